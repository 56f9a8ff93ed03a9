/*
 * Extends ConfigBase without adding any members.
 */
package o;

public interface PollingOptions extends ConfigBase {
}

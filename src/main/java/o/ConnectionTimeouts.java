/*
 * Marker interface that adds no members to Configuration.
 */
package o;

public interface ConnectionTimeouts extends Configuration {
}

/*
 * Adds a single isEnabled flag query to the parent interface.
 */
package o;

public interface getUserProfileCallback extends CipUserIdentityRepository$$ExternalSyntheticLambda6 {
    boolean isEnabled();
}

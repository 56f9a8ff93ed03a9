/*
 * Holds one obtainAndCheckReceiverPermission, created per instance in a final field.
 */
package o;

public final class SharedElementCallback {
    public final obtainAndCheckReceiverPermission receiver = new obtainAndCheckReceiverPermission();
}

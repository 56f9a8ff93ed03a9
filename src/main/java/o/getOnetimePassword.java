/*
 * Supplies a new getSuggestedAction built from the same four constant strings on every call.
 */
package o;

public final class getOnetimePassword extends setShowPreAuthorisation {
    @Override // o.setShowPreAuthorisation
    public final getSuggestedAction MediaBrowserCompat$CustomActionResultReceiver() {
        return new getSuggestedAction("android-client-sdk", "5.0.0", "android-client-sdk", "5.0.0");
    }
}

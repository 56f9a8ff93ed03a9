/*
 * Holds one shared executor provider instance, created when this class loads.
 */
package o;

final class RequestWithReferralFactory {
    static final RequestWithReferralVnrcr MediaBrowserCompat$CustomActionResultReceiver = new RequestWithReferralVnrcr();
}

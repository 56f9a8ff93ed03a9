/*
 * Declares the analytics callbacks as one interface. Every method returns nothing and takes an
 * Android Context first, followed by zero to four strings, so every event reaches an implementer
 * through the same shape of call. Adding an event means adding a method here and in each
 * implementer. Most events come as success and failure pairs, and in each pair the failure variant
 * takes more strings than the success one.
 */
package o;

import android.content.Context;

/** The analytics events app.AnalyticsTracker sends, one method each. */
public interface EnjoymentDialogInteractionLauncher {
    /**
     * Takes one string after the Context, one fewer than its failure counterpart discoveryFailed.
     */
    void discoverySuccess(final Context p0, final String p1);

    void discoveryFailed(final Context p0, final String p1, final String p2);

    void fetchPumpsFailed(final Context p0, final String p1);

    void fuelAmountSelected(final Context p0, final String p1, final String p2);

    void fullTankSelected(final Context p0, final String p1);

    void bpmeRegistrationSuccess(final Context p0, final String p1);

    void bpmeRegistrationFailed(final Context p0, final String p1, final String p2);

    /**
     * Takes only the Context, as do enableLocationServices and googlePlacesPlaceDetailsSuccess.
     * These three are the only events sent with no string at all.
     */
    void addFuelCardSuccess(final Context context);

    /**
     * This is the only method whose string parameters have names. The user id, timestamp and error
     * code all arrive as strings, so any conversion of the timestamp happens before the call.
     */
    void addFuelCardFailed(final Context context, final String userId, final String timestamp, final String errorCode);

    void enableLocationServices(final Context p0);

    void addPaymentCardSuccess(final Context p0, final String p1);

    /**
     * Takes four strings after the Context, the most of any method here; only eventPollFailed
     * takes as many.
     */
    void addPaymentCardFailed(final Context p0, final String p1, final String p2, final String p3, final String p4);

    void firstTimeLoginSuccess(final Context p0, final String p1);

    void googlePlacesFinderSuccess(final Context p0, final String p1);

    void googlePlacesFinderFailed(final Context p0, final String p1, final String p2);

    void googlePlacesFinderNoPlacesFound(final Context p0, final String p1, final String p2, final String p3);

    void googlePlacesPlaceDetailsSuccess(final Context p0);

    void googlePlacesPlaceDetailsFailed(final Context p0, final String p1, final String p2);

    void openMapsAppSuccess(final Context p0, final String p1);

    void loginBySalesforceFailed(final Context p0, final String p1, final String p2, final String p3);

    void accountSettingsUpdateSuccess(final Context p0, final String p1);

    void accountSettingsUpdateFailed(final Context p0, final String p1, final String p2, final String p3);

    void geoMeStationFinderSuccess(final Context p0, final String p1);

    void geoMeStationFinderFailed(final Context p0, final String p1, final String p2, final String p3);

    void preAuthFailed(final Context p0, final String p1, final String p2, final String p3);

    void preAuthTechException(final Context p0, final String p1);

    void offerActivationFailed(final Context p0, final String p1, final String p2);

    void offerActivationSuccess(final Context p0, final String p1);

    void httpFailed(final Context p0, final String p1, final String p2);

    void comarchFailed(final Context p0, final String p1, final String p2, final String p3);

    void offerViewed(final Context p0, final String p1);

    void logEvent(final Context p0, final String p1);

    void notificationRegisterDevice(final Context p0, final String p1);

    /**
     * Has exactly the same signature as logEvent, so an implementer can tell the two apart only by
     * which method was called.
     */
    void logNamedEvent(final Context p0, final String p1);

    void eventPollSucceeded(final Context p0, final String p1);

    void eventPollFailed(final Context p0, final String p1, final String p2, final String p3, final String p4);
}

/*
 * Analytics contract with one method per event, each taking the context to log through and the
 * event's parameters as strings. Callers without an instance use the companion's logEvent, which
 * routes a bare event name through the custom-event method.
 */
package app

import android.content.Context

/**
 * The analytics events the app reports, each with the context to log through and its parameters
 * (FirebaseEventLogger sends them to Firebase Analytics).
 */
interface EventLogger {
    /**
     * Pump discovery reports carry the pump serial number; the failed discovery also passes a
     * code.
     */
    fun logRtmdDiscoverySuccess(context: Context, pumpSerialNumber: String)
    fun logRtmdDiscoveryFailed(context: Context, code: String, pumpSerialNumber: String)
    fun logRtmdFetchPumpsFailed(context: Context, pumpSerialNumber: String)
    /**
     * Fuel choice events name the maps app; an amount selection also passes the amount as text.
     */
    fun logFuelAmountSelection(context: Context, mapsAppName: String, fuelAmount: String)
    fun logFullTankSelection(context: Context, mapsAppName: String)
    fun logBpmeRegistrationSuccess(context: Context, salesforceUserId: String)
    /**
     * Failure events here take a timestamp and a token as plain strings, so the caller supplies
     * them already as text.
     */
    fun logBpmeRegistrationFailed(context: Context, timestamp: String, token: String)
    fun logAddFuelCardSuccess(context: Context)
    fun logAddFuelCardFailed(context: Context, salesforceUserId: String, timestamp: String, token: String)
    fun logEnableLocationServices(context: Context)
    fun logAddPaymentCardSuccess(context: Context, cardIssuer: String)
    fun logAddPaymentCardFailed(context: Context, cardType: String, salesforceUserId: String, timestamp: String, token: String)
    fun logFirstTimeLoginSuccess(context: Context, salesforceUserId: String)
    /**
     * Finder success passes the result count as a string, not a number.
     */
    fun logGooglePlacesFinderSuccess(context: Context, totalNumber: String)
    fun logGooglePlacesFinderFailed(context: Context, salesforceUserId: String, timestamp: String)
    /**
     * Adds the searched place text to the user id and timestamp that the plain failure takes.
     */
    fun logGooglePlacesFinderNoPlacesFound(context: Context, salesforceUserId: String, timestamp: String, placeSearched: String)
    fun logGooglePlacesPlaceDetailsSuccess(context: Context)
    fun logGooglePlacesPlaceDetailsFailed(context: Context, salesforceUserId: String, timestamp: String)
    fun logOpenMapsAppSuccess(context: Context, mapsAppName: String)
    fun logLoginBySalesforceFailed(context: Context, salesforceUserId: String, timestamp: String, token: String)
    fun logAccountSettingsUpdateSuccess(context: Context, salesforceUserId: String)
    fun logAccountSettingsUpdateFailed(context: Context, salesforceUserId: String, timestamp: String, token: String)
    fun logGeoMeStationFinderSuccess(context: Context, totalNumber: String)
    fun logGeoMeStationFinderFailed(context: Context, salesforceUserId: String, timestamp: String, token: String)
    fun logInvalidPushNotificationDeepLink(context: Context, url: String)
    /**
     * Takes only a name; the companion's logEvent calls it.
     */
    fun logCustomEvent(context: Context, eventName: String)
    fun logEventPollFailed(context: Context, stationTokenId: String, timestamp: String, salesforceUserId: String, token: String)
    fun onPromptShown(context: Context, trigger: String)
    fun onRatingSubmitted(context: Context, rating: String)
    fun onRatingSkipped(context: Context, trigger: String)
    fun onDeliveryConfirmed(context: Context, type: String, details: String)
    fun onSurveyStarted(context: Context, session: String, questionCode: String)
    /**
     * Here questionCode and answer are nullable, so a completed survey may be reported without
     * them; abandonment allows only a null reason.
     */
    fun onSurveyCompleted(context: Context, session: String, questionCode: String?, answer: String?)
    fun onPromptDismissed(context: Context, reason: String)
    fun onSurveyAbandoned(context: Context, session: String, questionCode: String, reason: String?)
    fun onFeedbackSent(context: Context, message: String)

    companion object {
        /**
         * Logs one event under the given name, with no parameters of its own.
         */
        @JvmStatic
        fun logEvent(eventName: String, context: Context) {
            // A new FirebaseEventLogger is built for every call, so callers need no instance of
            // their own.
            FirebaseEventLogger().logCustomEvent(context, eventName)
        }
    }
}

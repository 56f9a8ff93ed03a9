/*
 * Turns the app's EventLogger callbacks into Firebase Analytics events, each with one event name
 * and a Bundle of string parameters. Most methods first ask AppShortcutTracker for a shortcut
 * value and add it under app_open_via_shortcut only when that value is non-null. They then add
 * their own fields and hand the Bundle to the FirebaseAnalytics instance for the given Context.
 * The two RTMD failure methods also build one ERROR string from the current time, an error label
 * and a user id read from PreferenceStore. The class holds no fields, so its methods can be called
 * in any order, and the prompt, rating, survey, delivery and feedback callbacks at the end do
 * nothing.
 */
package app

import o.PreferenceStore

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DateFormat
import java.util.Date

/**
 * Each method takes the Context it needs as an argument instead of storing one, so no Context is
 * kept between calls.
 */
internal class FirebaseEventLogger : EventLogger {
    companion object {}
    /**
     * The key location carries the pump serial number passed in, not a place name.
     */
    override fun logRtmdDiscoverySuccess(context: Context, pumpSerialNumber: String) {
        val data = Bundle().apply {
            // The shortcut key is written only when the tracker returns non-null. A null result
            // leaves the key out of the Bundle entirely rather than storing an empty value, and
            // every later method that adds this key follows the same pattern.
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("location", pumpSerialNumber)
        }
        // getInstance returns the process-wide FirebaseAnalytics instance, so fetching it on every
        // call adds no per-call setup.
        FirebaseAnalytics.getInstance(context).logEvent("RtmdDiscoverySuccess", data)
    }

    /**
     * The code argument goes only into the combined ERROR text, never into a key of its own, so it
     * can be read only by parsing that string.
     */
    override fun logRtmdDiscoveryFailed(context: Context, code: String, pumpSerialNumber: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("location", pumpSerialNumber)

            // Add all dynamic fields to the ERROR field
            val errorDetails = buildString {
                // Each label and its colon are appended separately. With code E42 the field reads
                // TIME:<date time>, ERR:E42, USER-ID:<stored id>, so changing the layout means
                // editing each label and separator pair.
                append("TIME")
                append(":")
                // getDateTimeInstance formats with the device's default locale and time zone, so
                // the same moment can read differently on different devices. The formatted text
                // may itself contain commas, so anyone splitting ERROR on ", " must allow for
                // that.
                append(DateFormat.getDateTimeInstance().format(Date()))
                append(", ")
                append("ERR")
                append(":")
                append(code)
                append(", ")
                append("USER-ID")
                append(":")
                // The user id is read from PreferenceStore under user_id at the moment of logging,
                // so it is whatever is stored then; the caller does not supply it.
                append(PreferenceStore.getString(context, "user_id"))
            }
            putString("ERROR", errorDetails) // Logs time, error and user id in a single field
        }
        FirebaseAnalytics.getInstance(context).logEvent("RtmdDiscoveryFailed", data)
    }

    /**
     * The event is logged as RtmdDiscoveryFetchPumpsFailed, which is not the method name, so
     * queries must use the logged name.
     */
    override fun logRtmdFetchPumpsFailed(context: Context, pumpSerialNumber: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("location", pumpSerialNumber)

            // Add timestamp and other fields to the ERROR field
            val errorDetails = buildString {
                append("TIME")
                append(":")
                append(DateFormat.getDateTimeInstance().format(Date()))
                append(", ")
                // Unlike the discovery failure, the middle part is the fixed text NoPumpsAvailable
                // with no ERR: label, giving TIME:<date time>, NoPumpsAvailable, USER-ID:<stored
                // id>.
                append("NoPumpsAvailable")
                append(", ")
                append("USER-ID")
                append(":")
                append(PreferenceStore.getString(context, "user_id"))
            }
            putString("ERROR", errorDetails)
        }
        FirebaseAnalytics.getInstance(context).logEvent("RtmdDiscoveryFetchPumpsFailed", data)
    }

    /**
     * Both fuel methods store the maps app name under location, the key the RTMD methods use for
     * the pump serial, so what location means depends on the event name.
     */
    override fun logFuelAmountSelection(context: Context, mapsAppName: String, fuelAmount: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("location", mapsAppName)
            // The amount is logged as the string given, with no parsing or unit check.
            putString("fuel_amount", fuelAmount)
        }
        FirebaseAnalytics.getInstance(context).logEvent("FuelAmountSelection", data)
    }

    override fun logFullTankSelection(context: Context, mapsAppName: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("location", mapsAppName)
        }
        FirebaseAnalytics.getInstance(context).logEvent("FullTankSelection", data)
    }

    override fun logBpmeRegistrationSuccess(context: Context, salesforceUserId: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            // Only emptiness is checked: "" is logged as N/A while "abc" passes unchanged, and a
            // value made only of spaces is also kept as is.
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
        }
        FirebaseAnalytics.getInstance(context).logEvent("BpmeRegistrationSuccess", data)
    }

    /**
     * The token argument is stored under error_code, and every failure method here that takes a
     * token maps it the same way.
     */
    override fun logBpmeRegistrationFailed(
        context: Context,
        timestamp: String,
        token: String
    ) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            // The timestamp comes from the caller as text, unlike the RTMD failures, which format
            // the current time themselves.
            putString("timestamp", timestamp)
            putString("error_code", token)
        }
        FirebaseAnalytics.getInstance(context).logEvent("BpmeRegistrationFailed", data)
    }

    /**
     * Only the optional shortcut key is sent, so the Bundle is empty when the tracker returns
     * null.
     */
    override fun logAddFuelCardSuccess(context: Context) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
        }
        FirebaseAnalytics.getInstance(context).logEvent("AddFuelCardSuccess", data)
    }

    override fun logAddFuelCardFailed(
        context: Context,
        salesforceUserId: String,
        timestamp: String,
        token: String
    ) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("error_code", token)
            putString("timestamp", timestamp)
        }
        FirebaseAnalytics.getInstance(context).logEvent("AddFuelCardFailed", data)
    }

    /**
     * Like the fuel card success, this carries at most the shortcut key.
     */
    override fun logEnableLocationServices(context: Context) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
        }
        FirebaseAnalytics.getInstance(context).logEvent("EnableLocationServices", data)
    }

    override fun logAddPaymentCardSuccess(context: Context, cardIssuer: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("card_issuer", cardIssuer)
        }
        FirebaseAnalytics.getInstance(context).logEvent("AddPaymentCardSuccess", data)
    }

    override fun logAddPaymentCardFailed(
        context: Context,
        cardType: String,
        salesforceUserId: String,
        timestamp: String,
        token: String
    ) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            // cardType is written under card_issuer, the key the success event uses for
            // cardIssuer, so both events can be grouped by one key.
            putString("card_issuer", cardType)
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("timestamp", timestamp)
            putString("error_code", token)
        }
        FirebaseAnalytics.getInstance(context).logEvent("AddPaymentCardFailed", data)
    }

    /**
     * No shortcut key is added here, unlike most events. LoginBySalesforceFailed does the same, so
     * the login events never carry app_open_via_shortcut.
     */
    override fun logFirstTimeLoginSuccess(context: Context, salesforceUserId: String) {
        val data = Bundle().apply {
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
        }
        FirebaseAnalytics.getInstance(context).logEvent("FirstTimeLoginSuccess", data)
    }

    override fun logGooglePlacesFinderSuccess(context: Context,totalNumber: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let {
                putString(
                    "app_open_via_shortcut",
                    it
                )
            }
            // totalNumber stays a string, so Firebase receives it as text rather than as a number.
            putString("total_number", totalNumber)
        }
        FirebaseAnalytics.getInstance(context).logEvent("GooglePlacesFinderSuccess", data)
    }

    override fun logGooglePlacesFinderFailed(
        context: Context,
        salesforceUserId: String,
        timestamp: String
    ) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let {
                putString(
                    "app_open_via_shortcut",
                    it
                )
            }
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("timestamp", timestamp)
        }
        FirebaseAnalytics.getInstance(context).logEvent("GooglePlacesFinderFailed", data)
    }

    /**
     * Unlike the finder failure, this also records the searched text, so an empty result can be
     * traced to its query.
     */
    override fun logGooglePlacesFinderNoPlacesFound(
        context: Context,
        salesforceUserId: String,
        timestamp: String,
        placeSearched: String
    ) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let {
                putString(
                    "app_open_via_shortcut",
                    it
                )
            }
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("timestamp", timestamp)
            // The query is logged exactly as passed, with no trimming or empty check.
            putString("place_searched", placeSearched)
        }
        FirebaseAnalytics.getInstance(context).logEvent("GooglePlacesFinderNoPlacesFound", data)
    }

    override fun logGooglePlacesPlaceDetailsSuccess(context: Context) {
        // The Bundle is built inline inside the logEvent call. The result is the same as the val
        // data form used elsewhere.
        FirebaseAnalytics.getInstance(context).logEvent("GooglePlacesPlaceDetailsSuccess", Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
        })
    }

    override fun logGooglePlacesPlaceDetailsFailed(
        context: Context,
        salesforceUserId: String,
        timestamp: String
    ) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("timestamp", timestamp)
        }
        FirebaseAnalytics.getInstance(context).logEvent("GooglePlacesPlaceDetailsFailed", data)
    }

    /**
     * The maps app name is stored under maps_app_name here, not under location as in the fuel
     * events.
     */
    override fun logOpenMapsAppSuccess(context: Context, mapsAppName: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("maps_app_name", mapsAppName)
        }
        FirebaseAnalytics.getInstance(context).logEvent("OpenMapsAppSuccess", data)
    }

    override fun logLoginBySalesforceFailed(
        context: Context,
        salesforceUserId: String,
        timestamp: String,
        token: String
    ) {
        // The Bundle has only the id, timestamp and error code, with no shortcut key, as in the
        // first-time login success.
        val data = Bundle().apply {
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("timestamp", timestamp)
            putString("error_code", token)
        }
        FirebaseAnalytics.getInstance(context).logEvent("LoginBySalesforceFailed", data)
    }

    override fun logAccountSettingsUpdateSuccess(context: Context, salesforceUserId: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
        }
        FirebaseAnalytics.getInstance(context).logEvent("AccountSettingsUpdateSuccess", data)
    }

    override fun logAccountSettingsUpdateFailed(
        context: Context,
        salesforceUserId: String,
        timestamp: String,
        token: String
    ) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("timestamp", timestamp)
            putString("error_code", token)
        }
        FirebaseAnalytics.getInstance(context).logEvent("AccountSettingsUpdateFailed", data)
    }

    /**
     * This follows the Google Places finder success exactly, with only the event name changed, so
     * both report totals under total_number.
     */
    override fun logGeoMeStationFinderSuccess(context: Context,totalNumber: String) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let {
                putString(
                    "app_open_via_shortcut",
                    it
                )
            }
            putString("total_number", totalNumber)
        }
        FirebaseAnalytics.getInstance(context).logEvent("GeoMeStationFinderSuccess", data)
    }

    /**
     * Unlike the Google Places finder failure, this also records an error_code from token.
     */
    override fun logGeoMeStationFinderFailed(
        context: Context,
        salesforceUserId: String,
        timestamp: String,
        token: String
    ) {
        val data = Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let {
                putString(
                    "app_open_via_shortcut",
                    it
                )
            }
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("timestamp", timestamp)
            putString("error_code", token)
        }
        FirebaseAnalytics.getInstance(context).logEvent("GeoMeStationFinderFailed", data)
    }

    /**
     * The URL is logged unchanged under deep_link_url, whatever its form.
     */
    override fun logInvalidPushNotificationDeepLink(context: Context, url: String) {
        FirebaseAnalytics.getInstance(context).logEvent("InvalidPushNotificationDeepLink", Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("deep_link_url", url)
        })
    }

    override fun logCustomEvent(context: Context, eventName: String) {
        // eventName reaches Firebase exactly as given, with no checking here, so the caller alone
        // decides the event name. Only the shortcut key is attached.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
        })
    }

    /**
     * The parameter order differs from the order the keys are written. stationTokenId lands in
     * location and token in error_code, so positional callers must follow the signature order.
     */
    override fun logEventPollFailed(
        context: Context,
        stationTokenId: String,
        timestamp: String,
        salesforceUserId: String,
        token: String
    ) {
        FirebaseAnalytics.getInstance(context).logEvent("EventPollFailed", Bundle().apply {
            AppShortcutTracker.getAppOpenViaShortcut()?.let { putString("app_open_via_shortcut", it) }
            putString("salesforce_user_id", salesforceUserId.ifEmpty { "N/A" })
            putString("timestamp", timestamp)
            putString("error_code", token)
            putString("location", stationTokenId)
        })
    }

    // Events that this implementation does not log
    override fun onPromptShown(context: Context, trigger: String) {}
    override fun onRatingSubmitted(context: Context, rating: String) {}
    override fun onRatingSkipped(context: Context, trigger: String) {}
    override fun onDeliveryConfirmed(context: Context, type: String, details: String) {}
    override fun onSurveyStarted(context: Context, session: String, questionCode: String) {}
    /**
     * The nullable questionCode and answer are accepted but ignored, as are all arguments in these
     * empty bodies.
     */
    override fun onSurveyCompleted(context: Context, session: String, questionCode: String?, answer: String?) {}
    override fun onPromptDismissed(context: Context, reason: String) {}
    override fun onSurveyAbandoned(context: Context, session: String, questionCode: String, reason: String?) {}
    override fun onFeedbackSent(context: Context, message: String) {}
}

/*
 * Turns the callbacks of EnjoymentDialogInteractionLauncher into analytics events. Each override
 * builds a fresh map of string parameters and passes it, with a fixed event name, to
 * RealTimeMobileDataSDK.sendInteraction; logEvent and logNamedEvent take the event name from the
 * caller instead. The class keeps no state between calls, so callbacks can run in any order and
 * each call sends at most one event. The user id comes from one of three sources:
 * Interaction.salesforceUserId(context), a caller-supplied userId with "N/A" in place of an empty
 * value, or, inside ERROR strings only, PreferenceStore's "user_id". comarchFailed is the only
 * method whose sending depends on a condition.
 */
package app

import android.content.Context
import o.DeviceTracker
import o.EnjoymentDialogInteractionLauncher
import o.Interaction
import o.PreferenceStore
import o.RealTimeMobileDataSDK
import o.TimeFormatter
import java.text.DateFormat
import java.util.Date
import java.util.HashMap

/**
 * Each callback builds a String-to-String map and sends it as one named event through
 * RealTimeMobileDataSDK.sendInteraction (the RTMD SDK DeviceTracker sends to; a guess). Every event except eventPollSucceeded carries salesforce_user_id.
 * HashMap keeps no order, so the order of the put calls has no effect on what is sent.
 */
class AnalyticsTracker : EnjoymentDialogInteractionLauncher {

    companion object {
    }

    /**
     * Sends only the location and the user id from Interaction. There is no error or timestamp
     * field, unlike discoveryFailed.
     */
    override fun discoverySuccess(context: Context, location: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        // This map goes to send as is, without toMap. The same holds for the other
        // discovery events and googlePlacesPlaceDetailsSuccess.
        RealTimeMobileDataSDK.sendInteraction("RtmdDiscoverySuccess", parameters)
    }

    /**
     * The error argument is inserted into ERROR unchanged. Any ", " or ":" it contains therefore
     * appears next to the separators that split TIME, ERR and USER-ID.
     */
    override fun discoveryFailed(context: Context, error: String, location: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        // The ERROR value is one flat string, for example "TIME:<date-time>, ERR:<error>,
        // USER-ID:<user_id>". The date-time comes from DateFormat.getDateTimeInstance(), so its
        // layout follows the device's default locale. USER-ID is read from PreferenceStore, not from
        // Interaction.salesforceUserId.
        parameters.put("ERROR", "TIME" + ":" + DateFormat.getDateTimeInstance().format(Date()) + ", " + "ERR" + ":" + error + ", " + "USER-ID" + ":" + PreferenceStore.getString(context, "user_id"))
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("RtmdDiscoveryFailed", parameters)
    }

    override fun fetchPumpsFailed(context: Context, location: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        // Uses the same ERROR layout as discoveryFailed, but the fixed token NoPumpsAvailable
        // replaces the "ERR:<error>" part and has no prefix, giving "TIME:<date-time>,
        // NoPumpsAvailable, USER-ID:<user_id>".
        parameters.put("ERROR", "TIME" + ":" + DateFormat.getDateTimeInstance().format(Date()) + ", " + "NoPumpsAvailable" + ", " + "USER-ID" + ":" + PreferenceStore.getString(context, "user_id"))
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("RtmdDiscoveryFetchPumpsFailed", parameters)
    }

    override fun fuelAmountSelected(context: Context, location: String, fuelAmount: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        // fuelAmount is sent as the caller's string, with no parsing or unit added, so "20.00"
        // arrives as "20.00".
        parameters.put("fuel_amount", fuelAmount)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        // toMap() gives the SDK a new read-only map copied from parameters, so the HashMap built
        // here is not shared with the call. The same holds wherever toMap() appears below.
        RealTimeMobileDataSDK.sendInteraction("FuelAmountSelection", parameters.toMap())
    }

    /**
     * Counterpart of fuelAmountSelected with no fuel_amount key; only the event name tells the two
     * choices apart.
     */
    override fun fullTankSelected(context: Context, location: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("FullTankSelection", parameters.toMap())
    }
    
    override fun bpmeRegistrationSuccess(context: Context, userId: String) {
        val parameters = HashMap<String, String>()
        // userId is declared non-null, so isNullOrEmpty only catches the empty string: "" is sent
        // as "N/A", while " " or "abc" is sent unchanged. The id comes from the argument, not from
        // Interaction, and context is not read in this method.
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        RealTimeMobileDataSDK.sendInteraction("BpmeRegistrationSuccess", parameters.toMap())
    }
    
    /**
     * timestamp and errorCode are sent exactly as passed, with no "N/A" substitution. The user id
     * comes from Interaction, not from an argument.
     */
    override fun bpmeRegistrationFailed(context: Context, timestamp: String, errorCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("timestamp", timestamp)
        parameters.put("error_code", errorCode)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("BpmeRegistrationFailed", parameters.toMap())
    }
    
    /**
     * Carries only the user id, so the event name is the whole signal.
     */
    override fun addFuelCardSuccess(context: Context) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("AddFuelCardSuccess", parameters.toMap())
    }
    
    /**
     * Unlike addFuelCardSuccess, this event takes the user id from the caller's userId and applies
     * the same empty-to-"N/A" rule as bpmeRegistrationSuccess.
     */
    override fun addFuelCardFailed(context: Context, userId: String, timestamp: String, errorCode: String) {
        val parameters = HashMap<String, String>()
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("error_code", errorCode)
        parameters.put("timestamp", timestamp)
        RealTimeMobileDataSDK.sendInteraction("AddFuelCardFailed", parameters.toMap())
    }

    override fun enableLocationServices(context: Context) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("EnableLocationServices", parameters.toMap())
    }
    
    /**
     * card_issuer is the caller's string as given; no normalisation is applied before sending.
     */
    override fun addPaymentCardSuccess(context: Context, cardIssuer: String) {
        val parameters = HashMap<String, String>()
        parameters.put("card_issuer", cardIssuer)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("AddPaymentCardSuccess", parameters.toMap())
    }
    
    /**
     * Every value comes from the arguments and context is not read. An empty userId becomes "N/A",
     * but an empty cardIssuer, timestamp or errorCode is sent as an empty string.
     */
    override fun addPaymentCardFailed(context: Context, cardIssuer: String, userId: String, timestamp: String, errorCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("card_issuer", cardIssuer)
        if (userId.isNullOrEmpty()) {
            parameters.put("salesforce_user_id", "N/A")
        } else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        parameters.put("error_code", errorCode)
        RealTimeMobileDataSDK.sendInteraction("AddPaymentCardFailed", parameters.toMap())
    }
    
    override fun firstTimeLoginSuccess(context: Context,userId: String) {
        val parameters = HashMap<String, String>()
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        RealTimeMobileDataSDK.sendInteraction("FirstTimeLoginSuccess", parameters.toMap())
    }
    
    /**
     * totalNumber is a String, so the result count is sent as text, for example "12".
     */
    override fun googlePlacesFinderSuccess(context: Context,totalNumber: String) {
        val parameters = HashMap<String, String>()
        parameters.put("total_number", totalNumber)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("GooglePlacesFinderSuccess", parameters.toMap())
    }
    
    /**
     * Unlike most failure events here, this one has no error_code key; only the user id and
     * timestamp travel with it.
     */
    override fun googlePlacesFinderFailed(context: Context,userId: String,timestamp: String) {
        val parameters = HashMap<String, String>()
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        RealTimeMobileDataSDK.sendInteraction("GooglePlacesFinderFailed", parameters.toMap())
    }

    /**
     * place_searched carries the caller's search text unchanged, alongside the same user id and
     * timestamp rules as googlePlacesFinderFailed.
     */
    override fun googlePlacesFinderNoPlacesFound(context: Context, userId: String, timestamp: String, placeSearched: String) {
        val parameters = HashMap<String, String>()
        if (userId.isNullOrEmpty()) {
            parameters.put("salesforce_user_id", "N/A")
        } else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        parameters.put("place_searched", placeSearched)
        RealTimeMobileDataSDK.sendInteraction("GooglePlacesFinderNoPlacesFound", parameters.toMap())
    }
    
    override fun googlePlacesPlaceDetailsSuccess(context: Context) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("GooglePlacesPlaceDetailsSuccess", parameters)
    }
    
    override fun googlePlacesPlaceDetailsFailed(context: Context, userId: String, timestamp: String) {
        val parameters = HashMap<String, String>()
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        RealTimeMobileDataSDK.sendInteraction("GooglePlacesPlaceDetailsFailed", parameters.toMap())
    }
    
    /**
     * maps_app_name is whatever label the caller passes.
     */
    override fun openMapsAppSuccess(context: Context, mapsAppName: String) {
        val parameters = HashMap<String, String>()
        parameters.put("maps_app_name", mapsAppName)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("OpenMapsAppSuccess", parameters.toMap())
    }
    
    /**
     * The user id comes from the argument with the empty-to-"N/A" rule, and timestamp and
     * error_code are sent as passed.
     */
    override fun loginBySalesforceFailed(context: Context,userId: String,timestamp: String,errorCode:String) {
        val parameters = HashMap<String, String>()
        if (userId.isNullOrEmpty()) {
            parameters.put("salesforce_user_id", "N/A")
        } else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        parameters.put("error_code", errorCode)
        RealTimeMobileDataSDK.sendInteraction("LoginBySalesforceFailed", parameters.toMap())
    }

    override fun accountSettingsUpdateSuccess(context: Context,userId: String) {
        val parameters = HashMap<String, String>()
        if (userId.isNullOrEmpty()) {
            parameters.put("salesforce_user_id", "N/A")
        } else {
            parameters.put("salesforce_user_id", userId)
        }
        RealTimeMobileDataSDK.sendInteraction("AccountSettingsUpdateSuccess", parameters.toMap())
    }

    override fun accountSettingsUpdateFailed(context: Context, userId: String, timestamp: String, errorCode: String) {
        val parameters = HashMap<String, String>()
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        parameters.put("error_code",errorCode)
        RealTimeMobileDataSDK.sendInteraction("AccountSettingsUpdateFailed", parameters.toMap())
    }

    /**
     * Uses the same keys and user id source as googlePlacesFinderSuccess; only the event name
     * differs.
     */
    override fun geoMeStationFinderSuccess(context: Context,totalNumber: String) {
        val parameters = HashMap<String, String>()
        parameters.put("total_number", totalNumber)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction("GeoMeStationFinderSuccess", parameters.toMap())
    }

    override fun geoMeStationFinderFailed(context: Context,userId: String,timestamp: String,errorCode: String) {
        val parameters = HashMap<String, String>()
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        parameters.put("error_code",errorCode)
        RealTimeMobileDataSDK.sendInteraction("GeoMeStationFinderFailed", parameters.toMap())
    }

    /**
     * tenderType and errorCode are required strings sent as given. Only errorText is optional.
     */
    override fun preAuthFailed(context: Context, tenderType: String, errorCode: String, errorText: String?) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("error_code", errorCode)
        // A null or "" errorText becomes "N/A". In the else branch, isNullOrEmpty lets Kotlin
        // smart-cast errorText to String so it can go into the map. For example, errorText=null
        // gives error_text="N/A", and "Declined" gives "Declined".
        if( errorText.isNullOrEmpty() ) {
            parameters.put("error_text", "N/A")
        }
        else {
            parameters.put("error_text", errorText)
        }
        parameters.put("tender_type", tenderType)
        RealTimeMobileDataSDK.sendInteraction("PreAuthFailed", parameters.toMap())
    }

    /**
     * Same shape as preAuthFailed but with no error fields, only the user id and tender_type.
     */
    override fun preAuthTechException(context: Context, tenderType: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("tender_type", tenderType)
        RealTimeMobileDataSDK.sendInteraction("PreAuthTechException", parameters.toMap())
    }

    /**
     * errorCode and marketingOfferCode are both sent as given, next to the Interaction user id.
     */
    override fun offerActivationFailed(context: Context, errorCode: String, marketingOfferCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("error_code", errorCode)
        parameters.put("marketing_offer_code", marketingOfferCode)
        RealTimeMobileDataSDK.sendInteraction("OfferActivationFailed", parameters.toMap())
    }

    override fun offerActivationSuccess(context: Context, marketingOfferCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("marketing_offer_code", marketingOfferCode)
        RealTimeMobileDataSDK.sendInteraction("OfferActivationSuccess", parameters.toMap())
    }

    /**
     * http_url is sent exactly as passed, including any query string it contains.
     */
    override fun httpFailed(context: Context, errorCode: String, httpUrl: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("error_code", errorCode)
        parameters.put("http_url", httpUrl)
        RealTimeMobileDataSDK.sendInteraction("HttpFailed", parameters.toMap())
    }

    override fun comarchFailed(context: Context, clmMethodName: String, clmStatusCode: String?, clmHttpCode: String?) {

        val parameters = HashMap<String, String>()
        parameters.put("clm_method_name", clmMethodName)
        // Both CLM codes are nullable, and null or "" becomes "N/A". For example,
        // clmStatusCode=null with clmHttpCode="500" gives clm_status_code="N/A" and
        // clm_http_code="500".
        parameters.put("clm_status_code", if (clmStatusCode.isNullOrEmpty()) "N/A" else clmStatusCode)
        parameters.put("clm_http_code", if (clmHttpCode.isNullOrEmpty()) "N/A" else clmHttpCode)
        val userId = Interaction.salesforceUserId(context)
        // Only here is the Interaction user id checked for emptiness. Elsewhere its result goes
        // into the map directly.
        parameters.put("salesforce_user_id", if( userId.isNullOrEmpty() ) "N/A" else userId)
        // Here the timestamp comes from TimeFormatter.currentTimestamp(), not from a caller argument as
        // in the other failure events.
        parameters.put("timestamp", TimeFormatter.currentTimestamp())
        // A null or empty device id is sent as "N/A".
        val deviceId = DeviceTracker.deviceId(context)
        parameters.put("device_id", if( deviceId.isNullOrEmpty() ) "N/A" else deviceId)

        // Status codes 31 and 35 are not reported
        if (clmStatusCode != "31" && clmStatusCode != "35")
            // The test compares the raw clmStatusCode, not the "N/A" value put in the map, so a
            // null or empty code is still sent. Only exactly "31" or "35" suppresses the event,
            // and by then the timestamp and device id have already been fetched.
            RealTimeMobileDataSDK.sendInteraction("ComarchFailed",parameters.toMap())

    }

    /**
     * Pairs with offerActivationSuccess and offerActivationFailed through the shared
     * marketing_offer_code key.
     */
    override fun offerViewed(context: Context, marketingOfferCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("marketing_offer_code", marketingOfferCode)
        RealTimeMobileDataSDK.sendInteraction("OfferViewed", parameters.toMap())
    }

    /**
     * The event name is the caller's string, passed to the SDK unchanged. The only parameter is
     * the Interaction user id.
     */
    override fun logEvent(context: Context, eventName: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction(eventName, parameters.toMap())
    }

    override fun notificationRegisterDevice(context: Context, token: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        // The raw token is not sent. It is passed to TokenHasher.digest with the algorithm name
        // "SHA-256", and that result is stored under device_token.
        parameters.put("device_token", TokenHasher.digest(token, "SHA-256"))
        RealTimeMobileDataSDK.sendInteraction("NotificationRegisterDevice", parameters.toMap())
    }

    /**
     * Builds the same map and makes the same call as logEvent, so the two produce identical events
     * for the same eventName.
     */
    override fun logNamedEvent(context: Context, eventName: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        RealTimeMobileDataSDK.sendInteraction(eventName, parameters.toMap())
    }

    override fun eventPollSucceeded(context: Context, location: String) {
        // No event is sent for a successful poll
    }

    /**
     * Every value, including timestamp, comes from the arguments, and context is not read.
     */
    override fun eventPollFailed(context: Context, location: String, timestamp: String, userId: String, errorCode: String) {
        // This event goes through mapOf. Its userId is sent as given, with
        // no "N/A" in place of an empty value.
        RealTimeMobileDataSDK.sendInteraction(
                "EventPollFailed",
                mapOf(
                        Pair("location", location),
                        Pair("timestamp", timestamp),
                        Pair("salesforce_user_id", userId),
                        Pair("error_code", errorCode)
                )
        )
    }

}

package app

import android.content.Context
import java.text.DateFormat
import java.util.Date
import java.util.HashMap

/**
 * Each callback builds a String-to-String map and sends it as one named event through
 * InteractionResponse.send. Every event except eventPollSucceeded carries salesforce_user_id.
 * HashMap keeps no order, so the order of the put calls has no effect on what is sent.
 */
class AnalyticsTracker : EnjoymentDialogInteractionLauncher {

    companion object {
    }

    override fun discoverySuccess(context: Context, location: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        // This map goes to send as is, without RTMDResponse.toParams. The same holds for the other
        // discovery events and googlePlacesPlaceDetailsSuccess.
        InteractionResponse.send("RtmdDiscoverySuccess", parameters)
    }

    override fun discoveryFailed(context: Context, error: String, location: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        // The ERROR value is one flat string, for example "TIME:<date-time>, ERR:<error>,
        // USER-ID:<user_id>". The date-time comes from DateFormat.getDateTimeInstance(), so its
        // layout follows the device's default locale. USER-ID is read from Preferences, not from
        // Interaction.salesforceUserId.
        parameters.put("ERROR", "TIME" + ":" + DateFormat.getDateTimeInstance().format(Date()) + ", " + "ERR" + ":" + error + ", " + "USER-ID" + ":" + Preferences.read(context, "user_id"))
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("RtmdDiscoveryFailed", parameters)
    }

    override fun fetchPumpsFailed(context: Context, location: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        // Same layout as in discoveryFailed, but a fixed "NoPumpsAvailable" token takes the place
        // of the "ERR:<error>" pair.
        parameters.put("ERROR", "TIME" + ":" + DateFormat.getDateTimeInstance().format(Date()) + ", " + "NoPumpsAvailable" + ", " + "USER-ID" + ":" + Preferences.read(context, "user_id"))
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("RtmdDiscoveryFetchPumpsFailed", parameters)
    }

    override fun fuelAmountSelected(context: Context, location: String, fuelAmount: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        parameters.put("fuel_amount", fuelAmount)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        // fuelAmount is sent as the caller's String, with no parsing or range check.
        InteractionResponse.send("FuelAmountSelection", RTMDResponse.toParams(parameters))
    }

    override fun fullTankSelected(context: Context, location: String) {
        val parameters = HashMap<String, String>()
        parameters.put("location", location)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("FullTankSelection", RTMDResponse.toParams(parameters))
    }
    
    override fun bpmeRegistrationSuccess(context: Context, userId: String) {
        val parameters = HashMap<String, String>()
        // The caller supplies the user id, and it is not read from Interaction. An empty id
        // becomes "N/A", so salesforce_user_id is always set. The other events that take a userId
        // argument follow the same rule.
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        InteractionResponse.send("BpmeRegistrationSuccess", RTMDResponse.toParams(parameters))
    }
    
    override fun bpmeRegistrationFailed(context: Context, timestamp: String, errorCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("timestamp", timestamp)
        parameters.put("error_code", errorCode)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("BpmeRegistrationFailed", RTMDResponse.toParams(parameters))
    }
    
    override fun addFuelCardSuccess(context: Context) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("AddFuelCardSuccess", RTMDResponse.toParams(parameters))
    }
    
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
        InteractionResponse.send("AddFuelCardFailed", RTMDResponse.toParams(parameters))
    }

    override fun enableLocationServices(context: Context) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("EnableLocationServices", RTMDResponse.toParams(parameters))
    }
    
    override fun addPaymentCardSuccess(context: Context, cardIssuer: String) {
        val parameters = HashMap<String, String>()
        parameters.put("card_issuer", cardIssuer)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("AddPaymentCardSuccess", RTMDResponse.toParams(parameters))
    }
    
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
        InteractionResponse.send("AddPaymentCardFailed", RTMDResponse.toParams(parameters))
    }
    
    override fun firstTimeLoginSuccess(context: Context,userId: String) {
        val parameters = HashMap<String, String>()
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        InteractionResponse.send("FirstTimeLoginSuccess", RTMDResponse.toParams(parameters))
    }
    
    override fun googlePlacesFinderSuccess(context: Context,totalNumber: String) {
        val parameters = HashMap<String, String>()
        parameters.put("total_number", totalNumber)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("GooglePlacesFinderSuccess", RTMDResponse.toParams(parameters))
    }
    
    override fun googlePlacesFinderFailed(context: Context,userId: String,timestamp: String) {
        val parameters = HashMap<String, String>()
        if( userId.isNullOrEmpty() ) {
            parameters.put("salesforce_user_id", "N/A")
        }
        else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        InteractionResponse.send("GooglePlacesFinderFailed", RTMDResponse.toParams(parameters))
    }

    override fun googlePlacesFinderNoPlacesFound(context: Context, userId: String, timestamp: String, placeSearched: String) {
        val parameters = HashMap<String, String>()
        if (userId.isNullOrEmpty()) {
            parameters.put("salesforce_user_id", "N/A")
        } else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        parameters.put("place_searched", placeSearched)
        InteractionResponse.send("GooglePlacesFinderNoPlacesFound", RTMDResponse.toParams(parameters))
    }
    
    override fun googlePlacesPlaceDetailsSuccess(context: Context) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("GooglePlacesPlaceDetailsSuccess", parameters)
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
        InteractionResponse.send("GooglePlacesPlaceDetailsFailed", RTMDResponse.toParams(parameters))
    }
    
    override fun openMapsAppSuccess(context: Context, mapsAppName: String) {
        val parameters = HashMap<String, String>()
        parameters.put("maps_app_name", mapsAppName)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("OpenMapsAppSuccess", RTMDResponse.toParams(parameters))
    }
    
    override fun loginBySalesforceFailed(context: Context,userId: String,timestamp: String,errorCode:String) {
        val parameters = HashMap<String, String>()
        if (userId.isNullOrEmpty()) {
            parameters.put("salesforce_user_id", "N/A")
        } else {
            parameters.put("salesforce_user_id", userId)
        }
        parameters.put("timestamp", timestamp)
        parameters.put("error_code", errorCode)
        InteractionResponse.send("LoginBySalesforceFailed", RTMDResponse.toParams(parameters))
    }

    override fun accountSettingsUpdateSuccess(context: Context,userId: String) {
        val parameters = HashMap<String, String>()
        if (userId.isNullOrEmpty()) {
            parameters.put("salesforce_user_id", "N/A")
        } else {
            parameters.put("salesforce_user_id", userId)
        }
        InteractionResponse.send("AccountSettingsUpdateSuccess", RTMDResponse.toParams(parameters))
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
        InteractionResponse.send("AccountSettingsUpdateFailed", RTMDResponse.toParams(parameters))
    }

    override fun geoMeStationFinderSuccess(context: Context,totalNumber: String) {
        val parameters = HashMap<String, String>()
        parameters.put("total_number", totalNumber)
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send("GeoMeStationFinderSuccess", RTMDResponse.toParams(parameters))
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
        InteractionResponse.send("GeoMeStationFinderFailed", RTMDResponse.toParams(parameters))
    }

    override fun preAuthFailed(context: Context, tenderType: String, errorCode: String, errorText: String?) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("error_code", errorCode)
        // errorText is nullable, and the map cannot hold null. Null or empty text is sent as
        // "N/A", while tenderType and errorCode are sent unchanged.
        if( errorText.isNullOrEmpty() ) {
            parameters.put("error_text", "N/A")
        }
        else {
            parameters.put("error_text", errorText)
        }
        parameters.put("tender_type", tenderType)
        InteractionResponse.send("PreAuthFailed", RTMDResponse.toParams(parameters))
    }

    override fun preAuthTechException(context: Context, tenderType: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("tender_type", tenderType)
        InteractionResponse.send("PreAuthTechException", RTMDResponse.toParams(parameters))
    }

    override fun offerActivationFailed(context: Context, errorCode: String, marketingOfferCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("error_code", errorCode)
        parameters.put("marketing_offer_code", marketingOfferCode)
        InteractionResponse.send("OfferActivationFailed", RTMDResponse.toParams(parameters))
    }

    override fun offerActivationSuccess(context: Context, marketingOfferCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("marketing_offer_code", marketingOfferCode)
        InteractionResponse.send("OfferActivationSuccess", RTMDResponse.toParams(parameters))
    }

    override fun httpFailed(context: Context, errorCode: String, httpUrl: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("error_code", errorCode)
        // The URL is recorded in full, together with errorCode.
        parameters.put("http_url", httpUrl)
        InteractionResponse.send("HttpFailed", RTMDResponse.toParams(parameters))
    }

    override fun comarchFailed(context: Context, clmMethodName: String, clmStatusCode: String?, clmHttpCode: String?) {

        val parameters = HashMap<String, String>()
        parameters.put("clm_method_name", clmMethodName)
        // The map holds only non-null Strings, so a null or empty code is stored as "N/A" and the
        // key is always present.
        parameters.put("clm_status_code", if (clmStatusCode.isNullOrEmpty()) "N/A" else clmStatusCode)
        parameters.put("clm_http_code", if (clmHttpCode.isNullOrEmpty()) "N/A" else clmHttpCode)
        val userId = Interaction.salesforceUserId(context)
        // Unlike most events, this one checks the value from Interaction.salesforceUserId for
        // empty and stores "N/A" in its place.
        parameters.put("salesforce_user_id", if( userId.isNullOrEmpty() ) "N/A" else userId)
        // Here the timestamp comes from AppVersion.buildTimestamp(), not from a caller argument as
        // in the other failure events.
        parameters.put("timestamp", AppVersion.buildTimestamp())
        val deviceId = DeviceBuildId.deviceId(context)
        parameters.put("device_id", if( deviceId.isNullOrEmpty() ) "N/A" else deviceId)

        // Status codes 31 and 35 are not reported
        if (clmStatusCode != "31" && clmStatusCode != "35")
            // The 31/35 check reads the raw clmStatusCode argument, not the "N/A" stored in the
            // map, so a null or empty status code is still sent with "N/A". The map is built in
            // full even when the event is then dropped.
            InteractionResponse.send("ComarchFailed",RTMDResponse.toParams(parameters))

    }

    override fun offerViewed(context: Context, marketingOfferCode: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        parameters.put("marketing_offer_code", marketingOfferCode)
        InteractionResponse.send("OfferViewed", RTMDResponse.toParams(parameters))
    }

    override fun logEvent(context: Context, eventName: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        // The caller's eventName becomes the event name as is. The only parameter added is
        // salesforce_user_id.
        InteractionResponse.send(eventName, RTMDResponse.toParams(parameters))
    }

    override fun notificationRegisterDevice(context: Context, token: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        // The device token goes through TokenHasher.digest with "SHA-256", so this event carries
        // that digest and not the raw token. The same token digests to the same value, so
        // registrations stay comparable across calls.
        parameters.put("device_token", TokenHasher.digest(token, "SHA-256"))
        InteractionResponse.send("NotificationRegisterDevice", RTMDResponse.toParams(parameters))
    }

    /**
     * This does the same as logEvent: the name passes through, with salesforce_user_id as the only
     * parameter.
     */
    override fun logNamedEvent(context: Context, eventName: String) {
        val parameters = HashMap<String, String>()
        parameters.put("salesforce_user_id", Interaction.salesforceUserId(context))
        InteractionResponse.send(eventName, RTMDResponse.toParams(parameters))
    }

    override fun eventPollSucceeded(context: Context, location: String) {
        // No event is sent for a successful poll
    }

    override fun eventPollFailed(context: Context, location: String, timestamp: String, userId: String, errorCode: String) {
        // This event goes through the Pair overload of toParams. Its userId is sent as given, with
        // no "N/A" in place of an empty value.
        InteractionResponse.send(
                "EventPollFailed",
                RTMDResponse.toParams(
                        Pair("location", location),
                        Pair("timestamp", timestamp),
                        Pair("salesforce_user_id", userId),
                        Pair("error_code", errorCode)
                )
        )
    }

}

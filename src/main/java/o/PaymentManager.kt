/*
 * Implements PaymentService for adding and saving cards. Most calls are passed straight to
 * PaymentRequests. The class builds the add-card request from a PayloadResponse, works out the
 * card network from its number prefix, and holds 3-D Secure results. applyResponse stores a
 * pre-authorization response that buildAdditionalData reads later, so it must run first or the 3-D
 * Secure entries carry null values. The shared statics AmountDefaults.tokenText and itemMap are
 * written by clear, recordError and storeAuthorization. ConfigurationReader.instance is created on
 * first use wherever the code needs it.
 */
package o

import android.app.Activity
import android.content.Context
import com.bp.mobile.bpme.mbasslibrary.cardinal.CardinalManager
import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.AdditionalData
import com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails
import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeResponse
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.uk.R
import io.reactivex.Single
import java.util.HashMap

/**
 * A Manager use to manage payment actions.
 *
 * @param context Context from caller.
 * @constructor Creates a PaymentManager.
 */
open class PaymentManager(val context: Context) : PaymentService {

    @JvmField
    var preAuthorizeResponse: PreAuthorizeResponse? = null

    /**
     * Add card.
     *
     * @param addCreditCardRequest Request body to add a credit card.
     * @return Single<Result>.
     */
    override fun addCreditCard(addCreditCardRequest: AddCreditCardRequest): Single<Result> {
        return PaymentRequests.addCreditCard(addCreditCardRequest)
    }


    /**
     * Builds the request's account list in a fixed order: the card fields and 3-D Secure entries
     * from buildAdditionalData, then the payment method nonce, then the Kount entry if present.
     */
    override fun buildAddCardRequest(
        payload: PayloadResponse,
        additionalData: Set<String>,
        kountSessionId: String?,
        paymentMethodNonce: String
    ): AddCreditCardRequest {
        val request = AddCreditCardRequest()
        val data = buildAdditionalData(payload, additionalData)
        data.add(
            AdditionalData(
                CardFieldKeys.PAYMENTMETHODNONCE.key,
                paymentMethodNonce
            )
        )
        // The Kount entry is added only when a session id is given. The value stored is whatever
        // KountSession.sessionId returns for it, not the raw argument.
        kountSessionId?.let {
            data.add(
                AdditionalData(
                    "KOUNT_SESSION_ID",
                    KountSession.sessionId(kountSessionId)
                )
            )
        }
        request.account = data
        // Set to an empty string when getNetworkType recognises no network.
        request.networkType = getNetworkType(payload.cardNumber)

        return request
    }

    /**
     * Adds a card field only when its key is in additionalData. The output order is fixed by these
     * checks, not by the set's iteration order, and an empty set still yields the 3-D Secure
     * entries when that feature is on.
     */
    open fun buildAdditionalData(
        payload: PayloadResponse,
        additionalData: Set<String>
    ): MutableList<AdditionalData> {
        val list = mutableListOf<AdditionalData>()

        // The card itself: its number, expiry and security code, as the tender types ask for them.
        if (additionalData.contains(CardFieldKeys.CARDNUMBER.key)) {
            list.add(AdditionalData(CardFieldKeys.CARDNUMBER.key, payload.cardNumber))
        }
        if (additionalData.contains(CardFieldKeys.EXPIRYDATE.key)) {
            list.add(AdditionalData(CardFieldKeys.EXPIRYDATE.key, payload.expiryDate))
        }
        if (additionalData.contains(CardFieldKeys.SECURITYCODE.key)) {
            list.add(AdditionalData(CardFieldKeys.SECURITYCODE.key, payload.cvv))
        }

        if (additionalData.contains(CardFieldKeys.NICKNAME.key)) {
            list.add(
                AdditionalData().apply {
                    // The key is the resource entry name of R.id.NICK_NAME (for example
                    // "NICK_NAME"), not a CardFieldKeys value, so renaming the id changes the key
                    // that is sent.
                    key = context.resources.getResourceEntryName(R.id.NICK_NAME)
                    // A null or empty nickname falls back to the last four digits. For example,
                    // card number "4111111111111111" gives "Card 1111". A null card number gives
                    // "Card ", and one shorter than four characters is used whole.
                    value = payload.nickname.orEmpty().ifEmpty { "Card ${payload.cardNumber.orEmpty().takeLast(4)}" }
                }
            )
        }

        if (additionalData.contains(CardFieldKeys.ZIPCODE.key)) {
            list.add(
                AdditionalData().apply {
                    key = context.resources.getResourceEntryName(R.id.ZIP_CODE)
                    value = payload.postalCode
                }
            )
        }

        // Creates the ConfigurationReader singleton if none exists yet, so the !! on the next line
        // cannot fail.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // All six 3-D Secure entries are added whenever the feature is on, even if applyResponse
        // has not run. In that case every value is null.
        if (ConfigurationReader.instance!!.networkManager.is3DsEnabled()) {
            list.add(
                AdditionalData(
                    "THREE_DS_VERSION",
                    preAuthorizeResponse?.getTreeDSVersion()
                )
            )
            list.add(AdditionalData("ECI_FLAG", preAuthorizeResponse?.getEciFlag()))
            list.add(
                AdditionalData(
                    "THREE_DS_SERVER_TRANSACTION_ID",
                    preAuthorizeResponse?.getThreeDSTransactionId()
                )
            )
            list.add(AdditionalData("CAVV", preAuthorizeResponse?.getCavv()))
            list.add(AdditionalData("ENROLLED", preAuthorizeResponse?.getEnrolled()))
            list.add(AdditionalData("PARES_STATUS", preAuthorizeResponse?.getParesStatus()))
        }

        return list
    }

    /**
     * Get card type by card number.
     *
     * @param cardNumber Card number
     * @return String card type.
     */
    override fun getNetworkType(cardNumber: String?): String {
        // Only a prefix of at least four characters is checked. The matchers are tried in order:
        // Visa, the Visa range, Amex, then Mastercard, and the first match wins. Reordering them
        // changes the result for any prefix that more than one matcher accepts.
        val prefix = CardNumberUtils.prefix(cardNumber)

        if ((prefix != "") && (prefix.length > 3)) {
            val cardTypeMatcher = CardTypeMatcher()
            cardTypeMatcher.cardMatcher = VisaCardMatcher()
            if (cardTypeMatcher.cardMatcher.matches(prefix)) {
                return "Credit_Visa"
            }
            cardTypeMatcher.cardMatcher = VisaRangeCardMatcher()
            if (cardTypeMatcher.cardMatcher.matches(prefix)) {
                return "Credit_Visa"
            }
            cardTypeMatcher.cardMatcher = AmexCardMatcher()
            if (cardTypeMatcher.cardMatcher.matches(prefix)) {
                return "Credit_AMEX"
            }
            cardTypeMatcher.cardMatcher = MasterCardMatcher()
            if (cardTypeMatcher.cardMatcher.matches(prefix)) {
                return "Credit_Master"
            }
        }
        return ""
    }

    /**
     * Check error is invalid card.
     *
     * @param error ResponseError.HttpError
     * @return Boolean if yes true else false.
     */
    override fun isInvalidCardError(error: ResponseError.HttpError): Boolean {
        // Only the first entry in errors is examined, because the loop breaks after one pass. The
        // result is true only when that entry's code is "797" and the HTTP status is 400. A null
        // response, null list or empty list gives false.
        val errorResponse = error.errorResponse
        var state = false
        if (errorResponse != null) {
            val errors = errorResponse.errors
            if (errors != null) {
                for (errorDetails: Any in errors) {
                    if ((errorDetails as ErrorDetails).code == "797" && error.code == 400) {
                        state = true
                    }
                    break
                }
            }
        }
        return state
    }

    /**
     * Check error is conflict error.
     *
     * @param error ResponseError.HttpError
     * @return Boolean
     */
    override fun isConflictError(error: ResponseError.HttpError): Boolean {
        // 409 is the HTTP Conflict status.
        return error.code == 409
    }

    /**
     * Save card.
     *
     * @param payload PayloadResponse
     * @return Single
     */
    override fun saveCard(payload: PayloadResponse): Single<Any> {
        // Tracking is logged as soon as saveCard is called, even if the returned Single is never
        // subscribed. The network manager's save runs only on subscription.
        if (AnalyticsTrackers.instance == null) {
            AnalyticsTrackers.instance = AnalyticsTrackers()
        }
        val networkType = getNetworkType(payload.cardNumber)
        for (tracker in AnalyticsTrackers.instance!!.trackers) {
            tracker.logSubmitTwoPaymentStarted(context, networkType)
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.networkManager.saveCard(context)
            .doAfterTerminate {
                // This callback runs after the save succeeds or fails, so the singleton is checked
                // again. If a Kount config exists, the Kount session id is stored; otherwise the
                // UATP data is stored.
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                if (ConfigurationReader.instance!!.kountConfig != null
                ) ConfigurationReader.instance!!.networkManager.storeKountSessionId(context)
                else ConfigurationReader.instance!!.networkManager.storeUatpData()
            }
    }

    /**
     * Stores the card-added flag when the card qualifies.
     *
     * @param payload PayloadResponse
     */
    override fun onCardAdded(payload: PayloadResponse) {
        // The flag is only ever set to true here; this class never clears it.
        if (CardNumberUtils.isCardAdded(payload))
            PreferenceStore.putBoolean(context, "fnbo_card_added", true)
    }

    /**
     * Generate 3Ds token.
     *
     * @param generate3DSTokenRequest Generate3DSTokenRequest
     * @param urlPath String
     * @return Single
     */
    override fun generate3DSToken(
        generate3DSTokenRequest: Generate3DSTokenRequest,
        urlPath: String
    ): Single<Result> {
        // urlPath is passed through unchanged; the endpoint is chosen inside PaymentRequests.
        return PaymentRequests.generate3DSToken(
            generate3DSTokenRequest,
            urlPath
        )
    }

    /**
     * Check whether 3Ds is enabled.
     *
     * @return Boolean
     */
    override fun is3DsEnabled(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.networkManager.is3DsEnabled()
    }

    /**
     * Call lookup card with a context.
     *
     * @param context Context
     * @param paymentToken String
     * @return Single
     */
    override fun getContext(
        context: Context,
        paymentToken: String
    ): Single<Result> {
        // Uses the context passed in, not the one given to the constructor.
        return PaymentRequests.initCardinal(
            context,
            paymentToken
        )
    }

    /**
     * Clean data.
     *
     */
    override fun clear() {
        // Resets only the token text. itemMap and preAuthorizeResponse keep their values.
        AmountDefaults.tokenText = ""
    }


    /**
     * Pre authorize a card payment.
     *
     * @param preAuthorizeRequest PreAuthorizeRequest
     * @param paymentToken String
     * @return Single
     */
    override fun preAuthorize(
        preAuthorizeRequest: PreAuthorizeRequest,
        paymentToken: String
    ): Single<Result> {
        return PaymentRequests.preAuthorize(
            preAuthorizeRequest,
            paymentToken
        )
    }

    /**
     * Get card by card number.
     *
     * @param cardNumber String Card number.
     * @param paymentToken String
     * @return Single
     */
    override fun getCardByNumber(cardNumber: String, paymentToken: String): Single<Result> {
        // The card number and payment token go to PaymentRequests.validateToken.
        return PaymentRequests.validateToken(cardNumber, paymentToken)
    }

    /**
     * Check card contain
     * 3ds.
     *
     * @param activity Activity
     * @param paymentToken String
     * @param pareS String
     * @return Single
     */
    override fun verify(activity: Activity, paymentToken: String, pareS: String): Single<Result> {
        // pareS is passed to PaymentRequests.continueCardinal along with the activity.
        return PaymentRequests.continueCardinal(activity, paymentToken, pareS)
    }

    /**
     * Keeps the pre authorize response.
     *
     * @param token Result
     * @param preAuthorizeResponse PreAuthorizeResponse
     */
    override fun applyResponse(token: Result, preAuthorizeResponse: PreAuthorizeResponse) {
        // Any return value of getPreauthorizeAdditionalData is not used. The stored response is
        // what later add-card requests draw their 3-D Secure values from.
        CardinalManager.getPreauthorizeAdditionalData(token)
        this.preAuthorizeResponse = preAuthorizeResponse
    }

    /**
     * Check exits pending authorization for card.
     *
     * @return Boolean
     */
    override fun hasPendingAuthorization(): Boolean {
        // The result is whatever NetworkRequest.ready() reports.
        return NetworkRequest.ready()
    }

    /**
     * Store authorization for card.
     *
     * @param token Result
     */
    override fun storeAuthorization(token: Result) {
        // The cast throws ClassCastException for any Result that is not Payload.PreAuthorize.
        val response = (token as Payload.PreAuthorize).response
        val cavv = response.getCavv()
        val threeDSTransactionId = response.getThreeDSTransactionId()
        val eciFlag = response.getEciFlag()
        val xid = response.getXid()
        val treeDSVersion = response.getTreeDSVersion()

        // Only non-empty values go into the map, and it replaces AmountDefaults.itemMap whole. For
        // example, an empty CAVV with ECI flag "05" leaves a map holding only ECI_FLAG. XID
        // appears here but not in buildAdditionalData.
        val threeDSAdditionalData = HashMap<String, String>()
        if (cavv.isNotEmpty()) threeDSAdditionalData["CAVV"] = cavv
        if (!threeDSTransactionId.isNullOrEmpty())
            threeDSAdditionalData["THREE_DS_SERVER_TRANSACTION_ID"] = threeDSTransactionId
        if (eciFlag.isNotEmpty()) threeDSAdditionalData["ECI_FLAG"] = eciFlag
        if (xid.isNotEmpty()) threeDSAdditionalData["XID"] = xid
        if (treeDSVersion.isNotEmpty()) threeDSAdditionalData["THREE_DS_VERSION"] = treeDSVersion
        AmountDefaults.itemMap = threeDSAdditionalData
    }

    /**
     * Keeps the 3-D Secure token (AmountDefaults.tokenText).
     *
     * @param errorTag String
     */
    override fun recordError(errorTag: String) {
        // Writes the tag into the same AmountDefaults.tokenText that clear empties, so a later
        // clear discards it.
        AmountDefaults.tokenText = errorTag
    }


    companion object
}

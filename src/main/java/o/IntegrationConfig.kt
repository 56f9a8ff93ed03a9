/*
 * Presents a pay-at-pump confirmation screen. It reads the stored payment account through
 * InvocationData to fill the nickname, card icon, vehicle rows and fuel details. It blocks pump
 * unlocking after too many recent attempts and runs a 3DS flow. That flow chains a token request,
 * an initialisation step and pre-authorisation as RxJava Singles, and handleAuthorisationResult
 * then opens payment processing, starts a continue step, or shows an error dialog. Results from
 * the continue step are pushed into resultSubject, which continueToPayment subscribes to.
 * getSelectedAccount runs a reflective state check and reports a mismatch before it returns the
 * stored payload.
 */
package o

import android.app.Activity
import io.reactivex.internal.functions.Functions
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.cardinal.PARES_STATUS_ERROR
import com.bp.mobile.bpme.mbasslibrary.cardinal.decodeJwt
import com.bp.mobile.bpme.mbasslibrary.model.ActionCode3DS
import com.bp.mobile.bpme.mbasslibrary.model.AdditionalInfo
import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest
import com.bp.mobile.bpme.mbasslibrary.model.Order
import com.bp.mobile.bpme.mbasslibrary.model.OrderDetailsPayload
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.uk.R
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Method
import java.util.Date
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.internal.operators.single.SingleFlatMap as FlatMapSingle
import io.reactivex.plugins.RxJavaPlugins as RxAssembly
import runtime.MessageManager as StatusReporter

/**
 * Presenter bound to IntegrationConfigView through BasePresenterImpl. context must be an Activity
 * for the 3DS continue step, because it is cast there. pendingRead only drives the points row.
 * data is both the store for account, verification and JWT values and the source of every network
 * Single. provider supplies the io and ui schedulers for those Singles.
 */
class IntegrationConfig(
    private var context: Context,
    private var pendingRead: ReadConfig,
    private var data: InvocationData,
    private val provider: BaseSchedulerProvider) :
    BasePresenterImpl<IntegrationConfigView>(), IntegrationConfigItem {

    /**
     * Version prefixes are matched with startsWith against getTreeDSVersion(), so a value such as
     * "2.2.0" counts as version two and "1.0.2" as version one.
     */
    private val threeDsVersionOne = "1"
    private val threeDsVersionTwo = "2"
    /**
     * Unlock attempts older than this many hours are ignored; one hour becomes 3,600,000 ms in the
     * window filter.
     */
    private val attemptWindowHours: Long = 1
    /**
     * Set from the Generate3DSToken response while the pre-authorisation chain runs, before the
     * token is passed to requestWithContext.
     */
    private var accessToken: String? = null
    /**
     * A BehaviorSubject keeps the latest Result and replays it to each new subscriber, so a
     * subscriber added after an emission still gets the most recent value. Both the continue step
     * and handle3DS2transactionValidJwtSteps feed it.
     */
    private val resultSubject = BehaviorSubject.create<Result>()
    /**
     * Stays 0.0 until loadData runs, so calling render earlier hides the points row.
     */
    private var pointsBalance = 0.0

    override fun openFragment(fragment: Fragment, options: TransitionType) {
        // view is null while no screen is attached, and then the call does nothing; the same holds
        // for every view?. call in this class.
        view?.onFragmentTransition(fragment, true, options)
    }

    override fun loadNickname(defaultName: String) {
        // Falls back to defaultName when there is no stored payload or when the payload has no
        // nickname.
        view?.showSelectedAmount(
            data.loadPayloadResponse()?.nickname ?: defaultName
        )
    }

    override fun checkFuelAccount() {
        // The missing-receipt notice appears only for the Fuel account type; for any other type,
        // or with no payload, nothing is shown.
        if (AccountTypeMatcher.hasType(
                data.loadPayloadResponse(), "paydiant:payment-account-management.accounttype#Fuel")) {
            view?.showMissingReceiptInfo()
        }
    }

    override fun loadCardIcon() {
        data.loadPayloadResponse()?.let {
            // The outer PayPal test ignores case, but the inner test compares exactly. A network
            // URI that differs only in letter case therefore yields -1, and no icon is shown. Any
            // other network uses FieldKt.iconFor on the card type.
            val cardIcon = if (it.paymentAccountData?.paymentNetworkTypeUri?.let { networkType ->
                    networkType.equals("paydiant:payment-account-management.networktype#PayPal", true)
                } == true) {
                if ("paydiant:payment-account-management.networktype#PayPal" == it.paymentAccountData?.paymentNetworkTypeUri) R.drawable.ic_card_paypal else -1
            } else FieldKt.iconFor(it.cardType)
            // A negative value means there is no icon, so the view keeps whatever it already
            // shows.
            if (cardIcon>-1) {
                view?.showPaymentImage(cardIcon)
            }
        }

    }
    override fun checkAuthentication() {
        // The ConfigurationReader singleton is created lazily here and before each later read of
        // it in this class, so no method depends on another having run first.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val service = ConfigurationReader.instance.authManager
        // The screen is popped only when the auth manager is both enabled and available and the
        // auth state is not AUTH_SUCCESSFUL. If auth is disabled or unavailable, the screen stays.
        if (service.isEnabled() && service.isAvailable()) {
           if (service.getAuthState(context) != AuthStatus.AUTH_SUCCESSFUL) {
               view?.popCurrentScreen()
           }
        }
    }

    override fun unlockPump() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val pumpUnlockConfigData = ConfigurationReader.instance.paymentService.pumpUnlockLimits
        // The lambda is invoked at once. Because && short-circuits, stored attempts are read only
        // when a config exists and locking is enabled. For example, with maxAttempts 3 and stored
        // attempts 10 minutes, 30 minutes and 2 hours old, two fall in the one-hour window and 2
        // >= 3 is false, so the pump is not locked. A null maxAttempts never locks.
        val isPumpLockedForAttempts = pumpUnlockConfigData != null && pumpUnlockConfigData.isLockingEnabled && {
            val now = Date().time
            val userId = Interaction.salesforceUserId(context)
            // Attempts are kept per user ID under the "unlock_pump_attempts" map as strings of
            // epoch milliseconds. A missing map or missing user entry gives an empty list, and the
            // cast is unchecked.
            val userSpecificAttempts = (PreferenceStore.readMap(context, "unlock_pump_attempts")?.get(userId) as ArrayList<String>?) ?: arrayListOf<String>()
            // Entries that do not parse as Long are dropped instead of failing the check.
            val attempts = userSpecificAttempts.mapNotNull { it.toLongOrNull() }
            val attemptsToConsider = if (attempts.isNotEmpty()) {
                attempts.filter { now - it <= TimeUnit.HOURS.toMillis(attemptWindowHours) }
            } else {
                emptyList()
            }
            pumpUnlockConfigData.maxAttempts?.toInt()?.run { attemptsToConsider.size >= toInt() } ?: false
        }.invoke()

        // When locked, only the alert is shown and neither signing nor payment starts.
        if (isPumpLockedForAttempts) {
            view?.showAlertDialog("No attempts remaining", "You have reached your maximum attempts to unlock a pump and this has now become unavailable. Please try again in a few hours.", 2131887379)
        } else {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // With auth available and enabled, the view is asked for a signed payload and the
            // method returns without calling continueToPayment. In every other case control goes
            // straight to continueToPayment.
            if (ConfigurationReader.instance.authManager.isAvailable()) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                if (ConfigurationReader.instance.authManager.isEnabled()) {
                    view?.requestSignedPayload()
                    return
                }
            }
            continueToPayment()
        }
    }

    override fun loadLoyaltyCard() {
        data.loadPayloadResponse()?.let {
            // Vehicle rows are considered only for the Fuel_BPPlus card type, matched without
            // regard to case. Other card types hide the rows, and with no payload the visibility
            // is left unchanged.
            if (it.cardType?.let { pre -> pre.equals("Fuel_BPPlus", true) } == true) {
                data.getVehicleDetails().run {
                    // An empty vehicle-details collection hides the rows instead of showing an
                    // empty section.
                    if (isEmpty()) {
                        view?.setVehicleInformationVisibility(View.GONE)
                    } else {
                        view?.setVehicleInformationVisibility(View.VISIBLE)
                        view?.showVehicleInformation(this)
                    }
                }


            } else {
                view?.setVehicleInformationVisibility(View.GONE)
            }
        }

    }

    override fun continueToPayment() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The 3DS branch needs both the network manager's 3DS switch and a Credit account type.
        // Otherwise payment processing opens directly.
        if (ConfigurationReader.instance.networkManager.is3DsEnabled() &&
            AccountTypeMatcher.hasType(
                data.loadPayloadResponse(),
                "paydiant:payment-account-management.accounttype#Credit"
            )) {
            // Each call adds another subscriber to resultSubject, and the subject replays its
            // latest value to it. Only a CcaContinue with SUCCESS or NOACTION opens payment
            // processing; any other result just hides progress. Errors go to
            // Functions.ON_ERROR_MISSING, which hands them to RxJavaPlugins.onError.
            subscription.add(
                resultSubject.subscribe({
                    view?.hideProgress()
                    if (it is Payload.CcaContinue) {
                        val actionCode = it.response.actionCode
                        if (actionCode == ActionCode3DS.SUCCESS || actionCode == ActionCode3DS.NOACTION) {
                            view?.openPaymentProcessing()
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

            // Each value falls back to an empty string when null. previous_screen_name falls back
            // to the current screen name before that.
            EventLogger.trackEvent("FlowTriggered", mapOf(
                "timestamp" to TimeFormatter.currentTimestamp(),
                "device_id" to (AnalyticsTracker.deviceId(context) ?: "").ifEmpty { "" },
                "salesforce_user_id" to (Interaction.salesforceUserId(context) ?: "").ifEmpty { "" },
                "screen_name" to (AnalyticsTracker.screenName ?: "").ifEmpty { "" },
                "button_name" to ((AnalyticsTracker.buttonName ?: "")).ifEmpty { "" },
                "previous_screen_name" to (AnalyticsTracker.previousScreenName ?: AnalyticsTracker.screenName ?: "").ifEmpty { "" },
                "flow_triggered" to "3ds2_flow_triggered"))
            // The view is asked to send the chosen amount; the 3DS chain continues from that call.
            view?.sendSelectedAmount()
        } else {
            // The skipped-flow event carries the same fields as the triggered one except
            // button_name.
            EventLogger.trackEvent("FlowTriggered", mapOf(
                "timestamp" to TimeFormatter.currentTimestamp(),
                "device_id" to (AnalyticsTracker.deviceId(context) ?: "").ifEmpty { "" },
                "salesforce_user_id" to (Interaction.salesforceUserId(context) ?: "").ifEmpty { "" },
                "screen_name" to (AnalyticsTracker.screenName ?: "").ifEmpty { "" },
                "previous_screen_name" to (AnalyticsTracker.previousScreenName ?: AnalyticsTracker.screenName ?: "").ifEmpty { "" },
                "flow_triggered" to "3ds2_flow_skipped")
            )
            view?.openPaymentProcessing()
        }

    }

    /**
     * Entry point for the pre-authorisation chain's result, which is always delivered on the ui
     * scheduler. An HttpError with code 900 shows the no-internet dialog. A code in 400..599 shows
     * the start-again dialog. Any other code, such as 300, only hides progress. A PreAuthorize
     * payload goes through the 3DS checks below, and every other Result type shows the start-again
     * dialog.
     */
    private fun handleAuthorisationResult(result: Result) {
        view?.hideProgress()
        when(result) {
            is ResponseError.HttpError -> {
                when (result.code) {
                    900 -> {
                        view?.showNoInternetDialog()
                    }
                    in 400..599 -> {
                        displayStartAgainErrorDialog()
                    }
                }
            }
            is Payload.PreAuthorize -> {
                // The 3DS path continues only when getEnrolled() matches this literal, ignoring
                // case; any other value ends at the start-again dialog.
                if (result.response.getEnrolled().equals("", true)) {
                    // Version one is declined with the bank error, version two continues, and any
                    // other version text shows the start-again dialog.
                    if (result.response.getTreeDSVersion().startsWith(threeDsVersionOne, false)) {
                        //3DS v1 is not supported
                        showError3DS()
                    } else if (result.response.getTreeDSVersion().startsWith(threeDsVersionTwo, false)) {//3DS v2
                        val jwt = result.response.getPayload()
                        val transactionId = result.response.getTransactionId()
                        // A PARes error status is treated as a decline before any verification
                        // data is saved.
                        if (result.response.getParesStatus() == PARES_STATUS_ERROR) {
                            showError3DS()
                        } else {
                            // Verification data is saved before either the challenge path or the
                            // frictionless path runs, so both can read it.
                            data.saveVerificationData(result)

                            //ccaContinueSteps
                            if (jwt.isNotEmpty() && transactionId.isNotEmpty()) {
                                // The cast throws ClassCastException if the presenter was built
                                // with a non-Activity context.
                                val continueSingle = data.requestWithActivity(context as Activity, transactionId, jwt)
                                val workScheduler = provider.io()
                                Objects.requireNonNull(workScheduler, "scheduler is null")
                                // Wrapping in SubscribeOnSingle and then ObserveOnSingle through
                                // onAssembly does the same as subscribeOn(io) followed by
                                // observeOn(ui). The request runs on io and the result arrives on
                                // the ui scheduler.
                                val subscribedContinue = RxAssembly.onAssembly(SubscribeOnSingle(continueSingle, workScheduler))
                                val uiScheduler = provider.ui()
                                Objects.requireNonNull(uiScheduler, "scheduler is null")

                                subscription.add(
                                    RxAssembly.onAssembly(ObserveOnSingle(subscribedContinue, uiScheduler)).subscribe({
                                        // Progress is shown again while the continue result is
                                        // handled; the later paths either hide it through
                                        // resultSubject or replace the screen with a dialog.
                                        view?.showProgress()
                                        if (it is Payload.CcaContinue) {
                                            val serverJwt = it.response.serverJWT
                                            val cardinalActionCode = it.response.actionCode

                                            // A server JWT that decodes with a PARes error status
                                            // is declined. A JWT that fails to decode (null) is
                                            // not treated as an error and goes on to validation.
                                            if (serverJwt != null) {
                                                val jwtPayload = decodeJwt(serverJwt)
                                                if (jwtPayload != null && jwtPayload.payment?.extendedData?.pAResStatus == PARES_STATUS_ERROR) {
                                                    showError3DS()
                                                    return@subscribe
                                                }
                                                // The two wrappers let the nested subscription call
                                                // back into this presenter's internal methods as
                                                // plain functions.
                                                val handleValidJwt: (Payload.CcaContinue) -> Any? = IntegrationConfigValidJwtReference(this)
                                                val startAgain = IntegrationConfigStartAgainReference(this)
                                                // With additional token validation on, the JWT is
                                                // checked against the merchant ID. Only a
                                                // JwtTokenValidated response continues to
                                                // handleValidJwt, while any other response or a
                                                // failed Single shows the start-again dialog. With
                                                // validation off, the JWT is accepted directly.
                                                when(data.isAdditionalTokenValidationEnabled()) {
                                                    true -> {
                                                        it.response.serverJWT?.let { validJwt ->
                                                            val validateSingle = data.requestWithReference(validJwt, PaymentSettings.merchantId())
                                                            val validateScheduler = provider.io()
                                                            Objects.requireNonNull(validateScheduler, "scheduler is null")
                                                            val subscribedValidate = RxAssembly.onAssembly(SubscribeOnSingle(validateSingle, validateScheduler))
                                                            val validateUiScheduler = provider.ui()
                                                            Objects.requireNonNull(validateUiScheduler, "scheduler is null")
                                                            subscription.add(
                                                                RxAssembly.onAssembly(ObserveOnSingle(subscribedValidate, validateUiScheduler))
                                                                    .subscribe({ response ->
                                                                        when(response) {
                                                                            is Payload.JwtTokenValidated -> {
                                                                                handleValidJwt(it)
                                                                            }
                                                                            else -> {
                                                                                startAgain()
                                                                            }
                                                                        }
                                                                    }, {
                                                                        startAgain()
                                                                    })
                                                            )
                                                        }
                                                    }
                                                    else -> {
                                                        handleValidJwt(it)
                                                    }
                                                }
                                                // Once a server JWT is present, the tail below never
                                                // runs, whatever the validation result.
                                                return@subscribe
                                            }
                                            // Without a server JWT, a non-SUCCESS action code
                                            // returns here with no dialog.
                                            if (cardinalActionCode != ActionCode3DS.SUCCESS) {
                                                return@subscribe
                                            }
                                        }
                                        // Reached for a non-CcaContinue result, or for a SUCCESS
                                        // CcaContinue without a server JWT. The start-again dialog
                                        // is shown, and the result is still pushed into
                                        // resultSubject, where a SUCCESS CcaContinue opens payment
                                        // processing.
                                        displayStartAgainErrorDialog()
                                        resultSubject.onNext(it)

                                    }, {
                                        // A failed continue request shows the start-again dialog.
                                        displayStartAgainErrorDialog()
                                    })
                                )
                                // Returns after wiring the subscription; the result is handled
                                // asynchronously above.
                                return
                            } else {

                                val threeDS2Version = result.response.getTreeDSVersion()
                                val cavv = result.response.getCavv()
                                val threeDSServerTransactionID = result.response.getThreeDSTransactionId()
                                val eciFlag = result.response.getEciFlag()
                                // Frictionless success needs non-empty cavv and ECI values, a
                                // three-DS server transaction ID whenever the version starts with
                                // "2", and a version starting with "1" or "2". For example,
                                // version "2.2.0" with cavv and ECI present but a null transaction
                                // ID fails and reaches the missing-fields report.
                                if (cavv.isNotEmpty() && eciFlag.isNotEmpty() &&
                                    (!((threeDS2Version.startsWith(threeDsVersionTwo, false)) && threeDSServerTransactionID.isNullOrEmpty()))
                                    && (threeDS2Version.startsWith(threeDsVersionOne, false) || threeDS2Version.startsWith(threeDsVersionTwo, false))
                                ) {

                                    // Authentication data is saved before payment processing
                                    // opens.
                                    data.saveAuthenticationData(result)
                                    view?.openPaymentProcessing()

                                } else {
                                    val response = result.response
                                    // One entry is added for each absent field, and the
                                    // transaction ID gets its named label. The list goes to
                                    // analytics before the start-again dialog is shown.
                                    val missingFields = ArrayList<String>()
                                    if (response.getCavv().isEmpty()) {
                                        missingFields.add("")
                                    }
                                    if (response.getThreeDSTransactionId().isNullOrEmpty()) {
                                        missingFields.add("THREE_DS_SERVER_TRANSACTION_ID")
                                    }
                                    if (response.getEciFlag().isEmpty()) {
                                        missingFields.add("")
                                    }
                                    AnalyticsTracker.logMissingThreeDsFields(context, missingFields)
                                    displayStartAgainErrorDialog()
                                }
                            }
                        }
                    } else {
                        displayStartAgainErrorDialog()
                    }
                } else {
                    displayStartAgainErrorDialog()
                }
            }
            else -> {
                displayStartAgainErrorDialog()
            }
        }
    }

    /**
     * The bank-decline alert, used for unsupported version one and for PARes error statuses. It
     * reuses the start-again dialog's button resource ID.
     */
    private fun showError3DS() {
        view?.run {
            showAlertDialog(
                "Error",
                "Your bank has declined the transaction. Please contact your bank for more information or try again with a different payment method."
                , 2131887626
            )
        }
    }

    /**
     * Internal rather than private so IntegrationConfigStartAgainReference can call it.
     */
    internal fun displayStartAgainErrorDialog() {
        view?.run {
            showAlertDialog(
                "Error",
                "Sorry, something went wrong. Please try again."
                , 2131887626
            )
        }
    }

    /**
     * Stores the server JWT, or an empty string when it is null, before emitting. Emitting into
     * resultSubject lets continueToPayment's subscriber open payment processing for SUCCESS or
     * NOACTION codes.
     */
    internal fun handle3DS2transactionValidJwtSteps(it: Payload.CcaContinue) {
        data.storeReference(it.response.serverJWT ?: "")
        resultSubject.onNext(it)
    }

    /**
     * Failure handler for the whole pre-authorisation chain, also reached through the companion's
     * onFailure. Progress is hidden before the dialog appears.
     */
    private fun displayReadyError() {
        view?.hideProgress()
        displayStartAgainErrorDialog()
    }

    /**
     * Clears earlier stored data, then builds a token request from the amount. "Full tank" is
     * replaced by appNetworkRequest.fullTankAmount, and any other text must parse as a Float:
     * "20.00" becomes 20.0f. Non-numeric text throws NumberFormatException from toFloat before any
     * Single is built, so the exception reaches the caller.
     */
    override fun startThreeDsAuthorisation(amount: String, currencyCode: String) {
        data.clearStoredData()
        val toCountString: String = (if (amount == "Full tank") appNetworkRequest.fullTankAmount else amount).toString()
        val reorderBody = Generate3DSTokenRequest(
            Order(
                OrderDetailsPayload.OrderDetails(
                    toCountString.toFloat(), currencyCode, 1111)
            )
        )
        view?.showProgress()
        val storeId = PaymentSettings.merchantId()

        // The token Single is given observeOn(ui) and then subscribeOn(ui). With nested
        // subscribeOn calls, the one closest to the source decides where the token request is
        // subscribed, so that happens on the ui scheduler.
        val tokenSingle = data.generate3dsToken(reorderBody, storeId)
        val tokenUiScheduler = provider.ui()
        Objects.requireNonNull(tokenUiScheduler, "scheduler is null")
        val observedToken = RxAssembly.onAssembly(ObserveOnSingle(tokenSingle, tokenUiScheduler))
        val tokenSubscribeScheduler = provider.ui()
        Objects.requireNonNull(tokenSubscribeScheduler, "scheduler is null")
        val scheduledToken = RxAssembly.onAssembly(SubscribeOnSingle(observedToken, tokenSubscribeScheduler))

        // A Generate3DSToken result saves the access token and switches to the initialisation
        // request. Any other Result, such as an HttpError, passes through unchanged so that
        // handleAuthorisationResult can inspect it.
        val tokenMapper = io.reactivex.functions.Function<Result, SingleSource<Result>> {
            if (it is Payload.Generate3DSToken) {
                val token = it.response.accessToken
                accessToken = token
                data.requestWithContext(context, token)
            } else {
                Single.just(it)
            }
        }
        Objects.requireNonNull(tokenMapper, "mapper is null")
        val cardinalSingle = RxAssembly.onAssembly(FlatMapSingle(scheduledToken, tokenMapper))

        // A CardinalInitialised result starts pre-authorisation with AMOUNT, DF_REFERENCE_ID taken
        // from the consumer ID, CURRENCY_CODE and, when the stored account has one, ALTERNATE_ID.
        // Other results pass through unchanged.
        val preAuthorizeMapper = io.reactivex.functions.Function<Result, SingleSource<Result>> {
            if (it is Payload.CardinalInitialised) {
                val randomString = it.consumerID
                val additionalInfo = mutableListOf<AdditionalInfo>()
                    .apply {
                        add(AdditionalInfo("AMOUNT", toCountString))
                        add(AdditionalInfo("DF_REFERENCE_ID", randomString))
                        add(AdditionalInfo("CURRENCY_CODE", currencyCode))
                        // The lambda parameter named data shadows the data field here. Only the
                        // first ALTERNATE_ID entry with a non-null value is sent.
                        data.loadPayloadResponse()?.paymentAccountData?.additionalData?.firstOrNull {
                                data -> data.key == "ALTERNATE_ID"
                        }?.value?.let {
                            add(AdditionalInfo("ALTERNATE_ID", it))
                        }
                    }


                val body = PreAuthorizeRequest(additionalInfo)
                data.preAuthorize(body, storeId)
            } else {
                Single.just(it)
            }
        }
        Objects.requireNonNull(preAuthorizeMapper, "mapper is null")
        val preAuthorizeSingle = RxAssembly.onAssembly(FlatMapSingle(cardinalSingle, preAuthorizeMapper))
        val workScheduler = provider.io()
        Objects.requireNonNull(workScheduler, "scheduler is null")
        // This outer subscribeOn(io) only moves the initial subscription; the inner ui subscribeOn
        // still decides where the token request starts.
        val subscribedPreAuthorize = RxAssembly.onAssembly(SubscribeOnSingle(preAuthorizeSingle, workScheduler))
        val uiScheduler = provider.ui()
        Objects.requireNonNull(uiScheduler, "scheduler is null")

        // Success goes to handleAuthorisationResult, and any error in the chain goes to
        // displayReadyError.
        subscription.add(
            RxAssembly.onAssembly(ObserveOnSingle(subscribedPreAuthorize, uiScheduler))
                .subscribe({ handleAuthorisationResult(it) }, { displayReadyError() })
        )

    }

    /**
     * Stores the signed JWT, then has the view replace the current screen with payment processing.
     */
    override fun saveServerJwt(jwt: String) {
        data.storeReference(jwt)
        view?.popAndOpenPaymentProcessing()
    }

    /**
     * Passes the stored amount text and the payment, session and transaction references to the
     * view in that order.
     */
    override fun loadDetails() {
        val title = data.getAmountText()
        val subtitle = data.getPaymentReference()
        val description = data.getSessionReference()
        val value = data.getTransactionReference()
        view?.showFuelDetails(title, subtitle, description, value)
    }

    // The rows the screen opens with: the station, pump and amount the pay-for-fuel flow kept.
    override fun loadFuelDetails() {
        view?.showFuelDetails(PayForFuelCache.stationTitle ?: "", chooseMileage.pumpNumber(), chooseMileage.selectedAmount(), "")
    }

    override fun loadData() {
        pointsBalance = PointsCache.instance().balance
    }

    // The points burn row shows the balance while the chosen site takes points and there are points to spend.
    override fun render() {
        // For example, a balance of 1234.7 is truncated by toLong to show "1234" before the label.
        if (AmountDefaults.optionEnabled && pointsBalance > 0) pendingRead.showRow("${pointsBalance.toLong()} ${PointsBalanceHelper.pointsLabel}")
        else pendingRead.hideRow()
    }

    /**
     * Always returns data.loadPayloadResponse(). Before that, it loads or rebuilds a two-slot
     * state array through reflection, compares the first element of each slot, and reports a
     * mismatch. Reflective failures rethrow the underlying cause, so callers see that exception
     * instead of a wrapper.
     */
    override fun getSelectedAccount(): PayloadResponse? {
        // Reuses the cached reflective state unless it is missing or stale, then reports when its two values differ
        val reuseState: Boolean = try {
            // Class and member names in this method come from the companion decode helpers, fed
            // with arguments computed from platform calls.
            val holderClass = ReflectionCache.loadClass(
                TextUtils.getOffsetAfter("", 0) + 185,
                ((ViewConfiguration.getTouchSlop() shr 8) + 54293).toChar(),
                22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ) as Class<*>
            val keyStart = (-fieldNameKey[31]).toByte()
            val keyLength = (fieldNameKey[14] - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(keyStart.toInt(), keyLength, keyLength, fieldName)
            // A static long stamp is read from the holder class; -1 marks that no state has been
            // stored yet.
            val stamp = holderClass.getField(fieldName[0] as String).getLong(null)
            if (stamp == -1L) {
                false
            } else {
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.getOffsetBefore("", 0), Color.red(0) + 22, View.MeasureSpec.getMode(0).toChar(), clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val timeName = arrayOfNulls<Any>(1)
                decodeChars(
                    22 - Color.red(0),
                    15 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    timeName
                )
                // State is reused while the stamp plus 1858 is not below the current clock
                // reading. For example, with a stamp of 10,000, a reading of 11,000 reuses it
                // (11,858 >= 11,000), but a reading of 12,000 rebuilds it.
                stamp + 1858L >= (clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in the freshness check becomes a message-less RuntimeException, and the
            // original exception is not kept.
            throw RuntimeException()
        }

        val state: Array<Any?>
        if (reuseState) {
            val offset = 185 - View.resolveSizeAndState(0, 0, 0)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val holderClass = ReflectionCache.loadClass(
                offset,
                (packedPosition.compareTo(0L) + 54293).toChar(),
                23 - actionKeyTimeout.compareTo(0L)
            ) as Class<*>
            val key = fieldNameKey
            val keyStart = (-key[14]).toByte()
            val keyLength = key[14]
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(keyStart.toInt(), keyLength, keyLength, fieldName)
            // Reuse reads the cached state array from a static field of the holder class.
            state = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>
        } else {
            val appClassName = arrayOfNulls<Any>(1)
            decodeChars(
                ExpandableListView.getPackedPositionType(0L) + 37,
                25 - TextUtils.indexOf("", '0', 0, 0),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                appClassName
            )
            val appClass = Class.forName(appClassName[0] as String)
            val appMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 63,
                ExpandableListView.getPackedPositionGroup(0L) + 18,
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                appMethodName
            )
            // The application context is fetched through a reflected static method. When it is
            // null, the method returns the payload at once and skips the check.
            var appContext = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
            if (appContext != null) {
                appContext = appContext.applicationContext
            }
            if (appContext == null) {
                return data.loadPayloadResponse()
            }

            // A reflected static method computes an Int from this presenter; that Int is passed on
            // when the state is built.
            val checksum: Int = try {
                val args = arrayOf<Any?>(this)
                val first = nameKey[25]
                val third = (-nameKey[32]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), (first.toInt() or 0x25).toByte(), third.toShort(), className)
                val checksumClass = Class.forName(className[0] as String)
                val lengthSeed = nameKey[25]
                val start = (-nameKey[35]).toByte()
                val valueSeed = (nameKey[30] + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeName(lengthSeed.toShort(), start, valueSeed.toShort(), methodName)
                checksumClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown when there
                // is one; the same unwrapping follows each reflective call below.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // The new state comes from a reflected static method taking the context, the computed
            // Int and 0, with parameter types resolved in the same order.
            state = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = checksum
                args[0] = appContext
                val seed = (methodNameKey[0] - 1).toByte()
                val start = (seed - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(seed, start.toShort(), start.toShort(), className)
                val stateClass = Class.forName(className[0] as String)
                val methodSeed: Byte = 0
                val methodStart = (methodSeed + 1).toByte()
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeClassName(methodSeed, methodStart.toShort(), methodStart.toShort(), methodNameOut)
                val methodName = methodNameOut[0] as String
                val types = arrayOfNulls<Class<*>>(3)
                val lengthSeed = nameKey[9]
                val typeStart = nameKey[25]
                val typeName = arrayOfNulls<Any>(1)
                decodeName(lengthSeed.toShort(), typeStart, typeStart.toShort(), typeName)
                types[0] = Class.forName(typeName[0] as String)
                types[1] = Int::class.javaPrimitiveType
                types[2] = Int::class.javaPrimitiveType
                stateClass.getMethod(methodName, *types).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val stateHolderClass = ReflectionCache.loadClass(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 185,
                (54293 - Drawable.resolveOpacity(0, 0)).toChar(),
                22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            ) as Class<*>
            val stateKey = fieldNameKey
            val stateKeyStart = (-stateKey[14]).toByte()
            val stateKeyLength = stateKey[14]
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(stateKeyStart.toInt(), stateKeyLength, stateKeyLength, stateFieldName)
            // The new state is written to the static field that later calls read when they reuse
            // state.
            stateHolderClass.getField(stateFieldName[0] as String).set(null, state)

            // The current clock reading is taken through reflection so the next call can judge
            // freshness.
            val now: Long = try {
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(
                    -16777216 - Color.rgb(0, 0, 0),
                    22 - Drawable.resolveOpacity(0, 0),
                    Color.argb(0, 0, 0, 0).toChar(),
                    clockName
                )
                val clockClass = Class.forName(clockName[0] as String)
                val length = (KeyEvent.getMaxKeyCode() shr 16) + 22
                val minVolume = AudioTrack.getMinVolume()
                val timeName = arrayOfNulls<Any>(1)
                decodeChars(
                    length,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 15,
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    timeName
                )
                clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val offset = 185 - TextUtils.indexOf("", "", 0)
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val stampHolderClass = ReflectionCache.loadClass(
                offset,
                (54292 - packedChild.compareTo(0L)).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 22
            ) as Class<*>
            val stampKey = fieldNameKey
            val stampKeyStart = (-stampKey[31]).toByte()
            val stampKeyLength = (stampKey[14] - 1).toByte()
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(stampKeyStart.toInt(), stampKeyLength, stampKeyLength, stampFieldName)
            // The stamp is stored after the state, so the freshness check never passes while no
            // state has been written.
            stampHolderClass.getField(stampFieldName[0] as String).set(null, now)
        }

        // Each slot holds an IntArray, and only their first elements are compared; equal values
        // skip all reporting.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual != expected) {
            val results = ArrayList<Any?>()
            val firstResult: Any? = try {
                val args = arrayOf<Any?>(state)
                // Each reflected Method is stored in ReflectionCache.methodCache under a fixed Int
                // key, so a lookup happens only on the first mismatch and later ones reuse it.
                var method = ReflectionCache.methodCache.get(1833973659)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 1609,
                        (Color.alpha(0) + 58381).toChar(),
                        Color.blue(0) + 16
                    ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(1833973659, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            results.add(firstResult)
            val secondResult: Any? = try {
                val args = arrayOf<Any?>(state)
                var method = ReflectionCache.methodCache.get(495331956)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1609,
                        (58382 - uptimeMillis.compareTo(0L)).toChar(),
                        16 - Color.red(0)
                    ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(495331956, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            results.add(secondResult)
            // The two reflected results are cast unchecked to List<String> and bundled with both
            // compared values.
            val status = VerificationStatus(actual, expected, 8, results as List<String>)
            StatusReporter.report(status)
            // The upper 32 bits of status.packed move to the low half, and bit 34 is set. For
            // example, 0x0000000500000007 becomes 0x400000005.
            val packed = ((status.packed shr 32) and 0xffffffffL) or 0x400000000L
            // A reflected static read() supplies the receiver for the final reporting call.
            val reporter: Any? = try {
                var method = ReflectionCache.methodCache.get(-1673901625)
                if (method == null) {
                    val offset = TextUtils.getOffsetBefore("", 0) + 1677
                    val classKey = ((ViewConfiguration.getTapTimeout() shr 16) + 64206).toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.loadClass(
                        offset,
                        classKey,
                        elapsedCpuTime.compareTo(0L) + 22
                    ) as Class<*>).getMethod("read")
                    ReflectionCache.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val messages = status.messages
            try {
                // Arguments follow the reflected signature order (Int, Long, List, String), with
                // the String left null.
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = messages
                args[1] = packed
                args[0] = 1890751187
                var method = ReflectionCache.methodCache.get(-735957005)
                if (method == null) {
                    val offset = Color.alpha(0) + 1651
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        offset,
                        (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ReflectionCache.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The same stored payload is returned whether or not a mismatch was reported.
        return data.loadPayloadResponse()
    }

    /**
     * Static helpers for the reflective check and the pre-authorisation error path.
     */
    companion object {
        /** Guess: the error consumer app.IntegrationConfigErrorHandler is the pre-authorisation's; the error is not used. */
        @JvmStatic
        fun onFailure(config: IntegrationConfig) = config.displayReadyError()

        @JvmField
        val methodNameKey = byteArrayOf()
        @JvmField
        val methodKeySeed = 120
        @JvmField
        val fieldNameKey = byteArrayOf()
        @JvmField
        val fieldKeySeed = 49
        /**
         * Byte table read by decodeName; getSelectedAccount indexes it for the arguments of every
         * decodeName call.
         */
        private var nameKey = byteArrayOf()
        @JvmField
        val nameKeySeed = 96
        /**
         * Source characters for decodeChars, read from the given offset for length entries.
         */
        private var charTable = charArrayOf()
        /**
         * Passed as the seed argument to the per-character step of decodeChars.
         */
        private var charKey = -7876940114155982688L

        // Decodes a name from charTable through reflectively loaded helpers
        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // counter.index drives both loops, and the counter object is handed to a reflected
            // method on each pass. Nothing else in either loop changes the index, so the loops end
            // only if that call advances it.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = charTable[offset + counter.index]
                val mixed: Long = try {
                    // Each source character's code goes through one reflected method, and the Long
                    // it returns feeds the second step.
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache.get(-1893190453)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2828,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 61907).toChar(),
                            AndroidCharacter.getMirror('0').code - 37
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1893190453, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = counter.index.toLong()
                val seed = charKey
                val decoded: Long = try {
                    // The second reflected step takes the first step's value, the position,
                    // charKey and the key character's code, and returns the decoded value.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(1296158294)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 2742,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 24
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1296158294, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ReflectionCache.methodCache.get(-2129018009)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 2984,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ReflectionCache.methodCache.get(-2129018009)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2984,
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            -16777168 - Color.rgb(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is handed back through out[0] instead of a return value.
            out[0] = String(chars)
        }

        // Decodes a name from fieldNameKey
        private fun decodeFieldName(start: Int, seed: Byte, size: Byte, out: Array<Any?>) {
            // Output length is size*8+20, so a size of 2 gives 36 bytes.
            val length = size * 8 + 20
            var index = start + 4
            // The first byte is seed*9+73. Each later byte is the previous value minus the next
            // table entry, read from start+5 onward because the index is incremented before each
            // read.
            var value = seed * 9 + 73
            val key = fieldNameKey
            val bytes = ByteArray(length)
            val last = length - 1
            val first: Int
            if (key == null) {
                value = -value + last
                first = 0
            } else {
                first = 0
            }
            var position = first
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to one character, so values outside 0..255 keep
                    // only their low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -key[index] + value
                position = next
            }
        }

        // Decodes a name from methodNameKey
        private fun decodeClassName(seed: Byte, start: Short, offset: Short, out: Array<Any?>) {
            // Output length is 28 - seed*2, so a seed of 0 gives 28 bytes.
            var step = 28 - seed * 2
            // The first byte is 111 - offset*29. Each later byte subtracts the next table entry
            // plus 5, and reading starts at start*25+4.
            var value = 111 - offset * 29
            val key = methodNameKey
            var index = start * 25 + 4
            val bytes = ByteArray(step)
            run decode@{
                val length: Int
                var position: Int
                if (key == null) {
                    value = index
                    position = 0
                    length = step
                } else {
                    position = 1
                    bytes[0] = value.toByte()
                    if (position == step) {
                        return@decode
                    }
                    length = step
                    step = key[index].toInt()
                }
                while (true) {
                    value = value - step - 5
                    index++
                    bytes[position++] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = key[index].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes a name from nameKey
        private fun decodeName(lengthSeed: Short, start: Byte, valueSeed: Short, out: Array<Any?>) {
            // The first byte is valueSeed+97 and the output length is lengthSeed*7+16, so a
            // lengthSeed of 2 gives 30 bytes. Each later byte subtracts the next table entry plus
            // 4, read from start+4 onward.
            var value = valueSeed + 97
            val key = nameKey
            var index = start + 4
            val length = lengthSeed * 7 + 16
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                val firstIndex = index
                position = 0
                index++
                value = last - firstIndex - 4
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = key[index]
                index++
                value = value - step - 4
            }
        }
    }
}

/*
 * Drives the view through a fuel payment once the payment event service is bound: the connection
 * callback calls launch, which starts a timeout and subscribes to transaction results for one
 * transaction id until a target status is reached. The first matching result is mapped into
 * serializers and routes the view to a success, decline or error state. The service is then
 * unbound and the timeout cancelled. The fields serializers, isFinished, timeoutRunnable,
 * mediaItem and messageService are shared by the callbacks, launch and the teardown paths. Before
 * each result is handled, a reflective block reads or rebuilds cached check values and reports
 * when two of them differ; rating, feedback and offer methods act on the view afterwards.
 */
package o

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentResult
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.TransactionStatus
import io.reactivex.functions.Predicate
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

/**
 * Base logic for the Pay for Fuel flow: follows the transaction events until a final status
 * and shows the payment result, points and rating on the view.
 *
 * V - the type of view that this presenter drives
 */
abstract class PayloadSender<V : SerialPayloadSender>  constructor(
    internal var contextField: Context,
    private val printPayloadsField: PaymentInteractor,
    private val senderView: V,
    private val schedulerField: BaseSchedulerProvider

) : BasePresenterImpl<SerialPayloadSender>(), PaymentContract {

    /**
     * Holds the mapped transaction from the latest GetTransactionEvents result, and each new
     * result overwrites it. It is null until one arrives, and showPaymentResult treats null as a
     * missing transaction.
     */
    protected var serializers: Serializers? = null
    /**
     * Filled only by setFeedbackRequest; onFeedbackFinished hands it to the view as it is, so the
     * view may receive null if it was never set.
     */
    private var dateTimeSerializer: FeedbackRequest? = null
    /**
     * Owns the handler and pending list for the timeout. launch posts timeoutRunnable through it.
     * Every teardown path removes that runnable from both the handler and the pending list, so
     * removing it from only one would leave a stale entry.
     */
    protected var remoteModel = DelayedTasks()
    /**
     * launch resets this to false, and the subscriber sets it to true on a result or an error. The
     * timeout runnable reads it, so a timer that fires after a result shows nothing.
     */
    protected var isFinished = AtomicBoolean(false)
    /**
     * Created once by the first launch and reused later. Cancelling relies on this:
     * removeCallbacks and pending.remove only match the same Runnable instance that was posted.
     */
    protected var timeoutRunnable: Runnable? = null
    /**
     * True while the service connection is bound. Each unbind site checks it and then clears it,
     * so unbindService runs at most once per bindPaymentService call.
     */
    protected var mediaItem = false
    /**
     * Set when the service connects and cleared when it disconnects. launch subscribes to events
     * only while this is non-null; otherwise only the timeout runs.
     */
    internal var messageService: PaymentEventService? = null

    /**
     * The same object is passed to bindService and to every unbindService call; unbinding needs
     * that identical connection instance.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName,
                                        service: IBinder) {
            // This cast succeeds only if the service returns its LocalBinder, which is the case
            // when it runs in the same process.
            val binder = service as PaymentEventService.LocalBinder
            messageService = binder.service
            messageService?.attach(contextField)
            // The flow starts here rather than in bindPaymentService, so messageService is already
            // set when launch reads it. The stream then waits for the CLOSED status of the current
            // session transaction.
            launch(this@PayloadSender, TransactionSession.transactionId(), TransactionStatus.CLOSED)
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            // Only the service reference is cleared. mediaItem stays true, so release still calls
            // unbindService on this connection.
            messageService = null
        }
    }

    /**
     * Binds the payment event service; the transaction events are followed once it is connected.
     */
    override fun bindPaymentService() {
        // An explicit intent for the payment event service class in this app.
        val i = Intent(contextField, PaymentEventService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running. The connected callback, not
        // this call, triggers the event flow.
        contextField.bindService(i, connection, Context.BIND_AUTO_CREATE)
        // Recorded right after binding so release, onRatingSubmitted and the subscriber know an
        // unbind is owed.
        mediaItem = true
    }

    /**
     * The shared failure state used for HttpError results and for stream errors. It shows close
     * and the result area, then stops the progress indicator.
     */
    private fun showGenericError() {
        senderView.setCloseVisible(true)
        senderView.setResultVisible(true)
        senderView.showError("Error", "We seem to have a problem with your transaction - please contact support.")
        senderView.hideProgress()
    }

    /**
     * Success needs a mapped transaction. Without one, the view gets the missing-transaction state
     * with retry shown and close hidden, so the user can only retry.
     */
    override fun showPaymentResult() {
        if (serializers != null) {
            showPaymentSuccess()
        } else {
            senderView.showMissingTransaction()
            senderView.setRetryVisible(true)
            senderView.setCloseVisible(false)
        }
    }

    /**
     * Reads every success detail from the interactor for the current serializers, then sets the
     * view's titles, icons, summary, points and wash code in a fixed order.
     */
    private fun showPaymentSuccess() {
        InteractionResponse.IdResponse.logEvent("transaction_success")

        ScreenTracker.setScreenName("payforfuel_payment_successful_screen")
        ScreenTracker.logScreen(contextField)

        // Despite its name, this holds getFuelAmount's string and feeds showFuelAmount. The points
        // count is the next value.
        val earnedPoints = printPayloadsField.getFuelAmount(serializers)
        val wholeNumberPoints = printPayloadsField.getEarnedPoints(serializers)
        val woashCode = printPayloadsField.getWashCodeId(serializers)
        val washCode = printPayloadsField.getWashCode(serializers)
        val location = printPayloadsField.getWashLocation(serializers)

        // Lazily creates the shared instance before its session gets the customer URI. The URI is
        // null when serializers or its metaData is null.
        if (InteractionResponse.StringResponse.instance == null) {
            InteractionResponse.StringResponse.instance = InteractionResponse.StringResponse()
        }
        InteractionResponse.StringResponse.instance!!.session.customerUri = serializers?.metaData?.customerUri
        senderView.setTitle("Pay for fuel")
        senderView.setRetryVisible(false)
        senderView.setResultVisible(true)
        senderView.setCloseVisible(true)

        // An empty fuel amount string skips the fuel line entirely.
        if (earnedPoints.length > 0) senderView.showFuelAmount(earnedPoints)

        // iconFor returns -1 for a card type with no icon, and the icon is shown only for other
        // values.
        val currencyCode = FieldKt.iconFor(printPayloadsField.getPaymentAccount().cardType)
        if (currencyCode != -1) senderView.showCardIcon(currencyCode)

        // toInt truncates the discount, so 0.9 becomes 0 and is not shown, while 2.7 shows as 2.
        printPayloadsField.getDiscount()?.toInt()?.let {
            if (it > 0) {
                senderView.showDiscount(it)
            }
        }

        // The purchase event is tracked on every success. The point issuance event follows only
        // when whole points were earned.
        shared.EventTracker.track("af_purchase", contextField)
        // log points
        if (wholeNumberPoints > 0) {
            shared.EventTracker.track("af_pointIssuance", contextField)
        }

        // Summary precedence: a positive wash code id wins over points. For example, wash code id
        // 5 with 120 points shows the WashCode summary, although the points are still shown by
        // showEarnedPoints below. With neither, the plain Payment summary gets an empty string.
        if (woashCode > 0) senderView.showSummary(SummaryType.WashCode(), washCode)
        else if (wholeNumberPoints > 0) senderView.showSummary(SummaryType.EarnedPoints(), wholeNumberPoints.toString())
        else senderView.showSummary(SummaryType.Payment(), "")

        when {
            // Guess: the build's isExcluded is CardUtils' isExemptFromUpdate (PayPal, iDEAL)
            !isExemptFromUpdate(printPayloadsField.getPaymentAccount()) && printPayloadsField.isPromotionEnabled() -> senderView.showPromotion()
        }
        // Zero or negative points hide the points area, so a previous state does not linger.
        if (wholeNumberPoints > 0) senderView.showEarnedPoints(wholeNumberPoints) else senderView.hideEarnedPoints()

        if (woashCode > 0) senderView.showWashCode(woashCode, washCode, location)
        else senderView.hideWashCode()

    }

    /**
     * Same visibility changes as showGenericError, but the message comes from the given string
     * resource.
     */
    private fun showError(resId: Int) {
        senderView.setCloseVisible(true)
        senderView.setResultVisible(true)
        senderView.showErrorMessage(contextField.getString(resId))
        senderView.hideProgress()
    }

    /**
     * Formats the base sentence with the fuel amount and the session's currency name. When points
     * are above zero, a second formatted sentence is appended after a space; with 12 points the
     * result is the base text, a space, then the points text built with "12".
     */
    private fun buildThankYouMessage(): String {
        val gallons = printPayloadsField.getFuelAmount(serializers)
        // thank you message
        var thankYouMessage = contextField.getString(2131887573, gallons, TransactionSession.currencyName())
        printPayloadsField.getEarnedPoints(serializers).let {
            if (it > 0) {
                    val pointsMessage = contextField.getString(2131887574, it.toString(), "Fuelio Rewards Points")
                    thankYouMessage = "$thankYouMessage $pointsMessage"

            }
        }
        return thankYouMessage
    }

    /**
     * This should change the view to progress with message
     */
    private fun showProcessingPayment() {
        // Hides the result and close controls. In the non-fuel branch, showError runs right after
        // this and makes them visible again with the error text.
        senderView.setTitle("Processing Payment")
        senderView.setResultVisible(false)
        senderView.setCloseVisible(false)
    }

    override fun onCloseClicked() {
        senderView.close()
    }

    /**
     * The same teardown the subscriber runs after a result: unbind if still bound, drop the
     * timeout from the handler and the pending list, then tell the view the flow ended.
     */
    override fun release() {
        if (mediaItem) {
            contextField.unbindService(connection)
            mediaItem = false
        }
        remoteModel.handler.removeCallbacks(timeoutRunnable)
        remoteModel.pending.remove(timeoutRunnable)
        senderView.onFlowFinished()
    }

    override fun getTransaction(): Serializers? = serializers

    override fun onDoneClicked() {
        senderView.showDoneButton()
    }

    /**
     * Saves the rating, runs the release teardown, then submits the rating as a non-review and
     * shows the done button. The teardown comes first, so the service is unbound before the rating
     * is sent.
     */
    override fun onRatingSubmitted(feedback: Float) {
        printPayloadsField.saveRating(feedback)
        if (mediaItem) {
            contextField.unbindService(connection)
            mediaItem = false
        }
        remoteModel.handler.removeCallbacks(timeoutRunnable)
        remoteModel.pending.remove(timeoutRunnable)
        senderView.onFlowFinished()
        submitRating(feedback, false)
        senderView.showDoneButton()
    }

    /**
     * resetRating runs first, whatever the input. Submission requires a rounded rating above zero
     * and isReview false. For example, 0.4 rounds to 0 and nothing is sent, while 2.6 rounds to 3
     * and is sent.
     */
    override fun submitRating(feedback: Float, isReview: Boolean){
        printPayloadsField.resetRating()
        if (feedback.roundToInt() > 0 && !isReview) {
            // This check uses the unrounded value, so 2.6 still triggers low-rating feedback even
            // though 3 is stored for the transaction.
            if (feedback < 3.0f) {
                senderView.showLowRatingFeedback(feedback, TransactionSession.transactionId())
            }
            // Lazily creates the configuration singleton; its rating config supplies the feedback
            // URL for the submit call.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            printPayloadsField
                    .submitRating(ConfigurationReader.instance!!.ratingConfig.feedbackUrl(contextField), feedback, TransactionSession.transactionId())
            if (InteractionResponse.StringResponse.instance == null) {
                InteractionResponse.StringResponse.instance = InteractionResponse.StringResponse()
            }
            // The rating is keyed by transaction id, so rating the same transaction again
            // overwrites the earlier value.
            InteractionResponse.StringResponse.instance!!.ratings[TransactionSession.transactionId()] = feedback.roundToInt()
            // The thanks state is shown only on the submitting branch; a rejected rating leaves
            // the view unchanged.
            senderView.showRatingThanks()
        }
    }

    /**
     * Any rating that rounds to zero or more is stored, so 0.2 is stored while -0.6 rounds to -1
     * and is ignored. Review ratings are never stored here.
     */
    override fun onRatingChanged(feedback: Float, isReview: Boolean) {
        if (feedback.roundToInt() >= 0 && !isReview) {
            printPayloadsField.storeRating(feedback)
        }
    }

    /**
     * The primary offer wins: when it exists, the method returns before the secondary offer is
     * checked. When neither exists, the view is not touched.
     */
    override fun showOffers() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance!!.primaryOffer != null) {
            senderView.showPrimaryOffer()
            return
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance!!.secondaryOffer != null) {
            senderView.showSecondaryOffer()
        }
    }

    /**
     * A null request logs nothing; otherwise its event name is logged.
     */
    override fun logFeedback(message: FeedbackRequest?) {
        message?.let {
            InteractionResponse.IdResponse.logEvent(it.eventName)
        }
    }

    override fun setFeedbackRequest(callback: FeedbackRequest?) {
        dateTimeSerializer = callback
    }

    /**
     * When feedback is enabled, the stored request is shown as it is, possibly null; otherwise the
     * feedback UI is closed.
     */
    override fun onFeedbackFinished() {
        if (printPayloadsField.isFeedbackEnabled()) {
            senderView.showFeedback(dateTimeSerializer)
        } else {
            senderView.closeFeedback()
        }
    }

    /**
     * Passes the presenter's subscription along with the text view, so any work started while
     * binding the terms is tracked with the presenter's other subscriptions.
     */
    override fun bindTerms(view: TextView) {
        LogicalOrClause.bindText(view, subscription)
    }

    /**
     * Clears the response stored in TransactionSession.
     */
    override fun clearResponse() {
        TransactionSession.setResponse(null)
    }

    /**
     * State and helpers shared by all presenters. The init block sets the round keys once, when
     * the companion is first loaded.
     */
    companion object {

        const val integritySeed = 199
        /**
         * Used as dataLength ushr 2, which is 36 / 4 = 9, when building arguments for decodeBytes.
         */
        const val dataLength = 36
        @JvmField
        val dataBytes = byteArrayOf()
        /**
         * Table read by decodeClassName, indexed from a computed start offset.
         */
        private var classNameBytes = byteArrayOf()
        /**
         * The four char keys start empty and are set by initKeys during companion init, before
         * decryptChars can read them.
         */
        private var secondMixKey = '\u0000'
        private var firstRoundKey = '\u0000'
        private var secondRoundKey = '\u0000'
        private var firstMixKey = '\u0000'

        /**
         * Runs once per class load, so every decryptChars call sees the assigned keys.
         */
        init {
            initKeys()
        }

        /**
         * Follows the transaction events of [idProvided] until [statusProvided] is reached and shows the result.
         * A 30 s timer shows the timeout state if no result arrived before.
         */
        @JvmStatic
        fun launch(sender: PayloadSender<out SerialPayloadSender>, idProvided: String, statusProvided: TransactionStatus) {
            // Resetting here lets a timeout from this launch show unless a result or error arrives
            // first.
            sender.isFinished.set(false)
            val messageViewModel = sender.remoteModel
            // Created only once. The runnable captures the sender and checks isFinished when it
            // fires, so a late timer after a result shows nothing.
            if (sender.timeoutRunnable == null) {
                sender.timeoutRunnable = Runnable {
                    with(sender) {
                        if (!isFinished.get()) {
                            senderView.showTimeout()
                            senderView.hideProgress()
                        }
                    }
                }
            }
            // Posted on every launch, with a delay derived from 30000 ms through
            // TimeoutPolicy.delayFor.
            messageViewModel.postDelayed(sender.timeoutRunnable, TimeoutPolicy.delayFor(30000L))
            val preference = sender.messageService
            // Skipped when the service is not connected; in that case only the timeout can change
            // the view.
            preference?.let { service ->
                    service.retryCount = 0
                    // Stream order matters. repeatWhen resubscribes after completion and
                    // retryUntil resubscribes after errors until the service says stop. takeUntil
                    // emits the item that reaches the target status and then completes. filter
                    // passes only items matching the status. Work runs on an io scheduler and
                    // results are delivered on the main thread. Adding the stream to the
                    // subscription ties its disposal to the presenter.
                    sender.subscription.add(
                            PaymentRequests.observeRtmd(idProvided)
                                    .repeatWhen { EventStreamService.repeatHandler(it) }
                                    .retryUntil { EventStreamService.shouldStopRetrying(service) }
                                    .takeUntil(Predicate { x: Result -> EventStreamService.isStatusReached(service, statusProvided, x) })
                                    .filter { x: Result -> EventStreamService.matchesStatus(service, statusProvided, x) }
                                    .subscribeOn(AppSchedulers.io())
                                    .observeOn(MainThreadScheduler.mainThread())
                                    .subscribe({ result ->
                                sender.isFinished.set(true)

                                // Runtime integrity check: compares the cached check values and reports a mismatch
                                run integrity@{
                                    // The cached values are fresh only when a stored stamp, read
                                    // reflectively from a loaded class, is not -1 and is within
                                    // 1870 of a clock value read the same way. Any exception here
                                    // becomes a RuntimeException, which RxJava's lambda observer
                                    // routes to the error callback below, giving the generic error
                                    // state.
                                    val cacheFresh = try {
                                        val minVolume = AudioTrack.getMinVolume()
                                        val holderClass = ReflectionCache.loadClass(
                                                649 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                                (View.MeasureSpec.getMode(0) + 15401).toChar(),
                                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 21) as Class<*>
                                        val first = (dataBytes[7] + 1).toByte()
                                        val second = (dataLength ushr 2).toByte()
                                        val stampName = arrayOfNulls<Any>(1)
                                        decodeBytes(first.toShort(), (first.toInt() or 0x24).toByte(), second, stampName)
                                        val stamp = holderClass.getField(stampName[0] as String).getLong(null)
                                        // A stamp of -1 marks the cache as never filled, which
                                        // forces the rebuild branch.
                                        if (stamp == -1L) {
                                            false
                                        } else {
                                            val clockName = arrayOfNulls<Any>(1)
                                            decryptChars(charArrayOf(), 22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), clockName)
                                            val clockClass = Class.forName(clockName[0] as String)
                                            val nowName = arrayOfNulls<Any>(1)
                                            decryptChars(charArrayOf(), TextUtils.indexOf("", "", 0) + 15, nowName)
                                            // Worked numbers: a stamp of 10000 with a clock of
                                            // 11500 gives 11870 >= 11500, so the cache is fresh;
                                            // with a clock of 12000 it is stale.
                                            stamp + 1870L >= (clockClass.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)
                                        }
                                    } catch (e: Exception) {
                                        throw RuntimeException()
                                    }

                                    // A fresh cache reads the stored values array. A stale one
                                    // computes new values from the application context and a hash
                                    // of the sender, then stores both the values and a new stamp.
                                    val values: Array<Any?> = if (cacheFresh) {
                                        val holderClass = ReflectionCache.loadClass(
                                                649 - TextUtils.getTrimmedLength(""),
                                                (15401 - View.resolveSize(0, 0)).toChar(),
                                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 22) as Class<*>
                                        val bytes = dataBytes
                                        val first = bytes[19]
                                        val second = bytes[19]
                                        val valuesName = arrayOfNulls<Any>(1)
                                        decodeBytes(first.toShort(), (first.toInt() or 0x47).toByte(), second, valuesName)
                                        @Suppress("UNCHECKED_CAST")
                                        holderClass.getField(valuesName[0] as String).get(null) as Array<Any?>
                                    } else {
                                        val contextName = arrayOfNulls<Any>(1)
                                        decryptChars(charArrayOf(), Color.green(0) + 26, contextName)
                                        val contextClass = Class.forName(contextName[0] as String)
                                        val getterName = arrayOfNulls<Any>(1)
                                        decryptChars(charArrayOf(), 17 - ImageFormat.getBitsPerPixel(0), getterName)
                                        var appContext = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
                                        if (appContext != null) {
                                            appContext = appContext.applicationContext
                                        }
                                        // Without an application context the whole block is left
                                        // through return@integrity, and result handling below
                                        // still runs.
                                        if (appContext == null) {
                                            return@integrity
                                        }
                                        // The hash comes from a static method invoked on the
                                        // sender. The catch unwraps the reflective wrapper so the
                                        // underlying exception propagates to the error callback.
                                        val senderHash = try {
                                            val b = (classNameBytes[5] + 1).toByte()
                                            val b1 = b
                                            val className = arrayOfNulls<Any>(1)
                                            decodeClassName(b.toInt(), b1, b1.toShort(), className)
                                            val hashClass = Class.forName(className[0] as String)
                                            val b2 = (classNameBytes[5] + 1).toByte()
                                            val b3 = (-classNameBytes[5]).toByte()
                                            val methodName = arrayOfNulls<Any>(1)
                                            decodeClassName(b2.toInt(), b3, b3.toShort(), methodName)
                                            hashClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, sender) as Int
                                        } catch (e: Throwable) {
                                            // Method.invoke wraps a thrown exception in
                                            // InvocationTargetException. Rethrowing its cause
                                            // surfaces the real failure, and the wrapper is
                                            // rethrown only when there is no cause.
                                            val cause = e.cause
                                            if (cause != null) {
                                                throw cause
                                            }
                                            throw e
                                        }
                                        val freshValues = try {
                                            // Methods are cached by integer key in
                                            // ReflectionCache.methodCache, so the class load and
                                            // lookup happen only on the first call.
                                            var method = ReflectionCache.methodCache[769358786]
                                            if (method == null) {
                                                val first = 648 - ExpandableListView.getPackedPositionChild(0L)
                                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                                val holderClass = ReflectionCache.loadClass(first,
                                                        (timeout.compareTo(0L) + 15400).toChar(),
                                                        22 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                                                val b = dataBytes[19]
                                                val b1 = dataBytes[31]
                                                val name = arrayOfNulls<Any>(1)
                                                decodeBytes(25.toShort(), b, b1, name)
                                                method = holderClass.getMethod(name[0] as String, Context::class.java, Int::class.java)
                                                ReflectionCache.methodCache[769358786] = method
                                            }
                                            @Suppress("UNCHECKED_CAST")
                                            (method as Method).invoke(null, appContext, senderHash) as Array<Any?>
                                        } catch (e: Throwable) {
                                            val cause = e.cause
                                            if (cause != null) {
                                                throw cause
                                            }
                                            throw e
                                        }
                                        val complexToFloat = TypedValue.complexToFloat(0)
                                        val holderClass = ReflectionCache.loadClass(
                                                649 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                                ((ViewConfiguration.getTouchSlop() shr 8) + 15401).toChar(),
                                                TextUtils.indexOf("", "", 0) + 22) as Class<*>
                                        val bytes = dataBytes
                                        val first = bytes[19]
                                        val second = bytes[19]
                                        val valuesName = arrayOfNulls<Any>(1)
                                        decodeBytes(first.toShort(), (first.toInt() or 0x47).toByte(), second, valuesName)
                                        // Storing the fresh values first, then the stamp, means a
                                        // failure between the two leaves the old stamp in place,
                                        // so the next result rebuilds again.
                                        holderClass.getField(valuesName[0] as String).set(null, freshValues)
                                        val now = try {
                                            val clockName = arrayOfNulls<Any>(1)
                                            decryptChars(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 21, clockName)
                                            val clockClass = Class.forName(clockName[0] as String)
                                            val nowName = arrayOfNulls<Any>(1)
                                            decryptChars(charArrayOf(), (android.os.Process.myPid() shr 22) + 15, nowName)
                                            clockClass.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
                                        } catch (e: Exception) {
                                            throw RuntimeException()
                                        }
                                        val stampClass = ReflectionCache.loadClass(
                                                TextUtils.getTrimmedLength("") + 649,
                                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15401).toChar(),
                                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 21) as Class<*>
                                        val stampFirst = (dataBytes[7] + 1).toByte()
                                        val stampSecond = (dataLength ushr 2).toByte()
                                        val stampName = arrayOfNulls<Any>(1)
                                        decodeBytes(stampFirst.toShort(), (stampFirst.toInt() or 0x24).toByte(), stampSecond, stampName)
                                        // The new stamp is the clock value just read, which
                                        // restarts the 1870 freshness window.
                                        stampClass.getField(stampName[0] as String).set(null, now)
                                        freshValues
                                    }

                                    // Expected layout of the values array: index 0 holds an
                                    // IntArray whose first entry is the actual value, index 1 an
                                    // IntArray with the expected value, and indices 2 and 3 two
                                    // strings that become the report details.
                                    val expected = (values[1] as IntArray)[0]
                                    val actual = (values[0] as IntArray)[0]
                                    if (actual != expected) {
                                        val details = ArrayList<String>()
                                        details.add(values[2] as String)
                                        details.add(values[3] as String)
                                        // A mismatch is recorded locally through
                                        // IntegrityReporter, then forwarded to a reporter object
                                        // obtained reflectively below.
                                        val report = IntegrityReport(actual, expected, 32, details)
                                        IntegrityReporter.record(report)
                                        // Keeps the upper 32 bits of the encoded value and sets
                                        // bit 33 and bit 32. For example, an encoded value whose
                                        // high word is 0x1234 yields 0x300001234.
                                        val code = ((report.encodedValue() shr 32) and 0xffffffffL) or 0x300000000L
                                        // The reporter instance comes from a static read method,
                                        // which is looked up once and cached.
                                        val reporter = try {
                                            var method = ReflectionCache.methodCache[-1673901625]
                                            if (method == null) {
                                                method = (ReflectionCache.loadClass(
                                                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1676,
                                                        (64206 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                                        View.getDefaultSize(0, 0) + 23) as Class<*>).getMethod("read")
                                                ReflectionCache.methodCache[-1673901625] = method
                                            }
                                            (method as Method).invoke(null)
                                        } catch (e: Throwable) {
                                            val cause = e.cause
                                            if (cause != null) {
                                                throw cause
                                            }
                                            throw e
                                        }
                                        val reportDetails = report.details
                                        try {
                                            // The forwarding method takes an int, the computed
                                            // code, the details list and a null string, and is
                                            // invoked on the reporter instance.
                                            var method = ReflectionCache.methodCache[-735957005]
                                            if (method == null) {
                                                val first = 1650 - TextUtils.indexOf("", '0', 0, 0)
                                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                                method = (ReflectionCache.loadClass(first,
                                                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                                        TextUtils.getOffsetBefore("", 0) + 26) as Class<*>)
                                                        .getMethod("RemoteActionCompatParcelizer", Int::class.java, Long::class.java,
                                                                List::class.java, String::class.java)
                                                ReflectionCache.methodCache[-735957005] = method
                                            }
                                            (method as Method).invoke(reporter, -1724468701, code, reportDetails, null)
                                        } catch (e: Throwable) {
                                            val cause = e.cause
                                            if (cause != null) {
                                                throw cause
                                            }
                                            throw e
                                        }
                                    }
                                }

                                // Result dispatch: GetTransactionEvents drives the payment
                                // outcome, HttpError shows the generic error, and other types
                                // change nothing. Every type still reaches the teardown below.
                                when (result) {
                                    is Payload.GetTransactionEvents -> {
                                        // The response is mapped once per event and replaces any
                                        // earlier transaction, so later steps read this mapping.
                                        sender.serializers = MessageCenterActivitySetListenersMapper().map(result.response)
                                        // The car wash handling runs only when the feature toggle
                                        // is on and the interactor finds a car wash order for this
                                        // transaction.
                                        if (FeatureToggles.current().carWashCodesEnabled) {
                                            sender.printPayloadsField.getCarWashOrder(sender.serializers)?.let {
                                                sender.senderView.showCarWashCode(it.getCarWashCode())
                                                if (ConfigurationReader.instance == null) {
                                                    ConfigurationReader.instance = ConfigurationReader()
                                                }
                                                // The order is saved on the presenter's io scheduler
                                                // and tracked in the subscription; onCarWashSaved is
                                                // the success callback and errors go to
                                                // RxErrorHandler.
                                                sender.subscription.add(ConfigurationReader.instance!!.carWashStore.`MediaBrowserCompat$CustomActionResultReceiver`(it)
                                                        .subscribeOn(sender.schedulerField.io())
                                                        .subscribe({ onCarWashSaved() },
                                                                core.RxErrorHandler)
                                                )
                                            }
                                        }
                                        // current payment, and the previous one paid with points
                                        val currentPayment = sender.serializers?.transactionDetail?.currentPaymentResult
                                        // Stays null unless a previous payment's network type
                                        // equals the points network URI. The first such match
                                        // wins, and null or empty lists leave it null.
                                        var previousPayment: PaymentResult? = null
                                        sender.serializers?.transactionDetail?.let { detail ->
                                            detail.previousPaymentResults?.let {
                                                if (it.isNotEmpty()) {
                                                    for (i in it) {
                                                        val networkTypeUri = i.paymentInstrument?.tenderType?.networkTypeUri
                                                        if (networkTypeUri != null && networkTypeUri.contentEquals("paydiant:payment-account-management.networktype#PBPOINTS")) {
                                                            previousPayment = i
                                                            break
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                        // A transaction without a current payment result shows the
                                        // generic resource error, and the points checks are
                                        // skipped.
                                        if (currentPayment != null) {
                                            val status = currentPayment.paymentStatusCode

                                            // Fuel accounts succeed only on status 200 that is not
                                            // a decline code. Every other status gets one fixed
                                            // message with close shown.
                                            if (hasAccountType(sender.printPayloadsField.getPaymentAccount(), "paydiant:payment-account-management.accounttype#Fuel")) {
                                                if (!InteractionTypeConverter.isDeclineCode(status) && status == 200) {
                                                    sender.serializers = sender.serializers
                                                    sender.senderView.showThankYouMessage(sender.buildThankYouMessage())
                                                    sender.showPaymentResult()
                                                } else {
                                                    sender.senderView.setCloseVisible(true)
                                                    sender.senderView.showErrorMessage("We seem to have a problem with your transaction - please contact Fuelio support.")
                                                    sender.senderView.hideProgress()
                                                }
                                            } else {
                                                    // order matters !
                                                // Guess: card and connection errors are the enum's two status checks
                                                if (InteractionTypeConverter.isDeclineCode(status)) {
                                                    // Checks run in the order decline, invalid input,
                                                    // 200, then anything else. A status that is both a
                                                    // decline and invalid input therefore shows the
                                                    // decline message. A non-200 status in neither
                                                    // class, such as 500, falls to the last resource.
                                                    sender.showProcessingPayment()
                                                    sender.showError(2131887641)
                                                } else if (InteractionTypeConverter.isInvalidInput(status)) {
                                                    sender.showProcessingPayment()
                                                    sender.showError(2131887434)
                                                } else if (status == 200) {
                                                    sender.serializers = sender.serializers
                                                    sender.senderView.showThankYouMessage(sender.buildThankYouMessage())
                                                    sender.showPaymentResult()

                                                } else {
                                                    sender.showProcessingPayment()
                                                    sender.showError(2131887642)
                                                }
                                            }

                                            val request = sender.printPayloadsField.getFuelAmount(sender.serializers)

                                            // Points outcomes are evaluated after the payment
                                            // branch, so they apply whether that branch showed
                                            // success or an error.
                                            if (sender.printPayloadsField.hasPointsResult(currentPayment, previousPayment)) {

                                                // With the points card, status 201 combined with a
                                                // true read of the external status code for "LYLERR"
                                                // shows a mismatch. Otherwise 204 means not awarded
                                                // and 201 means pending. A null previous payment
                                                // shows nothing.
                                                if (sender.printPayloadsField.isPointsCardUsed()) {
                                                    val id = currentPayment.externalPaymentStatusCode

                                                    if (id != null) {
                                                        if (previousPayment?.paymentStatusCode == 201 && MagnesInternalClient.read(id, "LYLERR", false)) {
                                                            sender.senderView.showPointsMismatch()
                                                        } else if (previousPayment?.paymentStatusCode == 204) {
                                                            sender.senderView.showPointsNotAwarded()
                                                        } else if (previousPayment?.paymentStatusCode == 201) {
                                                            sender.senderView.showPointsPending()
                                                        }
                                                    } else {
                                                        // Without an external status code, the mismatch case
                                                        // cannot apply, and only 204 and 201 are
                                                        // distinguished.
                                                        if (previousPayment?.paymentStatusCode == 204) {
                                                            sender.senderView.showPointsNotAwarded()
                                                        } else if (previousPayment?.paymentStatusCode == 201) {
                                                            sender.senderView.showPointsPending()
                                                        }
                                                    }
                                                } else {
                                                    // When points were expected but no points card was
                                                    // used, the view reports points not awarded.
                                                    sender.senderView.showPointsNotAwarded()
                                                }
                                            }

                                        } else {
                                            sender.showError(2131887642)
                                        }
                                    }

                                    is ResponseError.HttpError -> {
                                        result.code
                                        // Every HTTP error gets the same generic message, whatever
                                        // its code.
                                        sender.showGenericError()
                                    }
                                    else -> {
                                    }
                                }


                                // The teardown runs after every delivered item. The mediaItem
                                // guard keeps a repeated delivery from unbinding twice.
                                if (sender.mediaItem) {
                                    sender.contextField.unbindService(sender.connection)
                                    sender.mediaItem = false
                                }

                                sender.remoteModel.handler.removeCallbacks(sender.timeoutRunnable)
                                sender.remoteModel.pending.remove(sender.timeoutRunnable)
                                sender.senderView.onFlowFinished()
                            }, {
                                // The error path first marks the flow finished so the timer shows
                                // nothing, shows the generic error, then runs the same teardown as
                                // the success path.
                                it.printStackTrace()
                                sender.isFinished.set(true)
                                sender.showGenericError()

                                if (sender.mediaItem) {
                                    sender.contextField.unbindService(sender.connection)
                                    sender.mediaItem = false
                                }

                                sender.remoteModel.handler.removeCallbacks(sender.timeoutRunnable)
                                sender.remoteModel.pending.remove(sender.timeoutRunnable)
                                sender.senderView.onFlowFinished()
                            })
                    )
                }
        }

        // Decodes an encrypted char table in 16-round blocks of two chars
        private fun decryptChars(encrypted: CharArray, length: Int, out: Array<Any?>) {
            // Works on the input two chars at a time. Each of 16 rounds recomputes block[1] from
            // block[0] and then block[0] from block[1], through a cached reflective four-int
            // method fed with the right or left half, a mixed value, a shifted value and a mix
            // key. The input size must be even, and length must not exceed it.
            val state = DecodeState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // Nothing in this loop advances state.index; the loop ends only when the reflective
            // helper called with state moves the index forward.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The round key is XORed with a 64-bit constant and narrowed to Int and then
                    // Char, so only its low 16 bits enter the sum.
                    val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xe0c793687775c006uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val mixKey = firstMixKey
                    block[1] = try {
                        var method = ReflectionCache.methodCache[2145744258]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(1879 - TextUtils.indexOf("", "", 0),
                                    (ExpandableListView.getPackedPositionChild(0L) + 54228).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 36) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[2145744258] = method
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, mixKey.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val left = block[0]
                    val mixed1 = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xe0c793687775c006uL.toLong()).toInt().toChar().code)
                    val shifted1 = block[1].code ushr 5
                    val mixKey1 = secondMixKey
                    block[0] = try {
                        var method = ReflectionCache.methodCache[2145744258]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Color.red(0) + 1879,
                                    (54227 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 36) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[2145744258] = method
                        }
                        (method as Method).invoke(null, left.code, mixed1, shifted1, mixKey1.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The sum starts at 58224 and is an Int, so it goes 58224, 17721, -22782 and
                    // keeps falling by 40503 each round.
                    sum -= 40503
                }
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methodCache[-906910401]
                    if (method == null) {
                        val first = 2206 - View.getDefaultSize(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(first,
                                (35267 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                16 - TextUtils.getTrimmedLength("")) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-906910401] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars become the result, so the decrypted input may be longer
            // than the name it yields.
            out[0] = String(decrypted, 0, length)
        }

        // Decodes a string from the byte table dataBytes
        private fun decodeBytes(lengthKey: Short, offsetKey: Byte, valueKey: Byte, out: Array<Any?>) {
            // The start index is offsetKey + 4 and the output length is lengthKey + 20. The first
            // byte is valueKey + 73, and each later byte adds the next table byte minus 15 to the
            // previous one. With valueKey 0 and a table byte of 20, the output begins 73 then 78.
            var index = offsetKey + 4
            val length = lengthKey + 20
            val bytes = dataBytes
            var value = valueKey + 73
            val decoded = ByteArray(length)
            var position: Int
            if (bytes == null) {
                value = length + index - 15
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits, so the running value may exceed a byte's range.
                // ISO_8859_1 maps each resulting byte to exactly one char.
                decoded[position] = value.toByte()
                // A length of 1 returns after the first byte without reading the table.
                if (next == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = value + bytes[index] - 15
                index++
                position = next
            }
        }

        @JvmStatic
        fun onCarWashSaved() {}

        /**
         * Called only from the companion init, so the keys are in place before any decryptChars
         * call.
         */
        private fun initKeys() {
            secondMixKey = '\u098b'
            firstRoundKey = '\uc23d'
            secondRoundKey = '\ud7ae'
            firstMixKey = '\uc381'
        }

        @JvmStatic
        fun noOp() {}

        // Decodes a string from the byte table classNameBytes
        private fun decodeClassName(lengthKey: Int, valueKey: Byte, offsetKey: Short, out: Array<Any?>) {
            // The table index starts at 18 - offsetKey * 15 and is incremented before each read.
            // The output length is 16 - lengthKey * 3, which must be positive, and the first byte
            // is 106 - valueKey. For example, offsetKey 1 and lengthKey 1 give a start of 3, a
            // first read at index 4 and 13 output bytes.
            var index = 18 - offsetKey * 15
            val bytes = classNameBytes
            var value = 106 - valueKey
            val length = 16 - lengthKey * 3
            val decoded = ByteArray(length)
            var position: Int
            if (bytes == null) {
                value = length + index + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val current = bytes[index]
                position = next
                // Each later byte adds the current table byte plus 2 to the running value, which
                // is then cut to its low 8 bits on write.
                value = value + current + 2
            }
        }

    }
}

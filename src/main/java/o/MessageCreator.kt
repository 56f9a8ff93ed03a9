/*
 * Serves a finished transaction: it turns the transaction payload into display strings for amounts
 * and loyalty points, builds a car-wash order from the location and fuel-end event data, and
 * decides whether a rating prompt should be shown. Rating state lives in shared singletons.
 * InteractionDataConverter holds the prompt counters that saveRating updates and persists.
 * RatingStore holds the rounded rating that storeRating writes and getRating and resetRating read
 * or clear. ConfigurationReader supplies feedback sending, version info and the selected card, and
 * each method creates it on first use. Before storing, storeRating runs a reflective check whose
 * array and timestamp are kept in static fields, using names rebuilt by the companion object's
 * decode routines.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentResult
import com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType
import com.google.gson.Gson
import payment.NoPayKey
import support.MessageManager
import support.VerificationResult
import java.lang.reflect.Method
import java.math.RoundingMode
import kotlin.math.roundToInt

// Guess: the transaction-complete contract is PaymentInteractor (PayloadSender's); submitRating, saveRating,
// storeRating, getPaymentAccount and isPointsCardUsed are joined by their shape and what they keep.
abstract class MessageCreator(
    private var context: Context,
) : PaymentInteractor {

    private val transactionCompleteTag = "TransactionCompleteFragmentPresenterImpl"
    /**
     * These three keys are the only additionalData entries getCarWashOrder copies into the order;
     * any other key is skipped.
     */
    private val washCodeKey = "WASH_CODE"
    private val washCodeExpirationKey = "WASH_CODE_EXPIRATION_DATE"
    private val washSiteDescriptionKey = "WASH_SITE_DESCRIPTION"
    private val separator = ", "
    /**
     * saveRating keeps counting high ratings while the count is at most this value, so the count
     * can reach 3, but the first prompt fires only when it equals exactly 2.
     */
    private val maxAttempts = 2
    /**
     * A rating counts as high at 4.0 or more, so 3.9 never raises the counter or passes the
     * later-prompt test.
     */
    private val minRating = 4
    /**
     * The multiplication runs left to right, so 180*24*60*60 = 15,552,000 fits in an Int before
     * the Long factor widens it. The result is 15,552,000,000 ms, which would overflow an Int.
     */
    private val ratingPromptIntervalMillis = 180 * 24 * 60 * 60 * 1000L

    /**
     * Builds a FeedbackData from the three arguments and passes it with the stored context to the
     * configured feedback sender. Nothing is returned, and any failure comes from the sender.
     */
    final override fun submitRating(
        userEmail: String,
        rating: Float,
        transactionId: String,
    ) {
        // run makes the builder the receiver, so the three setters chain on it and build()'s
        // result becomes the lambda's value.
        val feedbackUseCaseObject = FeedbackData.FeedbackDataBuilder().run {
            withTransactionId(transactionId)
            withUserEmail(userEmail)
            withFeedbackRating(rating)
            build()
        }
        // Every access to the shared ConfigurationReader in this class is preceded by this
        // create-if-null step, so any method works no matter which is called first.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.feedbackSender.sendFeedback(context, feedbackUseCaseObject)
    }

    final override fun formatTotalAmountPaid(serializers: Serializers?): String {
        // Returns the empty string if the payload, its detail, the amount summary or the current
        // payment result is missing, because each level is checked in turn.
        val transactionDetail = serializers?.transactionDetail
        if (transactionDetail != null) {
            val transactionAmountSummary = transactionDetail.transactionAmountSummary
            if (transactionAmountSummary != null) {
                val currentPaymentResult = transactionDetail.currentPaymentResult
                if (currentPaymentResult != null) {
                    val currencyCode = currentPaymentResult.currencyCode
                    // The total is first rounded HALF_UP from its string form, then rounded again
                    // to two decimal places before CurrencyFormatter applies the current result's
                    // currency code.
                    val totalAmountPaid = AmountRounder.round(
                        transactionAmountSummary.totalAmountPaid.toString(),
                        RoundingMode.HALF_UP
                    )
                    // An empty string from the rounder is treated as no amount and falls through
                    // to the empty return.
                    if (totalAmountPaid != "") {
                        return CurrencyFormatter.format(AmountRounder.roundToScale(totalAmountPaid, 2), currencyCode)
                    }
                }
            }
        }
        return ""
    }

    // Guess: the rating details are InteractionDataConverter's count, last review time, app version and dialog flag.
    final override fun saveRating(rating: Float) {
        // The counter rises only for a high rating while it is still 0, 1 or 2. Example: two
        // ratings of 5 take it 0 to 1 to 2, and a third takes it to 3, after which it no longer
        // changes.
        if (rating >= minRating && InteractionDataConverter.getInstance(context).ratingCount <= maxAttempts) {
            val feedbackRetries = InteractionDataConverter.getInstance(context).ratingCount
            InteractionDataConverter.getInstance(context).ratingCount = feedbackRetries + 1L
            InteractionDataConverter.save(context)
        }
        // First prompt: the count has just reached exactly 2 and no review time has been recorded
        // yet. Once the count passes 2, this branch can never fire again.
        val shouldShow = if (InteractionDataConverter.getInstance(context).ratingCount == maxAttempts.toLong() &&
            InteractionDataConverter.getInstance(context).lastReviewTime == 0L
        ) {
            true
        } else {
            // Otherwise the stored app version is compared with the current one. If no version was
            // stored, the current version stands in, so the comparison finds no change.
            var ratingQuestion = InteractionDataConverter.getInstance(context).appVersion
            if (ratingQuestion == null) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ratingQuestion = ConfigurationReader.instance.versionInfo.getAppVersion()
            }
            val questionChanged = if (ratingQuestion != null) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                !ratingQuestion.contentEquals(ConfigurationReader.instance.versionInfo.getAppVersion())
            } else {
                false
            }
            // A repeat prompt needs all four conditions: a changed version, a recorded review
            // time, a high rating and at least the interval elapsed. Example: a review at time T
            // and a 5 rating at T plus 181 days pass; the same rating at T plus 10 days does not.
            questionChanged &&
                InteractionDataConverter.getInstance(context).lastReviewTime != 0L &&
                rating >= minRating &&
                InteractionDataConverter.getInstance(context).lastReviewTime + ratingPromptIntervalMillis <= System.currentTimeMillis()
        }

        // When no prompt is due, nothing below runs. Only a counter change already handed to
        // InteractionDataConverter.save remains.
        if (!shouldShow) return

        InteractionDataConverter.getInstance(context).shouldShowDialog = true

        // The flag is persisted by serialising the whole shared InteractionDataConverter instance
        // with Gson under this preference key, so every field of the instance is written together.
        PreferenceStore.putString(context, "pref_key_rating_user_details", Gson().toJson(
                InteractionDataConverter.instance, InteractionDataConverter::class.java))
    }

    /**
     * Refreshes the reflected check state when it is missing or stale, reports a mismatch
     * between its two values, then stores the rounded rating.
     */
    final override fun storeRating(rating: Float) {
        // The labelled run lets the check leave early with return@verification and still reach the
        // rating store below. An exception thrown inside the block skips the store.
        run verification@{
            val checks: Array<*>
            val fieldKey: Byte
            val fieldOffset: Byte
            val refresh: Boolean
            try {
                // The class holding the last check time is looked up through
                // ReflectionCache.resolve, with arguments computed from platform call results. Its
                // static long field is then read by a name that decodeFieldName rebuilds.
                val classIndex = 160 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val classKey = KeyEvent.normalizeMetaState(0).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val stateClass = ReflectionCache.resolve(classIndex, classKey,
                        23 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>
                // fieldKey and fieldOffset are assigned here and reused when the time is written
                // back, so the read and the write rebuild the field name from the same arguments.
                val timeKey = fieldNameData[6]
                fieldKey = 41.toByte()
                fieldOffset = (fieldKey.toInt() ushr 2).toByte()
                val timeName = arrayOfNulls<Any>(1)
                decodeFieldName(timeKey.toShort(), fieldKey, fieldOffset.toInt(), timeName)
                val lastCheck = stateClass.getField(timeName[0] as String).getLong(null)
                // A stored time of -1 forces a refresh. Otherwise a refresh happens when the
                // stored time plus 1935 is less than the value returned by the reflected static
                // clock method.
                if (lastCheck == -1L) {
                    refresh = true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), false, byteArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), true, byteArrayOf(), clockMethodName)
                    refresh = lastCheck + 1935L <
                        (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while reading the time or the clock becomes a RuntimeException
                // without a cause or a message.
                throw RuntimeException()
            }
            // Without a refresh, the array left in a static field by an earlier refresh is reused.
            // Its name is rebuilt with the same key and offset as the write below.
            if (!refresh) {
                val stateClass = ReflectionCache.resolve((ViewConfiguration.getPressedStateDuration() shr 16) + 160,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        22 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                val stateKey = (fieldNameData[17] + 1).toByte()
                val stateOffset = (stateKey.toInt() or 9).toByte()
                val stateName = arrayOfNulls<Any>(1)
                decodeFieldName(stateKey.toShort(), stateOffset, stateOffset.toInt(), stateName)
                checks = stateClass.getField(stateName[0] as String).get(null) as Array<*>
            } else {
                // On refresh, a Context is obtained from a reflected static no-argument method and
                // narrowed to its application context.
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, byteArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, null, contextMethodName)
                var appContext = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                // If no Context is available, the whole check is skipped and only the rating is
                // stored.
                if (appContext == null) {
                    return@verification
                }
                val checkIndex: Int
                // An index is computed by a reflected static method that receives this instance as
                // its only argument.
                try {
                    val args = arrayOf<Any?>(this)
                    val classKey = classNameData[5]
                    val classOffset = (classKey - 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeClassName(classKey.toInt(), classOffset.toShort(),
                            (classOffset.toInt() or 0xe).toByte().toShort(), className)
                    val indexClass = Class.forName(className[0] as String)
                    val methodKey = (classNameData[5] - 1).toByte()
                    val methodOffset = (-classNameData[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeClassName(methodKey.toInt(), methodKey.toShort(), methodOffset.toShort(), methodName)
                    checkIndex = indexClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, so the cause is
                    // rethrown to surface the original error. Every reflective call here does the
                    // same.
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = checkIndex
                    args[0] = appContext
                    // methodCache is keyed by a fixed integer, so the getMethod lookup runs only
                    // on the first call for that key and later calls reuse the cached Method.
                    var method: Any? = ReflectionCache.methodCache.get(704987995)
                    if (method == null) {
                        val checkClass = ReflectionCache.resolve(160 - (android.os.Process.myPid() shr 22),
                                View.MeasureSpec.getSize(0).toChar(), 22 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                        val nameKey = (-fieldNameData[17]).toByte()
                        val nameOffset = (nameKey - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(nameKey.toShort(), nameOffset, nameOffset.toInt(), name)
                        method = checkClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(704987995, method)
                    }
                    checks = (method as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fresh array goes into the static field that the no-refresh path reads,
                // because storeKey and storeOffset are derived exactly as stateKey and stateOffset
                // are.
                val storeClass = ReflectionCache.resolve(160 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(), 22 - TextUtils.indexOf("", "")) as Class<*>
                val storeKey = (fieldNameData[17] + 1).toByte()
                val storeOffset = (storeKey.toInt() or 9).toByte()
                val storeName = arrayOfNulls<Any>(1)
                decodeFieldName(storeKey.toShort(), storeOffset, storeOffset.toInt(), storeName)
                storeClass.getField(storeName[0] as String).set(null, checks)
                val checkTime: Long
                try {
                    // The refresh time comes from the same reflected clock method as the staleness
                    // test, so both timestamps use one time base.
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), false, byteArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), true, byteArrayOf(), clockMethodName)
                    checkTime = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ReflectionCache.resolve(View.resolveSizeAndState(0, 0, 0) + 160,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 22 - KeyEvent.keyCodeFromString("")) as Class<*>
                val timeKey = fieldNameData[6]
                val timeName = arrayOfNulls<Any>(1)
                // Writing the time back restarts the staleness window, so calls within that window
                // reuse the cached array.
                decodeFieldName(timeKey.toShort(), fieldKey, fieldOffset.toInt(), timeName)
                timeClass.getField(timeName[0] as String).set(null, checkTime)
            }
            // Each entry of the array is an IntArray, and only their first elements are compared.
            // Equal values end the check silently.
            val expected = (checks[1] as IntArray)[0]
            val actual = (checks[0] as IntArray)[0]
            if (actual != expected) {
                val result = VerificationResult(actual, expected, 4)
                MessageManager.report(result)
                // Keeps the upper 32 bits of the result flags and ORs in 0x500000000. Example:
                // flags 0x0000000700000000 give 7, and then 0x500000007.
                val code = ((result.getFlags() shr 32) and 0xffffffffL) or 0x500000000L
                val reporter: Any?
                try {
                    // The reporter object comes from a static method named read on a resolved
                    // class, cached under its own key.
                    var method: Any? = ReflectionCache.methodCache.get(-1673901625)
                    if (method == null) {
                        val classIndex = 1677 - KeyEvent.getDeadChar(0, 0)
                        val classKey = (64206 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolve(classIndex, classKey,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 22) as Class<*>)
                                .getMethod("read")
                        ReflectionCache.methodCache.put(-1673901625, method)
                    }
                    reporter = (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val messages: List<String> = result.messages
                // The reporter's method receives a fixed int, the derived code, the result's
                // messages and a null string, in that parameter order.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = messages
                    args[1] = code
                    args[0] = -1901854970
                    var method: Any? = ReflectionCache.methodCache.get(-735957005)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolve((if (packedPositionForChild < 0L) -1
                                else if (packedPositionForChild == 0L) 0 else 1) + 1652,
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        ReflectionCache.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // roundToInt rounds ties toward positive infinity, so 4.5 becomes 5 and 3.4 becomes 3. A
        // NaN rating makes it throw.
        if (RatingStore.instance == null) {
            RatingStore.instance = RatingStore()
        }
        val ratingStore = RatingStore.instance
        ratingStore.rating = rating.roundToInt()
    }

    /**
     * Returns null unless the payload has an acceptance location and a FUEL_END event whose
     * additional data holds at least one of the three wash keys.
     */
    final override fun getCarWashOrder(serializers: Serializers?): MessageCenterService? {
        val carWashObj = MessageCenterService()
        val sb = StringBuilder()
        // The location text is the optional name plus ", " followed by the formatted address, or
        // just the address when there is no name.
        serializers?.transactionMetaData?.acceptanceLocation?.let { acceptanceLocation ->
            acceptanceLocation.name?.let {
                sb.append(it)
                sb.append(separator)
            }
            sb.append(AddressFormatter.format(
                    acceptanceLocation.address1,
                    acceptanceLocation.city,
                    acceptanceLocation.zipCode
            ))
            carWashObj.setCarWashLocation(sb.toString())
        } ?: return null

        // serializers is known to be non-null here, because a null payload has already returned at
        // the location step. The event type must match FUEL_END case-sensitively, and only the
        // first matching event is read.
        serializers.externalEvents?.find {
            it.externalEventType.equals(ExternalEventType.FUEL_END.name, ignoreCase = false)
        }?.additionalData?.let {
            var result = false
            for (data in it) {
                when {
                    // A key that appears more than once is passed to its setter again, so the last
                    // entry's value is the one given last.
                    data.key == washCodeKey -> {
                        carWashObj.setCarWashCode(data.value)
                    }
                    data.key == washCodeExpirationKey -> {
                        carWashObj.setCarWashExpirationDate(data.value)
                    }
                    data.key == washSiteDescriptionKey -> {
                        carWashObj.setCarWashDescription(data.value)
                    }
                    else -> continue
                }
                // Reached only for one of the three keys; continue skips this for any other key.
                result = true
            }
            // The user id is set before the match test, but an order with no matching key is still
            // discarded.
            carWashObj.setSalesforceUserId(Interaction.salesforceUserId(context))
            if (result) {
                return carWashObj
            }
        } ?: return null
        return null
    }

    // Guess: the value check is the null check (NullChecks.checkNotNull).
    final override fun getEarnedPoints(serializers: Serializers?): Int {
        // Returns the first LOYALTY_POINTS_EARNED entry with a non-null value, converted with
        // toInt. It returns 0 when the chain is broken or no entry matches.
        serializers?.transactionDetail?.currentPaymentResult?.mobileReceivedPaymentProcessedMetaData?.forEach {
            val value = it.value
            if (value != null && it.key.equals("LOYALTY_POINTS_EARNED", ignoreCase = false)) {
                NullChecks.checkNotNull(value)
                return value.toInt()
            }
        }
        return 0
    }

    final override fun getLoyaltyPointsRedeemed(serializers: Serializers?): Int {
        // Only the first previous payment result is read; getOrNull keeps an empty list from
        // throwing and yields 0.
        val mobileReceivedPaymentProcessedMetaData = serializers?.transactionDetail?.previousPaymentResults?.getOrNull(0)?.mobileReceivedPaymentProcessedMetaData
        mobileReceivedPaymentProcessedMetaData?.apply {
            forEach { metaDataObj ->
                val value = metaDataObj.value
                if (value != null && metaDataObj.key.equals("LOYALTY_POINTS_REDEEMED", ignoreCase = false)) {
                    NullChecks.checkNotNull(value)
                    return value.toInt()
                }
            }
        }
        return 0
    }

    final override fun getPaidOrRefundAmount(serializers: Serializers?): String {
        val currentPaymentResult = serializers?.transactionDetail
                ?.currentPaymentResult ?: return ""
        val paidOrRefundAmount = currentPaymentResult.paidOrRefundAmount
        val amountFormatted =
                if (paidOrRefundAmount != null) {
                    when {
                        // An amount equal to zero is formatted as given, without the two-decimal
                        // rounding applied to every other amount. A null amount or a missing
                        // current result gives the empty string.
                        paidOrRefundAmount.toDouble() == 0.0 -> {
                            CurrencyFormatter.format(paidOrRefundAmount, currentPaymentResult.currencyCode)
                        }

                        else -> {
                            CurrencyFormatter.format(AmountRounder.roundToScale(paidOrRefundAmount, 2),
                                    currentPaymentResult.currencyCode)
                        }
                    }
                } else {
                    ""
                }
        return amountFormatted
    }

    final override fun getPreviousPaidAmount(serializers: Serializers?): String {
        // Formats the first previous result's amount rounded to two places with that result's
        // currency. The empty string is kept when the payload, the list, the first entry or its
        // amount is missing.
        var previousPaidAmountFormatted = ""
        serializers?.let {
            serializers.transactionDetail?.previousPaymentResults?.
                    getOrNull(0)?.let { previousPaymentResult ->
                        previousPaidAmountFormatted =
                                previousPaymentResult.paidOrRefundAmount?.let { amount ->
                            CurrencyFormatter.format(AmountRounder.roundToScale(amount, 2),
                                previousPaymentResult.currencyCode)
                        } ?: ""
                    }
        }
        return previousPaidAmountFormatted
    }

    final override fun hasPointsResult(currentPayment: PaymentResult, previousPayment: PaymentResult?): Boolean {
        val loyaltyObject = LoyaltyObject()
        // Collects loyalty values from the current result's metadata. Entries with a null key or
        // value are skipped, and empty values never overwrite a field.
        currentPayment.mobileReceivedPaymentProcessedMetaData?.apply {
            this.forEach {
                val key = it.key ?: return@forEach
                val value = it.value ?: return@forEach
                if (key.contentEquals("LOYALTY_POINTS_EARNED") && !value.contentEquals("")) {
                    loyaltyObject.pointsEarned = value
                }
                if (key.contentEquals("LOYALTY_POINTS_AFTER") && !value.contentEquals("")) {
                    loyaltyObject.pointsAfter = value
                }
                if (key.contentEquals("MISSED_OPPTY") && !value.contentEquals("")) {
                    // The missed-opportunity and loyalty messages are copied only when the EMV
                    // message preference is non-empty. The preference is read with the activity
                    // context held by ConfigurationReader.
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    val emvErrorMsg = PreferenceStore.getString(
                        ConfigurationReader.instance.activityReference?.get() as Context?, PreferenceStore.EMV_MSG_KEY)
                    if (emvErrorMsg.isNotEmpty()) {
                        loyaltyObject.missedOpptyMsg = value
                    }
                }
                if (key.contentEquals("LOYALTY_MESSAGE") && !value.contentEquals("")) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    val emvErrorMsg = PreferenceStore.getString(
                        ConfigurationReader.instance.activityReference?.get() as Context?, PreferenceStore.EMV_MSG_KEY)
                    if (emvErrorMsg.isNotEmpty()) {
                        loyaltyObject.mobileLylMessage = value
                    }
                }
            }
        }
        // The branches are tested in order and the first match wins. A previous status of 201, or
        // a previous external status flagged for LYLERR, gives true even when the current payment
        // failed. After that, a current status other than 200 gives false.
        return if (previousPayment?.paymentStatusCode == 201) true
        else if (previousPayment?.externalPaymentStatusCode?.let { MagnesInternalClient.read(it, "LYLERR", false) } == true) true
        else if (currentPayment.paymentStatusCode != 200) false
        else if (!ReviewSupport.isReviewNotSupported()) false
        else if (FeedbackResponses.isSubmitted(getPaymentAccount())) false
        else {
            // Reached only when reviews are not supported and no feedback was submitted for the
            // payment account. It gives true only when the collected points and the external
            // status map to LOYALTY_DELAYED.
            when (InvocationProvider.conditionalTestsFor(
                    loyaltyObject.pointsEarned,
                    loyaltyObject.pointsAfter,
                    loyaltyObject.missedOpptyMsg,
                    currentPayment.externalPaymentStatusCode
            )) {
                LoyaltyStatus.LOYALTY_DELAYED -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * True only when a review failure is recorded and it is not the NoPayKey marker.
     */
    final override fun isPointsCardUsed(): Boolean {
        val reviewState = AmountDefaults.reviewFailure
        return reviewState != null && reviewState !is NoPayKey
    }

    final override fun isRatingPending(): Boolean {
        return RatingPromptState.isRatingPending()
    }

    /**
     * A payload response already held in AmountDefaults takes precedence. Only without one is the
     * selected card fetched from the payment service.
     */
    final override fun getPaymentAccount(): PayloadResponse {
        return AmountDefaults.payloadResponse
            ?: run {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.paymentService.getSelectedCard(context)
            }
    }

    /**
     * Clearing to null makes getRating return null until storeRating runs again.
     */
    final override fun resetRating() {
        if (RatingStore.instance == null) {
            RatingStore.instance = RatingStore()
        }
        RatingStore.instance.rating = null
    }

    final override fun getRating(): Int? {
        if (RatingStore.instance == null) {
            RatingStore.instance = RatingStore()
        }
        return RatingStore.instance.rating
    }

    /**
     * Unlike the other overrides this one is not final, so a subclass may change it. By default it
     * is the negation of isReviewNotSupported.
     */
    override fun canShowRating(): Boolean {
        return !ReviewSupport.isReviewNotSupported()
    }

    companion object {
        /**
         * decodeMethodName reads its deltas from this table.
         */
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()
        const val methodNameKey = 144
        /**
         * decodeFieldName reads its deltas from this table. storeRating also reads entries 6 and
         * 17 as keys, so the table must be at least 18 bytes long.
         */
        @JvmField
        val fieldNameData: ByteArray = byteArrayOf()
        const val fieldNameKey = 56
        /**
         * decodeClassName reads its deltas from this table. storeRating uses entry 5 as the key
         * for both the class name and the method name.
         */
        private var classNameData: ByteArray = byteArrayOf()
        const val classNameKey = 128
        /**
         * decodeString maps and slices this source text.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /** Decodes an obfuscated string from [encodedChars] into out[0]. */
        private fun decodeString(data: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // The holder carries the loop position through the mask pass and the later passes,
            // because a reflected call advances it.
            val holder = IndexHolder()
            // data carries four values in this order: offset, length, shift and rotation. The
            // shift pass reads data[2] again instead of the shift local.
            val offset = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            var chars: CharArray? = encodedChars
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                // Each source character is first replaced by the result of a reflected static
                // (int) to char method, so the slice below is taken from the mapped text.
                for (position in 0 until size) {
                    val current = chars[position]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        var method: Any? = ReflectionCache.methodCache.get(-213006798)
                        if (method == null) {
                            val charClass = ReflectionCache.resolve(TextUtils.indexOf("", "") + 1067,
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(), View.resolveSize(0, 0) + 3) as Class<*>
                            val lengthKey: Byte = 0
                            val valueKey: Byte = lengthKey
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(lengthKey.toShort(), valueKey.toInt(), valueKey.toShort(), name)
                            method = charClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-213006798, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                chars = mapped
            }
            // Exactly length characters are copied from offset, so offset plus length must not
            // exceed the source size.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    // A mask byte of 1 selects one combining method and any other byte selects
                    // another. Both take the current character and the previous output character.
                    if (mask[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = result[holder.index]
                        val maskedChar: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(675276137)
                            if (method == null) {
                                val classIndex = MotionEvent.axisFromString("") + 737
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val maskClass = ReflectionCache.resolve(classIndex,
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                        41 - Drawable.resolveOpacity(0, 0)) as Class<*>
                                val lengthKey: Byte = 0
                                val valueKey = (lengthKey + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(lengthKey.toShort(), valueKey.toInt(), (valueKey - 1).toByte().toShort(), name)
                                method = maskClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(675276137, method)
                            }
                            maskedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = maskedChar
                    } else {
                        val position = holder.index
                        val current = result[holder.index]
                        val maskedChar: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methodCache.get(-1133479432)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.resolve((if (scrollFriction > 0.0f) 1
                                        else if (scrollFriction == 0.0f) 0 else -1) + 2143,
                                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 54078).toChar(),
                                        MotionEvent.axisFromString("") + 16) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1133479432, method)
                            }
                            maskedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = maskedChar
                    }
                    // The next character is combined with this output character, so each masked
                    // character depends on all earlier ones.
                    previous = masked[holder.index]
                    // Only this reflected call, given the holder twice, changes holder.index, so
                    // the mask loop ends only when that call advances it to length.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method: Any? = ReflectionCache.methodCache.get(-1931871244)
                        if (method == null) {
                            val classIndex = Color.rgb(0, 0, 0) + 16778751
                            val classKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.resolve(classIndex, classKey,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 21) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1931871244, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            var start: Int
            // Rotates left by rotation characters. Example: "abcde" with rotation 2 gives split 3;
            // "ab" moves to positions 3 and 4 and "cde" to 0 to 2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                start = 0
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            } else {
                start = 0
            }
            // Reverses the whole result. Example: "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.index = start
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = result[length - holder.index - 1]
                    start = holder.index + 1
                }
                result = reversed
            }
            // Subtracts the shift from each character code. Example: 'd' (100) with shift 3
            // becomes 'a' (97).
            if (shift > 0) {
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    result[holder.index] = (result[holder.index].code - data[2]).toChar()
                    next = holder.index + 1
                }
            }
            out[0] = String(result)
        }

        /** Decodes an obfuscated name from [fieldNameData] into out[0]. */
        private fun decodeFieldName(lengthKey: Short, valueKey: Byte, indexKey: Int, out: Array<Any?>) {
            // The name length falls by 8 for each unit of lengthKey, and the table position falls
            // by 3 for each unit of indexKey. Example: lengthKey 2 and indexKey 3 give 12 bytes
            // starting at index 24.
            val length = 28 - lengthKey * 8
            val data: ByteArray? = fieldNameData
            var index = 33 - indexKey * 3
            var value = valueKey + 73
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each byte is a running sum. toByte keeps only the low 8 bits, so sums above 127
                // wrap. Example: 300 is stored as 44.
                bytes[position] = value.toByte()
                index++
                if (++position == length) {
                    // The String constructor with a high byte of 0 maps each byte to the character
                    // 0 to 255 of the same unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The index is advanced before the read, so the first delta comes from the
                // position after the start index.
                value = data!![index] + value
            }
        }

        /** Decodes an obfuscated name from [methodNameData] into out[0]. */
        private fun decodeMethodName(lengthKey: Short, valueKey: Int, indexKey: Short, out: Array<Any?>) {
            // The first byte is 106 minus valueKey, and the length is 1 minus four times
            // lengthKey. Example: lengthKey -2 gives 9 bytes, read from index indexKey*2 + 4.
            var value = 106 - valueKey
            val length = 1 - lengthKey * 4
            var index = indexKey * 2 + 4
            val data: ByteArray? = methodNameData
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // With a length of 1, the loop returns after the first byte without reading the
                // table.
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Unlike decodeFieldName, the first delta is read at the start index itself, and
                // the index advances only afterwards.
                value += data!![index]
                index++
                position = next
            }
        }

        /** Decodes an obfuscated name from [classNameData] into out[0]. */
        private fun decodeClassName(valueKey: Int, lengthKey: Short, indexKey: Short, out: Array<Any?>) {
            // Builds lengthKey*4 + 16 bytes, starting from valueKey + 105 and reading deltas just
            // after indexKey + 4. Example: lengthKey 1 gives 20 bytes.
            val data: ByteArray? = classNameData
            var value = valueKey + 105
            var index = indexKey + 4
            val length = lengthKey * 4 + 16
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                value = index - last + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // The check runs before any table read, so the last byte is written without
                // consuming a delta for it.
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = data!![index]
                position = next
                // Each step subtracts the table byte and adds 2. Example: value 110 with delta 5
                // becomes 107.
                value = value - delta + 2
            }
        }
    }
}

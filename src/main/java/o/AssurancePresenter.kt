/*
 * Drives a home screen card that shows marketing offers, the linked card's balance and points, and
 * postal or SMS prompts. Offers come from the offers repository of the lazily created
 * ConfigurationReader singleton, and each active offer is pushed into the campaigns subject of
 * AudienceState. Balance and points come from BalanceRepository when the balance status stream
 * reports a result, and session failures go through paymentService.showPayment with a callback
 * that repeats the request. Reading tag runs a reflective check: it reuses or rebuilds a state
 * array held in a static field, timestamps it, and files an IntegrityReport when two values in it
 * differ. Every class, method and field name used by that check is rebuilt at run time by the
 * companion's decoders from byte arrays, character arrays and charKey.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import app.ConversationChannel
import io.reactivex.subjects.BehaviorSubject
import o.DecodeState as CharDecoderState
import java.lang.reflect.Method

/**
 * Presenter bound to a HomeLinkedCardView through BasePresenterImpl. buttonView supplies request
 * info, user info, prompt flags and balance formatting, and contextHolder is the Context passed to
 * repository and preference calls.
 */
open class AssurancePresenter(
    val contextHolder: Context,
    protected val buttonView: AssuranceFloatingButtonView,
    protected val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<HomeLinkedCardView>() {

    // Runs an integrity check on every read and reports a mismatch before returning the tag
    protected val tag: String = "BaseHomeLinkedCardPresenterImpl"
        get() {
            // True only when the stored timestamp is not -1 and is no more than 1950 ms older than
            // the current reflective clock reading. Any failure while resolving or reading by
            // reflection is rethrown as a bare RuntimeException, so the original cause is lost.
            val cachedStateValid: Boolean = try {
                // Each argument adds a constant to a platform call that returns 0 for these
                // inputs, giving class id 185, key char 54293 and 22. The lookups at 63, 145 and
                // 167 reach the same three values by other routes, so one class holds both the
                // timestamp and the state fields.
                val stateClass = ReflectionCache.loadClass(
                    185 - Color.red(0),
                    (View.MeasureSpec.getSize(0) + 54293).toChar(),
                    22 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>
                // The seed pair (byte 14, byte 14 minus 1) picks the timestamp field name. The
                // swapped pair used at 68 and 151 picks the state array field, and 172 repeats
                // this pair to write the timestamp.
                val fieldSeed = FIELD_NAME_BYTES[14]
                val fieldLengthSeed = (fieldSeed - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldSeed.toInt(), fieldLengthSeed, fieldLengthSeed.toShort(), fieldName)
                val checkedAt = stateClass.getField(fieldName[0] as String).getLong(null)
                if (checkedAt == -1L) {
                    false
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 44819 - TextUtils.indexOf("", ""), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 9719 - Color.green(0), clockMethodName)
                    // Worked example: a stored time of 10,000 passes while the clock reads up to
                    // 11,950. A reading of 12,000 sends control to the branch that recomputes and
                    // stores the state.
                    checkedAt + 1950L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                        .invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // Within the 1950 ms window the cached array is reused. Otherwise the array is
            // computed again, stored, and timestamped before the comparison below.
            val checkState: Array<Any?> = if (cachedStateValid) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                // Elapsed CPU time is positive in a running process, so compareTo gives 1 and the
                // id becomes 185, matching the first lookup. The last argument becomes 22 in the
                // same way.
                val classId = elapsedCpuTime.compareTo(0L) + 184
                val classKey = (54293 - Color.blue(0)).toChar()
                val secondCpuTime = android.os.Process.getElapsedCpuTime()
                val stateClass = ReflectionCache.loadClass(
                    classId, classKey,
                    23 - secondCpuTime.compareTo(0L)
                ) as Class<*>
                val bytes = FIELD_NAME_BYTES
                val fieldSeed = (bytes[14] - 1).toByte()
                val fieldLengthSeed = bytes[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldSeed.toInt(), fieldLengthSeed, fieldLengthSeed.toShort(), fieldName)
                @Suppress("UNCHECKED_CAST")
                stateClass.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                val contextClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 39341 - (ViewConfiguration.getDoubleTapTimeout() shr 16), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    28789 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    contextMethodName
                )
                // The static method is called with no receiver. A non-null result is replaced by
                // its application context so the context outlives any single component.
                var appContext = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                // With no context available, the getter returns the tag without recomputing or
                // comparing anything.
                if (appContext == null) {
                    return field
                }

                // The check value comes from a static method that takes this presenter as its only
                // argument. It is passed on as the second argument of the state computation.
                val checkValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    val classSeed = classNameBytes[32]
                    val classLengthSeed = classNameBytes[7]
                    val checkClassName = arrayOfNulls<Any>(1)
                    decodeClassName(
                        classSeed.toInt(), (classSeed.toInt() shl 2).toByte().toShort(),
                        classLengthSeed, checkClassName
                    )
                    val checkClass = Class.forName(checkClassName[0] as String)
                    val methodSeed = (classNameBytes[32] - 1).toByte()
                    val methodIndexSeed = (classNameBytes[35] - 1).toByte()
                    val methodLengthSeed = classNameBytes[7]
                    val checkMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(methodSeed.toInt(), methodIndexSeed.toShort(), methodLengthSeed, checkMethodName)
                    checkClass.getMethod(checkMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions in InvocationTargetException.
                    // Rethrowing the cause gives callers the original exception, and the wrapper
                    // itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }

                // The state array comes from a static three-argument method called as (application
                // context, check value, 0). Its parameter types are resolved below: a class found
                // by name, then two primitive ints.
                val computedState: Array<Any?> = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = checkValue
                    args[0] = appContext
                    val ownerSeed = (METHOD_NAME_BASE - 3).toByte()
                    val ownerIndexSeed = ownerSeed
                    val ownerName = arrayOfNulls<Any>(1)
                    decodeMethodName(ownerSeed, ownerIndexSeed.toShort(), ownerIndexSeed.toInt(), ownerName)
                    val ownerClass = Class.forName(ownerName[0] as String)
                    val methodSeed = METHOD_NAME_BYTES[0]
                    val methodIndexSeed = methodSeed
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(methodSeed, methodIndexSeed.toShort(), methodIndexSeed.toInt(), methodNameOut)
                    val methodName = methodNameOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val typeSeed = classNameBytes[25]
                    val typeIndexSeed = classNameBytes[9]
                    val typeLengthSeed = classNameBytes[25]
                    val typeName = arrayOfNulls<Any>(1)
                    decodeClassName(typeSeed.toInt(), typeIndexSeed.toShort(), typeLengthSeed, typeName)
                    // The first parameter type is loaded by a name decoded at run time, so
                    // getMethod can match the exact signature.
                    parameterTypes[0] = Class.forName(typeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    @Suppress("UNCHECKED_CAST")
                    ownerClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val uptimeMillis = SystemClock.uptimeMillis()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val stateClass = ReflectionCache.loadClass(
                    uptimeMillis.compareTo(0L) + 184,
                    (54294 - elapsedCpuTime.compareTo(0L)).toChar(),
                    22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ) as Class<*>
                val bytes = FIELD_NAME_BYTES
                val fieldSeed = (bytes[14] - 1).toByte()
                val fieldLengthSeed = bytes[14]
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldSeed.toInt(), fieldLengthSeed, fieldLengthSeed.toShort(), stateFieldName)
                // Storing the new array lets reads within the next 1950 ms skip the computation
                // above.
                stateClass.getField(stateFieldName[0] as String).set(null, computedState)

                // 44818 minus lastIndexOf("", '0'), which is -1, gives 44819. For any thread id
                // below 2^22, myTid shr 22 is 0, so both keys match the clock lookup at 47 and 50.
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 44818 - TextUtils.lastIndexOf("", '0'), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 9719 - (android.os.Process.myTid() shr 22), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // getPackedPositionChild(0L) returns -1 for this group-type packed value, so the
                // id is again 185.
                val timeClass = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionChild(0L) + 186,
                    (Color.argb(0, 0, 0, 0) + 54293).toChar(),
                    22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>
                val timeSeed = FIELD_NAME_BYTES[14]
                val timeLengthSeed = (timeSeed - 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeSeed.toInt(), timeLengthSeed, timeLengthSeed.toShort(), timeFieldName)
                // Writing the clock reading here starts the 1950 ms reuse window for the state
                // just stored.
                timeClass.getField(timeFieldName[0] as String).set(null, now)
                computedState
            }

            // Only element 0 of each IntArray is compared. Slot 1 holds the expected value and
            // slot 0 the actual one.
            val expected = (checkState[1] as IntArray)[0]
            val actual = (checkState[0] as IntArray)[0]
            // A mismatch gathers two results computed from the state array, files a report and
            // forwards it. On a match the getter returns the tag directly.
            if (actual != expected) {
                val results = ArrayList<Any?>()
                val firstResult: Any? = try {
                    val args = arrayOf<Any?>(checkState)
                    // Each reflective Method is cached in ReflectionCache.methodCache under a
                    // fixed int key. Only the first call pays for loadClass and getMethod, and
                    // later calls reuse the cached entry.
                    var method: Any? = ReflectionCache.methodCache.get(1833973659)
                    if (method == null) {
                        val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1610
                        val classKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 58381).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            classId, classKey,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ReflectionCache.methodCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(firstResult)
                val secondResult: Any? = try {
                    val args = arrayOf<Any?>(checkState)
                    var method: Any? = ReflectionCache.methodCache.get(495331956)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1609
                        val classKey = (View.getDefaultSize(0, 0) + 58381).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classId, classKey,
                            16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ReflectionCache.methodCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(secondResult)
                // The report carries the actual and expected values, the constant 8, and both
                // reflective results in order.
                val report = IntegrityReport(actual, expected, 8, results)
                IntegrityReporter.submit(report)
                // Keeps the high 32 bits of computeCode and sets bit 34. Example: a code of
                // 0x00000005_12345678 becomes 0x400000005.
                val reportCode = ((report.computeCode() shr 32) and 0xffffffffL) or 0x400000000L
                // The receiver for the final call comes from a static no-argument method named
                // read on the resolved class.
                val reporter: Any? = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1673901625)
                    if (method == null) {
                        val classId = 1677 - TextUtils.indexOf("", "", 0, 0)
                        val classKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 64206).toChar()
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            classId, classKey,
                            threadTimeMillis.compareTo(-1L) + 22
                        ) as Class<*>).getMethod("read")
                        ReflectionCache.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = report.details
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = reportCode
                    // The final call is made on the reporter instance with a fixed int, the report
                    // code, the report details and a null String, in that order.
                    args[0] = -1527925229
                    var method: Any? = ReflectionCache.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1651 - TextUtils.getOffsetBefore("", 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            25 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            List::class.java, String::class.java
                        )
                        ReflectionCache.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The tag is returned whether or not a report was sent, so callers see no difference
            // in the value.
            return field
        }

    /**
     * Shows progress and starts the offers request with the presenter's subscription and
     * buttonView's request info. Every path through the callbacks, except a session failure, hides
     * progress and calls onOffersLoaded.
     */
    final fun loadOffers() {
        view?.showProgress()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.offersRepository.fetchOffers(
            contextHolder, subscription, buttonView.getRequestInfo(), object : IntegrationConfigCallback {
                // A null list and an empty list both show the no-offers state. Otherwise each
                // offer goes through publishOffer, and onOffersLoaded still receives the raw list,
                // which may be null.
                override fun onSuccess(data: IntegrationConfigRequestData) {
                    val marketingOfferList = data.marketingOfferList
                    if (marketingOfferList != null) {
                        if (marketingOfferList.isEmpty()) {
                            view?.let {
                                it.showNoOffers()
                                it.updateLayout()
                            }
                        } else {
                            for (offer in marketingOfferList) {
                                publishOffer(offer)
                            }
                        }
                    } else {
                        view?.let {
                            it.showNoOffers()
                            it.updateLayout()
                        }
                    }
                    onOffersLoaded(data.marketingOfferList)
                    view?.hideProgress()
                }

                // Codes 35 and 31, or an empty stored session, skip this block and go to
                // showPayment, which calls loadOffers again; progress stays visible on that path.
                // Codes 1 and 30 show the offers error, code 11 shows no offers, and any other
                // code also opens a generic error dialog.
                override fun onFailure(code: Int) {
                    if (!isSessionExpiredCode(code) && !isSessionMissing()) {
                        view?.hideProgress()
                        if (isOffersErrorCode(code)) {
                            showOffersError()
                        } else if (code == 11) {
                            view?.let {
                                it.showNoOffers()
                                it.updateLayout()
                            }
                        } else {
                            showOffersError()
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = ConfigurationReader()
                            }
                            ConfigurationReader.instance!!.dialogs
                                .showDialog("Error", "Something went wrong. Please try again later")
                        }
                        onOffersLoaded(null)
                        return
                    }
                    // Guess: the session refresh and retry is the wallet's (as StationPresenter's)
                    ConfigurationReader.instance.paymentService
                        .showPayment(contextHolder, subscription) { loadOffers() }
                }

                // A thrown failure is handled as a plain offers error, with no retry and no
                // dialog.
                override fun onFailure(error: Throwable) {
                    view?.hideProgress()
                    showOffersError()
                    onOffersLoaded(null)
                }
            })
    }

    final fun onLinkedCardClicked() {
        view?.navigateToCards()
    }

    /**
     * Requests the device and payment data through paymentService.loadPayment. Only the error
     * callbacks do work in the shown code; the clear(response) callback is empty, so nothing is
     * displayed from this request itself.
     */
    private fun requestDeviceData() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Guess: the balance request is the wallet's loadPayment (as StationPresenter's)
        ConfigurationReader.instance!!.paymentService.loadPayment(
            contextHolder, subscription, buttonView.getRequestInfo(), object : DeviceRequestData {
                // An empty stored session is checked first, so a missing session always leads to
                // showPayment and a repeat of this request, whatever the code. Codes 1, 3 and 30
                // show the add-card prompt, and any other code shows the error dialog.
                override fun write(code: Int) {
                    if (isSessionMissing()) {
                        ConfigurationReader.instance.paymentService
                            .showPayment(contextHolder, subscription) { requestDeviceData() }
                        return
                    }
                    if (isNoLinkedCardCode(code)) {
                        showNoLinkedCard()
                        return
                    }
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    ConfigurationReader.instance!!.dialogs
                        .showDialog("Error", "Something went wrong. Please try again later")
                }

                override fun clear() {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    ConfigurationReader.instance!!.dialogs
                        .showDialog("Error", "Something went wrong. Please try again later")
                }

                override fun clear(response: getLocaleLanguageCode) {
                }
            })
    }

    /**
     * A BehaviorSubject replays its latest item to new subscribers. Clearing the field and
     * assigning a fresh subject keeps an earlier card event from reaching later observers.
     */
    final fun resetCardEvents() {
        with(LinkedCardEvents.getInstance()) {
            cardSubject = null
            cardSubject = BehaviorSubject.create()
        }
    }

    /**
     * Shows the postal prompt only after more than 60 inactive days, while the postal channel is
     * unverified, screen2 has not been shown and the user has no address. At exactly 60 days the
     * prompt is skipped.
     */
    final fun checkPostalPrompt() {
        val userInfo: BPmeUserInfo = buttonView.getUserInfo()
        val isInHomeScreen: Boolean = buttonView.isChannelVerified(ConversationChannel.POSTAL.value)
        val isInLoggedIn: Boolean = buttonView.wasScreenShown("screen2")
        val isInBrowser: Boolean = buttonView.hasAddress(userInfo)
        val inactivityDuration: Int = buttonView.getInactivityDays()
        if (inactivityDuration > 60 && !isInHomeScreen && !isInLoggedIn && !isInBrowser)
            view?.showPostalPrompt()
    }

    /**
     * Uses the same rule as the postal prompt, but with a 30-day threshold, the SMS channel,
     * screen1 and the phone number.
     */
    final fun checkSmsPrompt() {
        val userInfo: BPmeUserInfo = buttonView.getUserInfo()
        val isInHomeScreen: Boolean = buttonView.isChannelVerified(ConversationChannel.SMS.value)
        val isInLoggedIn: Boolean = buttonView.wasScreenShown("screen1")
        val isInBrowser: Boolean = buttonView.hasPhoneNumber(userInfo)
        val inactivityDuration: Int = buttonView.getInactivityDays()
        if (inactivityDuration > 30 && !isInHomeScreen && !isInLoggedIn && !isInBrowser)
            view?.showSmsPrompt()
    }

    /**
     * Points are converted to Int before display, and the balance text is formatted by buttonView.
     * Both values are read from BalanceRepository at the time of the call.
     */
    private fun showBalance() {
        view?.showCardSection()
        view?.setPoints(BalanceRepository.getInstance().points.toInt().toString())
        val balance = buttonView.formatBalance(BalanceRepository.getInstance().balance)
        view?.setBalance(balance)
    }

    /**
     * Default Implementations
     **/
    open fun publishOffer(stat: CampaignOffer) {
        // An offer is published only when buttonView judges its end date active under
        // DATE_PATTERN. It must also get a true result from MagnesInternalClient.write for its
        // category with the mobile value, or failing that with the subscription value. A null
        // category fails both checks and the offer is dropped.
        if (buttonView.isOfferActive(stat.endDate, DATE_PATTERN)) {
            val marketingCategoryName = stat.marketingCategoryName
            if (!(marketingCategoryName != null && MagnesInternalClient.write(
                    marketingCategoryName,
                    BroadcastHandler.BPme_MOBILE.value, true))
            ) {
                val subscriptionCategoryName = stat.marketingCategoryName
                if (!(subscriptionCategoryName != null && MagnesInternalClient.write(
                        subscriptionCategoryName,
                        BroadcastHandler.BPme_SUBSCRIPTION.value, true))
                ) {
                    return
                }
            }
            if (AudienceState.INSTANCE == null) {
                AudienceState.INSTANCE = AudienceState()
            }
            // The shared campaigns subject of AudienceState receives one CampaignClassicConstants
            // item for each published offer.
            val header: BehaviorSubject<CampaignClassicConstants> = AudienceState.INSTANCE!!.campaigns
            val marketingOfferName = stat.marketingOfferName
            val marketingOfferDescription = stat.marketingOfferDescription
            val campaignImageList = stat.campaignImageList
            // Both image URLs default to empty strings. Only a list of exactly two images can fill
            // them, and it does so by position, taking index 0 and index 1.
            val images = arrayOf("", "")
            if (campaignImageList != null && campaignImageList.size == 2) {
                for (image in campaignImageList) {
                    val imageType = image.imageType
                    if (imageType == "") {
                        images[0] = campaignImageList[0].imageUrl
                        continue
                    }
                    if (imageType == "") {
                        images[1] = campaignImageList[1].imageUrl
                    }
                }
            }
            header.onNext(
                CampaignClassicConstants(
                    marketingOfferName,
                    marketingOfferDescription,
                    images,
                    stat.endDate, stat.startDate, stat.marketingOfferCode,
                    stat.isOptedIn, stat.isOptInNeeded, stat.marketingCategoryName,
                    stat.termsAndCondition, stat.isPersonalised
                )
            )
        }
    }

    // Guess: nothing pins more than the view calls its caller (the floating-button presenter) makes
    fun handleLoadError() {
    }

    // Hook for subclasses once the offers request has finished
    open fun onOffersLoaded(campaignList: List<CampaignOffer>?) {
    }

    /**
     * Calls the base destroy first, then hides progress and swaps in a new campaigns subject, so
     * offers from this screen are not replayed to the next subscriber.
     */
    override fun destroy() {
        super.destroy()
        view?.hideProgress()
        if (AudienceState.INSTANCE == null) {
            AudienceState.INSTANCE = AudienceState()
        }
        val state = AudienceState.INSTANCE!!
        state.campaigns = null
        state.campaigns = BehaviorSubject.create()
    }

    /**
     * Shows the card section with the add-card prompt and resets buttonView's state.
     */
    private fun showNoLinkedCard() {
        view?.showCardSection()
        view?.showAddCardPrompt()
        buttonView.resetState()
    }

    /**
     * A stored session string of length 0 counts as missing. This gate sends both offer and device
     * requests into the showPayment retry path.
     */
    private fun isSessionMissing(): Boolean {
        val session = PreferenceStore.getString(contextHolder, PreferenceStore.SESSION_KEY)
        return session.length == 0
    }

    private fun showOffersError() {
        view?.let {
            it.showOffersError()
            it.updateLayout()
        }
    }

    /**
     * Each emission on buttonView's balance status stream goes to onBalanceStatus, and a stream
     * error shows the balance as held. The subscription joins the presenter's container before the
     * device data request starts.
     */
    final fun loadLinkedCard() {
        subscription.add(
            buttonView.observeBalanceStatus()
                .subscribe(
                    { status -> onBalanceStatus(this, status) },
                    { onBalanceRefreshed(this) } // guess: an error shows the balance held
                )
        )
        requestDeviceData()
    }

    companion object {
        /**
         * Mask input for decodeChars, set once by initKey when the companion is first initialised.
         */
        private var charKey: Long = 0L

        @JvmField
        val STEP_NAME_BYTES = byteArrayOf()
        const val STEP_NAME_BASE = 162

        @JvmField
        val METHOD_NAME_BYTES = byteArrayOf()
        const val METHOD_NAME_BASE = 3

        @JvmField
        val FIELD_NAME_BYTES = byteArrayOf()
        const val FIELD_NAME_BASE = 222

        private var classNameBytes: ByteArray = byteArrayOf()
        const val CLASS_NAME_BASE = 64

        const val DATE_PATTERN = ""

        /**
         * Runs initKey when the companion class is initialised, so charKey is set before any
         * decodeChars call.
         */
        init {
            initKey()
        }

        @JvmStatic
        fun onBalanceRefreshed(presenter: AssurancePresenter) {
            presenter.showBalance()
        }

        @JvmStatic
        fun onBalanceStatus(presenter: AssurancePresenter, status: BalanceRepository.Status?) {
            // Only SUCCESS and ERROR refresh the balance view. Any other status, including null,
            // is ignored.
            when (status) {
                BalanceRepository.Status.SUCCESS, BalanceRepository.Status.ERROR -> presenter.showBalance()
                else -> {}
            }
        }

        /**
         * Code 30 is in this list and also in isOffersErrorCode, so it means no linked card for
         * device data but an offers error for offers.
         */
        @JvmStatic
        fun isNoLinkedCardCode(code: Int): Boolean = listOf(1, 3, 30).contains(code)

        @JvmStatic
        fun isOffersErrorCode(code: Int): Boolean = listOf(1, 30).contains(code)

        @JvmStatic
        fun isSessionExpiredCode(code: Int): Boolean = listOf(35, 31).contains(code)

        // Decodes a character array through reflected steps, XOR-ed with charKey
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // For each input char, a reflected step method receives the char code and the shared
            // state twice and returns a Long. A second reflected method then advances the state.
            // The loop never increments state.index itself, so it ends only through that advancing
            // method.
            val state = CharDecoderState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val encoded = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = encoded.code
                    var method: Any? = ReflectionCache.methodCache.get(-1744546973)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            zoomControlsTimeout.compareTo(0L) + 1836,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            16 - Color.red(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1744546973, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is charKey XORed with a fixed 64-bit constant, so every char in a call
                // is unmasked with the same value.
                decoded[position] = value xor (charKey xor 0xa611b639e1ed5ae1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-523683473)
                    if (method == null) {
                        val classId = TextUtils.getOffsetAfter("", 0) + 130
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val stepClass = ReflectionCache.loadClass(
                            classId,
                            (packedPosition.compareTo(0L) + 42757).toChar(),
                            uptimeMillis.compareTo(0L) + 2
                        ) as Class<*>
                        val zero: Byte = 0
                        val stepName = arrayOfNulls<Any>(1)
                        // Zero seeds make decodeStepName build a one-byte name, so it never reads
                        // STEP_NAME_BYTES.
                        decodeStepName(zero, zero.toInt(), zero.toShort(), stepName)
                        method = stepClass.getMethod(stepName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-523683473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each decoded Long as a Char. It resets
            // state.index and again relies on the cached advancing method to move through the
            // array.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-523683473)
                    if (method == null) {
                        val classId = 130 - (ViewConfiguration.getTouchSlop() shr 8)
                        val classKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 42756).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val stepClass = ReflectionCache.loadClass(
                            classId, classKey,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3
                        ) as Class<*>
                        val zero: Byte = 0
                        val stepName = arrayOfNulls<Any>(1)
                        decodeStepName(zero, zero.toInt(), zero.toShort(), stepName)
                        method = stepClass.getMethod(stepName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-523683473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a name from FIELD_NAME_BYTES
        private fun decodeFieldName(valueSeed: Int, lengthSeed: Byte, indexSeed: Short, out: Array<Any?>) {
            // Starts from a value of 82 - 9 * valueSeed and builds 8 * lengthSeed + 20 bytes. Each
            // next byte is the previous one minus FIELD_NAME_BYTES[source], with source starting
            // at 31 - 27 * indexSeed. Example: value 73 followed by a data byte of 5 gives 68.
            var source = 31 - indexSeed * 27
            var value = 82 - valueSeed * 9
            val length = lengthSeed * 8 + 20
            val data: ByteArray? = FIELD_NAME_BYTES
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (data == null) {
                value += -last
                source++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // String(bytes, 0) sets each char's high byte to 0, so every byte becomes a
                    // char from 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += -data!![source]
                source++
            }
        }

        // Decodes a name from METHOD_NAME_BYTES
        private fun decodeMethodName(valueSeed: Byte, indexSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            // Builds 32 - 12 * lengthSeed bytes starting at 111 - 38 * valueSeed. Each next byte
            // adds METHOD_NAME_BYTES[source] and subtracts 9, with source starting at 31 *
            // indexSeed + 4. The loop stops once position reaches the length.
            val length = 32 - lengthSeed * 12
            val data: ByteArray? = METHOD_NAME_BYTES
            var value = 111 - valueSeed * 38
            var source = indexSeed * 31 + 4
            val result = ByteArray(length)
            var position = 0
            if (data == null) {
                val sum = length + source
                source++
                value = sum - 9
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = data!![source]
                source++
                value = value + step - 9
            }
        }

        // Decodes a name from STEP_NAME_BYTES
        private fun decodeStepName(lengthSeed: Byte, indexSeed: Int, valueSeed: Short, out: Array<Any?>) {
            // Builds 1 - 4 * lengthSeed bytes starting at 4 * valueSeed + 116. Source is advanced
            // before each read, so with indexSeed 0 the first byte read is STEP_NAME_BYTES[4].
            var source = 3 - indexSeed * 3
            var value = valueSeed * 4 + 116
            val data: ByteArray? = STEP_NAME_BYTES
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (data == null) {
                value = last + source
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                source++
                value += data!![source]
            }
        }

        /**
         * Public and static, so a call from Java resets the key used by every later decodeChars
         * call.
         */
        @JvmStatic
        fun initKey() {
            charKey = -3618452960018197406L
        }

        // Decodes a name from classNameBytes
        private fun decodeClassName(valueSeed: Int, indexSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            // Builds 23 - 7 * lengthSeed bytes starting at valueSeed + 97. Source is incremented
            // before each write, so the first byte read is classNameBytes[indexSeed + 5], and each
            // step adds that byte and subtracts 4.
            var source = indexSeed + 4
            var value = valueSeed + 97
            val length = 23 - lengthSeed * 7
            val data: ByteArray? = classNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (data == null) {
                value = value + source - 4
            }
            while (true) {
                source++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = value + data!![source] - 4
            }
        }
    }
}

/*
 * Shows the rewards overview: the points and value figures, the referral and share-points buttons,
 * and a coffee subscription button whose visibility and title follow the presenter's
 * CoffeeSubscriptionState. DefaultRewardsPresenter, built in getPresenter, drives the screen
 * through showPoints, showValue, postButtons and updateFloatingButton. Views are looked up once
 * and kept in viewCache until the view is destroyed. Each floating-button update first runs an
 * integrity check that resolves classes and member names at runtime through ReflectionCache and
 * the companion's decoders, reuses or refreshes stored results, and reports a mismatch before the
 * UI changes. The connectivity listener is registered in onResume and removed in onPause.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.uk.R
import java.lang.reflect.Method
import kotlin.math.sign

class RewardsOverviewFragment : RewardsFragmentBase<DefaultRewardsPresenter>(), FullScreenTakeoverView, ConnectivityReceiver.ConnectivityListener {

    /**
     * Views found by id in the current layout. onDestroyView clears it, so a recreated layout is
     * never served views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * The key this screen is registered under in the connectivity registry. onResume and onPause
     * must use the same string, or a registration would be left behind.
     */
    private val tag: String = "BaseHomeLinkedCardFragment"

    override fun getPresenter(): DefaultRewardsPresenter {
        // Each call builds a new presenter from the attached context. requireContext throws
        // IllegalStateException if the fragment has no context yet.
        val floatingButtonProvider: FloatingButtonProvider = DefaultFloatingButtonProvider(requireContext())
        return DefaultRewardsPresenter(requireContext(), floatingButtonProvider, SchedulerProvider.getInstance() as BaseSchedulerProvider)
    }

    override fun initView() {
        setupClicks() // guess: the base's view set-up (card and scan clicks)
        // postButtons(true) calls initView again, which repeats this load and sets the click
        // listener once more.
        basePresenter.loadData()
        val crossSellCoffeeButton = findViewById<View>(R.id.open_coffee_subscription_button)
        // The ?. skips the listener when the layout has no such button. Taps reach this fragment's
        // onClick.
        crossSellCoffeeButton?.setOnClickListener(this)
    }

    /**
     * Called when a view has been clicked.
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        // super.onClick runs for every view, including the coffee button, before the coffee
        // handling below.
        super.onClick(v)
        if (v.id == R.id.open_coffee_subscription_button) {
            // ConfigurationReader is created on first need. showReferralButtons uses the same
            // pattern, so whichever runs first creates the shared instance.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val subscriptionLauncher = ConfigurationReader.instance.subscriptionLauncher
            // requireActivity throws IllegalStateException when the fragment is detached, so the
            // launch and tracking below only happen while it is attached.
            requireActivity()
            subscriptionLauncher.launch()
            // Two events are tracked: one named by a string resource together with a context, then
            // one with a fixed name.
            AnalyticsTracker.trackEvent(getString(2131886280), requireContext())
            AnalyticsTracker.trackEvent("subscription_click")
        }
    }

    override fun updateFloatingButton(state: CoffeeSubscriptionState) {
        // Integrity check: its results are stored in a field together with the time they were taken
        // and are taken again when none are stored or the stored ones are out of date.
        run check@{
            // Decides whether to reuse the stored results. A stored time of -1 means none are
            // stored. Otherwise they are reused while the stored time plus 2019 is at least the
            // value the reflected clock method returns. For example, stored 1000 with clock 3000
            // gives 3019 >= 3000, so the results are reused, while clock 3020 takes them again.
            // Any failure in this step becomes a bare RuntimeException, so the button update below
            // does not run.
            val useStoredResults = try {
                // The class, the field name and the clock method are all resolved at runtime. The
                // time field name is decoded with the same arguments here and where it is written
                // further down, so both reach the same static field.
                val storeClass = ReflectionCache.loadClass(
                    160 - TextUtils.indexOf("", "", 0),
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    22 - TextUtils.indexOf("", "")
                ) as Class<*>
                val first = (-stringTable[13]).toByte()
                val second = stringTable[19]
                // The decoders return nothing and hand their string back through a one-element
                // array.
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toShort(), second.toShort(), timeFieldName)
                // getLong(null) reads a static field, so the stored time is shared by every
                // instance of this screen.
                val storedTime = storeClass.getField(timeFieldName[0] as String).getLong(null)
                if (storedTime == -1L) {
                    false
                } else {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptString(intArrayOf(), 22 - packedPositionForGroup.sign, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptString(intArrayOf(), View.resolveSize(0, 0) + 15, clockMethodName)
                    storedTime + 2019L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val results: Array<Any?>
            // Reuse path. The results field name is decoded with 43 and stringTable[13], the same
            // arguments used when the fresh path writes it.
            if (useStoredResults) {
                val classId = AndroidCharacter.getMirror('0').code + 112
                val classKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val storeClass = ReflectionCache.loadClass(classId, classKey, 21 - packedPositionForChild.sign) as Class<*>
                val key = stringTable[13]
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeName(43, key.toShort(), key.toShort(), resultsFieldName)
                // The unchecked cast expects an array whose first two elements are IntArrays, as
                // read where the results are compared.
                results = storeClass.getField(resultsFieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Fresh path. A Context comes from a static method resolved at runtime and is
                // replaced by its application context when there is one.
                val providerClassName = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 26 - TextUtils.getOffsetAfter("", 0), providerClassName)
                val providerClass = Class.forName(providerClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 17 - TextUtils.lastIndexOf("", '0', 0, 0), contextMethodName)
                var context = providerClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // With no context the check ends here without comparing or reporting, and the
                // button update below still runs.
                if (context == null) {
                    return@check
                }
                // A check value is computed from this fragment by a static method taking Any. Its
                // class name and method name are both decoded from classNameTable entry 5.
                val checkValue = try {
                    val args = arrayOf<Any?>(this)
                    val first = (classNameTable!![5] - 1).toByte()
                    val second = classNameTable!![5]
                    val checkerClassName = arrayOfNulls<Any>(1)
                    decodeClassName(first.toShort(), first, second.toShort(), checkerClassName)
                    val checkerClass = Class.forName(checkerClassName[0] as String)
                    val third = classNameTable!![5]
                    val fourth = (third - 1).toByte()
                    val checkerMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(third.toShort(), fourth, fourth.toShort(), checkerMethodName)
                    checkerClass.getMethod(checkerMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause lets the target's own exception propagate, and a
                    // failure with no cause propagates unchanged. The other reflected calls below
                    // unwrap in the same way.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results = try {
                    val args = arrayOf<Any?>(context, checkValue)
                    // Resolved methods are kept in ReflectionCache.methodCache under a fixed int
                    // key, so class loading and name decoding only happen while that key is empty.
                    var method = ReflectionCache.methodCache[-1480188594]
                    if (method == null) {
                        val storeClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 160,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22
                        ) as Class<*>
                        val first = (-stringTable[13]).toByte()
                        val second = stringTable[19]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toShort(), methodName)
                        // The looked-up signature is a Context and a primitive int, matching the
                        // two arguments built above.
                        method = storeClass.getMethod(methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1480188594] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new results are written to the same static field that the reuse path reads.
                val resultsClassId = 160 - Color.alpha(0)
                val resultsClassKey = View.resolveSizeAndState(0, 0, 0).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val resultsClass = ReflectionCache.loadClass(resultsClassId, resultsClassKey, elapsedRealtime.sign + 21) as Class<*>
                val key = stringTable[13]
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeName(43, key.toShort(), key.toShort(), resultsFieldName)
                resultsClass.getField(resultsFieldName[0] as String).set(null, results)
                // The current clock value is recorded as the time of these results. A later check
                // compares it with the 2019 window.
                val now = try {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptString(intArrayOf(), packedPositionForGroup.sign + 22, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptString(intArrayOf(), 14 - TextUtils.lastIndexOf("", '0', 0), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClassId = ImageFormat.getBitsPerPixel(0) + 161
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val timeClass = ReflectionCache.loadClass(
                    timeClassId,
                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                    TextUtils.indexOf("", "", 0) + 22
                ) as Class<*>
                val table = stringTable
                val first = (-table[13]).toByte()
                val second = table[19]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toShort(), second.toShort(), timeFieldName)
                // This writes the static time field that the first step of the check reads.
                timeClass.getField(timeFieldName[0] as String).set(null, now)
            }
            // results[1] holds the expected value and results[0] the actual one, each the first
            // int of its IntArray. When they are equal, the check ends without reporting.
            val expectedValue = (results[1] as IntArray)[0]
            val actualValue = (results[0] as IntArray)[0]
            if (actualValue != expectedValue) {
                // On a mismatch, a TamperReport is built from the actual value, the expected value
                // and 512, and is handed to TamperReporter before anything else.
                val report = TamperReport(actualValue, expectedValue, 512)
                TamperReporter.report(report)
                // This keeps the high 32 bits of the report code and sets bits 32 to 34. For a
                // code of 0x0000000500000000, shr 32 gives 5, the mask keeps 5, and or-ing
                // 0x700000000 gives 0x700000005.
                val code = report.getCode() shr 32 and 0xffffffffL or 0x700000000L
                // A reporter object comes from a static no-argument method named read. A
                // four-argument method is then invoked on it with a fixed id, the code, the report
                // details and a null string.
                val reporter = try {
                    var method = ReflectionCache.methodCache[-1673901625]
                    if (method == null) {
                        val reporterClassId = (android.os.Process.myTid() shr 22) + 1677
                        val reporterClassKey = (64205 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            reporterClassId,
                            reporterClassKey,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 23
                        ) as Class<*>).getMethod("read")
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
                val details: List<String> = report.details
                try {
                    val args = arrayOf<Any?>(-2049640017, code, details, null)
                    var method = ReflectionCache.methodCache[-735957005]
                    if (method == null) {
                        val reporterClassId = 1651 - TextUtils.getTrimmedLength("")
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            reporterClassId,
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                            27 - uptimeMillis.sign
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionCache.methodCache[-735957005] = method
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
        }
        // The UI update is reached whenever the check did not throw, including the no-context
        // exit.
        when (state) {
            is CoffeeSubscriptionState.Hidden -> {
                // The !! throws NullPointerException if the layout is gone, for example when a
                // state arrives after onDestroyView.
                findViewById<View>(R.id.open_coffee_subscription_button)!!.visibility = View.GONE
            }
            is CoffeeSubscriptionState.Subscribed -> {
                // Both visible states show the button and differ only in the two string resources
                // passed to TitleFormatter.
                findViewById<View>(R.id.open_coffee_subscription_button)!!.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.coffee_subsc_title)!!.text =
                    TitleFormatter.format(
                        getString(2131886492),
                        getString(2131886493)
                    )
            }
            is CoffeeSubscriptionState.NotSubscribed -> {
                findViewById<View>(R.id.open_coffee_subscription_button)!!.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.coffee_subsc_title)!!.text =
                    TitleFormatter.format(
                        getString(2131886490),
                        getString(2131886491)
                    )
            }
        }
    }

    override fun showPoints(pointsValue: String) {
        // The isAdded guard drops updates that arrive while the fragment is not attached.
        if (isAdded) {
            // pointsValue must be a decimal integer. toInt throws NumberFormatException for text
            // such as "12.5" or "1,200". The summary formats the number through a string resource,
            // and the detail line shows the text as given.
            findViewById<AppCompatTextView>(R.id.points_value)!!.text = String
                .format(getString(2131887981), pointsValue.toInt())
            findViewById<AppCompatTextView>(R.id.points_value_detail)!!.text = pointsValue
        }
    }

    override fun showValue(barValue: String) {
        if (isAdded) {
            // The bar value is made visible, and the same text is written both into the formatted
            // summary and the bar label. No parsing is done, unlike in showPoints.
            findViewById<AppCompatTextView>(R.id.bar_value)!!.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.value)!!.text = String
                .format(getString(2131887993), barValue)
            findViewById<AppCompatTextView>(R.id.bar_value)!!.text = barValue
        }
    }

    override fun showReferralButtons(referralButton: Boolean, pointsButton: Boolean) {
        // Each placeholder is emptied before a new button is added, so repeated calls through
        // postButtons leave one button per placeholder rather than a stack. Both buttons get the
        // same two flags and differ only in interaction type. requireView throws when there is no
        // view, because this method has no isAdded guard.
        val referralButtonView = requireView().findViewById<FrameLayout>(R.id.open_referral_button_placeholder)
        referralButtonView.removeAllViews()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        referralButtonView.addView(
            ConfigurationReader.instance.dialogManager.createButton(
                requireContext(),
                shared.InteractionType.REFERRAL_REWARDS,
                referralButton,
                pointsButton,
                javaClass.name
            )
        )

        val sharePointsBtn = requireView()
            .findViewById<FrameLayout>(R.id.open_share_points_button_placeholder)
        sharePointsBtn.removeAllViews()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        sharePointsBtn.addView(
            ConfigurationReader.instance.dialogManager.createButton(
                requireContext(),
                shared.InteractionType.GIFTING_REWARDS,
                referralButton,
                pointsButton,
                javaClass.name
            )
        )
    }

    override fun postButtons(referralButton: Boolean) {
        // Posting to the main looper runs the view work on the UI thread whichever thread calls.
        // false shows both buttons with both flags false. true runs initView again, which reloads
        // through the presenter.
        Handler(Looper.getMainLooper()).post {
            if (!referralButton) {
                showReferralButtons(false, false)
            } else {
                initView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ConnectivityReceiver.ListenerRegistry.getInstance()
        // From here until onPause, connectivity changes reach onNetworkConnectionChanged.
        ConnectivityReceiver.ListenerRegistry.register(tag, this)
    }

    override fun onPause() {
        super.onPause()
        ConnectivityReceiver.ListenerRegistry.getInstance()
        // Unregistering by the same tag stops connectivity callbacks while the screen is paused.
        ConnectivityReceiver.ListenerRegistry.unregister(tag)
    }

    // Guess: back online, the screen loads again as its retry button does.
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) reload(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed layout. Without this clear, findViewById would
        // return them after the view is recreated.
        viewCache.clear()
    }

    // Looks a view up in the fragment's layout and keeps it in viewCache.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewById(id: Int): T? {
        // When there is no layout or no view with that id, null is returned and nothing is cached,
        // so a later call tries the lookup again.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        // The cast is unchecked here. Asking for the wrong view type throws ClassCastException
        // where the caller uses the result.
        return cached as T
    }

    companion object {
        /**
         * These byte tables are read by the decoders below. Their entries are added to or
         * subtracted from a running value rather than used as characters themselves.
         */
        @JvmField
        val methodNameTable: ByteArray = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 2

        @JvmField
        val stringTable: ByteArray = byteArrayOf()

        @JvmField
        val stringTableValue: Int = 156

        private var classNameTable: ByteArray? = byteArrayOf()

        @JvmField
        val classNameValue: Int = 161

        /**
         * These are the round keys for decryptString. Each one is passed through a reflected
         * int-to-int method before use. Indices 16 and 17 are read after the rounds, so at least
         * 18 keys are needed.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        // Decrypts a block cipher encoded string; the first length chars are the result.
        private fun decryptString(encrypted: IntArray, length: Int, out: Array<Any?>) {
            // Each pair of ints is one block of four 16-bit chars. Sixteen Feistel rounds run on
            // its left and right halves with keys 0 to 15. The halves are then swapped back and
            // xored with keys 16 and 17. The output holds two chars per input int, so 6 ints give
            // 12 chars, of which the first length make the string.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            var keys = cipherKeys
            val cacheKey: Int = 640190520
            // keys is a converted copy of cipherKeys and is only used for its size. A second
            // converted copy is what fills roundKeys.
            if (keys != null) {
                val count = keys.size
                val decoded = IntArray(count)
                for (index in 0 until count) {
                    val value = keys[index]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methodCache[cacheKey]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                2304 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "").toChar(),
                                34 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[cacheKey] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = converted
                }
                keys = decoded
            }
            // The !! throws when cipherKeys is null, since the conversion above is skipped in that
            // case.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val decoded = IntArray(count)
                for (index in 0 until count) {
                    val value = sourceKeys[index]
                    val converted = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methodCache[cacheKey]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                2303 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                34 - (android.os.Process.myPid() shr 22)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[cacheKey] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = converted
                }
                sourceKeys = decoded
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // This loop body never advances state.index itself. Chars are written at state.index *
            // 2 to + 3, which fits a step of two ints per block, and the loop can only end through
            // a call that receives state.
            while (state.index < encrypted.size) {
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // permuteKeys is applied to roundKeys before the rounds of each block and again
                // after the block.
                CipherState.permuteKeys(roundKeys)
                for (round in 0 until 16) {
                    // In each round, left is xored with its key and mixed through
                    // CipherState.write and a reflected call. The result becomes the new right,
                    // and the old right becomes the new left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.write(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methodCache[-1378748292]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cipherClass = ReflectionCache.loadClass(
                                328 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (packedPositionForGroup.sign + 15381).toChar(),
                                26 - Color.green(0)
                            ) as Class<*>
                            val first = (methodNameSeed - 2).toByte()
                            val second = (first + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), (-second).toByte().toInt(), methodName)
                            method = cipherClass.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache[-1378748292] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the swap from the last round, then xors the halves with keys 16 and
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each half back into its high and low 16-bit chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[2092471890]
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            1207 - View.combineMeasuredStates(0, 0),
                            ((android.os.Process.myTid() shr 22) + 40280).toChar(),
                            (android.os.Process.myPid() shr 22) + 3
                        ) as Class<*>
                        val first = (methodNameSeed - 2).toByte()
                        val second = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte().toInt(), methodName)
                        method = cipherClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[2092471890] = method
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
            // Only the first length chars are kept. A length larger than encrypted.size * 2 makes
            // the String constructor throw.
            out[0] = String(chars, 0, length)
        }

        // Decodes a field or method name from stringTable.
        private fun decodeName(offset: Int, valueKey: Short, lengthKey: Short, out: Array<Any?>) {
            // The first byte is 77 - valueKey * 4, and the length is 45 - lengthKey * 25. Each
            // later byte adds the next table entry minus 15 to the previous byte, starting at
            // table[offset + 5]. For example, lengthKey 1 gives 45 - 25 = 20 bytes, and valueKey 3
            // starts at 77 - 12 = 65.
            val table: ByteArray? = stringTable
            var index = offset + 4
            var value = 77 - valueKey * 4
            val length = 45 - lengthKey * 25
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + value - 15
            }
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits, so the running int may leave the byte range
                // without affecting the output.
                bytes[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has length
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table!![index] - 15
                position = next
            }
        }

        // Decodes a method name from methodNameTable.
        private fun decodeMethodName(lengthKey: Short, valueKey: Short, offset: Int, out: Array<Any?>) {
            // The length is 1 - lengthKey * 3, and the first byte is 71 - valueKey * 6. Each later
            // byte subtracts the next entry, starting at table[offset + 5]. lengthKey -2 gives 7
            // bytes, while lengthKey 0 gives one byte and reads no table entry.
            val table: ByteArray? = methodNameTable
            var index = offset + 4
            val length = 1 - lengthKey * 3
            var value = 71 - valueKey * 6
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = -last + index
            }
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table!![index] + value
            }
        }

        // Decodes a class or method name from classNameTable.
        private fun decodeClassName(valueKey: Short, lengthKey: Byte, offsetKey: Short, out: Array<Any?>) {
            // The first byte is 106 - valueKey, and the length is lengthKey * 4 + 16. Each later
            // byte is the previous one minus the entry at table[offsetKey * 15 + 4] onward, plus
            // 2. offsetKey 2 starts reading at index 34, and lengthKey 1 gives 20 bytes.
            var value = 106 - valueKey
            val table = classNameTable
            var index = offsetKey * 15 + 4
            val length = lengthKey * 4 + 16
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = index - value + 2
                index++
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val current = table!![index]
                index++
                value = value - current + 2
            }
        }
    }
}

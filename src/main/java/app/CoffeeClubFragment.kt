/*
 * Hosts a subscription web page inside the WebView supplied by JavascriptFragment, and also
 * provides two image-result consumers and a natural-order comparator. The flow starts in onAttach,
 * which sets the screen name and title and registers the back handler. initWebView then asks the
 * presenter to load, and loadCoffeeClubUrl configures the WebView before loading a URL.
 * updateToolbar stores the allowed and pageLoaded flags and reconfigures the toolbar on the main
 * thread; page titles received later replay those flags. onDestroyView first runs a reflective
 * check that reads or refreshes a cached state array and reports a VerificationStatus when two of
 * its values differ, then restores cookie settings and clears the back handler.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ExpandableListView
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptFragment
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.uk.R
import java.lang.reflect.Method
import o.LandingHost
import guard.DynamicClasses
import integrity.VerificationStatus
import o.DecodeState
import o.ConfigurationReader as CommunicationHub
import o.SchedulerProvider as AppSchedulerProvider

/**
 * Chooses the error view from the URL it was built with, not from the throwable: a non-empty URL
 * gives showImageError, while a null or empty URL gives showNoImage.
 */
class ImageErrorConsumer(private val presenter: ImagePresenter, private val imageUrl: String?) :
    ValueConsumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        if (!imageUrl.isNullOrEmpty()) presenter.view.showImageError() else presenter.view.showNoImage()
    }
}

class BitmapConsumer(private val presenter: ImagePresenter) : ValueConsumer<Bitmap?> {
    /**
     * A non-null bitmap hides the progress first and then shows the image; a null bitmap only
     * calls showImageError, leaving the progress state as it was.
     */
    override fun accept(bitmap: Bitmap?) {
        if (bitmap != null) {
            presenter.view.hideProgress()
            presenter.view.showImage(bitmap)
        } else {
            presenter.view.showImageError()
        }
    }
}

/**
 * Orders values by their own compareTo, so elements must be mutually comparable or compareTo
 * throws.
 */
object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> {
        return reverseOrder<Comparable<Any>>()
    }
}

class CoffeeClubFragment : JavascriptFragment<CoffeeClubPresenter>(), CoffeeClubView {
    companion object {
        @JvmField
        val stepNameBytes = byteArrayOf()
        const val STEP_NAME_SEED = 157

        @JvmField
        val signatureNameBytes = byteArrayOf()
        const val SIGNATURE_NAME_SEED = 235

        @JvmField
        val fieldNameBytes = byteArrayOf()
        const val FIELD_NAME_SEED = 213

        /**
         * Read only by decodeIdentityName; its indexes 0, 7, 9, 25 and 32 also serve as seeds in
         * onDestroyView.
         */
        private var identityNameBytes = byteArrayOf()
        /**
         * Masked with 0x2a in onDestroyView to form a value seed: 221 and 0x2a is 8.
         */
        const val IDENTITY_NAME_SEED = 221

        /**
         * Combined by xor with a fixed constant into every value in decodeChars; it is assigned
         * once when the companion initializes, so the mask is the same on every call.
         */
        private var charKey: Long = 0L

        init {
            initCharKey()
        }

        private fun initCharKey() {
            charKey = -5372662333302615380L
        }

        @JvmStatic
        fun newInstance(): CoffeeClubFragment {
            return CoffeeClubFragment()
        }

        // Decodes a string from the encoded chars into out[0], stepping through them with reflectively loaded helpers.
        private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
            // Both reflective helpers receive this one state object as both arguments, so key and
            // index are shared between them and this loop.
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop body never changes state.index itself, so each pass advances only through
            // the step method invoked at the end of the iteration.
            while (state.index < encoded.size) {
                // Captured before the step call, because that call may move state.index before the
                // decoded value is stored.
                val position = state.index
                val encodedChar = encoded[state.index]
                val value = try {
                    // Lookups are cached by integer id in DynamicClasses.methodCache, so the
                    // reflective search runs only when the id has no entry; later calls reuse the
                    // stored Method.
                    var method = DynamicClasses.methodCache[-1744546973]
                    if (method == null) {
                        // The method is static (invoked with a null receiver) and takes an Int
                        // plus two objects; here it receives the char code and the shared state.
                        method = (DynamicClasses.load((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1837,
                                KeyEvent.normalizeMetaState(0).toChar(),
                                64 - AndroidCharacter.getMirror('0').code) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[-1744546973] = method
                    }
                    (method as Method).invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so the cause is rethrown when
                    // present; otherwise the original throwable is rethrown.
                    throw e.cause ?: e
                }
                // The same mask is applied to every position, so equal helper results produce
                // equal decoded values.
                decoded[position] = value xor (charKey xor 0xa611b639e1ed5ae1uL.toLong())
                try {
                    var method = DynamicClasses.methodCache[-523683473]
                    if (method == null) {
                        // Both passes cache the step method under id -523683473, so whichever
                        // lookup runs first fills the entry for the other.
                        val stepClass = DynamicClasses.load(130 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 42756).toChar(),
                                View.MeasureSpec.getMode(0) + 3) as Class<*>
                        val stepMethodName = arrayOfNulls<Any>(1)
                        // Zero seeds give decodeStepName a length of 0 * 2 + 1 = 1, so it writes
                        // its starting byte and returns before reading stepNameBytes.
                        decodeStepName(0, 0, 0, stepMethodName)
                        method = stepClass.getMethod(stepMethodName[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[-523683473] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to Int and then to Char, keeping only the low 16
            // bits, and advances through the same step method.
            val result = CharArray(length)
            // Reset so the shared state walks the array from its start again.
            state.index = 0
            while (state.index < encoded.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = DynamicClasses.methodCache[-523683473]
                    if (method == null) {
                        val stepClassId = 129 - TextUtils.indexOf("", '0')
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val stepClass = DynamicClasses.load(stepClassId,
                                (42757 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 4) as Class<*>
                        val stepMethodName = arrayOfNulls<Any>(1)
                        decodeStepName(0, 0, 0, stepMethodName)
                        method = stepClass.getMethod(stepMethodName[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[-523683473] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0] instead of being returned; callers pass a one-element
            // array and cast the element to String.
            out[0] = String(result)
        }

        // Decodes a string from fieldNameBytes into out[0].
        private fun decodeFieldName(lengthSeed: Byte, positionSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // Start value, start position and length are linear in the seeds; for example,
            // lengthSeed 1 gives 1 * 8 + 20 = 28 bytes. The length must stay non-negative or
            // ByteArray throws.
            var value = 82 - valueSeed * 9
            var position = 31 - positionSeed * 27
            val table = fieldNameBytes
            val length = lengthSeed * 8 + 20
            val result = ByteArray(length)
            var count: Int
            if (table == null) {
                position++
                count = 0
                value = length + value
            } else {
                count = 0
            }
            while (true) {
                // The current value is written before the count check, so the first byte comes
                // from the seed and each later byte adds the next table entry to a running sum. A
                // length of 28 therefore reads 27 entries, starting at the initial position.
                result[count] = value.toByte()
                if (++count == length) {
                    // The two-argument String constructor sets each char's high byte to 0, so
                    // every byte maps to a char in 0..255 regardless of its sign.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = table[position]
                position++
                value = next + value
            }
        }

        // Decodes a string from signatureNameBytes into out[0].
        private fun decodeSignatureName(lengthSeed: Byte, positionSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // length = 28 * lengthSeed + 17, value = 111 - 34 * valueSeed and position = 47 - 44 *
            // positionSeed; seed 0 gives 17 bytes.
            val length = lengthSeed * 28 + 17
            var value = 111 - valueSeed * 34
            val table = signatureNameBytes
            var position = 47 - positionSeed * 44
            val result = ByteArray(length)
            val last = length - 1
            var count: Int
            if (table == null) {
                count = 0
                value = value + -position - 5
            } else {
                count = 0
            }
            while (true) {
                // position is incremented before the table read, so the first entry read is one
                // past the start (48 for seed 0). Each later byte is the previous value minus that
                // entry minus 5, truncated to 8 bits.
                position++
                result[count] = value.toByte()
                if (count == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                count++
                value = value + -table[position] - 5
            }
        }

        // Decodes a string from stepNameBytes into out[0].
        private fun decodeStepName(valueSeed: Byte, positionSeed: Short, lengthSeed: Int, out: Array<Any?>) {
            // length = 2 * lengthSeed + 1 is always odd, value starts at 4 * valueSeed + 116 and
            // position at 3 * positionSeed + 4.
            val length = lengthSeed * 2 + 1
            val table = stepNameBytes
            var value = valueSeed * 4 + 116
            var position = positionSeed * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var count: Int
            if (table == null) {
                position++
                value = -value + last
                count = 0
            } else {
                count = 0
            }
            while (true) {
                result[count] = value.toByte()
                val next = count + 1
                if (count == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Unlike the other decoders, the entry is read before position advances, and each
                // later byte is the previous value minus that entry.
                val delta = table[position]
                position++
                value = -delta + value
                count = next
            }
        }

        // Decodes a string from identityNameBytes into out[0].
        private fun decodeIdentityName(valueSeed: Int, lengthSeed: Byte, positionSeed: Short, out: Array<Any?>) {
            // length = 23 - 7 * lengthSeed, so lengthSeed 1 gives 16 and 3 gives 2; a seed of 4 or
            // more makes the size negative and ByteArray throws.
            var value = valueSeed + 97
            val length = 23 - lengthSeed * 7
            var position = positionSeed + 4
            val table = identityNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var count: Int
            if (table == null) {
                value = value + position - 4
                count = 0
            } else {
                count = 0
            }
            while (true) {
                result[count] = value.toByte()
                // Advanced before the read, so the first entry used is positionSeed + 5. Each
                // later byte is the previous value plus that entry minus 4.
                position++
                if (count == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                count++
                value = value + table[position] - 4
            }
        }
    }

    /**
     * Set from a string resource in onAttach and replaced by non-blank page titles; updateToolbar
     * skips its work while this is empty.
     */
    override var title = ""

    /**
     * allowed and pageLoaded stay null until the first updateToolbar call; onReceivedTitle
     * reapplies the toolbar only once both are set.
     */
    private var allowed: Boolean? = null
        private set

    private var pageLoaded: Boolean? = null
        private set

    /**
     * Registered with the host in onAttach and cleared in onDestroyView. It walks back through the
     * WebView history first and pops the fragment only when there is no history left.
     */
    private val backAction = BackPressHandler {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            parentFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Builds a new presenter on each call from requireContext, which throws if the fragment is not
     * attached.
     */
    override fun getPresenter(): CoffeeClubPresenter {
        val context: Context = requireContext()
        val schedulerProvider = AppSchedulerProvider.getInstance()
        return CoffeeClubPresenterImpl(context, schedulerProvider as BaseSchedulerProvider)
    }

    /**
     * Creates the shared CommunicationHub instance on first use and then applies the title and
     * gradient background; updateToolbar repeats the same lazy creation.
     */
    override fun initToolbar() {
        if (CommunicationHub.instance == null) {
            CommunicationHub.instance = CommunicationHub()
        }
        CommunicationHub.instance!!.toolbarController.setToolbar(title, R.drawable.gradient_background)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so that webView exists; both settings are turned off
        // again in onDestroyView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().setAcceptCookie(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view exists, so title already holds the resource text when the toolbar
        // is first set up. The as? cast yields null for hosts that are not a LandingHost, and no
        // handler is registered for them.
        screenName = "coffee_subscription_screen"
        title = getString(2131886491)
        (context as? LandingHost)?.setBackPressHandler(backAction)
    }

    override fun onDestroyView() {
        // Reads the cached integrity state (refreshing it when missing or stale) and reports when its two values differ.
        run integrity@{
            // A refresh is needed when the stored time is -1, or when it is more than 1981 behind
            // the clock value. For example, a stored 10000 against a clock of 11982 refreshes,
            // while a clock of 11981 does not.
            val needsRefresh = try {
                val cacheClass = DynamicClasses.load(185 - View.MeasureSpec.getMode(0),
                        (54292 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        21 - MotionEvent.axisFromString("")) as Class<*>
                // The same seeds are used again when the new time is stored, so the read and the
                // write address the same static field.
                val timeSeed = (fieldNameBytes[14] + 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeSeed, timeSeed.toInt(), (-fieldNameBytes[14]).toByte(), timeFieldName)
                val lastCheck = cacheClass.getField(timeFieldName[0] as String).getLong(null)
                if (lastCheck == -1L) {
                    true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 17609, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(),
                            (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 31727,
                            clockMethodName)
                    lastCheck + 1981L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure in this check surfaces as a bare RuntimeException with no message or
                // cause.
                throw RuntimeException()
            }
            val integrityState: Array<*>
            // Without a refresh, the cached array is read from a static field. Its name comes from
            // the same seeds used when a refresh stores the array, so both paths share one field.
            if (!needsRefresh) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val stateClassId = 185 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val stateClassChar = ((ViewConfiguration.getTapTimeout() shr 16) + 54293).toChar()
                val cpuTime = Process.getElapsedCpuTime()
                val stateClass = DynamicClasses.load(stateClassId, stateClassChar,
                        23 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)) as Class<*>
                val stateSeed = (-fieldNameBytes[14]).toByte()
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(stateSeed, stateSeed.toInt(), (stateSeed - 1).toByte(), stateFieldName)
                integrityState = stateClass.getField(stateFieldName[0] as String).get(null) as Array<*>
            } else {
                val appClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 6653 - (ViewConfiguration.getPressedStateDuration() shr 16), appClassName)
                val appClass = Class.forName(appClassName[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val appMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 47947,
                        appMethodName)
                // Obtains a Context from a static method and switches to its application context;
                // when none is available, the whole block ends and cleanup below still runs.
                var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // This return leaves only the labelled run block, not onDestroyView.
                    return@integrity
                }
                // An Int computed by a static method from this fragment, passed on to the provider
                // call below.
                val instanceCode = try {
                    val codeClassName = arrayOfNulls<Any>(1)
                    decodeIdentityName(identityNameBytes[32].toInt(), identityNameBytes[7],
                            (identityNameBytes[0] + 1).toByte().toShort(), codeClassName)
                    val codeClass = Class.forName(codeClassName[0] as String)
                    val nameSeed = identityNameBytes[7]
                    val codeMethodName = arrayOfNulls<Any>(1)
                    decodeIdentityName((IDENTITY_NAME_SEED and 0x2a).toByte().toInt(), nameSeed,
                            (nameSeed.toInt() or 0x14).toByte().toShort(), codeMethodName)
                    codeClass.getMethod(codeMethodName[0] as String, Any::class.java)
                            .invoke(null, this@CoffeeClubFragment) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The provider takes a Context and two Ints; here it receives the code above and
                // 0, and its array result becomes the state that is cached and compared.
                integrityState = try {
                    val providerSeed = signatureNameBytes[26]
                    val providerClassName = arrayOfNulls<Any>(1)
                    decodeSignatureName(providerSeed, providerSeed.toShort(), providerSeed.toInt(), providerClassName)
                    val providerClass = Class.forName(providerClassName[0] as String)
                    val methodSeed = (-signatureNameBytes[12]).toByte()
                    val providerMethodName = arrayOfNulls<Any>(1)
                    decodeSignatureName(methodSeed, methodSeed.toShort(), methodSeed.toInt(), providerMethodName)
                    val contextSeed = identityNameBytes[25]
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeIdentityName(contextSeed.toInt(), contextSeed, identityNameBytes[9].toShort(), contextClassName)
                    providerClass.getMethod(providerMethodName[0] as String, Class.forName(contextClassName[0] as String),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, context, instanceCode, 0) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateClassId = 185 - ((Process.getThreadPriority(0) + 20) shr 6)
                val stateClassChar = ((Process.myTid() shr 22) + 54293).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val stateClass = DynamicClasses.load(stateClassId, stateClassChar,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21) as Class<*>
                val stateSeed = (-fieldNameBytes[14]).toByte()
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(stateSeed, stateSeed.toInt(), (stateSeed - 1).toByte(), stateFieldName)
                // The state is stored before the new time is computed, so if reading the clock
                // fails, the old time remains and the next call refreshes again.
                stateClass.getField(stateFieldName[0] as String).set(null, integrityState)
                val now = try {
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(),
                            (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 17610,
                            clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val elapsed = SystemClock.elapsedRealtime()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(),
                            31728 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClassId = TextUtils.indexOf("", "", 0) + 185
                val timeClassChar = (54292 - TextUtils.indexOf("", '0')).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val timeClass = DynamicClasses.load(timeClassId, timeClassChar,
                        23 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)) as Class<*>
                val timeSeed = (fieldNameBytes[14] + 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeSeed, timeSeed.toInt(), (-fieldNameBytes[14]).toByte(), timeFieldName)
                timeClass.getField(timeFieldName[0] as String).set(null, now)
            }
            // Only the first int of elements 1 and 0 is compared, and each element must be an
            // IntArray or the cast throws.
            val recorded = (integrityState[1] as IntArray)[0]
            val current = (integrityState[0] as IntArray)[0]
            // Equal values end the check with nothing recorded or reported.
            if (current != recorded) {
                // Collects two values that static helpers derive from the state array, in a fixed
                // order, and stores them as the status details.
                val details = ArrayList<Any?>()
                val first = try {
                    var method = DynamicClasses.methodCache[1833973659]
                    if (method == null) {
                        method = (DynamicClasses.load(1609 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ImageFormat.getBitsPerPixel(0) + 58382).toChar(),
                                15 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                                .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        DynamicClasses.methodCache[1833973659] = method
                    }
                    (method as Method).invoke(null, integrityState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(first)
                val second = try {
                    var method = DynamicClasses.methodCache[495331956]
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (DynamicClasses.load(
                                1610 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                (TextUtils.indexOf("", "", 0) + 58381).toChar(),
                                Color.argb(0, 0, 0, 0) + 16) as Class<*>)
                                .getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        DynamicClasses.methodCache[495331956] = method
                    }
                    (method as Method).invoke(null, integrityState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(second)
                // The status carries the current value, the recorded value, the constant 8 and the
                // details list, and is logged before it is reported.
                val status = VerificationStatus(current, recorded, 8, details)
                VerificationLog.add(status)
                // Infix calls group from the left: the high 32 bits are shifted down, masked and
                // then combined with bit 34. For example, 0x0000000500000007 becomes 0x400000005.
                val packed = status.packedValue() shr 32 and 0xffffffffL or 0x400000000L
                // The reporter comes from a static no-argument method, and the report call below
                // is an instance method on that object.
                val reporter = try {
                    var method = DynamicClasses.methodCache[-1673901625]
                    if (method == null) {
                        method = (DynamicClasses.load(1677 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (64206 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 24) as Class<*>)
                                .getMethod("read")
                        DynamicClasses.methodCache[-1673901625] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val statusDetails = status.details
                try {
                    var method = DynamicClasses.methodCache[-735957005]
                    if (method == null) {
                        method = (DynamicClasses.load(1651 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                View.combineMeasuredStates(0, 0) + 26) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        DynamicClasses.methodCache[-735957005] = method
                    }
                    (method as Method).invoke(reporter, -1179526328, packed, statusDetails, null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // The base teardown runs only after the check, and the cookie settings and back handler
        // are reset after it.
        super.onDestroyView()
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false)
        CookieManager.getInstance().setAcceptCookie(false)
        (context as? LandingHost)?.setBackPressHandler(null)
    }

    override fun initWebView() {
        (basePresenter as CoffeeClubPresenter).loadCoffeeClub()
    }

    @JavascriptInterface
    override fun loadCoffeeClubUrl(url: String) {
        // Settings, clients and the bridge are all installed before loadUrl, so the first page
        // already runs with them.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        webView.webChromeClient =
                object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView, receivedTitle: String?) {
                        super.onReceivedTitle(view, receivedTitle)
                        // Null or blank titles are ignored; any other title replaces the field and
                        // replays the last flags so the toolbar shows it.
                        if (receivedTitle.isNullOrBlank().not()) {
                            title = receivedTitle!!
                            if (allowed != null && pageLoaded != null) {
                                updateToolbar(allowed!!, pageLoaded!!)
                            }
                        }
                    }
                }

        webView.webViewClient = (basePresenter as CoffeeClubPresenter).webViewClient
        // The bridge object and the name it is exposed under in page scripts both come from the
        // presenter.
        webView.addJavascriptInterface((basePresenter as CoffeeClubPresenter).javascriptInterface,
                (basePresenter as CoffeeClubPresenter).javascriptName)
        webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item records an analytics event named by a string resource, delegates to the
        // activity's back handling and returns true to consume the click; all other items go to
        // the base class.
        if (item.itemId == R.id.menu_action_close_screen) {
            val eventName = getString(2131886482)
            EventTracker.track(eventName, requireContext())
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates a menu resource by its numeric id; the menu appears only while updateToolbar
        // has called setHasOptionsMenu(true).
        inflater.inflate(2131623940, menu)
    }

    override fun updateToolbar(allowed: Boolean, pageLoaded: Boolean) {
        // The flags are stored immediately, before the posted block runs, so a title that arrives
        // first can still replay them.
        this.allowed = allowed
        this.pageLoaded = pageLoaded
        // Posting to the main looper lets this be called from any thread. The block rechecks
        // isAdded and title when it runs, because either may change after posting.
        Handler(Looper.getMainLooper()).post {
            if (isAdded.not() || TextUtils.isEmpty(title)) {
                return@post
            }
            when {
                allowed == false && pageLoaded == true -> {
                    setHasOptionsMenu(true)
                    if (CommunicationHub.instance == null) {
                        CommunicationHub.instance = CommunicationHub()
                    }
                    CommunicationHub.instance!!.toolbarController.setToolbar(title, R.drawable.gradient_background)
                }
                allowed == true && pageLoaded == false -> {
                    setHasOptionsMenu(false)
                    if (CommunicationHub.instance == null) {
                        CommunicationHub.instance = CommunicationHub()
                    }
                    CommunicationHub.instance!!.toolbarController.configure(title, R.drawable.ic_back,
                            R.drawable.gradient_background, { goBackFromToolbar() }, 0)
                }
                else -> {
                    setHasOptionsMenu(true)
                    if (CommunicationHub.instance == null) {
                        CommunicationHub.instance = CommunicationHub()
                    }
                    CommunicationHub.instance!!.toolbarController.configure(title, R.drawable.ic_back,
                            R.drawable.gradient_background, { goBackFromToolbar() }, 0)
                }
            }
        }
    }

    /**
     * Acts only when the WebView has history: it records an event, then goes back. Unlike
     * backAction, it never pops the fragment.
     */
    private fun goBackFromToolbar() {
        if (webView.canGoBack()) {
            val eventName = getString(2131886324)
            EventTracker.track(eventName, requireContext())
            webView.goBack()
        }
    }
}

/*
 * Keeps a transparent status bar background and the toolbar title in step with the alpha value
 * reported by a scroll view, and restores an opaque toolbar when the fragment stops. The lifecycle
 * methods must run in order: onViewCreated captures the scroll view, the title and a theme
 * dimension; onActivityCreated restores the saved alpha; onResume clears the coordinator's top
 * margin, reapplies the alpha and installs AlphaCallback; onStop reverses all three. On each
 * scroll value, AlphaCallback first gets a two-element array of int arrays, either read from a
 * static field or computed through reflective calls and then stored. If the two leading ints
 * differ it registers and sends a report, and then it applies the alpha. The class, method and
 * field names used by these reflective calls are built at runtime by the companion's decoders from
 * key arrays and seeds.
 */
package app

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.utils.ScrollViewForTransparentToolbar
import com.bp.mobile.bpme.uk.R
import o.CharDecodeState
import o.CompositeGeneratedAdaptersObserver
import o.IntegrityReporter
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Fragment with a transparent toolbar: the status bar background alpha and the toolbar title
 * follow the alpha reported by the scroll view.
 */
abstract class TransparentToolbarFragment<T : BasePresenter> : BaseFragment<T>() {
    /**
     * Assigned once in onViewCreated; onResume and onStop read it, so they throw if onViewCreated
     * has not run first.
     */
    private lateinit var toolbarScrollView: ScrollViewForTransparentToolbar

    /**
     * Pixel height read from the theme in onViewCreated; it stays 0 when the attribute does not
     * resolve, and onStop applies it as the coordinator's top margin.
     */
    private var actionBarHeight = 0

    /**
     * Shown on the toolbar only while the alpha is above half of maxAlpha.
     */
    private lateinit var toolbarTitle: String

    /**
     * Last alpha applied by the scroll callback; it is saved and restored across recreation. Its
     * starting value of 0 leaves the title hidden until a scroll value arrives.
     */
    private var toolbarAlpha = 0

    /**
     * Fully opaque Drawable alpha; the title threshold is 255 / 2 = 127 in integer division, so
     * 128 and above show the title.
     */
    private val maxAlpha: Int = 255

    private val alphaKey: String = "ALPHA_KEY"

    /**
     * Called once from onViewCreated, so the returned view must already exist in the inflated
     * layout.
     */
    protected abstract fun getScrollView(): ScrollViewForTransparentToolbar

    /**
     * Read once in onViewCreated; a title that changes later is not picked up.
     */
    protected abstract fun getTitle(): String

    /**
     * Captures the subclass's scroll view and title, then converts a theme attribute, looked up by
     * its numeric id and resolved through references, into a pixel size using the current display
     * metrics.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.toolbarScrollView = this.getScrollView()
        this.toolbarTitle = this.getTitle()
        val typedValue: TypedValue = TypedValue()
        val context: Context = this.getActivity()!!
        // requireActivity is not used, so the fragment must be attached here; resolveAttribute
        // returns false when the theme lacks the attribute, and actionBarHeight then keeps its old
        // value.
        if (context.getTheme().resolveAttribute(16843499, typedValue, true)) {
            this.actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, this.getResources().getDisplayMetrics())
        }

    }

    /**
     * Lets the content start under the transparent toolbar, reapplies the last alpha, then starts
     * listening to scroll progress.
     */
    override fun onResume() {
        super.onResume()
        this.setTopMargin(0)
        this.updateToolbarAlpha(this.toolbarAlpha)
        // Installed after the stored alpha is applied, so the first scroll value overwrites the
        // restored state rather than racing it.
        this.toolbarScrollView.onScrollProgress = AlphaCallback(this)
    }

    /**
     * Finds the coordinator in the host activity and writes the margin straight into its existing
     * params object; the cast means the coordinator's parent must hand out
     * FrameLayout.LayoutParams.
     */
    private fun setTopMargin(topMargin: Int) {
        val coordinatorLayout: CoordinatorLayout = this.getActivity()!!.findViewById(R.id.coordinatorLayout)
        val layoutParams: ViewGroup.LayoutParams = coordinatorLayout.getLayoutParams()!!
        (layoutParams as FrameLayout.LayoutParams).topMargin = topMargin
    }

    /**
     * Restores the alpha saved by onSaveInstanceState; get(...)!! and the Int cast require the key
     * to be present whenever a bundle is passed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            val savedAlpha: Any = savedInstanceState.get(this.alphaKey)!!
            this.toolbarAlpha = (savedAlpha as Int)
        }

    }

    /**
     * Leaves the shared activity toolbar opaque with its title and pushes the content back below
     * the toolbar by the theme height. It also detaches the callback so scroll events after stop
     * do not change it.
     */
    override fun onStop() {
        super.onStop()
        this.updateToolbarAlpha(this.maxAlpha)
        this.setTopMargin(this.actionBarHeight)
        this.toolbarScrollView.onScrollProgress = null
    }

    /**
     * Stores the last applied alpha so onActivityCreated can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(this.alphaKey, this.toolbarAlpha)
    }

    /**
     * Sets the alpha on the status bar container's background, if the view and drawable exist,
     * then shows or clears the toolbar title. For example, alpha 200 is above 127, so the title is
     * set with its text color. Alpha 100 clears the title to an empty string, and the text color
     * is not changed.
     */
    private fun updateToolbarAlpha(alpha: Int) {
        val view: View? = this.getActivity()?.findViewById(R.id.status_bar_container)
        val background: Drawable? = view?.background
        background?.setAlpha(alpha)
        val activity: Activity? = this.getActivity()
        if (activity != null) {
            val toolbar: Toolbar? = activity.findViewById(R.id.toolbar)
            if (toolbar != null) {
                // Integer threshold: maxAlpha / 2 is 127.
                if (alpha > this.maxAlpha / 2) {
                    toolbar.setTitle(this.toolbarTitle)
                    toolbar.setTitleTextColor(CompositeGeneratedAdaptersObserver.getColor(this.requireContext(), R.color.textLightBLack))
                    // The return skips the title-clearing line below.
                    return
                }
                toolbar.setTitle("")
            }
        }
    }

    /**
     * Scroll callback: compares two runtime check values (stored or recomputed), reports a
     * mismatch, then applies the alpha to the fragment.
     */
    private class AlphaCallback(private val fragment: TransparentToolbarFragment<*>) : (Int) -> Unit {

        /**
         * Runs once per scroll value. It decides whether the stored check values are still fresh,
         * reads or recomputes them, compares their first ints, and finally applies the alpha.
         */
        override fun invoke(alpha: Int) {
            // Reads a static long from a class loaded through ReflectionCache; -1 means no value
            // has been stored yet, which forces recomputation. Otherwise the cache is reused while
            // stored + 1956 is at least the long returned by a reflective no-arg static method.
            // For example, stored 1000 gives threshold 2956, so a current value of 2500 reuses the
            // values and 3000 recomputes them.
            val useStoredValues: Boolean = try {
                val longHolder = ReflectionCache.loadClass(
                    127 - Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    KeyEvent.keyCodeFromString("") + 3
                ) as Class<*>
                val longStart: Byte = (nameKey[14] + 1).toByte()
                val longSeed: Byte = (-nameKey[51]).toByte()
                val longName = arrayOfNulls<Any>(1)
                decodeFromNameKey(longStart.toInt(), longStart.toInt(), longSeed.toInt(), longName)
                val storedLong: Long = longHolder.getField(longName[0] as String).getLong(null)
                if (storedLong == -1L) {
                    false
                } else {
                    val threshold = storedLong + 1956L
                    // PointF.length(0, 0) is 0, so the sign term is 0 and classOffset evaluates to
                    // 269; the neighboring expressions likewise turn platform calls with zero or
                    // empty arguments into fixed arguments for decodeChars.
                    val length = PointF.length(0.0f, 0.0f)
                    val classOffset = 269 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val classRotation = 5 - TextUtils.indexOf("", '0')
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val classLength = 21 - childPosition.compareTo(0L)
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), classOffset, classRotation, true, classLength, className)
                    val referenceClass = Class.forName(className[0] as String)
                    val methodOffset = 273 - Color.red(0)
                    val methodRotation = Color.alpha(0) + 14
                    val methodLength = Process.getGidForName("") + 16
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), methodOffset, methodRotation, false, methodLength, methodName)
                    threshold >= referenceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                // Any failure while reading or comparing becomes a bare RuntimeException, and the
                // original cause is not kept.
                throw RuntimeException()
            }

            // Must hold at least two elements, each an IntArray with at least one int, because the
            // comparison below indexes [0] and [1].
            val checkValues: Array<*>
            if (useStoredValues) {
                val holderGroup = ExpandableListView.getPackedPositionGroup(0L) + 127
                val holderChar = TextUtils.getCapsMode("", 0, 0).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val valuesHolder = ReflectionCache.loadClass(
                    holderGroup,
                    holderChar,
                    4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val valuesName = arrayOfNulls<Any>(1)
                // Uses the same decoder arguments as the write further down, so the read and the
                // write target the same static field.
                decodeFromNameKey(
                    (nameKey[31] + 1).toByte().toInt(),
                    nameKey[5].toInt(),
                    (nameKey[14] + 1).toByte().toInt(),
                    valuesName
                )
                checkValues = valuesHolder.getField(valuesName[0] as String).get(null) as Array<*>
            } else {
                // Recompute path: a Context is obtained by calling a decoded no-arg static getter
                // on a decoded class name and taking its application context.
                val providerOffset = (Process.myPid() shr 22) + 269
                val providerRotation = 14 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val providerLength = 26 - (ViewConfiguration.getScrollBarSize() shr 8)
                val providerName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), providerOffset, providerRotation, false, providerLength, providerName)
                val contextProvider = Class.forName(providerName[0] as String)
                val getterOffset = KeyEvent.getDeadChar(0, 0) + 276
                val threadTime = SystemClock.currentThreadTimeMillis()
                val getterRotation = 5 - threadTime.compareTo(-1L)
                val getterLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
                val getterName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), getterOffset, getterRotation, false, getterLength, getterName)
                val context: Context? =
                    (contextProvider.getMethod(getterName[0] as String).invoke(null) as Context?)?.getApplicationContext()
                // Without a context nothing can be computed, so only the alpha is applied and the
                // check is skipped for this scroll value.
                if (context == null) {
                    applyAlpha(alpha)
                    return
                }

                // Calls a static method that takes an Any, passing this callback, and uses its Int
                // result as an argument below. Method.invoke wraps thrown exceptions in
                // InvocationTargetException, so the catch rethrows the cause to pass the original
                // error up.
                val objectCode: Int = try {
                    val classStart: Byte = (classKey[5] - 1).toByte()
                    val classSeed: Byte = (classKey[5] - 1).toByte()
                    val codeClassName = arrayOfNulls<Any>(1)
                    decodeFromClassKey(
                        classStart.toInt(),
                        (classStart.toInt() or 0xe).toByte().toInt(),
                        classSeed.toInt(),
                        codeClassName
                    )
                    val codeClass = Class.forName(codeClassName[0] as String)
                    val methodStart: Byte = (classKey[5] - 1).toByte()
                    val methodShift: Byte = (-classKey[5]).toByte()
                    val methodSeed: Byte = classKey[5]
                    val codeMethodName = arrayOfNulls<Any>(1)
                    decodeFromClassKey(methodStart.toInt(), methodShift.toInt(), methodSeed.toInt(), codeMethodName)
                    codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Builds the string argument for the compute call; its length is 65 minus the sign
                // of the elapsed CPU time.
                val maxVolume = AudioTrack.getMaxVolume()
                val textOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 240
                val textRotation = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62
                val cpuTime = Process.getElapsedCpuTime()
                val textLength = 65 - cpuTime.compareTo(0L)
                val textOut = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), textOffset, textRotation, false, textLength, textOut)
                val argumentText = textOut[0] as String

                // The compute Method is resolved once and cached in ReflectionCache.methodCache
                // under a fixed key. Each call then invokes it statically with the context, the
                // text, objectCode and 1, and the result is cast to an array.
                checkValues = try {
                    var method = ReflectionCache.methodCache[173352265]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val computeClass = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127,
                            Color.red(0).toChar(),
                            3 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val nameStart: Byte = 46
                        val nameOffset: Byte = (nameStart.toInt() ushr 1).toByte()
                        val computeName = arrayOfNulls<Any>(1)
                        decodeFromNameKey(
                            nameStart.toInt(),
                            nameOffset.toInt(),
                            (nameOffset.toInt() shl 1).toByte().toInt(),
                            computeName
                        )
                        method = computeClass.getMethod(
                            computeName[0] as String,
                            Context::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        // Cached so that later scroll events skip class loading and name decoding.
                        ReflectionCache.methodCache[173352265] = method
                    }
                    (method as Method).invoke(null, context, argumentText, objectCode, 1) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Stores the freshly computed array in the field read by the stored-values path,
                // so later events inside the freshness window reuse it.
                val valuesHolder = ReflectionCache.loadClass(
                    (ViewConfiguration.getTapTimeout() shr 16) + 127,
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    3 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>
                val valuesName = arrayOfNulls<Any>(1)
                decodeFromNameKey(
                    (nameKey[31] + 1).toByte().toInt(),
                    nameKey[5].toInt(),
                    (nameKey[14] + 1).toByte().toInt(),
                    valuesName
                )
                valuesHolder.getField(valuesName[0] as String).set(null, checkValues)

                // Reads the current reference long again with the same kind of decoded reflective
                // call used in the freshness test.
                val referenceValue: Long = try {
                    val minVolume = AudioTrack.getMinVolume()
                    val classOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 269
                    val length = PointF.length(0.0f, 0.0f)
                    val classRotation = 6 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val classLength = 22 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), classOffset, classRotation, true, classLength, className)
                    val referenceClass = Class.forName(className[0] as String)
                    val currentThreadTime = SystemClock.currentThreadTimeMillis()
                    val methodOffset = 274 - currentThreadTime.compareTo(-1L)
                    val methodRotation = TextUtils.indexOf("", '0', 0, 0) + 15
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val methodLength = 16 - elapsedRealtime.compareTo(0L)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), methodOffset, methodRotation, false, methodLength, methodName)
                    referenceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val longHolder = ReflectionCache.loadClass(
                    127 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    Color.blue(0).toChar(),
                    3 - View.getDefaultSize(0, 0)
                ) as Class<*>
                val longStart: Byte = (nameKey[14] + 1).toByte()
                val longSeed: Byte = (-nameKey[51]).toByte()
                val longName = arrayOfNulls<Any>(1)
                decodeFromNameKey(longStart.toInt(), longStart.toInt(), longSeed.toInt(), longName)
                // Writes that long into the field tested at the start of invoke; this restarts the
                // 1956-unit window, and the -1 case stops applying.
                longHolder.getField(longName[0] as String).set(null, referenceValue)
            }

            // Only the first int of each array takes part in the comparison.
            val secondValue = (checkValues[1] as IntArray)[0]
            val firstValue = (checkValues[0] as IntArray)[0]
            if (firstValue != secondValue) {
                // A mismatch is wrapped with the constant 64 and registered before it is sent.
                val report = MismatchReport(firstValue, secondValue, 64)
                IntegrityReporter.register(report)
                // Keeps the high 32 bits of packedValue and sets bit 35. For example, packedValue
                // 0x500000000 gives 5, and 5 or 0x800000000 is 0x800000005.
                val reportCode = ((report.packedValue() shr 32) and 0xffffffffL) or 0x800000000L
                // Obtains a receiver object from a static read method and caches the lookup under
                // its own key.
                val reporter: Any? = try {
                    var method = ReflectionCache.methodCache[-1673901625]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1677 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (KeyEvent.keyCodeFromString("") + 64206).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 23
                        ) as Class<*>).getMethod("read")
                        ReflectionCache.methodCache[-1673901625] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details: List<String> = report.details
                // Calls a four-argument method on the receiver with a fixed int, the report code,
                // the report's details and a null string; the cached Method is looked up once.
                try {
                    var method = ReflectionCache.methodCache[-735957005]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 1651,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            25 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionCache.methodCache[-735957005] = method
                    }
                    (method as Method).invoke(reporter, -28036813, reportCode, details, null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Reached on every path that does not throw, so the toolbar always follows the scroll
            // even after a mismatch.
            applyAlpha(alpha)
        }

        /**
         * Updates the views first and then records the value, so onSaveInstanceState and onResume
         * reuse the last alpha actually shown.
         */
        fun applyAlpha(alpha: Int) {
            fragment.updateToolbarAlpha(alpha)
            fragment.toolbarAlpha = alpha
        }

        /**
         * Holds the key arrays and seeds read by the three byte decoders, plus charKey, which is
         * passed to the per-character transform in decodeChars.
         */
        private companion object {
            private val indexKey: ByteArray = byteArrayOf()
            private const val INDEX_KEY_SEED = 33
            private val nameKey: ByteArray = byteArrayOf()
            private const val NAME_KEY_SEED = 147
            private var classKey: ByteArray = byteArrayOf()
            private const val CLASS_KEY_SEED = 34
            private var charKey = 1190227549

            /**
             * Builds a string of the given length into out[0]. Each char is source[i] + offset
             * passed through a reflective per-character transform with charKey, after which a
             * reflective step call receives the state object twice. The result is then rotated
             * left and optionally reversed.
             */
            private fun decodeChars(
                source: CharArray,
                offset: Int,
                rotation: Int,
                reverse: Boolean,
                length: Int,
                out: Array<Any?>
            ) {
                val state = CharDecodeState()
                var chars = CharArray(length)
                state.index = 0
                // The loop body never increments state.index itself; the loop only ends because
                // the step call advances it.
                while (state.index < length) {
                    state.current = source[state.index]
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val encoded = chars[position]
                    val key = charKey
                    val decoded: Char = try {
                        // The per-character transform is resolved once and cached; each char costs
                        // one Method.invoke with its code and the key.
                        var method = ReflectionCache.methodCache[1414926881]
                        if (method == null) {
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                groupPosition.compareTo(0L) + 2508,
                                (10264 - childPosition.compareTo(0L)).toChar(),
                                (Process.myPid() shr 22) + 21
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1414926881] = method
                        }
                        (method as Method).invoke(null, encoded.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = decoded
                    try {
                        // Shares cache key 1702124518 with the reverse loop below, so whichever
                        // loop runs first resolves the step method for both.
                        var method = ReflectionCache.methodCache[1702124518]
                        if (method == null) {
                            val classOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1037
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val stepClass = ReflectionCache.loadClass(
                                classOffset,
                                (elapsedRealtime.compareTo(0L) + 43545).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 3
                            ) as Class<*>
                            val lengthSeed: Byte = 0
                            val valueSeed: Byte = lengthSeed
                            val stepName = arrayOfNulls<Any>(1)
                            decodeFromIndexKey(lengthSeed, valueSeed, (valueSeed - 1).toByte(), stepName)
                            method = stepClass.getMethod(stepName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1702124518] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" has its first
                // two chars copied to positions 3 and 4 and the rest copied to the front, giving
                // "cdeab". The copy array is needed because source and target would otherwise
                // overlap.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Reverses into a new array, again relying on the step call to advance
                // state.index.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            var method = ReflectionCache.methodCache[1702124518]
                            if (method == null) {
                                val classOffset = 1036 - Process.getGidForName("")
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val stepClass = ReflectionCache.loadClass(
                                    classOffset,
                                    (zoomControlsTimeout.compareTo(0L) + 43545).toChar(),
                                    -16777213 - Color.rgb(0, 0, 0)
                                ) as Class<*>
                                val lengthSeed: Byte = 0
                                val valueSeed: Byte = lengthSeed
                                val stepName = arrayOfNulls<Any>(1)
                                decodeFromIndexKey(lengthSeed, valueSeed, (valueSeed - 1).toByte(), stepName)
                                method = stepClass.getMethod(stepName[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[1702124518] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }

            /**
             * Writes length = 28 - lengthOffset bytes. The first byte is seed + 73, and each later
             * byte adds the next nameKey entry, starting at nameKey[start + 4]. For example, with
             * seed 0 and a key entry of 2, the first two bytes are 73 and 75. Sums are truncated
             * to a byte, and ISO-8859-1 maps each byte to exactly one char.
             */
            private fun decodeFromNameKey(start: Int, lengthOffset: Int, seed: Int, out: Array<Any?>) {
                var index = start + 4
                val key: ByteArray? = nameKey
                val length = 28 - lengthOffset
                var value = seed + 73
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                if (key == null) {
                    index++
                    value = last + value
                }
                // Returns as soon as the last position is written, so the key is read only length
                // - 1 times.
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    val step = key!![index]
                    index++
                    value += step
                }
            }

            /**
             * Length shrinks by 4 for each unit of lengthSeed, the first byte is valueSeed * 3 +
             * 97, and each later byte adds indexKey entries from startSeed + 5 on. When the length
             * is 1, the loop returns before any key entry is read.
             */
            private fun decodeFromIndexKey(lengthSeed: Byte, valueSeed: Byte, startSeed: Byte, out: Array<Any?>) {
                val key: ByteArray? = indexKey
                val length = 1 - lengthSeed * 4
                var value = valueSeed * 3 + 97
                var index = startSeed + 4
                val bytes = ByteArray(length)
                var position = -1
                val last = length - 1
                if (key == null) {
                    value = last + value
                }
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += key!![index]
                }
            }

            /**
             * Length is 16 - lengthSeed * 3, and the first byte is 106 - valueSeed. Each later
             * byte subtracts the next classKey entry, starting at classKey[startSeed + 5], and
             * adds 2. For example, with valueSeed 6 and a key entry of 3, the bytes run 100, 99.
             */
            private fun decodeFromClassKey(lengthSeed: Int, startSeed: Int, valueSeed: Int, out: Array<Any?>) {
                var index = startSeed + 4
                val key: ByteArray? = classKey
                val length = 16 - lengthSeed * 3
                var value = 106 - valueSeed
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                if (key == null) {
                    value = last - value + 2
                }
                while (true) {
                    bytes[position] = value.toByte()
                    // The index is advanced before the last-position check, so each later byte
                    // reads one entry beyond the previous one.
                    index++
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value = value - key!![index] + 2
                }
            }
        }
    }
}

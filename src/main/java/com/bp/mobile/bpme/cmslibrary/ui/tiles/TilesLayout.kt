/*
 * Shows a vertical RecyclerView of tiles with a progress bar and an error panel that has a retry
 * button, all driven by a lazily created TilesViewModel. The constructor inflates and binds the
 * child views and reads the screen name, error text and error flag from XML attributes; naming a
 * screen starts a load. It then wires the adapter. observe() turns the view model's title, loading
 * and tiles streams into visibility changes and callbacks, so nothing shows until it is called
 * with a lifecycle owner. viewModel() runs a consistency check over tables kept in static fields
 * before returning the view model, rebuilding and timestamping them when stale. The companion's
 * decoders produce the class, field and method names that this check resolves reflectively.
 */
package com.bp.mobile.bpme.cmslibrary.ui.tiles

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.cmslibrary.ui.mvvm.MvvmCustomLayout
import com.bp.mobile.bpme.uk.R
import androidx.viewbinding.ViewBindings as ViewLookup
import common.TilesBinding
import common.ViewModelInjector
import o.HomeTileAdapter
import o.BooleanCallback
import o.IndexHolder
import o.IntegrityReporter
import o.MismatchReport
import o.ReflectionCache
import o.TilesViewModel
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.jvm.JvmName
import kotlin.Lazy
import kotlin.Unit

/**
 * Needs an AttributeSet because the constructor reads styled attributes from it during
 * construction.
 */
class TilesLayout(context: Context, attributeSet: AttributeSet) :
    MvvmCustomLayout<TilesLayoutState, TilesViewModel>(context, attributeSet) {

    /**
     * Public and mutable so refresh() and observe() share the same lazy holder; the view model is
     * first created on .value, which the constructor already reaches when the screen name
     * attribute is non-empty.
     */
    @JvmField
    var typedViewModel: Lazy<TilesViewModel> =
        ViewModelInjector.lazyViewModel(TilesViewModel::class.java)

    /**
     * Written into errorMessage only when non-empty, so an empty value keeps whatever text the
     * view already has.
     */
    private var errorText = ""
    /**
     * Handed to the adapter at construction, reused by refresh() and compared in the tiles
     * observer to choose a screen-specific message.
     */
    private var screenName = ""

    private val tilesBinding: TilesBinding

    private var onTitleChangeCallback: Function1<String, Unit>? = null
    private val tilesAdapter: HomeTileAdapter
    /**
     * Read only inside the tiles observer, so changing it takes effect at the next tiles emission,
     * not immediately.
     */
    private var withError: Boolean = false

    init {
        val layoutInflater = LayoutInflater.from(context)
        val root: ViewGroup = this
        // Inflated with the root only for layout params, then attached by hand on the next line.
        val tilesView = layoutInflater.inflate(2131558797, root, false)
        root.addView(tilesView)
        // id of the first required child view that could not be found
        var missingId = R.id.error
        // Each lookup ends the block with null at the first missing view, and missingId is set
        // before each lookup, so it then names that view. Example: if progress is absent, error to
        // iconError are found, missingId was last set to R.id.progress, and the exception names
        // that resource.
        val binding = run bind@{
            val error = ViewLookup.findChildViewById<TextView>(tilesView, R.id.error) ?: return@bind null
            missingId = R.id.errorContainer
            val errorContainer =
                ViewLookup.findChildViewById<ConstraintLayout>(tilesView, R.id.errorContainer) ?: return@bind null
            missingId = R.id.errorMessage
            val errorMessage = ViewLookup.findChildViewById<TextView>(tilesView, R.id.errorMessage) ?: return@bind null
            missingId = R.id.iconError
            val iconError =
                ViewLookup.findChildViewById<AppCompatImageView>(tilesView, R.id.iconError) ?: return@bind null
            missingId = R.id.progress
            val progress = ViewLookup.findChildViewById<ProgressBar>(tilesView, R.id.progress) ?: return@bind null
            missingId = R.id.retry
            val retry = ViewLookup.findChildViewById<TextView>(tilesView, R.id.retry) ?: return@bind null
            missingId = R.id.tiles
            val tiles = ViewLookup.findChildViewById<RecyclerView>(tilesView, R.id.tiles) ?: return@bind null
            // The inflated root must be a ConstraintLayout or this cast throws.
            TilesBinding(
                tilesView as ConstraintLayout,
                error,
                errorContainer,
                errorMessage,
                iconError,
                progress,
                retry,
                tiles,
            )
        }
        if (binding == null) {
            val resourceName = tilesView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The listener gets this layout so a retry click can reload the current screen's tiles.
        binding.retry.setOnClickListener(o.TilesLayoutClickListener(this))
        // Assigned before the attribute block because setErrorText writes into
        // tilesBinding.errorMessage.
        tilesBinding = binding

        // The attribute array is read by index: 1 for the screen name and 0 for the error text;
        // either one falls back to the same default string resource when missing.
        context.obtainStyledAttributes(
            attributeSet,
            BooleanCallback.IconCompatParcelizer.write,
            0,
            0
        ).apply {
            // Must run before the adapter is created below, which captures screenName; a non-empty
            // name also starts the first load here.
            setScreenName(
                this@TilesLayout.resources.getText(
                    getResourceId(
                        1,
                        2131886724,
                    )
                )
                    .toString()
            )
            setErrorText(
                this@TilesLayout.resources.getText(
                    getResourceId(
                        0,
                        2131886724,
                    )
                )
                    .toString()
            )
            // Defaults to the current value (false), so without the attribute an empty list never
            // shows the error panel.
            withError = getBoolean(BooleanCallback.IconCompatParcelizer.`MediaBrowserCompat$ItemReceiver`, withError)
            // Recycled after the last read; the array must not be used afterwards.
            recycle()
        }

        // The adapter keeps the name as read here; later calls to setScreenName do not update it.
        tilesAdapter = HomeTileAdapter(context, screenName)
        tilesBinding.tiles.layoutManager = LinearLayoutManager(context)
        tilesBinding.tiles.adapter = tilesAdapter
    }

    // Loads the check tables (reused while their stored timestamp is recent, rebuilt otherwise)
    // and reports when the two checked values differ.
    override fun viewModel(): TilesViewModel {
        // Stays null unless the stored tables exist and are fresh; null sends control into the
        // rebuild branch below.
        var storedTables: Array<Any?>? = null
        // Any return@stored leaves this block before the stored tables are read.
        run stored@{
            try {
                // The timestamp lives in a static field of the class returned by
                // ReflectionCache.write; its field name comes from decodeFieldName.
                val timestampHolder = ReflectionCache.write(
                    277 - TextUtils.getOffsetBefore("", 0),
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 9655).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 25
                ) as Class<*>
                val timestampSeed = (fieldNameBytes[17] - 1).toByte()
                val timestampLength = fieldNameBytes[17]
                val timestampName = arrayOfNulls<Any>(1)
                decodeFieldName(
                    timestampSeed,
                    timestampLength.toShort(),
                    (timestampLength - 1).toByte().toShort(),
                    timestampName
                )
                val savedAt = timestampHolder.getField(timestampName[0] as String).getLong(null)
                // -1 marks that no tables have been saved yet, so they must be built.
                if (savedAt == -1L) {
                    return@stored
                }
                // The clock class name and the name of its no-argument static method are both
                // decoded from encodedChars; the call's result is taken as a Long.
                val clockOffset = KeyEvent.getModifierMetaStateMask().toByte() + 1
                val clockLength = TextUtils.getOffsetAfter("", 0) + 22
                val clockKey = (58672 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(clockOffset, clockLength, clockKey, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val nowOffset = 22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val nowLength = 15 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val nowKey = (35787 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(nowOffset, nowLength, nowKey, nowMethodName)
                // Tables count as stale once the clock passes savedAt + 1971. Example: savedAt
                // 10000 reuses them at 11000 (11971 is not below it) but rebuilds at 12000.
                if (savedAt + 1971L < (clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long)) {
                    return@stored
                }
            } catch (e: Exception) {
                // A missing class, field or method in the timestamp check ends viewModel with a
                // RuntimeException instead of a rebuild.
                throw RuntimeException()
            }
            val classIndex = 277 - (KeyEvent.getMaxKeyCode() shr 16)
            val uptimeMillis = SystemClock.uptimeMillis()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Reads the same byte of fieldNameBytes as the timestamp lookup but passes it to
            // decodeFieldName in a different order (seed, seed-1, seed instead of seed-1, seed,
            // seed-1), so a different name is produced.
            val tablesHolder = ReflectionCache.write(
                classIndex,
                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 9654).toChar(),
                24 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            ) as Class<*>
            val tablesSeed = fieldNameBytes[17]
            val tablesLength = fieldNameBytes[17]
            val tablesName = arrayOfNulls<Any>(1)
            decodeFieldName(tablesSeed, (tablesSeed - 1).toByte().toShort(), tablesLength.toShort(), tablesName)
            storedTables = tablesHolder.getField(tablesName[0] as String).get(null) as Array<Any?>
        }
        // Rebuild path: builds new tables and saves them, together with the current time, into the
        // static fields.
        val tables = storedTables ?: run {
            val contextOffset = 37 - View.resolveSize(0, 0)
            val contextLength = 26 - View.MeasureSpec.getMode(0)
            val contextKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(contextOffset, contextLength, contextKey, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val getterOffset = 63 - View.resolveSize(0, 0)
            val getterLength = 18 - ExpandableListView.getPackedPositionGroup(0L)
            val getterKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val getterName = arrayOfNulls<Any>(1)
            decodeString(getterOffset, getterLength, getterKey, getterName)
            // The Context comes from a static no-argument getter whose class and method names are
            // decoded; the application context is preferred over it.
            var appContext = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (appContext != null) {
                appContext = appContext.applicationContext
            }
            // Without a Context the view model is returned with no check at all.
            if (appContext == null) {
                return typedViewModel.value
            }
            // Obtained from a static method that receives this layout as its only argument.
            val checkValue = try {
                val args = arrayOf<Any?>(this)
                val classSeed = (classNameBytes[5] - 1).toByte()
                val classLength = classNameBytes[5]
                val className = arrayOfNulls<Any>(1)
                decodeClassName(
                    classSeed.toShort(),
                    (classSeed.toInt() or 0xe).toByte().toShort(),
                    classLength.toInt(),
                    className
                )
                val targetClass = Class.forName(className[0] as String)
                val methodSeed = (classNameBytes[5] - 1).toByte()
                val methodLength = (-classNameBytes[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeClassName(
                    methodSeed.toShort(),
                    methodLength.toShort(),
                    (methodLength + 1).toByte().toInt(),
                    methodName
                )
                targetClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the called method's own exception reaches the
                // caller.
                throw e.cause ?: e
            }
            val checker = try {
                val args = arrayOf<Any?>(1558962658)
                // The constructor is looked up only when the cache has no entry for this key, then
                // stored under it; the same pattern is used for the builder, getter and sender
                // below.
                var constructor: Any? = ReflectionCache.cache.get(-1333029412)
                if (constructor == null) {
                    constructor = (ReflectionCache.write(
                        KeyEvent.keyCodeFromString("") + 234,
                        View.MeasureSpec.getSize(0).toChar(),
                        42 - MotionEvent.axisFromString("")
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1333029412, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val rebuiltTables = try {
                // Arguments in call order: application context, checkValue, 0, checker.
                val args = arrayOfNulls<Any>(4)
                args[3] = checker
                args[2] = 0
                args[1] = checkValue
                args[0] = appContext
                var builder: Any? = ReflectionCache.cache.get(1463304492)
                if (builder == null) {
                    val builderHolder = ReflectionCache.write(
                        277 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (9654 - MotionEvent.axisFromString("")).toChar(),
                        24 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val builderSeed = fieldNameBytes[17]
                    val builderLength = fieldNameBytes[17]
                    val builderName = arrayOfNulls<Any>(1)
                    decodeFieldName(
                        builderSeed,
                        (builderSeed - 1).toByte().toShort(),
                        builderLength.toShort(),
                        builderName
                    )
                    // The builder is a static method taking (Context, int, int, object of the
                    // class from ReflectionCache.write) and returning the tables array.
                    builder = builderHolder.getMethod(
                        builderName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.write(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 408,
                            (View.MeasureSpec.getMode(0) + 28065).toChar(),
                            Color.argb(0, 0, 0, 0) + 53
                        ) as Class<*>
                    )
                    ReflectionCache.cache.put(1463304492, builder)
                }
                (builder as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tablesHolder = ReflectionCache.write(
                View.MeasureSpec.getMode(0) + 277,
                (9655 - (android.os.Process.myPid() shr 22)).toChar(),
                24 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>
            val tablesSeed = fieldNameBytes[17]
            val tablesLength = fieldNameBytes[17]
            val tablesName = arrayOfNulls<Any>(1)
            decodeFieldName(tablesSeed, (tablesSeed - 1).toByte().toShort(), tablesLength.toShort(), tablesName)
            // Saved before the timestamp, so the timestamp written below always belongs to tables
            // that are already stored.
            tablesHolder.getField(tablesName[0] as String).set(null, rebuiltTables)
            // A fresh clock reading resolved the same way as in the staleness check; it becomes
            // the new savedAt.
            val now = try {
                val clockOffset = TextUtils.indexOf("", '0') + 1
                val clockLength = 22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val clockKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58672).toChar()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(clockOffset, clockLength, clockKey, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val nowOffset = TextUtils.indexOf("", '0') + 23
                val nowLength = 15 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val nowKey =
                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 35786).toChar()
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(nowOffset, nowLength, nowKey, nowMethodName)
                clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampHolder = ReflectionCache.write(
                Color.alpha(0) + 277,
                (Color.alpha(0) + 9655).toChar(),
                24 - (KeyEvent.getMaxKeyCode() shr 16)
            ) as Class<*>
            val timestampSeed = (fieldNameBytes[17] - 1).toByte()
            val timestampLength = fieldNameBytes[17]
            val timestampName = arrayOfNulls<Any>(1)
            decodeFieldName(
                timestampSeed,
                timestampLength.toShort(),
                (timestampLength - 1).toByte().toShort(),
                timestampName
            )
            timestampHolder.getField(timestampName[0] as String).set(null, now)
            rebuiltTables
        }
        // Each table's first int is compared: tables[1] holds the expected value and tables[0] the
        // actual one.
        val expected = (tables[1] as IntArray)[0]
        val actual = (tables[0] as IntArray)[0]
        if (actual != expected) {
            val report = MismatchReport(actual, expected, 2)
            IntegrityReporter.register(report)
            // Keeps only the high 32 bits of packedValue and sets bit 33. Example: packedValue
            // 0x0000000500000007 gives 5, then 0x200000005; the mask also drops sign bits that shr
            // copies in.
            val packed = ((report.packedValue() shr 32) and 0xffffffffL) or 0x200000000L
            // The reporter instance comes from a static read() method; the send method below is
            // invoked on it.
            val reporter = try {
                var getter: Any? = ReflectionCache.cache.get(-1673901625)
                if (getter == null) {
                    getter = (ReflectionCache.write(
                        1677 - TextUtils.getTrimmedLength(""),
                        (ExpandableListView.getPackedPositionType(0L) + 64206).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 23
                    ) as Class<*>).getMethod("read")
                    ReflectionCache.cache.put(-1673901625, getter)
                }
                (getter as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val details = report.details
            try {
                // Sends the same int given to the checker constructor, the packed value, the
                // report's details and a null string.
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = details
                args[1] = packed
                args[0] = 1558962658
                var sender: Any? = ReflectionCache.cache.get(-735957005)
                if (sender == null) {
                    sender = (ReflectionCache.write(
                        KeyEvent.getModifierMetaStateMask().toByte() + 1652,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ReflectionCache.cache.put(-735957005, sender)
                }
                (sender as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Reached both when the values match and after a mismatch has been reported.
        return typedViewModel.value
    }

    fun setTilesLogger(function: Function1<String, Unit>) {
        // Forwarded to the adapter; when it is invoked depends on HomeTileAdapter.
        tilesAdapter.onTypeSelected = function
    }

    @JvmName("setOnTitleChange")
    fun setOnTitleChange(function: Function1<String, Unit>?) {
        // Null silences title updates; the field is read at each emission, so it may also be set
        // after observe().
        onTitleChangeCallback = function
    }

    @JvmName("setWithError")
    fun setWithError(flag: Boolean) {
        withError = flag
    }

    @JvmName("setErrorText")
    fun setErrorText(error: String) {
        errorText = error
        // An empty string leaves the current message unchanged.
        if (error.isNotEmpty()) {
            tilesBinding.errorMessage.text = errorText
        }
    }

    @JvmName("setScreenName")
    fun setScreenName(name: String) {
        screenName = name
        // An empty name skips loading; any non-empty name loads again, even if it is the same
        // name.
        if (screenName.isNotEmpty()) {
            typedViewModel.value.load(name)
        }
    }

    override fun observe(owner: LifecycleOwner) {
        // Each title emission goes to the callback current at that moment, if one is set.
        typedViewModel.value.title.observe(owner) { title ->
            onTitleChangeCallback?.let {
                it.invoke(title)
            }
        }

        typedViewModel.value.loading.observe(owner) { loading ->
            if (loading) {
                // hide the list and the error while loading
                tilesBinding.tiles.visibility = GONE
                tilesBinding.errorContainer.visibility = GONE
            }
            // Loading false only hides the progress bar; the tiles observer decides whether the
            // list or the error panel comes back.
            tilesBinding.progress.visibility = if (loading) VISIBLE else GONE
        }
        // Null and empty lists are treated alike; with withError false the error panel keeps its
        // previous visibility.
        typedViewModel.value.tiles.observe(owner) { list ->
            if (list.isNullOrEmpty()) {
                tilesBinding.tiles.visibility = GONE
                if (withError) {
                    tilesBinding.errorContainer.visibility = VISIBLE
                    // For this screen name, the fixed text overrides any error text set through
                    // setErrorText.
                    if (screenName == "how_to_videos_screen") {
                        tilesBinding.errorMessage.text =
                            "Sorry, we are unable to load Acme how-to videos at the moment. Please try again."
                    }
                }
            } else {
                tilesBinding.errorContainer.visibility = GONE
                tilesBinding.tiles.visibility = VISIBLE
                // The list is shown before submitList is called, so the adapter receives the items
                // while the list is already visible.
                tilesAdapter.submitList(list)
            }
        }
    }

    companion object {
        // The retry click (o.TilesLayoutClickListener): loads the screen's tiles again.
        @JvmStatic
        fun refresh(layout: TilesLayout) = layout.typedViewModel.value.load(layout.screenName)

        /**
         * Byte 17 supplies the seed and length arguments that viewModel passes to decodeFieldName.
         */
        @JvmField
        val fieldNameBytes = byteArrayOf()
        const val NAME_KEY = 61
        /**
         * Source table for decodeClassName; byte 5 supplies the arguments in viewModel.
         */
        private var classNameBytes = byteArrayOf()
        const val CLASS_KEY = 65
        /**
         * Source for decodeString; offset + length must stay within this array.
         */
        private var encodedChars = charArrayOf()
        /**
         * Passed to the mixer for every char, together with the per-call key and the char's
         * position.
         */
        private var charKey = -1122700396845767271L

        // Decodes a string from encodedChars; each char is transformed through reflectively resolved methods.
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // The counter is shared with the step method, which advances it in both loops.
            val counter = IndexHolder()
            val decoded = LongArray(length)
            counter.index = 0
            // the counter is advanced by the resolved step method
            while (counter.index < length) {
                val slot = counter.index
                val encoded = encodedChars[offset + counter.index]
                // Each encoded char's code is turned into a Long by a cached one-int static
                // method.
                val base = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var transform: Any? = ReflectionCache.cache.get(-1893190453)
                    if (transform == null) {
                        val classIndex = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2828
                        val maxVolume = AudioTrack.getMaxVolume()
                        transform = (ReflectionCache.write(
                            classIndex,
                            (61908 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 12
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1893190453, transform)
                    }
                    (transform as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val keyValue = charKey
                // The mixer gets the transformed value, the position, charKey and the call's key,
                // and returns the decoded value as a Long.
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = position
                    args[0] = base
                    var mixer: Any? = ReflectionCache.cache.get(1296158294)
                    if (mixer == null) {
                        val classIndex = (ViewConfiguration.getFadingEdgeLength() shr 16) + 2742
                        val classKey = (android.os.Process.myPid() shr 22).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        mixer = (ReflectionCache.write(
                            classIndex,
                            classKey,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 22
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1296158294, mixer)
                    }
                    (mixer as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot is captured before the step call so the value lands at the position it
                // was computed for.
                decoded[slot] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var step: Any? = ReflectionCache.cache.get(-2129018009)
                    if (step == null) {
                        step = (ReflectionCache.write(
                            ExpandableListView.getPackedPositionType(0L) + 2984,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 49
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-2129018009, step)
                    }
                    (step as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each Long as a char.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var step: Any? = ReflectionCache.cache.get(-2129018009)
                    if (step == null) {
                        step = (ReflectionCache.write(
                            2984 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-2129018009, step)
                    }
                    (step as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0]; callers cast it to String.
            out[0] = String(chars)
        }

        // Decodes a name from fieldNameBytes into out[0].
        private fun decodeFieldName(seed: Byte, start: Short, size: Short, out: Array<Any?>) {
            // Reading starts at seed*3+4 and the name is size*24+4 bytes long; the first byte is
            // start*32+82. Example: seed 1, size 0, start 0 start reading at index 7 and produce 4
            // bytes, the first being 82.
            var index = seed * 3 + 4
            val table = fieldNameBytes
            val length = size * 24 + 4
            var value = start * 32 + 82
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                value = index + -length
                index++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                // Only the low 8 bits of the running value are stored, so the value may drift
                // outside the byte range without harm.
                bytes[pos] = value.toByte()
                if (next == length) {
                    // The constructor with a high byte of 0 gives each char the unsigned value of
                    // its byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next table byte.
                value += -table[index]
                index++
                pos = next
            }
        }

        // Decodes a name from classNameBytes into out[0].
        private fun decodeClassName(size: Short, start: Short, seed: Int, out: Array<Any?>) {
            val table = classNameBytes
            // The index is advanced before each read, so the first table byte used is at start+5.
            var index = start + 4
            var value = seed + 105
            // The name is 16 - size*4 bytes long. Example: size 2 gives 8 bytes and size 0 gives
            // 16.
            val length = 16 - size * 4
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                value = length - value + 2
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val step = table[index]
                pos = next
                // Each later byte is the previous value minus the table byte, plus 2, truncated to
                // 8 bits when stored.
                value = value - step + 2
            }
        }
    }
}

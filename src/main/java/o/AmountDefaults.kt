/*
 * Holds process-wide payment-flow state as static fields for Java callers: amounts, texts, maps,
 * the chosen card and results. reset() puts most of these back to defaults. applyItem stores its
 * argument only after a reflective check that compares two integers in a cached snapshot. The
 * snapshot lives in a static field of a loaded class and is refreshed once a stored timestamp ages
 * out. A mismatch builds an IntegrityReport and hands it to a reflectively loaded reporter. The
 * private decode helpers rebuild class, method and field names at run time from the key fields and
 * tables, and reflected Methods are cached in ClassLookup.methodCache under fixed integer keys.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import java.lang.reflect.Method
import java.math.RoundingMode

/**
 * Every field below is a plain static with no locking in this object, so callers share one copy
 * per class loader.
 */
object AmountDefaults {
    /** The object itself, under the static name the Java callers read. */
    @JvmField
    val instance: AmountDefaults = this

    /**
     * decodeString unmasks tokenIndex, volumeIndex and table entries with this key. Each use
     * widens to Long, xors, then truncates to Int, Short or Byte, so only the low bits of the
     * result matter.
     */
    private const val XOR_KEY = -0x16f5ccf5c0761857L

    /**
     * Source table for decodeLookupName.
     */
    @JvmField
    val cipherBytesAlt: ByteArray = byteArrayOf()

    @JvmField
    val keyMask: Int = 229

    /**
     * Source table for decodeName; applyItem also reads entries 4, 8 and 14 from it to build
     * decodeName arguments.
     */
    @JvmField
    val cipherBytes: ByteArray = byteArrayOf()

    @JvmField
    val keyBase: Int = 194

    /**
     * decodeString reads characters from this byte table; when it is null, it falls back to
     * shortTable.
     */
    private var tableBytes: ByteArray? = null
    private var shortTable: ShortArray? = null
    /**
     * Masked offset into the tables; decodeString xors it with XOR_KEY before adding it to an
     * index.
     */
    private var tokenIndex: Int = 0
    private var volumeIndex: Int = 0
    /**
     * Passed unchanged to the reflected call that produces the first decoded character.
     */
    private var customActionCode: Int = 0

    init {
        initKeys()
    }

    @JvmStatic
    var mediaItemText: String = ""

    @JvmStatic
    var resultText: String = ""

    @JvmStatic
    var searchText: String = ""

    @JvmStatic
    var volumeText: String = ""

    @JvmStatic
    var customActionText: String = ""

    /**
     * Only applyItem and reset write this; applyItem writes it only on paths that return normally.
     */
    @JvmStatic
    var ratingText: String = ""
        private set

    @JvmStatic
    var mediaItemMap: HashMap<String, String> = HashMap()

    @JvmStatic
    var descriptionMap: HashMap<String, String> = HashMap()
        private set

    @JvmStatic
    var remoteActionText: String = ""

    @JvmStatic
    var iconList: List<String> = PaymentResultRTMD.EMPTY as List<String>

    /**
     * reset restores this default, and setDefault overwrites it.
     */
    @JvmStatic
    var ratingCount: Int = NumberDefaults.DEFAULT_COUNT

    /**
     * Holds the HALF_UP-rounded form from updateWriteText; reset sets it to the rounded form of
     * "0", not to "".
     */
    @JvmStatic
    var writeText: String = ""
        private set

    @JvmStatic
    var amountValue: Double = 0.0

    @JvmStatic
    var storeResponse: StoreResponse? = null

    @JvmStatic
    var tokenText: String? = null

    @JvmStatic
    var queueItemText: String? = null

    @JvmStatic
    var wrapperText: String? = null

    @JvmStatic
    var itemMap: HashMap<String, String>? = null

    @JvmStatic
    var queueItemMap: HashMap<String, String>? = null

    @JvmStatic
    var optionEnabled: Boolean = false

    @JvmStatic
    var reviewFailure: ReviewFailure? = null

    @JvmStatic
    var payloadResponse: PayloadResponse? = null

    // The pre-authorisation result (o.VersionHistory clears it while a transaction runs).
    @JvmStatic
    var preAuthResult: ValueType? = null

    // guess: the station details presenter's flow state and its title and message ids; nothing in the tree sets the ids.
    private var flowState: Any? = null

    @JvmStatic
    fun setFlowState(state: Any?) {
        flowState = state
    }

    /**
     * Always returns null in this object.
     */
    @JvmStatic
    fun getFuelId(): String? = null

    /**
     * Always returns null in this object.
     */
    @JvmStatic
    fun getRegularId(): String? = null

    /**
     * Stores the value after verifying a cached integrity snapshot; a mismatch is reported.
     */
    @JvmStatic
    fun applyItem(str: String) {
        // Slots 0 and 1 each hold an IntArray; element 0 of each is compared after the snapshot is
        // obtained.
        val snapshot: Array<Any?>
        val stampFirst: Byte = 37
        val stampSecond: Byte = 23
        // 23 shifted left by one gives 46, so the stamp field name comes from decodeName(37, 23,
        // 46).
        val stampThird: Byte = (stampSecond.toInt() shl 1).toByte()
        // The snapshot is refreshed when no timestamp is stored or the stored one has expired.
        val stale: Boolean = try {
            val stampHolder = ClassLookup.load(127 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    Color.red(0).toChar(), View.combineMeasuredStates(0, 0) + 3) as Class<*>
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeName(stampFirst, stampSecond.toShort(), stampThird.toShort(), stampFieldName)
            val stamp = stampHolder.getField(stampFieldName[0] as String).getLong(null)
            // A stamp of -1 means nothing has been stored yet, so the snapshot is treated as
            // stale.
            if (stamp == -1L) {
                true
            } else {
                // The snapshot stays fresh for 1933 units of the reflected clock. For example, a
                // stamp of 10000 goes stale once the clock reads more than 11933.
                val expiry = stamp + 1933L
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // Each sign expression adds -1, 0 or 1 depending on what the platform call
                // returns. For example, a positive zoom timeout gives a key of 1689633471, so
                // every decodeString argument here depends on those calls.
                val classKey = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1689633470
                val classLength = -85 - TextUtils.getOffsetAfter("", 0)
                val classMask = (43 - KeyEvent.keyCodeFromString("")).toByte()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val classSeed = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1723917200
                val classShift = ((ViewConfiguration.getFadingEdgeLength() shr 16) - 113).toShort()
                val className = arrayOfNulls<Any>(1)
                decodeString(classKey, classLength, classMask, classSeed, classShift, className)
                val clockClass = Class.forName(className[0] as String)
                val methodKey = 1689633492 - TextUtils.getOffsetBefore("", 0)
                val methodLength = KeyEvent.getModifierMetaStateMask().toByte() - 91
                val methodMask = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 68).toByte()
                val methodSeed = Drawable.resolveOpacity(0, 0) - 1723917195
                val methodShift = (20 - TextUtils.lastIndexOf("", '0')).toShort()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodKey, methodLength, methodMask, methodSeed, methodShift, methodName)
                expiry < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the clock becomes a bare RuntimeException,
            // and the cause is dropped.
            throw RuntimeException()
        }
        if (!stale) {
            val holder = ClassLookup.load(126 - Process.getGidForName(""),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), KeyEvent.getDeadChar(0, 0) + 3) as Class<*>
            val table = cipherBytes
            val second = (-table[8]).toByte()
            val third = table[4]
            val fieldName = arrayOfNulls<Any>(1)
            decodeName(46, second.toShort(), third.toShort(), fieldName)
            snapshot = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
        } else {
            // Stale path: a Context is fetched through a reflected static getter whose class and
            // method names are decoded first.
            val contextKey = TextUtils.getOffsetBefore("", 0) + 1689633506
            val contextLength = -81 - Gravity.getAbsoluteGravity(0, 0)
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val contextMask = ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 117).toByte()
            val contextSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1723917199
            val threadTime = SystemClock.currentThreadTimeMillis()
            val contextShift = (48 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toShort()
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(contextKey, contextLength, contextMask, contextSeed, contextShift, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val getterKey = 1689633531 - KeyEvent.keyCodeFromString("")
            val getterLength = Gravity.getAbsoluteGravity(0, 0) - 89
            val uptime = SystemClock.uptimeMillis()
            val getterMask = (-107 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toByte()
            val getterSeed = -1723917197 - Color.blue(0)
            val getterShift = ((ViewConfiguration.getWindowTouchSlop() shr 8) - 72).toShort()
            val getterName = arrayOfNulls<Any>(1)
            decodeString(getterKey, getterLength, getterMask, getterSeed, getterShift, getterName)
            var context = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a context the value is stored and the check is skipped; neither the snapshot
            // nor the stamp is updated.
            if (context == null) {
                ratingText = str
                return
            }
            // The checker receives the context, a decoded label, this length and the constant 1,
            // in that order.
            val length = str.length
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val labelKey = 1689633548 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val labelLength = -43 - Color.red(0)
            val labelMask = (124 - KeyEvent.normalizeMetaState(0)).toByte()
            val labelSeed = (Process.myTid() shr 22) - 1723917243
            val labelShift = ((ViewConfiguration.getScrollBarSize() shr 8) + 39).toShort()
            val labelOut = arrayOfNulls<Any>(1)
            decodeString(labelKey, labelLength, labelMask, labelSeed, labelShift, labelOut)
            val label = labelOut[0] as String
            snapshot = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 1
                args[2] = length
                args[1] = label
                args[0] = context
                // The reflected checker is cached under 173352265, so its class lookup and name
                // decoding run only on the first call.
                var method: Any? = ClassLookup.methodCache.get(173352265)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val loadKey = 127 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val loadChar = TextUtils.getOffsetAfter("", 0).toChar()
                    val quartSecAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val checkerClass = ClassLookup.load(loadKey, loadChar,
                            (if (quartSecAgain > 0.0) 1 else if (quartSecAgain == 0.0) 0 else -1) + 3) as Class<*>
                    val nameFirst = (cipherBytes[14] + 1).toByte()
                    val nameSecond = nameFirst
                    val checkerName = arrayOfNulls<Any>(1)
                    decodeName(nameFirst, nameSecond.toShort(), nameSecond.toShort(), checkerName)
                    method = checkerClass.getMethod(checkerName[0] as String, Context::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLookup.methodCache.put(173352265, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception; the cause is rethrown so callers see
                // the checker's own error, or the original throwable when there is no cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val storedSecond = (snapshot[1] as IntArray)[0]
            val storedFirst = (snapshot[0] as IntArray)[0]
            val holder = ClassLookup.load(126 - MotionEvent.axisFromString(""),
                    ExpandableListView.getPackedPositionGroup(0L).toChar(), 3 - View.MeasureSpec.getMode(0)) as Class<*>
            val table = cipherBytes
            val second = (-table[8]).toByte()
            val third = table[4]
            val fieldName = arrayOfNulls<Any>(1)
            decodeName(46, second.toShort(), third.toShort(), fieldName)
            // Stores the new snapshot in the same static field that the fresh path reads.
            holder.getField(fieldName[0] as String).set(null, snapshot)
            // The current clock is read through the same class and method names as the staleness
            // test, then saved as the new stamp.
            val now: Long = try {
                val clockKey = Process.getGidForName("") + 1689633472
                val clockLength = -85 - ExpandableListView.getPackedPositionType(0L)
                val clockMask = (AndroidCharacter.getMirror('0').code - 5).toByte()
                val clockSeed = -1723917199 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val clockShift = (-113 - Color.argb(0, 0, 0, 0)).toShort()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(clockKey, clockLength, clockMask, clockSeed, clockShift, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val readKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1689633492
                val readLength = -92 - View.combineMeasuredStates(0, 0)
                val readMask = (ImageFormat.getBitsPerPixel(0) + 69).toByte()
                val readSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 1723917195
                val readShift = (21 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toShort()
                val readName = arrayOfNulls<Any>(1)
                decodeString(readKey, readLength, readMask, readSeed, readShift, readName)
                clockClass.getDeclaredMethod(readName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampKey = 127 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val stampChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val stampHolder = ClassLookup.load(stampKey, stampChar,
                    3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeName(stampFirst, stampSecond.toShort(), stampThird.toShort(), stampFieldName)
            // The snapshot is written before the stamp. If the clock read throws, the new snapshot
            // is kept but the old stamp stays, so the next call recomputes.
            stampHolder.getField(stampFieldName[0] as String).set(null, now)
        }
        val expected = (snapshot[1] as IntArray)[0]
        val actual = (snapshot[0] as IntArray)[0]
        // The snapshot's two values disagree, so the report path runs before the value is stored.
        if (actual != expected) {
            val report = IntegrityReport(actual, expected, 64)
            IntegrityReporter.report(report)
            // Moves the high 32 bits of reportId to the low half and sets bit 35. For example, a
            // reportId of 0x0000000500000000 gives 0x800000005.
            val reportCode = ((report.reportId() shr 32) and 0xffffffffL) or 0x800000000L
            val reporter: Any? = try {
                var method: Any? = ClassLookup.methodCache.get(-1673901625)
                if (method == null) {
                    val loadKey = ExpandableListView.getPackedPositionGroup(0L) + 1677
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ClassLookup.load(loadKey,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64205).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 23) as Class<*>).getMethod("read")
                    ClassLookup.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val details = report.details
            try {
                // The argument order matches the reflected signature (int, long, List, String):
                // the int constant, the report code, the report details and a null string.
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = details
                args[1] = reportCode
                args[0] = 786330912
                var method: Any? = ClassLookup.methodCache.get(-735957005)
                if (method == null) {
                    val loadKey = MotionEvent.axisFromString("") + 1652
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ClassLookup.load(loadKey,
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            TextUtils.indexOf("", '0', 0) + 27) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, List::class.java, String::class.java)
                    ClassLookup.methodCache.put(-735957005, method)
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
        // Reached on the fresh path and after any report, so the value is stored whether or not
        // the check passed.
        ratingText = str
    }

    @JvmStatic
    fun updateWriteText(value: String?) {
        // A null input is rounded as "0".
        writeText = AmountRounder.round(value ?: "0", RoundingMode.HALF_UP)
    }

    @JvmStatic
    fun formattedWriteText(): String {
        return AmountRounder.round(writeText.ifEmpty { "0" }, RoundingMode.HALF_UP) // none set yet reads as 0, as in updateWriteText
    }

    /**
     * preAuthResult, payloadResponse and flowState are not touched here. itemMap becomes null
     * while queueItemMap becomes an empty map, so callers must handle both states.
     */
    @JvmStatic
    fun reset() {
        mediaItemText = ""
        resultText = ""
        amountValue = 0.0
        searchText = ""
        storeResponse = null
        tokenText = null
        queueItemText = null
        volumeText = ""
        customActionText = ""
        ratingText = ""
        mediaItemMap = HashMap()
        descriptionMap = HashMap()
        wrapperText = null
        itemMap = null
        remoteActionText = ""
        optionEnabled = false
        reviewFailure = null
        iconList = PaymentResultRTMD.EMPTY as List<String>
        writeText = AmountRounder.round("0", RoundingMode.HALF_UP)
        queueItemMap = HashMap()
        ratingCount = NumberDefaults.DEFAULT_COUNT
    }

    /**
     * Decodes an obfuscated string from the key tables and writes it to out[0].
     */
    private fun decodeString(index: Int, lengthKey: Int, mask: Byte, seed: Int, shift: Short, out: Array<Any?>) {
        val state = DecodeState()
        val builder = StringBuilder()
        val volume = volumeIndex
        // The length comes from a reflected (int, int) method called with lengthKey and
        // volumeIndex; -1 selects the table-driven length below.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = volume
            args[0] = lengthKey
            var method: Any? = ClassLookup.methodCache.get(-814629007)
            if (method == null) {
                val cls = ClassLookup.load(TextUtils.indexOf("", "", 0, 0) + 736, Color.argb(0, 0, 0, 0).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 41) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                val name = arrayOfNulls<Any>(1)
                decodeLookupName(first.toShort(), second.toShort(), second, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassLookup.methodCache.put(-814629007, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            var table = tableBytes
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                for (position in 0 until size) {
                    val value = table[position]
                    val decodedByte: Byte = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method: Any? = ClassLookup.methodCache.get(1621575138)
                        if (method == null) {
                            method = (ClassLookup.load(TextUtils.indexOf("", "") + 1501,
                                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                    15 - Color.argb(0, 0, 0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassLookup.methodCache.put(1621575138, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = decodedByte
                }
                table = decoded
            }
            if (table != null) {
                val source = tableBytes
                val token = tokenIndex
                val position: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = token
                    args[0] = index
                    var method: Any? = ClassLookup.methodCache.get(-814629007)
                    if (method == null) {
                        val cls = ClassLookup.load(735 - TextUtils.lastIndexOf("", '0'), Color.blue(0).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 42) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(first.toShort(), second.toShort(), second, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassLookup.methodCache.put(-814629007, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The table byte at the returned position is unmasked and added to the unmasked
                // volumeIndex, then truncated to a byte. The length therefore falls in -128..127.
                length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte()
                        + (volumeIndex.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // The short-table branch indexes by index plus the unmasked tokenIndex, and the
                // sum is truncated to a Short.
                length = ((shortTable!![index + (tokenIndex.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (volumeIndex.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less leaves the builder empty, so out[0] becomes "".
        if (length > 0) {
            // The starting index; the loop below walks downward from it, one entry per character.
            state.index = index + length - 2 + (tokenIndex.toLong() xor XOR_KEY).toInt() + fromTable
            val action = customActionCode
            // A reflected call receives the state, seed, customActionCode and builder. It returns
            // that StringBuilder, and state.current is appended to it as the first character.
            val result: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = action
                args[1] = seed
                args[0] = state
                var method: Any? = ClassLookup.methodCache.get(1073409778)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ClassLookup.load(95 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (TextUtils.lastIndexOf("", '0') + 61786).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java)
                    ClassLookup.methodCache.put(1073409778, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            var table = tableBytes
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                for (position in 0 until size) {
                    decoded[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = decoded
            }
            // Chooses the per-character source: tableBytes when non-null, otherwise shortTable.
            val useBytes = if (table != null) 1 else 0
            state.position = 1
            // Each later character is the previous character's code plus ((entry + shift),
            // truncated, xor mask). For example, a previous code of 65, a sum of 3 and a mask of 0
            // give 68.
            while (state.position < length) {
                if (useBytes != 0) {
                    // The post-decrement reads the current entry first, then moves the index down
                    // by one.
                    val value = (tableBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Decodes a member name from [cipherBytes] and writes it to out[0].
     */
    private fun decodeName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
        // The first byte is 119 - first, and each later byte adds the next cipherBytes entry
        // starting after 49 - third. The result is second + 5 bytes long, so second = 23 gives 28
        // bytes.
        var value = 119 - first
        val size = second + 5
        val table = cipherBytes
        var position = 49 - third
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (table == null) {
            value += last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            position++
            result[index] = value.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars as
                // there are bytes.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value += table[position]
        }
    }

    /**
     * Decodes a method name from [cipherBytesAlt] and writes it to out[0].
     */
    private fun decodeLookupName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
        val table = cipherBytesAlt
        // The size is 1 - 4 * second. With the all-zero arguments used in decodeString the size is
        // 1, so only the starting value is emitted and the table is never read.
        val size = 1 - second * 4
        var position = 3 - first * 4
        var value = third * 2 + 113
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (table == null) {
            index = 0
            value = last + -value
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            val next = table[position]
            index++
            value += -next
        }
    }

    @JvmStatic
    fun initKeys() {
        tokenIndex = -1530668312
        volumeIndex = 1066002370
        customActionCode = 1497957465
        tableBytes = byteArrayOf()
    }

    /** The default fuel amount (Person.getDefaultAmount), kept in [ratingCount]. */
    @JvmStatic
    fun setDefault(amount: Int) {
        ratingCount = amount
    }

    /** Guess: the key the amount choice is saved under (Person.handleOption) is the item [applyItem] stores. */
    @JvmStatic
    fun getKey(): String = ratingText

    /** The card chosen for this payment, kept in [payloadResponse]. */
    @JvmStatic
    fun getCard(): PayloadResponse? = payloadResponse

    @JvmStatic
    fun setCard(card: PayloadResponse?) {
        // reset does not clear this, so a card set here survives a reset.
        payloadResponse = card
    }

    /** Whether the chosen site takes loyalty points as a tender, kept in [optionEnabled]. */
    @JvmStatic
    fun setLoyaltyTenderAvailable(available: Boolean) {
        // reset puts this back to false.
        optionEnabled = available
    }

    /**
     * Always false in this object.
     */
    @JvmStatic
    val isFlagEnabled: Boolean
        get() = false

    /**
     * Always false in this object.
     */
    @JvmStatic
    val isRatingEnabled: Boolean
        get() = false
}

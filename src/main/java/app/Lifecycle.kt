/*
 * Builds a button-background model from a user-data response and hands out one lazily created
 * Lifecycle, with both entry points first running a time-cached check through reflection. Each
 * check reads a long stamp and a result array from static fields of classes returned by
 * ClassResolver.resolve, with the field, class and method names produced by the companion's
 * decoder functions from companion-held tables and keys. When the stamp is -1 or older than a
 * fixed window, it obtains a Context, calls a checker, and stores the fresh array and the current
 * clock value; otherwise it reuses the stored array. If element 0 of the first int array differs
 * from element 0 of the second, an IntegrityEvent is reported and handed to a reflectively found
 * reporter. statusSubject carries Status values, with PENDING published when the single instance
 * is built.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse
import integrity.LoopCounter
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Method
import o.IntegrityReporter
import runtime.StatusRecord as IntegrityEvent
import app.CipherState as CharCursor

/**
 * The constructor is private, so within the shown code the only instance comes from
 * createInstance, which the lazy instanceDelegate runs.
 */
class Lifecycle private constructor() {
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException, as
     * with any lateinit property.
     */
    lateinit var buttonBackground: ButtonBackground

    /**
     * Runs the labelled check block first, then copies fields from the response into a new
     * ButtonBackground. A mismatch found by the check is only reported and does not stop the model
     * from being built. An exception thrown inside the check does propagate and aborts the call.
     */
    fun createButtonBackground(getUserDataResponse: GetUserDataResponse): ButtonBackground {
        // Integrity check: the stored result is reused while its timestamp is fresh, otherwise it is recomputed and stored.
        run check@{
            // These three seeds are passed to decodeNameBytes here and again when the stamp is
            // written back, so the read and the write use one field name. stampLengthSeed is 46
            // ushr 1 = 23, which gives a name of 23 + 5 = 28 bytes.
            val stampIndexSeed: Byte = 46
            val stampLengthSeed: Byte = (stampIndexSeed.toInt() ushr 1).toByte()
            val stampValueSeed: Byte = 37
            // Set to true when the stored stamp is missing (-1) or stale. That sends control to
            // the branch that recomputes and stores a new result instead of reusing the cached
            // array.
            var refresh = false
            try {
                // The three arguments come from platform calls on constant inputs. For example,
                // TextUtils.lastIndexOf on an empty string returns -1, so the third argument is 3.
                // The result is cast to Class and its static field is read with a null receiver.
                val holderClass = ClassResolver.resolve(
                    127 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (Process.myPid() shr 22).toChar(),
                    TextUtils.lastIndexOf("", '0') + 4
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decodeNameBytes(stampIndexSeed.toInt(), stampLengthSeed.toInt(), stampValueSeed, stampName)
                // getLong(null) requires a static field that widens to long. A missing field, or a
                // non-static field, throws, and the catch below turns that into a
                // RuntimeException.
                val stamp = holderClass.getField(stampName[0] as String).getLong(null)
                // -1 marks a result that has never been stored, so it forces a refresh without
                // consulting the clock.
                if (stamp == -1L) {
                    refresh = true
                } else {
                    val classStart = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                    val fraction = TypedValue.complexToFloat(0)
                    // complexToFloat(0) is 0.0f, so the sign term is 0 and classLength is 22
                    // characters.
                    val classLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 22
                    val classKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val className = arrayOfNulls<Any>(1)
                    decryptChars(classStart, classLength, classKey, className)
                    val clockClass = Class.forName(className[0] as String)
                    val methodStart = 22 - TextUtils.indexOf("", "", 0, 0)
                    val methodLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val methodKey = (View.combineMeasuredStates(0, 0) + 52749).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptChars(methodStart, methodLength, methodKey, methodName)
                    // The stamp is stale once the reflected clock method returns more than stamp +
                    // 1952. For example, with stamp 10000, a clock value of 11953 refreshes (11952
                    // < 11953), while 11952 reuses the cached array.
                    if (stamp + 1952L < clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long) {
                        refresh = true
                    }
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Assigned on both branches. The only way to leave without it is the return@check
            // path, which skips the comparison below.
            val entries: Array<Any?>
            if (!refresh) {
                // Cached path: the stored result array is read from a static field instead of
                // calling the checker again.
                val holderClass = ClassResolver.resolve(
                    (ViewConfiguration.getTouchSlop() shr 8) + 127,
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3
                ) as Class<*>
                val bytes = nameBytes
                // The seeds come from nameBytes[4] and the negation of nameBytes[1]. The store
                // step uses the same expressions, so the read and the write target one field.
                val indexSeed = bytes[4]
                val lengthSeed = (-bytes[1]).toByte()
                val entriesName = arrayOfNulls<Any>(1)
                decodeNameBytes(indexSeed.toInt(), lengthSeed.toInt(), stampIndexSeed, entriesName)
                // The cast fails with ClassCastException if the field holds anything other than an
                // object array, and that exception is not caught here.
                entries = holderClass.getField(entriesName[0] as String).get(null) as Array<Any?>
            } else {
                // Refresh path: a class and a no-argument static method are resolved from decoded
                // names, and the method's return value is taken as a Context.
                val classStart = 37 - View.getDefaultSize(0, 0)
                val classLength = TextUtils.getTrimmedLength("") + 26
                val classKey = (16182 - TextUtils.getTrimmedLength("")).toChar()
                val className = arrayOfNulls<Any>(1)
                decryptChars(classStart, classLength, classKey, className)
                val appClass = Class.forName(className[0] as String)
                val methodStart = View.combineMeasuredStates(0, 0) + 63
                val methodLength = 18 - ExpandableListView.getPackedPositionGroup(0L)
                val methodKey = TextUtils.getOffsetBefore("", 0).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(methodStart, methodLength, methodKey, methodName)
                var context = appClass.getMethod(methodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // The application context is preferred over whatever Context the static method
                    // returned.
                    context = context.applicationContext
                }
                // Without a Context the checker cannot be called, so the whole check is skipped
                // and the method goes straight to building the background.
                if (context == null) {
                    return@check
                }
                // Calls a static one-argument method on a class named by decodeTableBytes, passing
                // this Lifecycle. The Int it returns becomes the third argument of the checker
                // call.
                val checkValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    // tableBytes[5] - 1 is used both as the index seed and the value seed for the
                    // class name. The method name below uses tableBytes[5] itself as both seeds.
                    val indexSeed = (tableBytes[5] - 1).toByte()
                    val valueSeed = indexSeed
                    val typeName = arrayOfNulls<Any>(1)
                    decodeTableBytes(indexSeed.toShort(), valueSeed.toShort(), valueSeed, typeName)
                    val checkClass = Class.forName(typeName[0] as String)
                    val nameIndexSeed = tableBytes[5]
                    val nameValueSeed = nameIndexSeed
                    val checkName = arrayOfNulls<Any>(1)
                    decodeTableBytes(nameIndexSeed.toShort(), nameValueSeed.toShort(), (nameValueSeed - 1).toByte(), checkName)
                    checkClass.getMethod(checkName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded label is passed as the String argument of the checker call.
                val labelStart = 81 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val labelLength = 64 - (Process.myTid() shr 22)
                val labelKey = Color.blue(0).toChar()
                val label = arrayOfNulls<Any>(1)
                decryptChars(labelStart, labelLength, labelKey, label)
                val checkLabel = label[0] as String
                // The checker is called with (context, label, checkValue, 1) and must return an
                // object array. Index 0 and index 1 must each hold an IntArray, as the comparison
                // below reads them.
                entries = try {
                    val args = arrayOf<Any?>(context, checkLabel, checkValue, 1)
                    // The Method is cached in ClassResolver.methodCache under a fixed key, so
                    // later refreshes skip class resolution and name decoding. The lookup runs
                    // only when the cache has no entry for the key.
                    var method = ClassResolver.methodCache.get(173352265)
                    if (method == null) {
                        val checkerClass = ClassResolver.resolve(
                            Color.alpha(0) + 127,
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 4
                        ) as Class<*>
                        val indexSeed = (nameBytes[0] - 1).toByte()
                        val lengthSeed = indexSeed
                        val checkName = arrayOfNulls<Any>(1)
                        decodeNameBytes(indexSeed.toInt(), lengthSeed.toInt(), lengthSeed, checkName)
                        // The parameter types must match exactly: Context, String, primitive int
                        // and primitive int. Any other signature makes getMethod throw
                        // NoSuchMethodException.
                        method = checkerClass.getMethod(
                            checkName[0] as String,
                            Context::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(173352265, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val refreshedReference = (entries[1] as IntArray)[0]
                val refreshedComputed = (entries[0] as IntArray)[0]
                // The fresh array is written to the same static field the cached path reads, so
                // the next call within the freshness window reuses it.
                val storeClass = ClassResolver.resolve(
                    127 - (KeyEvent.getMaxKeyCode() shr 16),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    2 - TextUtils.indexOf("", '0', 0, 0)
                ) as Class<*>
                val bytes = nameBytes
                val indexSeed = bytes[4]
                val lengthSeed = (-bytes[1]).toByte()
                val entriesName = arrayOfNulls<Any>(1)
                decodeNameBytes(indexSeed.toInt(), lengthSeed.toInt(), stampIndexSeed, entriesName)
                // The array is stored before the stamp. If reading the clock below fails, the new
                // array is kept while the stamp keeps its old value, so a -1 stamp still forces a
                // refresh next time.
                storeClass.getField(entriesName[0] as String).set(null, entries)
                // The current clock value is read through reflection, and any failure is turned
                // into a bare RuntimeException, as in the freshness check.
                val now: Long = try {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val clockStart = 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val clockLength = 22 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val clockKey = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptChars(clockStart, clockLength, clockKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodStart = 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val clockMethodLength = 15 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val clockMethodKey = (Color.red(0) + 52749).toChar()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptChars(clockMethodStart, clockMethodLength, clockMethodKey, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampClass = ClassResolver.resolve(
                    126 - ImageFormat.getBitsPerPixel(0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 4
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decodeNameBytes(stampIndexSeed.toInt(), stampLengthSeed.toInt(), stampValueSeed, stampName)
                // The written clock value becomes the stamp that the next call compares against
                // its 1952 window.
                stampClass.getField(stampName[0] as String).set(null, now)
            }
            // Element 0 of the second IntArray is treated as the reference and element 0 of the
            // first as the computed value. Equal values end the check silently.
            val reference = (entries[1] as IntArray)[0]
            val computed = (entries[0] as IntArray)[0]
            if (computed != reference) {
                // The event is built from the two values and the constant 64; the instance getter
                // passes 8 in this position. It is reported through IntegrityReporter before being
                // forwarded to the reflected reporter.
                val event = IntegrityEvent(computed, reference, 64)
                IntegrityReporter.report(event)
                // Takes the upper 32 bits of the event identifier and sets bit 35. For example, an
                // identifier of 0x0000000500000000 gives 0x5, and the code becomes 0x800000005.
                // The instance getter sets bit 34 (0x400000000) instead.
                val code = ((event.identifier() shr 32) and 0xffffffffL) or 0x800000000L
                // The reporter object comes from a static no-argument method named read, cached
                // under -1673901625. The instance getter shares this key, so whichever path runs
                // first fills the cache for both.
                val reporter: Any? = try {
                    var method = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ClassResolver.resolve(
                            1678 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (64206 - Drawable.resolveOpacity(0, 0)).toChar(),
                            23 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details = event.details
                // Forwards a fixed int, the code, the event details and a null String to the
                // reporter's four-parameter method. The method is cached under -735957005, a key
                // shared with the instance getter.
                try {
                    val args = arrayOf<Any?>(67567525, code, details, null)
                    var method = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1651,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            26 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ClassResolver.methodCache.put(-735957005, method)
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
        // Only the membership, monthly and yearly referral points, gift eligibility and
        // gifts-per-month fields are copied. Each is assigned one-to-one from the response.
        val background = ButtonBackground()
        getUserDataResponse.earnPreference
        getUserDataResponse.loyaltyPayment
        background.qantasMembership = getUserDataResponse.qantasMembership
        background.referralPointsMonthly = getUserDataResponse.referralPointsMonthly
        background.referralPointsYearly = getUserDataResponse.referralPointsYearly
        val eligibleToGiftPoints = getUserDataResponse.isEligibleToGiftPoints
        background.eligibleToGiftPoints = eligibleToGiftPoints
        background.numberOfGiftsPerMonth = getUserDataResponse.numberOfGiftsPerMonth
        return background
    }

    /**
     * Holds the shared state used by both checks: the byte and char tables, the keys, the status
     * subject and the lazy instance. It also holds the decoder functions that turn those tables
     * into the reflective names.
     */
    companion object {
        /**
         * Source table read by decodeNameBytes. Each decoded byte after the first adds the next
         * entry of this table.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 70

        /**
         * Source table read by decodeTableBytes, which subtracts each entry and adds 2.
         */
        private var tableBytes: ByteArray = byteArrayOf()

        @JvmField
        val tableSeed: Int = 75

        /**
         * Character table and key used by decryptChars. Both are set by initCharTable, which the
         * companion's init block runs.
         */
        private var encodedChars: CharArray? = null
        private var charKey: Long = 0L

        /**
         * Source table read by decodeClassName, which subtracts each entry and 5.
         */
        @JvmField
        val classNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val classNameSeed: Int = 147

        /**
         * Source table read by decodeFieldName. The instance getter takes several of its seeds
         * from entry 14 of this table.
         */
        @JvmField
        val fieldNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val fieldNameSeed: Int = 148

        /**
         * Source table read by decodeTypeName, which subtracts each entry and 4.
         */
        private var typeNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val typeNameSeed: Int = 2

        /**
         * Key read by decryptCharArray. It is passed to each per-character call, and an XOR-ed
         * form of it goes to CipherState.prepare.
         */
        private var charsKey: Long = -5234806472669028833L

        /**
         * Companion initializers run in the order they appear, so the char table is filled before
         * any decryptChars call can dereference encodedChars with !!.
         */
        init {
            initCharTable()
        }

        /**
         * As a BehaviorSubject, it replays the most recent Status to each new subscriber. A
         * subscriber that arrives after the instance is built still receives PENDING unless a
         * later value replaced it.
         */
        @JvmField
        val statusSubject: BehaviorSubject<Status> = BehaviorSubject.create()

        /**
         * Kotlin's default lazy is synchronized, so createInstance runs at most once even when
         * instance is read from several threads, unless it throws.
         */
        private val instanceDelegate = lazy { createInstance() }

        /**
         * Runs the check on every read, not just the first, then returns the same lazily created
         * Lifecycle. The instance is returned whether or not the values matched.
         */
        val instance: Lifecycle
            get() {
                // Integrity check: the stored result is reused while its timestamp is fresh, otherwise it is recomputed and stored.
                var refresh = false
                try {
                    val holderClass = ClassResolver.resolve(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 185,
                        (54293 - TextUtils.indexOf("", "")).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                    ) as Class<*>
                    // fieldNameBytes[14] serves as both the length seed and the index seed, and
                    // one less than it is the value seed. The stamp store below uses the same
                    // derivation, so both steps use one field name.
                    val lengthSeed = fieldNameBytes[14]
                    val indexSeed = lengthSeed
                    val stampName = arrayOfNulls<Any>(1)
                    decodeFieldName(lengthSeed.toShort(), indexSeed, (indexSeed - 1).toByte(), stampName)
                    val stamp = holderClass.getField(stampName[0] as String).getLong(null)
                    if (stamp == -1L) {
                        refresh = true
                    } else {
                        val classChars = charArrayOf()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        // complexToFraction(0, 0.0f, 0.0f) is 0.0f, so the offset passed to
                        // decryptCharArray is 0.
                        val classOffset = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        val className = arrayOfNulls<Any>(1)
                        decryptCharArray(classChars, classOffset, className)
                        val clockClass = Class.forName(className[0] as String)
                        val methodChars = charArrayOf()
                        val methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val methodName = arrayOfNulls<Any>(1)
                        decryptCharArray(methodChars, methodOffset, methodName)
                        // The window here is 1922 rather than 1952. For example, stamp 5000 with a
                        // clock value of 6923 refreshes (6922 < 6923), while 6922 reuses the
                        // cache.
                        if (stamp + 1922L < clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long) {
                            refresh = true
                        }
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val entries: Array<Any?>
                if (!refresh) {
                    val classIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 185
                    val classKey = (54292 - MotionEvent.axisFromString("")).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val holderClass = ClassResolver.resolve(
                        classIndex,
                        classKey,
                        22 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val bytes = fieldNameBytes
                    // One less than fieldNameBytes[14] is both the length seed and the index seed,
                    // and entry 14 itself is the value seed. The store step repeats this exactly.
                    val lengthSeed = (bytes[14] - 1).toByte()
                    val valueSeed = bytes[14]
                    val entriesName = arrayOfNulls<Any>(1)
                    decodeFieldName(lengthSeed.toShort(), lengthSeed, valueSeed, entriesName)
                    entries = holderClass.getField(entriesName[0] as String).get(null) as Array<Any?>
                } else {
                    val classChars = charArrayOf()
                    val classOffset = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                    val className = arrayOfNulls<Any>(1)
                    decryptCharArray(classChars, classOffset, className)
                    val appClass = Class.forName(className[0] as String)
                    val methodChars = charArrayOf()
                    val methodOffset = TextUtils.getOffsetBefore("", 0)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptCharArray(methodChars, methodOffset, methodName)
                    var context = appClass.getMethod(methodName[0] as String).invoke(null) as Context?
                    if (context != null) {
                        context = context.applicationContext
                    }
                    // Without a Context, the instance is returned immediately and no comparison or
                    // report takes place.
                    if (context == null) {
                        return instanceDelegate.value
                    }
                    // Inside the companion, this is the companion object, so the companion rather
                    // than a Lifecycle instance is passed to the one-argument method.
                    val checkValue: Int = try {
                        val args = arrayOf<Any?>(this)
                        val lengthSeed = typeNameBytes[9]
                        val indexSeed = typeNameBytes[25]
                        val typeName = arrayOfNulls<Any>(1)
                        decodeTypeName(lengthSeed.toShort(), indexSeed, indexSeed.toInt(), typeName)
                        val checkClass = Class.forName(typeName[0] as String)
                        val nameLengthSeed = typeNameBytes[9]
                        val nameIndexSeed = (-typeNameBytes[31]).toByte()
                        val nameValueSeed = typeNameBytes[9]
                        val checkName = arrayOfNulls<Any>(1)
                        decodeTypeName(nameLengthSeed.toShort(), nameIndexSeed, nameValueSeed.toInt(), checkName)
                        checkClass.getMethod(checkName[0] as String, Any::class.java).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The checker takes three parameters: a type whose name comes from
                    // decodeTypeName, then two primitive ints. It receives (context, checkValue,
                    // 0) and must return an object array holding IntArrays at indexes 0 and 1.
                    entries = try {
                        val args = arrayOf<Any?>(context, checkValue, 0)
                        val lengthSeed = classNameBytes[26]
                        val valueSeed = (-classNameBytes[12]).toByte()
                        val checkerClassName = arrayOfNulls<Any>(1)
                        // The index seed is lengthSeed OR 0x2b, narrowed to a byte and widened to
                        // a short before decodeClassName adds 4.
                        decodeClassName(lengthSeed, (lengthSeed.toInt() or 0x2b).toByte().toShort(), valueSeed, checkerClassName)
                        val checkerClass = Class.forName(checkerClassName[0] as String)
                        val nameLengthSeed = (-classNameBytes[12]).toByte()
                        val nameIndexSeed = classNameBytes[12]
                        val nameValueSeed = classNameBytes[26]
                        val checkerName = arrayOfNulls<Any>(1)
                        decodeClassName(nameLengthSeed, nameIndexSeed.toShort(), nameValueSeed, checkerName)
                        val checkerMethodName = checkerName[0] as String
                        // Unlike the other lookups in this getter, this method is resolved by name
                        // on every refresh and is not put in methodCache.
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        val typeLengthSeed = typeNameBytes[25]
                        val typeValueSeed = (-typeNameBytes[32]).toByte()
                        val typeName = arrayOfNulls<Any>(1)
                        decodeTypeName(typeLengthSeed.toShort(), (typeLengthSeed.toInt() or 0x25).toByte(), typeValueSeed.toInt(), typeName)
                        parameterTypes[0] = Class.forName(typeName[0] as String)
                        parameterTypes[1] = Int::class.javaPrimitiveType
                        parameterTypes[2] = Int::class.javaPrimitiveType
                        checkerClass.getMethod(checkerMethodName, *parameterTypes).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val storeIndex = ((Process.getThreadPriority(0) + 20) shr 6) + 185
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val length = PointF.length(0.0f, 0.0f)
                    val storeClass = ClassResolver.resolve(
                        storeIndex,
                        (54294 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        22 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>
                    val bytes = fieldNameBytes
                    val lengthSeed = (bytes[14] - 1).toByte()
                    val valueSeed = bytes[14]
                    val entriesName = arrayOfNulls<Any>(1)
                    decodeFieldName(lengthSeed.toShort(), lengthSeed, valueSeed, entriesName)
                    // The fresh array is stored before the stamp, so a failure while reading the
                    // clock leaves the new array with the old stamp.
                    storeClass.getField(entriesName[0] as String).set(null, entries)
                    val now: Long = try {
                        val clockChars = charArrayOf()
                        val clockOffset = -1 - TextUtils.lastIndexOf("", '0', 0)
                        val clockClassName = arrayOfNulls<Any>(1)
                        decryptCharArray(clockChars, clockOffset, clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodChars = charArrayOf()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val clockMethodOffset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptCharArray(clockMethodChars, clockMethodOffset, clockMethodName)
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampClass = ClassResolver.resolve(
                        185 - TextUtils.indexOf("", ""),
                        (54292 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        22 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val stampLengthSeed = fieldNameBytes[14]
                    val stampIndexSeed = stampLengthSeed
                    val stampName = arrayOfNulls<Any>(1)
                    decodeFieldName(stampLengthSeed.toShort(), stampIndexSeed, (stampIndexSeed - 1).toByte(), stampName)
                    // The stored clock value is the stamp the next read of instance compares
                    // against its 1922 window.
                    stampClass.getField(stampName[0] as String).set(null, now)
                }
                // Same rule as in createButtonBackground: element 0 of the second IntArray is the
                // reference, element 0 of the first is the computed value.
                val reference = (entries[1] as IntArray)[0]
                val computed = (entries[0] as IntArray)[0]
                if (computed != reference) {
                    // Collects two values, each produced by passing the whole entries array to a
                    // reflected static method that takes an object array. They are added in a
                    // fixed order, first then second, before the event is built.
                    val details = ArrayList<Any?>()
                    // The spread passes entries as the single Object[] argument, and this method
                    // is cached under 1833973659.
                    val firstDetail: Any? = try {
                        val args = arrayOf<Any?>(entries)
                        var method = ClassResolver.methodCache.get(1833973659)
                        if (method == null) {
                            val classIndex = TextUtils.getCapsMode("", 0, 0) + 1609
                            val classKey = (58381 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ClassResolver.resolve(
                                classIndex,
                                classKey,
                                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                            ClassResolver.methodCache.put(1833973659, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    details.add(firstDetail)
                    // The second detail uses a different method, cached under 495331956. The
                    // elapsedRealtime sign checks decide only which class ClassResolver is asked
                    // for on the first lookup.
                    val secondDetail: Any? = try {
                        val args = arrayOf<Any?>(entries)
                        var method = ClassResolver.methodCache.get(495331956)
                        if (method == null) {
                            val realtime = SystemClock.elapsedRealtime()
                            val classIndex = 1610 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                            val classKey = (58381 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            val laterRealtime = SystemClock.elapsedRealtime()
                            method = (ClassResolver.resolve(
                                classIndex,
                                classKey,
                                17 - (if (laterRealtime < 0L) -1 else if (laterRealtime == 0L) 0 else 1)
                            ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                            ClassResolver.methodCache.put(495331956, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    details.add(secondDetail)
                    // Unlike the call in createButtonBackground, this event also carries the
                    // details list, and the constant is 8 instead of 64.
                    val event = IntegrityEvent(computed, reference, 8, details)
                    IntegrityReporter.report(event)
                    // Same extraction of the upper 32 bits of the identifier, but with bit 34 set.
                    // For example, 0x0000000700000000 gives the code 0x400000007.
                    val code = ((event.identifier() shr 32) and 0xffffffffL) or 0x400000000L
                    val reporter: Any? = try {
                        var method = ClassResolver.methodCache.get(-1673901625)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                View.combineMeasuredStates(0, 0) + 1677,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 64206).toChar(),
                                23 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("read")
                            ClassResolver.methodCache.put(-1673901625, method)
                        }
                        (method as Method).invoke(null)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val eventDetails = event.details
                    try {
                        // Shares cache key -735957005 with createButtonBackground, so the reporter
                        // method is resolved at most once per cache lifetime for both paths.
                        val args = arrayOf<Any?>(408296922, code, eventDetails, null)
                        var method = ClassResolver.methodCache.get(-735957005)
                        if (method == null) {
                            val classIndex = ImageFormat.getBitsPerPixel(0) + 1652
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ClassResolver.resolve(
                                classIndex,
                                (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 26
                            ) as Class<*>).getMethod(
                                "RemoteActionCompatParcelizer",
                                Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                List::class.java,
                                String::class.java
                            )
                            ClassResolver.methodCache.put(-735957005, method)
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
                return instanceDelegate.value
            }

        /**
         * Pushes ERROR to every current subscriber, and BehaviorSubject keeps it as the latest
         * value for later ones.
         */
        @JvmStatic
        fun publishError() {
            statusSubject.onNext(Status.ERROR)
        }

        /**
         * PENDING is published before the constructor runs. Because instanceDelegate is lazy, this
         * happens once for the life of the companion.
         */
        private fun createInstance(): Lifecycle {
            statusSubject.onNext(Status.PENDING)
            return Lifecycle()
        }

        /**
         * Resets the char table and its key. It is called from the companion's init block, and a
         * later call replaces both values.
         */
        internal fun initCharTable() {
            encodedChars = charArrayOf()
            charKey = 8799188498190080191L
        }

        /**
         * Produces a string of length characters from encodedChars[start] through
         * encodedChars[start + length - 1]. Each character code goes through two reflected static
         * methods, the second also receiving the position, charKey and key. Both cache keys are
         * shared across calls, so the methods are resolved once. An out-of-range start + length
         * throws ArrayIndexOutOfBoundsException.
         */
        private fun decryptChars(start: Int, length: Int, key: Char, out: Array<Any?>) {
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.index = 0
            // Nothing in the loop body changes counter.index directly. The loop moves forward only
            // because the reflected method called with (counter, counter) at the end of each pass
            // updates it.
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars!![start + counter.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ClassResolver.methodCache.get(-1893190453)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            2828 - KeyEvent.keyCodeFromString(""),
                            (61907 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 11
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1893190453, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val indexValue = counter.index.toLong()
                val cipherKey = charKey
                val decoded: Long = try {
                    val args = arrayOf<Any?>(mixed, indexValue, cipherKey, key.code)
                    var method = ClassResolver.methodCache.get(1296158294)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            2742 - Color.red(0),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            KeyEvent.keyCodeFromString("") + 23
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(1296158294, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The result is stored at the position captured before any calls, so it cannot be
                // shifted by changes the reflected methods make to counter.
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    // The method is cached under -2129018009, and the second loop uses the same
                    // key, so normally only one resolve happens.
                    var method = ClassResolver.methodCache.get(-2129018009)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val classIndex = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2983
                        val classKey = Color.green(0).toChar()
                        val fraction = TypedValue.complexToFloat(0)
                        method = (ClassResolver.resolve(
                            classIndex,
                            classKey,
                            48 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2129018009, method)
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
            // Second pass: each long keeps only its low 16 bits. For example, 0x10041L becomes the
            // Int 65601, and toChar keeps 0x0041.
            val chars = CharArray(length)
            // The counter must be reset because the first loop left counter.index at length.
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ClassResolver.methodCache.get(-2129018009)
                    if (method == null) {
                        val fraction = TypedValue.complexToFloat(0)
                        method = (ClassResolver.resolve(
                            2984 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            KeyEvent.keyCodeFromString("").toChar(),
                            47 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2129018009, method)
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
            out[0] = String(chars)
        }

        /**
         * Produces a string of lengthSeed + 5 bytes. The first byte is 119 - valueSeed; each later
         * byte adds the next nameBytes entry, starting at index 50 - indexSeed. For example,
         * indexSeed 46 and lengthSeed 23 give 28 bytes read from nameBytes[4] onward. The running
         * Int is narrowed with toByte, so only its low 8 bits matter.
         */
        private fun decodeNameBytes(indexSeed: Int, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            var value = 119 - valueSeed
            var index = 50 - indexSeed
            val length = lengthSeed + 5
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = index + last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps every byte to exactly one char from 0 to 255, so the string
                    // has exactly length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                index++
                position++
                value += next
            }
        }

        /**
         * Produces 16 - lengthSeed * 4 bytes starting from 106 - valueSeed. Each next value
         * subtracts a tableBytes entry and adds 2, reading from index 19 - indexSeed * 15. For
         * example, lengthSeed 2 gives 8 bytes and indexSeed 1 starts at index 4. A lengthSeed of 4
         * gives length 0 and result[0] throws, while larger seeds give a negative size and throw
         * NegativeArraySizeException.
         */
        private fun decodeTableBytes(indexSeed: Short, valueSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            val length = 16 - lengthSeed * 4
            var index = 19 - indexSeed * 15
            var value = 106 - valueSeed
            val source: ByteArray? = tableBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                val start = index
                index++
                value = start + -last + 2
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source!![index]
                index++
                value = value + -next + 2
            }
        }

        /**
         * CipherState.prepare receives charsKey XOR a constant, the input chars and the offset,
         * and returns the working buffer. Each char from index 4 on is XOR-ed with buffer[index %
         * 4], sent through a reflected method with its offset from 4 and charsKey, and written
         * back. The first 4 chars are left out of the result, so a buffer of 10 chars yields 6,
         * mixed with buffer[0..3] in the order 0, 1, 2, 3, 0, 1.
         */
        private fun decryptCharArray(chars: CharArray, offset: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            val buffer = CharCursor.prepare(charsKey xor 0xa63dac03fae59bfL, chars, offset)
            cursor.index = 4
            while (cursor.index < buffer.size) {
                // cursor.offset is refreshed at the top of each pass, so the reflected method
                // always receives the position counted from the first output char.
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (buffer[cursor.index].code xor buffer[cursor.index % 4].code).toLong()
                val offsetValue = cursor.offset.toLong()
                val key = charsKey
                val decoded: Char = try {
                    val args = arrayOf<Any?>(mixed, offsetValue, key)
                    var method = ClassResolver.methodCache.get(1555872303)
                    if (method == null) {
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ClassResolver.resolve(
                            2860 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1),
                            (21760 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 17
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(1555872303, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[position] = decoded
                // As in decryptChars, the loop advances only through this reflected call on
                // (cursor, cursor), which is cached under 1197229024.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ClassResolver.methodCache.get(1197229024)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassResolver.resolve(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1431,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (Process.myPid() shr 22) + 39
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1197229024, method)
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
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /**
         * Produces 28 - lengthSeed * 8 bytes. The first byte is valueSeed * 9 + 73, and each later
         * byte subtracts the next fieldNameBytes entry, reading from index indexSeed * 27 + 4
         * onward. For example, lengthSeed 3 gives 4 bytes, and indexSeed 1 reads entries 31, 32
         * and 33. The labelled run lets a one-byte result skip the loop.
         */
        private fun decodeFieldName(lengthSeed: Short, indexSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            var value = indexSeed * 27 + 4
            val source: ByteArray? = fieldNameBytes
            var delta = valueSeed * 9 + 73
            val length = 28 - lengthSeed * 8
            val result = ByteArray(length)
            val last = length - 1
            run decode@{
                var position: Int
                var index: Int
                if (source == null) {
                    position = 0
                    index = value
                } else {
                    index = value
                    value = delta
                    result[0] = value.toByte()
                    position = 1
                    if (0 == last) {
                        return@decode
                    }
                    // The entry is read one step ahead: the delta taken at the current index is
                    // applied to the next byte after the index has been incremented.
                    delta = source[index].toInt()
                }
                while (true) {
                    value -= delta
                    index++
                    val current = position
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    delta = source!![index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * Produces lengthSeed * 28 + 17 bytes starting from valueSeed * 34 + 77. Each next value
         * subtracts a classNameBytes entry and 5. The index is incremented before each read, so
         * the first entry read is indexSeed + 5. For example, lengthSeed 1 gives 45 bytes and
         * indexSeed 10 starts at entry 15.
         */
        private fun decodeClassName(lengthSeed: Byte, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            var index = indexSeed + 4
            var value = valueSeed * 34 + 77
            val length = lengthSeed * 28 + 17
            val source: ByteArray? = classNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = index + -last - 5
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + -source!![index] - 5
                position++
            }
        }

        /**
         * Produces 23 - lengthSeed * 7 bytes starting from 106 - valueSeed. Each next value
         * subtracts a typeNameBytes entry and 4. The index is incremented before each read, so the
         * first entry read is 41 - indexSeed. For example, lengthSeed 2 gives 9 bytes, and
         * indexSeed 25 starts at entry 16.
         */
        private fun decodeTypeName(lengthSeed: Short, indexSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            val length = 23 - lengthSeed * 7
            var value = 106 - valueSeed
            var index = 40 - indexSeed
            val source: ByteArray? = typeNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = value - index - 4
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value = value - source!![index] - 4
            }
        }
    }

    /**
     * Values published on statusSubject: PENDING when the instance is created, ERROR from
     * publishError.
     */
    enum class Status {
        ERROR, SUCCESS, PENDING
    }
}

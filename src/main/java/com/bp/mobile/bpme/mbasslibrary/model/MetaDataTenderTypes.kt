package com.bp.mobile.bpme.mbasslibrary.model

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
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import integrity.CipherState
import integrity.IntegrityViolation
import integrity.MessageManager
import integrity.ReflectionLoader
import java.lang.reflect.Method

/**
 * storageRestricted is a plain constructor parameter rather than a property, so the public
 * storageRestricted property can have a checking getter while the raw value lives in
 * storageRestrictedValue.
 */
class MetaDataTenderTypes(
    val key: String,
    val dataType: String,
    val name: String,
    val defaultValue: String,
    val maxLength: Int,
    val minLength: Int,
    val order: Int,
    val pciEncryptionRequired: Boolean,
    storageRestricted: Boolean,
    val required: Boolean,
    val updatesAllowed: Boolean,
    val reverificationRequired: Boolean,
    val maskingRequired: Boolean,
    val ignoreForProvisioning: Boolean,
    val dataGroup: String,
    val additionalDataValidation: List<AdditionalDataValidation>
) {
    // Read directly by equals, hashCode, toString and copy so that they skip the integrity check.
    private val storageRestrictedValue: Boolean = storageRestricted

    /** Runs the integrity check before returning the flag. */
    val storageRestricted: Boolean
        get() {
            // Filled either from the holder's cached field or from a fresh check call; both ways,
            // index 0 and index 1 must each be an IntArray, because their first elements are
            // compared after the branch.
            val results: Array<Any?>
            // Becomes true when no check has been stored yet (timestamp -1) or the stored one is
            // older than the 1852 window, and selects the branch that reruns the check.
            var refresh = false
            try {
                // These platform values only feed compareTo results, which are always -1, 0 or 1,
                // so each loadClass argument stays within three neighbouring values; with positive
                // clocks the triple is 126 + 1, 1 - 1 and 1 + 2, the same 127, 0, 3 that the other
                // holder loads in this getter yield.
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val holderClass = ReflectionLoader.loadClass(elapsedCpuTime.compareTo(0L) + 126,
                    (1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                    currentThreadTimeMillis.compareTo(-1L) + 2) as Class<*>
                // Keys for the timestamp field name; the same three expressions are repeated
                // wherever that field is read or written, so they must change together. The middle
                // key is 179 ushr 2 = 44.
                val timeSizeKey = fieldNameBytes[37]
                val timeOffsetKey = (fieldNameSeed ushr 2).toByte()
                val timeValueKey = (fieldNameBytes[26] - 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeSizeKey.toShort(), timeOffsetKey.toInt(), timeValueKey.toShort(), timeFieldName)
                // getLong(null) reads a static field, so no holder instance is needed; -1 is the
                // value that forces a refresh.
                val lastCheck = holderClass.getField(timeFieldName[0] as String).getLong(null)
                if (lastCheck == -1L) {
                    refresh = true
                } else {
                    // ScrollBar fade durations are far below 65536, so shr 16 gives 0 and the
                    // shift is 75; PointF.length(0, 0) is 0, so the length is 22 - 0 = 22. The
                    // refresh branch derives the same 75 and 22 for its clock lookup.
                    val clockShift = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 75).toByte()
                    val length = PointF.length(0.0f, 0.0f)
                    val clockLength = 22 - length.compareTo(0.0f)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), clockShift, clockLength, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    // getPackedPositionGroup(0L) and Color.alpha(0) are both 0 here, giving shift
                    // 104 and length 15 for the decoded method name.
                    val nowShift = (ExpandableListView.getPackedPositionGroup(0L) + 104).toByte()
                    val nowLength = Color.alpha(0) + 15
                    val nowMethodName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), nowShift, nowLength, nowMethodName)
                    // Refreshes when lastCheck + 1852 is below the Long returned by the decoded
                    // no-argument method; for example lastCheck 10000 and a returned 11853
                    // refreshes, while 11852 reuses the cache.
                    if (lastCheck + 1852L < (clockClass.getDeclaredMethod(nowMethodName[0] as String)
                            .invoke(null) as Long)) {
                        refresh = true
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading the timestamp or calling the clock method surfaces as
                // a bare RuntimeException, so the original cause is not available to callers.
                throw RuntimeException()
            }
            // Recent enough: take the results array stored by an earlier refresh instead of
            // rerunning the check.
            if (!refresh) {
                // getOffsetAfter on an empty string at offset 0 gives 0 here, and
                // ImageFormat.getBitsPerPixel(0) is -1, so this holder load also evaluates to 127,
                // 0, 3.
                val holderKey = 127 - TextUtils.getOffsetAfter("", 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val holderClass = ReflectionLoader.loadClass(holderKey,
                    (1 - elapsedRealtime.compareTo(0L)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 4) as Class<*>
                val nameBytes = fieldNameBytes
                // Same keys as the write at the end of the refresh branch, so the read and the
                // write address one field.
                val resultsSizeKey = (nameBytes[96] - 1).toByte()
                val resultsValueKey = nameBytes[19]
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(resultsSizeKey.toShort(), 71, resultsValueKey.toShort(), resultsFieldName)
                results = holderClass.getField(resultsFieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Long-press timeouts are far below 65536, so shr 16 yields 0 and the shift is 39;
                // a positive uptime gives length 27 - 1 = 26.
                val contextShift = (39 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
                val uptimeMillis = SystemClock.uptimeMillis()
                val contextLength = 27 - uptimeMillis.compareTo(0L)
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), contextShift, contextLength, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                // Thread ids below 2 to the 22nd shift to 0, so the shift is 61; a positive
                // global-action timeout gives length 19 - 1 = 18.
                val getterShift = (61 - (Process.myTid() shr 22)).toByte()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val getterLength = 19 - globalActionKeyTimeout.compareTo(0L)
                val getterName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), getterShift, getterLength, getterName)
                // Calls the decoded no-argument static getter and then narrows to the application
                // context; a null at either step leads to the early return below.
                var context = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a Context no check runs and nothing is cached or stamped, so the
                    // next read tries the whole path again.
                    return storageRestrictedValue
                }
                // Passes this instance to a decoded static method that returns an Int used as the
                // instance id for the check; both its class and method names are built from
                // classNameBytes with keys taken from that table's sixth byte.
                val instanceId: Int = try {
                    val args = arrayOf<Any?>(this)
                    val classSizeKey = (classNameBytes[5] - 1).toByte()
                    val classValueKey = classNameBytes[5]
                    val idClassName = arrayOfNulls<Any>(1)
                    decodeClassName(classSizeKey.toInt(), classValueKey, (classValueKey - 1).toByte().toInt(),
                        idClassName)
                    val idClass = Class.forName(idClassName[0] as String)
                    val methodSizeKey = (classNameBytes[5] - 1).toByte()
                    val methodOffsetKey = classNameBytes[5]
                    val idMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(methodSizeKey.toInt(), methodSizeKey, methodOffsetKey.toInt(), idMethodName)
                    idClass.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the callee in InvocationTargetException;
                    // rethrowing the cause passes the callee's own exception on, or the wrapper
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
                // Color.red(0) is 0, so the shift is 57; a positive scroll friction makes the
                // length 1 + 63 = 64 characters for the key string passed to the check.
                val keyShift = (57 - Color.red(0)).toByte()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val keyLength = scrollFriction.compareTo(0.0f) + 63
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), keyShift, keyLength, keyOut)
                val checkKey = keyOut[0] as String
                // Calls the check with the context, the decoded key, the instance id and the
                // constant 1, in that argument order.
                results = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1
                    args[2] = instanceId
                    args[1] = checkKey
                    args[0] = context
                    // Resolved once under key 173352265; later refreshes skip the class load and
                    // name decoding.
                    var method = ReflectionLoader.methodCache.get(173352265)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val checkClass = ReflectionLoader.loadClass(packedPositionForGroup.compareTo(0L) + 127,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3) as Class<*>
                        val checkSizeKey = (fieldNameBytes[75] - 1).toByte()
                        val checkValueKey = fieldNameBytes[22]
                        val checkName = arrayOfNulls<Any>(1)
                        decodeFieldName(checkSizeKey.toShort(), 90, checkValueKey.toShort(), checkName)
                        // The parameter list (Context, String, int, int) must match the target
                        // exactly, or getMethod throws NoSuchMethodException, which this catch
                        // rethrows as-is since it has no cause.
                        method = checkClass.getMethod(checkName[0] as String, Context::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(173352265, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val storedReference = (results[1] as IntArray)[0]
                val storedResult = (results[0] as IntArray)[0]
                // Loads the holder with the same 127, 0, 3 triple (the long-press timeout shr 16
                // is 0, PointF.length(0, 0) compares equal to 0, Color.blue(0) is 0) before
                // storing the new results.
                val holderKey = (ViewConfiguration.getLongPressTimeout() shr 16) + 127
                val length = PointF.length(0.0f, 0.0f)
                val holderClass = ReflectionLoader.loadClass(holderKey, length.compareTo(0.0f).toChar(),
                    Color.blue(0) + 3) as Class<*>
                val nameBytes = fieldNameBytes
                val resultsSizeKey = (nameBytes[96] - 1).toByte()
                val resultsValueKey = nameBytes[19]
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(resultsSizeKey.toShort(), 71, resultsValueKey.toShort(), resultsFieldName)
                // Caches the fresh results in the static field that the reuse branch reads, so
                // later reads within the window skip the check call.
                holderClass.getField(resultsFieldName[0] as String).set(null, results)
                // Takes the timestamp from the same decoded clock method as the staleness test
                // (shift 76 - 1 = 75, length 0 + 22), read after the check has finished.
                val now: Long = try {
                    val clockShift = (TextUtils.indexOf("", '0', 0) + 76).toByte()
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clockLength = quartSecDegrees.compareTo(0.0) + 22
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), clockShift, clockLength, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val nowShift = (104 - (Process.myPid() shr 22)).toByte()
                    val nowLength = 15 - View.combineMeasuredStates(0, 0)
                    val nowMethodName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), nowShift, nowLength, nowMethodName)
                    clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // indexOf finds no '0' in an empty string, so the key is -1 + 128 = 127; '0' has
                // no mirror, so its code minus 48 is 0; with tap timeout shr 16 at 0 the last
                // argument is 3.
                val timeHolderClass = ReflectionLoader.loadClass(TextUtils.indexOf("", '0') + 128,
                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 3) as Class<*>
                val timeNameBytes = fieldNameBytes
                val timeSizeKey = timeNameBytes[37]
                val timeOffsetKey = (fieldNameSeed ushr 2).toByte()
                val timeValueKey = (timeNameBytes[26] - 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeSizeKey.toShort(), timeOffsetKey.toInt(), timeValueKey.toShort(), timeFieldName)
                // Stamps the time field last, which ends the refresh; from now on reads within
                // 1852 of this stamp take the reuse branch.
                timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
            }
            // Both branches meet here: the first elements of results[0] and results[1] are
            // compared, and equal values end the getter without any report.
            val referenceValue = (results[1] as IntArray)[0]
            val resultValue = (results[0] as IntArray)[0]
            if (resultValue != referenceValue) {
                // Builds the violation with the constant 64; component8 passes 32 and also a list
                // of two strings from the results.
                val violation = IntegrityViolation(resultValue, referenceValue, 64)
                MessageManager.report(violation)
                // Moves the upper 32 bits of eventCode() down and sets bit 35; for example an
                // eventCode of 0x0000000500000000 becomes 0x800000005.
                val eventCode = ((violation.eventCode() shr 32) and 0xffffffffL) or 0x800000000L
                // A static no-argument read() on a loaded class supplies the object the report is
                // sent to; its Method is cached under -1673901625, the same key component8 uses.
                val reporter: Any? = try {
                    var method = ReflectionLoader.methodCache.get(-1673901625)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionLoader.loadClass(1678 - zoomControlsTimeout.compareTo(0L),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64206).toChar(),
                            Color.blue(0) + 23) as Class<*>).getMethod("read")
                        ReflectionLoader.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = violation.details
                try {
                    // Sends the constant -422317295, the event code, the violation details and a
                    // null String to RemoteActionCompatParcelizer on the reporter.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = eventCode
                    args[0] = -422317295
                    // Key -735957005 is shared with component8, so whichever accessor resolves it
                    // first fixes the Method both of them call.
                    var method = ReflectionLoader.methodCache.get(-735957005)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionLoader.loadClass(maxVolume.compareTo(0.0f) + 1650,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 27) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        ReflectionLoader.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The stored flag is returned whether or not a mismatch was reported; exceptions
            // thrown while reporting propagate instead of returning.
            return storageRestrictedValue
        }

    /**
     * componentN functions follow constructor order, matching copy's parameters, so destructuring
     * works as for a data class; only component8 adds the check.
     */
    operator fun component1(): String = key

    operator fun component2(): String = dataType

    operator fun component3(): String = name

    operator fun component4(): String = defaultValue

    operator fun component5(): Int = maxLength

    operator fun component6(): Int = minLength

    operator fun component7(): Int = order

    /** Runs the integrity check before returning [pciEncryptionRequired]. */
    operator fun component8(): Boolean {
        // Same flow as the storageRestricted getter, with its own window of 2017, a check taking
        // only (Context, int), the constant 32 and event-code bits 0x300000000.
        val results: Array<Any?>
        var refresh = false
        try {
            // Loads this accessor's holder with a different triple from storageRestricted's; the
            // empty-string TextUtils calls give 0, so the key is 649 and the last argument 22.
            val holderClass = ReflectionLoader.loadClass(TextUtils.getOffsetAfter("", 0) + 649,
                (15401 - Drawable.resolveOpacity(0, 0)).toChar(), TextUtils.getCapsMode("", 0, 0) + 22) as Class<*>
            val timeSizeKey = fieldNameBytes[37]
            val timeOffsetKey = (fieldNameSeed ushr 2).toByte()
            val timeValueKey = (fieldNameBytes[26] - 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timeSizeKey.toShort(), timeOffsetKey.toInt(), timeValueKey.toShort(), timeFieldName)
            val lastCheck = holderClass.getField(timeFieldName[0] as String).getLong(null)
            if (lastCheck == -1L) {
                refresh = true
            } else {
                // resolveOpacity(0, 0) returns 0 for equal inputs and lastIndexOf finds no '0' in
                // an empty string, so the shift is 75 and the length 21 - (-1) = 22, the same
                // clock name as storageRestricted.
                val clockShift = (75 - Drawable.resolveOpacity(0, 0)).toByte()
                val clockLength = 21 - TextUtils.lastIndexOf("", '0', 0, 0)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), clockShift, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                // 103 - (-1) gives shift 104, and positive nanoseconds give length 16 - 1 = 15,
                // matching the clock method name used elsewhere.
                val nowShift = (103 - TextUtils.lastIndexOf("", '0')).toByte()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val nowLength = 16 - elapsedRealtimeNanos.compareTo(0L)
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), nowShift, nowLength, nowMethodName)
                // Refreshes once the returned value exceeds lastCheck + 2017; for example a stored
                // 5000 refreshes at 7018 but not at 7017.
                if (lastCheck + 2017L < (clockClass.getDeclaredMethod(nowMethodName[0] as String)
                        .invoke(null) as Long)) {
                    refresh = true
                }
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // Recent enough: reuse the results array this holder's field keeps from an earlier
        // refresh.
        if (!refresh) {
            // An empty string is found at index 0, so the key is 649; complexToFraction(0, 0, 0)
            // is 0, giving 15401; 21 - (-1) gives 22.
            val holderKey = 649 - TextUtils.indexOf("", "", 0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holderClass = ReflectionLoader.loadClass(holderKey,
                (complexToFraction.compareTo(0.0f) + 15401).toChar(),
                21 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
            val nameBytes = fieldNameBytes
            val resultsSizeKey = (nameBytes[96] - 1).toByte()
            val resultsValueKey = nameBytes[19]
            val resultsFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(resultsSizeKey.toShort(), 71, resultsValueKey.toShort(), resultsFieldName)
            results = holderClass.getField(resultsFieldName[0] as String).get(null) as Array<Any?>
        } else {
            // Scroll-default delay shr 16 is 0, so the shift is 39; AudioTrack.getMinVolume() is
            // 0, so the length is 26.
            val contextShift = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39).toByte()
            val minVolume = AudioTrack.getMinVolume()
            val contextLength = 26 - minVolume.compareTo(0.0f)
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), contextShift, contextLength, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            // Color.red(0) is 0 and a positive elapsed time gives 19 - 1, so the getter name uses
            // shift 61 and length 18, as in storageRestricted.
            val getterShift = (Color.red(0) + 61).toByte()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val getterLength = 19 - elapsedRealtime.compareTo(0L)
            val getterName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), getterShift, getterLength, getterName)
            var context = contextClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (context == null) {
                // Without a Context the check, caching and timestamping are all skipped, and the
                // plain field is returned.
                return pciEncryptionRequired
            }
            // Same instance-id lookup as storageRestricted: this object goes in, an Int comes out,
            // and exceptions are unwrapped from InvocationTargetException.
            val instanceId: Int = try {
                val args = arrayOf<Any?>(this)
                val classSizeKey = (classNameBytes[5] - 1).toByte()
                val classValueKey = classNameBytes[5]
                val idClassName = arrayOfNulls<Any>(1)
                decodeClassName(classSizeKey.toInt(), classValueKey, (classValueKey - 1).toByte().toInt(),
                    idClassName)
                val idClass = Class.forName(idClassName[0] as String)
                val methodSizeKey = (classNameBytes[5] - 1).toByte()
                val methodOffsetKey = classNameBytes[5]
                val idMethodName = arrayOfNulls<Any>(1)
                decodeClassName(methodSizeKey.toInt(), methodSizeKey, methodOffsetKey.toInt(), idMethodName)
                idClass.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This check takes only the context and the instance id; its Method is cached under
            // 769358786.
            results = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = instanceId
                args[0] = context
                var method = ReflectionLoader.methodCache.get(769358786)
                if (method == null) {
                    val checkClass = ReflectionLoader.loadClass(View.MeasureSpec.getSize(0) + 649,
                        (15400 - TextUtils.indexOf("", '0')).toChar(),
                        22 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                    // Name keys differ from the storageRestricted check, here the 20th and 32nd
                    // bytes of fieldNameBytes, with the 20th also used as the offset key.
                    val checkSizeKey = fieldNameBytes[19]
                    val checkValueKey = fieldNameBytes[31]
                    val checkName = arrayOfNulls<Any>(1)
                    decodeFieldName(checkSizeKey.toShort(), checkSizeKey.toInt(), checkValueKey.toShort(), checkName)
                    method = checkClass.getMethod(checkName[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(769358786, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Color.argb(0, 0, 0, 0) is 0 and pids below 2 to the 22nd shift to 0, so the holder
            // is again loaded with 649 and 15401.
            val holderClass = ReflectionLoader.loadClass(Color.argb(0, 0, 0, 0) + 649,
                ((Process.myPid() shr 22) + 15401).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22) as Class<*>
            val nameBytes = fieldNameBytes
            val resultsSizeKey = (nameBytes[96] - 1).toByte()
            val resultsValueKey = nameBytes[19]
            val resultsFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(resultsSizeKey.toShort(), 71, resultsValueKey.toShort(), resultsFieldName)
            // Stores the new results where the reuse branch reads them.
            holderClass.getField(resultsFieldName[0] as String).set(null, results)
            // Edge slop and jump-tap timeout are small, so shr 16 gives 0 and the clock name uses
            // shift 75 and length 22; resolveSize(0, 0) and getPackedPositionType(0L) give 0, so
            // the method name uses 104 and 15.
            val now: Long = try {
                val clockShift = ((ViewConfiguration.getEdgeSlop() shr 16) + 75).toByte()
                val clockLength = 22 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), clockShift, clockLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val nowShift = (View.resolveSize(0, 0) + 104).toByte()
                val nowLength = ExpandableListView.getPackedPositionType(0L) + 15
                val nowMethodName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), nowShift, nowLength, nowMethodName)
                clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // 648 - (-1) = 649 and 15400 - (-1) = 15401 because neither search finds '0' in an
            // empty string; the touch slop shr 8 is 0 for ordinary slops, so the last argument is
            // 22.
            val timeHolderClass = ReflectionLoader.loadClass(648 - TextUtils.indexOf("", '0', 0, 0),
                (15400 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                22 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
            val timeNameBytes = fieldNameBytes
            val timeSizeKey = timeNameBytes[37]
            val timeOffsetKey = (fieldNameSeed ushr 2).toByte()
            val timeValueKey = (timeNameBytes[26] - 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timeSizeKey.toShort(), timeOffsetKey.toInt(), timeValueKey.toShort(), timeFieldName)
            // Stamps the time field last, starting a new 2017 window for this holder.
            timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
        }
        // Mismatch test as in storageRestricted: the first elements of results[0] and results[1]
        // must be equal for the accessor to return quietly.
        val referenceValue = (results[1] as IntArray)[0]
        val resultValue = (results[0] as IntArray)[0]
        if (resultValue != referenceValue) {
            // results[2] and results[3] are passed on as the violation's list; each may be null,
            // but any other non-String type makes the cast throw ClassCastException.
            val list: MutableList<String?> = ArrayList()
            list.add(results[2] as String?)
            list.add(results[3] as String?)
            val violation = IntegrityViolation(resultValue, referenceValue, 32, list)
            MessageManager.report(violation)
            // Keeps the upper 32 bits of eventCode() and sets bits 32 and 33; an upper word of 7
            // gives 0x300000007.
            val eventCode = ((violation.eventCode() shr 32) and 0xffffffffL) or 0x300000000L
            val reporter: Any? = try {
                // Shares cache key -1673901625 with storageRestricted, so the reporter's read() is
                // resolved once for both.
                var method = ReflectionLoader.methodCache.get(-1673901625)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(1677 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (64205 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        22 - TextUtils.indexOf("", '0', 0)) as Class<*>).getMethod("read")
                    ReflectionLoader.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val details = violation.details
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = details
                args[1] = eventCode
                // Same reporting call as storageRestricted, but with the constant -52430410 as its
                // first argument.
                args[0] = -52430410
                var method = ReflectionLoader.methodCache.get(-735957005)
                if (method == null) {
                    val reporterKey = TextUtils.indexOf("", '0', 0) + 1652
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionLoader.loadClass(reporterKey,
                        packedPositionForGroup.compareTo(0L).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, List::class.java, String::class.java)
                    ReflectionLoader.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Returns the constructor value unchanged; only the side effects depend on the check.
        return pciEncryptionRequired
    }

    /**
     * Returns the stored field directly, so destructuring does not run the check that reading
     * storageRestricted does.
     */
    operator fun component9(): Boolean = storageRestrictedValue

    operator fun component10(): Boolean = required

    operator fun component11(): Boolean = updatesAllowed

    operator fun component12(): Boolean = reverificationRequired

    operator fun component13(): Boolean = maskingRequired

    operator fun component14(): Boolean = ignoreForProvisioning

    operator fun component15(): String = dataGroup

    operator fun component16(): List<AdditionalDataValidation> = additionalDataValidation

    /**
     * The storageRestricted default reads the stored field, so copying never triggers the check.
     */
    fun copy(
        key: String = this.key,
        dataType: String = this.dataType,
        name: String = this.name,
        defaultValue: String = this.defaultValue,
        maxLength: Int = this.maxLength,
        minLength: Int = this.minLength,
        order: Int = this.order,
        pciEncryptionRequired: Boolean = this.pciEncryptionRequired,
        storageRestricted: Boolean = this.storageRestrictedValue,
        required: Boolean = this.required,
        updatesAllowed: Boolean = this.updatesAllowed,
        reverificationRequired: Boolean = this.reverificationRequired,
        maskingRequired: Boolean = this.maskingRequired,
        ignoreForProvisioning: Boolean = this.ignoreForProvisioning,
        dataGroup: String = this.dataGroup,
        additionalDataValidation: List<AdditionalDataValidation> = this.additionalDataValidation
    ): MetaDataTenderTypes = MetaDataTenderTypes(key, dataType, name, defaultValue, maxLength, minLength, order,
        pciEncryptionRequired, storageRestricted, required, updatesAllowed, reverificationRequired, maskingRequired,
        ignoreForProvisioning, dataGroup, additionalDataValidation)

    /**
     * Compares all sixteen constructor values in order, using storageRestrictedValue so equality
     * never runs the check; the validation lists compare element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MetaDataTenderTypes) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (dataType != other.dataType) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (defaultValue != other.defaultValue) {
            return false
        }
        if (maxLength != other.maxLength) {
            return false
        }
        if (minLength != other.minLength) {
            return false
        }
        if (order != other.order) {
            return false
        }
        if (pciEncryptionRequired != other.pciEncryptionRequired) {
            return false
        }
        if (storageRestrictedValue != other.storageRestrictedValue) {
            return false
        }
        if (required != other.required) {
            return false
        }
        if (updatesAllowed != other.updatesAllowed) {
            return false
        }
        if (reverificationRequired != other.reverificationRequired) {
            return false
        }
        if (maskingRequired != other.maskingRequired) {
            return false
        }
        if (ignoreForProvisioning != other.ignoreForProvisioning) {
            return false
        }
        if (dataGroup != other.dataGroup) {
            return false
        }
        if (additionalDataValidation != other.additionalDataValidation) {
            return false
        }
        return true
    }

    /**
     * Folds the same sixteen values as equals with multiplier 31, so equal objects hash alike;
     * booleans add 1 or 0, and Int overflow wraps. For example key hash 2 and dataType hash 5 give
     * 2 * 31 + 5 = 67 after the first step.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + dataType.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + defaultValue.hashCode()
        result = result * 31 + maxLength.hashCode()
        result = result * 31 + minLength.hashCode()
        result = result * 31 + order.hashCode()
        result = result * 31 + (if (pciEncryptionRequired) 1 else 0)
        result = result * 31 + (if (storageRestrictedValue) 1 else 0)
        result = result * 31 + (if (required) 1 else 0)
        result = result * 31 + (if (updatesAllowed) 1 else 0)
        result = result * 31 + (if (reverificationRequired) 1 else 0)
        result = result * 31 + (if (maskingRequired) 1 else 0)
        result = result * 31 + (if (ignoreForProvisioning) 1 else 0)
        result = result * 31 + dataGroup.hashCode()
        result = result * 31 + additionalDataValidation.hashCode()
        return result
    }

    /**
     * Prints storageRestricted from the stored field, so logging an instance does not run the
     * check.
     */
    override fun toString(): String {
        return "MetaDataTenderTypes(key=$key, dataType=$dataType, name=$name, defaultValue=$defaultValue, " +
            "maxLength=$maxLength, minLength=$minLength, order=$order, " +
            "pciEncryptionRequired=$pciEncryptionRequired, storageRestricted=$storageRestrictedValue, " +
            "required=$required, updatesAllowed=$updatesAllowed, reverificationRequired=$reverificationRequired, " +
            "maskingRequired=$maskingRequired, ignoreForProvisioning=$ignoreForProvisioning, " +
            "dataGroup=$dataGroup, additionalDataValidation=$additionalDataValidation)"
    }

    /**
     * Tables and seeds read by the decode helpers; each derived name depends on exact byte
     * positions, so editing any entry shifts every name built from it.
     */
    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 75

        @JvmField
        val fieldNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val fieldNameSeed: Int = 179

        private var classNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val classNameSeed: Int = 158

        private var substitutionTable: CharArray = charArrayOf()

        /**
         * Converted by the cached converter method into the grid width used for row and column
         * arithmetic in decodeString.
         */
        private var tableWidth: Char = '\u8316'

        /** Decodes [length] characters of [encoded] through the substitution table into `out[0]`. */
        private fun decodeString(encoded: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // Holds the current pair index, both chars and their rows and columns, and is passed
            // as an argument to the reflective position methods.
            val state = CipherState()
            var table: CharArray? = substitutionTable
            val charMethodKey: Int = -1501169638
            // Each table char is converted once per call; the converted copy replaces the table
            // only inside this call, and substitutionTable itself is not changed.
            if (table != null) {
                val tableLength = table.size
                val mapped = CharArray(tableLength)
                for (index in 0 until tableLength) {
                    val entry = table[index]
                    val converted: Char = try {
                        val args = arrayOf<Any?>(entry.code)
                        // Key -1501169638 is shared by the table and width conversions, so the
                        // converter Method is resolved only once.
                        var method = ReflectionLoader.methodCache.get(charMethodKey)
                        if (method == null) {
                            val converterClass = ReflectionLoader.loadClass(MotionEvent.axisFromString("") + 1287,
                                (((Process.getThreadPriority(0) + 20) shr 6) + 54220).toChar(),
                                3 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                            val nameSeed: Byte = 0
                            val converterName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toShort(), nameSeed.toShort(), nameSeed, converterName)
                            method = converterClass.getMethod(converterName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(charMethodKey, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                table = mapped
            }
            val widthSource = tableWidth
            val width: Char = try {
                val args = arrayOf<Any?>(widthSource.code)
                var method = ReflectionLoader.methodCache.get(charMethodKey)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val converterClass = ReflectionLoader.loadClass(globalActionKeyTimeout.compareTo(0L) + 1285,
                        (complexToFloat.compareTo(0.0f) + 54220).toChar(),
                        3 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                    val nameSeed: Byte = 0
                    val converterName = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toShort(), nameSeed.toShort(), nameSeed, converterName)
                    method = converterClass.getMethod(converterName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(charMethodKey, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves one trailing char outside the pairs, which is only shifted
            // down; length 15 decodes indexes 0 to 13 in pairs and index 14 alone.
            val decoded = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // Walks the input two chars at a time; a pair length of 0 skips the loop, leaving only
            // the tail and the final XOR.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical chars in a pair are only shifted down by shift; no table lookup is
                    // done.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The row and column fields of state read below are assigned in this
                        // method only in the same-row case, so this reflective call, given state
                        // and the width, is where they are expected to be set.
                        val positionResult: Int = try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state)
                            var method = ReflectionLoader.methodCache.get(1966249034)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionLoader.loadClass(complexToFloat.compareTo(0.0f) + 2690,
                                    (View.MeasureSpec.getSize(0) + 23644).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 30) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                ReflectionLoader.methodCache.put(1966249034, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals the second column, the first index
                        // comes from another reflective method, and the second index is the usual
                        // row times width plus column.
                        if (positionResult == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state)
                                var method = ReflectionLoader.methodCache.get(-1860674282)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val classKey = maxVolume.compareTo(0.0f) + 2858
                                    val classChar = (21760 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = (ReflectionLoader.loadClass(classKey, classChar,
                                        packedPositionForChild.compareTo(0L) + 18) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionLoader.methodCache.put(-1860674282, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indexes are row * width + column; with width 8, row 2 and column 3
                            // give 19.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every char, including the odd tail and identical pairs, is XORed with 0x359a as the
            // last step before the String is built.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /** Builds a name from [fieldNameBytes] into `out[0]`. */
        private fun decodeFieldName(sizeKey: Short, offsetKey: Int, valueKey: Short, out: Array<Any?>) {
            // Produces 45 - sizeKey bytes: the first is valueKey + 73 and each next one adds a
            // source byte minus 15, reading from offsetKey + 4. With sizeKey 42, valueKey 2 and
            // source bytes 20 and 10, the bytes are 75, 80, 75.
            var sourceIndex = offsetKey + 4
            var value = valueKey + 73
            val source: ByteArray? = fieldNameBytes
            val size = 45 - sizeKey
            val result = ByteArray(size)
            val lastIndex = size - 1
            var resultIndex: Int
            if (source == null) {
                resultIndex = 0
                sourceIndex++
                value = lastIndex + value - 15
            } else {
                resultIndex = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so running values beyond a byte's range wrap;
                // ISO-8859-1 then maps each byte to exactly one char.
                result[resultIndex] = value.toByte()
                // Stops right after writing the last byte, so a size of n reads n - 1 source
                // bytes; sizeKey must stay below 45 to leave at least one byte.
                if (resultIndex == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![sourceIndex]
                resultIndex++
                sourceIndex++
                value = value + step - 15
            }
        }

        /** Builds a name from [methodNameBytes] into `out[0]`. */
        private fun decodeMethodName(valueKey: Short, offsetKey: Short, sizeKey: Byte, out: Array<Any?>) {
            // Produces 1 - 2 * sizeKey bytes, so sizeKey must be 0 or negative; the first byte is
            // valueKey * 3 + 111 and each next one subtracts a source byte, reading from offsetKey
            // * 4 + 4. With sizeKey -1 the size is 3.
            val source: ByteArray? = methodNameBytes
            var sourceIndex = offsetKey * 4 + 4
            val size = 1 - sizeKey * 2
            var value = valueKey * 3 + 111
            val result = ByteArray(size)
            var resultIndex: Int
            if (source == null) {
                value = -value + size
                sourceIndex++
                resultIndex = 0
            } else {
                resultIndex = 0
            }
            while (true) {
                val nextIndex = resultIndex + 1
                result[resultIndex] = value.toByte()
                if (nextIndex == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each step subtracts the source byte from the running value, unlike
                // decodeFieldName, which adds and subtracts 15.
                value = -source!![sourceIndex] + value
                sourceIndex++
                resultIndex = nextIndex
            }
        }

        /** Builds a name from [classNameBytes] into `out[0]`. */
        private fun decodeClassName(sizeKey: Int, valueKey: Byte, offsetKey: Int, out: Array<Any?>) {
            // Produces 16 - 4 * sizeKey bytes starting at valueKey + 105 and reading from 19 - 15
            // * offsetKey; each next byte is the previous minus the source byte plus 2. With
            // sizeKey 3 and offsetKey 1 it builds 4 bytes reading from index 4.
            var sourceIndex = 19 - offsetKey * 15
            val size = 16 - sizeKey * 4
            val source: ByteArray? = classNameBytes
            var value = valueKey + 105
            val result = ByteArray(size)
            var resultIndex: Int
            if (source == null) {
                val difference = size - sourceIndex
                sourceIndex++
                value = difference + 2
                resultIndex = 0
            } else {
                resultIndex = 0
            }
            while (true) {
                result[resultIndex] = value.toByte()
                // The pre-increment compares the count of bytes already written with size, so the
                // loop ends exactly after the last one and reads size - 1 source bytes.
                if (++resultIndex == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![sourceIndex]
                sourceIndex++
                value = value - step + 2
            }
        }
    }
}

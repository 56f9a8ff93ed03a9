/*
 * Holds one user consent record (acceptance flag, type, id, accepted time, channels and version)
 * and gives it data-class style components, copy, equality, hashing and text form, all built on
 * the plain backing flag. Reading or writing isConsentAccepted first runs a check. The check reads
 * a timestamp from a static field of a class returned by DynamicClasses.load. When that timestamp
 * is -1 or old enough, the check gets the application Context, computes an Int from this object,
 * fetches a fresh values array through a reflected method and stores both values and a new
 * timestamp. Otherwise it reuses the stored values. When the first ints of values[0] and values[1]
 * differ, it builds an IntegrityStatus, reports it to MessageManager and a reflected reporter, and
 * then still returns or stores the flag.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import guard.DecodeState
import guard.DynamicClasses
import guard.IntegrityStatus
import guard.MessageManager

/**
 * Common class to represent the consent domain.
 */
class BPmeUserConsent(
    isConsentAccepted: Boolean = false,
    var consentType: String? = null,
    var consentId: String? = null,
    var consentAcceptedTime: String? = null,
    var consentChannels: String? = null,
    val consentVersion: String? = null
) {

    /**
     * Backing store for the acceptance flag. component1, copy, equals, hashCode and toString read
     * it directly, so they never trigger the check in the property accessors below.
     */
    private var consentAccepted: Boolean = isConsentAccepted

    /**
     * The getter and setter run the same sequence with different numbers (a 1933 versus 2047
     * window, and different report constants), so any change to one must be mirrored in the other
     * to keep their behaviour in step.
     */
    var isConsentAccepted: Boolean
        /**
         * Returns is consent has been accepted or not.
         */
        get() {
            // Integrity check: refreshes the cached state when stale and reports a mismatch.
            val values: Array<Any?>
            // refresh is true when the stored values must be rebuilt. It is decided from a static
            // long timestamp that this block reads and the refresh branch below rewrites.
            val refresh = try {
                // The arguments to DynamicClasses.load are computed from platform calls at run
                // time, so editing any of these expressions changes which arguments the loader
                // receives.
                val loaderIndex = ExpandableListView.getPackedPositionGroup(0L) + 185
                val loaderKey = (54292 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val holder = DynamicClasses.load(
                    loaderIndex, loaderKey,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 21
                ) as Class<*>
                // The three arguments built here are the same ones used when the refresh branch
                // writes the timestamp, so this read targets the field that branch sets.
                val nameLength = (fieldNameBytes[14] + 1).toByte()
                val nameStart = fieldNameBytes[31]
                val nameSeed = (fieldNameBytes[14] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(nameLength.toInt(), nameStart.toShort(), nameSeed.toInt(), fieldName)
                // getLong(null) reads a static field, so the holder class must declare it as a
                // public static long.
                val lastCheck = holder.getField(fieldName[0] as String).getLong(null)
                // -1 marks a timestamp that has never been set, so the very first access always
                // rebuilds the values.
                if (lastCheck == -1L) {
                    true
                } else {
                    // The clock class and method names are decoded at run time, and the clock
                    // method must be static, take no arguments and return a Long.
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), View.combineMeasuredStates(0, 0) + 1, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), TextUtils.indexOf("", "", 0) + 1, clockMethodName)
                    // The check is due once the clock passes lastCheck + 1933. With lastCheck 5000
                    // and a clock of 6934, 6933 < 6934 gives refresh. With a clock of 6933 it is
                    // false, and the stored values are reused.
                    lastCheck + 1933L < (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                        .invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while reading the timestamp or the clock surfaces as a bare
                // RuntimeException, with no message and no cause attached.
                throw RuntimeException()
            }
            // When no refresh is due, the values array cached by an earlier refresh is read back
            // instead of being recomputed.
            if (!refresh) {
                val holder = DynamicClasses.load(
                    ImageFormat.getBitsPerPixel(0) + 186,
                    (54293 - TextUtils.indexOf("", "", 0, 0)).toChar(), 22 - View.getDefaultSize(0, 0)
                ) as Class<*>
                // These decode arguments are the same ones the refresh branch uses when it stores
                // values, so this reads the array that branch wrote.
                val table = fieldNameBytes
                val nameLength = (-table[14]).toByte()
                val nameStart = table[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(nameLength.toInt(), nameStart.toShort(), (-nameStart).toByte().toInt(), fieldName)
                // The cast is unchecked. Elements 0 and 1 must be IntArray with at least one entry
                // each, or the comparison after this branch throws.
                values = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // The application Context is obtained through a static no-argument method whose
                // class and method names are decoded at run time.
                val contextClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 1, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 1 - KeyEvent.getDeadChar(0, 0), contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // Replacing the result with its application context keeps only the app-wide
                    // Context for the reflected call below.
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a Context no check can run, so the flag is returned as is and
                    // nothing is cached or reported.
                    return consentAccepted
                }
                // The getter calls a reflected static method with this object as its only argument
                // and casts the result to Int. That Int is passed on as the second argument of the
                // values call.
                val hash = try {
                    val args = arrayOf<Any?>(this)
                    val className = arrayOfNulls<Any>(1)
                    decodeLookupName(36, (-lookupNameBytes[32]).toByte().toInt(), lookupNameBytes[9], className)
                    val hashClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLookupName(21, (lookupNameBytes[30] + 1).toByte().toInt(), lookupNameBytes[9], methodName)
                    hashClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown inside the invoked method, so the cause is
                    // rethrown to show callers the original exception. A Throwable without a cause
                    // is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The fresh values come from a static method that takes (Context, int, int),
                // called here with the Context, the computed Int and 0.
                values = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = hash
                    args[0] = context
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        (-reflectionNameBytes[19]).toByte(), reflectionNameBytes[86],
                        (-reflectionNameBytes[63]).toByte().toShort(), className
                    )
                    val checkClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        reflectionNameBytes[86], reflectionNameBytes[42],
                        reflectionNameBytes[86].toShort(), methodName
                    )
                    // getMethod only matches when these parameter types are exact, so the two int
                    // slots must stay primitive int types rather than boxed Integer.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val typeStart = lookupNameBytes[25]
                    val contextTypeName = arrayOfNulls<Any>(1)
                    decodeLookupName(lookupNameBytes[7], typeStart.toInt(), typeStart, contextTypeName)
                    parameterTypes[0] = Class.forName(contextTypeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    checkClass.getMethod(methodName[0] as String, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val loaderIndex = TextUtils.indexOf("", '0', 0, 0) + 186
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val threadTime = SystemClock.currentThreadTimeMillis()
                // The fresh values are stored before the timestamp. If the clock call below fails,
                // the old timestamp is kept and the next access refreshes again.
                val holder = DynamicClasses.load(
                    loaderIndex,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 54292).toChar(),
                    23 - threadTime.compareTo(-1L)
                ) as Class<*>
                val table = fieldNameBytes
                val nameLength = (-table[14]).toByte()
                val nameStart = table[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(nameLength.toInt(), nameStart.toShort(), (-nameStart).toByte().toInt(), fieldName)
                holder.getField(fieldName[0] as String).set(null, values)
                // The same decoded clock used for the staleness test supplies the new timestamp,
                // so the window in the test is measured in that clock's units.
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), View.MeasureSpec.getMode(0) + 1, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val threadTimeAgain = SystemClock.currentThreadTimeMillis()
                val timeHolder = DynamicClasses.load(
                    threadTimeAgain.compareTo(-1L) + 184,
                    (AndroidCharacter.getMirror('0').code + 54245).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22
                ) as Class<*>
                val timeTable = fieldNameBytes
                val timeNameLength = (timeTable[14] + 1).toByte()
                val timeNameStart = timeTable[31]
                val timeNameSeed = (timeTable[14] + 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeNameLength.toInt(), timeNameStart.toShort(), timeNameSeed.toInt(), timeFieldName)
                // Writing the timestamp starts a new window, and accesses within the next 1933
                // clock units reuse the stored values.
                timeHolder.getField(timeFieldName[0] as String).set(null, now)
            }
            // Only the first int of each of the two arrays is compared. Equal values end the check
            // with no further calls.
            val expected = (values[1] as IntArray)[0]
            val current = (values[0] as IntArray)[0]
            if (current != expected) {
                // details collects the results of two reflected calls on the values array, and
                // both results go into the IntegrityStatus.
                val details: MutableList<Any?> = ArrayList()
                val first = try {
                    val args = arrayOf<Any?>(values)
                    // Resolved Method objects are cached in DynamicClasses.methodCache under fixed
                    // int keys shared by the getter and setter. Whichever accessor runs first pays
                    // for the load and getMethod lookup.
                    var method = DynamicClasses.methodCache[1833973659]
                    if (method == null) {
                        val loaderIndex = 1609 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val loaderKey = (View.getDefaultSize(0, 0) + 58381).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        method = (DynamicClasses.load(loaderIndex, loaderKey, 17 - uptime.compareTo(0L)) as Class<*>)
                            .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        DynamicClasses.methodCache[1833973659] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(first)
                val second = try {
                    val args = arrayOf<Any?>(values)
                    var method = DynamicClasses.methodCache[495331956]
                    if (method == null) {
                        method = (DynamicClasses.load(
                            1609 - TextUtils.getTrimmedLength(""),
                            (58381 - (android.os.Process.myPid() shr 22)).toChar(),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        DynamicClasses.methodCache[495331956] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(second)
                // The status is built from the compared ints, the constant 8 and the two collected
                // details, and it is reported before the reflected reporter is called.
                val status = IntegrityStatus(current, expected, 8, details)
                MessageManager.report(status)
                // Only the high 32 bits of packedState survive, shifted down, with bit 34 forced
                // on. For example, 0x0000000512345678 becomes 5, and OR 0x400000000 gives
                // 0x400000005.
                val packed = ((status.packedState() shr 32) and 0xffffffffL) or 0x400000000L
                // The reporter instance comes from a static no-argument method, and the
                // four-argument call below is invoked on it.
                val reporter = try {
                    var method = DynamicClasses.methodCache[-1673901625]
                    if (method == null) {
                        method = (DynamicClasses.load(
                            KeyEvent.keyCodeFromString("") + 1677,
                            (64206 - (android.os.Process.myPid() shr 22)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 23
                        ) as Class<*>).getMethod("read")
                        DynamicClasses.methodCache[-1673901625] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val statusDetails: List<String> = status.details
                try {
                    // The arguments are an int constant, the packed long, the status details and a
                    // null String, matching the (int, long, List, String) signature resolved
                    // below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = statusDetails
                    args[1] = packed
                    args[0] = -1972535429
                    var method = DynamicClasses.methodCache[-735957005]
                    if (method == null) {
                        method = (DynamicClasses.load(
                            1650 - KeyEvent.getModifierMetaStateMask().toByte(),
                            View.resolveSize(0, 0).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, List::class.java, String::class.java
                        )
                        DynamicClasses.methodCache[-735957005] = method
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
            // The result is the backing flag whether or not a mismatch was reported. Only an
            // exception thrown above stops it from being returned.
            return consentAccepted
        }
        /**
         * Sets if user has accepted consent.
         */
        set(value) {
            // Integrity check: refreshes the cached state when stale and reports a mismatch.
            val values: Array<Any?>
            // This mirrors the getter's staleness test, with different platform-derived loader
            // arguments.
            val refresh = try {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime()
                val holder = DynamicClasses.load(
                    186 - elapsedCpuTime.compareTo(0L),
                    (54294 - elapsedCpuTimeAgain.compareTo(0L)).toChar(),
                    22 - TextUtils.getCapsMode("", 0, 0)
                ) as Class<*>
                val nameLength = (fieldNameBytes[14] + 1).toByte()
                val nameStart = fieldNameBytes[31]
                val nameSeed = (fieldNameBytes[14] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(nameLength.toInt(), nameStart.toShort(), nameSeed.toInt(), fieldName)
                val lastCheck = holder.getField(fieldName[0] as String).getLong(null)
                if (lastCheck == -1L) {
                    true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), KeyEvent.normalizeMetaState(0) + 1, clockMethodName)
                    // The setter's window is 2047 clock units instead of the getter's 1933. With
                    // lastCheck 5000, a refresh happens once the clock exceeds 7047.
                    lastCheck + 2047L < (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                        .invoke(null) as Long)
                }
            } catch (e: Exception) {
                // As in the getter, a failure here becomes a bare RuntimeException with no message
                // and no cause.
                throw RuntimeException()
            }
            if (!refresh) {
                val loaderIndex = 185 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                val holder = DynamicClasses.load(
                    loaderIndex,
                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 54293).toChar(),
                    21 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>
                val table = fieldNameBytes
                val nameLength = (-table[14]).toByte()
                val nameStart = table[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(nameLength.toInt(), nameStart.toShort(), (-nameStart).toByte().toInt(), fieldName)
                // This is the same unchecked read as in the getter. Elements 0 and 1 must be
                // non-empty IntArrays.
                values = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val contextClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), elapsedCpuTime.compareTo(0L), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // With no Context, the new value is stored without any check or caching,
                    // matching the getter's early return.
                    consentAccepted = value
                    return
                }
                val hash = try {
                    val args = arrayOf<Any?>(this)
                    val className = arrayOfNulls<Any>(1)
                    decodeLookupName(36, (-lookupNameBytes[32]).toByte().toInt(), lookupNameBytes[9], className)
                    val hashClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLookupName(21, (lookupNameBytes[30] + 1).toByte().toInt(), lookupNameBytes[9], methodName)
                    hashClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The values are fetched with the same (Context, int, int) call shape as in the
                // getter, though the class and method names are decoded from different
                // reflectionNameBytes positions.
                values = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = hash
                    args[0] = context
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        reflectionNameBytes[14], reflectionNameBytes[59],
                        (-reflectionNameBytes[63]).toByte().toShort(), className
                    )
                    val checkClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(reflectionNameBytes[52], reflectionNameBytes[62], 41, methodName)
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val typeStart = lookupNameBytes[25]
                    val contextTypeName = arrayOfNulls<Any>(1)
                    decodeLookupName(lookupNameBytes[7], typeStart.toInt(), typeStart, contextTypeName)
                    parameterTypes[0] = Class.forName(contextTypeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    checkClass.getMethod(methodName[0] as String, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val uptime = SystemClock.uptimeMillis()
                val holder = DynamicClasses.load(
                    186 - elapsedRealtime.compareTo(0L),
                    (54292 - packedPositionForChild.compareTo(0L)).toChar(),
                    uptime.compareTo(0L) + 21
                ) as Class<*>
                val table = fieldNameBytes
                val nameLength = (-table[14]).toByte()
                val nameStart = table[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(nameLength.toInt(), nameStart.toShort(), (-nameStart).toByte().toInt(), fieldName)
                // As in the getter, the values are stored before the timestamp, so a failing clock
                // call leaves the next access due for a refresh.
                holder.getField(fieldName[0] as String).set(null, values)
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 1 - KeyEvent.getDeadChar(0, 0), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), Color.red(0) + 1, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val loaderIndex = View.resolveSize(0, 0) + 185
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val timeHolder = DynamicClasses.load(
                    loaderIndex,
                    (54293 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 22
                ) as Class<*>
                val timeTable = fieldNameBytes
                val timeNameLength = (timeTable[14] + 1).toByte()
                val timeNameStart = timeTable[31]
                val timeNameSeed = (timeTable[14] + 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeNameLength.toInt(), timeNameStart.toShort(), timeNameSeed.toInt(), timeFieldName)
                // This timestamp starts the window that the next getter or setter call checks
                // against.
                timeHolder.getField(timeFieldName[0] as String).set(null, now)
            }
            val expected = (values[1] as IntArray)[0]
            val current = (values[0] as IntArray)[0]
            // On a mismatch the setter reports the same way as the getter, but its first reporter
            // argument is a different int constant.
            if (current != expected) {
                val details: MutableList<Any?> = ArrayList()
                val first = try {
                    val args = arrayOf<Any?>(values)
                    var method = DynamicClasses.methodCache[1833973659]
                    if (method == null) {
                        method = (DynamicClasses.load(
                            1609 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58381).toChar(),
                            15 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        DynamicClasses.methodCache[1833973659] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(first)
                val second = try {
                    val args = arrayOf<Any?>(values)
                    var method = DynamicClasses.methodCache[495331956]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (DynamicClasses.load(
                            1610 - elapsedCpuTime.compareTo(0L),
                            (58381 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        DynamicClasses.methodCache[495331956] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(second)
                val status = IntegrityStatus(current, expected, 8, details)
                MessageManager.report(status)
                // The packing matches the getter: the high 32 bits of packedState, with bit 34
                // set.
                val packed = ((status.packedState() shr 32) and 0xffffffffL) or 0x400000000L
                val reporter = try {
                    var method = DynamicClasses.methodCache[-1673901625]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (DynamicClasses.load(
                            zoomControlsTimeout.compareTo(0L) + 1676,
                            (packedPositionForGroup.compareTo(0L) + 64206).toChar(),
                            23 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("read")
                        DynamicClasses.methodCache[-1673901625] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val statusDetails: List<String> = status.details
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = statusDetails
                    args[1] = packed
                    // This constant is the setter's own. The getter passes -1972535429 in the same
                    // argument slot.
                    args[0] = -417870237
                    var method = DynamicClasses.methodCache[-735957005]
                    if (method == null) {
                        val loaderIndex = KeyEvent.normalizeMetaState(0) + 1651
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (DynamicClasses.load(
                            loaderIndex,
                            (elapsedRealtime.compareTo(0L) - 1).toChar(),
                            26 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, List::class.java, String::class.java
                        )
                        DynamicClasses.methodCache[-735957005] = method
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
            // The new value is stored only after the check finishes. An exception anywhere above
            // leaves the old flag in place.
            consentAccepted = value
        }

    /**
     * Destructuring reads the backing flag directly, so it skips the integrity check.
     */
    operator fun component1(): Boolean = consentAccepted

    operator fun component2(): String? = consentType

    operator fun component3(): String? = consentId

    operator fun component4(): String? = consentAcceptedTime

    operator fun component5(): String? = consentChannels

    operator fun component6(): String? = consentVersion

    /**
     * The copy is built from the backing flag, not the checked getter, and the new instance gets
     * the same six values.
     */
    fun copy(
        isConsentAccepted: Boolean = this.consentAccepted,
        consentType: String? = this.consentType,
        consentId: String? = this.consentId,
        consentAcceptedTime: String? = this.consentAcceptedTime,
        consentChannels: String? = this.consentChannels,
        consentVersion: String? = this.consentVersion
    ): BPmeUserConsent = BPmeUserConsent(
        isConsentAccepted, consentType, consentId, consentAcceptedTime, consentChannels, consentVersion
    )

    /**
     * Two consents are equal when all six values match, with the flag compared through the backing
     * field so that no check runs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BPmeUserConsent) {
            return false
        }
        if (consentAccepted != other.consentAccepted) {
            return false
        }
        if (consentType != other.consentType) {
            return false
        }
        if (consentId != other.consentId) {
            return false
        }
        if (consentAcceptedTime != other.consentAcceptedTime) {
            return false
        }
        if (consentChannels != other.consentChannels) {
            return false
        }
        if (consentVersion != other.consentVersion) {
            return false
        }
        return true
    }

    /**
     * The hash uses the usual 31-multiplier chain over the same six values as equals, with null
     * strings counting as 0. An accepted consent whose strings are all null hashes to 1·31⁵ =
     * 28629151.
     */
    override fun hashCode(): Int {
        var result = if (consentAccepted) 1 else 0
        result = result * 31 + (consentType?.hashCode() ?: 0)
        result = result * 31 + (consentId?.hashCode() ?: 0)
        result = result * 31 + (consentAcceptedTime?.hashCode() ?: 0)
        result = result * 31 + (consentChannels?.hashCode() ?: 0)
        result = result * 31 + (consentVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * The text shows the backing flag under the name isConsentAccepted.
     */
    override fun toString(): String =
        "BPmeUserConsent(isConsentAccepted=$consentAccepted, consentType=$consentType, consentId=$consentId, " +
            "consentAcceptedTime=$consentAcceptedTime, consentChannels=$consentChannels, " +
            "consentVersion=$consentVersion)"

    /**
     * Holds the byte tables and key used to decode the reflection names at run time. The decode
     * helpers read them, and every accessor call goes through these helpers.
     */
    companion object {
        @JvmField
        val reflectionNameBytes = byteArrayOf()

        @JvmField
        val reflectionNameTag = 20

        /**
         * The source table for decodeFieldName, read through consecutive indexes that start just
         * after start + 4.
         */
        @JvmField
        val fieldNameBytes = byteArrayOf()

        @JvmField
        val fieldNameTag = 160

        /**
         * The source table for decodeLookupName. Several of its entries also serve as decode
         * arguments in the accessors.
         */
        private var lookupNameBytes = byteArrayOf()

        @JvmField
        val lookupNameTag = 115

        /**
         * This key is XORed with a constant before DecodeState.expand, and it is also passed
         * unchanged to the per-char helper on each step.
         */
        private var charKey = -1446805641227633056L

        // Decodes an encoded char array into a name, one char at a time through dynamically loaded helpers.
        private fun decodeChars(encoded: CharArray, count: Int, out: Array<Any?>) {
            // decodeChars expands the input into a char array. The first four chars act as a
            // rolling mask: each later char is XORed with the mask char at index % 4 and passed
            // through a reflected helper together with its offset and the key.
            val state = DecodeState()
            val chars = DecodeState.expand(charKey xor 0xa63dac03fae59bfL, encoded, count)
            state.index = 4
            // The loop body never increments state.index itself, so the loop ends only when the
            // second reflected call advances it.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Positions 4, 8, 12 and so on mix with chars[0], positions 5, 9 and so on with
                // chars[1], and so on.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = DynamicClasses.methodCache[1555872303]
                    if (method == null) {
                        val loaderIndex = 2859 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val uptime = SystemClock.uptimeMillis()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (DynamicClasses.load(
                            loaderIndex,
                            (uptime.compareTo(0L) + 21759).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 16
                        ) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache[1555872303] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each position is overwritten once it is decoded. Later steps only read the first
                // four chars, so the mask stays intact.
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = DynamicClasses.methodCache[1197229024]
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val loaderIndex = nanos.compareTo(0L) + 1430
                        val loaderKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (DynamicClasses.load(
                            loaderIndex, loaderKey, 39 - packedPositionForGroup.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[1197229024] = method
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
            // The four mask chars are dropped from the result. An expanded array of 10 chars
            // yields a 6-char string taken from index 4.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a field name from fieldNameBytes.
        private fun decodeFieldName(lengthKey: Int, start: Short, seed: Int, out: Array<Any?>) {
            // decodeFieldName builds length = lengthKey·8 + 20 bytes. For example, lengthKey 1
            // gives 28 bytes and lengthKey −2 gives 4. The first byte is seed·9 + 73, and each
            // later byte adds the next table entry to the running int.
            val table = fieldNameBytes
            var value = seed * 9 + 73
            val length = lengthKey * 8 + 20
            var index = start + 4
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            // The running value is kept as an Int and truncated only when stored, so overflow past
            // a byte carries into later bytes. ISO-8859-1 maps each byte to exactly one char.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table[index]
                position = next
                value = step + value
            }
        }

        // Decodes a class or method name from reflectionNameBytes.
        private fun decodeReflectionName(lengthKey: Byte, start: Byte, seed: Short, out: Array<Any?>) {
            // decodeReflectionName produces lengthKey + 4 bytes. The first byte is 114 − seed, and
            // each later byte adds the next table entry minus 9. Table reading starts at index 57
            // − start because the index is incremented before each read.
            val length = lengthKey + 4
            val table = reflectionNameBytes
            var index = 56 - start
            var value = 114 - seed
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = value + index - 9
            } else {
                position = 0
            }
            // The loop emits a byte, returns once length bytes exist, and otherwise advances. The
            // table is therefore read only length − 1 times.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table[index]
                position = next
                value = value + step - 9
            }
        }

        // Decodes a class or method name from lookupNameBytes.
        private fun decodeLookupName(start: Byte, seed: Int, lengthKey: Byte, out: Array<Any?>) {
            // decodeLookupName produces 23 − lengthKey·7 bytes. For example, lengthKey 2 gives 9
            // bytes and lengthKey 3 gives 2. A lengthKey of 4 or more makes the size negative, and
            // the ByteArray allocation throws.
            var value = seed + 97
            var index = start + 4
            val length = 23 - lengthKey * 7
            val table = lookupNameBytes
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                value = value - last - 4
                position = -1
            }
            // The first byte is seed + 97. Each later byte subtracts the next table entry and 4,
            // reading from start + 5 onward. The last byte is stored before the return, so length
            // − 1 table entries are read.
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value - table[index] - 4
            }
        }
    }
}

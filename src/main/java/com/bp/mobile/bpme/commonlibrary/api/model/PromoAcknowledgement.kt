/*
 * Holds a promotion acknowledgement response that Gson fills through SerializedName aliases, with
 * data-class style components, copy, equals, hashCode and toString written out by hand. Reading
 * expiryDate first runs a runtime check. It looks up a stored timestamp and results array through
 * reflection on classes from ClassProvider, and recomputes and stores both when the timestamp is
 * -1 or more than 1888 clock units old. When the two integers in the results differ, it dispatches
 * an IntegrityReport and passes its details to a reporter object before returning the field. The
 * companion's decode helpers turn seeds and byte arrays into the class, method and field names
 * that the getter resolves.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import core.ClassProvider
import core.DecodeCursor
import core.IntegrityReport
import com.google.gson.annotations.SerializedName as JsonField
import core.ReportDispatcher
import java.lang.reflect.Method
import java.util.Objects

/**
 * Every constructor parameter except expiryDate becomes a public var; expiryDate is only a
 * parameter, copied into expiryDateField so that reads can go through the checking getter.
 */
class PromoAcknowledgement(

    @JsonField(value = "responseStatus")
    var responseStatus: Boolean? = null,

    @JsonField(value = "errorCode")
    var errorCode: String? = null,

    @JsonField(value = "errorDescription")
    var errorDescription: Boolean? = null,

    @JsonField(value = "offerValue")
    var offerValue: Double? = null,

    expiryDate: String? = null,

    @JsonField(value = "rewardLimit")
    var rewardLimit: Int? = null
) {

    /**
     * The annotation sits on the private backing field, so Gson reads and writes the JSON key here
     * directly and never triggers the getter's check.
     */
    @JsonField(value = "expiryDate")
    private var expiryDateField: String? = expiryDate

    // Runs the runtime integrity check, and reports a mismatch, before returning the value.
    var expiryDate: String?
        get() {
            // refresh becomes true when the stored timestamp is -1 or too old; any reflection
            // failure here is replaced by a bare RuntimeException, dropping the cause.
            val refresh = try {
                val timeHolder = ClassProvider.loadClass(
                    185 - (ViewConfiguration.getTouchSlop() shr 8),
                    (54293 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    22 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                // The same two seeds are used again when the refresh branch writes the timestamp,
                // so the read and the write resolve the same static field name.
                val timeIndexSeed = (-fieldNameData[31]).toByte()
                val timeSizeSeed = fieldNameData[14]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeIndexSeed.toShort(), timeSizeSeed.toInt(), timeSizeSeed, timeFieldName)
                val timestamp = timeHolder.getField(timeFieldName[0] as String).getLong(null)
                // A timestamp of -1 forces a refresh without consulting the clock.
                if (timestamp == -1L) {
                    true
                } else {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 1, clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val nowName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1 - (ViewConfiguration.getScrollBarSize() shr 8), nowName)
                    // The clock method is resolved by a decoded name and called statically.
                    // Example: stored 10000 and clock 11889 gives 11888 < 11889, so refresh; clock
                    // 11888 gives no refresh.
                    timestamp + 1888L < (clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            val results: Array<Any?>
            // Inside the window the cached results array is reused, and the checker and
            // computation methods are not called.
            if (!refresh) {
                // The stored result is still recent enough.
                val resultClassId = View.resolveSize(0, 0) + 185
                val resultClassKey = (54293 - View.getDefaultSize(0, 0)).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val resultHolder = ClassProvider.loadClass(
                    resultClassId,
                    resultClassKey,
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 21
                ) as Class<*>
                // The size seed is always the index seed plus one, both derived from
                // fieldNameData[14], matching the seeds the refresh branch uses for its write.
                val resultIndexSeed = (-fieldNameData[14]).toByte()
                val resultSizeSeed = (resultIndexSeed + 1).toByte()
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(resultIndexSeed.toShort(), resultSizeSeed.toInt(), resultSizeSeed, resultFieldName)
                results = resultHolder.getField(resultFieldName[0] as String).get(null) as Array<Any?>
            } else {
                val providerName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), View.MeasureSpec.getMode(0) + 1, providerName)
                val provider = Class.forName(providerName[0] as String)
                val getterName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1 - ((Process.getThreadPriority(0) + 20) shr 6), getterName)
                // The context comes from a static no-argument getter on a class named at runtime,
                // then is replaced by its application context when one exists.
                var context = provider.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context the check is skipped and the raw value is returned; nothing is
                // cached, so the next read tries again.
                if (context == null) {
                    return expiryDateField
                }

                // A static checker method receives this instance and returns an Int code that
                // becomes the second argument of the computation below.
                val instanceCode = try {
                    val args = arrayOf<Any?>(this)
                    val checkerSeed = classNameData[25]
                    val checkerName = arrayOfNulls<Any>(1)
                    decodeClassName(checkerSeed, checkerSeed, checkerSeed, checkerName)
                    val checker = Class.forName(checkerName[0] as String)
                    val checkName = arrayOfNulls<Any>(1)
                    decodeClassName(classNameData[25], classNameData[7], classNameData[31], checkName)
                    checker.getMethod(checkName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }

                // The target is a static method taking a runtime-named type plus two ints; it is
                // called with the context, the checker's code and 0, and returns the results array
                // whose first two elements are IntArrays.
                results = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = instanceCode
                    args[0] = context
                    val targetSeed = (methodNameData[20] + 1).toByte()
                    val targetName = arrayOfNulls<Any>(1)
                    decodeMethodName(targetSeed.toInt(), targetSeed.toInt(), targetSeed.toInt(), targetName)
                    val target = Class.forName(targetName[0] as String)
                    val methodSeed = methodNameData[20]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(methodSeed.toInt(), methodSeed.toInt(), methodSeed.toInt(), methodName)
                    val name = methodName[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val typeSizeSeed = classNameData[7]
                    val typeValueSeed = classNameData[32]
                    val typeName = arrayOfNulls<Any>(1)
                    decodeClassName(typeSizeSeed, typeValueSeed, 37, typeName)
                    parameterTypes[0] = Class.forName(typeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    target.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writes the fresh results into the static field, so later reads inside the time
                // window reuse them.
                val resultHolder = ClassProvider.loadClass(
                    184 - TextUtils.indexOf("", '0', 0, 0),
                    (View.getDefaultSize(0, 0) + 54293).toChar(),
                    22 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>
                val resultIndexSeed = (-fieldNameData[14]).toByte()
                val resultSizeSeed = (resultIndexSeed + 1).toByte()
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(resultIndexSeed.toShort(), resultSizeSeed.toInt(), resultSizeSeed, resultFieldName)
                resultHolder.getField(resultFieldName[0] as String).set(null, results)

                // The current time is taken after the computation, so the window starts when the
                // results were stored.
                val now = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte(), clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val nowName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), Color.green(0) + 1, nowName)
                    clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClassId = TextUtils.lastIndexOf("", '0', 0) + 186
                val maxVolume = AudioTrack.getMaxVolume()
                val complexToFloat = TypedValue.complexToFloat(0)
                val timeHolder = ClassProvider.loadClass(
                    timeClassId,
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 54292).toChar(),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 22
                ) as Class<*>
                val timeIndexSeed = (-fieldNameData[31]).toByte()
                val timeSizeSeed = fieldNameData[14]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeIndexSeed.toShort(), timeSizeSeed.toInt(), timeSizeSeed, timeFieldName)
                // Storing the time ends the refresh; until another 1888 units pass, reads take the
                // cached branch.
                timeHolder.getField(timeFieldName[0] as String).set(null, now)
            }

            // Only the first int of each array is compared: index 1 holds the expected value,
            // index 0 the actual one.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            // Equal values skip all reporting and fall through to the return.
            if (actual != expected) {
                val list = ArrayList<Any?>()
                val firstPart = try {
                    val args = arrayOf<Any?>(results)
                    // methodCache is keyed by a fixed int; the first call resolves the Method
                    // through ClassProvider and stores it, and later calls reuse it without
                    // lookup.
                    var method = ClassProvider.methodCache.get(1833973659)
                    if (method == null) {
                        method = (ClassProvider.loadClass(
                            TextUtils.indexOf("", "") + 1609,
                            (58381 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
                        ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ClassProvider.methodCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The list holds the two parts in order, each produced from the same results
                // array.
                list.add(firstPart)
                val secondPart = try {
                    val args = arrayOf<Any?>(results)
                    var method = ClassProvider.methodCache.get(495331956)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassProvider.loadClass(
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1609,
                            (View.resolveSizeAndState(0, 0, 0) + 58381).toChar(),
                            15 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ClassProvider.methodCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(secondPart)
                // The report carries actual, expected, the constant 8 and both parts, and it is
                // dispatched before the reporter is invoked.
                val report = IntegrityReport(actual, expected, 8, list)
                ReportDispatcher.dispatch(report)
                // Moves the upper 32 bits down, masks off sign extension and sets bit 34. Example:
                // code 0x0000000500000003 gives 0x400000005; a code whose upper half is 0xFFFFFFFF
                // gives 0x4FFFFFFFF.
                val code = report.code() shr 32 and 0xffffffffL or 0x400000000L
                // The reporter comes from a static no-argument method and is the receiver of the
                // instance call below.
                val reporter = try {
                    var method = ClassProvider.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ClassProvider.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 1677,
                            (ExpandableListView.getPackedPositionChild(0L) + 64207).toChar(),
                            23 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod("read")
                        ClassProvider.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = report.details
                // Arguments are an int constant, the derived long code, the report details as a
                // list, and null for the String parameter.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = -1844035815
                    var method = ClassProvider.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ClassProvider.loadClass(
                            1651 - (ViewConfiguration.getScrollBarSize() shr 8),
                            TextUtils.indexOf("", "", 0).toChar(),
                            AndroidCharacter.getMirror('0').code - 22
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ClassProvider.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The check never changes the returned value; it only throws or reports before this
            // line.
            return expiryDateField
        }
        set(value) {
            // Writes go straight to the backing field, with no check.
            this.expiryDateField = value
        }

    /**
     * Components, like copy, equals, hashCode and toString, read expiryDateField directly, so
     * destructuring never runs the check.
     */
    operator fun component1(): Boolean? = responseStatus

    operator fun component2(): String? = errorCode

    operator fun component3(): Boolean? = errorDescription

    operator fun component4(): Double? = offerValue

    operator fun component5(): String? = expiryDateField

    operator fun component6(): Int? = rewardLimit

    /**
     * Defaults come from the current fields; the new instance shares only the companion's static
     * data and caches with this one.
     */
    fun copy(
        responseStatus: Boolean? = this.responseStatus,
        errorCode: String? = this.errorCode,
        errorDescription: Boolean? = this.errorDescription,
        offerValue: Double? = this.offerValue,
        expiryDate: String? = this.expiryDateField,
        rewardLimit: Int? = this.rewardLimit
    ): PromoAcknowledgement =
        PromoAcknowledgement(responseStatus, errorCode, errorDescription, offerValue, expiryDate, rewardLimit)

    /**
     * Compares all six fields in declaration order, using the backing field for expiryDate, so no
     * reflective check runs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PromoAcknowledgement) {
            return false
        }
        if (responseStatus != other.responseStatus) {
            return false
        }
        if (errorCode != other.errorCode) {
            return false
        }
        if (errorDescription != other.errorDescription) {
            return false
        }
        // Boxed equals(), not an IEEE 754 comparison
        if (!Objects.equals(offerValue, other.offerValue)) {
            return false
        }
        if (expiryDateField != other.expiryDateField) {
            return false
        }
        if (rewardLimit != other.rewardLimit) {
            return false
        }
        return true
    }

    /**
     * Combines the six hashes with the usual multiplier of 31, counting null as 0; every field
     * null yields 0. Boxed Double hashing agrees with the Objects.equals comparison above.
     */
    override fun hashCode(): Int {
        val responseStatusHash = responseStatus?.hashCode() ?: 0
        val errorCodeHash = errorCode?.hashCode() ?: 0
        val errorDescriptionHash = errorDescription?.hashCode() ?: 0
        val offerValueHash = offerValue?.hashCode() ?: 0
        val expiryDateHash = expiryDateField?.hashCode() ?: 0
        return ((((responseStatusHash * 31 + errorCodeHash) * 31 + errorDescriptionHash) * 31 + offerValueHash) * 31 +
            expiryDateHash) * 31 + (rewardLimit?.hashCode() ?: 0)
    }

    /**
     * Prints the backing field under the expiryDate label, skipping the check.
     */
    override fun toString(): String =
        "PromoAcknowledgement(responseStatus=$responseStatus, errorCode=$errorCode, " +
            "errorDescription=$errorDescription, offerValue=$offerValue, expiryDate=$expiryDateField, " +
            "rewardLimit=$rewardLimit)"

    /**
     * Byte arrays and seeds here feed the decode helpers; the getter reads fieldNameData,
     * methodNameData and classNameData at fixed indices.
     */
    companion object {
        @JvmField
        val methodNameData = byteArrayOf()

        @JvmField
        val methodNameSeed = 28

        @JvmField
        val fieldNameData = byteArrayOf()

        @JvmField
        val fieldNameSeed = 135

        private var classNameData = byteArrayOf()

        @JvmField
        val classNameSeed = 78

        /**
         * XORed with a constant for DecodeCursor.prepare, and passed unchanged as the third
         * argument to the per-character decoder.
         */
        private var stringKey = 4005708283850622416L

        /**
         * Decodes from index 4 onward, one character per pass. Each character is mixed with a
         * prefix character and decoded by a cached reflective call, and a second cached call
         * receives the cursor twice. The loop never increments cursor.index itself, so it ends
         * only if that second call advances it.
         */
        private fun decodeString(encoded: CharArray, variant: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val chars = DecodeCursor.prepare(stringKey xor 0xa63dac03fae59bfL, encoded, variant)
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Index modulo 4 picks one of the first four characters. Example: index 5 pairs
                // with chars[1] and index 8 with chars[0].
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                // offset is the position counted from the first decoded character, so index 4 has
                // offset 0.
                val offset = cursor.offset.toLong()
                val key = stringKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ClassProvider.methodCache.get(1555872303)
                    if (method == null) {
                        val classId = 2859 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val classKey = (21760 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassProvider.loadClass(
                            classId,
                            classKey,
                            17 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ClassProvider.methodCache.put(1555872303, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Decoded characters overwrite the array in place; the prefix stays untouched.
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ClassProvider.methodCache.get(1197229024)
                    if (method == null) {
                        val classId = 1431 - Color.red(0)
                        val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ClassProvider.loadClass(
                            classId,
                            classKey,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 38
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassProvider.methodCache.put(1197229024, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-character prefix is dropped, so the string has chars.size - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds size = 28 - sizeSeed * 8 bytes. The first is 82 - valueSeed * 9, and each later
         * byte subtracts fieldNameData starting at indexSeed + 5. Example: sizeSeed 3 gives 4
         * bytes and valueSeed 3 starts at 55. A sizeSeed above 3 makes size zero or negative,
         * which fails before any output.
         */
        private fun decodeFieldName(indexSeed: Short, sizeSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            var index = indexSeed + 4
            val data = fieldNameData
            val size = 28 - sizeSeed * 8
            var value = 82 - valueSeed * 9
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (data == null) {
                value = last + -index
                position = -1
            }
            while (true) {
                // index is incremented before use, so the first data read happens only after the
                // first byte is written.
                index++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Arithmetic runs in Int; toByte keeps the low 8 bits, so values wrap instead of
                // overflowing.
                value += -data[index]
            }
        }

        /**
         * Builds sizeSeed * 9 + 5 bytes starting from 119 - valueSeed * 8, and subtracts each data
         * byte plus 15 to get the next. With all seeds 0: 5 bytes, first 119, second 119 -
         * methodNameData[17] - 15. A negative sizeSeed gives a negative size and throws.
         */
        private fun decodeMethodName(indexSeed: Int, valueSeed: Int, sizeSeed: Int, out: Array<Any?>) {
            var value = 119 - valueSeed * 8
            val data = methodNameData
            var index = 16 - indexSeed * 13
            val size = sizeSeed * 9 + 5
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (data == null) {
                value = index + -value - 15
            }
            while (true) {
                // position and index advance together, so data is first read at 17 - indexSeed *
                // 13, after byte 0 is written.
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value = value + -data[index] - 15
            }
        }

        /**
         * Builds sizeSeed * 7 + 16 bytes starting from 106 - valueSeed, each next byte adding
         * data[index] - 4. Example: indexSeed 37 starts index at 3, so the first data read is
         * classNameData[4]. A sizeSeed below -2 gives no positive size.
         */
        private fun decodeClassName(sizeSeed: Byte, valueSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            var index = 40 - indexSeed
            val data = classNameData
            var value = 106 - valueSeed
            val size = sizeSeed * 7 + 16
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (data == null) {
                value = index + last - 4
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The step is read only after the last-byte check, so the final pass reads no
                // data.
                val step = data[index]
                position = next
                value = value + step - 4
            }
        }
    }
}

/*
 * Holds the fields of a prefilled application request and guards one of them, the third-party
 * customer id, with a runtime check. Reading that property first decides whether a result array
 * and its timestamp, kept as static fields on a reflectively resolved class, can be reused. If
 * not, it computes a check value from this object, fetches a fresh array and stores the array and
 * the current time back. It then compares two integers in the array and, when they differ, builds
 * a status with seven detail strings and passes it to MessageManager and to a reflectively
 * obtained reporter. The private companion helpers turn the byte and char tables into the class,
 * method and field names that these reflective calls use.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.fnbo

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import integrity.ClassResolver
import integrity.DecodeState
import integrity.MessageManager
import integrity.VerificationStatus
import java.lang.reflect.Method

/**
 * Behaves like a data class: each constructor parameter becomes a property, except
 * thirdPartyCustomerId, which goes into a private backing field so that reads of the public
 * property pass through the checking getter.
 */
class FNBOPrefilledApplicationRequest(
    val subAgent: String = "000",
    val shortCode: String = "",
    val returnRelativePath: String = "TiEc/FNBOCardApplicationComplete",
    val firstName: String?,
    val lastName: String?,
    val streetName: String?,
    val city: String?,
    val zipCode: String?,
    val emailAddress: String?,
    val primaryPhoneNumber: String?,
    thirdPartyCustomerId: String?,
    val unit: String?
) {

    /**
     * Raw id. component11, copy, equals, hashCode and toString read this field directly, so none
     * of them trigger the check.
     */
    private val thirdPartyCustomerIdValue: String? = thirdPartyCustomerId

    // Runs the runtime integrity check and reports a mismatch before returning the stored id.
    val thirdPartyCustomerId: String?
        get() {
            // True means the stored result array may be reused. Any exception inside, including a
            // failed reflective lookup, is replaced by a RuntimeException with no message or
            // cause.
            val cacheValid = try {
                val holderClass = ClassResolver.resolve(
                    207 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 2
                ) as Class<*>
                // The decode arguments are negated byte 13 twice, then byte 19, the same ones used
                // when the refresh path stores the time. So this reads the timestamp field that
                // the refresh path writes.
                val b = (-fieldNameData[13]).toByte()
                val b1 = fieldNameData[19]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(b, b, b1.toInt(), fieldName)
                val cachedAt = holderClass.getField(fieldName[0] as String).getLong(null)
                // A stored value of -1 means no timestamp has been recorded, which forces a
                // refresh.
                if (cachedAt == -1L) {
                    false
                } else {
                    val className = arrayOfNulls<Any>(1)
                    // Decodes a class name and the name of a static no-argument method on it; that
                    // method's Long result serves as the current time reading.
                    decodeString(
                        View.resolveSizeAndState(0, 0, 0),
                        22 - View.MeasureSpec.getSize(0),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                        className
                    )
                    val clockClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        22 - TextUtils.getCapsMode("", 0, 0),
                        15 - Color.argb(0, 0, 0, 0),
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        methodName
                    )
                    // The cache stays valid while the clock reading has not passed the stored time
                    // plus 1997. For example, a stored 10000 stays valid until the reading exceeds
                    // 11997.
                    !(cachedAt + 1997L < (clockClass.getDeclaredMethod(methodName[0] as String)
                        .invoke(null) as Long))
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            val results: Array<Any?>
            if (cacheValid) {
                // The field name comes from (byte 19, byte 19, negated byte 13), the same
                // arguments the refresh path uses when storing the array, so both paths share one
                // field.
                val holderClass = ClassResolver.resolve(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 207,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    3 - (android.os.Process.myTid() shr 22)
                ) as Class<*>
                val bytes = fieldNameData
                val b = bytes[19]
                val b1 = (-bytes[13]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(b, b, b1.toInt(), fieldName)
                results = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Computes an int from this object through a reflectively found one-argument
                // static method. Any exception is unwrapped from its reflective wrapper, so the
                // caller sees the underlying error and not InvocationTargetException.
                val checkValue: Int = try {
                    val b = (classNameData[5] + 1).toByte()
                    val b1 = b
                    val className = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toInt(), b1, className)
                    val checkClass = Class.forName(className[0] as String)
                    val b2 = (classNameData[5] + 1).toByte()
                    val b3 = (-classNameData[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(b2.toInt(), b3.toInt(), b3, methodName)
                    checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                results = try {
                    // The check value and 0 go to a static (int, int) method that returns the
                    // result array.
                    val args = arrayOf<Any?>(checkValue, 0)
                    // The Method is looked up on first use and then kept in methodCache under a
                    // fixed key, so later reads skip the reflective lookup.
                    var method = ClassResolver.methodCache.get(-516573392)
                    if (method == null) {
                        val holderClass = ClassResolver.resolve(
                            207 - Gravity.getAbsoluteGravity(0, 0),
                            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                            AudioTrack.getMaxVolume().compareTo(0.0f) + 2
                        ) as Class<*>
                        val b = fieldNameData[19]
                        val b1 = (-fieldNameData[13]).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeFieldName(b, b, b1.toInt(), methodName)
                        method = holderClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-516573392, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val resultsHolder = ClassResolver.resolve(
                    207 - TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    SystemClock.elapsedRealtime().compareTo(0L) + 2
                ) as Class<*>
                val bytes = fieldNameData
                val b = bytes[19]
                val b1 = (-bytes[13]).toByte()
                val resultsField = arrayOfNulls<Any>(1)
                decodeFieldName(b, b, b1.toInt(), resultsField)
                // This is a static set with a null receiver. The next read that falls inside the
                // time window takes the cached branch and reuses this array.
                resultsHolder.getField(resultsField[0] as String).set(null, results)

                // The array is already stored at this point. If reading the clock fails, the
                // timestamp keeps its old value, so a stored -1 still forces a refresh on the next
                // read.
                val now: Long = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                        22 - AudioTrack.getMinVolume().compareTo(0.0f),
                        (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                        className
                    )
                    val clockClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        AudioTrack.getMinVolume().compareTo(0.0f) + 22,
                        15 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        methodName
                    )
                    clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ClassResolver.resolve(
                    KeyEvent.keyCodeFromString("") + 207,
                    View.MeasureSpec.getMode(0).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 3
                ) as Class<*>
                val bytes1 = fieldNameData
                val b2 = (-bytes1[13]).toByte()
                val b3 = bytes1[19]
                val timeField = arrayOfNulls<Any>(1)
                decodeFieldName(b2, b2, b3.toInt(), timeField)
                // Written last, under the name that the validity check reads, which opens the
                // reuse window for the array stored above.
                timeHolder.getField(timeField[0] as String).set(null, now)
            }

            // The result array must hold the actual value at index 0 and the expected value at
            // index 1, each as an IntArray, followed by seven nullable strings at indices 2 to 8.
            // Any other layout fails with a cast or index exception.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual != expected) {
                val details = ArrayList<String?>()
                details.add(results[2] as String?)
                details.add(results[3] as String?)
                details.add(results[4] as String?)
                details.add(results[5] as String?)
                details.add(results[6] as String?)
                details.add(results[7] as String?)
                details.add(results[8] as String?)
                val status = VerificationStatus(actual, expected, 1, details)
                // Reporting happens on both channels: MessageManager first, then the reflectively
                // resolved reporter below.
                MessageManager.report(status)
                // Keeps the upper 32 bits of packedValue and sets bit 32. For example, a packed
                // value of 0x7_0000_0000 shifts down to 7 and becomes 0x1_0000_0007.
                val packed = ((status.packedValue() shr 32) and 0xffffffffL) or 0x100000000L
                // The reporter object comes from a static no-argument method named read. It then
                // becomes the receiver of the four-argument call below.
                val reporter: Any? = try {
                    var method = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            1676 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 64205).toChar(),
                            KeyEvent.keyCodeFromString("") + 23
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val statusDetails = status.details
                try {
                    // The arguments match the (int, long, List, String) signature looked up below,
                    // with null for the String.
                    val args = arrayOf<Any?>(190295375, packed, statusDetails, null)
                    var method = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1651,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26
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
                    throw e.cause ?: e
                }
            }
            // Reached only when no exception was thrown. A mismatch is reported but does not
            // change the returned value.
            return thirdPartyCustomerIdValue
        }

    /**
     * The destructuring accessors follow constructor order. component11 returns the backing field
     * and so skips the check.
     */
    operator fun component1(): String = subAgent

    operator fun component2(): String = shortCode

    operator fun component3(): String = returnRelativePath

    operator fun component4(): String? = firstName

    operator fun component5(): String? = lastName

    operator fun component6(): String? = streetName

    operator fun component7(): String? = city

    operator fun component8(): String? = zipCode

    operator fun component9(): String? = emailAddress

    operator fun component10(): String? = primaryPhoneNumber

    operator fun component11(): String? = thirdPartyCustomerIdValue

    operator fun component12(): String? = unit

    /**
     * Each parameter defaults to the current value. The customer id defaults to the backing field,
     * so copying does not run the check.
     */
    fun copy(
        subAgent: String = this.subAgent,
        shortCode: String = this.shortCode,
        returnRelativePath: String = this.returnRelativePath,
        firstName: String? = this.firstName,
        lastName: String? = this.lastName,
        streetName: String? = this.streetName,
        city: String? = this.city,
        zipCode: String? = this.zipCode,
        emailAddress: String? = this.emailAddress,
        primaryPhoneNumber: String? = this.primaryPhoneNumber,
        thirdPartyCustomerId: String? = this.thirdPartyCustomerIdValue,
        unit: String? = this.unit
    ): FNBOPrefilledApplicationRequest = FNBOPrefilledApplicationRequest(
        subAgent, shortCode, returnRelativePath, firstName, lastName, streetName, city, zipCode,
        emailAddress, primaryPhoneNumber, thirdPartyCustomerId, unit
    )

    /**
     * Compares all twelve values field by field, with the customer id compared through the backing
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FNBOPrefilledApplicationRequest) return false
        if (subAgent != other.subAgent) return false
        if (shortCode != other.shortCode) return false
        if (returnRelativePath != other.returnRelativePath) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (streetName != other.streetName) return false
        if (city != other.city) return false
        if (zipCode != other.zipCode) return false
        if (emailAddress != other.emailAddress) return false
        if (primaryPhoneNumber != other.primaryPhoneNumber) return false
        if (thirdPartyCustomerIdValue != other.thirdPartyCustomerIdValue) return false
        if (unit != other.unit) return false
        return true
    }

    /**
     * Combines the twelve values in constructor order with multiplier 31, counting null as 0. For
     * example, field hashes 1 and 2 give 1*31+2 = 33 before the next step.
     */
    override fun hashCode(): Int {
        var result = subAgent.hashCode()
        result = result * 31 + shortCode.hashCode()
        result = result * 31 + returnRelativePath.hashCode()
        result = result * 31 + (firstName?.hashCode() ?: 0)
        result = result * 31 + (lastName?.hashCode() ?: 0)
        result = result * 31 + (streetName?.hashCode() ?: 0)
        result = result * 31 + (city?.hashCode() ?: 0)
        result = result * 31 + (zipCode?.hashCode() ?: 0)
        result = result * 31 + (emailAddress?.hashCode() ?: 0)
        result = result * 31 + (primaryPhoneNumber?.hashCode() ?: 0)
        result = result * 31 + (thirdPartyCustomerIdValue?.hashCode() ?: 0)
        result = result * 31 + (unit?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the raw id from the backing field, so logging the object does not run the check.
     */
    override fun toString(): String =
        "FNBOPrefilledApplicationRequest(subAgent=$subAgent, shortCode=$shortCode, " +
            "returnRelativePath=$returnRelativePath, firstName=$firstName, lastName=$lastName, " +
            "streetName=$streetName, city=$city, zipCode=$zipCode, emailAddress=$emailAddress, " +
            "primaryPhoneNumber=$primaryPhoneNumber, thirdPartyCustomerId=$thirdPartyCustomerIdValue, unit=$unit)"

    companion object {
        @JvmField
        val fieldNameData = byteArrayOf()

        @JvmField
        val fieldNameSeed = 209

        private val classNameData = byteArrayOf()

        @JvmField
        val checkSeed = 161

        private val charTable = charArrayOf()

        /**
         * Passed unchanged as the seed argument for every character in decodeString.
         */
        private val decodeKey = 3383147891813953304L

        // Decodes an obfuscated string from charTable through reflectively resolved helpers.
        private fun decodeString(start: Int, length: Int, key: Char, out: Array<Any?>) {
            // state.index drives both loops but is advanced only by the reflective call at the end
            // of each iteration. The loops therefore end only if that call moves the index
            // forward.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads length characters starting at start, so start + length must not exceed the
                // size of charTable.
                val encoded = charTable[start + state.index]
                val mapped: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ClassResolver.methodCache.get(-1893190453)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            2828 - ExpandableListView.getPackedPositionType(0L),
                            (61907 - TextUtils.indexOf("", "", 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1893190453, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val offset = state.index.toLong()
                val seed = decodeKey
                // This second step combines the mapped value with the character's position,
                // decodeKey and the key char. The results stay as longs until the second pass.
                val decoded: Long = try {
                    val args = arrayOf<Any?>(mapped, offset, seed, key.code)
                    var method = ClassResolver.methodCache.get(1296158294)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 2742,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 23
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
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = ClassResolver.methodCache.get(-2129018009)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            TextUtils.indexOf("", '0') + 2985,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0') + 49
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt then toChar keeps only the low 16 bits. For example, 0x10041 becomes 'A'
                // (0x41).
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ClassResolver.methodCache.get(-2129018009)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            2985 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes an obfuscated field or method name from fieldNameData.
        private fun decodeFieldName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            // The arguments set the layout: third picks the start offset (third*44+4), first sets
            // the length (first*17+28) and second sets the first byte (82-second*5). For example,
            // first=1, second=1, third=0 gives 45 bytes, starting with 77 and reading from offset
            // 4.
            var position = third * 44 + 4
            val length = first * 17 + 28
            val data = fieldNameData
            var value = 82 - second * 5
            val result = ByteArray(length)
            var index: Int
            if (data == null) {
                value = position + -value - 15
                position++
                index = 0
            } else {
                index = 0
            }
            // Each later byte is the previous one minus the table byte at position, minus 15. For
            // example, 77 with table byte 3 gives 59. Exactly length bytes are written and
            // length-1 table bytes are read.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name has one char per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + -data[position] - 15
                position++
                index = next
            }
        }

        // Decodes an obfuscated class or method name from classNameData.
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            // The start offset is 18-third*15, the length is 16-first*4 and the first byte is
            // 106-second. For example, first=2, second=6, third=1 gives 8 bytes starting at 100,
            // with table reads from offset 4.
            var position = 18 - third * 15
            val length = 16 - first * 4
            val data = classNameData
            var value = 106 - second
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                index = 0
                value = value + last + 2
            } else {
                index = 0
            }
            // position is advanced before each read, so table bytes come from start+1 onward. Each
            // next byte adds the table byte plus 2; for example, 100 with table byte 5 gives 107.
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                // Returns after writing index last, so length must be at least 1. With a length of
                // zero or less, creating or filling the array throws.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                index = next
                value = value + step + 2
            }
        }
    }
}

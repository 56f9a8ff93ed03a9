/*
 * Carries a payment account network type URI and an optional name, and runs an integrity check
 * each time its text form is requested. toString reads a stored stamp and a cached result array
 * from static fields of classes found through ReflectionLookup. When the stamp is stale, it
 * rebuilds the array, stores it, and then stores a new stamp. The array pairs an expected int with
 * an actual one; on a mismatch a VerificationStatus goes to MessageManager and to a reporter
 * reached by reflection. Three private companion helpers turn seeds into the class, method and
 * field names these reflective calls use.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.DecodeCursor
import support.MessageManager
import support.ReflectionLookup
import support.VerificationStatus

data class ReceiptPaymentAccountNetworkType(val paymentAccountNetworkTypeUri: String, val paymentAccountNetworkTypeName: String?) {

    // Runs the embedded runtime check before formatting the usual data class text.
    override fun toString(): String {
        // Index 0 and index 1 each hold an IntArray whose first element is compared at the end,
        // and index 2 holds the String placed in the report list.
        val entries: Array<Any?>
        // The cached check result is reused while its stored stamp is recent enough.
        val cacheExpired: Boolean = try {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The platform calls inside these arguments collapse to fixed values, e.g.
            // getKeyRepeatDelay() shr 16 is 0 for any delay under 65536. Every resolveClass call
            // before the report branch works out to 160, char 0 and 22.
            val stampClass = ReflectionLookup.resolveClass(elapsedCpuTime.compareTo(0L) + 159,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    22 - KeyEvent.normalizeMetaState(0)) as Class<*>
            val first = (fieldNameTable[8] + 1).toByte()
            val second = (-fieldNameTable[8]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            // The stamp write after a rebuild decodes its field name from these same seed
            // expressions, so the read and the write reach one field.
            decodeFieldName(first.toShort(), second.toShort(), (second - 1).toByte(), stampName)
            val stamp = stampClass.getField(stampName[0] as String).getLong(null)
            // A stamp of -1 always counts as expired, whatever the clock reads.
            if (stamp == -1L) {
                true
            } else {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val clockClassName = arrayOfNulls<Any>(1)
                // Both arguments are fixed here: getPackedPositionForGroup(0) is 0, so the length
                // is 22, and normalizeMetaState(0) is 0, so the method-name length is 15.
                decryptName(charArrayOf(), packedPositionForGroup.compareTo(0L) + 22, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(charArrayOf(), KeyEvent.normalizeMetaState(0) + 15, clockMethodName)
                // Expired once the reflected clock passes stamp + 1864; e.g. a stamp of 10000
                // stays valid through a clock value of 11864.
                stamp + 1864L < clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any reflective failure in the expiry test becomes a bare RuntimeException without
            // its cause.
            throw RuntimeException()
        }
        if (!cacheExpired) {
            val length = PointF.length(0.0f, 0.0f)
            val cacheClass = ReflectionLookup.resolveClass((ViewConfiguration.getTapTimeout() shr 16) + 160,
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    22 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)) as Class<*>
            val table = fieldNameTable
            val first = (table[8] + 1).toByte()
            val second = (-table[8]).toByte()
            val cacheName = arrayOfNulls<Any>(1)
            // The cache name uses seeds 42, table[8]+1 and -table[8], the same as at the rebuild's
            // write, so reads and writes share one field.
            decodeFieldName(42, first.toShort(), second, cacheName)
            entries = cacheClass.getField(cacheName[0] as String).get(null) as Array<Any?>
        } else {
            val checkValue: Int = try {
                val first = (-lookupNameTable[5]).toByte()
                val second = first
                val className = arrayOfNulls<Any>(1)
                decodeLookupName(first, second.toInt(), (second - 1).toByte(), className)
                val checkClass = Class.forName(className[0] as String)
                val third = (lookupNameTable[5] + 1).toByte()
                val fourth = third
                val methodName = arrayOfNulls<Any>(1)
                decodeLookupName(third, fourth.toInt(), fourth, methodName)
                // Passes this object to the static check method; its int result is the only input
                // to the next reflective call.
                checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            } catch (e: Throwable) {
                // Rethrows the cause that reflection wrapped, or the caught throwable itself when
                // it has none.
                throw e.cause ?: e
            }
            entries = try {
                // Methods are kept in ReflectionLookup.methodCache under fixed int keys, so the
                // name decoding and getMethod run only on a cache miss.
                var method = ReflectionLookup.methodCache.get(1973113964)
                if (method == null) {
                    val lookupClass = ReflectionLookup.resolveClass(160 - TextUtils.getTrimmedLength(""),
                            TextUtils.indexOf("", "").toChar(),
                            22 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                    val first = (fieldNameTable[1] + 1).toByte()
                    val second = (fieldNameTable[8] + 1).toByte()
                    val third = (-fieldNameTable[40]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), second.toShort(), third, methodName)
                    method = lookupClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLookup.methodCache.put(1973113964, method)
                }
                (method as Method).invoke(null, checkValue) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each of these zero-argument calls returns a fixed result, so the class resolved
            // below matches the one the cache was read from.
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val cacheClass = ReflectionLookup.resolveClass((if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 160,
                    (1 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                    packedPositionForChild.compareTo(0L) + 23) as Class<*>
            val table = fieldNameTable
            val first = (table[8] + 1).toByte()
            val second = (-table[8]).toByte()
            val cacheName = arrayOfNulls<Any>(1)
            decodeFieldName(42, first.toShort(), second, cacheName)
            // The array is stored before the stamp, so the stamp turns fresh only after a new
            // array is in place.
            cacheClass.getField(cacheName[0] as String).set(null, entries)
            val now: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                // Lengths 22 and 15 equal those in the expiry test, so the stamp is written and
                // later compared on one clock.
                decryptName(charArrayOf(), 22 - Gravity.getAbsoluteGravity(0, 0), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(charArrayOf(), 15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val stampClass = ReflectionLookup.resolveClass((KeyEvent.getMaxKeyCode() shr 16) + 160,
                    Color.argb(0, 0, 0, 0).toChar(),
                    23 - elapsedCpuTime.compareTo(0L)) as Class<*>
            val stampTable = fieldNameTable
            val third = (stampTable[8] + 1).toByte()
            val fourth = (-stampTable[8]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(third.toShort(), fourth.toShort(), (fourth - 1).toByte(), stampName)
            // Writing the stamp last means the next call reuses this array until the clock runs
            // 1864 past it.
            stampClass.getField(stampName[0] as String).set(null, now)
        }
        // When the expected and actual values are equal, nothing is reported and only the text is
        // built.
        val actualValue = (entries[1] as IntArray)[0]
        val expectedValue = (entries[0] as IntArray)[0]
        if (expectedValue != actualValue) {
            val list = ArrayList<String>()
            list.add(entries[2] as String)
            val status = VerificationStatus(expectedValue, actualValue, 16, list)
            MessageManager.report(status)
            // Moves the upper 32 bits of packedCode() into the low half and sets bits 33 and 34;
            // e.g. packedCode 0x500000000 gives 0x600000005.
            val code = ((status.packedCode() shr 32) and 0xffffffffL) or 0x600000000L
            val reporter: Any? = try {
                var method = ReflectionLookup.methodCache.get(-1673901625)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionLookup.resolveClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1677,
                            (View.resolveSizeAndState(0, 0, 0) + 64206).toChar(),
                            uptimeMillis.compareTo(0L) + 22) as Class<*>).getMethod("read")
                    ReflectionLookup.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val details = status.details
            try {
                var method = ReflectionLookup.methodCache.get(-735957005)
                if (method == null) {
                    method = (ReflectionLookup.resolveClass(Process.getGidForName("") + 1652,
                            View.MeasureSpec.getMode(0).toChar(),
                            25 - MotionEvent.axisFromString("")) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, List::class.java, String::class.java)
                    ReflectionLookup.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, -141138924, code, details, null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Builds the same text a generated data class toString gives, after the check has run.
        return "ReceiptPaymentAccountNetworkType(paymentAccountNetworkTypeUri=" + paymentAccountNetworkTypeUri +
                ", paymentAccountNetworkTypeName=" + paymentAccountNetworkTypeName + ")"
    }

    companion object {
        /**
         * Exposed to Java as a static field. Holds the signed step bytes that decodeFieldName
         * walks, and toString reads entries 1, 8 and 40 as seeds.
         */
        @JvmField
        val fieldNameTable: ByteArray = byteArrayOf()

        const val FIELD_NAME_SEED: Int = 200

        /**
         * Step bytes for decodeLookupName; toString reads entry 5 as a seed.
         */
        private var lookupNameTable: ByteArray = byteArrayOf()

        const val LOOKUP_NAME_SEED: Int = 143

        /**
         * Four key chars for decryptName: the round keys are XORed with ROUND_KEY_MASK, and the
         * mix keys go to the round function unchanged.
         */
        private var secondRoundMixKey: Char = '\u955c'

        private var firstRoundKey: Char = '\ufde6'

        private var secondRoundKey: Char = '\u2261'

        private var firstRoundMixKey: Char = '\u1b96'

        // Same bits as the unsigned value 0xe0c793687775c006.
        private const val ROUND_KEY_MASK: Long = -0x1f386c97888a3ffaL

        // Decrypts pairs of chars over 16 rounds; the round functions are resolved by reflection.
        private fun decryptName(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor position indexes both arrays and is advanced only by the reflected method
            // at the end of each pass.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Consumes the input in pairs, so encoded.size must be even.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, ending at
                // 58224 - 16*40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // Combines the left half plus sum with the left half shifted left by 4 plus
                    // the round key. toInt().toChar() keeps only the low 16 bits of the key XOR.
                    val firstMix = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    val firstMixKey = firstRoundMixKey
                    val newRight: Char = try {
                        var method = ReflectionLookup.methodCache.get(2145744258)
                        if (method == null) {
                            method = (ReflectionLookup.resolveClass(Color.argb(0, 0, 0, 0) + 1879,
                                    (54227 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    35 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLookup.methodCache.put(2145744258, method)
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    // Reads the right half written just above, so the two half-rounds must run in
                    // this order.
                    val secondMix = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    val secondMixKey = secondRoundMixKey
                    val newLeft: Char = try {
                        // Uses the same cache key and parameter types as the first half-round, so
                        // after the first miss both half-rounds share one Method.
                        var method = ReflectionLookup.methodCache.get(2145744258)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionLookup.resolveClass(packedPositionForGroup.compareTo(0L) + 1879,
                                    (54227 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 36) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLookup.methodCache.put(2145744258, method)
                        }
                        (method as Method).invoke(null, left.code, secondMix, secondShift, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    var method = ReflectionLookup.methodCache.get(-906910401)
                    if (method == null) {
                        method = (ReflectionLookup.resolveClass(Color.blue(0) + 2206,
                                (Drawable.resolveOpacity(0, 0) + 35267).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 16) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-906910401, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of the decoded pairs.
            out[0] = String(decoded, 0, length)
        }

        // Builds a name from the running differences stored in fieldNameTable.
        private fun decodeFieldName(valueSeed: Short, lengthSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
            // The first byte is 119 - valueSeed, e.g. 77 for seed 42, and each later byte is the
            // previous one minus the next table step minus 16.
            var value = 119 - valueSeed
            var position = 58 - offsetSeed * 27
            val table: ByteArray? = fieldNameTable
            // The size shrinks by 23 per lengthSeed step: seed 0 gives 28 bytes and seed 1 gives
            // 5. The start position is 58 - 27*offsetSeed, e.g. 31 for seed 1.
            val size = 28 - lengthSeed * 23
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                position++
                value = last + -value - 16
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte() wraps each value to 8 bits, and ISO-8859-1 turns each byte into one
                // char, so the name has exactly size chars.
                bytes[index] = value.toByte()
                if (index == last) {
                    // The loop exits only here, after the byte at index last is written, so
                    // exactly size - 1 table steps are read.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![position]
                position++
                value = value + -step - 16
            }
        }

        // Builds a name from the running differences stored in lookupNameTable.
        private fun decodeLookupName(valueSeed: Byte, offsetSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            val table: ByteArray? = lookupNameTable
            // Starts at 4 + 15*offsetSeed and builds 16 + 3*lengthSeed bytes; e.g. seeds 1 and 0
            // read from position 19 and give 16 bytes.
            var position = offsetSeed * 15 + 4
            val size = lengthSeed * 3 + 16
            // Each later byte adds the next table step plus 2 to the previous one, the reverse
            // direction of decodeFieldName.
            var value = valueSeed + 105
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                position++
                value = value + last + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the returned name has size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                index++
                position++
                value = value + step + 2
            }
        }
    }
}

/*
 * AdditionalData pairs a key with an optional string, and reading value runs a consistency check
 * before returning that string. The check compares two shared counters kept in a static field of a
 * class found through ReflectionLookup.resolveClass. A timestamp in another static field decides
 * whether those counters are reused or rebuilt from a reflectively obtained seed. When the two
 * counters differ, a VerificationStatus is dispatched and then reported through a method found by
 * reflection. Reflected members are cached in ReflectionLookup.cache under fixed integer keys, and
 * the companion decoders produce the member names used in these lookups.
 */
package com.bp.mobile.bpme.mbasslibrary.model.transactions

import android.graphics.Color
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
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import runtime.MessageManager
import o.ReflectionLookup
import o.VerificationStatus

/**
 * Equality, hashing, copy and destructuring use only key and rawValue, so the check inside value
 * never affects comparisons or collections.
 */
class AdditionalData(val key: String, private val rawValue: String?) {

    // Compares the shared counters (refreshing them when the stored stamp is stale)
    // and reports a mismatch before handing out the value.
    val value: String?
        get() {
            // upToDate is true only when a stamp has been stored and is recent enough against a
            // clock read by reflection; any exception while reading it is rethrown as a bare
            // RuntimeException without its cause.
            val upToDate: Boolean = try {
                val elapsed = SystemClock.elapsedRealtimeNanos()
                // elapsedRealtimeNanos is positive once the device has booted, so the first
                // argument works out to 134 - 1 = 133, the same class id used where the counters
                // are read and written.
                val holder = ReflectionLookup.resolveClass(
                    134 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                    (50533 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 4
                ) as Class<*>
                val b = encodedBytes[13]
                val b1 = encodedBytes[19]
                val fieldName = arrayOfNulls<Any>(1)
                // The stamp field name comes from encodedBytes[13] and [19] in this order; the
                // counters field is decoded from the same two bytes swapped, so the byte order
                // alone selects which static field is used.
                decodeEncodedName(b, b, b1.toShort(), fieldName)
                val stamp = holder.getField(fieldName[0] as String).getLong(null)
                // A stored -1 means no stamp has been set yet, which forces the rebuild branch.
                if (stamp == -1L) {
                    false
                } else {
                    val className = arrayOfNulls<Any>(1)
                    decryptName(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 22, className)
                    val clock = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(intArrayOf(), 15 - (ViewConfiguration.getTouchSlop() shr 8), methodName)
                    // The stamp may trail the clock by up to 2038 units; for example, a stamp of
                    // 1000 against a clock of 3000 gives 3038 >= 3000, so the counters are reused,
                    // while a clock of 3100 forces a rebuild.
                    stamp + 2038L >= (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // counters holds two single-element IntArrays: index 0 is compared as the actual value
            // and index 1 as the expected value.
            val counters: Array<Any?>
            if (upToDate) {
                val holder = ReflectionLookup.resolveClass(
                    133 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    ((Process.myTid() shr 22) + 50533).toChar(),
                    Color.alpha(0) + 3
                ) as Class<*>
                val bytes = encodedBytes
                val b = bytes[19]
                val b1 = bytes[13]
                val fieldName = arrayOfNulls<Any>(1)
                decodeEncodedName(b, b, b1.toShort(), fieldName)
                @Suppress("UNCHECKED_CAST")
                counters = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // The no-argument constructor is looked up once and cached under -445052333; a
                // reflective failure is rethrown as its cause, so the underlying exception reaches
                // the caller instead of the reflection wrapper.
                val instance = try {
                    var constructor = ReflectionLookup.cache.get(-445052333)
                    if (constructor == null) {
                        constructor = (ReflectionLookup.resolveClass(
                            210 - TextUtils.indexOf("", ""),
                            (54590 - KeyEvent.normalizeMetaState(0)).toChar(),
                            23 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getDeclaredConstructor()
                        ReflectionLookup.cache.put(-445052333, constructor)
                    }
                    (constructor as Constructor<*>).newInstance()
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The seed comes from a static method that takes the fresh instance as its only
                // argument; its name is decoded with the same byte order as the stamp field, and
                // it is cached under 237810413.
                val seed = try {
                    val args = arrayOf<Any?>(instance)
                    var method = ReflectionLookup.cache.get(237810413)
                    if (method == null) {
                        val holder = ReflectionLookup.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 133,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 50533).toChar(),
                            2 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b = encodedBytes[13]
                        val b1 = encodedBytes[19]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeEncodedName(b, b, b1.toShort(), methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            ReflectionLookup.resolveClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 136,
                                (65432 - Color.red(0)).toChar(),
                                View.MeasureSpec.getMode(0) + 24
                            ) as Class<*>
                        )
                        ReflectionLookup.cache.put(237810413, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // A rebuilt pair starts with actual 0 and expected equal to the seed, so the
                // comparison below reports a mismatch unless the two agree; a seed of 7, for
                // example, leaves 0 against 7.
                counters = arrayOf(IntArray(1), IntArray(1))
                (counters[0] as IntArray)[0] = 0
                (counters[1] as IntArray)[0] = seed
                val counterHolder = ReflectionLookup.resolveClass(
                    TextUtils.lastIndexOf("", '0') + 134,
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 50533).toChar(),
                    3 - TextUtils.getTrimmedLength("")
                ) as Class<*>
                val bytes = encodedBytes
                val b = bytes[19]
                val b1 = bytes[13]
                val counterField = arrayOfNulls<Any>(1)
                decodeEncodedName(b, b, b1.toShort(), counterField)
                // Publishing the new pair in the static field lets later reads take the reuse
                // branch while the stamp stays fresh.
                counterHolder.getField(counterField[0] as String).set(null, counters)

                // currentThreadTimeMillis is never negative, so the second argument is 23 - 1 =
                // 22, the same length decoded for the clock class name when the stamp is checked.
                val now = try {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val className = arrayOfNulls<Any>(1)
                    decryptName(
                        intArrayOf(),
                        23 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        className
                    )
                    val clock = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(intArrayOf(), KeyEvent.keyCodeFromString("") + 15, methodName)
                    clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // complexToFraction of 0 yields 0.0, so the class id is 133 - 0 = 133, the same
                // holder that carries the stamp field.
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val stampHolder = ReflectionLookup.resolveClass(
                    133 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    (50532 - Process.getGidForName("")).toChar(),
                    3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>
                val bytes1 = encodedBytes
                val b2 = bytes1[13]
                val b3 = bytes1[19]
                val stampField = arrayOfNulls<Any>(1)
                decodeEncodedName(b2, b2, b3.toShort(), stampField)
                // Storing the current clock value as the new stamp means that reads within the
                // next 2038 units reuse the pair just built.
                stampHolder.getField(stampField[0] as String).set(null, now)
            }

            val expected = (counters[1] as IntArray)[0]
            val actual = (counters[0] as IntArray)[0]
            // The counters are compared on both branches, whether they were reused or just
            // rebuilt.
            if (actual != expected) {
                val status = VerificationStatus(actual, expected, 4096)
                MessageManager.dispatch(status)
                // The upper 32 bits of packedValue are shifted down and combined with 0xb00000000;
                // an upper half of 0x5, for example, gives 0xb00000005.
                val code = ((status.packedValue() shr 32) and 0xffffffffL) or 0xb00000000L
                // read is a static no-argument method cached under -1673901625, and its result
                // becomes the receiver of the reporting call below.
                val reader = try {
                    var method = ReflectionLookup.cache.get(-1673901625)
                    if (method == null) {
                        val classId = Color.red(0) + 1677
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionLookup.resolveClass(
                            classId,
                            (64207 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                            Process.getGidForName("") + 24
                        ) as Class<*>).getMethod("read")
                        ReflectionLookup.cache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val messages: List<String> = status.messages
                try {
                    // The reporting call receives a fixed int, the derived code, the status
                    // messages and a null string, matching the four parameter types requested in
                    // getMethod.
                    val args = arrayOf<Any?>(965837999, code, messages, null)
                    var method = ReflectionLookup.cache.get(-735957005)
                    if (method == null) {
                        val classId = 1651 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val charId = View.MeasureSpec.getMode(0).toChar()
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionLookup.resolveClass(
                            classId,
                            charId,
                            26 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionLookup.cache.put(-735957005, method)
                    }
                    (method as Method).invoke(reader, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The stored string is returned whatever the comparison found; only an exception from
            // one of the reflective steps prevents the return.
            return rawValue
        }

    /**
     * Destructuring yields key first and rawValue second, in constructor order.
     */
    operator fun component1(): String = key

    operator fun component2(): String? = rawValue

    /**
     * The parameter named value maps onto rawValue, so copy does not run the check performed by
     * the value getter.
     */
    fun copy(key: String = this.key, value: String? = this.rawValue): AdditionalData = AdditionalData(key, value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalData) return false
        if (key != other.key) return false
        if (rawValue != other.rawValue) return false
        return true
    }

    /**
     * A null rawValue contributes 0, so for a key with hash h the result is 31 * h.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + (rawValue?.hashCode() ?: 0)

    override fun toString(): String = "AdditionalData(key=$key, value=$rawValue)"

    companion object {
        /**
         * Byte table read only by decodeEncodedLabel, starting at index keyLen * 2 + 4.
         */
        @JvmField
        val dataBytes = byteArrayOf()
        const val seedA = 231
        /**
         * Byte table read by decodeEncodedName as a running sum of steps, and indexed directly at
         * 13 and 19 by the value getter.
         */
        @JvmField
        val encodedBytes = byteArrayOf()
        const val seedB = 101
        /**
         * Source words for the round keys in decryptName; each word passes through a reflective
         * int-to-int mapping before use.
         */
        private var keyWords: IntArray? = intArrayOf()

        /**
         * Builds a string of 1 - 3 * writeStart bytes, starting from 71 - 6 * keyStart and adding
         * one dataBytes entry per further byte.
         */
        private fun decodeEncodedLabel(
            keyStart: Int,
            writeStart: Int,
            keyLen: Int,
            result: Array<Any?>
        ) {
            var value = 71 - (keyStart * 6)
            var i = keyLen * 2 + 4
            val n = 1 - (writeStart * 3)
            val source: ByteArray? = dataBytes
            val array = ByteArray(n)
            val length = n - 1
            var j = 0
            // A null table shifts the start value and index instead of failing at this point.
            if (source == null) {
                value += i
                i++
            }
            while (true) {
                array[j] = value.toByte()
                val next = j + 1
                // The exit test comes after the write, so exactly n bytes are written and the
                // table is read n - 1 times; with writeStart 0 a single byte is written and no
                // table entry is read.
                if (j == length) break
                value += source!![i]
                i++
                j = next
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            result[0] = String(array, Charsets.ISO_8859_1)
        }

        /**
         * Builds a string of 17 * writeStart + 28 bytes, starting at 82 - 5 * keyStart and reading
         * steps from encodedBytes at index keyLen * 44 + 4 onward.
         */
        private fun decodeEncodedName(
            keyStart: Byte,
            writeStart: Byte,
            keyLen: Short,
            result: Array<Any?>
        ) {
            var num = 82 - (keyStart * 5)
            val source: ByteArray? = encodedBytes
            var num2 = keyLen * 44 + 4
            val size = writeStart * 17 + 28
            val array = ByteArray(size)
            var num3 = 0
            // With a null table the start index moves by one and the start value is offset by size
            // - 15.
            if (source == null) {
                num2++
                num = size + num - 15
            }
            while (true) {
                val num5 = num3 + 1
                array[num3] = num.toByte()
                if (num5 == size) {
                    break
                }
                val step = source!![num2]
                num2++
                num = num + step - 15
                num3 = num5
            }
            result[0] = String(array, Charsets.ISO_8859_1)
        }

        // Decodes a name from pairs of 32-bit words with 16 Feistel rounds keyed by keyWords.
        private fun decryptName(encrypted: IntArray, n: Int, result: Array<Any?>) {
            val cs = CipherState()
            val block = CharArray(4)
            val cArray = CharArray(encrypted.size * 2)
            val lookupKey = 640190520

            // This first mapped copy is used only for its length, which sizes roundKeys.
            var keys = keyWords
            if (keys != null) {
                val count = keys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val word = keys[index]
                    val converted = try {
                        val args = arrayOf<Any?>(word)
                        // Both mapping passes share lookupKey, so whichever pass resolves the
                        // method first fills the cache for the other.
                        var method = ReflectionLookup.cache.get(lookupKey)
                        if (method == null) {
                            method = (ReflectionLookup.resolveClass(
                                2304 - (ViewConfiguration.getTapTimeout() shr 16),
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                View.combineMeasuredStates(0, 0) + 34
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLookup.cache.put(lookupKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                keys = mapped
            }
            val length = keys!!.size
            val roundKeys = IntArray(length)

            // The second pass maps keyWords again and copies the result into roundKeys; the rounds
            // read indexes 0 through 17, so at least 18 words are needed.
            var keyCopy = keyWords
            if (keyCopy != null) {
                val count = keyCopy.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val word = keyCopy[index]
                    val converted = try {
                        val args = arrayOf<Any?>(word)
                        var method = ReflectionLookup.cache.get(lookupKey)
                        if (method == null) {
                            method = (ReflectionLookup.resolveClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 2304,
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                34 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLookup.cache.put(lookupKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                keyCopy = mapped
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, length)

            cs.position = 0
            // Each iteration consumes two ints and emits four chars; the body never changes
            // cs.position itself, and the reflective call that receives cs at the end of the body
            // is the only step that can move it on.
            while (cs.position < encrypted.size) {
                // Each int is split into its high and low 16-bit halves; 0x12345678, for example,
                // becomes 0x1234 and 0x5678, which are then rejoined into left and right.
                block[0] = (encrypted[cs.position] shr 16).toChar()
                block[1] = encrypted[cs.position].toChar()
                block[2] = (encrypted[cs.position + 1] shr 16).toChar()
                block[3] = encrypted[cs.position + 1].toChar()
                cs.left = (block[0].code shl 16) + block[1].code
                cs.right = (block[2].code shl 16) + block[3].code
                // permuteKeys runs before the rounds and again after each block, so every block
                // sees a different ordering of roundKeys.
                CipherState.permuteKeys(roundKeys)
                for (round in 0 until 16) {
                    cs.left = cs.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(cs.left)
                    // Each round's new right half comes from a reflective call given cs and the
                    // mixed value, and the old right half becomes the new left half.
                    val next = try {
                        val args = arrayOf<Any?>(cs, mixed, cs, cs)
                        var method = ReflectionLookup.cache.get(-1378748292)
                        if (method == null) {
                            val classId = 327 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val target = ReflectionLookup.resolveClass(
                                classId,
                                ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 15381).toChar(),
                                27 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            ) as Class<*>
                            // seedA is odd, so b is 1 and b1 is 0, giving the label decoder a
                            // writeStart of 0.
                            val b = (seedA and 1).toByte()
                            val b1 = (b - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeEncodedLabel(b.toInt(), b1.toInt(), b1.toInt(), methodName)
                            method = target.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionLookup.cache.put(-1378748292, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs.left = cs.right
                    cs.right = next
                }
                // This swap undoes the exchange made by the last round, and roundKeys[16] and [17]
                // are then applied once to the two halves.
                val swap = cs.left
                cs.left = cs.right
                cs.right = swap
                cs.right = cs.right xor roundKeys[16]
                cs.left = cs.left xor roundKeys[17]
                // ushr keeps the high half free of sign bits when a negative word is split back
                // into chars.
                block[0] = (cs.left ushr 16).toChar()
                block[1] = cs.left.toChar()
                block[2] = (cs.right ushr 16).toChar()
                block[3] = cs.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // Chars are written at position * 2; position 2, for example, fills indexes 4
                // through 7.
                cArray[cs.position * 2] = block[0]
                cArray[cs.position * 2 + 1] = block[1]
                cArray[cs.position * 2 + 2] = block[2]
                cArray[cs.position * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(cs, cs)
                    var method = ReflectionLookup.cache.get(2092471890)
                    if (method == null) {
                        val target = ReflectionLookup.resolveClass(
                            1207 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ((Process.myPid() shr 22) + 40280).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 3
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val methodName = arrayOfNulls<Any>(1)
                        decodeEncodedLabel(b.toInt(), b1.toInt(), b1.toInt(), methodName)
                        method = target.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.cache.put(2092471890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first n decoded chars form the name, so padding in the final block is
            // dropped.
            result[0] = String(cArray, 0, n)
        }
    }
}

/*
 * Holds four nullable registration strings and gives them data-class-style destructuring, copy,
 * equality, hashing and text. Every read of regIdentifier first runs a check: it reads a stored
 * timestamp and, when that is unset or stale, builds a new pair of counters, stores them and the
 * current time in static fields of reflectively resolved classes, and otherwise reads the stored
 * counters. If the two counters differ, an IntegrityReport is built, attached to MessageManager
 * and handed to a reporter object. Field names come from decodeName and decodeTableName over the
 * companion byte arrays, class and method names from decryptString. Reflective handles are kept in
 * ClassResolver.methodCache under fixed integer keys.
 */
package com.bp.mobile.bpme.registrationlibrary.registerservice.registerresponse

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import protection.CipherState
import protection.ClassResolver
import protection.IntegrityReport
import protection.MessageManager

/**
 * regIdentifier is a plain constructor parameter here so that the property below can define its
 * own getter while its backing field still starts from this argument.
 */
class RegisterResponse(
    var userId: String? = null,
    regIdentifier: String? = null,
    val redirect: String? = null,
    val message: String? = null
) {
    // Runs the integrity check (refreshing the stored counters when needed) before returning the value.
    var regIdentifier: String? = regIdentifier
        get() {
            // Assigned exactly once on either branch below; slot 0 holds the expected count and
            // slot 1 the actual count, each wrapped in a one-element IntArray.
            val counters: Array<Any?>
            // Becomes true when the stored timestamp is the -1 marker or is older than the allowed
            // gap, forcing the counters to be rebuilt.
            var refresh = false
            try {
                val holderClass = ClassResolver.resolve(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 133,
                    (50533 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    2 - TextUtils.lastIndexOf("", '0')
                ) as Class<*>
                // The same three seeds (nameBytes[19], its negation from nameBytes[13],
                // nameBytes[13]) are used again before the reflective lookup and before storing
                // the time. Because decodeName is deterministic, all three places decode the same
                // name.
                val lengthSeed = nameBytes[19]
                val valueSeed = (-nameBytes[13]).toByte()
                val offsetSeed = nameBytes[13]
                val fieldName = arrayOfNulls<Any>(1)
                decodeName(lengthSeed.toInt(), valueSeed.toShort(), offsetSeed, fieldName)
                // Static long field read with a null receiver; -1 means no check time has been
                // recorded yet.
                val lastCheck = holderClass.getField(fieldName[0] as String).getLong(null)
                if (lastCheck == -1L) {
                    refresh = true
                } else {
                    val clockClassData = intArrayOf()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // compareTo yields -1, 0 or 1, so for any thread time of zero or more this
                    // length is 23 - 1 = 22 characters.
                    val clockClassLength = 23 - threadTime.compareTo(-1L)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptString(clockClassData, clockClassLength, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodData = intArrayOf()
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    // A positive CPU time gives length 15 and a zero CPU time gives 14.
                    val clockMethodLength = cpuTime.compareTo(0L) + 14
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptString(clockMethodData, clockMethodLength, clockMethodName)
                    // Stale when the stored time plus 1871 is still below the value returned by
                    // the reflectively invoked static clock method.
                    if (lastCheck + 1871L <
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    ) {
                        refresh = true
                    }
                }
            } catch (e: Exception) {
                // Any failure in the lookup or invocation is replaced by a RuntimeException that
                // carries neither a message nor the original cause.
                throw RuntimeException()
            }
            // Fresh path: the counters stored on an earlier refresh are reused as they are.
            if (!refresh) {
                val holderClass = ClassResolver.resolve(
                    (android.os.Process.myTid() shr 22) + 133,
                    (TextUtils.indexOf("", "") + 50533).toChar(),
                    3 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>
                val bytes = nameBytes
                val lengthSeed = (-bytes[13]).toByte()
                val valueSeed = bytes[19]
                val fieldName = arrayOfNulls<Any>(1)
                // These seeds are the swapped counterparts of the timestamp seeds, with the offset
                // built as nameBytes[19] OR 0x2b. The refresh path repeats the same arguments, so
                // the field read here is the one written there.
                decodeName(lengthSeed.toInt(), valueSeed.toShort(), (valueSeed.toInt() or 0x2b).toByte(), fieldName)
                // Unchecked cast that relies on the field holding the two-IntArray array written
                // during a refresh.
                counters = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Builds a new checker through a no-argument constructor. The constructor is
                // resolved once and then reused from methodCache under -445052333.
                val checker: Any = try {
                    var cached: Any? = ClassResolver.methodCache[-445052333]
                    if (cached == null) {
                        val classIndex = 210 - View.resolveSize(0, 0)
                        val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 54591).toChar()
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        cached = (ClassResolver.resolve(classIndex, classKey, 25 - realtime.compareTo(0L)) as Class<*>)
                            .getDeclaredConstructor()
                        ClassResolver.methodCache.put(-445052333, cached)
                    }
                    (cached as Constructor<*>).newInstance()
                } catch (e: Throwable) {
                    // Reflection wraps failures from the called code; rethrowing the cause
                    // surfaces the original exception, and a failure without a cause is rethrown
                    // unchanged. The same unwrapping follows every reflective call here.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The actual counter value comes from a static method that takes the checker as
                // its only argument. That method is found by the decoded name and a resolved
                // parameter class, and is cached under 237810413.
                val counterValue: Int = try {
                    val args = arrayOf<Any?>(checker)
                    var cached: Any? = ClassResolver.methodCache[237810413]
                    if (cached == null) {
                        val holderClass = ClassResolver.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 133,
                            (50533 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            View.resolveSize(0, 0) + 3
                        ) as Class<*>
                        val lengthSeed = nameBytes[19]
                        val valueSeed = (-nameBytes[13]).toByte()
                        val offsetSeed = nameBytes[13]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(lengthSeed.toInt(), valueSeed.toShort(), offsetSeed, methodName)
                        cached = holderClass.getMethod(
                            methodName[0] as String,
                            ClassResolver.resolve(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 136,
                                (Color.argb(0, 0, 0, 0) + 65432).toChar(),
                                android.os.Process.getGidForName("") + 25
                            ) as Class<*>
                        )
                        ClassResolver.methodCache.put(237810413, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Expected is fixed at 0 and actual is the value just computed, so right after a
                // refresh a mismatch is reported exactly when counterValue is nonzero.
                counters = arrayOf<Any?>(IntArray(1), IntArray(1))
                (counters[0] as IntArray)[0] = 0
                (counters[1] as IntArray)[0] = counterValue
                val classIndex = ExpandableListView.getPackedPositionChild(0L) + 134
                val uptime = SystemClock.uptimeMillis()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val countersHolder = ClassResolver.resolve(
                    classIndex,
                    (50534 - uptime.compareTo(0L)).toChar(),
                    scrollFriction.compareTo(0.0f) + 2
                ) as Class<*>
                val bytes = nameBytes
                val lengthSeed = (-bytes[13]).toByte()
                val valueSeed = bytes[19]
                val countersField = arrayOfNulls<Any>(1)
                decodeName(lengthSeed.toInt(), valueSeed.toShort(), (valueSeed.toInt() or 0x2b).toByte(), countersField)
                // Publishes the new counters in a static field, so later reads within the allowed
                // gap take the fresh path and see the same pair.
                countersHolder.getField(countersField[0] as String).set(null, counters)
                // Reads the current time from the same kind of reflectively named clock method
                // used in the staleness test.
                val now: Long = try {
                    val clockClassData = intArrayOf()
                    val clockClassLength = ImageFormat.getBitsPerPixel(0) + 23
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptString(clockClassData, clockClassLength, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodData = intArrayOf()
                    val clockMethodLength = TextUtils.indexOf("", "", 0, 0) + 15
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptString(clockMethodData, clockMethodLength, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val lastCheckHolder = ClassResolver.resolve(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 133,
                    (50532 - TextUtils.indexOf("", '0')).toChar(),
                    KeyEvent.normalizeMetaState(0) + 3
                ) as Class<*>
                val timeBytes = nameBytes
                val timeLengthSeed = timeBytes[19]
                val timeValueSeed = (-timeBytes[13]).toByte()
                val timeOffsetSeed = timeBytes[13]
                val lastCheckField = arrayOfNulls<Any>(1)
                decodeName(timeLengthSeed.toInt(), timeValueSeed.toShort(), timeOffsetSeed, lastCheckField)
                // Recording the time here opens a new window. Reads until the clock passes now +
                // 1871 skip the rebuild.
                lastCheckHolder.getField(lastCheckField[0] as String).set(null, now)
            }
            val actual = (counters[1] as IntArray)[0]
            val expected = (counters[0] as IntArray)[0]
            // A mismatch only triggers reporting and never changes the returned value; only
            // exceptions interrupt the getter.
            if (expected != actual) {
                // The report takes the expected count, the actual count and a fixed 4096.
                val report = IntegrityReport(expected, actual, 4096)
                MessageManager.attach(report)
                // Moves the high 32 bits of the packed code into the low 32 bits and sets bits 32
                // to 35 to binary 1011. For example, a packed value whose high word is 5 gives
                // 0xB00000005.
                val code = (report.packedCode() shr 32 and 0xffffffffL) or 0xb00000000L
                // The reporter is the result of a static, no-argument method named read, cached
                // under -1673901625.
                val reporter: Any? = try {
                    var cached: Any? = ClassResolver.methodCache[-1673901625]
                    if (cached == null) {
                        cached = (ClassResolver.resolve(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1678,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 64206).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 23
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, cached)
                    }
                    (cached as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details: List<String> = report.details
                try {
                    // Argument order follows the cached method's signature: an int constant, the
                    // long code, the details list and a null string.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = 30425139
                    var cached: Any? = ClassResolver.methodCache[-735957005]
                    if (cached == null) {
                        val classIndex = 1651 - TextUtils.getTrimmedLength("")
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        cached = (ClassResolver.resolve(
                            classIndex,
                            (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 26
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ClassResolver.methodCache.put(-735957005, cached)
                    }
                    (cached as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Returns the backing field, the value from the constructor or from copy.
            return field
        }

    operator fun component1(): String? = userId

    /**
     * Goes through the custom getter, so destructuring the second component runs the full check.
     */
    operator fun component2(): String? = regIdentifier

    operator fun component3(): String? = redirect

    operator fun component4(): String? = message

    /**
     * Defaults read the current properties, so calling copy without a regIdentifier argument still
     * runs the getter's check once.
     */
    fun copy(
        userId: String? = this.userId,
        regIdentifier: String? = this.regIdentifier,
        redirect: String? = this.redirect,
        message: String? = this.message
    ): RegisterResponse = RegisterResponse(userId, regIdentifier, redirect, message)

    /**
     * Compares all four properties in declaration order and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegisterResponse) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        // Both sides read through the custom getter, so this comparison can run the check twice.
        if (regIdentifier != other.regIdentifier) {
            return false
        }
        if (redirect != other.redirect) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    /**
     * Combines the four hashes with multiplier 31, with null counting as 0; for example, all four
     * null gives 0. It runs the getter check once.
     */
    override fun hashCode(): Int {
        val userIdHash = userId?.hashCode() ?: 0
        val regIdentifierHash = regIdentifier?.hashCode() ?: 0
        val redirectHash = redirect?.hashCode() ?: 0
        return ((userIdHash * 31 + regIdentifierHash) * 31 + redirectHash) * 31 + (message?.hashCode() ?: 0)
    }

    /**
     * String interpolation reads regIdentifier through its getter, so printing the object also
     * runs the check.
     */
    override fun toString(): String =
        "RegisterResponse(userId=$userId, regIdentifier=$regIdentifier, redirect=$redirect, message=$message)"

    companion object {
        /**
         * Byte source for decodeTableName. Each byte read there is subtracted from the running
         * value.
         */
        @JvmField
        val tableBytes = byteArrayOf()

        @JvmField
        val tableBytesSeed = 188

        /**
         * Byte source for decodeName. Each byte read there is subtracted, together with 15, from
         * the running value.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameBytesSeed = 149

        /**
         * Raw key words. decryptString passes each one through a reflectively found static
         * int-to-int method before using it as a round key.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Decrypts the encoded words block by block with the round keys derived from cipherKey.
        private fun decryptString(encrypted: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves and the block index through the rounds. It is
            // also handed to the reflective helpers, which receive it as their object arguments.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            // This first mapped copy is used only for its size, which sets how many round keys are
            // kept. A null cipherKey fails at the not-null assertion below.
            var keys: IntArray? = cipherKey
            val cacheKey = 640190520
            if (keys != null) {
                val count = keys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val word = keys[index]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(word)
                        // Both mapping loops share cache key 640190520, so whichever loop resolves
                        // the method first supplies it to the other.
                        var cached: Any? = ClassResolver.methodCache[cacheKey]
                        if (cached == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            cached = (ClassResolver.resolve(
                                2304 - degrees.compareTo(0.0),
                                TextUtils.indexOf("", "", 0).toChar(),
                                34 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(cacheKey, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = decoded
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // A second mapped copy of cipherKey becomes the working round keys, leaving the
            // companion array itself unchanged.
            var sourceKeys: IntArray? = cipherKey
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val word = sourceKeys[index]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(word)
                        var cached: Any? = ClassResolver.methodCache[cacheKey]
                        if (cached == null) {
                            val classIndex = 2304 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val classKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            cached = (ClassResolver.resolve(
                                classIndex,
                                classKey,
                                35 - zoomControlsTimeout.compareTo(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(cacheKey, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = decoded
                }
                sourceKeys = mapped
            }
            // Copies keyCount mapped words. The rounds index keys 0 to 17, so at least 18 words
            // are needed.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each block consumes two ints, so the encrypted array needs an even length. The loop
            // itself never changes state.index; only the reflective calls that receive state can
            // advance it.
            while (state.index < encrypted.size) {
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                // Splitting into 16-bit chars and joining again yields the original ints. For
                // example, 0x12345678 becomes 0x1234 and 0x5678 and then 0x12345678 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Rearranges the round keys before the rounds; it is called again after the output
                // words are taken.
                CipherState.swapKeys(roundKeys)
                // Sixteen Feistel-style rounds: the left half is XORed with a round key and mixed,
                // a reflective helper returns the new right half, and the old right half moves to
                // the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var cached: Any? = ClassResolver.methodCache[-1378748292]
                        if (cached == null) {
                            val holderClass = ClassResolver.resolve(
                                327 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (15381 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                25 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val seed: Byte = zero
                            val methodName = arrayOfNulls<Any>(1)
                            // With all three seeds zero, decodeTableName starts at value 65 with
                            // length 1, so the method name is one character with byte 65 and
                            // tableBytes is never read.
                            decodeTableName(zero, seed.toShort(), seed, methodName)
                            cached = holderClass.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(-1378748292, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Shifts the halves so that the next round works on the other half.
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the final whitening with round keys 16 and
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftWord = state.left
                val rightWord = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeys(roundKeys)
                // Output chars go at twice the block index. Two ints become four chars, which is
                // why chars was sized at twice the input length.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var cached: Any? = ClassResolver.methodCache[2092471890]
                    if (cached == null) {
                        val holderClass = ClassResolver.resolve(
                            1207 - ExpandableListView.getPackedPositionGroup(0L),
                            (40280 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 3
                        ) as Class<*>
                        val one: Byte = 1
                        val seed = (one - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // Seeds 1, 0, 0 give value 6 + 65 = 71 with length 1, again a
                        // one-character name that needs no bytes from tableBytes.
                        decodeTableName(one, seed.toShort(), seed, methodName)
                        cached = holderClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(2092471890, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps only the first length chars. length must not exceed the chars produced, which
            // is twice the input size.
            out[0] = String(chars, 0, length)
        }

        // Builds a name from the running sum over nameBytes.
        private fun decodeName(lengthSeed: Int, valueSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
            val source = nameBytes
            val length = 45 - lengthSeed * 17
            var value = 82 - valueSeed * 5
            // The offset is incremented before each read, so the first byte consumed is
            // source[offsetSeed + 5].
            var offset = offsetSeed + 4
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                value = last + -offset - 15
                position = 0
            } else {
                position = 0
            }
            while (true) {
                offset++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte keeps only its low eight bits, and ISO-8859-1 maps every byte to
                    // exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -source[offset] - 15
            }
        }

        // Builds a name from the running sum over tableBytes.
        private fun decodeTableName(valueSeed: Byte, offsetSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            var value = valueSeed * 6 + 65
            // Length is 1 - 3 × lengthSeed, so only a zero or negative seed gives a usable
            // positive length.
            val length = 1 - lengthSeed * 3
            var offset = 3 - offsetSeed * 2
            val source = tableBytes
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value += -offset
                position = 0
            } else {
                position = 0
            }
            while (true) {
                offset++
                result[position] = value.toByte()
                // The position is checked after the increment, so a one-byte name returns before
                // any tableBytes entry is read.
                if (++position == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the tableBytes entry at the already
                // advanced offset.
                value += -source[offset]
            }
        }
    }
}

/*
 * Holds a reward's category, value and currency as a Gson-mapped value type, and runs a runtime
 * check whenever the value is read through its getter. The getter either reuses a check state kept
 * in a static field of a class loaded through ClassResolver, while a stored timestamp is recent
 * enough, or recomputes that state from an application Context and a checksum of this object, then
 * stores both state and timestamp. When the two result integers in the state differ, it builds an
 * IntegrityStatus and passes it to reporting calls before returning the stored amount. The
 * companion's private decoders rebuild class, field and method names from tables at runtime, and
 * several reflective lookups are memoized in ClassResolver.methodCache under fixed integer keys.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.CipherState
import runtime.ClassResolver
import runtime.IntegrityStatus
import runtime.IntegrityStatusProcessor
import com.google.gson.annotations.SerializedName as SerializedField

/**
 * A reward with its category, value and currency.
 *
 * @property category The category of the reward.
 * @property value The reward's value.
 * @property currency The currency of the reward.
 */
class Reward(category: String, value: Double, currency: String) {
    /**
     * Gson reads and writes this field under the JSON key category; the field: use-site target
     * puts the annotation on the backing field, which is what Gson inspects.
     */
    @field:SerializedField(value = "category")
    val category: String = category

    /**
     * Mapped to the JSON key value but kept private, so outside code reaches the amount through
     * the checked value getter or through component2, copy, equals, hashCode and toString, which
     * read it directly without any check.
     */
    @field:SerializedField(value = "value")
    private val rawValue: Double = value

    /**
     * Mapped to the JSON key currency on the backing field, like category.
     */
    @field:SerializedField(value = "currency")
    val currency: String = currency

    /**
     * Returns the value of the reward after the integrity check state has been verified.
     */
    val value: Double
        get() {
            // The stored check state is reused while its timestamp is still recent.
            val cacheValid: Boolean = try {
                // The holder class comes from ClassResolver using three computed arguments; the
                // name of its timestamp field is decoded separately just below.
                val timestampHolder = ClassResolver.loadClass(
                    160 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>
                // Each decoder writes its result into slot 0 of a one-element array instead of
                // returning it, so every call site allocates such an array and casts out[0] to
                // String.
                val timestampName = arrayOfNulls<Any>(1)
                decodeStringA(
                    stringTableA[19].toInt(),
                    stringTableA[13].toShort(),
                    stringTableA[13].toShort(),
                    timestampName
                )
                // The field is static, so getLong is given null as the receiver.
                val timestamp = timestampHolder.getField(timestampName[0] as String).getLong(null)
                // A stored timestamp of -1 means no usable state, so the getter goes straight to
                // the recompute path.
                if (timestamp == -1L) {
                    false
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        (98 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                        MotionEvent.axisFromString("") + 23,
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 77).toByte(),
                        Color.alpha(0) + 15,
                        clockMethodName
                    )
                    // The cached state counts as valid while the stored timestamp plus 2020 is at
                    // least the Long returned by the decoded no-argument method; for example a
                    // timestamp of 10000 stays valid for results up to 12020, and 12021 forces a
                    // recompute.
                    timestamp + 2020L >= clockClass.getDeclaredMethod(clockMethodName[0] as String)
                        .invoke(null) as Long
                }
            } catch (e: Exception) {
                // Any failure in the validity test is rethrown as a bare RuntimeException without
                // the underlying cause, so the getter throws instead of returning the amount.
                throw RuntimeException()
            }

            // Both branches below must assign checkState, an array whose slots 0 and 1 each hold
            // an IntArray.
            val checkState: Array<*>
            if (cacheValid) {
                val stateHolder = ClassResolver.loadClass(
                    TextUtils.indexOf("", '0', 0) + 161,
                    (Process.myTid() shr 22).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 23
                ) as Class<*>
                val stateName = arrayOfNulls<Any>(1)
                decodeStringA(
                    stringTableA[13].toInt(),
                    stringTableA[19].toShort(),
                    stringTableA[19].toShort(),
                    stateName
                )
                // Reuses the state stored by an earlier recompute; the field is static, so one
                // state is shared by every Reward instance.
                checkState = stateHolder.getField(stateName[0] as String).get(null) as Array<*>
            } else {
                // Recompute path: first obtain a Context from a static no-argument method whose
                // class and method names are decoded at runtime.
                val contextClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    (31 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                    26 - View.MeasureSpec.getMode(0),
                    contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                val contextMethodShift = (Color.blue(0) + 121).toByte()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                decodeChars(
                    charArrayOf(),
                    contextMethodShift,
                    19 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    contextMethodName
                )
                // The result may be null; only a non-null result is replaced by its application
                // Context.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a Context the check is skipped, nothing is stored and the amount is
                    // returned unchecked, so the next read tries the recompute again.
                    return rawValue
                }

                // The checksum comes from a static helper that takes this Reward as an Object
                // argument and returns an Int.
                val checksum: Int = try {
                    val args = arrayOf<Any?>(this)
                    // The helper's class and method names come from decodeStringB, with keys
                    // derived from stringTableB[5]: one more than it for the class, its negation
                    // for the method.
                    val classKey = (stringTableB[5] + 1).toByte()
                    val helperClassName = arrayOfNulls<Any>(1)
                    decodeStringB(classKey, classKey.toInt(), classKey.toShort(), helperClassName)
                    val helperClass = Class.forName(helperClassName[0] as String)
                    val methodKey = (-stringTableB[5]).toByte()
                    val helperMethodName = arrayOfNulls<Any>(1)
                    decodeStringB(methodKey, methodKey.toInt(), (methodKey - 1).toByte().toShort(), helperMethodName)
                    helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the target's own
                    // exception, while failures without a cause, such as a failed lookup, are
                    // rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The new state comes from a static method that takes the Context and the
                // checksum, in that order, matching the argument slots filled below.
                checkState = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = checksum
                    args[0] = context
                    // The Method is looked up once and kept in ClassResolver.methodCache under
                    // this key, so later recomputes skip the class load and name decoding; each
                    // key must map to only one method.
                    var method = ClassResolver.methodCache[-1480188594]
                    if (method == null) {
                        val stateClass = ClassResolver.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 160,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            Drawable.resolveOpacity(0, 0) + 22
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringA(
                            stringTableA[19].toInt(),
                            stringTableA[13].toShort(),
                            stringTableA[13].toShort(),
                            methodName
                        )
                        method = stateClass.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache[-1480188594] = method
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Store the new check state.
                val stateHolder = ClassResolver.loadClass(
                    TextUtils.lastIndexOf("", '0') + 161,
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    21 - ImageFormat.getBitsPerPixel(0)
                ) as Class<*>
                val stateName = arrayOfNulls<Any>(1)
                decodeStringA(
                    stringTableA[13].toInt(),
                    stringTableA[19].toShort(),
                    stringTableA[19].toShort(),
                    stateName
                )
                // The fresh state is written to the same static field the cached branch reads, and
                // before the timestamp, so a new timestamp is only stored once its matching state
                // is in place.
                stateHolder.getField(stateName[0] as String).set(null, checkState)

                // Store the time at which the check state was computed.
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        (98 - Color.alpha(0)).toByte(),
                        22 - TextUtils.getOffsetAfter("", 0),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        (77 - Drawable.resolveOpacity(0, 0)).toByte(),
                        15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        clockMethodName
                    )
                    // Same decoded method as in the validity test; its Long result becomes the new
                    // timestamp that later reads compare against.
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampHolder = ClassResolver.loadClass(
                    160 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    22 - Color.argb(0, 0, 0, 0)
                ) as Class<*>
                val timestampName = arrayOfNulls<Any>(1)
                decodeStringA(
                    stringTableA[19].toInt(),
                    stringTableA[13].toShort(),
                    stringTableA[13].toShort(),
                    timestampName
                )
                // Once the timestamp is written, later reads take the cached branch until the
                // window tested earlier runs out.
                timestampHolder.getField(timestampName[0] as String).set(null, now)
            }

            // Slot 1 holds the actual result and slot 0 the expected one; each read takes only the
            // first element of its IntArray.
            val actual = (checkState[1] as IntArray)[0]
            val expected = (checkState[0] as IntArray)[0]
            // Report a mismatch between the expected and the actual check result.
            if (expected != actual) {
                // The status is built from expected, actual and the constant 512, then handed to
                // IntegrityStatusProcessor before any reporting call.
                val status = IntegrityStatus(expected, actual, 512)
                IntegrityStatusProcessor.process(status)
                // Takes the upper 32 bits of the packed code and ORs in 0x700000000; for example a
                // packed code of 0x0000000500000000 becomes 0x5, then 0x700000005.
                val code = status.packedCode() shr 32 and 0xffffffffL or 0x700000000L
                // reporter is the result of a static no-argument method named read on a class from
                // ClassResolver; it becomes the receiver of the reporting call below.
                val reporter: Any? = try {
                    var method = ClassResolver.methodCache[-1673901625]
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", '0', 0) + 1678
                        val minVolume = AudioTrack.getMinVolume()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.loadClass(
                            classIndex,
                            (64206 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            24 - globalActionKeyTimeout.compareTo(0L)
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache[-1673901625] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // details is read after IntegrityStatusProcessor.process has run on the status.
                val details = status.details
                try {
                    // The arguments are the constant -1612886015, the derived code, the status
                    // details and null, matching the int, long, List and String parameters of the
                    // method looked up below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = -1612886015
                    // Cached like the other lookups, but unlike them this method is invoked on the
                    // reporter object rather than statically.
                    var method = ClassResolver.methodCache[-735957005]
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1651,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 26
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ClassResolver.methodCache[-735957005] = method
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

            // Reached on both a match and a reported mismatch, so the check never changes the
            // amount returned; the other paths end by throwing.
            return rawValue
        }

    /**
     * Destructuring reads rawValue directly, so component2 does not run the check that the value
     * getter performs.
     */
    operator fun component1(): String = category

    operator fun component2(): Double = rawValue

    operator fun component3(): String = currency

    /**
     * Defaults use the raw stored amount rather than the checked getter, so copying never triggers
     * the check.
     */
    fun copy(
        category: String = this.category,
        value: Double = this.rawValue,
        currency: String = this.currency
    ): Reward = Reward(category, value, currency)

    /**
     * Compares all three stored fields; the amount goes through Double.compareTo, so NaN equals
     * NaN and 0.0 differs from -0.0, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Reward) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (rawValue.compareTo(other.rawValue) != 0) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        return true
    }

    /**
     * Standard 31-based combination of the same three fields that equals compares.
     */
    override fun hashCode(): Int =
        (category.hashCode() * 31 + rawValue.hashCode()) * 31 + currency.hashCode()

    /**
     * Prints rawValue, so logging a Reward does not trigger the check.
     */
    override fun toString(): String =
        "Reward(category=$category, value=$rawValue, currency=$currency)"

    /**
     * The tables and seeds are shared by every instance; the decoders below read them at positions
     * fixed by the arguments each call site passes.
     */
    companion object {
        /**
         * Encoded names read by [decodeStringA].
         */
        @JvmField
        val stringTableA: ByteArray = byteArrayOf()

        @JvmField
        val seedA: Int = 184

        /**
         * Encoded names read by [decodeStringB].
         */
        private val stringTableB: ByteArray = byteArrayOf()

        @JvmField
        val seedB: Int = 173

        /**
         * Encoded names read by [decodeStringD].
         */
        @JvmField
        val stringTableD: ByteArray = byteArrayOf()

        @JvmField
        val seedD: Int = 138

        /**
         * Encoded alphabet used by [decodeChars].
         */
        private val stringTableC: CharArray = charArrayOf()

        /**
         * Encoded row width of the alphabet used by [decodeChars].
         */
        private val seedC: Char = '\u8315'

        /**
         * Decodes a name from [stringTableA] by adding successive deltas to a start value.
         */
        @JvmStatic
        private fun decodeStringA(indexKey: Int, sizeKey: Short, valueKey: Short, out: Array<Any?>) {
            // Output length is sizeKey*25+20, the table cursor starts at indexKey*44+4 and the
            // first byte is valueKey*4+73; for example keys 0, 1 and 0 give 45 bytes, a cursor
            // starting at 4 and a first byte of 73.
            val size = sizeKey * 25 + 20
            var value = indexKey * 44 + 4
            val table = stringTableA
            val initial = valueKey * 4 + 73
            val decoded = ByteArray(size)
            val last = size - 1
            var cursor = value
            var position = 0
            var delta: Int
            if (table == null) {
                delta = last
            } else {
                // The first byte is written before any table read, so a one-byte result returns
                // without touching the table.
                value = initial
                decoded[position] = value.toByte()
                if (position++ == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                delta = table[cursor].toInt()
            }
            while (true) {
                // Each next byte is the previous value plus the table entry minus 15; value keeps
                // the full Int range and toByte stores only its low 8 bits, so a previous 73 and
                // an entry of 20 give 78.
                value = value + delta - 15
                cursor++
                decoded[position] = value.toByte()
                if (position++ == last) {
                    break
                }
                delta = table[cursor].toInt()
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so bytes and
            // name characters correspond one to one.
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }

        /**
         * Decodes a name from [stringTableD] by subtracting successive deltas from a start value.
         */
        @JvmStatic
        private fun decodeStringD(valueKey: Byte, indexKey: Byte, sizeKey: Short, out: Array<Any?>) {
            // Length is sizeKey*4+1, the table index starts at indexKey*2+4 and the first byte at
            // valueKey*3+111; for example sizeKey 2 gives 9 bytes and indexKey 1 starts reading at
            // index 6.
            val size = sizeKey * 4 + 1
            val table = stringTableD
            var index = indexKey * 2 + 4
            var value = valueKey * 3 + 111
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = -index + last
                index++
            }
            while (true) {
                decoded[position] = value.toByte()
                // The byte is written before the end test, so a one-byte result returns without
                // reading the table.
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[index]
                // Each following byte is the previous value minus the next table entry; for
                // example 100 followed by an entry of 3 gives 97.
                index++
                value = -delta + value
            }
        }

        /**
         * Decodes a name from [stringTableB] by adding successive deltas to a start value.
         */
        @JvmStatic
        private fun decodeStringB(indexKey: Byte, valueKey: Int, sizeKey: Short, out: Array<Any?>) {
            // Start value is 106-valueKey, the index starts at 18-indexKey*15 and is incremented
            // before each read, and the length is sizeKey*3+16; for example keys 1, 1 and 1 give
            // 19 bytes, a first byte of 105 and a first table read at index 4.
            var value = 106 - valueKey
            var index = 18 - indexKey * 15
            val size = sizeKey * 3 + 16
            val table = stringTableB
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = index + value + 2
            }
            while (true) {
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte adds the table entry plus 2 to the previous value, after the
                // index has already moved forward.
                position++
                value = value + table[index] + 2
            }
        }

        /**
         * Decodes [start] pair by pair with a grid cipher over the decoded [stringTableC] alphabet,
         * then removes the final XOR mask.
         */
        @JvmStatic
        private fun decodeChars(start: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // state carries the current pair index, both chars and their row and column positions
            // between this method and the helpers it calls.
            val state = CipherState()
            var alphabet: CharArray = stringTableC
            val cacheKey: Int = -1501169638
            // Each alphabet char is first passed through a static Int-to-Char method found by
            // reflection, and the decoded copy replaces the table for the grid lookups below.
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                for (position in 0 until size) {
                    val encodedChar = alphabet[position]
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        // The alphabet and the width share this cache key, so whichever lookup
                        // runs first fills the cache for the other.
                        var method = ClassResolver.methodCache[cacheKey]
                        if (method == null) {
                            val charClass = ClassResolver.loadClass(
                                1285 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ImageFormat.getBitsPerPixel(0) + 54221).toChar(),
                                3 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringD(zero, zero, zero.toShort(), methodName)
                            method = charClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[cacheKey] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedAlphabet[position] = decodedChar
                }
                alphabet = decodedAlphabet
            }

            val encodedWidth = seedC
            // The grid's row width is decoded through the same Int-to-Char method; its char code
            // is the number of columns used in every index calculation.
            val width: Char = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = ClassResolver.methodCache[cacheKey]
                if (method == null) {
                    val charClass = ClassResolver.loadClass(
                        KeyEvent.normalizeMetaState(0) + 1286,
                        (54220 - Color.argb(0, 0, 0, 0)).toChar(),
                        3 - View.MeasureSpec.getSize(0)
                    ) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringD(zero, zero, zero.toShort(), methodName)
                    method = charClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[cacheKey] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val decoded = CharArray(length)
            val pairedLength: Int
            // With an odd length the last char has no partner and is reduced by shift alone;
            // length 5 pairs positions 0 to 3 and handles position 4 by itself.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (start[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = start[state.index]
                    state.second = start[state.index + 1]
                    // A pair of identical chars skips the grid, and each char is just reduced by
                    // shift.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The result is treated as the first char's column: it is compared with
                        // state.secondColumn, and the branches below read state's row and column
                        // fields for the current pair.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ClassResolver.methodCache[1966249034]
                            if (method == null) {
                                method = (ClassResolver.loadClass(
                                    2690 - TextUtils.getOffsetAfter("", 0),
                                    (KeyEvent.getDeadChar(0, 0) + 23644).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 30
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassResolver.methodCache[1966249034] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same column: the first index comes from another helper, while the second
                        // is row*width+column, so width 8, row 2 and column 3 give index 19.
                        if (column == state.secondColumn) {
                            // Both characters share a column.
                            val firstPosition: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ClassResolver.methodCache[-1860674282]
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    method = (ClassResolver.loadClass(
                                        elapsedRealtimeNanos.compareTo(0L) + 2858,
                                        (ExpandableListView.getPackedPositionType(0L) + 21760).toChar(),
                                        17 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ClassResolver.methodCache[-1860674282] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet[firstPosition]
                            decoded[state.index + 1] = alphabet[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: shift each one column back.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // Adding width before subtracting 1 keeps the remainder non-negative,
                            // so with width 8 column 0 wraps to 7 instead of -1.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet[firstPosition]
                            decoded[state.index + 1] = alphabet[secondPosition]
                        } else {
                            // Rectangle case: swap the columns.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            // Each char keeps its own row and takes the other's column; with width
                            // 8, rows 1 and 3 and columns 2 and 5, the indices are 13 and 26.
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = alphabet[firstPosition]
                            decoded[state.index + 1] = alphabet[secondPosition]
                        }
                    }
                    // Pairs advance by two and the loop stops at pairedLength, so an odd trailing
                    // char, already handled, is never read as part of a pair.
                    state.index += 2
                }
            }

            for (position in 0 until length) {
                // The XOR with 0x359a runs over every position, including the odd tail and
                // same-char pairs, so each decoded char passes through it exactly once.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }

            // Builds the name straight from the chars; unlike the byte decoders, no charset is
            // involved.
            out[0] = String(decoded)
        }
    }
}

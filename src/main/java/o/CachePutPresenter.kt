/*
 * A card-details fragment that pre-selects a country from resource arrays, rewires the country
 * popup, and runs a reflective consistency check when its view is torn down. The check in
 * onDestroyView either reuses a result array kept in a static field of a dynamically loaded class,
 * when a stored timestamp is set and recent, or computes a fresh one and stores both result and
 * time. If the two ints in that result differ, a MismatchReport is recorded and passed to a
 * reporter method. Every class, field and method name used here comes from the companion decoders,
 * which read static tables into a one-slot out array, and resolved Method objects are cached in
 * DynamicClasses.methodCache under fixed int keys.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.AddCardPresenter
import app.AddCardView
import app.BaseAddCardDetailsFragment
import com.bp.mobile.bpme.commonlibrary.ui.widget.ViewWithPopupMenu
import com.bp.mobile.bpme.uk.R
import guard.DynamicClasses
import java.lang.reflect.Method

/**
 * Card-details fragment that supplies its own presenter and overrides country setup, listener
 * wiring and view teardown.
 */
class CachePutPresenter :
    BaseAddCardDetailsFragment(),
    AddCardView {

    // Guess: this screen's country is preset, so its presenter is the one that starts COUNTRY valid.
    override fun getPresenter(): AddCardPresenter =
        CacheTask(
            requireContext(), this,
            PaymentCardRepositoryImpl(requireContext()),
            SchedulerProvider.getInstance()
        )

    /**
     * The display-name and code arrays must be parallel, so one index serves both. The default
     * code must appear in the codes array: otherwise indexOf gives -1 and the lookup into
     * countries throws ArrayIndexOutOfBoundsException.
     */
    override fun populate(payload: PayloadResponse) {
        super.populate(payload)

        val countries = resources.getStringArray(2130903063)
        val defaultCountry = getString(2131888247)
        val countryCodes = resources.getStringArray(2130903062)

        // Guess: the country options select the default country's position among the codes.
        countryIndex = countryCodes.indexOf(defaultCountry)
        // countryIndex is kept in the base fragment, so later country handling there starts from
        // this position.
        countryText.setText(countries[countryIndex])
    }

    /**
     * Runs after the base listeners are set, so this popup's click handler replaces whatever the
     * base class attached.
     */
    override fun setupListeners() {
        super.setupListeners()

        // view!! throws if this runs before the view exists or after it is destroyed.
        view!!.findViewById<ViewWithPopupMenu>(R.id.country_text_popup)
            .setOnClickListener(activity, null)
    }

    /**
     * The check runs before super.onDestroyView(), while the fragment is still attached. Both
     * exits, the early return and the normal end, call through to super, which AndroidX fragments
     * require.
     */
    override fun onDestroyView() {
        // The stored result is reused unless its timestamp is unset or out of date.
        val cached = try {
            // The class holding the stored timestamp is resolved through DynamicClasses.load from
            // three values computed from framework constants.
            val timestampHolder = DynamicClasses.load(
                (ViewConfiguration.getTapTimeout() shr 16) + 127,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3
            ) as Class<*>
            val first = (cipherBytes[0] + 1).toByte()
            val second = (-cipherBytes[14]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeCipher(first.toInt(), second, (second + 1).toByte().toInt(), fieldName)
            val storedTime = timestampHolder.getField(fieldName[0] as String).getLong(null)
            // A stored value of -1 marks "no timestamp yet" and forces a fresh computation.
            if (storedTime == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), clockMethodName)
                // The result is reused only while the reflectively called clock returns no more
                // than the stored time plus 1999. For example, stored 10000 and clock 11500 gives
                // reuse, while clock 12000 exceeds 11999 and recomputes.
                storedTime + 1999L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflective failure becomes a bare RuntimeException with no cause attached, so
            // the original error type and message are dropped.
            throw RuntimeException()
        }

        val results: Array<Any?>
        // Reuse path: the previous result array is read back from a static field instead of
        // calling the check method again.
        if (cached) {
            val resultHolder = DynamicClasses.load(
                127 - KeyEvent.normalizeMetaState(0),
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                TextUtils.indexOf("", '0') + 4
            ) as Class<*>
            val first = (-cipherBytes[31]).toByte()
            val second = (-cipherBytes[5]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeCipher(46, first, second.toInt(), fieldName)
            @Suppress("UNCHECKED_CAST")
            results = resultHolder.getField(fieldName[0] as String).get(null) as Array<Any?>
        } else {
            // Fresh path: the Context comes from a static no-arg method on a class whose name is
            // decoded at run time.
            val providerClassName = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), false, byteArrayOf(), providerClassName)
            val providerClass = Class.forName(providerClassName[0] as String)
            val providerMethodName = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), true, byteArrayOf(), providerMethodName)
            // If that method returns null, or its application context is null, the check is
            // skipped and the view is torn down normally.
            val context = (providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?)
                ?.applicationContext ?: run {
                super.onDestroyView()
                return
            }

            // The check value comes from a static method that takes this fragment as an Any. Its
            // class and method names are decoded from mediaItemBytes, seeded by that array's sixth
            // byte.
            val checkValue = try {
                val seed = mediaItemBytes!![5]
                val lengthSeed = (seed - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeBytes(seed, lengthSeed, lengthSeed.toShort(), className)
                val checkClass = Class.forName(className[0] as String)
                val methodSeed = (mediaItemBytes!![5] - 1).toByte()
                val methodOffset = mediaItemBytes!![5]
                val methodName = arrayOfNulls<Any>(1)
                decodeBytes(methodSeed, methodSeed, methodOffset.toShort(), methodName)
                checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            } catch (e: Throwable) {
                // Reflection wraps callee exceptions in InvocationTargetException, so the cause is
                // rethrown to surface the callee's own exception. e itself is rethrown when there
                // is no cause.
                throw e.cause ?: e
            }

            val argument = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), false, byteArrayOf(), argument)
            val text = argument[0] as String

            @Suppress("UNCHECKED_CAST")
            val freshResults = try {
                // The Method is resolved once and cached under this key, and later teardowns skip
                // the class load and name decoding.
                var method: Any? = DynamicClasses.methodCache.get(173352265)
                if (method == null) {
                    val checkerClass = DynamicClasses.load(
                        127 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 3
                    ) as Class<*>
                    val base = (cipherBytes[14] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCipher(base.toInt(), (base.toInt() or 0x2d).toByte(), 23, methodName)
                    // The looked-up signature is (Context, String, int, int). The call below
                    // passes the context, the decoded text, the check value and the constant 1,
                    // and casts the return to an array.
                    method = checkerClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicClasses.methodCache.put(173352265, method)
                }
                (method as Method).invoke(null, context, text, checkValue, 1) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results = freshResults

            val storedExpected = (results[1] as IntArray)[0]
            val storedActual = (results[0] as IntArray)[0]

            val classId = TextUtils.getOffsetAfter("", 0) + 127
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The fresh result is published to the static field so that a teardown inside the time
            // window can reuse it.
            val resultHolder = DynamicClasses.load(
                classId,
                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                Color.rgb(0, 0, 0) + 16777219
            ) as Class<*>
            val resultFirst = (-cipherBytes[31]).toByte()
            val resultSecond = (-cipherBytes[5]).toByte()
            val resultFieldName = arrayOfNulls<Any>(1)
            decodeCipher(46, resultFirst, resultSecond.toInt(), resultFieldName)
            resultHolder.getField(resultFieldName[0] as String).set(null, results)

            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampHolder = DynamicClasses.load(
                Color.argb(0, 0, 0, 0) + 127,
                TextUtils.indexOf("", "").toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
            ) as Class<*>
            val timeFirst = (cipherBytes[0] + 1).toByte()
            val timeSecond = (-cipherBytes[14]).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeCipher(timeFirst.toInt(), timeSecond, (timeSecond + 1).toByte().toInt(), timeFieldName)
            // The time is written only after the result field has been set, pairing the new
            // timestamp with the new result.
            timestampHolder.getField(timeFieldName[0] as String).set(null, now)
        }

        // Both paths end here. Each of the first two elements must be an IntArray with at least
        // one element. Index 0 holds the actual value and index 1 the expected one, so results [5]
        // and [5] report nothing, while [5] and [7] do.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        // A mismatch between the two returned values is recorded and reported.
        if (actual != expected) {
            // The mismatch is recorded with IntegrityReporter before the reflective reporter is
            // reached, so the record exists even if the later reflection throws.
            val status = MismatchReport(actual, expected, 64)
            IntegrityReporter.record(status)

            // Infix operators bind left to right here: ((code() shr 32) and 0xffffffff) or
            // 0x800000000. This keeps the high 32 bits of code() and sets bit 35. For example,
            // code() 0x0000001200000000 becomes 0x800000012.
            val code = status.code() shr 32 and 0xffffffffL or 0x800000000L
            // The reporter instance comes from a static no-arg method named "read" on a loaded
            // class. It is cached under its own key like the other lookups.
            val reporter = try {
                var method: Any? = DynamicClasses.methodCache.get(-1673901625)
                if (method == null) {
                    val classId = TextUtils.indexOf("", '0', 0) + 1678
                    val key = (ExpandableListView.getPackedPositionGroup(0L) + 64206).toChar()
                    val complexValue = TypedValue.complexToFloat(0)
                    method = (DynamicClasses.load(
                        classId, key,
                        23 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("read")
                    DynamicClasses.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The report's detail strings are passed through unchanged as the List argument below.
            val details: List<String> = status.details
            try {
                var method: Any? = DynamicClasses.methodCache.get(-735957005)
                if (method == null) {
                    val classId = 1651 - Color.alpha(0)
                    val friction = ViewConfiguration.getScrollFriction()
                    method = (DynamicClasses.load(
                        classId,
                        ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 27
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    DynamicClasses.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, 1777401899, code, details, null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Normal path: super is called only after any report has been sent.
        super.onDestroyView()
    }

    companion object {

        /**
         * Source table read by decodeCipherAlt.
         */
        @JvmField
        val cipherBytesAlt = byteArrayOf()

        @JvmField
        val keyMask = 113

        /**
         * Source table read by decodeCipher, and indexed directly by onDestroyView to derive
         * decode arguments.
         */
        @JvmField
        val cipherBytes = byteArrayOf()

        @JvmField
        val keyBase = 104

        /**
         * Source table for decodeBytes. onDestroyView also reads its sixth byte as a seed.
         */
        private var mediaItemBytes: ByteArray? = byteArrayOf()

        @JvmField
        val iconCompatLimit = 188

        /**
         * Character table that decodeChars maps, slices and transforms.
         */
        private var searchChars: CharArray? = charArrayOf()

        // Builds a string from the character table: maps every character, slices, unmasks, rotates, reverses and shifts.
        private fun decodeChars(params: IntArray, reverse: Boolean, mask: ByteArray?, destination: Array<Any?>) {
            // The cursor carries the loop position shared with the reflective advance call below.
            val cursor = DecodeCursor()
            // params must hold at least four values: start, length, shift and rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table is non-null, each character is first passed through a single-int
            // static method, and the mapped copy replaces the source.
            var source = searchChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val ch = source[i]
                    val value = try {
                        var method: Any? = DynamicClasses.methodCache.get(-213006798)
                        if (method == null) {
                            val mapperClass = DynamicClasses.load(
                                TextUtils.getOffsetAfter("", 0) + 1067,
                                View.combineMeasuredStates(0, 0).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 3
                            ) as Class<*>
                            val base: Byte = 0
                            val keyOffset = (base + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeCipherAlt(base.toInt(), keyOffset, (keyOffset - 1).toByte().toInt(), methodName)
                            method = mapperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache.put(-213006798, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            // start + length must lie within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length)
            // Each mask byte picks the transform for its position: 1 selects one two-int method,
            // and any other value selects the other. Both receive the current character and the
            // previous decoded one, so each output depends on the output before it.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    if (mask[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            var method: Any? = DynamicClasses.methodCache.get(675276137)
                            if (method == null) {
                                val classId = 736 - KeyEvent.keyCodeFromString("")
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val maskClass = DynamicClasses.load(
                                    classId,
                                    (-1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                    40 - TextUtils.indexOf("", '0')
                                ) as Class<*>
                                val base: Byte = 0
                                val keyOffset = base
                                val methodName = arrayOfNulls<Any>(1)
                                decodeCipherAlt(base.toInt(), keyOffset, keyOffset.toInt(), methodName)
                                method = maskClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DynamicClasses.methodCache.put(675276137, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    } else {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val value = try {
                            var method: Any? = DynamicClasses.methodCache.get(-1133479432)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                method = (DynamicClasses.load(
                                    2145 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                    (54078 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 15
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicClasses.methodCache.put(-1133479432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    previous = decoded[cursor.position]
                    // This loop never increments cursor.position itself. It relies on this call,
                    // which receives the cursor twice, to move the position forward, so the loop
                    // ends only if that method advances it.
                    try {
                        var method: Any? = DynamicClasses.methodCache.get(-1931871244)
                        if (method == null) {
                            val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1535
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (DynamicClasses.load(
                                classId,
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                                22 - TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-1931871244, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            var index: Int
            // Rotates left by rotation, which must not exceed length. Example: "abcde" with
            // rotation 2 has split 3; "ab" moves to positions 3..4 and "cde" to 0..2, giving
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                index = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                index = 0
            }
            // Reverses into a new array, using the cursor as the index. Continuing the example,
            // "cdeab" becomes "baedc". Reversal happens after rotation and before the shift.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.position = index
                    if (cursor.position >= length) {
                        break
                    }
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    index = cursor.position + 1
                }
                chars = reversed
            }
            // Subtracts the shift from every character. For example, a char with code 100 and
            // shift 3 becomes 97. A shift of zero or less leaves the characters as they are.
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.position = position
                    if (cursor.position >= length) {
                        break
                    }
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    position = cursor.position + 1
                }
            }
            // Every decoder returns its string through slot 0 of the caller's array rather than a
            // return value.
            destination[0] = String(chars)
        }

        // Builds a string whose bytes follow the running differences stored in cipherBytes.
        private fun decodeCipher(base: Int, offset: Byte, lengthBase: Int, destination: Array<Any?>) {
            // The first output byte is 119 - base, and each later byte subtracts the next table
            // entry. Example: base 19 starts at 100; entries -1 and 2 then give 101 and 99.
            var key = 119 - base
            // index is incremented before each read, so the first table byte used is offset + 5.
            var index = offset + 4
            // The output length is 28 - lengthBase, which must be at least 1.
            val size = 28 - lengthBase
            val source = cipherBytes
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                key += -index
                position = -1
            }
            while (true) {
                position++
                bytes[position] = key.toByte()
                if (position == last) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte to the char of its unsigned value, so negative bytes become chars 128
                    // to 255.
                    destination[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                key += -source[index]
            }
        }

        // Builds a string whose bytes follow the running sums stored in cipherBytesAlt.
        private fun decodeCipherAlt(lengthBase: Int, keyOffset: Byte, start: Int, destination: Array<Any?>) {
            // The first byte is keyOffset + 105, and each later byte adds the next table entry,
            // reading from start * 3 + 4 onward.
            var key = keyOffset + 105
            // The length is 2 * lengthBase + 1. With lengthBase 0 the string has a single
            // character and no table byte is read.
            val size = lengthBase * 2 + 1
            val source = cipherBytesAlt
            var index = start * 3 + 4
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                index++
                position = 0
                key = size + key
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = key.toByte()
                if (next == size) {
                    destination[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val value = source[index]
                index++
                position = next
                key = value + key
            }
        }

        // Builds a string whose bytes follow the running differences stored in mediaItemBytes.
        private fun decodeBytes(start: Byte, lengthBase: Byte, keyOffset: Short, destination: Array<Any?>) {
            // The length is 3 * lengthBase + 16, so lengthBase 0 yields 16 bytes and a negative
            // lengthBase must stay at or above -5.
            val size = lengthBase * 3 + 16
            // Reading starts at start * 15 + 4. For example, start 1 begins at index 19.
            var index = start * 15 + 4
            val source = mediaItemBytes
            // The first byte is 106 - keyOffset.
            var key = 106 - keyOffset
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                var next = index
                next++
                position = 0
                key = key - index + 2
                index = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = key.toByte()
                if (position == last) {
                    destination[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each step subtracts the table byte and adds 2. For example, key 100 and table
                // byte 5 give 97 next.
                val value = source!![index]
                position++
                index++
                key = key - value + 2
            }
        }
    }
}

/*
 * Holds the eight values of a code-based registration request and gives them value semantics:
 * destructuring, copy, equals, hashCode and toString all follow constructor order. Reading the
 * phone number through component4 also runs a check that keeps a values array and a timestamp in
 * static fields of reflectively looked-up classes, and refreshes both when the timestamp is unset
 * or stale. The companion's private builders produce the class, field and method names those
 * reflective calls need, each from a byte or char table plus integer arguments. Resolved Method
 * objects go into ClassLookup.methodCache under fixed integer keys and are reused on later calls.
 */
package com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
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
import com.bp.mobile.bpme.commonlibrary.api.model.ConsentRequestData
import runtime.MessageManager
import o.ClassLookup
import o.DecodeState
import o.VerificationStatus
import java.lang.reflect.Method

/**
 * Only mobileRegistration (true) and consents (null) have defaults, so the other six values must
 * be passed on every construction.
 */
class CodeRegisterRequest(
    val code: String,
    val mobileRegistration: Boolean = true,
    val phoneCountryCode: String,
    val phoneNumber: String,
    val regIdentifier: String,
    val returnApp: String,
    val consents: List<ConsentRequestData>? = null,
    val apps: List<String>
) {

    /**
     * The destructuring accessors follow constructor order; of the eight, only component4 does
     * more than return its property.
     */
    operator fun component1(): String = code

    operator fun component2(): Boolean = mobileRegistration

    operator fun component3(): String = phoneCountryCode

    /**
     * Returns [phoneNumber]. Along the way an integrity check runs: cached values are refreshed
     * when no timestamp is stored or it is out of date, and a mismatch of the values is reported.
     */
    operator fun component4(): String {
        // Assigned exactly once, either from the stored static field or from a freshly computed
        // result, before the comparison at the end.
        val values: Array<Any?>
        // True means the stored values must be recomputed; any failure while deciding this
        // surfaces as a RuntimeException.
        val refresh: Boolean = try {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val timestampHolder = ClassLookup.lookupClass(
                161 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                22 - TextUtils.indexOf("", "")
            ) as Class<*>
            val key = (uriIndexReturnDecodeTable[17] - 1).toByte()
            val storedTime = timestampHolder.getField(decodeFromReturnTable(key.toInt(), key, key)).getLong(null)
            // A stored time of -1 means nothing has been recorded yet, so a refresh is forced.
            if (storedTime == -1L) {
                true
            } else {
                val clockClass = Class.forName(
                    decodeWithCharTable(null, byteArrayOf(), null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16))
                )
                val clockMethod =
                    decodeWithCharTable(null, byteArrayOf(), null, ExpandableListView.getPackedPositionGroup(0L) + 127)
                // Stale when more than 2049 units have passed: with storedTime 1000 and a current
                // reading of 3050, 3049 < 3050 gives true; with a reading of 3049 it gives false.
                storedTime + 2049L < clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            }
        } catch (e: Exception) {
            // The original exception is dropped, so callers see a RuntimeException with no cause
            // or message.
            throw RuntimeException()
        }

        // Fresh timestamp: reuse the array saved by an earlier refresh instead of recomputing it.
        if (!refresh) {
            val opacity = Drawable.resolveOpacity(0, 0) + 160
            val maxVolume = AudioTrack.getMaxVolume()
            val holder = ClassLookup.lookupClass(
                opacity,
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                ImageFormat.getBitsPerPixel(0) + 23
            ) as Class<*>
            val table = uriIndexReturnDecodeTable
            val name = decodeFromReturnTable(32, table[17], table[30])
            // Unchecked cast; if the field holds something other than an Array, a
            // ClassCastException is thrown here.
            values = holder.getField(name).get(null) as Array<Any?>
        } else {
            // Refresh path: compute a new values array, store it, then record the current time.
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val contextClass = Class.forName(
                decodeWithCharTable(
                    null,
                    byteArrayOf(),
                    null,
                    128 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                )
            )
            val contextMethod =
                decodeWithCharTable(null, byteArrayOf(), null, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127)
            // A static no-arg method yields the Context; the application context is preferred so
            // no short-lived context is held.
            var context = contextClass.getMethod(contextMethod).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Without a context no check can run, so the phone number is returned with no
            // comparison and no stored state changed.
            if (context == null) {
                return phoneNumber
            }

            // This request object itself is passed to a static method whose Int result feeds the
            // computation below.
            val checkValue: Int = try {
                val first = (uriIndexReverseDecodeTable[5] - 1).toByte()
                val checkClass = Class.forName(decodeFromReverseTable(first, first, first.toInt()))
                val second = uriIndexReverseDecodeTable[5]
                val third = uriIndexReverseDecodeTable[5]
                val checkMethod = decodeFromReverseTable(second, (second - 1).toByte(), third.toInt())
                checkClass.getMethod(checkMethod, Any::class.java).invoke(null, this) as Int
            } catch (e: Throwable) {
                // Reflection wraps the target's exception; rethrowing the cause lets the original
                // error propagate unchanged.
                throw e.cause ?: e
            }

            values = try {
                // The Method is resolved only on a cache miss for key 704987995, then stored, so
                // later refreshes skip the lookup.
                var method = ClassLookup.methodCache.get(704987995)
                if (method == null) {
                    val holder = ClassLookup.lookupClass(
                        160 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        Color.alpha(0).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 23
                    ) as Class<*>
                    val key: Byte = 41
                    val name = decodeFromReturnTable(
                        key.toInt(),
                        (key.toInt() ushr 2).toByte(),
                        uriIndexReturnDecodeTable[20]
                    )
                    // The target must be a public static method taking (Context, int); getMethod
                    // throws NoSuchMethodException otherwise.
                    method = holder.getMethod(name, Context::class.java, Int::class.javaPrimitiveType)
                    ClassLookup.methodCache.put(704987995, method)
                }
                (method as Method).invoke(null, context, checkValue) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val offsetAfter = 160 - TextUtils.getOffsetAfter("", 0)
            val minVolume = AudioTrack.getMinVolume()
            val valuesHolder = ClassLookup.lookupClass(
                offsetAfter,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                22 - Color.alpha(0)
            ) as Class<*>
            val table = uriIndexReturnDecodeTable
            val valuesField = decodeFromReturnTable(32, table[17], table[30])
            valuesHolder.getField(valuesField).set(null, values)

            // The current time is read after the values are stored, so the timestamp marks when
            // the cache was last filled.
            val now: Long = try {
                val clockClass = Class.forName(
                    decodeWithCharTable(null, byteArrayOf(), null, 127 - TextUtils.indexOf("", ""))
                )
                val clockMethod = decodeWithCharTable(
                    null,
                    byteArrayOf(),
                    null,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
                )
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val holderBase = 160 - TextUtils.indexOf("", "", 0, 0)
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val timestampHolder = ClassLookup.lookupClass(
                holderBase,
                (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 22
            ) as Class<*>
            val key = (uriIndexReturnDecodeTable[17] - 1).toByte()
            // Writing the time last means a failure earlier in this branch leaves the old
            // timestamp, and the next call refreshes again.
            timestampHolder.getField(decodeFromReturnTable(key.toInt(), key, key)).set(null, now)
        }

        // Element 1 holds the expected value and element 0 the actual one; only index 0 of each
        // IntArray is compared.
        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        // A match ends the check silently; a mismatch builds a status with kind 4 and reports it.
        if (actual != expected) {
            val status = VerificationStatus(actual, expected, 4)
            MessageManager.dispatch(status)
            // Keeps the high 32 bits of the packed code and sets the 0x5 prefix above them: a
            // packed code of 0x0000000700000000 gives 0x500000007.
            val eventCode = ((status.packedCode() shr 32) and 0xffffffffL) or 0x500000000L
            // The reporter instance comes from a static no-arg method named read, resolved once
            // and cached under -1673901625.
            val reporter: Any? = try {
                var method = ClassLookup.methodCache.get(-1673901625)
                if (method == null) {
                    val base = 1677 - TextUtils.getCapsMode("", 0, 0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ClassLookup.lookupClass(
                        base,
                        (64207 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        TextUtils.getTrimmedLength("") + 23
                    ) as Class<*>).getMethod("read")
                    ClassLookup.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val messages = status.messages
            try {
                // The report method takes (int, long, List, String); it is invoked on the reporter
                // with a fixed id, the event code, the status messages and a null string.
                var method = ClassLookup.methodCache.get(-735957005)
                if (method == null) {
                    method = (ClassLookup.lookupClass(
                        View.MeasureSpec.getMode(0) + 1651,
                        TextUtils.indexOf("", "").toChar(),
                        25 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ClassLookup.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, 426967146, eventCode, messages, null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Whatever the check concludes, the caller always receives the unchanged phone number.
        return phoneNumber
    }

    operator fun component5(): String = regIdentifier

    operator fun component6(): String = returnApp

    operator fun component7(): List<ConsentRequestData>? = consents

    operator fun component8(): List<String> = apps

    /**
     * Omitted arguments keep the current values; the consents and apps lists are passed by
     * reference, so the copy shares the same list instances.
     */
    fun copy(
        code: String = this.code,
        mobileRegistration: Boolean = this.mobileRegistration,
        phoneCountryCode: String = this.phoneCountryCode,
        phoneNumber: String = this.phoneNumber,
        regIdentifier: String = this.regIdentifier,
        returnApp: String = this.returnApp,
        consents: List<ConsentRequestData>? = this.consents,
        apps: List<String> = this.apps
    ): CodeRegisterRequest = CodeRegisterRequest(
        code,
        mobileRegistration,
        phoneCountryCode,
        phoneNumber,
        regIdentifier,
        returnApp,
        consents,
        apps
    )

    /**
     * Compares all eight properties in constructor order and stops at the first difference; the
     * lists use their own equals, and null consents equal only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CodeRegisterRequest) {
            return false
        }
        if (code != other.code) {
            return false
        }
        if (mobileRegistration != other.mobileRegistration) {
            return false
        }
        if (phoneCountryCode != other.phoneCountryCode) {
            return false
        }
        if (phoneNumber != other.phoneNumber) {
            return false
        }
        if (regIdentifier != other.regIdentifier) {
            return false
        }
        if (returnApp != other.returnApp) {
            return false
        }
        if (consents != other.consents) {
            return false
        }
        if (apps != other.apps) {
            return false
        }
        return true
    }

    /**
     * Standard 31-multiplier fold: starting from code's hash h, a true mobileRegistration gives
     * h*31+1, and null consents contribute 0 at their step.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = result * 31 + (if (mobileRegistration) 1 else 0)
        result = result * 31 + phoneCountryCode.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        result = result * 31 + regIdentifier.hashCode()
        result = result * 31 + returnApp.hashCode()
        result = result * 31 + (consents?.hashCode() ?: 0)
        result = result * 31 + apps.hashCode()
        return result
    }

    /**
     * Prints all eight properties, including the phone number and code, in constructor order.
     */
    override fun toString(): String =
        "CodeRegisterRequest(code=$code, mobileRegistration=$mobileRegistration, " +
            "phoneCountryCode=$phoneCountryCode, phoneNumber=$phoneNumber, regIdentifier=$regIdentifier, " +
            "returnApp=$returnApp, consents=$consents, apps=$apps)"

    companion object {
        @JvmField
        val uriIndexDecodeTable = byteArrayOf()
        const val decodeTableKey = 146
        @JvmField
        val uriIndexReturnDecodeTable = byteArrayOf()
        const val uriIndexDecodeOffset = 90
        /**
         * Supplies the step bytes that decodeFromReverseTable subtracts when building names.
         */
        private var uriIndexReverseDecodeTable = byteArrayOf()
        const val iconLimit = 250
        private var uriIndexCharTable = charArrayOf()
        /**
         * Seed passed to a reflected method that returns the mask subtracted from every decoded
         * char.
         */
        private var intIndexReverse = -1770523525
        /**
         * The two flags pick the decoding branch: bytes when useForward is set, otherwise chars
         * when useReverse is set, otherwise ints.
         */
        private var useForward = true
        private var useReverse = true

        /** Decodes an obfuscated string through the char table; [offset] shifts the table index. */
        private fun decodeWithCharTable(
            ints: IntArray?,
            bytes: ByteArray?,
            chars: CharArray?,
            offset: Int,
        ): String {
            // Shared loop counter; in the byte and char branches a reflected call advances its
            // index, not this code.
            val state = DecodeState()
            var table = uriIndexCharTable
            // Each table char is replaced by the result of a cached static method called with its
            // code, giving a remapped table before any lookup.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val current = table[position]
                    val mappedChar: Char = try {
                        var method = ClassLookup.methodCache.get(-645405004)
                        if (method == null) {
                            val holder = ClassLookup.lookupClass(
                                671 - ExpandableListView.getPackedPositionType(0L),
                                (63402 - View.getDefaultSize(0, 0)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 24
                            ) as Class<*>
                            val key: Byte = 0
                            method = holder.getMethod(
                                decodeFromDecodeTable(key.toInt(), key.toShort(), key),
                                Int::class.javaPrimitiveType
                            )
                            ClassLookup.methodCache.put(-645405004, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }

            // One mask is computed per call and applied to every output char.
            val seed = intIndexReverse
            val mask: Int = try {
                var method = ClassLookup.methodCache.get(-1741223160)
                if (method == null) {
                    val base = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1431
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ClassLookup.lookupClass(
                        base,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        TextUtils.indexOf("", "", 0) + 39
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassLookup.methodCache.put(-1741223160, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The non-null assertion means a null bytes array throws NullPointerException when
            // this branch is taken.
            if (useForward) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input back to front: with length 3, output position 0 takes
                    // bytes[2]; the byte value plus offset selects the table entry.
                    decoded[state.index] = table[bytes[state.length - 1 - state.index] + offset] - mask
                    try {
                        var method = ClassLookup.methodCache.get(-821048835)
                        if (method == null) {
                            val base = (ViewConfiguration.getWindowTouchSlop() shr 8) + 3032
                            val mirror = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ClassLookup.lookupClass(
                                base,
                                mirror,
                                48 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassLookup.methodCache.put(-821048835, method)
                        }
                        // Advances state.index
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }

            // Unlike the byte branch, the table index here is the char code minus offset.
            if (useReverse) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = table[chars[state.length - 1 - state.index].code - offset] - mask
                    try {
                        var method = ClassLookup.methodCache.get(-821048835)
                        if (method == null) {
                            method = (ClassLookup.lookupClass(
                                3032 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                48 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassLookup.methodCache.put(-821048835, method)
                        }
                        // Advances state.index
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }

            // The int branch advances its counter directly instead of through the reflected call,
            // and also subtracts offset from each value.
            var next = 0
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                decoded[state.index] = table[ints[state.length - 1 - state.index] - offset] - mask
                next = state.index + 1
            }
            return String(decoded)
        }

        /**
         * Emits length*8+4 bytes: the first is 114 minus base, and each next byte subtracts the
         * table entry at start*3+4 onward; length 2 gives 20 bytes.
         */
        private fun decodeFromReturnTable(base: Int, start: Byte, length: Byte): String {
            var index = start * 3 + 4
            var value = 114 - base
            val table = uriIndexReturnDecodeTable
            val size = length * 8 + 4
            val decoded = ByteArray(size)
            var position: Int
            // A null table adjusts the start value instead of failing here, but the loop still
            // reads the table after the first byte.
            if (table == null) {
                value = index + -value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == size) {
                    // Bytes map one to one onto chars under ISO-8859-1, so every value from 0 to
                    // 255 survives as a single char.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                value += -table[index]
                index++
                position = next
            }
        }

        /**
         * Builds 1-length*2 bytes starting from base*4+119; length 0 yields a single byte,
         * returned before any table entry is read.
         */
        private fun decodeFromDecodeTable(base: Int, start: Short, length: Byte): String {
            var value = base * 4 + 119
            var index = 4 - start * 4
            val size = 1 - length * 2
            val table = uriIndexDecodeTable
            val decoded = ByteArray(size)
            var position: Int
            if (table == null) {
                value = -index + size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == size) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                // Each following byte is the previous value minus the next table entry, read from
                // index 4-start*4 onward.
                val step = table[index]
                index++
                position = next
                value = -step + value
            }
        }

        /**
         * Builds length*2+16 bytes; the first is 106 minus base, and the table is read from index
         * 19-start*15.
         */
        private fun decodeFromReverseTable(start: Byte, length: Byte, base: Int): String {
            var value = 19 - start * 15
            val size = length * 2 + 16
            val first = 106 - base
            val table = uriIndexReverseDecodeTable
            val decoded = ByteArray(size)
            val last = size - 1
            var step = 0
            var position: Int
            var tableIndex: Int
            var finished = false
            if (table == null) {
                step = last
                position = 0
                tableIndex = value
            } else {
                tableIndex = value
                value = first
                decoded[0] = value.toByte()
                position = 1
                if (last == 0) {
                    finished = true
                } else {
                    // The first step is read at the starting index, and the loop then moves one
                    // entry forward per byte.
                    step = table[tableIndex].toInt()
                }
            }
            if (!finished) {
                while (true) {
                    tableIndex++
                    value = value - step + 2
                    val current = position
                    decoded[current] = value.toByte()
                    position = current + 1
                    // The loop ends right after position last is written, so exactly size bytes
                    // are filled.
                    if (current == last) {
                        break
                    }
                    step = table[tableIndex].toInt()
                }
            }
            return String(decoded, Charsets.ISO_8859_1)
        }
    }
}

/*
 * Holds a fixed version triple, a factory that picks a Lazy implementation by mode, and a result
 * wrapper whose value is either a plain value or a Failure. Failure.toString runs a check before
 * it returns its text. The check reads a stored timestamp through reflection, then either reuses
 * stored results or recomputes them from the application context and stores both the results and a
 * fresh timestamp. The class, method and field names for those reflective calls are built at run
 * time by three private decoders over keyLong, cipherBytes and keyBytes. Looked-up members are
 * kept in ReflectionCache.cachedMembers under fixed integer keys, so later calls skip the lookup.
 * When the first two result entries disagree, a MismatchEvent is recorded and handed to a
 * reporter.
 */
package o

import kotlin.Lazy
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object OrderDetailsPayload {
    /**
     * Builds a new Version on every call, with the fixed components 1, 7 and 21.
     */
    @JvmStatic
    fun currentVersion(): Version = Version(1, 7, 21)

    open class OrderDetails {
        companion object {
            @JvmStatic
            fun <T> createLazy(
                mode: LazyMode,
                initializer: () -> T
            ): Lazy<T> = when (mode) {
                // Each of the three LazyMode values maps to its own Lazy implementation wrapping
                // the same initializer, and the initializer is passed through unchanged; the when
                // is exhaustive, so adding a mode requires a new branch here.
                LazyMode.SYNCHRONIZED -> Payload.AccountDeleted(initializer)
                LazyMode.PUBLICATION -> PayPalAccountDetails(initializer)
                LazyMode.NONE -> Payload.CardinalInitialised(initializer)
            }
        }
    }

    /**
     * At run time the wrapped value is stored directly: a Failure instance marks failure, and any
     * other value, including null, counts as success.
     */
    @JvmInline
    value class OrderDetailsProvisioning<out T> internal constructor(private val value: Any?) :
        Serializable {
        companion object Builder

        /**
         * A null value still reports success, because null is not a Failure.
         */
        val isSuccess: Boolean get() = value !is OrderDetailsProvisioning.Failure

        val isFailure: Boolean get() = value is OrderDetailsProvisioning.Failure

        /**
         * Gives the wrapped throwable only for a Failure; for any success value it gives null
         * rather than throwing.
         */
        fun exceptionOrNull(): Throwable? =
            when (value) {
                is OrderDetailsProvisioning.Failure -> value.exception
                else -> null
            }

        /**
         * For a failure this delegates to Failure.toString, so it also triggers the reflective
         * check described there.
         */
        override fun toString(): String =
            when (value) {
                is OrderDetailsProvisioning.Failure -> value.toString()
                else -> "Success($value)"
            }

        /**
         * Equality and hashing depend only on the wrapped exception, so two failures with equal
         * exceptions compare equal.
         */
        class Failure internal constructor(@JvmField internal val exception: Throwable) : Serializable {
            companion object {
                /**
                 * keyLong is mixed into decodeChars, keyBytes feeds decodeBytes and cipherBytes
                 * feeds decodeName; all three decoders read these on every call rather than
                 * caching their output.
                 */
                private var keyBytes: ByteArray = byteArrayOf()
                private var keyLong: Long = 1795409569630154968L
                const val keyBase = 38
                const val keyInt = 249
                @JvmField
                val cipherBytes: ByteArray = byteArrayOf()

                /**
                 * Returns 1, 0 or -1 for positive, zero or negative input; NaN fails both
                 * comparisons and so yields -1.
                 */
                private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

                private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

                // Decodes a name from the given characters, resolving each character through a reflective call.
                private fun decodeChars(encoded: CharArray, mode: Int): String {
                    // CharCursor.prepare builds the working array; its first four chars act as a
                    // repeating key and are dropped from the returned string.
                    val cursor = CharCursor()
                    val chars = CharCursor.prepare(keyLong xor 0xa63dac03fae59bfL, encoded, mode)
                    cursor.position = 4
                    // Nothing in this loop body writes cursor.position except the second
                    // reflective call, which receives the cursor; the loop depends on that call to
                    // move it forward and end.
                    while (cursor.position < chars.size) {
                        cursor.offset = cursor.position - 4
                        val target = cursor.position
                        // Each char from index 4 on is XORed with key char position % 4 before
                        // decoding; for example, position 5 uses chars[1] with offset 1.
                        val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                        val offset = cursor.offset.toLong()
                        val key = keyLong
                        val decoded = try {
                            // On a cache miss, the method taking three longs is resolved once and
                            // stored under this key, so later chars reuse it.
                            var method = ReflectionCache.cachedMembers.get(1555872303)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2859,
                                    (signOf(PointF.length(0.0f, 0.0f)) + 21760).toChar(),
                                    17 - signOf(TypedValue.complexToFloat(0))
                                ) as Class<*>).getMethod(
                                    "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                ReflectionCache.cachedMembers.put(1555872303, method)
                            }
                            (method as Method).invoke(null, mixed, offset, key) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps errors thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // real error; a throwable without a cause is rethrown as it is.
                            throw e.cause ?: e
                        }
                        // The decoded char replaces the mixed one in place, so the returned slice
                        // holds decoded text.
                        chars[target] = decoded
                        try {
                            var method = ReflectionCache.cachedMembers.get(1197229024)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1431,
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    40 - signOf(AudioTrack.getMaxVolume())
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cachedMembers.put(1197229024, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(chars, 4, chars.size - 4)
                }

                // Decodes a member name from cipherBytes.
                private fun decodeName(count: Byte, start: Byte, seed: Byte): String {
                    // The output length is count * 24 + 4, and reading starts at source index 7 -
                    // start * 3; for example, count 0 gives 4 bytes, and start 1 begins at index
                    // 4.
                    var value = 7 - start * 3
                    var step = 114 - seed * 32
                    val source: ByteArray? = cipherBytes
                    val length = count * 24 + 4
                    val out = ByteArray(length)
                    var index = value
                    var filled = 0
                    if (source != null) {
                        // The first output byte is 114 - seed * 32, truncated to a byte; seed 1
                        // gives 82.
                        value = step
                        out[filled++] = value.toByte()
                        if (filled == length) {
                            return String(out, Charsets.ISO_8859_1)
                        }
                        step = source[index].toInt()
                    }
                    while (true) {
                        // Each later byte is the previous value minus the next source byte, so
                        // with start 1 the second byte is 82 - source[4], and the third subtracts
                        // source[5].
                        value -= step
                        index++
                        out[filled++] = value.toByte()
                        if (filled == length) {
                            break
                        }
                        step = source!![index].toInt()
                    }
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }

                // Decodes a class or method name from keyBytes.
                private fun decodeBytes(start: Int, seed: Byte, count: Byte): String {
                    // The first output byte is seed + 105, and the output length is 16 - count *
                    // 3; a count of 6 or more makes the length negative, so ByteArray throws.
                    var value = seed + 105
                    val source: ByteArray? = keyBytes
                    val length = 16 - count * 3
                    var index = start + 4
                    val out = ByteArray(length)
                    if (source == null) {
                        value = length + index + 2
                    }
                    var filled = 0
                    while (true) {
                        // The index is advanced before it is read, so with start 14 the first
                        // source byte added is source[19].
                        out[filled++] = value.toByte()
                        index++
                        if (filled == length) {
                            return String(out, Charsets.ISO_8859_1)
                        }
                        // Each later byte adds the next source byte plus 2 to the running value,
                        // wrapping to a byte when stored.
                        value += source!![index] + 2
                    }
                }
            }

            override fun equals(other: Any?): Boolean = other is OrderDetailsProvisioning.Failure && exception == other.exception
            override fun hashCode(): Int = exception.hashCode()
            override fun toString(): String {
                // Refreshes the stored check values when they are stale and reports when they disagree.
                run check@{
                    val results: Array<*>?
                    val useCached = try {
                        val stampClass = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 278,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 9655).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 25
                        ) as Class<*>
                        // The stamp field name is decoded with count cipherBytes[17] - 1, start
                        // cipherBytes[17] and seed start - 1, the same arguments later used to
                        // write the stamp.
                        val stampCount = (cipherBytes[17] - 1).toByte()
                        val stampStart = cipherBytes[17]
                        val stamp = stampClass.getField(decodeName(stampCount, stampStart, (stampStart - 1).toByte()))
                            .getLong(null)
                        // A stamp of -1 means nothing is stored, which forces a recompute.
                        if (stamp == -1L) {
                            false
                        } else {
                            val clockClass = Class.forName(decodeChars(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 1))
                            val clockMethod = decodeChars(charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L))
                            // Stored results are reused only while the current clock reading is at
                            // most stamp + 2011.
                            stamp + 2011L >= (clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long)
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the stamp or the clock is replaced by a bare
                        // RuntimeException, which discards the original cause.
                        throw RuntimeException()
                    }
                    if (useCached) {
                        val cacheClass = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 278,
                            (android.os.Process.getElapsedCpuTime().compareTo(0L) + 9654).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 24
                        ) as Class<*>
                        val resultsSeed = cipherBytes[17]
                        // The results field name uses the same decodeName arguments as the field
                        // written on the recompute path, so this path reads what that path stores.
                        results = cacheClass.getField(decodeName(resultsSeed, (resultsSeed - 1).toByte(), resultsSeed))
                            .get(null) as Array<*>?
                    } else {
                        val threadClass = Class.forName(
                            decodeChars(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1)
                        )
                        val contextMethod = decodeChars(
                            charArrayOf(), -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                        )
                        // The Context comes from a no-argument static method on a class named at
                        // run time, and the application context is preferred over it.
                        var context = threadClass.getMethod(contextMethod).invoke(null) as Context?
                        if (context != null) {
                            context = context.applicationContext
                        }
                        // With no context the check ends here, and the method still returns the
                        // Failure text.
                        if (context == null) {
                            return@check
                        }
                        // The token is an Int returned by a helper method that receives this
                        // Failure instance.
                        val token = try {
                            val lookupSeed = (-keyBytes[5]).toByte()
                            val helperClass = Class.forName(decodeBytes(14, lookupSeed, (lookupSeed - 1).toByte()))
                            val nameStart = keyBytes[5]
                            val nameSeed = (nameStart + 1).toByte()
                            helperClass.getMethod(decodeBytes(nameStart.toInt(), nameSeed, nameSeed), Any::class.java)
                                .invoke(null, this) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The options object is built through an Int constructor, given the
                        // constant -435433761 that is also passed to the reporter below.
                        val options = try {
                            var constructor = ReflectionCache.cachedMembers.get(-1333029412)
                            if (constructor == null) {
                                constructor = (ReflectionCache.loadClass(
                                    234 - Color.green(0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    42 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                                ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                                ReflectionCache.cachedMembers.put(-1333029412, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(-435433761)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Results come from a static method called with the context, the token, 0
                        // and the options object.
                        results = try {
                            var method = ReflectionCache.cachedMembers.get(1463304492)
                            if (method == null) {
                                val methodClass = ReflectionCache.loadClass(
                                    277 - KeyEvent.keyCodeFromString(""),
                                    (9655 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(),
                                    23 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>
                                val nameSeed = cipherBytes[17]
                                method = methodClass.getMethod(
                                    decodeName(nameSeed, (nameSeed - 1).toByte(), nameSeed),
                                    Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    ReflectionCache.loadClass(
                                        407 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        (28065 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                        53 - KeyEvent.getDeadChar(0, 0)
                                    ) as Class<*>
                                )
                                ReflectionCache.cachedMembers.put(1463304492, method)
                            }
                            (method as Method).invoke(null, context, token, 0, options) as Array<*>?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val resultsClass = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 277,
                            (9655 - signOf(TypedValue.complexToFloat(0))).toChar(),
                            23 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val resultsSeed = cipherBytes[17]
                        // Storing the results in a static field lets later calls within the stamp
                        // window take the cached path.
                        resultsClass.getField(decodeName(resultsSeed, (resultsSeed - 1).toByte(), resultsSeed))
                            .set(null, results)
                        // The new timestamp is read only after the results are stored; a failure
                        // here again becomes a bare RuntimeException.
                        val refreshedAt = try {
                            val clockClass = Class.forName(decodeChars(charArrayOf(), signOf(AudioTrack.getMaxVolume())))
                            val clockMethod = decodeChars(charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L))
                            clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        val stampClass = ReflectionCache.loadClass(
                            277 - View.getDefaultSize(0, 0),
                            (9655 - View.MeasureSpec.getMode(0)).toChar(),
                            23 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val stampStart = cipherBytes[17]
                        stampClass.getField(
                            decodeName((stampStart - 1).toByte(), stampStart, (stampStart - 1).toByte())
                        ).set(null, refreshedAt)
                    }
                    // Results must hold at least two IntArray entries: entry 1 holds the expected
                    // value and entry 0 the actual one, and null results throw at the !!.
                    val expected = (results!![1] as IntArray)[0]
                    val actual = (results[0] as IntArray)[0]
                    if (actual != expected) {
                        val event = MismatchEvent(actual, expected, 2)
                        EventRecorder.record(event)
                        // The code keeps the high 32 bits of the packed event and sets bit 33; for
                        // example, a packed value of 0x500000000 gives 0x200000005.
                        val code = ((event.packed() shr 32) and 0xffffffffL) or 0x200000000L
                        // The reporter object comes from a no-argument static method and receives
                        // the call below.
                        val reporter = try {
                            var method = ReflectionCache.cachedMembers.get(-1673901625)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 1678,
                                    (64205 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    23 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>).getMethod("read")
                                ReflectionCache.cachedMembers.put(-1673901625, method)
                            }
                            (method as Method).invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val details = event.details
                        // The reporter gets the shared constant, the derived code, the event
                        // details and null.
                        try {
                            var method = ReflectionCache.cachedMembers.get(-735957005)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    1651 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    signOf(AudioTrack.getMinVolume()) + 26
                                ) as Class<*>).getMethod(
                                    "RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, List::class.java, String::class.java
                                )
                                ReflectionCache.cachedMembers.put(-735957005, method)
                            }
                            (method as Method).invoke(reporter, -435433761, code, details, null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // This text is returned whether or not the values matched; only an exception
                // thrown during the check prevents it.
                return "Failure($exception)"
            }
        }
    }
}

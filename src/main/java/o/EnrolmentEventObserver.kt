/*
 * Waits for enrolment events from the shared bus after running a stored-state check through
 * reflection. awaitEnrolmentEvent switches to the instance's dispatcher and runs verifyIntegrity
 * before loadLastEvent, so the check must return normally before the bus is subscribed.
 * verifyIntegrity may refresh a stored snapshot and timestamp, compares two stored ints, and sends
 * a report when they differ. Every class, field and method name it uses is built at runtime by
 * decodeName, decodeChars, decodeShortName or decodeTokenName from the companion's key tables and
 * numeric arguments. resetToLoading pushes the loading marker onto the same bus that waiting
 * callers read.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent
import io.reactivex.functions.Predicate as EventPredicate
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate as TakeUntilObservable
import io.reactivex.subjects.PublishSubject as EnrolmentEventStore
import java.lang.reflect.Method
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher as WorkDispatcher
import kotlinx.coroutines.CoroutineScope as WorkScope
import kotlinx.coroutines.withContext

/**
 * An instance holds only the dispatcher passed in, and each awaitEnrolmentEvent call runs its
 * whole body on it.
 */
class EnrolmentEventObserver private constructor(repository: WorkDispatcher) {
    private val repository: WorkDispatcher

    constructor() : this(DefaultDispatcher.get()) {}

    init {
        this.repository = repository
    }

    suspend fun awaitEnrolmentEvent(): RivendellEnrolmentEvent {
        // The block hands itself to the integrity check before loading the event.
        lateinit var block: suspend WorkScope.() -> RivendellEnrolmentEvent
        // The lambda refers to itself, which is why it is declared lateinit first. If
        // verifyIntegrity throws, loadLastEvent is never reached. If the check returns early,
        // loading still goes on.
        block = {
            verifyIntegrity(block)
            loadLastEvent()
        }
        return withContext(repository, block)
    }

    /**
     * Subscribes to the bus subject and lets events through until the first one that is not the
     * loading marker, with that event included, then hands the stream to awaitFirst in LAST mode.
     * A PublishSubject replays nothing, so only events emitted after this subscription count. If
     * no such event ever comes, the call stays suspended.
     */
    private suspend fun loadLastEvent(): RivendellEnrolmentEvent {
        val events = EnrolmentEventBus.getInstance().enrolmentEvents
        // The predicate ends the stream at the first event for which hasFinishedLoading is true.
        val stopPredicate = EventPredicate<RivendellEnrolmentEvent> { isNotLoading(it) }
        Objects.requireNonNull(stopPredicate, "stopPredicate is null")
        val observable = ObservableHooks.assemble(TakeUntilObservable(events, stopPredicate))
        return awaitFirst(observable, AwaitMode.LAST, null)
    }

    /**
     * This only delegates, so the stop rule lives in hasFinishedLoading alone.
     */
    private fun isNotLoading(rivendellEnrolmentEvent: RivendellEnrolmentEvent): Boolean {
        return hasFinishedLoading(rivendellEnrolmentEvent)
    }

    companion object {
        // Key tables for the runtime name decoders.
        private val nameKeyBytes: ByteArray? = byteArrayOf()
        private const val nameKeyOffset = 172
        private val shortNameKeyBytes: ByteArray? = byteArrayOf()
        private const val shortNameKeyOffset = 49
        private var tokenKeyBytes: ByteArray? = byteArrayOf()
        private const val keyMaskValue = 123
        /**
         * Passed as the key with every character to the per-character decoder in decodeChars.
         */
        private var keyState = 1190227692

        // Refreshes the stored check state when it is missing or older than its stamp plus 1900,
        // then reports when the two stored values differ.
        private fun verifyIntegrity(owner: Any) {
            val snapshot: Array<Any?>
            // stale is true when the stored stamp field holds -1, or when stamp plus 1900 is below
            // the value returned by the reflected clock method. Any exception while working this
            // out is replaced by a RuntimeException with no message or cause.
            val stale = try {
                val holder = ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 128,
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    3 - TextUtils.indexOf("", "", 0)) as Class<*>
                val b = (nameKeyBytes!![14] + 1).toByte()
                val b1 = (nameKeyBytes!![14] + 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), (b.toInt() or 0x25).toByte().toShort(), b1.toInt(), stampName)
                val stamp = holder.getField(stampName[0] as String).getLong(null)
                // -1 marks a state that was never stamped, so a refresh is forced.
                if (stamp == -1L) {
                    true
                } else {
                    // For example, a stamp of 10000 gives 11900. A clock value of 11901 makes the
                    // state stale, while 11900 does not.
                    val refreshAt = stamp + 1900L
                    val maxVolume = AudioTrack.getMaxVolume()
                    val shift = 127 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val rotation = TextUtils.indexOf("", "") + 13
                    val minVolume = AudioTrack.getMinVolume()
                    val length = 22 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), shift, rotation, true, length, clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val nowName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 130,
                        1 - Drawable.resolveOpacity(0, 0), true, 15 - Color.alpha(0), nowName)
                    refreshAt < (clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Fresh state: the snapshot array is read from the same static field that the refresh
            // path writes at the end of the stale branch, since both use the same decodeName
            // arguments.
            if (!stale) {
                val i = TextUtils.indexOf("", "", 0) + 127
                val complexToFloat = TypedValue.complexToFloat(0)
                val holder = ReflectionCache.loadClass(i,
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    View.resolveSize(0, 0) + 3) as Class<*>
                val bs = nameKeyBytes
                val b = bs!![5]
                val b1 = (bs[31] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), (b.toInt() or 0x26).toByte().toShort(), b1.toInt(), fieldName)
                snapshot = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Stale state: the snapshot is rebuilt from an application context, a token for
                // the owner and a source string, and then stored with a new stamp.
                val i = 126 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val i1 = 18 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val i2 = 25 - TextUtils.indexOf("", '0', 0, 0)
                val appName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), i, i1, false, i2, appName)
                val appClass = Class.forName(appName[0] as String)
                val getterName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 133 - Color.red(0), 1 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    false, 18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), getterName)
                var context = appClass.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context the method returns here, so nothing is compared or reported
                // and the stamp stays old. The next call then tries the refresh again.
                if (context == null) {
                    return
                }
                // The owner passed in, which is the coroutine block, is given to a reflected
                // static method that returns an Int token.
                val token = try {
                    val b = (tokenKeyBytes!![5] + 1).toByte()
                    val b1 = (-tokenKeyBytes!![5]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeTokenName(b.toInt(), b1.toShort(), 14.toShort(), className)
                    val tokenClass = Class.forName(className[0] as String)
                    val b2 = (tokenKeyBytes!![5] + 1).toByte()
                    val b3 = tokenKeyBytes!![5]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTokenName(b2.toInt(), b2.toShort(), b3.toShort(), methodName)
                    tokenClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, owner) as Int
                } catch (e: Throwable) {
                    // Reflected calls wrap the target's exception in InvocationTargetException, so
                    // the cause is rethrown when there is one, and the caught throwable itself
                    // otherwise.
                    throw e.cause ?: e
                }
                val sourceName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), TextUtils.indexOf("", '0') + 99, View.MeasureSpec.getMode(0) + 6, false,
                    64 - Color.red(0), sourceName)
                val source = sourceName[0] as String
                snapshot = try {
                    // Resolved methods are cached in ReflectionCache.methods under a fixed int
                    // key. The lookup and decoding happen only on the first call, and later calls
                    // reuse the stored Method.
                    var method = ReflectionCache.methods.get(173352265)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(127 - KeyEvent.getDeadChar(0, 0),
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 3) as Class<*>
                        val b = (nameKeyBytes!![14] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(23, b.toShort(), (b.toInt() or 0x2e).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Context::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(173352265, method)
                    }
                    (method as Method).invoke(null, context, source, token, 1) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val storedCurrent = (snapshot[1] as IntArray)[0]
                val storedExpected = (snapshot[0] as IntArray)[0]
                val i11 = (ViewConfiguration.getTapTimeout() shr 16) + 127
                val maxVolume = AudioTrack.getMaxVolume()
                val stateHolder = ReflectionCache.loadClass(i11,
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                    3 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                val bs = nameKeyBytes
                val b = bs!![5]
                val b1 = (bs[31] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), (b.toInt() or 0x26).toByte().toShort(), b1.toInt(), fieldName)
                // The rebuilt snapshot is written back before the stamp. If the clock lookup below
                // fails, the new snapshot stays stored but the stamp keeps its old value.
                stateHolder.getField(fieldName[0] as String).set(null, snapshot)
                val now = try {
                    val i12 = (Process.myPid() shr 22) + 126
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val i13 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 13
                    val i14 = 21 - KeyEvent.getModifierMetaStateMask().toByte()
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), i12, i13, true, i14, clockName)
                    val clock = Class.forName(clockName[0] as String)
                    val i15 = 130 - (ViewConfiguration.getTouchSlop() shr 8)
                    val i16 = Color.argb(0, 0, 0, 0) + 1
                    val i17 = 14 - ImageFormat.getBitsPerPixel(0)
                    val nowName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), i15, i16, true, i17, nowName)
                    clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 127,
                    View.getDefaultSize(0, 0).toChar(), (Process.myPid() shr 22) + 3) as Class<*>
                val bs1 = nameKeyBytes
                val b2 = (bs1!![14] + 1).toByte()
                val b3 = (bs1[14] + 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeName(b2.toInt(), (b2.toInt() or 0x25).toByte().toShort(), b3.toInt(), stampName)
                // The refresh time just read becomes the new stamp. The next check then counts its
                // 1900 window from now.
                stampHolder.getField(stampName[0] as String).set(null, now)
            }
            // The snapshot's element 1 holds the current value and element 0 the expected one,
            // each as the first int of an IntArray. Equal values end the check with no report.
            val current = (snapshot[1] as IntArray)[0]
            val expected = (snapshot[0] as IntArray)[0]
            if (expected != current) {
                val report = MismatchReport(expected, current, 64)
                IntegrityReporter.populate(report)
                // The upper 32 bits of the packed code are masked, which drops the sign extension
                // from shr, and then bit 35 is set. For example, 0x0000000500000000 becomes 5 and
                // then 0x800000005.
                val code = ((report.packedCode() shr 32) and 0xffffffffL) or 0x800000000L
                // The receiver for the report comes from a static method with no arguments,
                // resolved once and cached like the others.
                val reporter = try {
                    var method = ReflectionCache.methods.get(-1673901625)
                    if (method == null) {
                        val i2 = ExpandableListView.getPackedPositionType(0L) + 1677
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(i2,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 64206).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 23) as Class<*>)
                            .getMethod("read")
                        ReflectionCache.methods.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = report.details
                // Sends the fixed int, the derived code and the report details to the receiver. A
                // failure is unwrapped and rethrown, so it reaches the awaitEnrolmentEvent caller.
                try {
                    var method = ReflectionCache.methods.get(-735957005)
                    if (method == null) {
                        val i2 = 1650 - ImageFormat.getBitsPerPixel(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(i2,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (Process.myTid() shr 22) + 26) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        ReflectionCache.methods.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, -1018782494, code, details, null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Shifts, transforms, rotates and optionally reverses the encoded characters.
        private fun decodeChars(encoded: CharArray, shift: Int, rotation: Int, reverse: Boolean, length: Int,
                out: Array<Any?>) {
            // The result has exactly length characters. Each one is encoded[i] plus shift, passed
            // with keyState through a reflected (int, int) method. The whole array is then rotated
            // left by rotation, optionally reversed, and written to out[0].
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. The loop advances, and ends, only
            // through the reflected call that receives state.
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = keyState
                val decoded = try {
                    var method = ReflectionCache.methods.get(1414926881)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 2508,
                            (10265 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 22) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1414926881, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(1702124518)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass((if (packedPositionForChild < 0L) -1
                            else if (packedPositionForChild == 0L) 0 else 1) + 1038,
                            (-16733670 - Color.rgb(0, 0, 0)).toChar(),
                            2 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeShortName(b.toInt(), b1.toInt(), b1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1702124518, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation: copy[0, rotation) moves to the end and the rest moves to
            // the front. "abcde" with rotation 2 becomes "cdeab". A rotation above length makes
            // arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // reversed[i] takes chars[length - 1 - i], and the index is advanced by the same
            // cached reflected call as the first loop. Whichever branch resolves that method first
            // stores it for both.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(1702124518)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(1037 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (KeyEvent.keyCodeFromString("") + 43546).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeShortName(b.toInt(), b1.toInt(), b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1702124518, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes back through out[0] because the decoders return nothing.
            out[0] = String(chars)
        }

        /**
         * Builds 28 - lengthSeed bytes. The first byte is 119 - start, and each later byte adds
         * nameKeyBytes at successive indices starting from offset + 4. For lengthSeed 25 and key
         * bytes k4 and k5 this gives 119 - start, then plus k4, then plus k5.
         */
        private fun decodeName(lengthSeed: Int, start: Short, offset: Int, out: Array<Any?>) {
            val length = 28 - lengthSeed
            var index = offset + 4
            val key = nameKeyBytes
            var value = 119 - start
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                value = index + value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The hibyte constructor with 0 maps each byte to the char of its unsigned
                    // value, so the bytes are read as 0 to 255 rather than through a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += key!![index]
                index++
                position = next
            }
        }

        /**
         * The length is 1 - count * 3, so only zero or a negative count gives a non-empty result.
         * A count of -1 gives 4. The start value is 97 - seed * 3, and the index starts at 3 -
         * offset * 3 and is raised before each byte.
         */
        private fun decodeShortName(seed: Int, offset: Int, count: Byte, out: Array<Any?>) {
            var value = 97 - seed * 3
            var index = 3 - offset * 3
            val length = 1 - count * 3
            val key = shortNameKeyBytes
            val bytes = ByteArray(length)
            var position: Int
            if (key == null) {
                value = -value + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each key byte is subtracted, where the other decoders add theirs, and the first
                // key index read is 4 - offset * 3.
                value = -key!![index] + value
            }
        }

        /**
         * Builds 16 - lengthSeed * 2 bytes, so lengthSeed 5 gives 6. The start value is start +
         * 105, and each later byte adds the next tokenKeyBytes entry plus 2, with reading starting
         * at index offset + 5.
         */
        private fun decodeTokenName(lengthSeed: Int, start: Short, offset: Short, out: Array<Any?>) {
            val key = tokenKeyBytes
            var index = offset + 4
            val length = 16 - lengthSeed * 2
            var value = start + 105
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                value = value + index + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = value + key!![index] + 2
            }
        }

        /**
         * Compares by identity, so only that exact LOADING_STATUS_ON_EVENT instance counts as
         * still loading. This decides where loadLastEvent stops.
         */
        @JvmStatic
        fun hasFinishedLoading(rivendellEnrolmentEvent: RivendellEnrolmentEvent): Boolean {
            return rivendellEnrolmentEvent !== RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT
        }

        @JvmStatic
        fun resetToLoading(): EnrolmentEventStore<RivendellEnrolmentEvent> {
            // guess: the bus's PublishSubject keeps no past events, so there is nothing to reset
            val store = EnrolmentEventBus.getInstance().enrolmentEvents
            // Waiting callers see this event pass their stop predicate as false, so they keep
            // waiting for a later, non-loading event.
            store.onNext(RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT)
            return store
        }
    }
}

/*
 * Supplies the presenter for rewards fragments, plus a factory, newInstance, that runs a check
 * before it builds a RewardsFragment carrying the redirect destination. The check finds classes
 * through ClassLocator and builds member names at run time with decodeName, decodeChars and
 * decodeShortName. It then reads or refreshes static state held on those classes and compares two
 * integers taken from that state. Reflected methods are looked up once and kept in
 * ClassLocator.methodCache under fixed integer keys, so later calls reuse them. A mismatch is
 * recorded through TamperReporter and passed to a reflected reporting method, and after that the
 * fragment is still built and returned.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import java.lang.reflect.Method

open class RewardsBaseFragment : BaseFragment() {

    /**
     * Delegates to socketPresenter, so a subclass changes the presenter by overriding that method
     * alone.
     */
    override fun getPresenter(): BasePresenter {
        return socketPresenter() as BasePresenter
    }

    /**
     * Open so subclasses can supply another presenter; each call builds a new instance.
     */
    protected open fun socketPresenter(): SocketPresenter<*> {
        return SocketPresenter<SocketView>()
    }

    companion object {
        /**
         * Byte table read by decodeShortName, which adds each next byte to its running value.
         */
        @JvmField
        val SHORT_NAME_BYTES = byteArrayOf()

        @JvmField
        val SHORT_NAME_SEED = 208

        /**
         * Byte table read by decodeName; newInstance also takes its first byte as the seed and
         * length input for decodeName.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()

        @JvmField
        val NAME_SEED = 245

        /**
         * Passed unchanged as the second argument of the reflected per-character transform in
         * decodeChars.
         */
        private var charKey = 1190227504

        /**
         * Takes one of two paths before building the fragment. If the stored stamp is set and not
         * yet expired, it reuses the state array cached on a static field. Otherwise it computes a
         * new array from the destination's length, caches it and stores a fresh stamp. Either way
         * it compares state[0][0] with state[1][0]. Any reflection failure propagates, either as a
         * bare RuntimeException or as the underlying cause, and then no fragment is returned.
         */
        @JvmStatic
        fun newInstance(redirectDestination: String): RewardsFragment {
            // Integrity check that runs ahead of creating the fragment; a mismatch is reported first
            val cacheValid: Boolean = try {
                // Resolves the class that holds the stamp; its field name is built by decodeName
                // from NAME_BYTES.
                val holder = ClassLocator.find(KeyEvent.keyCodeFromString("") + 160,
                        View.MeasureSpec.getSize(0).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22) as Class<*>
                val seed = (-NAME_BYTES[40]).toByte()
                val length = NAME_BYTES[0]
                val fieldName = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), length.toInt(), (length - 1).toByte(), fieldName)
                // Static field, so it is read with a null receiver; -1 marks "no stamp stored",
                // and that makes the cache invalid.
                val stamp = holder.getField(fieldName[0] as String).getLong(null)
                if (stamp == -1L) {
                    false
                } else {
                    // The cache stays valid while the clock reading is at most stamp + 1866. With
                    // a stamp of 10000 the expiry is 11866: a reading of 11866 keeps the cache,
                    // while 11867 forces a recompute.
                    val expiry = stamp + 1866L
                    val base = TextUtils.indexOf("", '0', 0) + 299
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // Maps the sign of the scroll friction to -1, 0 or 1 and adds 15 to get the
                    // rotation handed to decodeChars.
                    val rotation = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15
                    val nameLength = Color.argb(0, 0, 0, 0) + 22
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), base, rotation, false, nameLength, className)
                    // Both the clock class and its no-argument static method are named by
                    // decodeChars, and the result is cast to Long.
                    val clock = Class.forName(className[0] as String)
                    val methodBase = 302 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val methodRotation = (ViewConfiguration.getTouchSlop() shr 8) + 15
                    val methodLength = 63 - AndroidCharacter.getMirror('0').code
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), methodBase, methodRotation, false, methodLength, methodName)
                    // True means the cached state may be reused.
                    !(expiry < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long))
                }
            } catch (e: Exception) {
                // Every failure in the stamp check, including a missing field or method, becomes a
                // RuntimeException without its cause.
                throw RuntimeException()
            }

            val state: Array<Any?>
            if (cacheValid) {
                // Cache hit: reads the state array from the same static field that the miss path
                // writes below. The decodeName arguments match those at the write, so both resolve
                // the same name.
                val holder = ClassLocator.find(160 - (Process.myPid() shr 22),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        22 - TextUtils.indexOf("", "", 0)) as Class<*>
                val seed = NAME_BYTES[0]
                val length = (seed - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), length.toInt(), (length.toInt() or 0x2a).toByte(), fieldName)
                state = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // The destination's length is the only input passed to the reflected method that
                // produces the state array.
                val inputLength = redirectDestination.length
                state = try {
                    val args = arrayOf<Any?>(inputLength)
                    // On a cache miss the Method is resolved and stored under this key, so later
                    // calls reuse it.
                    var method = ClassLocator.methodCache.get(1973113964)
                    if (method == null) {
                        val holder = ClassLocator.find(160 - Color.blue(0),
                                (Process.myPid() shr 22).toChar(),
                                21 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        val seed = (NAME_BYTES[0] - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or 0x25).toByte(), methodName)
                        method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ClassLocator.methodCache.put(1973113964, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so that callers see the exception thrown
                    // inside the invoked method.
                    throw e.cause ?: e
                }
                val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 160
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val holder = ClassLocator.find(classId,
                        (elapsedCpuTime.compareTo(0L) - 1).toChar(),
                        22 - (Process.myPid() shr 22)) as Class<*>
                val seed = NAME_BYTES[0]
                val length = (seed - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), length.toInt(), (length.toInt() or 0x2a).toByte(), fieldName)
                // Caches the new state so that the next call, made before the stamp expires, takes
                // the reuse path.
                holder.getField(fieldName[0] as String).set(null, state)
                // Reads the clock through reflection in the same way as the expiry check, to stamp
                // the new state.
                val now: Long = try {
                    val base = TextUtils.lastIndexOf("", '0', 0, 0) + 299
                    val rotation = 16 - TextUtils.indexOf("", "")
                    val nameLength = 22 - ExpandableListView.getPackedPositionGroup(0L)
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), base, rotation, false, nameLength, className)
                    val clock = Class.forName(className[0] as String)
                    val methodBase = TextUtils.indexOf("", '0', 0, 0) + 303
                    val methodRotation = 15 - Color.green(0)
                    val elapsedCpuTimeNow = Process.getElapsedCpuTime()
                    val methodLength = 16 - elapsedCpuTimeNow.compareTo(0L)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), methodBase, methodRotation, false, methodLength, methodName)
                    clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // As above, a failure here loses its cause.
                    throw RuntimeException()
                }
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val stampHolder = ClassLocator.find(globalActionKeyTimeout.compareTo(0L) + 159,
                        Color.blue(0).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 22) as Class<*>
                val stampSeed = (-NAME_BYTES[40]).toByte()
                val stampLength = NAME_BYTES[0]
                val stampField = arrayOfNulls<Any>(1)
                decodeName(stampSeed.toShort(), stampLength.toInt(), (stampLength - 1).toByte(), stampField)
                // Writes the stamp that the next call compares against its expiry; the order
                // matters, since state is stored before the stamp.
                stampHolder.getField(stampField[0] as String).set(null, now)
            }

            // Layout of the state array: slots 0 and 1 hold IntArrays whose first elements are
            // compared, and slot 2 holds a String used as report detail. Any other shape throws a
            // ClassCastException.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                val details = ArrayList<String>()
                details.add(state[2] as String)
                // Built from the actual value, the expected value, 16 and the detail list, then
                // recorded before it is reported.
                val report = TamperReport(actual, expected, 16, details)
                TamperReporter.record(report)
                // Moves the upper 32 bits of the report code into the lower half and sets bits 33
                // and 34. For example, a code of 0x500000000 gives 5, which becomes 0x600000005.
                val code = ((report.getCode() shr 32) and 0xffffffffL) or 0x600000000L
                // Fetches the receiver object from a static no-argument read method; the reporting
                // call below is invoked on this object.
                val reporter: Any? = try {
                    var method = ClassLocator.methodCache.get(-1673901625)
                    if (method == null) {
                        val classId = 1676 - Process.getGidForName("")
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ClassLocator.find(classId,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64205).toChar(),
                                TextUtils.indexOf("", "", 0) + 23) as Class<*>).getMethod("read")
                        ClassLocator.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val reportDetails = report.details
                try {
                    // Arguments follow the reflected signature (int, long, List, String): a fixed
                    // int, the derived code, the report details and a null string.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = reportDetails
                    args[1] = code
                    args[0] = 112424953
                    var method = ClassLocator.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ClassLocator.find(1651 - View.resolveSize(0, 0),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                Drawable.resolveOpacity(0, 0) + 26) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        ClassLocator.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Built whether or not a mismatch was reported; the destination is stored under
            // "redirect_destination" for RewardsFragment to read.
            val fragment = RewardsFragment()
            val bundle = Bundle()
            bundle.putString("redirect_destination", redirectDestination)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * For each of the length characters it adds base to the encoded char and passes the
         * result, with charKey, to a reflected (int, int) transform that returns a Char. It then
         * calls a reflected step method with state as both arguments. The decoded text is rotated
         * left by rotation, optionally reversed, and written to out[0] as a String. Rotation must
         * not exceed length, or arraycopy throws.
         */
        private fun decodeChars(encoded: CharArray, base: Int, rotation: Int, reverse: Boolean, length: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            // Nothing in this method advances state.index inside the loop; the reflected step call
            // below receives state and is the only code that can change it.
            while (state.index < length) {
                state.current = encoded[state.index]
                decoded[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val current = decoded[position]
                val key = charKey
                val transformed: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ClassLocator.methodCache.get(1414926881)
                    if (method == null) {
                        method = (ClassLocator.find(2508 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (10264 - TextUtils.lastIndexOf("", '0')).toChar(),
                                21 - KeyEvent.keyCodeFromString("")) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassLocator.methodCache.put(1414926881, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ClassLocator.methodCache.get(1702124518)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val classId = 1038 - currentThreadTimeMillis.compareTo(-1L)
                        val classKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 43546).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val holder = ClassLocator.find(classId, classKey,
                                4 - elapsedRealtime.compareTo(0L)) as Class<*>
                        val seed = 0.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeShortName(seed, seed.toInt(), seed, methodName)
                        method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ClassLocator.methodCache.put(1702124518, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left: with "abcde" and rotation 2, "cde" moves to the front and "ab" to the
            // end, giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reverses after the rotation. As in the first loop, only the reflected step call can
            // advance state.index here.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ClassLocator.methodCache.get(1702124518)
                        if (method == null) {
                            val holder = ClassLocator.find(MotionEvent.axisFromString("") + 1038,
                                    (43545 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 4) as Class<*>
                            val seed = 0.toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeShortName(seed, seed.toInt(), seed, methodName)
                            method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ClassLocator.methodCache.put(1702124518, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Replaces the rotated array, so out[0] holds the reversed text.
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        /**
         * Produces 28 - lengthSeed * 23 bytes, read as ISO-8859-1, so lengthSeed 1 gives 5 bytes
         * and lengthSeed 2 or more gives a negative size that throws. The first byte is 119 -
         * offset. Each next byte is the previous one minus the next NAME_BYTES entry minus 16,
         * with the table read from index seed * 27 + 4. For example, 119 followed by a table byte
         * of 3 gives 100.
         */
        private fun decodeName(seed: Short, lengthSeed: Int, offset: Byte, out: Array<Any?>) {
            var value = 119 - offset
            val bytes: ByteArray? = NAME_BYTES
            var position = seed * 27 + 4
            val length = 28 - lengthSeed * 23
            val decoded = ByteArray(length)
            var index: Int
            if (bytes == null) {
                position++
                index = 0
                value = value + -length - 16
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                // Stops after writing length bytes, so only length - 1 table entries are read.
                if (++index == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![position]
                position++
                value = value + -next - 16
            }
        }

        /**
         * Produces 1 - lengthSeed * 3 bytes, read as ISO-8859-1, starting at 97 - seed * 2. Each
         * next byte adds the next SHORT_NAME_BYTES entry, read from index offset * 3 + 4. For
         * example, lengthSeed -1 gives 4 bytes and reads 3 entries.
         */
        private fun decodeShortName(seed: Byte, offset: Int, lengthSeed: Byte, out: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            val bytes: ByteArray? = SHORT_NAME_BYTES
            var value = 97 - seed * 2
            var position = offset * 3 + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                value = position + last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                // The last index stops the loop before another table entry is read.
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![position]
                index++
                position++
                value = next + value
            }
        }
    }
}

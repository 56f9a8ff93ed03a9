/*
 * Runs a reflective verification before it opens the station finder. A result array cached in a
 * static field is reused while its stored timestamp is still fresh; otherwise two reflected checks
 * compute a new array, which is stored together with a new timestamp. If the array's first two int
 * values differ, a VerificationResult is reported and passed, along with a derived key, to a
 * reporter that is read by reflection. The companion's decoders build the reflected names at run
 * time, and ClassResolver.methodCache keeps the resolved methods under fixed integer keys.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class StationFinderAction(private val interaction: LandingActivity, ) :
    Lambda<Unit>(0), () -> Unit {

    @Suppress("KotlinConstantConditions")
    override fun invoke() = checkAndOpenStationFinder()

    fun checkAndOpenStationFinder() {
        // The same base value goes to decodeBytes when the timestamp field name is read and again
        // when it is written, so both places decode the same name.
        val b: Byte = 42
        // A stored check result is reused while its timestamp is still fresh.
        val useCached: Boolean = try {
            // The class that holds the timestamp is looked up through ClassResolver.resolve, using
            // an offset, a key and a length computed from platform calls.
            val stampClass = ClassResolver.resolve(
                160 - View.resolveSize(0, 0),
                View.resolveSize(0, 0).toChar(), 22 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>
            val b1 = (EMPTY_BYTES[8] - 1).toByte()
            val stampNames = arrayOfNulls<Any>(1)
            decodeBytes(b1.toShort(), (b1.toInt() or 0x35).toByte().toInt(), b.toShort(), stampNames)
            // The timestamp is a static long field, so getLong receives null as its instance.
            val stamp = stampClass.getField(stampNames[0] as String).getLong(null)
            // A stored -1 forces a fresh computation, whatever the clock reads.
            if (stamp == -1L) {
                false
            } else {
                val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                val classLength = 22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val classKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26642).toChar()
                val classNames = arrayOfNulls<Any>(1)
                decodeChars(packedPositionGroup, classLength, classKey, classNames)
                // decodeChars names both the clock class and its no-argument static method at run
                // time, and the method's return value is cast to Long.
                val clockClass = Class.forName(classNames[0] as String)
                val methodOffset = 22 - Gravity.getAbsoluteGravity(0, 0)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val methodLength = packedPositionForChild.compareTo(0L) + 16
                val methodKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
                val methodNames = arrayOfNulls<Any>(1)
                decodeChars(methodOffset, methodLength, methodKey, methodNames)
                // The cache stays valid while the stamp plus 2043 is not below the clock reading.
                // For a stamp of 1000 it holds for readings up to 3043 and fails at 3044.
                stamp + 2043L >= (clockClass.getDeclaredMethod(methodNames[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure here, including a missing class, field or method, is rethrown as a
            // RuntimeException with no message or cause.
            throw RuntimeException()
        }
        val os: Array<Any?>
        // On the cached path the result array is read directly from a static field; nothing is
        // recomputed and the timestamp is not updated.
        if (useCached) {
            val resultClass = ClassResolver.resolve(
                160 - ExpandableListView.getPackedPositionType(0L),
                Color.blue(0).toChar(), 21 - TextUtils.indexOf("", '0')
            ) as Class<*>
            val table = EMPTY_BYTES
            val b1 = table[8]
            val b2 = (table[60] - 1).toByte()
            val b3 = (table[8] - 1).toByte()
            val resultNames = arrayOfNulls<Any>(1)
            decodeBytes(b1.toShort(), b2.toInt(), b3.toShort(), resultNames)
            // The field must hold an Array<Any?>; any other value fails this cast with
            // ClassCastException.
            os = resultClass.getField(resultNames[0] as String).get(null) as Array<Any?>
        } else {
            val intValue: Int = try {
                // The action itself is the only argument to the first reflected check, which must
                // return an Int.
                val args = arrayOf<Any?>(this)
                val b1 = keyBytes!![5]
                val b2 = b1
                val classNames = arrayOfNulls<Any>(1)
                // Both names come from decodeKeyBytes reading keyBytes. The second call passes
                // keyBytes[5] minus one for every argument, while this call uses it directly for
                // the first two and subtracts one only for the length.
                decodeKeyBytes(b1.toInt(), b2.toInt(), (b2 - 1).toByte().toInt(), classNames)
                val checkClass = Class.forName(classNames[0] as String)
                val b3 = (keyBytes!![5] - 1).toByte()
                val b4 = b3
                val methodNames = arrayOfNulls<Any>(1)
                decodeKeyBytes(b3.toInt(), b4.toInt(), b4.toInt(), methodNames)
                checkClass.getMethod(methodNames[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwrapping the cause lets the reflected method's own exception reach the caller,
                // rather than the InvocationTargetException that wraps it.
                throw e.cause ?: e
            }
            os = try {
                val args = arrayOf<Any?>(intValue)
                // Once a method is cached under its key, later calls skip the class lookup and the
                // name decoding.
                var method = ClassResolver.methodCache.get(1973113964)
                if (method == null) {
                    val offset = 160 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val checkClass = ClassResolver.resolve(
                        offset,
                        (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                        22 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    val b1 = EMPTY_BYTES[8]
                    val b2 = EMPTY_BYTES[12]
                    val methodNames = arrayOfNulls<Any>(1)
                    decodeBytes(b1.toShort(), (-b1).toByte().toInt(), b2.toShort(), methodNames)
                    // The second check takes the first check's Int as a primitive int. It must
                    // return the array whose indices 0 and 1 are compared later and whose index 2
                    // holds a String.
                    method = checkClass.getMethod(methodNames[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1973113964, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new array is written to a static field whose name is decoded with the same
            // decodeBytes arguments as the cached read, so later invocations can reuse it.
            val resultClass = ClassResolver.resolve(
                159 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 22
            ) as Class<*>
            val table = EMPTY_BYTES
            val b1 = table[8]
            val b2 = (table[60] - 1).toByte()
            val b3 = (table[8] - 1).toByte()
            val resultNames = arrayOfNulls<Any>(1)
            decodeBytes(b1.toShort(), b2.toInt(), b3.toShort(), resultNames)
            resultClass.getField(resultNames[0] as String).set(null, os)
            // A fresh clock reading becomes the new timestamp, which restarts the freshness
            // window.
            val longValue: Long = try {
                val classOffset = ViewConfiguration.getScrollBarSize() shr 8
                val classLength = (ViewConfiguration.getTapTimeout() shr 16) + 22
                val classKey = (26642 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                val classNames = arrayOfNulls<Any>(1)
                decodeChars(classOffset, classLength, classKey, classNames)
                val clockClass = Class.forName(classNames[0] as String)
                val methodOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22
                val methodLength = 15 - ExpandableListView.getPackedPositionGroup(0L)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val methodKey = (zoomControlsTimeout.compareTo(0L) - 1).toChar()
                val methodNames = arrayOfNulls<Any>(1)
                decodeChars(methodOffset, methodLength, methodKey, methodNames)
                clockClass.getDeclaredMethod(methodNames[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The timestamp field name is decoded with the same arguments as at the top of the
            // method, so the freshness check reads the value written here.
            val stampOffset = ExpandableListView.getPackedPositionChild(0L) + 161
            val complexToFloat = TypedValue.complexToFloat(0)
            val stampClass = ClassResolver.resolve(
                stampOffset,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                22 - View.getDefaultSize(0, 0)
            ) as Class<*>
            val b4 = (EMPTY_BYTES[8] - 1).toByte()
            val stampNames = arrayOfNulls<Any>(1)
            decodeBytes(b4.toShort(), (b4.toInt() or 0x35).toByte().toInt(), b.toShort(), stampNames)
            // The array is stored before the timestamp, so a failure between the two writes leaves
            // the previous timestamp in place.
            stampClass.getField(stampNames[0] as String).set(null, longValue)
        }
        // A mismatch between the two check values is reported.
        val expected = (os[1] as IntArray)[0]
        val actual = (os[0] as IntArray)[0]
        if (actual != expected) {
            val list1 = ArrayList<String>()
            // The String at index 2 becomes the only entry in the details list handed to
            // VerificationResult.
            list1.add(os[2] as String)
            val verificationResult = VerificationResult(actual, expected, 16, list1)
            VerificationReporter.report(verificationResult)
            // Keeps the upper 32 bits of the result key and ORs in 0x600000000. For example, a key
            // of 0x500000000 gives 5, which becomes 0x600000005.
            val reportKey = ((verificationResult.getKey() shr 32) and 0xffffffffL) or 0x600000000L
            // The reporter instance comes from a static no-argument read method on a resolved
            // class, and that method is cached like the other reflected methods.
            val reporter: Any? = try {
                var method = ClassResolver.methodCache.get(-1673901625)
                if (method == null) {
                    val offset = 1676 - ExpandableListView.getPackedPositionChild(0L)
                    val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64206).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ClassResolver.resolve(offset, key, packedPositionForChild.compareTo(0L) + 24) as Class<*>)
                        .getMethod("read")
                    ClassResolver.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val details: List<String> = verificationResult.details
            try {
                // The arguments are filled from last to first but passed by position as an int, a
                // long, the details list and a null String, matching the parameter types looked up
                // below.
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = details
                args[1] = reportKey
                args[0] = -1574107906
                var method = ClassResolver.methodCache.get(-735957005)
                if (method == null) {
                    method = (ClassResolver.resolve(
                        1650 - TextUtils.lastIndexOf("", '0', 0),
                        KeyEvent.normalizeMetaState(0).toChar(), TextUtils.lastIndexOf("", '0') + 27
                    ) as Class<*>)
                        .getMethod(
                            "RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, List::class.java, String::class.java
                        )
                    ClassResolver.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Unless a step above throws, the station-finder state is recorded and the activity opens
        // it, whether or not the values matched.
        LandingAction.setState(LandingAction.State.STATION_FINDER)
        interaction.openStationFinder()
    }

    companion object {
        /**
         * decodeBytes reads this table, and each byte it emits adds the next table entry minus 16.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        @JvmField
        val KEY_LENGTH: Int = 50
        /**
         * decodeKeyBytes reads this table, and its entry at index 5 also supplies the base values
         * for the first check's class and method names.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        @JvmField
        val KEY_INDEX: Int = 145
        /**
         * decodeChars reads characters from here, starting at its offset, one for each output
         * character.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Passed unchanged to the reflected combining method for every character.
         */
        private var keySeed: Long = 3818032377924080353L

        /**
         * Builds a string that is length characters long. One reflected static method turns each
         * source char from keyChars into a long, and a second combines that long with its index,
         * keySeed and key. The result goes into out[0], and a length of 0 leaves both loops empty
         * and yields an empty string.
         */
        @JvmStatic
        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Neither loop changes counter.index itself. It advances only if the reflected
            // two-argument call that receives the holder increments it.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // offset plus length must not exceed keyChars.size, or this read throws
                // ArrayIndexOutOfBoundsException.
                val source = keyChars!![offset + counter.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ClassResolver.methodCache.get(-1893190453)
                    if (method == null) {
                        val classOffset = Color.red(0) + 2828
                        val classKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 61907).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ClassResolver.resolve(classOffset, classKey, zoomControlsTimeout.compareTo(0L) + 10) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1893190453, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = keySeed
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mixed
                    var method = ClassResolver.methodCache.get(1296158294)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            2742 - (android.os.Process.myTid() shr 22),
                            (-1 - android.os.Process.getGidForName("")).toChar(), 23 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(1296158294, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ClassResolver.methodCache.get(-2129018009)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            TextUtils.indexOf("", '0') + 2985,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 48
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // Only the low 16 bits of each decoded long survive the conversion, so 0x10041
                // becomes 0x41, the letter A.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ClassResolver.methodCache.get(-2129018009)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val classOffset = currentThreadTimeMillis.compareTo(-1L) + 2983
                        val classKey = View.resolveSize(0, 0).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ClassResolver.resolve(
                            classOffset, classKey,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 48
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Emits lengthBase*23+5 bytes as an ISO-8859-1 string. The first byte is valueBase+77, and
         * each later byte adds the table entry at the next position minus 16. With lengthBase 0
         * the output has five bytes and reads the entries at positionBase+5 through
         * positionBase+8.
         */
        @JvmStatic
        private fun decodeBytes(lengthBase: Short, positionBase: Int, valueBase: Short, out: Array<Any?>) {
            val length = lengthBase * 23 + 5
            var position = positionBase + 4
            var value = valueBase + 77
            val table = EMPTY_BYTES
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value = position + last - 16
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so a running value of 300 is written as 44.
                result[index] = value.toByte()
                val next = index + 1
                // The last byte is written before this check, so no table entry is read after it.
                if (index == last) {
                    out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
                    return
                }
                position++
                val b = table[position]
                index = next
                value = value + b - 16
            }
        }

        /**
         * Emits 16 - lengthBase*3 bytes, starting from valueBase+105. Each later byte subtracts
         * the current table entry and adds 2, reading upward from positionBase*15+4. lengthBase 5
         * gives one byte and no table reads, while lengthBase 6 or more gives a negative size, so
         * ByteArray throws NegativeArraySizeException.
         */
        @JvmStatic
        private fun decodeKeyBytes(valueBase: Int, positionBase: Int, lengthBase: Int, out: Array<Any?>) {
            val length = 16 - lengthBase * 3
            var value = valueBase + 105
            val table = keyBytes
            var position = positionBase * 15 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                position++
                value = last - value + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
                    return
                }
                // Unlike decodeBytes, this reads the entry before advancing the position, so the
                // first read is at positionBase*15+4 itself.
                val b = table!![position]
                position++
                value = value - b + 2
                index = next
            }
        }
    }
}

/*
 * Implements an Apollo ExecutionContext element whose read getter runs a stamped, cached check
 * before it returns a private flag. The getter compares a stored Long stamp with a Long returned
 * by a reflectively resolved static method. If the stamp is unset or older than the allowed
 * window, it builds a fresh pair of one-element int arrays from a reflective call and writes the
 * pair and a new stamp back; otherwise it reuses the stored pair. When the pair's two ints differ,
 * it builds a status object and passes values from it to two reflective calls. Member names come
 * from the companion's decoders, and resolved Method and Constructor objects are cached by integer
 * key in a shared map so later calls skip the lookup.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import com.apollographql.apollo3.api.ExecutionContext

/**
 * Holds the flag returned by read; the companion object serves as its context key.
 */
class canShowMessageCenter : ExecutionContext.Element {
    private var RemoteActionCompatParcelizer: Boolean = false

    /**
     * Apollo looks elements up in an ExecutionContext by this key, so every instance of this class
     * shares the companion object as its key.
     */
    override val key: ExecutionContext.Key<*>
        get() = IconCompatParcelizer

    @get:JvmName("read")
    val read: Boolean
        get() {
            // The stored pair is reused unless its time stamp is unset or stale
            val stale: Boolean = try {
                // Loads the class that holds the stamp field; a wrong result type fails the cast,
                // and the catch below turns that into a bare RuntimeException.
                val holder = getCurrencyCode.write(
                    (Process.myTid() shr 22) + 133,
                    (50533 - Color.argb(0, 0, 0, 0)).toChar(),
                    3 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>
                // Bytes 19 and 13 of encodedTable feed decodeStringA as its start and length
                // seeds; the third argument is the negated byte at 13, so the table scan starts at
                // that value plus five.
                val b = encodedTable[19]
                val b1 = encodedTable[13]
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(b.toInt(), b1.toInt(), (-b1).toByte(), fieldName)
                val stamp = holder.getField(fieldName[0] as String).getLong(null)
                // A stamp of -1 marks the pair as never built, so the refresh branch runs.
                if (stamp == -1L) {
                    true
                } else {
                    // The stamp stays fresh while the value returned below is at most stamp +
                    // 1989; for example, stamp 1000 gives deadline 2989 and is stale once the call
                    // returns 2990 or more.
                    val deadline = stamp + 1989L
                    val cArr = charArrayOf()
                    val i = ExpandableListView.getPackedPositionGroup(0L) + 175
                    val i1 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val i2 = 22 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val className = arrayOfNulls<Any>(1)
                    // decodeChars writes the class name into className[0]; the false argument
                    // skips its reversal step.
                    decodeChars(cArr, i, i1, false, i2, className)
                    // Class.forName throws if the decoded name matches no class, and that is also
                    // rethrown as a plain RuntimeException.
                    val clock = Class.forName(className[0] as String)
                    val cArr1 = charArrayOf()
                    val i3 = KeyEvent.keyCodeFromString("") + 179
                    val i4 = -TextUtils.indexOf("", '0', 0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val i5 = 16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(cArr1, i3, i4, false, i5, methodName)
                    // Invoked as static, with a null receiver and no arguments; the result must be
                    // a boxed Long or the cast throws.
                    deadline < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while deciding staleness discards the original exception and its
                // cause, so stack traces end here.
                throw RuntimeException()
            }

            val os: Array<*>
            // A fresh stamp means an earlier refresh stored the pair, which is read back as an
            // array whose first two elements are IntArrays.
            if (!stale) {
                val holder = getCurrencyCode.write(
                    133 - Color.blue(0),
                    (50533 - TextUtils.getTrimmedLength("")).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 4
                ) as Class<*>
                val bs = encodedTable
                val b = bs[13]
                val b1 = bs[19]
                val fieldName = arrayOfNulls<Any>(1)
                // Swapping the first two bytes and passing b1 or 0x2b gives a different name from
                // the stamp's; the refresh branch repeats these exact arguments, so the read here
                // and the write below use one field.
                decodeStringA(b.toInt(), b1.toInt(), (b1.toInt() or 0x2b).toByte(), fieldName)
                os = holder.getField(fieldName[0] as String).get(null) as Array<*>
            } else {
                val instance: Any? = try {
                    // Constructor lookups are cached in the shared map under a fixed key; a miss
                    // resolves the no-arg declared constructor and stores it.
                    var constructor = getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.get(-445052333)
                    if (constructor == null) {
                        val i = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 210
                        val c = (54589 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        constructor = (getCurrencyCode.write(
                            i, c,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 23
                        ) as Class<*>).getDeclaredConstructor()
                        getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.put(-445052333, constructor)
                    }
                    (constructor as Constructor<*>).newInstance()
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, for example as
                    // InvocationTargetException, and rethrowing the cause hands callers the
                    // underlying exception; a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                val intValue: Int = try {
                    val args = arrayOf<Any?>(instance)
                    // The static method takes the new instance as its only argument, and its Int
                    // result becomes the pair's second element.
                    var method = getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.get(237810413)
                    if (method == null) {
                        val c = getCurrencyCode.write(
                            132 - ExpandableListView.getPackedPositionChild(0L),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 50533).toChar(),
                            3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val b = encodedTable[19]
                        val b1 = encodedTable[13]
                        val methodName = arrayOfNulls<Any>(1)
                        // Uses the same decodeStringA arguments as the stamp field name, so this
                        // method and that field share one name.
                        decodeStringA(b.toInt(), b1.toInt(), (-b1).toByte(), methodName)
                        method = c.getMethod(
                            methodName[0] as String,
                            getCurrencyCode.write(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 136,
                                (Color.rgb(0, 0, 0) + 16842648).toChar(),
                                24 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                        )
                        getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.put(237810413, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The pair starts as [0] and [intValue], so the check at the end reports only when
                // intValue is nonzero; for example, intValue 3 gives 0 != 3.
                os = arrayOf<Any?>(IntArray(1), IntArray(1))
                (os[0] as IntArray)[0] = 0
                (os[1] as IntArray)[0] = intValue
                val holder = getCurrencyCode.write(
                    (Process.myTid() shr 22) + 133,
                    (50533 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 3
                ) as Class<*>
                val bs = encodedTable
                val b = bs[13]
                val b1 = bs[19]
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(b.toInt(), b1.toInt(), (b1.toInt() or 0x2b).toByte(), fieldName)
                // The pair is stored before the new stamp, so if the call below fails, the old
                // stale or -1 stamp remains and the next read refreshes again.
                holder.getField(fieldName[0] as String).set(null, os)
                val longValue: Long = try {
                    val cArr = charArrayOf()
                    val i = 174 - MotionEvent.axisFromString("")
                    val i1 = 10 - Color.blue(0)
                    val i2 = 22 - View.MeasureSpec.getSize(0)
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(cArr, i, i1, false, i2, className)
                    val clock = Class.forName(className[0] as String)
                    val cArr1 = charArrayOf()
                    val i3 = 179 - Gravity.getAbsoluteGravity(0, 0)
                    val i4 = (ViewConfiguration.getScrollBarSize() shr 8) + 1
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val i5 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 14
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(cArr1, i3, i4, false, i5, methodName)
                    // The returned Long becomes the new stamp written below and starts a new
                    // window.
                    clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = getCurrencyCode.write(
                    AndroidCharacter.getMirror('0').code + 85,
                    (50533 - View.combineMeasuredStates(0, 0)).toChar(),
                    3 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                ) as Class<*>
                val bs1 = encodedTable
                val b2 = bs1[19]
                val b3 = bs1[13]
                val stampName = arrayOfNulls<Any>(1)
                decodeStringA(b2.toInt(), b3.toInt(), (-b3).toByte(), stampName)
                stampHolder.getField(stampName[0] as String).set(null, longValue)
            }

            // Equal elements skip all of the reporting below.
            val i = (os[1] as IntArray)[0]
            val i1 = (os[0] as IntArray)[0]
            if (i1 != i) {
                // The status is built from the two values and 4096, then passed to
                // access$setMessageManager$p before its packed value is taken.
                val status = setVerificationStatus(i1, i, 4096)
                `access$setMessageManager$p`.RemoteActionCompatParcelizer(status)
                // Moves the high 32 bits of the status value into the low word and sets 0xb in
                // bits 32 to 35; the mask drops the sign bits that shr copies in. For example,
                // 0x0000000500000007 gives 0xB00000005 and 0xFFFFFFFF00000000 gives 0xBFFFFFFFF.
                val l = status.`MediaDescriptionCompat$1`() shr 32 and 0xffffffffL or 0xb00000000L
                // The receiver is the result of a static no-arg method named read on a loaded
                // class, cached under its own key.
                val receiver: Any? = try {
                    var method = getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.get(-1673901625)
                    if (method == null) {
                        method = (getCurrencyCode.write(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1677,
                            (Process.getGidForName("") + 64207).toChar(),
                            22 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod("read")
                        getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val write1 = status.write
                try {
                    // Arguments follow the (Int, Long, List, String) signature resolved below: a
                    // fixed int, the packed long, the status's write value and a null String.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = write1
                    args[1] = l
                    args[0] = 1615940986
                    var method = getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.get(-735957005)
                    if (method == null) {
                        method = (getCurrencyCode.write(
                            KeyEvent.keyCodeFromString("") + 1651,
                            Color.alpha(0).toChar(),
                            26 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.put(-735957005, method)
                    }
                    (method as Method).invoke(receiver, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns the private flag once the checks above have run; failures in them propagate
            // as exceptions instead.
            return RemoteActionCompatParcelizer
        }

    /**
     * Serves both as the element's context key and as the holder of the tables, the seed and the
     * three decoders used by read.
     */
    companion object IconCompatParcelizer : ExecutionContext.Key<canShowMessageCenter> {
        @JvmField
        val keyA: Int = 125
        @JvmField
        val keyB: Int = 146
        /**
         * Supplies both the seed bytes that read passes in and the running deltas that
         * decodeStringA adds.
         */
        @JvmField
        val encodedTable: ByteArray = byteArrayOf()
        /**
         * Read by decodeStringD as its table of running differences.
         */
        @JvmField
        val emptyBytes: ByteArray = byteArrayOf()
        /**
         * Passed as the second argument to the per-character method in decodeChars.
         */
        private var seed: Int = 0

        /**
         * Runs when the companion is initialised, so seed is set before read or any decoder uses
         * it.
         */
        init {
            setSeed()
        }

        private fun setSeed() {
            seed = 1190227643
        }

        // Builds a Latin-1 string from running sums over encodedTable
        private fun decodeStringA(i: Int, i2: Int, i3: Byte, objArr: Array<Any?>) {
            // The start value is i*5+77 and the length is i2*17+28, which must be at least one.
            // Each later byte is the previous byte plus the next table byte minus 15; for example,
            // start 77 with table bytes 20 and 10 gives 77, 82, 77.
            var i4 = i * 5 + 77
            val i5 = i2 * 17 + 28
            // The index is incremented before each read, so the table bytes used run from i3+5 to
            // i3+3+length.
            var b2 = i3 + 4
            val bArr: ByteArray = encodedTable
            val out = ByteArray(i5)
            var i6 = -1
            val i7 = i5 - 1
            if (bArr == null) {
                i4 = i4 + b2 - 15
                i6 = -1
            }
            while (true) {
                i6++
                b2++
                out[i6] = i4.toByte()
                // Returns as soon as the last slot is filled, so a length of one reads no table
                // byte.
                if (i6 == i7) {
                    // ISO-8859-1 maps each byte to the char of the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    objArr[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                i4 = i4 + bArr[b2] - 15
            }
        }

        // Builds a Latin-1 string from running differences over emptyBytes
        private fun decodeStringD(j: Byte, i: Byte, i2: Byte, objArr: Array<Any?>) {
            // The start value is j*4+97, the length is 1-i2*4 and the table start is i*2+4, and
            // each later byte subtracts the next table byte. With all three arguments zero, as
            // both callers pass them, the length is one and no table byte is read.
            var b2 = i * 2 + 4
            val bArr: ByteArray = emptyBytes
            var i3 = j * 4 + 97
            // The length is positive only for i2 <= 0; for example, i2 = 1 gives -3 and ByteArray
            // throws NegativeArraySizeException.
            val i4 = 1 - i2 * 4
            val out = ByteArray(i4)
            var i5 = -1
            val i6 = i4 - 1
            if (bArr == null) {
                i3 = -i3 + i6
                b2++
                i5 = -1
            }
            while (true) {
                i5++
                out[i5] = i3.toByte()
                if (i5 == i6) {
                    objArr[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // Unlike decodeStringA, the index advances after the read, so the first byte used
                // is at i*2+4.
                i3 = -bArr[b2] + i3
                b2++
            }
        }

        // Shifts, deciphers, rotates and optionally reverses the given characters
        private fun decodeChars(cArr: CharArray, i: Int, i2: Int, z: Boolean, i3: Int, objArr: Array<Any?>) {
            // updates carries the loop index (write), the current source char and the rotation
            // count across the reflective calls below, which receive it as both arguments.
            val updates = getBalanceUpdates()
            // cArr must hold at least i3 chars; each output char starts as the source char's code
            // plus offset i.
            var cArr3 = CharArray(i3)
            updates.write = 0
            while (updates.write < i3) {
                updates.IconCompatParcelizer = cArr[updates.write]
                cArr3[updates.write] = (i + updates.IconCompatParcelizer.code).toChar()
                val index = updates.write
                val c = cArr3[index]
                // Each shifted char code is passed with the companion seed to a static (Int, Int)
                // method whose Char result replaces it.
                val key = seed
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.get(1414926881)
                    if (method == null) {
                        method = (getCurrencyCode.write(
                            2508 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (10265 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            21 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.put(1414926881, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cArr3[index] = charValue
                // The loop body never increments updates.write, so this call must advance it or
                // the loop does not end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = updates
                    args[0] = updates
                    var method = getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.get(1702124518)
                    if (method == null) {
                        val i4 = 1037 - TextUtils.indexOf("", "")
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = getCurrencyCode.write(
                            i4,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 43545).toChar(),
                            View.getDefaultSize(0, 0) + 3
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringD(b, b1, b1, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.put(1702124518, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates the result by i2, moving the first i2 chars to the end; for example,
            // abcdef with i2 = 2 becomes cdefab. i2 must not exceed i3, or arraycopy throws.
            if (i2 > 0) {
                updates.`MediaBrowserCompat$CustomActionResultReceiver` = i2
                val cArr6 = CharArray(i3)
                // The copy is needed because both moves must read the unrotated order while cArr3
                // is overwritten.
                System.arraycopy(cArr3, 0, cArr6, 0, i3)
                System.arraycopy(
                    cArr6, 0, cArr3, i3 - updates.`MediaBrowserCompat$CustomActionResultReceiver`,
                    updates.`MediaBrowserCompat$CustomActionResultReceiver`
                )
                System.arraycopy(
                    cArr6, updates.`MediaBrowserCompat$CustomActionResultReceiver`, cArr3, 0,
                    i3 - updates.`MediaBrowserCompat$CustomActionResultReceiver`
                )
            }
            // Reverses the result when z is true; every caller in read passes false, so this step
            // is skipped there.
            if (z) {
                val cArr7 = CharArray(i3)
                updates.write = 0
                while (updates.write < i3) {
                    cArr7[updates.write] = cArr3[i3 - updates.write - 1]
                    // As in the first loop, the shared (Any, Any) call is what advances
                    // updates.write.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = updates
                        args[0] = updates
                        var method = getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.get(1702124518)
                        if (method == null) {
                            val i4 = 1037 - ExpandableListView.getPackedPositionGroup(0L)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = getCurrencyCode.write(
                                i4,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 43545).toChar(),
                                4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringD(b, b1, b1, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            getCurrencyCode.`MediaSessionCompat$ResultReceiverWrapper`.put(1702124518, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cArr3 = cArr7
            }
            // Results leave only through objArr[0], which receives a String built from the final
            // chars.
            objArr[0] = String(cArr3)
        }
    }
}

/*
 * Runs an integrity check on every getRadius call before returning the check-in radius. The getter
 * reads a static result array. When that array's stored stamp is -1 or has fallen behind, it
 * rebuilds the array through reflective calls and writes both the array and a new stamp back. It
 * then compares two ints from the array's first two elements. On a difference it builds a
 * MismatchReport from seven strings, hands it to MessageManager and forwards its token and details
 * to a reflectively obtained receiver. Class, field and method names come from the companion's
 * decode helpers, and Method handles are memoised in ReflectionRegistry.methodCache under fixed
 * keys.
 */
package com.bp.mobile.bpme.mbasslibrary.model.store

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.MessageManager
import runtime.MismatchReport
import runtime.ReflectionRegistry

/**
 * radius defaults to an empty string and getRadius returns it unchanged once the check finishes.
 */
data class CheckIn(
    @JvmField var radius: String = ""
) {

    // Runs the integrity check before handing out the radius.
    fun getRadius(): String {
        // os is assigned on exactly one of the two branches below and must end up holding
        // IntArrays at indexes 0 and 1 and Strings at indexes 2 to 8.
        val os: Array<Any?>
        // The check result is cached; it is recomputed when its timestamp is unset or expired.
        val stale = try {
            // TextUtils.indexOf finds nothing in an empty string and returns -1, so the char
            // argument works out as -1 - (-1) = 0.
            val holder = ReflectionRegistry.loadClass(
                ExpandableListView.getPackedPositionChild(0L) + 208,
                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 2
            ) as Class<*>
            // These three values, dataBytes[19], the negation of dataBytes[13] and dataBytes[13],
            // are passed again when the stamp is rewritten, so both places name the same static
            // field.
            val b = dataBytes[19]
            val b1 = (-dataBytes[13]).toByte()
            val b2 = dataBytes[13]
            val os1 = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), b1.toShort(), b2, os1)
            // getLong(null) reads a static field, and a stamp of -1 means no stored result yet,
            // which forces a rebuild.
            val stamp = holder.getField(os1[0] as String).getLong(null)
            if (stamp == -1L) {
                true
            } else {
                // PointF.length(0, 0) is 0, so the sign term is 0 and decodeChars is asked for 22
                // chars.
                val length = PointF.length(0.0F, 0.0F)
                val i1 = (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 22
                val os2 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), i1, os2)
                val clock = Class.forName(os2[0] as String)
                val i2 = 15 - TextUtils.getCapsMode("", 0, 0)
                val os3 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), i2, os3)
                // The stored array counts as stale once stamp + 1909 is less than the long
                // returned by the no-argument static method found here; for example, stamp 1000
                // against a returned 3000 gives 2909 < 3000, so stale is true.
                stamp + 1909L < (clock.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflective failure while reading the stamp surfaces as a bare RuntimeException
            // with no cause attached.
            throw RuntimeException()
        }

        // On the fresh path the array is read straight from a static field named from
        // dataBytes[13], dataBytes[13] or 0x2a, and dataBytes[19].
        if (!stale) {
            val c = ReflectionRegistry.loadClass(
                207 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                TextUtils.getOffsetBefore("", 0) + 3
            ) as Class<*>
            val bs = dataBytes
            val b = bs[13]
            val b1 = bs[19]
            val os1 = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), (b.toInt() or 0x2a).toByte().toShort(), b1, os1)
            os = c.getField(os1[0] as String).get(null) as Array<Any?>
        } else {
            // The stale path rebuilds the array in three steps: it derives an int from this
            // object, passes it to a two-int call, then writes the array and a new stamp back to
            // static fields.
            val intValue = try {
                val os1 = arrayOf<Any?>(this)
                val b = (searchResultBytes[5] - 1).toByte()
                val b1 = b
                val os2 = arrayOfNulls<Any>(1)
                // All three arguments are searchResultBytes[5] - 1 here, while the next decode
                // uses searchResultBytes[5] twice and then minus one; together they name a class
                // and one of its one-argument static methods.
                decodeSearchString(b.toShort(), b1, b1, os2)
                val c = Class.forName(os2[0] as String)
                val b2 = searchResultBytes[5]
                val b3 = b2
                val os3 = arrayOfNulls<Any>(1)
                decodeSearchString(b2.toShort(), b3, (b3 - 1).toByte(), os3)
                // invoke passes this CheckIn as the only Object argument and casts the result to
                // Int.
                c.getMethod(os3[0] as String, Any::class.java).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException thrown by Method.invoke so the callee's
                // own exception reaches the caller; e itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
            os = try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = 0
                os1[0] = intValue
                // The Method is looked up once and memoised in ReflectionRegistry.methodCache
                // under a fixed key, so later calls skip class loading and name decoding.
                var method: Any? = ReflectionRegistry.methodCache.get(-516573392)
                if (method == null) {
                    val i = Color.rgb(0, 0, 0) + 16777423
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val c = ReflectionRegistry.loadClass(
                        i,
                        (1 - uptimeMillis.compareTo(0L)).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 3
                    ) as Class<*>
                    val b = dataBytes[13]
                    val b1 = dataBytes[19]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(b.toShort(), (b.toInt() or 0x2a).toByte().toShort(), b1, os2)
                    // The static method takes two ints; it is called with intValue and 0 and must
                    // return the Object array.
                    method = c.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                    ReflectionRegistry.methodCache.put(-516573392, method)
                }
                (method as Method).invoke(null, *os1) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val c = ReflectionRegistry.loadClass(
                207 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                View.resolveSize(0, 0).toChar(),
                3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>
            val bs = dataBytes
            val b = bs[13]
            val b1 = bs[19]
            val os1 = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), (b.toInt() or 0x2a).toByte().toShort(), b1, os1)
            // Stores the new array in the field read on the fresh path, since the decodeString
            // arguments are the same, so the next non-stale call reuses it.
            c.getField(os1[0] as String).set(null, os)
            val longValue = try {
                val i = Gravity.getAbsoluteGravity(0, 0) + 22
                val os2 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), i, os2)
                val c1 = Class.forName(os2[0] as String)
                // getTrimmedLength of an empty string is 0, so 15 chars are requested for the
                // method name.
                val i1 = TextUtils.getTrimmedLength("") + 15
                val os3 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), i1, os3)
                c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val l: Long = longValue
            val i = 206 - android.os.Process.getGidForName("")
            val c1 = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val c2 = ReflectionRegistry.loadClass(i, c1, 4 - elapsedCpuTime.compareTo(0L)) as Class<*>
            val bs1 = dataBytes
            val b2 = bs1[19]
            val b3 = (-bs1[13]).toByte()
            val b4 = bs1[13]
            val os2 = arrayOfNulls<Any>(1)
            decodeString(b2.toShort(), b3.toShort(), b4, os2)
            // Writes the long into the field the stamp was read from, so stale stays false until
            // stamp + 1909 falls below that method's value again.
            c2.getField(os2[0] as String).set(null, l)
        }

        // Both ints are the first entries of the IntArrays at indexes 1 and 0, and a different
        // layout throws ClassCastException here.
        val i = (os[1] as IntArray)[0]
        val i1 = (os[0] as IntArray)[0]
        // A mismatch between the expected and the actual value is reported.
        if (i1 != i) {
            // Elements 2 through 8 must all be Strings; a null or any other type throws
            // ClassCastException before anything is reported.
            val list: MutableList<String> = ArrayList()
            list.add(os[2] as String)
            list.add(os[3] as String)
            list.add(os[4] as String)
            list.add(os[5] as String)
            list.add(os[6] as String)
            list.add(os[7] as String)
            list.add(os[8] as String)
            val status = MismatchReport(i1, i, 1, list)
            MessageManager.report(status)
            // Keeps only the upper 32 bits of the token and sets bit 32, so a token of
            // 0x0000000700000000 gives 0x100000007 and l is never zero.
            val l = ((status.token() shr 32) and 0xffffffffL) or 0x100000000L
            // receiver is whatever the static no-argument read method returns, and it becomes the
            // target of the call that forwards the report.
            val receiver = try {
                var method: Any? = ReflectionRegistry.methodCache.get(-1673901625)
                if (method == null) {
                    val i2 = 1677 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val c = ((KeyEvent.getMaxKeyCode() shr 16) + 64206).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionRegistry.loadClass(
                        i2,
                        c,
                        23 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    ) as Class<*>).getMethod("read")
                    ReflectionRegistry.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val details = status.details
            try {
                val os1 = arrayOfNulls<Any>(4)
                os1[3] = null
                // The four arguments fill the Int, Long, List and String signature looked up
                // below: a fixed code, l, the report's details and a null String.
                os1[2] = details
                os1[1] = l
                os1[0] = -1292453636
                var method: Any? = ReflectionRegistry.methodCache.get(-735957005)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        1651 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        26 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.java,
                        Long::class.java,
                        List::class.java,
                        String::class.java
                    )
                    ReflectionRegistry.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(receiver, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // radius is returned whether or not a mismatch was reported; only a thrown exception stops
        // it.
        return radius
    }

    companion object {
        /**
         * Shared table read by decodeString; its entries at 13 and 19 also build the arguments
         * passed to it in getRadius.
         */
        @JvmField
        val dataBytes = byteArrayOf()

        @JvmField
        val seedA = 57

        /**
         * Read by decodeSearchString, and its element 5 supplies that helper's arguments in
         * getRadius.
         */
        private var searchResultBytes = byteArrayOf()

        @JvmField
        val seedB = 67

        /**
         * These keys feed each decodeChars round: writeKey and remoteKey update the second char,
         * readKey and iconKey the first.
         */
        private var iconKey = '\u2475'
        private var writeKey = '\u7b9d'
        private var readKey = '\uce7b'
        private var remoteKey = '\u9f41'

        // Deciphers the chars in pairs over 16 rounds and stores the first i chars as a string in os[0].
        private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>) {
            // DecodeState carries the read position, and cs1 receives each processed pair at the
            // same index it was read from.
            val paymentAccountState = DecodeState()
            val cs1 = CharArray(cs.size)
            paymentAccountState.index = 0
            val cs2 = CharArray(2)
            while (paymentAccountState.index < cs.size) {
                cs2[0] = cs[paymentAccountState.index]
                // Chars are taken two at a time, so cs needs an even length for index + 1 to stay
                // in range.
                cs2[1] = cs[paymentAccountState.index + 1]
                // i1 starts at 58224 and drops by 40503 after each of the 16 rounds, wrapping as
                // plain Int arithmetic.
                var i1 = 58224
                for (i2 in 0 until 16) {
                    val c = cs2[1]
                    // Combines the first char plus the round value with the char shifted left by 4
                    // plus a writeKey-derived char; with i4 and remoteKey this goes to a four-int
                    // reflective method whose Char result replaces the second char.
                    val i3 = (cs2[0].code + i1) xor
                        ((cs2[0].code shl 4) + (writeKey.code.toLong() xor 0xe0c793687775c006uL.toLong()).toInt().toChar().code)
                    val i4 = cs2[0].code ushr 5
                    val c1 = remoteKey
                    val charValue = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = c1.code
                        os1[2] = i4
                        os1[1] = i3
                        os1[0] = c.code
                        var method: Any? = ReflectionRegistry.methodCache.get(2145744258)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                1879 - KeyEvent.normalizeMetaState(0),
                                (54227 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                36 - TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionRegistry.methodCache.put(2145744258, method)
                        }
                        (method as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[1] = charValue
                    val c2 = cs2[0]
                    // The mirrored step uses the new second char to replace the first, with
                    // readKey and iconKey.
                    val i5 = (cs2[1].code + i1) xor
                        ((cs2[1].code shl 4) + (readKey.code.toLong() xor 0xe0c793687775c006uL.toLong()).toInt().toChar().code)
                    val i6 = cs2[1].code ushr 5
                    val c3 = iconKey
                    val charValue1 = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = c3.code
                        os1[2] = i6
                        os1[1] = i5
                        os1[0] = c2.code
                        // Both halves share the method cached under 2145744258, so whichever half
                        // runs first loads it.
                        var method: Any? = ReflectionRegistry.methodCache.get(2145744258)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                TextUtils.indexOf("", '0', 0, 0) + 1880,
                                (TextUtils.getOffsetAfter("", 0) + 54227).toChar(),
                                36 - View.resolveSize(0, 0)
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionRegistry.methodCache.put(2145744258, method)
                        }
                        (method as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[0] = charValue1
                    i1 -= 40503
                }
                cs1[paymentAccountState.index] = cs2[0]
                cs1[paymentAccountState.index + 1] = cs2[1]
                // Nothing in this method moves paymentAccountState.index, so the loop relies on
                // this call, which gets the state in both argument slots, to advance it.
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = paymentAccountState
                    os1[0] = paymentAccountState
                    var method: Any? = ReflectionRegistry.methodCache.get(-906910401)
                    if (method == null) {
                        val i2 = 2206 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionRegistry.loadClass(
                            i2,
                            (35267 - packedPositionForGroup.compareTo(0L)).toChar(),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-906910401, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i processed chars form the result, so i must not exceed cs.size.
            os[0] = String(cs1, 0, i)
        }

        // Builds a string from running byte offsets in dataBytes and stores it in os[0].
        private fun decodeString(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            val bs: ByteArray? = dataBytes
            // The output length is 45 - 17s, the read cursor starts at s1 + 4 and the first byte
            // is 82 - 5b; for example, s = 2 gives 45 - 34 = 11 bytes.
            val i = 45 - s * 17
            var i1 = s1 + 4
            var i2 = 82 - b * 5
            val bs1 = ByteArray(i)
            val i3 = i - 1
            var i4 = 0
            if (bs == null) {
                i2 = i2 + i3 - 15
            }
            while (true) {
                // Each step writes the running value, then adds the next table byte minus 15; a
                // value of 100 followed by a table byte of 20 gives 105.
                bs1[i4] = i2.toByte()
                if (i4 == i3) {
                    // ISO-8859-1 maps each byte to the char with the same code, so each written
                    // low 8 bits become one char.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i1++
                val b1 = bs!![i1]
                i4++
                i2 = i2 + b1 - 15
            }
        }

        // Builds a string from running byte offsets in searchResultBytes and stores it in os[0].
        private fun decodeSearchString(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
            val bs: ByteArray? = searchResultBytes
            // The length is 16 - 4·b1, the cursor starts at 18 - 15s and the first value is 106 -
            // b; for example, b1 = 2 gives 8 bytes.
            val i = 16 - b1 * 4
            var i1 = 18 - s * 15
            var i2 = 106 - b
            val bs1 = ByteArray(i)
            var i3 = 0
            if (bs == null) {
                i2 = i - i1 + 2
            }
            while (true) {
                i1++
                val i4 = i3 + 1
                bs1[i3] = i2.toByte()
                if (i4 == i) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b2 = bs!![i1]
                i3 = i4
                // Each next value subtracts the table byte and adds 2, so 100 followed by a table
                // byte of 5 gives 97.
                i2 = i2 - b2 + 2
            }
        }
    }
}

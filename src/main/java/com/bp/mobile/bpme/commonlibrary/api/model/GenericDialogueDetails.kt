/*
 * Holds a dialog's content (name, image, title, body, colors, gravity, hyperlink and button) as a
 * serializable value, with hand-written destructuring, copy, equality, hashing and toString.
 * Reading textGravity first runs a reflective status pass. It reads a stored long to decide
 * whether a cached static array is stale, then either reads that array or rebuilds it through
 * reflected calls that take the application context, writing the array and a new long back. It
 * then compares the first ints of the array's first two IntArrays and, when they differ, builds an
 * IntegrityReport, dispatches it through MessageManager and hands its entries to a reflected
 * method. The companion's private helpers turn byte and char tables into the class, field and
 * method names those reflective calls use.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import protection.ClassResolver
import protection.DecodeState
import protection.IntegrityReport
import protection.MessageManager
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Every property except textGravity is a plain constructor property; textGravity is only a
 * parameter here and lands in the backing field of the property below, with "CENTER" used when the
 * caller omits it. textColor and closeButtonColor are mutable and take part in equals and
 * hashCode, so changing them while an instance sits in a hash-based collection changes its hash
 * under that collection.
 */
class GenericDialogueDetails(
    val name: String?,
    val image: Image?,
    val title: String?,
    val body: String?,
    var textColor: String?,
    textGravity: String? = "CENTER",
    val hyperlink: String?,
    val button: Button?,
    var closeButtonColor: String?
) : Serializable {

    // Before returning the value, refreshes a reflected status snapshot when it is stale
    // and reports when the two values it holds differ.
    val textGravity: String? = textGravity
        get() {
            // Exactly one of the two branches below fills this; the comparison after them expects
            // index 0 and index 1 to be IntArray, and any other element type ends in a
            // ClassCastException.
            val os: Array<Any?>
            // True when the cached array must be rebuilt; any exception in this block, including a
            // missing class, field or method, is replaced by a RuntimeException that carries no
            // cause.
            val refresh: Boolean = try {
                val i = 184 - TextUtils.lastIndexOf("", '0', 0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                // Resolves the class that owns the cached array and the stored long; both are
                // static fields, read and written with null as the receiver.
                val c = ClassResolver.resolveClass(i,
                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 54292).toChar(),
                    View.getDefaultSize(0, 0) + 22) as Class<*>
                val b = KEY_BYTES[14]
                val b1 = KEY_BYTES[14]
                val os1 = arrayOfNulls<Any>(1)
                decodeStringA(b.toShort(), (b - 1).toByte().toInt(), b1.toShort(), os1)
                // The field name is decoded from KEY_BYTES with the same arguments used later when
                // the new long is written, so this read and that write hit the same field.
                val l = c.getField(os1[0] as String).getLong(null)
                // The value -1 marks a long that was never written, which forces a rebuild on the
                // first read.
                if (l == -1L) {
                    true
                } else {
                    val cs = charArrayOf()
                    val i1 = 1 - TextUtils.getOffsetAfter("", 0)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeChars(cs, i1, os2)
                    val c1 = Class.forName(os2[0] as String)
                    val cs1 = charArrayOf()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val i2 = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                    val os3 = arrayOfNulls<Any>(1)
                    decodeChars(cs1, i2, os3)
                    // The array counts as stale when the stored long plus 1857 is still below the
                    // long returned by the reflected static method; a stored 10000 against a
                    // returned 12000 gives 11857 < 12000, so refresh is true, while a returned
                    // 11000 keeps the cached array.
                    l + 1857L < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Fresh case: the array is read straight from the static field, with no context needed
            // and nothing written back.
            if (!refresh) {
                val i = 184 - TextUtils.indexOf("", '0', 0, 0)
                val maxVolume = AudioTrack.getMaxVolume()
                val c = ClassResolver.resolveClass(i,
                    (54294 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    21 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                val bs = KEY_BYTES
                val b = (bs[14] - 1).toByte()
                val b1 = bs[14]
                val os1 = arrayOfNulls<Any>(1)
                decodeStringA(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), os1)
                // The field name uses the same decode arguments as the write that follows a
                // rebuild, so this reads exactly what that branch stores.
                @Suppress("UNCHECKED_CAST")
                os = c.getField(os1[0] as String).get(null) as Array<Any?>
            } else {
                val cs = charArrayOf()
                val i = 1 - TextUtils.getOffsetAfter("", 0)
                val os1 = arrayOfNulls<Any>(1)
                decodeChars(cs, i, os1)
                val c = Class.forName(os1[0] as String)
                val cs1 = charArrayOf()
                val i1 = 1 - KeyEvent.getDeadChar(0, 0)
                val os2 = arrayOfNulls<Any>(1)
                decodeChars(cs1, i1, os2)
                // The context comes from a reflected static no-arg method; when one is found, its
                // application context is what the rebuild passes on.
                var context = c.getMethod(os2[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context no rebuild is possible, so the getter returns the stored
                // gravity at once and skips the write-back, the comparison and any report.
                if (context == null) {
                    return field
                }
                // An int derived from this instance by a reflected static method taking one
                // Object; it becomes the second argument of the rebuild call.
                val intValue: Int = try {
                    val os3 = arrayOf<Any?>(this)
                    val b = MEDIA_KEY[25]
                    val b1 = (-MEDIA_KEY[32]).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    decodeStringC(b.toInt(), (b.toInt() or 0x24).toByte().toShort(), b1, os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b2 = MEDIA_KEY[25]
                    val b3 = (writeCode and 0x1c).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    decodeStringC(b2.toInt(), (b2.toInt() or 0x15).toByte().toShort(), b3, os5)
                    c1.getMethod(os5[0] as String, Any::class.java).invoke(null, *os3) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Rebuilds the array by calling a static three-parameter method with the context,
                // the int above and 0.
                os = try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = 0
                    os3[1] = intValue
                    os3[0] = context
                    val b = (EMPTY_BYTES[31] - 1).toByte()
                    val b1 = b
                    val os4 = arrayOfNulls<Any>(1)
                    decodeStringB(b.toShort(), b1.toInt(), b1.toShort(), os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b2 = EMPTY_BYTES[31]
                    val b3 = b2
                    val os5 = arrayOfNulls<Any>(1)
                    decodeStringB(b2.toShort(), b3.toInt(), b3.toShort(), os5)
                    val s = os5[0] as String
                    val cs2 = arrayOfNulls<Class<*>>(3)
                    val b4 = MEDIA_KEY[9]
                    val b5 = MEDIA_KEY[7]
                    val b6 = MEDIA_KEY[25]
                    val os6 = arrayOfNulls<Any>(1)
                    decodeStringC(b4.toInt(), b5.toShort(), b6, os6)
                    // The first parameter type is resolved by name because getMethod matches the
                    // declared parameter types exactly, not the runtime types of the arguments.
                    cs2[0] = Class.forName(os6[0] as String)
                    cs2[1] = Int::class.javaPrimitiveType
                    cs2[2] = Int::class.javaPrimitiveType
                    @Suppress("UNCHECKED_CAST")
                    c1.getMethod(s, *cs2).invoke(null, *os3) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val c1 = ClassResolver.resolveClass(TextUtils.getTrimmedLength("") + 185,
                    (54293 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 22) as Class<*>
                val bs = KEY_BYTES
                val b = (bs[14] - 1).toByte()
                val b1 = bs[14]
                val os3 = arrayOfNulls<Any>(1)
                decodeStringA(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), os3)
                // Stores the rebuilt array back into the static field, so later reads that find it
                // fresh reuse it instead of rebuilding.
                c1.getField(os3[0] as String).set(null, os)
                // The new long comes from another reflected static no-arg method; any failure here
                // again becomes a RuntimeException with no cause.
                val longValue: Long = try {
                    val cs2 = charArrayOf()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i2 = (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1
                    val os4 = arrayOfNulls<Any>(1)
                    decodeChars(cs2, i2, os4)
                    val c2 = Class.forName(os4[0] as String)
                    val cs3 = charArrayOf()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val i3 = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                    val os5 = arrayOfNulls<Any>(1)
                    decodeChars(cs3, i3, os5)
                    c2.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val uptimeMillis = SystemClock.uptimeMillis()
                val c2 = ClassResolver.resolveClass(
                    186 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    (54292 - TextUtils.indexOf("", '0', 0)).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 22) as Class<*>
                val bs1 = KEY_BYTES
                val b2 = bs1[14]
                val b3 = bs1[14]
                val os4 = arrayOfNulls<Any>(1)
                decodeStringA(b2.toShort(), (b2 - 1).toByte().toInt(), b3.toShort(), os4)
                // Writes the new long into the same field the staleness check reads, which
                // restarts the window measured against the 1857 margin.
                c2.getField(os4[0] as String).set(null, longValue)
            }
            // Only the first element of each IntArray is compared; an empty IntArray at either
            // index throws ArrayIndexOutOfBoundsException.
            val i = (os[1] as IntArray)[0]
            val i1 = (os[0] as IntArray)[0]
            // Equal values mean nothing is reported, and the getter falls through to return the
            // stored gravity.
            if (i1 != i) {
                // Collects, as the report's detail list, the results of two reflected static
                // methods, each called with the whole array.
                val list = ArrayList<Any?>()
                val o1: Any? = try {
                    val os1 = arrayOf<Any?>(os)
                    // Looks up the Method in ClassResolver.methodCache by a fixed int key and
                    // resolves it only on a miss, so later reads reuse the cached Method.
                    var method = ClassResolver.methodCache.get(1833973659)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ClassResolver.resolveClass(
                            1610 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (58381 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                            .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ClassResolver.methodCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(o1)
                val o2: Any? = try {
                    val os1 = arrayOf<Any?>(os)
                    var method = ClassResolver.methodCache.get(495331956)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(1609 - TextUtils.getOffsetBefore("", 0),
                            (58381 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            15 - MotionEvent.axisFromString("")) as Class<*>)
                            .getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ClassResolver.methodCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(o2)
                // The report takes the value at index 0, the value at index 1, the fixed code 8
                // and the detail list, and is dispatched before the reflected reporting call.
                val status = IntegrityReport(i1, i, 8, list)
                MessageManager.dispatch(status)
                // Moves the high 32 bits of the packed value into the low 32 bits and sets bit 34;
                // a packed value of 0x0000000700000002 gives 0x7 or 0x400000000, which is
                // 0x400000007.
                val l = status.packedValue() shr 32 and 0xffffffffL or 0x400000000L
                // The reporting method below is an instance method, invoked on the object that
                // this static no-arg method named read returns.
                val o3: Any? = try {
                    var method = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        val i2 = 1677 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ClassResolver.resolveClass(i2,
                            (64207 - (if (globalActionKeyTimeout < 0L) -1
                                else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 22) as Class<*>)
                            .getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val entries: List<String> = status.entries
                // Passes a fixed int code, the packed long, the report entries and a null String,
                // matching the declared (int, long, List, String) parameter list.
                try {
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = null
                    os1[2] = entries
                    os1[1] = l
                    os1[0] = -852183967
                    var method = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        val i2 = KeyEvent.keyCodeFromString("") + 1651
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ClassResolver.resolveClass(i2,
                            (1 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            26 - (android.os.Process.myPid() shr 22)) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        ClassResolver.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(o3, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The stored gravity is returned unchanged whether or not a report was sent; the pass
            // above only touches static state and reporting.
            return field
        }

    /**
     * The componentN functions allow destructuring such as val (name, image) = details; component6
     * reads through the textGravity getter, so destructuring six or more values runs the status
     * pass.
     */
    operator fun component1(): String? = name

    operator fun component2(): Image? = image

    operator fun component3(): String? = title

    operator fun component4(): String? = body

    operator fun component5(): String? = textColor

    operator fun component6(): String? = textGravity

    operator fun component7(): String? = hyperlink

    operator fun component8(): Button? = button

    operator fun component9(): String? = closeButtonColor

    /**
     * Each default reads the current property, so copy() with no arguments yields an equal
     * instance; the textGravity default goes through the getter and runs the status pass once.
     */
    fun copy(
        name: String? = this.name,
        image: Image? = this.image,
        title: String? = this.title,
        body: String? = this.body,
        textColor: String? = this.textColor,
        textGravity: String? = this.textGravity,
        hyperlink: String? = this.hyperlink,
        button: Button? = this.button,
        closeButtonColor: String? = this.closeButtonColor
    ): GenericDialogueDetails {
        return GenericDialogueDetails(name, image, title, body, textColor, textGravity, hyperlink, button,
            closeButtonColor)
    }

    /**
     * Compares the nine properties in order with ==, which treats two nulls as equal and calls
     * equals otherwise; when the earlier properties match, reading textGravity on both sides runs
     * the status pass twice.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GenericDialogueDetails) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (body != other.body) {
            return false
        }
        if (textColor != other.textColor) {
            return false
        }
        if (textGravity != other.textGravity) {
            return false
        }
        if (hyperlink != other.hyperlink) {
            return false
        }
        if (button != other.button) {
            return false
        }
        if (closeButtonColor != other.closeButtonColor) {
            return false
        }
        return true
    }

    /**
     * Combines the property hashes in the same order as equals, using 31 as the multiplier and 0
     * for null, so equal instances hash equally; a name hash of 5 with a null image gives 5 * 31 +
     * 0 = 155 after two steps.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = result * 31 + (image?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (body?.hashCode() ?: 0)
        result = result * 31 + (textColor?.hashCode() ?: 0)
        result = result * 31 + (textGravity?.hashCode() ?: 0)
        result = result * 31 + (hyperlink?.hashCode() ?: 0)
        result = result * 31 + (button?.hashCode() ?: 0)
        result = result * 31 + (closeButtonColor?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads textGravity through its getter, so logging an instance also runs the status pass.
     */
    override fun toString(): String {
        return "GenericDialogueDetails(name=$name, image=$image, title=$title, body=$body, textColor=$textColor, " +
            "textGravity=$textGravity, hyperlink=$hyperlink, button=$button, closeButtonColor=$closeButtonColor)"
    }

    /**
     * Shared by every instance: the tables and values below feed the name decoders, not any
     * per-dialog data.
     */
    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        @JvmField
        val KEY_LENGTH = 20
        @JvmField
        val KEY_BYTES = byteArrayOf()
        @JvmField
        val KEY_OFFSET = 57
        /**
         * Private and reassignable; decodeStringC reads it on each call, so replacing the array
         * changes every name it builds afterwards.
         */
        private var MEDIA_KEY = byteArrayOf()
        @JvmField
        val writeCode = 43
        /**
         * decodeChars uses this twice: xored with a constant to unpack its input, and passed whole
         * as the key for each char.
         */
        private var seed = 3878590484046206106L

        // Decodes an encoded char sequence; the result skips the first four chars.
        private fun decodeChars(chars: CharArray, count: Int, result: Array<Any?>) {
            // One state object carries position and offset between this loop and the reflected
            // helper called at the end of each step.
            val state = DecodeState()
            val decoded = DecodeState.unpack(seed xor 0xa63dac03fae59bfL, chars, count)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                // The first four unpacked chars act as a repeating mask: position 9 is xored with
                // position 9 % 4 = 1, which is why decoding starts at position 4.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = seed
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offsetValue
                    args[0] = mixed
                    // On a cache miss this resolves the static method taking three longs that
                    // turns the mixed value, the offset and the seed into the output char.
                    var method = ClassResolver.methodCache.get(1555872303)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(TextUtils.indexOf("", '0', 0) + 2860,
                            (21808 - AndroidCharacter.getMirror('0').code).toChar(),
                            16 - TextUtils.indexOf("", '0')) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1555872303, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Overwrites the char in place; positions 0 to 3 are never rewritten here, so the
                // mask stays intact for later steps.
                decoded[index] = charValue
                // The loop never changes state.position itself, so the forward movement comes from
                // this two-argument call, which receives the same state object twice.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ClassResolver.methodCache.get(1197229024)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(1431 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            TextUtils.indexOf("", '0', 0) + 40) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1197229024, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is four chars shorter than the unpacked array, so an unpacked array of
            // exactly four chars yields an empty string.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a string from KEY_BYTES, one byte per char with a zero high byte.
        private fun decodeStringA(first: Short, second: Int, third: Short, result: Array<Any?>) {
            // The arguments set the layout: second picks the first table index, first the output
            // length and third the first output byte; first = 3 gives 28 - 24 = 4 bytes.
            var index = 31 - second * 27
            val source: ByteArray? = KEY_BYTES
            val length = 28 - first * 8
            val start = 82 - third * 9
            val out = ByteArray(length)
            var pos: Int
            var value: Int
            if (source == null) {
                pos = 0
                value = -length + index++
            } else {
                pos = 0
                value = start
            }
            while (true) {
                val next = pos + 1
                // Each later byte is the previous value minus the next table byte, truncated to 8
                // bits, so only the first byte comes straight from third.
                out[pos] = value.toByte()
                // Stops right after writing byte length - 1, having read length - 1 table bytes; a
                // length of 1 returns before touching the table.
                if (next == length) {
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                val b = source!![index]
                index++
                pos = next
                value = -b + value
            }
        }

        // Builds a string from EMPTY_BYTES, one byte per char with a zero high byte.
        private fun decodeStringB(first: Short, second: Int, third: Short, result: Array<Any?>) {
            // Here second sets the starting table index, first the length (first = 1 gives 41 - 37
            // = 4 bytes) and third the first byte (third = 0 gives 111).
            var index = 7 - second * 3
            val source: ByteArray? = EMPTY_BYTES
            val length = 41 - first * 37
            var value = third * 3 + 111
            val out = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (source == null) {
                var next = index
                next++
                pos = 0
                value = value + -index - 10
                index = next
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                // Returns right after writing the byte at length - 1, so a length of 1 needs no
                // table read.
                if (pos == last) {
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                pos++
                val b = source!![index]
                index++
                value = value + -b - 10
            }
        }

        // Builds a string from MEDIA_KEY, one byte per char with a zero high byte.
        private fun decodeStringC(first: Int, second: Short, third: Byte, result: Array<Any?>) {
            // Here first sets the length (first = 0 gives 16 bytes), third sets the first byte as
            // third + 97, and second sets the table start.
            val length = first * 7 + 16
            val source: ByteArray? = MEDIA_KEY
            var value = third + 97
            var index = second + 4
            val out = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (source == null) {
                val start = index
                index = start
                value = last - start - 4
            }
            while (true) {
                // index is advanced before each write, so the first table byte read sits at second
                // + 5, not second + 4.
                pos++
                index++
                out[pos] = value.toByte()
                if (pos == last) {
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                // Each step subtracts the table byte and a further 4; a value of 97 and a table
                // byte of 1 give 92 as the next output byte.
                value = value - source!![index] - 4
            }
        }
    }
}

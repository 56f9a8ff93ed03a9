/*
 * Holds one status code string and compares instances by it, but equals first runs a check on
 * shared static data before the usual comparison. The check reads a stored long stamp and a stored
 * array from static fields of classes fetched through ReflectionCache, and rebuilds both when the
 * stamp is -1 or older than a fixed window measured against a long from a reflected static method.
 * It then compares the first ints of two IntArrays in that array and, on a mismatch, builds a
 * PackedMessage, submits it to MessageManager and passes its values to a reflected reporter. Class
 * and member names used on this path come from the private decode helpers, which write their
 * result into a one-element out array, and decodeString also reads the mutable seeds in the
 * companion object.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import runtime.DecodeState
import runtime.MessageManager
import runtime.PackedMessage
import runtime.ReflectionCache
import java.lang.reflect.Method

/**
 * Data class with a single field; equals, hashCode and toString are written out below instead of
 * the generated ones, and all three use only statusCode.
 */
data class StatusDetail(
    val statusCode : String
) {
    /**
     * Secondary no-argument constructor delegating to the primary one, so statusCode is always
     * set.
     */
    constructor() : this("")

    // Validates the cached snapshot (refreshing it when stale) and reports a mismatch before comparing.
    override fun equals(other: Any?): Boolean {
        // The labelled run block lets the check leave early with return@integrityCheck and fall
        // through to the field comparison, without returning from equals.
        run integrityCheck@{
            val values: Array<Any?>
            // stale is true when the stamp is -1 or when stamp plus 2037 is below the reflected
            // long; any exception while working this out is rethrown as a RuntimeException with no
            // message and no cause.
            val stale = try {
                val holder = ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 185,
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 54293).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22) as Class<*>
                // Seed and length for decodeA both come from keyA[14], negated; the decoded name
                // selects a static long field on the holder class.
                val stampSeed = (-keyA[14]).toByte()
                val stampLength = (-keyA[14]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeA(stampSeed, (stampSeed - 1).toByte().toShort(), stampLength.toInt(), stampName)
                val stamp = holder.getField(stampName[0] as String).getLong(null)
                // -1 works as a never-set marker that always forces a rebuild.
                if (stamp == -1L) {
                    true
                } else {
                    // Worked example: a stamp of 10000 gives an expiry of 12037, so a reflected
                    // value of 12038 marks the data stale while 12037 does not.
                    val expiry = stamp + 2037L
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(-1107866891 - (ViewConfiguration.getEdgeSlop() shr 16),
                        -94 - (android.os.Process.myTid() shr 22),
                        (-14 - KeyEvent.keyCodeFromString("")).toByte(),
                        -698668663 - AudioTrack.getMaxVolume().compareTo(0.0f),
                        KeyEvent.keyCodeFromString("").toShort(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(-1107866870 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        -101 - View.resolveSize(0, 0),
                        (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 61).toByte(),
                        -698668660 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(), clockMethodName)
                    // invoke(null) requires a static method, and its result must be a boxed Long
                    // for the cast to succeed.
                    expiry < clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // Fresh path: reuse the array already stored in the holder's static field instead of
            // rebuilding it.
            if (!stale) {
                val holder = ReflectionCache.loadClass(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 185,
                    (TextUtils.indexOf("", "", 0, 0) + 54293).toChar(),
                    SystemClock.elapsedRealtime().compareTo(0L) + 21) as Class<*>
                val key = keyA
                // This field name uses keyA[14] + 1 as seed and the negated key byte as length,
                // which differs from the stamp field name decoded above.
                val snapshotSeed = (key[14] + 1).toByte()
                val snapshotLength = (-key[14]).toByte()
                val snapshotName = arrayOfNulls<Any>(1)
                decodeA(snapshotSeed, snapshotLength.toShort(), (snapshotLength - 1).toByte().toInt(), snapshotName)
                // Unchecked cast; values must hold IntArrays at indices 0 and 1 for the comparison
                // further down.
                values = holder.getField(snapshotName[0] as String).get(null) as Array<Any?>
            } else {
                // Stale path: get a Context from a static reflected method, rebuild the array from
                // it, then store both the array and a new stamp.
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(View.resolveSize(0, 0) - 1107866856,
                    ExpandableListView.getPackedPositionChild(0L) - 89,
                    (-26 - View.MeasureSpec.getSize(0)).toByte(),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 698668665,
                    Color.red(0).toShort(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeString(-1107866831 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    Color.blue(0) - 98,
                    (AudioTrack.getMinVolume().compareTo(0.0f) - 31).toByte(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 698668662,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(), contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // With no Context the check ends here, equals falls through to the statusCode
                // comparison, and the stamp and stored array stay as they were.
                if (context == null) {
                    return@integrityCheck
                }

                // hash is the Int returned by a static reflected method called with this instance;
                // it is the second argument of the rebuild call below.
                val hash = try {
                    val args = arrayOf<Any?>(this)
                    val classSeed = keyBytes[32]
                    val classIndex = keyBytes[25]
                    val classLength = keyBytes[7]
                    val hashClassName = arrayOfNulls<Any>(1)
                    decodeKey(classSeed, classIndex.toShort(), classLength.toInt(), hashClassName)
                    val hashClass = Class.forName(hashClassName[0] as String)
                    // Only bits 1 to 3 of seedWrite survive the mask: 120 and 0xe gives 8.
                    val methodSeed = (seedWrite and 0xe).toByte()
                    val methodIndex = keyBytes[31]
                    val methodLength = keyBytes[7]
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decodeKey(methodSeed, methodIndex.toShort(), methodLength.toInt(), hashMethodName)
                    hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The rebuild is a static method taking (Context, int, int), called with the
                // application context, the hash and 0, and must return an array.
                values = try {
                    val args = arrayOf<Any?>(context, hash, 0)
                    val classSeed = (keyD[30] - 1).toByte()
                    val classLength = classSeed
                    val snapshotClassName = arrayOfNulls<Any>(1)
                    decodeB(classSeed, classLength.toShort(), classLength, snapshotClassName)
                    val snapshotClass = Class.forName(snapshotClassName[0] as String)
                    val methodSeed: Byte = 0
                    val methodLength = methodSeed
                    val snapshotMethodName = arrayOfNulls<Any>(1)
                    decodeB(methodSeed, methodLength.toShort(), methodLength, snapshotMethodName)
                    val methodName = snapshotMethodName[0] as String
                    // getMethod needs exact parameter types: the first is a class whose name comes
                    // from decodeKey, and the other two are primitive int.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val typeSeed = keyBytes[25]
                    val typeLength = keyBytes[25]
                    val contextTypeName = arrayOfNulls<Any>(1)
                    // ORing with 0x25 always sets bits 0, 2 and 5 of the index argument.
                    decodeKey(typeSeed, (typeSeed.toInt() or 0x25).toByte().toShort(), typeLength.toInt(), contextTypeName)
                    parameterTypes[0] = Class.forName(contextTypeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    snapshotClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The rebuilt array goes into the same static field that the fresh path reads, so
                // later calls within the window skip the rebuild.
                val snapshotHolder = ReflectionCache.loadClass(185 - Color.green(0),
                    (54293 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(),
                    22 - TextUtils.indexOf("", "")) as Class<*>
                val key = keyA
                val snapshotSeed = (key[14] + 1).toByte()
                val snapshotLength = (-key[14]).toByte()
                val snapshotName = arrayOfNulls<Any>(1)
                decodeA(snapshotSeed, snapshotLength.toShort(), (snapshotLength - 1).toByte().toInt(), snapshotName)
                snapshotHolder.getField(snapshotName[0] as String).set(null, values)

                // The reflected long is read again after the rebuild, so the new stamp marks when
                // the array was stored, not when staleness was found.
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) - 1107866891,
                        Color.blue(0) - 94,
                        (-14 - Drawable.resolveOpacity(0, 0)).toByte(),
                        View.MeasureSpec.getMode(0) - 698668664,
                        (KeyEvent.getMaxKeyCode() shr 16).toShort(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(-1107866870 - Color.blue(0),
                        Color.argb(0, 0, 0, 0) - 101,
                        (60 - MotionEvent.axisFromString("")).toByte(),
                        TextUtils.indexOf("", '0') - 698668659,
                        (-16777216 - Color.rgb(0, 0, 0)).toShort(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // As in the first read, any failure surfaces as a RuntimeException with no
                    // cause.
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 185,
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 54293).toChar(),
                    Color.argb(0, 0, 0, 0) + 22) as Class<*>
                val stampKey = keyA
                val stampSeed = (-stampKey[14]).toByte()
                val stampLength = (-stampKey[14]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeA(stampSeed, (stampSeed - 1).toByte().toShort(), stampLength.toInt(), stampName)
                // With this stamp, the stored array counts as fresh until the reflected value
                // exceeds now plus 2037.
                stampHolder.getField(stampName[0] as String).set(null, now)
            }

            // Index 1 holds the expected int and index 0 the observed one, each the first element
            // of an IntArray; an empty IntArray in either slot throws
            // ArrayIndexOutOfBoundsException.
            val expected = (values[1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            // Equal values report nothing; only a mismatch builds, submits and forwards a message.
            if (actual != expected) {
                val parts = ArrayList<Any?>()
                val first = try {
                    val args = arrayOf<Any?>(values)
                    // Each reflected Method is looked up once and kept in
                    // ReflectionCache.methodCache under a fixed int key, so later calls skip
                    // loadClass and getMethod.
                    var method = ReflectionCache.methodCache.get(1833973659)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 1609,
                            (58380 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 16) as Class<*>)
                            .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ReflectionCache.methodCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // parts gets exactly two entries, each computed by a static reflected method from
                // the whole values array.
                parts.add(first)
                val second = try {
                    val args = arrayOf<Any?>(values)
                    var method = ReflectionCache.methodCache.get(495331956)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1609 - View.combineMeasuredStates(0, 0),
                            (58382 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                            KeyEvent.keyCodeFromString("") + 16) as Class<*>)
                            .getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ReflectionCache.methodCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                parts.add(second)
                // The message carries the observed value, the expected value, the constant 8 and
                // the two parts.
                val message = PackedMessage(actual, expected, 8, parts)
                MessageManager.submit(message)
                // Keeps the upper 32 bits of the header and sets bit 34. Example: a header of
                // 0x0000000500000000 becomes 0x5, then 0x400000005.
                val header = ((message.header() shr 32) and 0xffffffffL) or 0x400000000L
                // reporter is whatever the static no-argument read method returns; it is the
                // receiver of the reporting call below, so that call invokes an instance method.
                val reporter = try {
                    var method = ReflectionCache.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Color.alpha(0) + 1677,
                            (64206 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 23) as Class<*>)
                            .getMethod("read")
                        ReflectionCache.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val names = message.values
                try {
                    // Arguments are a fixed int, the derived header, the message values and a null
                    // String, matching the (int, long, List, String) signature looked up below.
                    val args = arrayOf<Any?>(662601677, header, names, null)
                    var method = ReflectionCache.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1652,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            26 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        ReflectionCache.methodCache.put(-735957005, method)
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
        }

        // Identity shortcut, reached only after the check above has finished without throwing.
        if (this === other)
        {
            return true
        }

        if (other !is StatusDetail)
        {
            return false
        }

        // Equality rests on statusCode alone, which keeps it consistent with hashCode.
        if (statusCode != other.statusCode)
        {
            return false
        }

        return true
    }

    // Builds a string from the running sums over keyA into out[0].
    private fun decodeA(valueSeed: Byte, indexSeed: Short, lengthSeed: Int, out: Array<Any?>) {
        // Index, first byte and length are linear in the three seeds. For example, lengthSeed 3
        // gives length 28 - 24 = 4, and valueSeed 1 gives a first byte of 82 - 9 = 73; each later
        // byte adds the next key byte to the previous one.
        var index = 31 - indexSeed * 27
        val key = keyA
        var value = 82 - valueSeed * 9
        val length = 28 - lengthSeed * 8
        val result = ByteArray(length)
        var pos = -1
        val last = length - 1
        if (key == null) {
            value = index + last
            index++
            pos = -1
        }
        while (true) {
            pos++
            result[pos] = value.toByte()
            // pos starts at -1 and is incremented first, so exactly length bytes are written and
            // the loop stops after writing position last; length must be positive.
            if (pos == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                // string has exactly length chars.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += key[index]
            index++
        }
    }

    // Builds a string from the running sums over keyD into out[0].
    private fun decodeB(valueSeed: Byte, indexSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
        // Length is 12 * lengthSeed + 20, so seed 0 gives 20 bytes. Both callers pass 0 for the
        // method name, which starts at 73 with index 34; each later byte adds key[index] - 9, and
        // index is advanced before each read, so reading begins at 35.
        val length = lengthSeed * 12 + 20
        var index = 34 - indexSeed * 31
        var value = valueSeed * 38 + 73
        val key = keyD
        val result = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (key == null) {
            value = index + value - 9
        }
        while (true) {
            result[pos] = value.toByte()
            index++
            val next = pos + 1
            if (pos == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value = value + key[index] - 9
            pos = next
        }
    }

    // Builds a string from the running sums over keyG into out[0].
    private fun decodeC(indexSeed: Int, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
        // Length is 4 * lengthSeed + 1 and the first byte is 2 * valueSeed + 113. Callers pass 0
        // for every seed, which gives five bytes starting at 113, built by adding key bytes at
        // indices 4 to 7 in turn.
        var index = indexSeed * 3 + 4
        val length = lengthSeed * 4 + 1
        val key = keyG
        var value = valueSeed * 2 + 113
        val result = ByteArray(length)
        var pos = 0
        if (key == null) {
            val start = index
            index++
            value = length + start
        }
        while (true) {
            result[pos] = value.toByte()
            // Pre-increment ends the loop as soon as pos reaches length, so exactly length bytes
            // are written.
            if (++pos == length) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = key[index]
            index++
            value += step
        }
    }

    // Decodes a string from encodedBytes (or encodedShorts) with the help of reflected routines into out[0].
    private fun decodeString(start: Int, lengthKey: Int, mask: Byte, initKey: Int, offset: Short, out: Array<Any?>) {
        // Builds a string by reading encodedBytes, or encodedShorts when there is no byte table,
        // backwards from a computed position, with each char derived from the one before it.
        val decodeState = DecodeState()
        val builder = StringBuilder()
        val lengthSeed = seedB
        // The length comes from a static reflected (int, int) method named by the five-byte
        // decodeC result. The index lookup below uses the same cache key, so both share one
        // Method.
        var length = try {
            val args = arrayOf<Any?>(lengthKey, lengthSeed)
            var method = ReflectionCache.methodCache.get(-814629007)
            if (method == null) {
                val owner = ReflectionCache.loadClass(Color.blue(0) + 736, Color.alpha(0).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 41) as Class<*>
                val nameSeed: Byte = 0
                val nameLength = nameSeed
                val name = arrayOfNulls<Any>(1)
                decodeC(nameSeed.toInt(), nameLength.toShort(), nameLength.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-814629007, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // A length of -1 means the real length must be read from the table itself; in that case
        // unbounded is 1 and also moves the start position one step further.
        val unbounded = if (length == -1) 1 else 0
        if (unbounded != 0) {
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                // Each byte is first passed through a static reflected int-to-byte method before
                // being stored in the copy.
                for (k in 0 until size) {
                    val raw = bytes[k]
                    val value = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = ReflectionCache.methodCache.get(1621575138)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 1501,
                                View.resolveSize(0, 0).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 15) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1621575138, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[k] = value
                }
                bytes = decoded
            }
            // The index from start and seedA selects the entry holding the length, which is
            // unmasked with MASK, added to the unmasked seedB and narrowed to a byte.
            if (bytes != null) {
                val source = encodedBytes
                val indexSeed = seedA
                val index = try {
                    val args = arrayOf<Any?>(start, indexSeed)
                    var method = ReflectionCache.methodCache.get(-814629007)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 736,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            41 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                        val nameSeed: Byte = 0
                        val nameLength = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeC(nameSeed.toInt(), nameLength.toShort(), nameLength.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-814629007, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                length = ((source!![index].toLong() xor MASK).toInt().toByte()
                        + (seedB.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                // Short-table path: the index is start plus the unmasked seedA, and the entry and
                // seedB are unmasked, summed and narrowed to a short.
                length = ((encodedShorts!![start + (seedA.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                        + (seedB.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // For a length of 0 or less nothing is decoded, and out[0] receives the empty builder's
        // content.
        if (length > 0) {
            // pos starts at start + length - 2, plus the unmasked seedA, plus unbounded; it is
            // decremented for each char, so the slice is read from back to front.
            decodeState.pos = start + length - 2 + (seedA.toLong() xor MASK).toInt() + unbounded
            val previousSeed = seedC
            // The reflected static method receives decodeState, initKey, seedC and builder; its
            // return value is cast to StringBuilder, and decodeState.current is appended to it as
            // the first char.
            val target = try {
                val args = arrayOf<Any?>(decodeState, initKey, previousSeed, builder)
                var method = ReflectionCache.methodCache.get(1073409778)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 94,
                        (Color.green(0) + 61785).toChar(),
                        (android.os.Process.myTid() shr 22) + 30) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methodCache.put(1073409778, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            (target as StringBuilder).append(decodeState.current)
            decodeState.previous = decodeState.current
            // This unmasked copy only decides useBytes; the loop below unmasks elements of
            // encodedBytes itself.
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (k in 0 until size) {
                    decoded[k] = (bytes[k].toLong() xor MASK).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes = if (bytes != null) 1 else 0
            // count starts at 1 because one char is already appended, so the loop adds length - 1
            // more.
            decodeState.count = 1
            while (decodeState.count < length) {
                if (useBytes != 0) {
                    // Each char is the previous char plus (entry + offset) narrowed and XORed with
                    // mask. Example: previous 'A' (65), a narrowed sum of 3 and mask 1 give 65 +
                    // (3 xor 1) = 67, which is 'C'.
                    val raw = (encodedBytes!![decodeState.pos--].toLong() xor MASK).toInt().toByte()
                    decodeState.current = (decodeState.previous.code
                            + ((raw + offset).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val raw = (encodedShorts!![decodeState.pos--].toLong() xor MASK).toInt().toShort()
                    decodeState.current = (decodeState.previous.code
                            + ((raw + offset).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(decodeState.current)
                decodeState.previous = decodeState.current
                decodeState.count++
            }
        }
        // out[0] is always assigned, even when the loop added nothing.
        out[0] = builder.toString()
    }

    // Builds a string from the running sums over keyBytes into out[0].
    private fun decodeKey(valueSeed: Byte, indexSeed: Short, lengthSeed: Int, out: Array<Any?>) {
        val key = keyBytes
        // The first byte is valueSeed + 97, length is 23 - 7 * lengthSeed, and index starts at 40
        // - indexSeed. Index is advanced before each read, and each later byte adds key[index] -
        // 4. Example: lengthSeed 3 gives 23 - 21 = 2 bytes.
        var value = valueSeed + 97
        val length = 23 - lengthSeed * 7
        var index = 40 - indexSeed
        val result = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (key == null) {
            value = value + last - 4
        }
        while (true) {
            result[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            pos++
            index++
            value = value + key[index] - 4
        }
    }

    /**
     * Uses the same single field as equals, so equal instances share a hash.
     */
    override fun hashCode(): Int {
        return statusCode.hashCode()
    }

    override fun toString(): String {
        return "StatusDetail(statusCode=$statusCode)"
    }

    /**
     * Static state shared by every instance: key tables for the decode helpers, the mask and the
     * seeds used by decodeString. seedA, seedB and seedC are var, so changing them changes every
     * later decode.
     */
    private companion object {
        // 0xe90a330a3f89e7a9 as a signed long
        private const val MASK = -0x16f5ccf5c0761857L

        val keyG: ByteArray = byteArrayOf()
        val lengthH: Int = 25
        val keyD: ByteArray = byteArrayOf()
        val lengthE: Int = 24
        val keyA: ByteArray = byteArrayOf()
        val keyB: Int = 189
        val keyBytes: ByteArray = byteArrayOf()
        val seedWrite: Int = 120
        /**
         * seedA sets start offsets and seedB adjusts lengths, each XORed with MASK, except where
         * they are passed raw to the reflected length helper; seedC is passed raw to the
         * first-char method.
         */
        var seedA: Int = 2105627298
        var seedB: Int = 1066002397
        var seedC: Int = 372060528
        /**
         * decodeString reads encodedBytes when it is non-null and otherwise encodedShorts, so at
         * least one of the two must be set.
         */
        var encodedShorts: ShortArray? = null
        var encodedBytes: ByteArray? = byteArrayOf()
    }
}

/*
 * Holds a consent update request: an id, an optional type, an acceptance flag, a version and a
 * list of channels that Gson writes under the key "channel". The channelList getter runs a check
 * before it returns the stored list. It reuses an earlier result array while a stored stamp is
 * still fresh. Otherwise it gets a Context, computes a seed from this object, calls a reflected
 * check and stores both the new result and a new stamp. If the first ints of the two result
 * entries differ, it submits an IntegrityEvent and hands the event's details to a reflected
 * reporter. The companion's decoders rebuild, through single-slot out arrays, the class, field and
 * method names that these reflective calls need.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.CharCipherState
import support.ClassResolver
import support.IntegrityEvent
import com.google.gson.annotations.SerializedName as JsonKey
import support.MessageManager

/**
 * The first four constructor parameters are public mutable properties, while channelList is only a
 * plain parameter that seeds the backing field below. As a result, the list is reached through a
 * custom accessor.
 */
class RequestDataUpdate(
    public var consentId: String,
    public var consentType: String? = null,
    public var accepted: Boolean? = null,
    public var version: String? = null,
    channelList: kotlin.collections.List<String>? = null
) {
    /**
     * Gson reads and writes fields directly, so serializing or parsing this object uses the
     * backing field under "channel" and never runs the getter's check.
     */
    @field:JsonKey(value = "channel")
    private var channelListValue: kotlin.collections.List<String>? = channelList

    // The getter runs an integrity check (cached result, refreshed when stale) and reports a mismatch.
    public var channelList: kotlin.collections.List<String>?
        get() {
            // Assigned exactly once, either from the cached field or from a fresh reflective call,
            // and then read for the comparison after the branch.
            val result: Array<Any?>
            val stampNameKey: Byte = 23
            val nameKey: Byte = 46
            // True only when a stored stamp exists and the current clock value has not yet passed
            // that stamp plus 2030.
            val cacheValid: Boolean = try {
                val holder = ClassResolver.resolve(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 127,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    Color.red(0) + 3
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                // Decodes the name of the static long field that holds the stamp. The same
                // arguments are used again when the stamp is written, so the read and the write
                // always resolve the same field.
                decodeFieldName(stampNameKey.toInt(), (fieldNameTable[9] + 1).toByte(), nameKey.toShort(), stampName)
                val stamp = holder.getField(stampName[0] as String).getLong(null)
                // A stamp of -1 is taken to mean that no result has been stored, which forces a
                // fresh check.
                if (stamp == -1L) {
                    false
                } else {
                    // Example: a stamp of 10000 gives an expiry of 12030. A clock value of 12030
                    // still reuses the cache, while 12031 triggers a fresh check.
                    val expiry = stamp + 2030L
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        201 - TextUtils.lastIndexOf("", '0'),
                        21 - TextUtils.indexOf("", '0'),
                        false,
                        Process.getElapsedCpuTime().compareTo(0L) + 21,
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        SystemClock.uptimeMillis().compareTo(0L) + 205,
                        MotionEvent.axisFromString("") + 9,
                        false,
                        15 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        clockMethodName
                    )
                    // The clock class and method are found by name, and the method is called as a
                    // static method with no arguments. The result is cast to Long.
                    expiry >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any reflection failure in the freshness test is turned into a bare
                // RuntimeException, and the original cause is not kept.
                throw RuntimeException()
            }
            if (cacheValid) {
                val holder = ClassResolver.resolve(
                    Color.red(0) + 127,
                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                    Color.red(0) + 3
                ) as Class<*>
                val resultName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldNameTable[8].toInt(), nameKey, (-fieldNameTable[4]).toByte().toShort(), resultName)
                // Reuses the array stored by an earlier fresh check, which is read from the same
                // static field that the refresh path writes.
                result = holder.getField(resultName[0] as String).get(null) as Array<Any?>
            } else {
                val contextQuartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val contextClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    202 - KeyEvent.normalizeMetaState(0),
                    5 - Process.getElapsedCpuTime().compareTo(0L),
                    false,
                    (if (contextQuartSec > 0.0) 1 else if (contextQuartSec == 0.0) 0 else -1) + 26,
                    contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    Process.getElapsedCpuTime().compareTo(0L) + 208,
                    17 - (KeyEvent.getMaxKeyCode() shr 16),
                    false,
                    18 - TextUtils.getTrimmedLength(""),
                    contextMethodName
                )
                // A static no-argument method found by decoded name supplies the Context. The code
                // then switches to its application context.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // With no Context available, the stored list is returned without a check, and
                // neither the result nor the stamp is updated.
                if (context == null) {
                    return channelListValue
                }
                // The seed comes from a static method that takes this object as its only argument
                // and returns an Int. That Int is passed to the check below.
                val checkSeed: Int = try {
                    val classNameKey = (-classNameTable[5]).toByte()
                    val classNameShift = (classNameKey - 1).toByte()
                    val seedClassName = arrayOfNulls<Any>(1)
                    decodeClassName(classNameKey, classNameShift.toInt(), classNameShift, seedClassName)
                    val seedClass = Class.forName(seedClassName[0] as String)
                    val methodKey = (classNameTable[5] + 1).toByte()
                    val methodShift = (-classNameTable[5]).toByte()
                    val seedMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(methodKey, methodShift.toInt(), (methodShift - 1).toByte(), seedMethodName)
                    seedClass.getMethod(seedMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (e: Throwable) {
                    // Reflection wraps callee exceptions in InvocationTargetException. Rethrowing
                    // the cause lets the callee's own exception propagate unchanged.
                    throw e.cause ?: e
                }
                val checkKeyName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 174,
                    62 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    false,
                    TextUtils.getTrimmedLength("") + 64,
                    checkKeyName
                )
                val checkKey = checkKeyName[0] as String
                result = try {
                    // The argument order matches the looked-up signature (Context, String, int,
                    // int): context, decoded key, seed and a constant 1.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1
                    args[2] = checkSeed
                    args[1] = checkKey
                    args[0] = context
                    // The Method is cached under a fixed int key, so the class resolution and name
                    // decoding run only on the first miss.
                    var method = ClassResolver.methodCache.get(173352265)
                    if (method == null) {
                        val checkClass = ClassResolver.resolve(
                            ImageFormat.getBitsPerPixel(0) + 128,
                            (Process.myPid() shr 22).toChar(),
                            3 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val methodNameKey = (fieldNameTable[14] - 1).toByte()
                        val methodNameShift = methodNameKey
                        val checkMethodName = arrayOfNulls<Any>(1)
                        decodeFieldName(methodNameKey.toInt(), methodNameShift, methodNameShift.toShort(), checkMethodName)
                        method = checkClass.getMethod(
                            checkMethodName[0] as String,
                            Context::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        // Stores the resolved Method so that later calls skip the lookup.
                        ClassResolver.methodCache.put(173352265, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[1] as IntArray)[0]
                (result[0] as IntArray)[0]
                val resultHolder = ClassResolver.resolve(
                    127 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    3 - (ViewConfiguration.getScrollBarSize() shr 8)
                ) as Class<*>
                val resultName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldNameTable[8].toInt(), nameKey, (-fieldNameTable[4]).toByte().toShort(), resultName)
                // Saves the fresh result into the same static field that the cached path reads.
                // Calls made within the freshness window then reuse it.
                resultHolder.getField(resultName[0] as String).set(null, result)
                val now: Long = try {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        203 - threadTime.compareTo(-1L),
                        View.resolveSizeAndState(0, 0, 0) + 22,
                        false,
                        22 - ExpandableListView.getPackedPositionType(0L),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        207 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        TextUtils.lastIndexOf("", '0') + 9,
                        false,
                        14 - ImageFormat.getBitsPerPixel(0),
                        clockMethodName
                    )
                    // Reads the clock through the same kind of reflective static call as the
                    // freshness test. The stamp is therefore in the same units that the test
                    // compares against.
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val scrollBarBase = 127 - (ViewConfiguration.getScrollBarSize() shr 8)
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val minVolume = AudioTrack.getMinVolume()
                val stampHolder = ClassResolver.resolve(
                    scrollBarBase,
                    (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decodeFieldName(stampNameKey.toInt(), (fieldNameTable[9] + 1).toByte(), nameKey.toShort(), stampName)
                // The stamp is written only after the result field is set, so a new stamp always
                // comes with the result it was produced with.
                stampHolder.getField(stampName[0] as String).set(null, now)
            }
            // The result must hold an IntArray at index 0 and at index 1. The check passes when
            // their first elements are equal.
            val second = (result[1] as IntArray)[0]
            val first = (result[0] as IntArray)[0]
            if (first != second) {
                // The event is built from both values plus the constant 64 and is submitted to
                // MessageManager before the report is made.
                val event = IntegrityEvent(first, second, 64)
                MessageManager.submit(event)
                // Keeps the upper 32 bits of packedCodes and sets bit 35. Example:
                // 0x0000000500000007 becomes 0x5, and OR 0x800000000 gives 0x800000005.
                val code = ((event.packedCodes() shr 32) and 0xffffffffL) or 0x800000000L
                // A static no-argument "read" method on a resolved class returns the object that
                // receives the report call below. That Method is cached under its own key.
                val reporter: Any? = try {
                    var method = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            1677 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (64206 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            23 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = event.details
                try {
                    // Fills the arguments to match the (int, long, List, String) signature looked
                    // up below: a fixed int, the derived code, the event details and a null
                    // string.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = -2110223295
                    var method = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            1651 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            -16777190 - Color.rgb(0, 0, 0)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ClassResolver.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Whatever the check finds, the returned value is always the stored list. The check
            // only reports and never alters or withholds data.
            return channelListValue
        }
        set(value) {
            // The setter writes the backing field directly and runs no check.
            channelListValue = value
        }

    /**
     * The componentN functions, copy, equals, hashCode and toString all read channelListValue
     * directly. None of them triggers the getter's check.
     */
    operator fun component1(): String = consentId

    operator fun component2(): String? = consentType

    operator fun component3(): Boolean? = accepted

    operator fun component4(): String? = version

    operator fun component5(): kotlin.collections.List<String>? = channelListValue

    /**
     * Builds a new instance through the primary constructor. The list reference is passed along,
     * not duplicated, so both objects share the same list.
     */
    fun copy(
        consentId: String = this.consentId,
        consentType: String? = this.consentType,
        accepted: Boolean? = this.accepted,
        version: String? = this.version,
        channelList: kotlin.collections.List<String>? = this.channelListValue
    ): RequestDataUpdate = RequestDataUpdate(consentId, consentType, accepted, version, channelList)

    /**
     * Two instances are equal when all five values match, using their equals methods. Two null
     * lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestDataUpdate) {
            return false
        }
        if (consentId != other.consentId) {
            return false
        }
        if (consentType != other.consentType) {
            return false
        }
        if (accepted != other.accepted) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (channelListValue != other.channelListValue) {
            return false
        }
        return true
    }

    /**
     * Combines the five values with the usual factor of 31, and each null value adds 0. Example:
     * if consentId hashes to 1 and all other values are null, the result is 1*31^4 = 923521.
     */
    override fun hashCode(): Int {
        var result = consentId.hashCode()
        result = result * 31 + (consentType?.hashCode() ?: 0)
        result = result * 31 + (accepted?.hashCode() ?: 0)
        result = result * 31 + (version?.hashCode() ?: 0)
        result = result * 31 + (channelListValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the list from the backing field, so logging an instance never runs the check.
     */
    override fun toString(): String =
        "RequestDataUpdate(consentId=$consentId, consentType=$consentType, accepted=$accepted, version=$version, channelList=$channelListValue)"

    companion object {
        /**
         * Read by decodeMethodName, which walks it one entry at a time to derive each following
         * byte of a name.
         */
        @JvmField
        val methodNameTable: ByteArray = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 244

        /**
         * Read by decodeFieldName, and single entries of it are also used directly as decoding
         * arguments inside the getter.
         */
        @JvmField
        val fieldNameTable: ByteArray = byteArrayOf()

        @JvmField
        val fieldNameSeed: Int = 84

        /**
         * Read by decodeClassName, and its entry at index 5 feeds the key and shift arguments used
         * for the seed lookup.
         */
        private var classNameTable: ByteArray = byteArrayOf()

        @JvmField
        val classNameSeed: Int = 193

        /**
         * Passed as the second argument to the reflected per-character transform in decodeChars.
         */
        private var charKey: Int = 1190227600

        /**
         * Adds offset to each input char and passes the sum with charKey through a reflected
         * transform. It can then rotate the chars left by rotation and reverse them. The resulting
         * String is stored in out[0].
         */
        private fun decodeChars(encoded: CharArray, offset: Int, rotation: Int, reverse: Boolean, length: Int, out: Array<Any?>) {
            val state = CharCipherState()
            var chars = CharArray(length)
            state.index = 0
            // The loop has no increment of its own. It ends only because the reflected step call
            // advances state.index on each pass.
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset is added before the transform, so the transform sees offset plus the
                // raw code.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = charKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ClassResolver.methodCache.get(1414926881)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            2507 - TextUtils.indexOf("", '0', 0, 0),
                            (View.MeasureSpec.getSize(0) + 10265).toChar(),
                            21 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1414926881, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Replaces the pre-transform char with the decoded one at the same position.
                chars[position] = decoded
                // Advances the cipher state to the next character.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ClassResolver.methodCache.get(1702124518)
                    if (method == null) {
                        val classBase = 1037 - TextUtils.getOffsetAfter("", 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val stepClass = ClassResolver.resolve(
                            classBase,
                            (43547 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            AndroidCharacter.getMirror('0').code - 45
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameShift: Byte = nameKey
                        val stepMethodName = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey.toInt(), nameShift.toInt(), nameShift.toShort(), stepMethodName)
                        // The step method takes the state object in both argument slots, and its
                        // Method is shared under one cache key by both loops.
                        method = stepClass.getMethod(stepMethodName[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1702124518, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. Example: "abcde" with rotation 2 copies "ab" to the end
            // and "cde" to the front, which gives "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Builds the chars in reverse order. This loop also depends on the step call to
            // advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ClassResolver.methodCache.get(1702124518)
                        if (method == null) {
                            val stepClass = ClassResolver.resolve(
                                1037 - (ViewConfiguration.getTapTimeout() shr 16),
                                (43545 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                3 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameShift: Byte = nameKey
                            val stepMethodName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey.toInt(), nameShift.toInt(), nameShift.toShort(), stepMethodName)
                            method = stepClass.getMethod(stepMethodName[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(1702124518, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Produces a name of length + 5 bytes in ISO-8859-1. The first byte is 119 - start, and
         * each following byte subtracts the next table entry from the previous byte. Reading
         * starts at table index 50 - offset.
         */
        private fun decodeFieldName(length: Int, start: Byte, offset: Short, out: Array<Any?>) {
            var value = 119 - start
            val table = fieldNameTable
            var index = 49 - offset
            val size = length + 5
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value = -last + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // Stops after writing the last byte, so the table is read size - 1 times. Example:
                // length 0 gives 5 bytes and 4 table reads.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                position = next
                value = -delta + value
            }
        }

        /**
         * Produces 1 - 2*length bytes. The first byte is start*4 + 97, and each following byte
         * subtracts the next table entry from the previous one. Reading starts at index 4 -
         * offset*4.
         */
        private fun decodeMethodName(start: Int, offset: Int, length: Short, out: Array<Any?>) {
            val size = 1 - length * 2
            var value = start * 4 + 97
            var index = 3 - offset * 4
            val table = methodNameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table[index] + value
            }
        }

        /**
         * Produces 16 - 2*length bytes. The first byte is 106 - offset, and each following byte
         * adds the next table entry plus 2 to the previous one. Reading starts at index start*15 +
         * 4.
         */
        private fun decodeClassName(start: Byte, offset: Int, length: Byte, out: Array<Any?>) {
            val table = classNameTable
            val size = 16 - length * 2
            var value = 106 - offset
            var index = start * 15 + 4
            val bytes = ByteArray(size)
            // Starts at -1 because the loop increments before writing, so the first byte lands at
            // index 0.
            var position = -1
            val last = size - 1
            if (table == null) {
                val next = index + 1
                position = -1
                value = value + index + 2
                index = next
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The index advances after each read, unlike the other two decoders, so the first
                // delta comes from the starting index itself.
                val delta = table[index]
                index++
                value = value + delta + 2
            }
        }
    }
}

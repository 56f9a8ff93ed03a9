package apptentive.com.android.feedback.engagement.criteria

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import apptentive.com.android.feedback.utils.IndentPrinter
import runtime.MessageManager
import runtime.ReflectionCache
import runtime.StatusRecord
import runtime.StringDecoder
import java.lang.reflect.Method

/**
 * Clause for the leaf conditional targets.
 */
internal class ConditionalClause(private val field: Field, private val tests: List<ConditionalTest>) : Clause {
    override fun evaluate(targetingState: TargetingState, printer: IndentPrinter?): Boolean {
        // Runtime integrity check: reloads the cached state when it is missing or stale
        // and reports when its two stored values differ
        run check@{
            val needsRefresh: Boolean = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val timestampClass = ReflectionCache.resolveClass(
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 648,
                    (15400 - TextUtils.lastIndexOf("", '0')).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 22
                ) as Class<*>
                val b = (-encodedStrings[76]).toByte()
                val b1 = (-encodedStrings[37]).toByte()
                val b2 = (stringKeyShift + 5).toByte()
                val timestampName = arrayOfNulls<Any>(1)
                decodeString(b, b1, b2.toShort(), timestampName)
                val timestamp = timestampClass.getField(timestampName[0] as String).getLong(null)
                if (timestamp == -1L) {
                    true
                } else {
                    val expiry = timestamp + 1955L
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptChars(
                        charArrayOf(), charArrayOf(),
                        TextUtils.indexOf("", "", 0), charArrayOf(),
                        KeyEvent.getDeadChar(0, 0).toChar(), clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptChars(
                        charArrayOf(), charArrayOf(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1900937162, charArrayOf(),
                        (49083 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), clockMethodName
                    )
                    expiry < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            val state: Array<Any?>
            if (!needsRefresh) {
                val stateClass = ReflectionCache.resolveClass(
                    649 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (15401 - Color.argb(0, 0, 0, 0)).toChar(),
                    TextUtils.indexOf("", "", 0) + 22
                ) as Class<*>
                val bytes = encodedStrings
                val b = bytes[19]
                val b1 = bytes[19]
                val stateName = arrayOfNulls<Any>(1)
                decodeString(b, (b.toInt() or 0x19).toByte(), b1.toShort(), stateName)
                state = stateClass.getField(stateName[0] as String).get(null) as Array<Any?>
            } else {
                val contextClassName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(),
                    ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 35247).toChar(), contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(),
                    KeyEvent.getMaxKeyCode() shr 16, charArrayOf(),
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 47524).toChar(), contextMethodName
                )
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    return@check
                }

                val checksum: Int = try {
                    val b = encodedBytes[5]
                    val b1 = encodedBytes[5]
                    val helperClassName = arrayOfNulls<Any>(1)
                    buildString(b.toInt(), (b - 1).toByte(), b1, helperClassName)
                    val helperClass = Class.forName(helperClassName[0] as String)
                    val b2 = (encodedBytes[5] - 1).toByte()
                    val b3 = b2
                    val helperMethodName = arrayOfNulls<Any>(1)
                    buildString(b2.toInt(), b3, b3, helperMethodName)
                    helperClass.getMethod(helperMethodName[0] as String, Any::class.java)
                        .invoke(null, this@ConditionalClause) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                state = try {
                    var method = ReflectionCache.methodCache.get(769358786)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val providerClass = ReflectionCache.resolveClass(
                            650 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ((android.os.Process.myPid() shr 22) + 15401).toChar(),
                            22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        val b = (stringKeyShift or 0x43).toByte()
                        val b1 = encodedStrings[19]
                        val b2 = stringKeyShift.toByte()
                        val providerMethodName = arrayOfNulls<Any>(1)
                        decodeString(b, b1, b2.toShort(), providerMethodName)
                        method = providerClass.getMethod(
                            providerMethodName[0] as String,
                            Context::class.java, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(769358786, method)
                    }
                    (method as Method).invoke(null, context, checksum) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val maxVolume = AudioTrack.getMaxVolume()
                val stateClass = ReflectionCache.resolveClass(
                    650 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (Color.argb(0, 0, 0, 0) + 15401).toChar(),
                    22 - View.getDefaultSize(0, 0)
                ) as Class<*>
                val stateBytes = encodedStrings
                val stateB = stateBytes[19]
                val stateB1 = stateBytes[19]
                val stateName = arrayOfNulls<Any>(1)
                decodeString(stateB, (stateB.toInt() or 0x19).toByte(), stateB1.toShort(), stateName)
                stateClass.getField(stateName[0] as String).set(null, state)

                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptChars(
                        charArrayOf(), charArrayOf(),
                        View.getDefaultSize(0, 0), charArrayOf(),
                        (-1 - MotionEvent.axisFromString("")).toChar(), clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptChars(
                        charArrayOf(), charArrayOf(),
                        -1900937162 - Color.blue(0), charArrayOf(),
                        (49083 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(), clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val classIndex = TextUtils.getTrimmedLength("") + 649
                val classKey = (Gravity.getAbsoluteGravity(0, 0) + 15401).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val timestampClass = ReflectionCache.resolveClass(
                    classIndex, classKey,
                    23 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                ) as Class<*>
                val timestampBytes = encodedStrings
                val timestampB = (-timestampBytes[76]).toByte()
                val timestampB1 = (-timestampBytes[37]).toByte()
                val timestampB2 = (stringKeyShift + 5).toByte()
                val timestampName = arrayOfNulls<Any>(1)
                decodeString(timestampB, timestampB1, timestampB2.toShort(), timestampName)
                timestampClass.getField(timestampName[0] as String).set(null, now)
            }

            val actual = (state[1] as IntArray)[0]
            val expected = (state[0] as IntArray)[0]
            if (expected != actual) {
                val list = ArrayList<String?>()
                list.add(state[2] as String?)
                list.add(state[3] as String?)
                val status = StatusRecord(expected, actual, 32, list)
                MessageManager.report(status)
                val packed = ((status.packedValue() shr 32) and 0xffffffffL) or 0x300000000L
                val reporter: Any? = try {
                    var method = ReflectionCache.methodCache.get(-1673901625)
                    if (method == null) {
                        val classIndex = 1677 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val classKey = (64206 - TextUtils.indexOf("", "")).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.resolveClass(
                            classIndex, classKey,
                            23 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("read")
                        ReflectionCache.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = status.details
                try {
                    var method = ReflectionCache.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            1651 - View.resolveSizeAndState(0, 0, 0),
                            View.MeasureSpec.getMode(0).toChar(),
                            26 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            List::class.java, String::class.java
                        )
                        ReflectionCache.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, 438754985, packed, details, null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        val fieldValue = targetingState.getValue(field)
        for (test in tests) {
            val passed = test.operator.apply(fieldValue, test.parameter)
            printer?.print("- ${test.operator.description(field.description, fieldValue, test.parameter)} => $passed")
            if (!passed) {
                return false
            }
        }
        return true
    }

    companion object {
        @JvmField
        val sourceBytes = byteArrayOf()

        @JvmField
        val stringSeed = 145

        @JvmField
        val encodedStrings = byteArrayOf()

        @JvmField
        val stringKeyShift = 4

        private var encodedBytes = byteArrayOf()

        @JvmField
        val seedInt = 194

        private var keyLong: Long = -5441839128809935916L

        private var keyChar: Char = '\u493d'

        private var keyInt = -92902444

        private fun decryptChars(
            cs: CharArray, cs2: CharArray,
            i: Int, cs3: CharArray,
            c: Char, os: Array<Any?>
        ) {
            val stringDecoder = StringDecoder()
            val length = cs2.size
            val charCopy = CharArray(length)
            val length2 = cs3.size
            val charCopy2 = CharArray(length2)
            System.arraycopy(
                cs2, 0, charCopy, 0,
                length
            )
            System.arraycopy(
                cs3, 0, charCopy2, 0,
                length2
            )
            charCopy[0] = (charCopy[0].code xor c.code).toChar()
            charCopy2[2] = charCopy2[2] + i.toChar().code
            val length3 = cs.size
            val charCopy3 = CharArray(length3)
            stringDecoder.position = 0
            while (stringDecoder.position < length3) {
                val keyIndex: Int = try {
                    var method = ReflectionCache.methodCache.get(-1764992933)
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 606,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
                        ) as Class<*>
                        val b: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringAlt(b, (b.toInt() or 6).toByte().toInt(), b.toInt(), methodName)
                        method = decoderClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1764992933, method)
                    }
                    (method as Method).invoke(null, stringDecoder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapIndex: Int = try {
                    var method = ReflectionCache.methodCache.get(-1905381254)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            2507 - TextUtils.lastIndexOf("", '0', 0),
                            (10265 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 21
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1905381254, method)
                    }
                    (method as Method).invoke(null, stringDecoder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i2 = charCopy[stringDecoder.position % 4].code * 32718
                val c3 = charCopy2[keyIndex]
                try {
                    var method = ReflectionCache.methodCache.get(-673376771)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val updaterClass = ReflectionCache.resolveClass(
                            1343 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (Gravity.getAbsoluteGravity(0, 0) + 50414).toChar(),
                            2 - android.os.Process.getGidForName("")
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringAlt(b, b1.toInt(), (b1 - 1).toByte().toInt(), methodName)
                        method = updaterClass.getMethod(
                            methodName[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-673376771, method)
                    }
                    (method as Method).invoke(null, stringDecoder, i2, c3.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = charCopy[swapIndex].code * 32718
                val c4 = charCopy2[keyIndex]
                val nextChar: Char = try {
                    var method = ReflectionCache.methodCache.get(1551168855)
                    if (method == null) {
                        val mixerClass = ReflectionCache.resolveClass(
                            1351 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            41 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringAlt(b, b1.toInt(), b1.toInt(), methodName)
                        method = mixerClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1551168855, method)
                    }
                    (method as Method).invoke(null, i3, c4.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                charCopy2[swapIndex] = nextChar
                charCopy[swapIndex] = stringDecoder.key
                val read = stringDecoder.position
                val c5 = cs[stringDecoder.position]
                charCopy3[read] = ((charCopy[swapIndex].code xor c5.code).toLong() xor
                    (keyLong xor -0x4b854bdb0589942cL) xor
                    (keyInt.toLong() xor -0x4b854bdb0589942cL).toInt().toLong() xor
                    (keyChar.code.toLong() xor -0x4b854bdb0589942cL).toInt().toChar().code.toLong()).toInt().toChar()
                stringDecoder.position++
            }
            os[0] = String(charCopy3)
        }

        private fun decodeString(b: Byte, b2: Byte, s: Short, os: Array<Any?>) {
            var index = 75 - b
            val length = 45 - b2
            var value = s + 73
            val source = encodedStrings
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                val start = last + -index
                index++
                value = start - 15
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = source[index]
                index++
                value = value + -delta - 15
            }
        }

        private fun decodeStringAlt(b: Byte, i: Int, i2: Int, os: Array<Any?>) {
            var value = 109 - i
            val source = sourceBytes
            val length = 1 - b * 4
            var index = 3 - i2 * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = -last + value
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -source[index] + value
            }
        }

        private fun buildString(i: Int, b: Byte, b2: Byte, os: Array<Any?>) {
            val seed = b2 + 105
            var index = i * 15 + 4
            var current = 16 - b * 4
            val source = encodedBytes
            val bytes = ByteArray(current)
            run fill@{
                var delta: Int
                var position: Int
                val length: Int
                if (source == null) {
                    delta = seed
                    position = 0
                    length = current
                } else {
                    val first = 0
                    position = first + 1
                    bytes[first] = seed.toByte()
                    if (position == current) {
                        return@fill
                    }
                    delta = source[index].toInt()
                    length = current
                    current = seed
                }
                while (true) {
                    index++
                    val at = position
                    current = current - delta + 2
                    position = at + 1
                    bytes[at] = current.toByte()
                    if (position == length) {
                        break
                    }
                    delta = source[index].toInt()
                }
            }
            os[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}

package apptentive.com.android.serialization

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.ClassCache
import o.MessageManager
import o.Payload
import o.ValueCursor
import java.io.DataOutput
import java.lang.reflect.Method

/**
 * Encodes values into a binary format written to [output].
 */
internal class BinaryEncoder(private val output: DataOutput) : Encoder {

    override fun encodeBoolean(value: Boolean) {
        output.writeByte(if (value) 1 else 0)
    }

    override fun encodeByte(value: Byte) {
        output.writeByte(value.toInt())
    }

    override fun encodeShort(value: Short) {
        output.writeShort(value.toInt())
    }

    override fun encodeInt(value: Int) {
        output.writeInt(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun encodeLong(value: Long) {
        // Reloads the cached values when no timestamp is stored or the stored one is stale.
        val refresh: Boolean = try {
            val stateClass = ClassCache.resolveClass(
                View.resolveSize(0, 0) + 185,
                (54293 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                22 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val lengthSeed = (keyTableC[14] - 1).toByte()
            val indexSeed = (-keyTableC[31]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeWithTableC(lengthSeed.toInt(), lengthSeed.toInt(), indexSeed.toInt(), fieldName)
            val timestamp = stateClass.getField(fieldName[0] as String).getLong(null)
            if (timestamp == -1L) {
                true
            } else {
                val sourceClassName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), sourceClassName)
                val sourceClass = Class.forName(sourceClassName[0] as String)
                val sourceMethodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), sourceMethodName)
                timestamp + 1934L < (sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val values: Array<Any?>
        if (!refresh) {
            val classId = 184 - TextUtils.lastIndexOf("", '0', 0)
            val classKey = (ImageFormat.getBitsPerPixel(0) + 54294).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val stateClass = ClassCache.resolveClass(
                classId, classKey,
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 21
            ) as Class<*>
            val seed = keyTableC[14]
            val fieldName = arrayOfNulls<Any>(1)
            decodeWithTableC(seed.toInt(), seed.toInt(), (-seed).toByte().toInt(), fieldName)
            values = stateClass.getField(fieldName[0] as String).get(null) as Array<Any?>
        } else {
            val providerClassName = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), true, byteArrayOf(), providerClassName)
            val providerClass = Class.forName(providerClassName[0] as String)
            val providerMethodName = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), true, byteArrayOf(), providerMethodName)
            var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (context == null) {
                output.writeLong(value)
                return
            }
            val identity: Int = try {
                val args = arrayOf<Any?>(this)
                val classSeed = textTable[25]
                val classIndexSeed = textTable[1]
                val classLengthSeed = textTable[25]
                val className = arrayOfNulls<Any>(1)
                decodeWithTextTable(classSeed.toInt(), classIndexSeed.toInt(), classLengthSeed.toInt(), className)
                val identityClass = Class.forName(className[0] as String)
                val methodSeed = textTable[7]
                val methodLengthSeed = textTable[25]
                val methodName = arrayOfNulls<Any>(1)
                decodeWithTextTable(
                    methodSeed.toInt(),
                    (methodSeed.toInt() or 0x14).toByte().toInt(),
                    methodLengthSeed.toInt(),
                    methodName
                )
                identityClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            values = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = identity
                args[0] = context
                val classSeed = keyTableB[20]
                val classNextSeed = (classSeed + 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeWithTableB(classSeed.toInt(), classNextSeed.toInt(), classNextSeed.toInt(), className)
                val loaderClass = Class.forName(className[0] as String)
                val methodSeed = (keyTableB[20] + 1).toByte()
                val methodNextSeed = keyTableB[20]
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeWithTableB(methodSeed.toInt(), methodNextSeed.toInt(), methodNextSeed.toInt(), methodNameOut)
                val methodName = methodNameOut[0] as String
                val types = arrayOfNulls<Class<*>>(3)
                val typeValueSeed = textTable[32]
                val typeIndexSeed = textTable[9]
                val typeLengthSeed = textTable[7]
                val typeName = arrayOfNulls<Any>(1)
                decodeWithTextTable(typeValueSeed.toInt(), typeIndexSeed.toInt(), typeLengthSeed.toInt(), typeName)
                types[0] = Class.forName(typeName[0] as String)
                types[1] = Int::class.javaPrimitiveType
                types[2] = Int::class.javaPrimitiveType
                loaderClass.getMethod(methodName, *types).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val stateClass = ClassCache.resolveClass(
                185 - TextUtils.getTrimmedLength(""),
                (54293 - View.resolveSize(0, 0)).toChar(),
                22 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>
            val seed = keyTableC[14]
            val valuesFieldName = arrayOfNulls<Any>(1)
            decodeWithTableC(seed.toInt(), seed.toInt(), (-seed).toByte().toInt(), valuesFieldName)
            stateClass.getField(valuesFieldName[0] as String).set(null, values)
            val now: Long = try {
                val sourceClassName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), sourceClassName)
                val sourceClass = Class.forName(sourceClassName[0] as String)
                val sourceMethodName = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), sourceMethodName)
                sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeClass = ClassCache.resolveClass(
                TextUtils.indexOf("", "") + 185,
                (54293 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                Color.argb(0, 0, 0, 0) + 22
            ) as Class<*>
            val table = keyTableC
            val timeLengthSeed = (table[14] - 1).toByte()
            val timeIndexSeed = (-table[31]).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeWithTableC(timeLengthSeed.toInt(), timeLengthSeed.toInt(), timeIndexSeed.toInt(), timeFieldName)
            timeClass.getField(timeFieldName[0] as String).set(null, now)
        }

        val expected = (values[1] as IntArray)[0]
        val actual = (values[0] as IntArray)[0]
        // Reports when the two values differ.
        if (actual != expected) {
            val details = ArrayList<Any?>()
            val first: Any? = try {
                val args = arrayOf<Any?>(values)
                var method = ClassCache.methodCache[1833973659]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ClassCache.resolveClass(
                        1610 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58381).toChar(),
                        Color.green(0) + 16
                    ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                    ClassCache.methodCache[1833973659] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            details.add(first)
            val second: Any? = try {
                val args = arrayOf<Any?>(values)
                var method = ClassCache.methodCache[495331956]
                if (method == null) {
                    val classId = 1609 - (ViewConfiguration.getTapTimeout() shr 16)
                    val classKey = (58381 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ClassCache.resolveClass(
                        classId, classKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16
                    ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                    ClassCache.methodCache[495331956] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            details.add(second)
            val payload = Payload(actual, expected, 8, details)
            MessageManager.submit(payload)
            val flags = ((payload.toLong() shr 32) and 0xffffffffL) or 0x400000000L
            val reporter: Any? = try {
                var method = ClassCache.methodCache[-1673901625]
                if (method == null) {
                    val classId = 1677 - (KeyEvent.getMaxKeyCode() shr 16)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ClassCache.resolveClass(
                        classId,
                        (64207 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        23 - View.getDefaultSize(0, 0)
                    ) as Class<*>).getMethod("read")
                    ClassCache.methodCache[-1673901625] = method
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val lines: List<String> = payload.lines
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = lines
                args[1] = flags
                args[0] = 765769915
                var method = ClassCache.methodCache[-735957005]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val classId = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1650
                    val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ClassCache.resolveClass(
                        classId, classKey,
                        26 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ClassCache.methodCache[-735957005] = method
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
        output.writeLong(value)
    }

    override fun encodeFloat(value: Float) {
        output.writeFloat(value)
    }

    override fun encodeDouble(value: Double) {
        output.writeDouble(value)
    }

    override fun encodeChar(value: Char) {
        output.writeChar(value.toInt())
    }

    override fun encodeString(value: String) {
        output.writeUTF(value)
    }

    internal companion object {

        @JvmField
        internal val keyTableA: ByteArray = byteArrayOf()
        internal const val keyLengthA: Int = 82 // Int 82

        @JvmField
        internal val keyTableB: ByteArray = byteArrayOf()
        internal const val keyLengthB: Int = 74 // Int 74

        @JvmField
        internal val keyTableC: ByteArray = byteArrayOf()
        internal const val keyLengthC: Int = 119 // Int 119

        private var textTable: ByteArray = byteArrayOf()
        const val charKey: Int = 97
        private var charTable: CharArray = charArrayOf()

        // Decodes a string from a slice of [charTable] described by [spec].
        private fun decodeChars(spec: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            val cursor = ValueCursor()
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var source = charTable
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ClassCache.methodCache[-213006798]
                        if (method == null) {
                            val classId = 1067 - (KeyEvent.getMaxKeyCode() shr 16)
                            val classKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val mapperClass = ClassCache.resolveClass(
                                classId, classKey,
                                3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seed = 0
                            val nextSeed = seed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeWithTableA(seed, nextSeed, nextSeed, methodName)
                            method = mapperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ClassCache.methodCache[-213006798] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }
            var result = CharArray(length)
            System.arraycopy(source, start, result, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    if (mask[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = result[cursor.position]
                        val decodedChar: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ClassCache.methodCache[675276137]
                            if (method == null) {
                                val mapperClass = ClassCache.resolveClass(
                                    736 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41
                                ) as Class<*>
                                val seed = 0
                                val nextSeed = seed + 1
                                val methodName = arrayOfNulls<Any>(1)
                                decodeWithTableA(seed, nextSeed, nextSeed - 1, methodName)
                                method = mapperClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassCache.methodCache[675276137] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedChar
                    } else {
                        val index = cursor.position
                        val current = result[cursor.position]
                        val decodedChar: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ClassCache.methodCache[-1133479432]
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ClassCache.resolveClass(
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 2144,
                                    (54078 - Color.blue(0)).toChar(),
                                    15 - (ViewConfiguration.getScrollBarSize() shr 8)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassCache.methodCache[-1133479432] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedChar
                    }
                    previous = decoded[cursor.position]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ClassCache.methodCache[-1931871244]
                        if (method == null) {
                            val classId = TextUtils.indexOf("", '0') + 1536
                            val classKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ClassCache.resolveClass(
                                classId, classKey,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 22
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassCache.methodCache[-1931871244] = method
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
                result = decoded
            }
            var index: Int
            if (rotation > 0) {
                val copy = CharArray(length)
                index = 0
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            } else {
                index = 0
            }
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.position = index
                    if (cursor.position >= length) {
                        break
                    }
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    index = cursor.position + 1
                }
                result = reversed
            }
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.position = position
                    if (cursor.position >= length) {
                        break
                    }
                    result[cursor.position] = result[cursor.position] - spec[2]
                    position = cursor.position + 1
                }
            }
            out[0] = String(result)
        }

        // Decodes a string from [keyTableC].
        private fun decodeWithTableC(lengthSeed: Int, valueSeed: Int, indexSeed: Int, out: Array<Any?>) {
            var value = valueSeed * 9 + 73
            val table = keyTableC
            var index = indexSeed + 4
            val length = lengthSeed * 8 + 20
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = -last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value = -table[index] + value
            }
        }

        // Decodes a string from [keyTableB].
        private fun decodeWithTableB(valueSeed: Int, indexSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            val table = keyTableB
            var value = valueSeed * 8 + 111
            var index = 17 - indexSeed * 13
            val length = lengthSeed * 9 + 5
            val bytes = ByteArray(length)
            val last = length - 1
            run decode@{
                var step: Int
                var position: Int
                if (table == null) {
                    step = index
                    position = 0
                } else {
                    bytes[0] = value.toByte()
                    position = 1
                    if (last == 0) {
                        return@decode
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + step - 15
                    val current = position
                    bytes[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = table[index].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes a string from [keyTableA].
        private fun decodeWithTableA(lengthSeed: Int, valueSeed: Int, indexSeed: Int, out: Array<Any?>) {
            val length = lengthSeed * 4 + 1
            val table = keyTableA
            var index = indexSeed * 2 + 4
            var value = 106 - valueSeed
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                index++
                value = last + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                index++
                value += step
            }
        }

        // Decodes a string from [textTable].
        private fun decodeWithTextTable(valueSeed: Int, indexSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            var index = indexSeed + 4
            val length = lengthSeed * 7 + 16
            val table = textTable
            var value = 106 - valueSeed
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = length + index - 4
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table[index] - 4
            }
        }
    }
}

package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.AppsFlyerConversionListener
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST")
class InteractionDataProvider : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(map: MutableMap<String, Any>) {
        val iterator = map.keys.iterator()
        while (iterator.hasNext()) {
            map[iterator.next()]
        }
    }

    override fun onConversionDataFail(str: String) = Unit

    override fun onAppOpenAttribution(map: MutableMap<String, String>) {
        try {
            l1@ do {
                lateinit var state: Array<Any?>
                l2@ do {
                    // The cached state is reused unless it is missing or stale
                    l3@ do {
                        try {
                            val holderClass = ReflectionCache.lookupClass(
                                185 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (54293 - Drawable.resolveOpacity(0, 0)).toChar(),
                                Color.rgb(0, 0, 0) + 16777238
                            ) as Class<*>
                            val firstKey = (tableA[14] - 1).toByte()
                            val secondKey = (-tableA[31]).toByte()
                            val thirdKey = (tableA[14] - 1).toByte()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeWithTableA(firstKey.toShort(), secondKey.toShort(), thirdKey.toInt(), fieldName)
                            val cachedValue = holderClass.getField(fieldName[0] as String).getLong(null)
                            if (cachedValue == -1L) {
                                break@l3
                            }
                            val clockClassChars = charArrayOf()
                            val clockClassOffset = (15 - View.resolveSize(0, 0)).toByte()
                            val clockClassLength = 22 - TextUtils.getOffsetBefore("", 0)
                            val clockClassName = arrayOfNulls<Any>(1)
                            decodeString(clockClassChars, clockClassOffset, clockClassLength, clockClassName)
                            val clockClass = Class.forName(clockClassName[0] as String)
                            val clockMethodChars = charArrayOf()
                            val clockMethodOffset = (35 - View.resolveSizeAndState(0, 0, 0)).toByte()
                            val clockMethodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val clockMethodName = arrayOfNulls<Any>(1)
                            decodeString(clockMethodChars, clockMethodOffset, clockMethodLength, clockMethodName)
                            if (cachedValue + 1911L < (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                                    .invoke(null) as Long)) {
                                break@l3
                            }
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        val classIndex = 185 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holderClass = ReflectionCache.lookupClass(
                            classIndex,
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                    + 54293).toChar(),
                            21 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>
                        val table = tableA
                        val key = table[14]
                        val lastKey = table[14]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeWithTableA(key.toShort(), (-key).toByte().toShort(), lastKey.toInt(), fieldName)
                        state = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>
                        break@l2
                    } while (false)
                    val providerClassChars = charArrayOf()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val providerClassOffset = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            + 55).toByte()
                    val providerClassLength = -16777190 - Color.rgb(0, 0, 0)
                    val providerClassName = arrayOfNulls<Any>(1)
                    decodeString(providerClassChars, providerClassOffset, providerClassLength, providerClassName)
                    val providerClass = Class.forName(providerClassName[0] as String)
                    val contextMethodChars = charArrayOf()
                    val contextMethodOffset = (121 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                    val contextMethodLength = (android.os.Process.myTid() shr 22) + 18
                    val contextMethodName = arrayOfNulls<Any>(1)
                    decodeString(contextMethodChars, contextMethodOffset, contextMethodLength, contextMethodName)
                    var context = providerClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                    if (context != null) {
                        context = context.applicationContext
                    }
                    if (context == null) {
                        break@l1
                    }
                    val listenerValue: Int = try {
                        val args = arrayOf<Any?>(this)
                        val classKey = tableC[25]
                        val classValue = tableC[32]
                        val classLength = tableC[25]
                        val className = arrayOfNulls<Any>(1)
                        decodeWithTableC(classKey.toShort(), classValue.toInt(), classLength.toShort(), className)
                        val listenerClass = Class.forName(className[0] as String)
                        val methodKey = tableC[31]
                        val methodLength = tableC[25]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeWithTableC(
                            methodKey.toShort(),
                            (methodKey.toInt() and 0x38).toByte().toInt(),
                            methodLength.toShort(),
                            methodName
                        )
                        listenerClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = listenerValue
                        args[0] = context
                        val classKey = (tableD[15] + 1).toByte()
                        val classValue = (-tableD[12]).toByte()
                        val classLength = tableD[26]
                        val className = arrayOfNulls<Any>(1)
                        decodeWithTableD(classKey, classValue, classLength.toInt(), className)
                        val stateClass = Class.forName(className[0] as String)
                        val methodKey = tableD[12]
                        val methodValue = tableD[26]
                        val methodLength = (-tableD[12]).toByte()
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeWithTableD(methodKey, methodValue, methodLength.toInt(), methodNameOut)
                        val methodName = methodNameOut[0] as String
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        val typeValue = tableC[25]
                        val typeLength = tableC[7]
                        val typeName = arrayOfNulls<Any>(1)
                        decodeWithTableC(37.toShort(), typeValue.toInt(), typeLength.toShort(), typeName)
                        parameterTypes[0] = Class.forName(typeName[0] as String)
                        parameterTypes[1] = Int::class.javaPrimitiveType
                        parameterTypes[2] = Int::class.javaPrimitiveType
                        state = stateClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val stateHolderClass = ReflectionCache.lookupClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 185,
                        (Gravity.getAbsoluteGravity(0, 0) + 54293).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 23
                    ) as Class<*>
                    val table = tableA
                    val stateKey = table[14]
                    val stateLastKey = table[14]
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeWithTableA(stateKey.toShort(), (-stateKey).toByte().toShort(), stateLastKey.toInt(), stateFieldName)
                    stateHolderClass.getField(stateFieldName[0] as String).set(null, state)
                    val longValue: Long = try {
                        val clockClassChars = charArrayOf()
                        val clockClassOffset = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15).toByte()
                        val clockClassLength = 22 - KeyEvent.getDeadChar(0, 0)
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeString(clockClassChars, clockClassOffset, clockClassLength, clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodChars = charArrayOf()
                        val clockMethodOffset = (View.resolveSize(0, 0) + 35).toByte()
                        val clockMethodLength = 15 - Color.red(0)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeString(clockMethodChars, clockMethodOffset, clockMethodLength, clockMethodName)
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stamp: Long? = longValue
                    val stampHolderClass = ReflectionCache.lookupClass(
                        185 - View.MeasureSpec.getMode(0),
                        (TextUtils.getOffsetAfter("", 0) + 54293).toChar(),
                        22 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val stampTable = tableA
                    val stampFirstKey = (stampTable[14] - 1).toByte()
                    val stampSecondKey = (-stampTable[31]).toByte()
                    val stampThirdKey = (stampTable[14] - 1).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeWithTableA(stampFirstKey.toShort(), stampSecondKey.toShort(), stampThirdKey.toInt(), stampFieldName)
                    stampHolderClass.getField(stampFieldName[0] as String).set(null, stamp)
                } while (false)
                val secondValue = (state[1] as IntArray)[0]
                val firstValue = (state[0] as IntArray)[0]
                if (firstValue != secondValue) {
                    val results: MutableList<Any?> = ArrayList()
                    val firstResult: Any? = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methodCache[1833973659]
                        if (method == null) {
                            method = (ReflectionCache.lookupClass(
                                1609 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58381).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16
                            ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                            ReflectionCache.methodCache[1833973659] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    results.add(firstResult)
                    val secondResult: Any? = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methodCache[495331956]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.lookupClass(
                                1610 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                        + 58380).toChar(),
                                View.MeasureSpec.getSize(0) + 16
                            ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                            ReflectionCache.methodCache[495331956] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    results.add(secondResult)
                    val status = VerificationStatus(firstValue, secondValue, 8, results)
                    MessageManager.report(status)
                    val statusBits = ((status.statusBits() shr 32) and 0xffffffffL) or 0x400000000L
                    val reporter: Any? = try {
                        var method = ReflectionCache.methodCache[-1673901625]
                        if (method == null) {
                            method = (ReflectionCache.lookupClass(
                                (android.os.Process.myPid() shr 22) + 1677,
                                (64206 - TextUtils.indexOf("", "")).toChar(),
                                23 - View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod("read")
                            ReflectionCache.methodCache[-1673901625] = method
                        }
                        (method as Method).invoke(null)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val messages: List<String> = status.messages
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = null
                        args[2] = messages
                        args[1] = statusBits
                        args[0] = -241098851
                        var method = ReflectionCache.methodCache[-735957005]
                        if (method == null) {
                            method = (ReflectionCache.lookupClass(
                                MotionEvent.axisFromString("") + 1652,
                                View.getDefaultSize(0, 0).toChar(),
                                25 - TextUtils.indexOf("", '0')
                            ) as Class<*>).getMethod(
                                "RemoteActionCompatParcelizer",
                                Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                List::class.java,
                                String::class.java
                            )
                            ReflectionCache.methodCache[-735957005] = method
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
            } while (false)
            val it2 = map.keys.iterator()
            while (it2.hasNext()) {
                val next = it2.next()
                map[next]
            }
        } catch (th2: Throwable) {
            throw rethrow(th2)
        }
    }

    private fun rethrow(th: Throwable): RuntimeException {
        throw th
    }

    override fun onAttributionFailure(str: String) = Unit

    private fun decodeString(source: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
        try {
            val decodeState = DecodeState()
            var alphabet = charTable
            val cacheKey = -1501169638
            if (alphabet != null) {
                val alphabetSize = alphabet.size
                val decodedAlphabet = CharArray(alphabetSize)
                for (index in 0 until alphabetSize) {
                    val encoded = alphabet[index]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache[cacheKey]
                        if (method == null) {
                            val decoderClass = ReflectionCache.lookupClass(
                                (android.os.Process.myTid() shr 22) + 1286,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 54220).toChar(),
                                2 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeWithTableG(zero.toInt(), zero.toShort(), zero.toShort(), methodName)
                            method = decoderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[cacheKey] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedAlphabet[index] = decoded
                }
                alphabet = decodedAlphabet
            }
            val encodedKey = charKey
            val gridWidth: Char = try {
                val args = arrayOf<Any?>(encodedKey.code)
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    val classIndex = 1286 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val decoderClass = ReflectionCache.lookupClass(
                        classIndex,
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 54219).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 3
                    ) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeWithTableG(zero.toInt(), zero.toShort(), zero.toShort(), methodName)
                    method = decoderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val decoded = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (source[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }
            // Characters are decoded in pairs on a grid of width gridWidth
            if (pairedLength > 1) {
                decodeState.position = 0
                while (decodeState.position < pairedLength) {
                    decodeState.charA = source[decodeState.position]
                    decodeState.charB = source[decodeState.position + 1]
                    if (decodeState.charA == decodeState.charB) {
                        decoded[decodeState.position] = (decodeState.charA.code - offset).toChar()
                        decoded[decodeState.position + 1] = (decodeState.charB.code - offset).toChar()
                    } else {
                        val column: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = decodeState
                            args[11] = gridWidth.code
                            args[10] = decodeState
                            args[9] = decodeState
                            args[8] = gridWidth.code
                            args[7] = decodeState
                            args[6] = decodeState
                            args[5] = gridWidth.code
                            args[4] = decodeState
                            args[3] = decodeState
                            args[2] = gridWidth.code
                            args[1] = decodeState
                            args[0] = decodeState
                            var method = ReflectionCache.methodCache[1966249034]
                            if (method == null) {
                                val classIndex = 2690 - View.combineMeasuredStates(0, 0)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.lookupClass(
                                    classIndex,
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                            + 23644).toChar(),
                                    View.combineMeasuredStates(0, 0) + 30
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[1966249034] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        if (column == decodeState.colB) {
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = decodeState
                                args[9] = gridWidth.code
                                args[8] = decodeState
                                args[7] = gridWidth.code
                                args[6] = gridWidth.code
                                args[5] = decodeState
                                args[4] = decodeState
                                args[3] = gridWidth.code
                                args[2] = gridWidth.code
                                args[1] = decodeState
                                args[0] = decodeState
                                var method = ReflectionCache.methodCache[-1860674282]
                                if (method == null) {
                                    method = (ReflectionCache.lookupClass(
                                        2859 - TextUtils.getOffsetAfter("", 0),
                                        (TextUtils.indexOf("", "", 0) + 21760).toChar(),
                                        16 - TextUtils.indexOf("", '0', 0, 0)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache[-1860674282] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = decodeState.rowB * gridWidth.code + decodeState.colB
                            decoded[decodeState.position] = alphabet[firstIndex]
                            decoded[decodeState.position + 1] = alphabet[secondIndex]
                        } else if (decodeState.rowA == decodeState.rowB) {
                            decodeState.colA = (decodeState.colA + gridWidth.code - 1) % gridWidth.code
                            decodeState.colB = (decodeState.colB + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = decodeState.rowA * gridWidth.code + decodeState.colA
                            val secondIndex = decodeState.rowB * gridWidth.code + decodeState.colB
                            decoded[decodeState.position] = alphabet[firstIndex]
                            decoded[decodeState.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = decodeState.rowA * gridWidth.code + decodeState.colB
                            val secondIndex = decodeState.rowB * gridWidth.code + decodeState.colA
                            decoded[decodeState.position] = alphabet[firstIndex]
                            decoded[decodeState.position + 1] = alphabet[secondIndex]
                        }
                    }
                    decodeState.position += 2
                }
            }
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        } catch (th: Throwable) {
            throw rethrow(th)
        }
    }

    private fun decodeWithTableA(lengthKey: Short, indexKey: Short, valueKey: Int, out: Array<Any?>) {
        var index = indexKey + 4
        var value = valueKey * 9 + 73
        val table = tableA
        val length = lengthKey * 8 + 20
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (table == null) {
            value = last + -value
        }
        while (true) {
            index++
            bytes[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            pos++
            value += -table[index]
        }
    }

    private fun decodeWithTableD(indexKey: Byte, valueKey: Byte, lengthKey: Int, out: Array<Any?>) {
        val length = lengthKey * 28 + 17
        var index = indexKey + 4
        var value = valueKey * 34 + 77
        val table = tableD
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (table == null) {
            value = value + -last - 5
        }
        while (true) {
            index++
            bytes[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = table[index]
            pos++
            value = value + -step - 5
        }
    }

    private fun decodeWithTableG(indexKey: Int, lengthKey: Short, valueKey: Short, out: Array<Any?>) {
        val length = lengthKey * 4 + 1
        val table = emptyTable
        var value = valueKey * 3 + 111
        var index = 3 - indexKey * 3
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (table == null) {
            value = last + value
        }
        while (true) {
            index++
            bytes[pos] = value.toByte()
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = table[index]
            pos++
            value += step
        }
    }

    private fun decodeWithTableC(indexKey: Short, valueKey: Int, lengthKey: Short, out: Array<Any?>) {
        var index = 41 - indexKey
        val table = tableC
        var value = valueKey + 97
        val length = lengthKey * 7 + 16
        val bytes = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (table == null) {
            index++
            value = value + last - 4
        }
        while (true) {
            bytes[pos] = value.toByte()
            val next = pos + 1
            if (pos == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = table[index]
            index++
            value = value + step - 4
            pos = next
        }
    }

    companion object {
        @JvmField
        val emptyTable = byteArrayOf()
        const val emptyTableSeed = 47
        @JvmField
        val tableD = byteArrayOf()
        const val tableDSeed = 88
        @JvmField
        val tableA = byteArrayOf()
        const val tableASeed = 190
        private var tableC = byteArrayOf()
        const val tableCSeed = 192
        private var charTable = charArrayOf()
        private var charKey = '\u8315'
    }
}

@file:JvmName("ImageRequestUtils")

package o

import androidx.compose.runtime.Composer

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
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
import coil.request.NullRequestDataException
import java.lang.reflect.Method
import kotlin.math.roundToInt

private val defaultPacked = PackedConstraints.Companion.of(0, 0)

fun Any?.wrapWithContext(checkLayout: Composer): ImageLoadRequest {
    val tracer = TraceConfig.tracer
    if (tracer != null && tracer.isEnabled()) {
        RuntimeHelpers.traceEvent("coil.compose.requestOf (Utils.kt:21)", "")
    }
    if (this is ImageLoadRequest) {
        return this
    }
    val context = checkLayout.consume(AndroidLocals.localContext()) as Context
    val builder = ImageLoadRequest.Builder(context)
    builder.data = this
    return builder.build()
}

fun combinedSelector(
    mapState: Metrics?,
    selectedMarker: Metrics?,
    unselectedMarker: Metrics?
): (ImagePainter.State) -> ImagePainter.State {
    return when {
        mapState == null && selectedMarker == null && unselectedMarker == null -> ImagePainter.Companion.defaultTransform()
        else -> { state ->
            when (state) {
                is ImagePainter.State.Loading -> if (mapState != null) ImagePainter.State.Loading.withMetrics(mapState) else state
                is ImagePainter.State.Error -> {
                    when (state.result().throwable) {
                        is NullRequestDataException -> {
                            if (unselectedMarker != null) ImagePainter.State.Error.withMetrics(state, unselectedMarker) else state
                        }

                        else -> {
                            if (selectedMarker != null) ImagePainter.State.Error.withMetrics(state, selectedMarker) else state
                        }
                    }
                }

                else -> state
            }
        }
    }
}

fun combinedListener(
    openWriter: ((ImagePainter.State.Loading) -> Unit)?,
    openWriter1: ((ImagePainter.State.Success) -> Unit)?,
    openWriter2: ((ImagePainter.State.Error) -> Unit)?
): ((ImagePainter.State) -> Unit)? {
    return when {
        openWriter != null || openWriter1 != null || openWriter2 != null -> ReflectiveStateListener(
            openWriter,
            openWriter1,
            openWriter2
        )

        else -> null
    }
}

// Runs the table check, then hands the state to the callback registered for its type.
private class ReflectiveStateListener(
    private val onLoading: ((ImagePainter.State.Loading) -> Unit)?,
    private val onSuccess: ((ImagePainter.State.Success) -> Unit)?,
    private val onError: ((ImagePainter.State.Error) -> Unit)?
) : (ImagePainter.State) -> Unit {

    override fun invoke(state: ImagePainter.State) {
        checkTable()
        when (state) {
            is ImagePainter.State.Loading -> onLoading?.invoke(state)
            is ImagePainter.State.Success -> onSuccess?.invoke(state)
            is ImagePainter.State.Error -> onError?.invoke(state)
            else -> {}
        }
    }

    // Reuses the stored table while its timestamp is still fresh, otherwise rebuilds and stores it
    // together with a new timestamp; reports when the table's two entries differ.
    private fun checkTable() {
        val table: Array<Any?>
        val cacheFresh = try {
            val timeHolder = ClassResolver.resolve(
                185 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (54293 - View.resolveSize(0, 0)).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 22
            ) as Class<*>
            val timeKey = (-fieldNameTable[14]).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeFieldName(timeKey.toInt(), timeKey.toInt(), (timeKey - 1).toByte(), timeField)
            val storedTime = timeHolder.getField(timeField[0] as String).getLong(null)
            if (storedTime == -1L) {
                false
            } else {
                val deadline = storedTime + 1911L
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(), charArrayOf(), View.MeasureSpec.getSize(0), charArrayOf(),
                    KeyEvent.keyCodeFromString("").toChar(), clockName
                )
                val clockClass = Class.forName(clockName[0] as String)
                val complexToFloat = TypedValue.complexToFloat(0)
                val clockOffset = 1040116952 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val clockMethod = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(), charArrayOf(), clockOffset, charArrayOf(),
                    (52377 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), clockMethod
                )
                deadline >= clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        if (cacheFresh) {
            val tableHolder = ClassResolver.resolve(
                ExpandableListView.getPackedPositionChild(0L) + 186,
                (-16722923 - Color.rgb(0, 0, 0)).toChar(),
                22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ) as Class<*>
            val tableKey = (fieldNameTable[14] + 1).toByte()
            val tableOffset = (-fieldNameTable[14]).toByte()
            val tableField = arrayOfNulls<Any>(1)
            decodeFieldName(tableKey.toInt(), tableKey.toInt(), tableOffset, tableField)
            table = tableHolder.getField(tableField[0] as String).get(null) as Array<Any?>
        } else {
            val appName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(), charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(),
                (30497 - ImageFormat.getBitsPerPixel(0)).toChar(), appName
            )
            val appClass = Class.forName(appName[0] as String)
            val appMethod = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(), charArrayOf(), KeyEvent.normalizeMetaState(0), charArrayOf(),
                ((ViewConfiguration.getPressedStateDuration() shr 16) + 38521).toChar(), appMethod
            )
            var context = appClass.getMethod(appMethod[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (context == null) {
                return
            }
            val id = try {
                val idArgs = arrayOf<Any?>(this)
                val idLength = nameTable[25]
                val idValue = nameTable[25]
                val idClassName = arrayOfNulls<Any>(1)
                decodeName(idLength.toShort(), (idLength.toInt() or 0x24).toByte(), idValue, idClassName)
                val idClass = Class.forName(idClassName[0] as String)
                val idMethodLength = nameTable[25]
                val idMethodValue = nameTable[9]
                val idMethodName = arrayOfNulls<Any>(1)
                decodeName(idMethodLength.toShort(), (idMethodLength.toInt() or 0x15).toByte(), idMethodValue, idMethodName)
                idClass.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, *idArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            table = try {
                val tableArgs = arrayOfNulls<Any>(3)
                tableArgs[2] = 0
                tableArgs[1] = id
                tableArgs[0] = context
                val classKey = (lookupTable[36] - 1).toByte()
                val classLength = lookupTable[36]
                val tableClassName = arrayOfNulls<Any>(1)
                decodeLookup(classKey.toShort(), classKey.toInt(), classLength, tableClassName)
                val tableClass = Class.forName(tableClassName[0] as String)
                val methodKey = lookupTable[36]
                val tableMethodName = arrayOfNulls<Any>(1)
                decodeLookup(methodKey.toShort(), methodKey.toInt(), (methodKey - 1).toByte(), tableMethodName)
                val methodName = tableMethodName[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeLength = nameTable[9]
                val typePosition = nameTable[7]
                val typeValue = (-nameTable[32]).toByte()
                val typeName = arrayOfNulls<Any>(1)
                decodeName(typeLength.toShort(), typePosition, typeValue, typeName)
                parameterTypes[0] = Class.forName(typeName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                tableClass.getMethod(methodName, *parameterTypes).invoke(null, *tableArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tableHolder = ClassResolver.resolve(
                184 - MotionEvent.axisFromString(""),
                ((ViewConfiguration.getTapTimeout() shr 16) + 54293).toChar(),
                22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ) as Class<*>
            val tableKey = (fieldNameTable[14] + 1).toByte()
            val tableOffset = (-fieldNameTable[14]).toByte()
            val tableField = arrayOfNulls<Any>(1)
            decodeFieldName(tableKey.toInt(), tableKey.toInt(), tableOffset, tableField)
            tableHolder.getField(tableField[0] as String).set(null, table)
            val now = try {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val clockOffset = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(), charArrayOf(), clockOffset, charArrayOf(),
                    TextUtils.getCapsMode("", 0, 0).toChar(), clockName
                )
                val clockClass = Class.forName(clockName[0] as String)
                val methodOffset = TextUtils.lastIndexOf("", '0') + 1040116953
                val clockMethod = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(), charArrayOf(), methodOffset, charArrayOf(),
                    (View.getDefaultSize(0, 0) + 52377).toChar(), clockMethod
                )
                clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ClassResolver.resolve(
                -16777031 - Color.rgb(0, 0, 0),
                (54293 - Color.argb(0, 0, 0, 0)).toChar(),
                Color.rgb(0, 0, 0) + 16777238
            ) as Class<*>
            val timeKey = (-fieldNameTable[14]).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeFieldName(timeKey.toInt(), timeKey.toInt(), (timeKey - 1).toByte(), timeField)
            timeHolder.getField(timeField[0] as String).set(null, now)
        }
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual != expected) {
            val entries = ArrayList<Any?>()
            val firstEntry = try {
                val entryArgs = arrayOf<Any?>(table)
                var method = ClassResolver.methodCache.get(1833973659)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val laterThreadTime = SystemClock.currentThreadTimeMillis()
                    method = (ClassResolver.resolve(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1608,
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58380).toChar(),
                        (if (laterThreadTime < -1L) -1 else if (laterThreadTime == -1L) 0 else 1) + 15
                    ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                    ClassResolver.methodCache.put(1833973659, method)
                }
                (method as Method).invoke(null, *entryArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            entries.add(firstEntry)
            val secondEntry = try {
                val entryArgs = arrayOf<Any?>(table)
                var method = ClassResolver.methodCache.get(495331956)
                if (method == null) {
                    val classKey = Color.rgb(0, 0, 0) + 16778825
                    val classMask = (58380 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ClassResolver.resolve(
                        classKey,
                        classMask,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15
                    ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                    ClassResolver.methodCache.put(495331956, method)
                }
                (method as Method).invoke(null, *entryArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            entries.add(secondEntry)
            val report = MismatchReport(actual, expected, 8, entries)
            ReportDispatcher.dispatch(report)
            val reportKey = report.code() shr 32 and 0xffffffffL or 0x400000000L
            val reporter = try {
                var method = ClassResolver.methodCache.get(-1673901625)
                if (method == null) {
                    val classKey = 1676 - TextUtils.indexOf("", '0')
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ClassResolver.resolve(
                        classKey,
                        (64205 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 23
                    ) as Class<*>).getMethod("read")
                    ClassResolver.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lines: List<String> = report.lines
            try {
                val reportArgs = arrayOfNulls<Any>(4)
                reportArgs[3] = null
                reportArgs[2] = lines
                reportArgs[1] = reportKey
                reportArgs[0] = -205473190
                var method = ClassResolver.methodCache.get(-735957005)
                if (method == null) {
                    method = (ClassResolver.resolve(
                        View.combineMeasuredStates(0, 0) + 1651,
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        (android.os.Process.myTid() shr 22) + 26
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ClassResolver.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(reporter, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    companion object {
        @JvmField
        val methodNameTable = byteArrayOf()

        @JvmField
        val methodNameSeed = 190

        @JvmField
        val lookupTable = byteArrayOf()

        @JvmField
        val lookupSeed = 218

        @JvmField
        val fieldNameTable = byteArrayOf()

        @JvmField
        val fieldNameSeed = 225

        private var nameTable = byteArrayOf()

        @JvmField
        val nameSeed = 116

        private var xorLong = -5441839128809935916L
        private var xorChar = '\u1e99'
        private var xorInt = -92902444

        // Decodes a name from the given arrays into out[0].
        private fun decodeChars(source: CharArray, seed: CharArray, offset: Int, salt: CharArray, mask: Char, out: Array<Any?>) {
            val state = CipherState()
            val keyLength = seed.size
            val keys = CharArray(keyLength)
            val valueLength = salt.size
            val values = CharArray(valueLength)
            System.arraycopy(seed, 0, keys, 0, keyLength)
            System.arraycopy(salt, 0, values, 0, valueLength)
            keys[0] = (keys[0].code xor mask.code).toChar()
            values[2] = (values[2].code + offset).toChar()
            val length = source.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val valueIndex = try {
                    val stateArgs = arrayOf<Any?>(state)
                    var method = ClassResolver.methodCache.get(-1764992933)
                    if (method == null) {
                        val classKey = ImageFormat.getBitsPerPixel(0) + 607
                        val classMask = Drawable.resolveOpacity(0, 0).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val indexClass = ClassResolver.resolve(
                            classKey,
                            classMask,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 22
                        ) as Class<*>
                        val nameValue: Byte = 0
                        val nameLength = nameValue
                        val indexName = arrayOfNulls<Any>(1)
                        decodeMethodName(nameValue.toInt(), nameLength.toInt(), nameLength.toInt(), indexName)
                        method = indexClass.getMethod(indexName[0] as String, Any::class.java)
                        ClassResolver.methodCache.put(-1764992933, method)
                    }
                    (method as Method).invoke(null, *stateArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    val stateArgs = arrayOf<Any?>(state)
                    var method = ClassResolver.methodCache.get(-1905381254)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2508,
                            (10265 - TextUtils.indexOf("", "")).toChar(),
                            21 - Color.red(0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ClassResolver.methodCache.put(-1905381254, method)
                    }
                    (method as Method).invoke(null, *stateArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keys[state.index % 4].code * 32718
                val valueChar = values[valueIndex]
                try {
                    val stepArgs = arrayOfNulls<Any>(3)
                    stepArgs[2] = valueChar.code
                    stepArgs[1] = mixedKey
                    stepArgs[0] = state
                    var method = ClassResolver.methodCache.get(-673376771)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val stepClass = ClassResolver.resolve(
                            1344 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (ExpandableListView.getPackedPositionGroup(0L) + 50414).toChar(),
                            TextUtils.indexOf("", "", 0) + 3
                        ) as Class<*>
                        val nameValue: Byte = 5
                        val nameLength = (nameValue - 5).toByte()
                        val stepName = arrayOfNulls<Any>(1)
                        decodeMethodName(nameValue.toInt(), nameLength.toInt(), nameLength.toInt(), stepName)
                        method = stepClass.getMethod(
                            stepName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-673376771, method)
                    }
                    (method as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextKey = keys[keyIndex].code * 32718
                val nextValue = values[valueIndex]
                val charValue = try {
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = nextValue.code
                    mixArgs[0] = nextKey
                    var method = ClassResolver.methodCache.get(1551168855)
                    if (method == null) {
                        val mixClass = ClassResolver.resolve(
                            1352 - View.MeasureSpec.getSize(0),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 42
                        ) as Class<*>
                        val nameValue = (methodNameSeed and 7).toByte()
                        val nameLength: Byte = 0
                        val mixName = arrayOfNulls<Any>(1)
                        decodeMethodName(nameValue.toInt(), nameLength.toInt(), nameLength.toInt(), mixName)
                        method = mixClass.getMethod(
                            mixName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(1551168855, method)
                    }
                    (method as Method).invoke(null, *mixArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[keyIndex] = charValue
                keys[keyIndex] = state.current
                val index = state.index
                val sourceChar = source[state.index]
                result[index] = (keys[keyIndex].code.toLong() xor
                        sourceChar.code.toLong() xor
                        (xorLong xor 0xb47ab424fa766bd4uL.toLong()) xor
                        (xorInt.toLong() xor 0xb47ab424fa766bd4uL.toLong()).toInt().toLong() xor
                        (xorChar.code.toLong() xor 0xb47ab424fa766bd4uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes a field name from fieldNameTable into out[0].
        private fun decodeFieldName(lengthKey: Int, valueKey: Int, offsetKey: Byte, out: Array<Any?>) {
            var position = 30 - offsetKey * 27
            val table = fieldNameTable
            var value = 82 - valueKey * 9
            val length = 28 - lengthKey * 8
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (table == null) {
                index = -1
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = table[position] + value
            }
        }

        // Decodes a name from lookupTable into out[0].
        private fun decodeLookup(valueKey: Short, positionKey: Int, lengthKey: Byte, out: Array<Any?>) {
            var value = valueKey * 3 + 111
            val table = lookupTable
            val length = lengthKey * 37 + 4
            var position = 6 - positionKey * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                value = position + last - 10
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + table[position] - 10
            }
        }

        // Decodes a method name from methodNameTable into out[0].
        private fun decodeMethodName(valueKey: Int, lengthKey: Int, positionKey: Int, out: Array<Any?>) {
            val length = lengthKey * 3 + 1
            var position = 3 - positionKey * 4
            var value = valueKey + 103
            val table = methodNameTable
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                value += length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[position]
                index = next
            }
        }

        // Decodes a name from nameTable into out[0].
        private fun decodeName(lengthKey: Short, positionKey: Byte, valueKey: Byte, out: Array<Any?>) {
            var position = positionKey + 4
            val table = nameTable
            val length = lengthKey * 7 + 16
            var value = 106 - valueKey
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                val start = position
                index = 0
                value = last - start - 4
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value - table[position] - 4
            }
        }
    }
}

fun fitOrFill(type: ScaleMode): SavedStateRegistry {
    return when (
        RuntimeHelpers.areEqual(type, ScaleMode.Companion.fit()) ||
                RuntimeHelpers.areEqual(type, ScaleMode.Companion.alternateFit())
    ) {
        true -> SavedStateRegistry.FIT
        else -> SavedStateRegistry.FILL
    }
}

fun unitsToPixelsX(scrollState: Long, position: Float): Float {
    return MockDataUtils.clamp(
        position,
        PackedConstraints.minWidth(scrollState),
        PackedConstraints.maxWidth(scrollState)
    )
}

fun unitsToPixelsY(scrollState: Long, delta: Float): Float {
    return MockDataUtils.clamp(
        delta,
        PackedConstraints.minHeight(scrollState),
        PackedConstraints.maxHeight(scrollState)
    )
}

// Packs the rounded width into the high and the rounded height into the low 32 bits.
fun roundToLong(size: Long): Long {
    val width = PackedSize.width(size).roundToInt()
    val height = PackedSize.height(size).roundToInt()
    return PackedIntSize.of(height.toLong() and 0xffffffffL or (width.toLong() shl 32))
}

fun defaultValue() = defaultPacked

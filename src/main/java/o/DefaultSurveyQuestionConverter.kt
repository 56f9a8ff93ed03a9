/*
 * Converts tutorial responses between Apollo JSON readers and writers and TutorialResponse model
 * objects, and builds the compiled selection tree for an image banner query. Data flows down
 * through nested adapters: DataAdapter reads "result" with ResultAdapter, which reads a list of
 * items with ItemAdapter, whose "tutorial" goes through ReflectiveItemConverter, which reads items
 * with TutorialItemAdapter and images with ImageAdapter. Each fromJson loops over selectName until
 * the reader reports no further known field, then builds the model from whatever was collected.
 * ReflectiveItemConverter.toJson runs verifyIntegrity before writing, and that check shares static
 * state in reflectively loaded classes through getCurrencyCode.methodCache and
 * getCurrencyCode.loadClass. DefaultSurveyQuestionConverterCompanion builds its selection list
 * once in its initializer.
 */
package o

import android.content.Context
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Groups the adapters as stateless singletons; only ReflectiveItemConverter keeps mutable state.
 */
object DefaultSurveyQuestionConverter {

    /**
     * Maps one tutorial entry of seven scalar or nested fields; missing fields stay null, and a
     * repeated field keeps its last value because each branch just overwrites its variable.
     */
    object TutorialItemAdapter : Adapter<TutorialResponse.TutorialItem> {

        /**
         * The position of each name is the index selectName returns, so this order must match the
         * when branches in fromJson.
         */
        @JvmField
        val responseNames: List<String> = listOf("name", "title", "subtitle", "image", "minVersion", "maxVersion", "note")

        /**
         * Writes the fields in a fixed order, with null values written as JSON null by the
         * nullable adapters; the caller must have opened the enclosing object, which obj() does
         * when this adapter is nested.
         */
        @Throws(IOException::class)
        override fun toJson(`out`: JsonWriter, resultCallback: CustomScalarAdapters, value: TutorialResponse.TutorialItem) {
            `out`.name("name")
            NullableStringAdapter.toJson(`out`, resultCallback, value.name)

            `out`.name("title")
            NullableStringAdapter.toJson(`out`, resultCallback, value.title)

            `out`.name("subtitle")
            NullableStringAdapter.toJson(`out`, resultCallback, value.subtitle)

            `out`.name("image")
            // obj() wraps ImageAdapter so the image is written as its own nested object, and
            // nullable() writes JSON null when value.image is null.
            ImageAdapter.obj().nullable()
                .toJson(`out`, resultCallback, value.image)

            `out`.name("minVersion")
            NullableIntAdapter.toJson(`out`, resultCallback, value.minVersion)

            `out`.name("maxVersion")
            NullableIntAdapter.toJson(`out`, resultCallback, value.maxVersion)

            `out`.name("note")
            NullableStringAdapter.toJson(`out`, resultCallback, value.note)
        }

        /**
         * Reads fields in any order, because selectName looks a name up in responseNames rather
         * than requiring a fixed sequence.
         */
        @Throws(IOException::class)
        override fun fromJson(`in`: JsonReader, resultReceiver: CustomScalarAdapters): TutorialResponse.TutorialItem {
            var name: String? = null
            var title: String? = null
            var subtitle: String? = null
            var image: TutorialResponse.Image? = null
            var minVersion: Int? = null
            var maxVersion: Int? = null
            var note: String? = null

            // The loop ends only through the else branch, which is reached once selectName returns
            // an index outside 0..6, which Apollo's reader does with -1 when the object has no
            // more fields.
            while (true) {
                when (`in`.selectName(responseNames)) {
                    0 -> name = NullableStringAdapter.fromJson(`in`, resultReceiver)
                    1 -> title = NullableStringAdapter.fromJson(`in`, resultReceiver)
                    2 -> subtitle = NullableStringAdapter.fromJson(`in`, resultReceiver)
                    // The image is read as a nested object, or null when the JSON value is null.
                    3 -> image = ImageAdapter.obj().nullable()
                        .fromJson(`in`, resultReceiver)
                    4 -> minVersion = NullableIntAdapter.fromJson(`in`, resultReceiver)
                    5 -> maxVersion = NullableIntAdapter.fromJson(`in`, resultReceiver)
                    6 -> note = NullableStringAdapter.fromJson(`in`, resultReceiver)
                    else -> return TutorialResponse.TutorialItem(name, title, subtitle, image, minVersion, maxVersion, note)
                }
            }
        }
    }

    /**
     * Maps one list entry holding a nested tutorial object and a color string; both may be absent
     * and then stay null.
     */
    object ItemAdapter : Adapter<TutorialResponse.Item> {

        @JvmField
        val responseNames: List<String> = listOf("tutorial", "primaryColor")

        @Throws(IOException::class)
        override fun toJson(`out`: JsonWriter, resultCallback: CustomScalarAdapters, value: TutorialResponse.Item) {
            `out`.name("tutorial")
            // Writing the tutorial goes through ReflectiveItemConverter.toJson, so serializing an
            // Item with a tutorial also runs verifyIntegrity, and a failure there aborts the whole
            // write.
            ReflectiveItemConverter.obj().nullable()
                .toJson(`out`, resultCallback, value.tutorial)

            `out`.name("primaryColor")
            NullableStringAdapter.toJson(`out`, resultCallback, value.primaryColor)
        }

        /**
         * Any field other than "tutorial" or "primaryColor" ends reading and returns the Item
         * built so far.
         */
        @Throws(IOException::class)
        override fun fromJson(`in`: JsonReader, resultReceiver: CustomScalarAdapters): TutorialResponse.Item {
            var tutorial: TutorialResponse.Tutorial? = null
            var primaryColor: String? = null

            while (true) {
                when (`in`.selectName(responseNames)) {
                    0 -> {
                        tutorial = ReflectiveItemConverter.obj().nullable().fromJson(`in`, resultReceiver)
                    }
                    1 -> primaryColor = NullableStringAdapter.fromJson(`in`, resultReceiver)
                    else -> return TutorialResponse.Item(tutorial, primaryColor)
                }
            }
        }
    }

    /**
     * Maps a tutorial holding a list of items; besides conversion it holds the decoding tables and
     * integrity check used by toJson.
     */
    object ReflectiveItemConverter : Adapter<TutorialResponse.Tutorial> {

        /**
         * Filled by initChars from init; decodeString indexes into it from an offset, so it must
         * be set before any decode runs.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed into the second reflective decode step of decodeString for every character.
         */
        private var charKey: Long = 0L

        /**
         * Byte table read by decodeMethodName; the neighboring tables and constants are read the
         * same way by the other decode functions.
         */
        @JvmField
        val methodNameBytes = byteArrayOf()
        const val METHOD_NAME_SEED = 95

        @JvmField
        val fieldNameBytes = byteArrayOf()
        const val FIELD_NAME_SEED = 197
        /**
         * Read by decodeClassName, both for class names and for one method name and one parameter
         * type.
         */
        private val classNameBytes = byteArrayOf()
        const val CLASS_NAME_MASK = 14

        /**
         * Has no initializer; it is assigned in init after initChars.
         */
        @JvmField
        val responseNames: List<String>

        /**
         * initChars runs first so encodedChars is set before any decode can run.
         */
        init {
            initChars()
            responseNames = listOf("items")
        }

        /**
         * The check runs before any output, so if it throws nothing is written for this value.
         */
        override fun toJson(`out`: JsonWriter, resultCallback: CustomScalarAdapters, value: TutorialResponse.Tutorial) {
            verifyIntegrity()

            `out`.name("items")
            // Each list element is a nullable nested object, so null entries in value.items are
            // written as JSON null.
            TutorialItemAdapter.obj().nullable().list()
                .toJson(`out`, resultCallback, value.items)
        }

        /**
         * Unlike the other adapters, this one breaks out of the loop and then builds the result
         * after it.
         */
        @Throws(IOException::class)
        override fun fromJson(`in`: JsonReader, resultReceiver: CustomScalarAdapters): TutorialResponse.Tutorial {
            var items: List<TutorialResponse.TutorialItem?>? = null

            while (true) {
                val index = `in`.selectName(responseNames)
                // Any index other than 0, including the end-of-object result, stops reading.
                if (index != 0) {
                    break
                }
                items = TutorialItemAdapter.obj().nullable().list().fromJson(`in`, resultReceiver)
            }

            // A response with no "items" field, or with "items": null, throws NullPointerException
            // here instead of returning a Tutorial.
            return TutorialResponse.Tutorial(items!!)
        }

        // Compares two stored check values (refreshing them when the stored timestamp is missing or
        // stale) and reports a mismatch through reflectively resolved classes.
        private fun verifyIntegrity() {
            // Decides whether the cached check results can be reused: a stored timestamp of -1
            // means none was recorded, and otherwise the cache is stale once more than 2037 units
            // have passed on the reflectively called clock.
            val stale = try {
                val cacheClass = getCurrencyCode.loadClass(
                    185 - Drawable.resolveOpacity(0, 0),
                    (54292 - android.os.Process.getGidForName("")).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 23
                ) as Class<*>
                // The field name is decoded from byte 14 of fieldNameBytes, with the decoder's
                // seed, start and size all derived from that one byte.
                val fieldByte = fieldNameBytes[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldByte, fieldByte.toShort(), (fieldByte - 1).toByte().toInt(), fieldName)
                val lastCheck = cacheClass.getField(fieldName[0] as String).getLong(null)
                // -1 is the sentinel for no previous check, which forces the refresh path below.
                if (lastCheck == -1L) {
                    true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(
                        KeyEvent.normalizeMetaState(0),
                        ExpandableListView.getPackedPositionForGroup(0).sign + 22,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        signOf(AudioTrack.getMinVolume()) + 22,
                        14 - ImageFormat.getBitsPerPixel(0),
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        clockMethodName
                    )
                    // With lastCheck 1000 and a clock reading of 3100, 1000 + 2037 = 3037 < 3100,
                    // so the cache is stale; a reading of 3000 keeps it fresh.
                    lastCheck + 2037L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure to resolve the class, field or clock becomes a RuntimeException with
                // no message or cause.
                throw RuntimeException()
            }

            // Holds at least two IntArrays whose first elements are compared at the end.
            val checks: Array<Any?>
            // Fresh path: reuse the array stored in a static field, whose name is decoded from
            // byte 14 of fieldNameBytes with the same arguments the refresh path uses to store it.
            if (!stale) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val cacheClass = getCurrencyCode.loadClass(
                    packedPositionForChild.sign + 186,
                    (zoomControlsTimeout.sign + 54292).toChar(),
                    22 - TextUtils.indexOf("", "")
                ) as Class<*>
                val fieldByte = (fieldNameBytes[14] - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldByte, fieldByte.toShort(), fieldNameBytes[14].toInt(), fieldName)
                @Suppress("UNCHECKED_CAST")
                checks = cacheClass.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // Refresh path: obtain a Context, compute a check value, run the checker, then
                // store both the results and the current clock reading for the next call.
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(
                    36 - KeyEvent.getModifierMetaStateMask().toByte(),
                    26 - (android.os.Process.myPid() shr 22),
                    Drawable.resolveOpacity(0, 0).toChar(),
                    contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    zoomControlsTimeout.sign + 62,
                    View.getDefaultSize(0, 0) + 18,
                    (View.resolveSize(0, 0) + 51979).toChar(),
                    contextMethodName
                )
                // The Context comes from a static no-argument method, and its application context
                // is preferred when available.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a Context the check is skipped entirely: no cache update, no comparison
                // and no report.
                if (context == null) {
                    return
                }

                // The helper receives this converter object as its single argument and must return
                // an Int.
                val checkValue = try {
                    val args = arrayOf<Any?>(this)
                    val classSeed = classNameBytes[32]
                    val classSize = classNameBytes[25]
                    val helperClassName = arrayOfNulls<Any>(1)
                    decodeClassName(classSeed.toShort(), classSize, (classSize.toInt() or 0x25).toByte(), helperClassName)
                    val helperClass = Class.forName(helperClassName[0] as String)
                    val methodSeed = (CLASS_NAME_MASK and 0x38).toByte()
                    val methodSize = classNameBytes[25]
                    val methodStart = classNameBytes[35]
                    val helperMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(methodSeed.toShort(), methodSize, methodStart, helperMethodName)
                    helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so rethrowing the cause
                    // surfaces the method's own exception; a failure with no cause, such as a
                    // lookup error, is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The checker takes the Context, the check value and 0 and returns the array
                // compared below.
                checks = try {
                    val args = arrayOf<Any?>(context, checkValue, 0)
                    val checkerSize = methodNameBytes[26]
                    val checkerSeed = methodNameBytes[26]
                    val checkerClassName = arrayOfNulls<Any>(1)
                    decodeMethodName(checkerSize, (checkerSize.toInt() or 0x2b).toByte(), checkerSeed.toInt(), checkerClassName)
                    val checkerClass = Class.forName(checkerClassName[0] as String)
                    val methodSize = (-methodNameBytes[12]).toByte()
                    val methodStart = methodNameBytes[12]
                    val checkerMethodName = arrayOfNulls<Any>(1)
                    decodeMethodName(methodSize, methodStart, (-methodStart).toByte().toInt(), checkerMethodName)
                    val name = checkerMethodName[0] as String
                    // The lookup needs the exact signature: the decoded first parameter type, then
                    // two primitive ints matching the boxed arguments.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val parameterSeed = classNameBytes[25]
                    val parameterSize = classNameBytes[7]
                    val parameterStart = classNameBytes[25]
                    val parameterClassName = arrayOfNulls<Any>(1)
                    decodeClassName(parameterSeed.toShort(), parameterSize, parameterStart, parameterClassName)
                    parameterTypes[0] = Class.forName(parameterClassName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    @Suppress("UNCHECKED_CAST")
                    checkerClass.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The fresh results are stored in the same static field the fresh path reads, so
                // the next call within the window reuses them.
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val storeClass = getCurrencyCode.loadClass(
                    elapsedCpuTime.sign + 184,
                    (54293 - signOf(complexToFraction)).toChar(),
                    22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>
                val storeByte = (fieldNameBytes[14] - 1).toByte()
                val storeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(storeByte, storeByte.toShort(), fieldNameBytes[14].toInt(), storeFieldName)
                storeClass.getField(storeFieldName[0] as String).set(null, checks)

                // Reads the clock through the same kind of reflective call used for the staleness
                // test; any failure becomes a bare RuntimeException.
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(
                        ViewConfiguration.getWindowTouchSlop() shr 8,
                        View.MeasureSpec.getMode(0) + 22,
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        22 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        15 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }

                // The reading becomes the new timestamp, restarting the 2037-unit reuse window.
                val timestampClass = getCurrencyCode.loadClass(
                    185 - (ViewConfiguration.getTapTimeout() shr 16),
                    (54294 - signOf(ViewConfiguration.getScrollFriction())).toChar(),
                    SystemClock.elapsedRealtime().sign + 21
                ) as Class<*>
                val timestampByte = fieldNameBytes[14]
                val timestampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timestampByte, timestampByte.toShort(), (timestampByte - 1).toByte().toInt(), timestampFieldName)
                timestampClass.getField(timestampFieldName[0] as String).set(null, now)
            }

            // Only the first element of each of the first two arrays is compared; equal values end
            // the method without any report.
            val second = (checks[1] as IntArray)[0]
            val first = (checks[0] as IntArray)[0]
            if (first != second) {
                val details = ArrayList<Any?>()

                // Each reflective Method is resolved once and kept in getCurrencyCode.methodCache
                // under a fixed integer key, so later calls skip the class loading and lookup.
                val firstDetail = try {
                    val args = arrayOf<Any?>(checks)
                    var method = getCurrencyCode.methodCache.get(1833973659)
                    if (method == null) {
                        method = (getCurrencyCode.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1609,
                            (58381 - TextUtils.indexOf("", "")).toChar(),
                            16 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        getCurrencyCode.methodCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The two detail values are collected in order and passed on as a list of strings.
                details.add(firstDetail)

                val secondDetail = try {
                    val args = arrayOf<Any?>(checks)
                    var method = getCurrencyCode.methodCache.get(495331956)
                    if (method == null) {
                        val classOffset = AndroidCharacter.getMirror('0').code + 1561
                        val classKey = (58381 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (getCurrencyCode.loadClass(classOffset, classKey, 17 - elapsedRealtimeNanos.sign) as Class<*>)
                            .getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        getCurrencyCode.methodCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                details.add(secondDetail)

                // The status is built from both compared values, the constant 8 and the details,
                // and is reported before the packed value is derived from it.
                val status = setVerificationStatus(first, second, 8, details as List<String>)
                `access$setMessageManager$p`.report(status)
                // Keeps the upper 32 bits of packedValue and sets bit 34: a packedValue of
                // 0x0000000500000007 gives 5, and then 0x400000005.
                val packed = ((status.packedValue() shr 32) and 0xffffffffL) or 0x400000000L

                // The reporter instance comes from a static no-argument method and is the receiver
                // of the final call.
                val reporter = try {
                    var method = getCurrencyCode.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (getCurrencyCode.loadClass(
                            1677 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (64206 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            TextUtils.indexOf("", "", 0) + 23
                        ) as Class<*>).getMethod("read")
                        getCurrencyCode.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val values: List<String> = status.details
                // Unlike the other reflective calls, this one is an instance call on the reporter,
                // passing a fixed id, the packed value, the status details and null.
                try {
                    val args = arrayOf<Any?>(1926337594, packed, values, null)
                    var method = getCurrencyCode.methodCache.get(-735957005)
                    if (method == null) {
                        val classOffset = 1651 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (getCurrencyCode.loadClass(
                            classOffset,
                            packedPositionForGroup.sign.toChar(),
                            elapsedRealtimeNanos.sign + 25
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        getCurrencyCode.methodCache.put(-735957005, method)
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

        /**
         * Returns 1, 0 or -1 like Long.sign; NaN fails both comparisons and yields -1.
         */
        private fun signOf(value: Float): Int {
            return if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
        }

        // Decodes a string from the encoded character table through reflectively resolved helpers.
        private fun decodeString(offset: Int, length: Int, seed: Char, out: Array<Any?>) {
            // The counter lives in an IndexHolder so the reflective advance calls below can
            // receive it as an object argument.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            // The loop body never changes counter.index itself; progress depends on the reflective
            // call at the end receiving the holder.
            while (counter.index < length) {
                val position = counter.index
                // Reads length consecutive entries starting at offset, so offset + length must not
                // exceed encodedChars.size.
                val encoded = encodedChars[offset + counter.index]
                // First step: map the character's code through a static method taking an Int and
                // returning a Long.
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = getCurrencyCode.methodCache.get(-1893190453)
                    if (method == null) {
                        method = (getCurrencyCode.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2828,
                            (61907 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 12
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        getCurrencyCode.methodCache.put(-1893190453, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = counter.index.toLong()
                val key = charKey
                // Second step: combine the mapped value with the character's position, charKey and
                // the seed character's code.
                val decoded = try {
                    val args = arrayOf<Any?>(mapped, index, key, seed.code)
                    var method = getCurrencyCode.methodCache.get(1296158294)
                    if (method == null) {
                        val classOffset = 2742 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val classKey = KeyEvent.normalizeMetaState(0).toChar()
                        val length2 = PointF.length(0.0f, 0.0f)
                        method = (getCurrencyCode.loadClass(classOffset, classKey, 23 - signOf(length2)) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        getCurrencyCode.methodCache.put(1296158294, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // position was captured before the reflective calls, so the result lands in the
                // slot for this character even if those calls move the counter.
                values[position] = decoded
                // Both advance calls, here and in the second loop, share cache key -2129018009, so
                // whichever loop resolves the method first supplies it to the other.
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = getCurrencyCode.methodCache.get(-2129018009)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (getCurrencyCode.loadClass(
                            uptimeMillis.sign + 2983,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            Color.blue(0) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getCurrencyCode.methodCache.put(-2129018009, method)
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
            // The counter is reset so the second pass walks the same positions again.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // Only the low 16 bits survive the Long-to-Int-to-Char conversion, so 0x10041
                // becomes 'A'.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = getCurrencyCode.methodCache.get(-2129018009)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (getCurrencyCode.loadClass(
                            uptimeMillis.sign + 2983,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 49
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getCurrencyCode.methodCache.put(-2129018009, method)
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
            // The result is returned through the one-element out array.
            out[0] = String(chars)
        }

        /**
         * Builds a name one byte at a time: each output byte is the running value, and the value
         * then drops by the next table byte.
         */
        private fun decodeFieldName(seed: Byte, start: Short, size: Int, out: Array<Any?>) {
            // size 1 gives a length of 28 bytes; size 0 gives 20.
            val length = size * 8 + 20
            // start 2 makes the first table byte read index 58.
            var index = start * 27 + 4
            val bytes = fieldNameBytes
            // seed 2 starts the running value at 82 - 18 = 64, so the first output byte is 64.
            var value = 82 - seed * 9
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                index++
                value += -last
                position = 0
            } else {
                position = 0
            }
            // The exit check comes after writing, so exactly length bytes are written and length -
            // 1 table bytes are consumed.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[index]
                position++
                index++
                value += -step
            }
        }

        /**
         * Like decodeFieldName, but each step subtracts the table byte plus 5, and index is
         * incremented before the exit check, so the first byte read is bytes[start + 5].
         */
        private fun decodeMethodName(size: Byte, start: Byte, seed: Int, out: Array<Any?>) {
            var index = start + 4
            val bytes = methodNameBytes
            // size 1 gives 28 + 17 = 45 bytes.
            val length = size * 28 + 17
            // seed 1 starts the running value at 111 - 34 = 77.
            var value = 111 - seed * 34
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value = value + -last - 5
            } else {
                position = 0
            }
            // Values beyond the byte range wrap, since toByte keeps only the low 8 bits.
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[index]
                position = next
                value = value + -step - 5
            }
        }

        /**
         * Sets both fields read by decodeString; calling it again resets them to the same values.
         */
        internal fun initChars() {
            encodedChars = charArrayOf()
            charKey = 6531549572812647694L
        }

        /**
         * Like the other decoders, but each step adds the table byte minus 4, and the first byte
         * read is bytes[start + 4].
         */
        private fun decodeClassName(seed: Short, size: Byte, start: Byte, out: Array<Any?>) {
            // seed 3 starts the running value at 100.
            var value = seed + 97
            val bytes = classNameBytes
            // size 2 gives 14 + 16 = 30 bytes.
            val length = size * 7 + 16
            var index = start + 4
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                value = value + last - 4
                position = 0
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + bytes[index] - 4
                position = next
                index++
            }
        }
    }

    /**
     * Maps a single optional "url" string; an image object without it yields Image(null).
     */
    object ImageAdapter : Adapter<TutorialResponse.Image> {

        @JvmField
        val responseNames: List<String> = listOf("url")

        @Throws(IOException::class)
        override fun toJson(`out`: JsonWriter, resultCallback: CustomScalarAdapters, value: TutorialResponse.Image) {
            `out`.name("url")
            NullableStringAdapter.toJson(`out`, resultCallback, value.url)
        }

        @Throws(IOException::class)
        override fun fromJson(`in`: JsonReader, resultReceiver: CustomScalarAdapters): TutorialResponse.Image {
            var url: String? = null

            // Only index 0 is read; anything else returns at once with what has been read.
            while (true) {
                val index = `in`.selectName(responseNames)
                if (index == 0) {
                    url = NullableStringAdapter.fromJson(`in`, resultReceiver)
                } else {
                    return TutorialResponse.Image(url)
                }
            }
        }
    }

    /**
     * Reads the query's root, whose "result" key matches the alias set on the banner field in
     * DefaultSurveyQuestionConverterCompanion.
     */
    object DataAdapter : Adapter<TutorialResponse.Data> {

        @JvmField
        val responseNames: List<String> = listOf("result")

        @Throws(IOException::class)
        override fun toJson(`out`: JsonWriter, resultCallback: CustomScalarAdapters, value: TutorialResponse.Data) {
            `out`.name("result")
            ResultAdapter.obj().nullable().toJson(`out`, resultCallback, value.result)
        }

        @Throws(IOException::class)
        override fun fromJson(`in`: JsonReader, resultReceiver: CustomScalarAdapters): TutorialResponse.Data {
            var result: TutorialResponse.Result? = null

            while (true) {
                val index = `in`.selectName(responseNames)
                if (index == 0) {
                    result = ResultAdapter.obj().nullable().fromJson(`in`, resultReceiver)
                } else {
                    return TutorialResponse.Data(result)
                }
            }
        }
    }

    /**
     * Maps the result object's item list; each entry may be null.
     */
    object ResultAdapter : Adapter<TutorialResponse.Result> {

        @JvmField
        val responseNames: List<String> = listOf("items")

        @Throws(IOException::class)
        override fun toJson(`out`: JsonWriter, resultCallback: CustomScalarAdapters, value: TutorialResponse.Result) {
            `out`.name("items")
            ItemAdapter.obj().nullable().list().toJson(`out`, resultCallback, value.items)
        }

        @Throws(IOException::class)
        override fun fromJson(`in`: JsonReader, resultReceiver: CustomScalarAdapters): TutorialResponse.Result {
            var items: List<TutorialResponse.Item?>? = null

            while (true) {
                val index = `in`.selectName(responseNames)
                if (index == 0) {
                    items = ItemAdapter.obj().nullable().list().fromJson(`in`, resultReceiver)
                } else {
                    // A missing or null "items" makes the !! throw NullPointerException instead of
                    // returning a Result.
                    return TutorialResponse.Result(items!!)
                }
            }
        }
    }

}

/**
 * Builds the field and argument tree for the banner query once, when the object initializes.
 */
object DefaultSurveyQuestionConverterCompanion {

    /**
     * Exposed as a static getter named read for Java callers; the list is built in init and never
     * reassigned.
     */
    @JvmStatic
    @get:JvmName("read")
    val read: List<CompiledSelection>

    /**
     * Builds inner selections first, because each builder needs its child selections before
     * build() is called.
     */
    init {
        // Shared by the image field of each banner item.
        val imageSelections = listOf(CompiledField.Builder("url", UIServiceAppState.stringType).build())
        val greetingItemSelections = listOf(
            CompiledField.Builder("text", UIServiceAppState.stringType).build(),
            CompiledField.Builder("startTime", UIService.intType).build(),
            CompiledField.Builder("endTime", UIService.intType).build()
        )
        // Greeting items are a non-null list of objects, each with text and start and end times.
        val greetingItemsField = CompiledField.Builder(
            "items",
            UIServiceAppStateListener.listenerObservable.list().notNull()
        )
        greetingItemsField.selections(greetingItemSelections)
        val greetingSelections = listOf(greetingItemsField.build())

        // Each banner item selects two strings, a nested image and a nested greeting collection.
        val bannerItemSelections = listOf(
            CompiledField.Builder("screenName", UIServiceAppState.stringType).build(),
            CompiledField.Builder("textColorCode", UIServiceAppState.stringType).build(),
            CompiledField.Builder("image", ImageAsset.type)
                .selections(imageSelections)
                .build(),
            CompiledField.Builder("greetingMessagesListCollection", UIServiceFloatingButton.buttonObservable)
                .selections(greetingSelections)
                .build()
        )
        val bannerItemsField = CompiledField.Builder(
            "items",
            UIServiceUIFullScreenListener.fullScreenObservable.list().notNull()
        )
        bannerItemsField.selections(bannerItemSelections)
        val bannerSelections = listOf(bannerItemsField.build())

        // The root field is renamed by its alias, so the response key is "result", as DataAdapter
        // expects.
        val bannerField = CompiledField.Builder("imageBannerCollection", UIServiceUIFullScreenMessage.messageObservable)
        bannerField.alias("result")
        // limit is fixed at 1, while locale, preview, tag and screenName come from operation
        // variables; the where filter nests the tag inside a contains-all list and the screen name
        // inside an in list.
        val arguments = listOf(
            CompiledArgument.Builder("limit", 1).build(),
            CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
            CompiledArgument.Builder("preview", CompiledVariable("preview")).build(),
            CompiledArgument.Builder(
                "where",
                mapOf(
                    "contentfulMetadata" to mapOf("tags" to mapOf("id_contains_all" to listOf(CompiledVariable("tag")))),
                    "screenName_in" to listOf(CompiledVariable("screenName"))
                )
            ).build()
        )
        bannerField.arguments(arguments)
        bannerField.selections(bannerSelections)
        // The root selection list holds exactly this one aliased field.
        read = listOf(bannerField.build())
    }
}

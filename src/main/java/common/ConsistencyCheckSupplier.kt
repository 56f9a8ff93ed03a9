/*
 * Supplies an availability check after comparing two values that come from a results array, and
 * reports when they differ. supply() keeps the results and a timestamp in static fields of classes
 * loaded through ReflectionCache.loadClass, and reuses them while the timestamp is set and no more
 * than 1999 clock units old. Otherwise it gets an application Context and an int token, asks a
 * producer method for fresh results, and stores the results first and then the timestamp. The
 * companion's private functions rebuild class, method and field names at run time, and resolved
 * Method objects are memoized in ReflectionCache.methodCache under fixed int keys.
 */
package common

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Holds no instance state: every value shared between calls lives in static fields reached by
 * reflection or in the companion object.
 */
class ConsistencyCheckSupplier : SerializerSupplier {

    /**
     * Whenever this returns normally, the result is a new DefaultAvailabilityCheck, whether the
     * results came from the cache or were freshly produced.
     */
    override fun supply(): AvailabilityCheck {
        // The cached results are reused unless the stored timestamp is unset or outdated.
        val refresh = try {
            // The same three-argument loadClass lookup, with arguments computed from platform
            // calls, is repeated at each point that touches the timestamp or results holder.
            val timestampHolder = ReflectionCache.loadClass(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 185,
                (54293 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                KeyEvent.normalizeMetaState(0) + 22
            ) as Class<*>
            // The timestamp field name is built from the negated entry 14, and the results field
            // name from entry 14 plus one. Each read must use the same key as the matching write
            // further down, or the two would address different fields.
            val fieldKey = (-encodedFieldNames[14]).toByte()
            val timestampFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(fieldKey.toInt(), fieldKey.toShort(), fieldKey.toShort(), timestampFieldName)
            // getLong(null) reads a static field, because a null receiver only works for static
            // fields.
            val timestamp = timestampHolder.getField(timestampFieldName[0] as String).getLong(null)
            // A stored -1 means the timestamp was never set, so a refresh is forced without
            // consulting the clock.
            if (timestamp == -1L) {
                true
            } else {
                val clockClassChars = charArrayOf()
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val clockClassOffset = (71 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toByte()
                val clockClassLength = -16777194 - Color.rgb(0, 0, 0)
                val clockClassName = arrayOfNulls<Any>(1)
                // decodePairs writes its result into the one-element array, which is then read
                // back and cast to String; all the decodePairs calls in this method follow this
                // out-parameter pattern.
                decodePairs(clockClassChars, clockClassOffset, clockClassLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodChars = charArrayOf()
                val clockMethodOffset = (TextUtils.lastIndexOf("", '0', 0) + 102).toByte()
                val clockMethodLength = TextUtils.indexOf("", '0', 0) + 16
                val clockMethodName = arrayOfNulls<Any>(1)
                decodePairs(clockMethodChars, clockMethodOffset, clockMethodLength, clockMethodName)
                // Refresh only once more than 1999 units have passed. With a stored 10000, a clock
                // of 11999 gives 11999 < 11999, which is false, so the cache is reused; a clock of
                // 12000 gives true, so the results are refreshed.
                timestamp + 1999L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure while testing freshness becomes a bare RuntimeException, and the
            // original exception and its message are dropped.
            throw RuntimeException()
        }
        // Both branches assign this. A null value from the static field or from the producer is
        // only caught later by the !! dereference, which throws NullPointerException.
        val results: Array<Any?>?
        if (!refresh) {
            val resultsHolder = ReflectionCache.loadClass(
                185 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                (54293 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                22 - Color.red(0)
            ) as Class<*>
            val fieldKey = (encodedFieldNames[14] + 1).toByte()
            val resultsFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(fieldKey.toInt(), fieldKey.toShort(), fieldKey.toShort(), resultsFieldName)
            // The cached array is read with get(null) and cast without checking its element types.
            // Those types are checked only when elements 0 and 1 are cast to IntArray.
            results = resultsHolder.getField(resultsFieldName[0] as String).get(null) as Array<Any?>?
        } else {
            val contextClassChars = charArrayOf()
            val contextClassOffset = (73 - Color.blue(0)).toByte()
            val contextClassLength = 26 - View.MeasureSpec.getMode(0)
            val contextClassName = arrayOfNulls<Any>(1)
            decodePairs(contextClassChars, contextClassOffset, contextClassLength, contextClassName)
            // The refresh path starts by finding a Context through a class and a no-argument
            // method whose names are rebuilt the same way as the clock's.
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodChars = charArrayOf()
            val contextMethodOffset = (51 - TextUtils.getOffsetBefore("", 0)).toByte()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val contextMethodLength =
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 17
            val contextMethodName = arrayOfNulls<Any>(1)
            decodePairs(contextMethodChars, contextMethodOffset, contextMethodLength, contextMethodName)
            // invoke(null) requires the method to be static. Its result may be null, which is
            // handled just below.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // The application context is passed on instead of the returned one.
                context = context.applicationContext
            }
            if (context == null) {
                // Without a Context, nothing is compared and neither the results nor the timestamp
                // are stored. A never-set or stale timestamp therefore stays as it was, and the
                // next call tries to refresh again.
                return DefaultAvailabilityCheck()
            }
            val token = try {
                // This supplier itself is the only argument. The helper method is resolved with a
                // single Any parameter and its result is cast to Int.
                val args = arrayOf<Any?>(this)
                val classKey = encodedNames[25]
                val helperClassName = arrayOfNulls<Any>(1)
                // The same entry 25 serves as all three keys for the helper class name.
                decodeName(classKey, classKey.toShort(), classKey, helperClassName)
                val helperClass = Class.forName(helperClassName[0] as String)
                val valueKey = encodedNames[7]
                val lengthKey = encodedNames[25]
                val positionKey = encodedNames[31]
                val helperMethodName = arrayOfNulls<Any>(1)
                decodeName(valueKey, lengthKey.toShort(), positionKey, helperMethodName)
                helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a failure inside the invoked method in an exception whose cause
                // is that failure. Rethrowing the cause lets callers see the helper's own
                // exception, and the wrapper is rethrown only when there is no cause. Every
                // reflective call in this file unwraps errors this way.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            results = try {
                // The producer is called as (context, token, 0). The array slots are filled from
                // the last to the first, and only each value's position matters.
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = context
                // The producer's class name uses the negated entry 12 as every key, and its method
                // name uses entry 26.
                val classKey = (-encodedLookupNames[12]).toByte()
                val producerClassName = arrayOfNulls<Any>(1)
                decodeLookupName(classKey.toInt(), classKey.toInt(), classKey.toShort(), producerClassName)
                val producerClass = Class.forName(producerClassName[0] as String)
                val methodKey = encodedLookupNames[26]
                val producerMethodName = arrayOfNulls<Any>(1)
                decodeLookupName(methodKey.toInt(), methodKey.toInt(), methodKey.toShort(), producerMethodName)
                val methodName = producerMethodName[0] as String
                // getMethod needs the exact parameter types: the class named by the rebuilt
                // string, then two primitive ints. Boxed Integer types would not match.
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val typeKey = encodedNames[32]
                val typeLengthKey = encodedNames[7]
                val contextTypeName = arrayOfNulls<Any>(1)
                // The position key here is typeLengthKey with bits 0x24 set, while the value key
                // comes from entry 32.
                decodeName(typeKey, typeLengthKey.toShort(), (typeLengthKey.toInt() or 0x24).toByte(), contextTypeName)
                parameterTypes[0] = Class.forName(contextTypeName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                producerClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The new results are stored before the clock is read. If the clock lookup fails, the
            // results are already replaced but the old timestamp remains, so the next call
            // refreshes again.
            val resultsHolder = ReflectionCache.loadClass(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 185,
                (View.resolveSize(0, 0) + 54293).toChar(),
                22 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            val resultsKey = (encodedFieldNames[14] + 1).toByte()
            val resultsFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(resultsKey.toInt(), resultsKey.toShort(), resultsKey.toShort(), resultsFieldName)
            resultsHolder.getField(resultsFieldName[0] as String).set(null, results)
            // The time is taken after the producer returns, so the 1999-unit freshness window
            // starts when the results are stored, not when the refresh began.
            val now = try {
                val clockClassChars = charArrayOf()
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val clockClassOffset = (72 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toByte()
                val clockClassLength = TextUtils.indexOf("", "") + 22
                val clockClassName = arrayOfNulls<Any>(1)
                decodePairs(clockClassChars, clockClassOffset, clockClassLength, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodChars = charArrayOf()
                val clockMethodOffset = (101 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
                val clockMethodLength = 15 - TextUtils.getOffsetBefore("", 0)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodePairs(clockMethodChars, clockMethodOffset, clockMethodLength, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // As in the freshness test, a clock failure becomes a bare RuntimeException.
                throw RuntimeException()
            }
            val timestampHolder = ReflectionCache.loadClass(
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 185,
                (54293 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 23
            ) as Class<*>
            // This uses the same negated entry 14 as the timestamp read at the top, so this write
            // targets the field that the next call will read.
            val timestampKey = (-encodedFieldNames[14]).toByte()
            val timestampFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timestampKey.toInt(), timestampKey.toShort(), timestampKey.toShort(), timestampFieldName)
            timestampHolder.getField(timestampFieldName[0] as String).set(null, now)
        }
        // Differing values are reported before the check is returned.
        val secondValue = (results!![1] as IntArray)[0]
        val firstValue = (results[0] as IntArray)[0]
        // Equal values skip all reporting and go straight to the default return.
        if (firstValue != secondValue) {
            val parts = ArrayList<Any?>()
            val firstPart = try {
                // The results array is wrapped in a one-element array, so the spread passes it as
                // a single Array argument instead of expanding its elements into separate
                // arguments.
                val args = arrayOf<Any?>(results)
                // The Method is memoized: look it up by a fixed key, resolve the class and method
                // only on a miss, then store it. Later calls skip loadClass and getMethod.
                var method = ReflectionCache.methodCache.get(1833973659)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1609,
                        (58381 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16
                    ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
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
            // Parts are added in a fixed order, the first method's result and then the second's,
            // and IntegrityReport receives them in that order.
            parts.add(firstPart)
            val secondPart = try {
                val args = arrayOf<Any?>(results)
                var method = ReflectionCache.methodCache.get(495331956)
                if (method == null) {
                    // Resolved like the first part but on a different class, with the method named
                    // as the literal below. It gets its own cache key.
                    val classIndex = TextUtils.lastIndexOf("", '0', 0) + 1610
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        classIndex,
                        (58381 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar(),
                        17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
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
            parts.add(secondPart)
            // The report carries the first value, the second value, the constant 8 and the two
            // parts.
            val event = o.IntegrityReport(firstValue, secondValue, 8, parts)
            // The event is dispatched before its packed value and details are taken for the second
            // report call below.
            EventDispatcher.dispatch(event)
            // Moves the upper 32 bits of packedValue into the low 32 bits and sets bit 34. For
            // packedValue 0x000000123456789A, shr 32 gives 0x12, the mask keeps 0x12, and the or
            // gives 0x400000012.
            val packed = ((event.packedValue() shr 32) and 0xffffffffL) or 0x400000000L
            // The static no-argument read method returns the object that becomes the receiver of
            // the reporting call at the end of this block.
            val reporter = try {
                var method = ReflectionCache.methodCache.get(-1673901625)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        1677 - Color.argb(0, 0, 0, 0),
                        (KeyEvent.keyCodeFromString("") + 64206).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 23
                    ) as Class<*>).getMethod("read")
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
            val details = event.details
            try {
                // The arguments are the int constant, the packed long, the event details as a
                // List, and a null String. They are boxed here and unboxed by reflection to match
                // the primitive parameter types.
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = details
                args[1] = packed
                args[0] = -1605991026
                var method = ReflectionCache.methodCache.get(-735957005)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The class index is 1650 plus the sign of elapsedRealtime, as -1, 0 or 1.
                    val classIndex = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1650
                    val classKey = View.getDefaultSize(0, 0).toChar()
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        classIndex,
                        classKey,
                        (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 26
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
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
        // Reached after the values matched or the report was sent.
        return DefaultAvailabilityCheck()
    }

    /**
     * Static state and helpers shared by every instance. The private functions rebuild the names
     * used by supply().
     */
    companion object {

        @JvmField
        val encodedMapperName = byteArrayOf()

        const val MAPPER_NAME_CONSTANT = 51

        @JvmField
        val encodedLookupNames = byteArrayOf()

        const val LOOKUP_NAMES_CONSTANT = 46

        @JvmField
        val encodedFieldNames = byteArrayOf()

        const val FIELD_NAMES_CONSTANT = 132

        /**
         * Source of the delta bytes read by decodeName.
         */
        private var encodedNames = byteArrayOf()

        const val NAMES_CONSTANT = 105

        /**
         * When null, decodePairs skips the mapping step and uses the alphabet as it is.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()

        /**
         * Passed through the mapper method in decodePairs. The code of the resulting char is the
         * grid width.
         */
        private var gridWidthKey = '\u8315'

        // Decodes character pairs through a grid built from the mapped alphabet, then unmasks every char.
        private fun decodePairs(encoded: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            // One mutable state object is shared by every reflective grid call for this decode. It
            // carries the current index, the pair's chars, and their rows and columns. firstRow
            // and secondRow are never assigned in this function, so their values are whatever the
            // state holds after those calls.
            val state = PairCipherState()
            var alphabet = cipherAlphabet
            // Both mapper lookups use this cache key, so the Method resolved while mapping the
            // alphabet is reused for the width.
            val mapperKey = -1501169638
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                // Each alphabet symbol is mapped by one reflective call that takes its char code
                // as an Int and returns a Char. The mapped copy is used only locally, and
                // cipherAlphabet itself is left unchanged.
                for (index in 0 until size) {
                    val symbol = alphabet[index]
                    val mappedSymbol = try {
                        val args = arrayOf<Any?>(symbol.code)
                        var method = ReflectionCache.methodCache.get(mapperKey)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val mapperClass = ReflectionCache.loadClass(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1285,
                                (54220 - Color.argb(0, 0, 0, 0)).toChar(),
                                KeyEvent.keyCodeFromString("") + 3
                            ) as Class<*>
                            // encodedMapperName[0] minus one is used for all three keys of
                            // decodeMapperName.
                            val nameKey = (encodedMapperName[0] - 1).toByte()
                            val mapperName = arrayOfNulls<Any>(1)
                            decodeMapperName(nameKey, nameKey, nameKey.toShort(), mapperName)
                            method = mapperClass.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(mapperKey, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = mappedSymbol
                }
                alphabet = mapped
            }
            val gridKey = gridWidthKey
            val width = try {
                // The width comes from the same mapper as the alphabet. Its char code is the row
                // length in every row * width + column index below.
                val args = arrayOf<Any?>(gridKey.code)
                var method = ReflectionCache.methodCache.get(mapperKey)
                if (method == null) {
                    val mapperClass = ReflectionCache.loadClass(
                        (android.os.Process.myPid() shr 22) + 1286,
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 54220).toChar(),
                        Color.green(0) + 3
                    ) as Class<*>
                    val nameKey = (encodedMapperName[0] - 1).toByte()
                    val mapperName = arrayOfNulls<Any>(1)
                    decodeMapperName(nameKey, nameKey, nameKey.toShort(), mapperName)
                    method = mapperClass.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(mapperKey, method)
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
            val pairEnd: Int
            // An odd length leaves one trailing char outside the pairs, and it is only shifted
            // back by offset. For length 5, pairEnd is 4: index 4 is shifted, and pairs (0,1) and
            // (2,3) go through the grid.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // For lengths 0 and 1, pairEnd is below 2, so the pair loop is skipped.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical chars is only shifted back by offset and never looked up
                    // in the grid.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // A reflective call fills in the pair's grid position from the state and
                        // width, and returns a column. Comparing that column with secondColumn
                        // selects one of the three cases below.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(1966249034)
                            if (method == null) {
                                val classIndex = View.resolveSizeAndState(0, 0, 0) + 2690
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    classIndex,
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 23644).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 30
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(1966249034, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        if (column == state.secondColumn) {
                            // Same-column case: the first index comes from another reflective
                            // call, and the second is computed directly from the second row and
                            // column.
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(-1860674282)
                                if (method == null) {
                                    val classIndex = 2859 - TextUtils.getOffsetBefore("", 0)
                                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (ReflectionCache.loadClass(
                                        classIndex,
                                        (21761 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar(),
                                        17 - (ViewConfiguration.getTapTimeout() shr 16)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1860674282, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over the whole output, including identical pairs and an odd trailing
            // char. Every earlier step therefore produces masked values.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Rebuilds a name from running byte deltas.
        private fun decodeFieldName(positionKey: Int, lengthKey: Short, valueKey: Short, out: Array<Any?>) {
            // Derives length, first byte and start position from the keys. Each later byte is the
            // previous one plus data[position], with position moving forward. With all keys 1,
            // length is 20, the first byte is 73, and the deltas start at data[31].
            val data = encodedFieldNames
            val length = 28 - lengthKey * 8
            var value = 82 - valueKey * 9
            var position = positionKey * 27 + 4
            // The length must be at least 1. A length of 0 fails at the first bytes[0] store, and
            // a negative length throws NegativeArraySizeException here.
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                index = 0
                value = position + last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The String(bytes, hibyte) constructor builds each char as (hibyte << 8) |
                    // (byte & 0xff). With hibyte 0, every byte becomes a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val step = data[position]
                position++
                index = next
                value += step
            }
        }

        // Rebuilds a name from running byte deltas.
        private fun decodeLookupName(lengthKey: Int, valueKey: Int, positionKey: Short, out: Array<Any?>) {
            val data = encodedLookupNames
            // The first byte is start truncated to a byte. Each later byte is the previous value
            // minus the delta minus 5: start 77 with delta 3 gives 69.
            val length = 45 - lengthKey * 28
            val start = valueKey * 34 + 77
            var position = positionKey * 44 + 4
            val bytes = ByteArray(length)
            var current = length - 1
            run decode@{
                val last: Int
                var step: Int
                var index: Int
                if (data == null) {
                    last = current
                    step = position
                    index = 0
                } else {
                    index = 0
                    bytes[index] = start.toByte()
                    // A length of 1 stops after the first byte without reading any delta.
                    if (index == current) {
                        return@decode
                    }
                    step = data[position].toInt()
                    index++
                    last = current
                    current = start
                }
                while (true) {
                    position++
                    current = current + -step - 5
                    bytes[index] = current.toByte()
                    if (index == last) {
                        break
                    }
                    // Deltas are read from consecutive positions, starting at positionKey * 44 +
                    // 4. The increment at the top of the loop prepares the next read.
                    step = data[position].toInt()
                    index++
                }
            }
            out[0] = java.lang.String(bytes, 0)
        }

        // Rebuilds a name from running byte deltas.
        private fun decodeMapperName(lengthKey: Byte, positionKey: Byte, valueKey: Short, out: Array<Any?>) {
            val data = encodedMapperName
            // The length is positive only for lengthKey of 0 or below: -2 gives 7. The bytes start
            // at valueKey * 2 + 111.
            val length = 1 - lengthKey * 3
            var value = valueKey * 2 + 111
            var position = 3 - positionKey * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // position is incremented before each read, so the first delta comes from index 4
                // - positionKey * 4. For positionKey -1 that is data[8].
                position++
                val step = data[position]
                index++
                value = step + value
            }
        }

        // Rebuilds a name from running byte deltas.
        private fun decodeName(valueKey: Byte, lengthKey: Short, positionKey: Byte, out: Array<Any?>) {
            // For lengthKey 0 the length is 16, and each step of lengthKey adds 7.
            val length = lengthKey * 7 + 16
            var value = 106 - valueKey
            val data = encodedNames
            var position = 40 - positionKey
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (data == null) {
                value = value + position - 4
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // Like decodeMapperName, this advances before reading, so the first delta is
                // data[41 - positionKey].
                position++
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // Each byte is the previous value plus the delta minus 4. With valueKey 6 the
                // first byte is 100, and a delta of 7 makes the next 103. Only the low 8 bits of
                // each value are kept.
                value = value + data[position] - 4
            }
        }
    }
}

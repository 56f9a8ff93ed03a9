/*
 * Wraps a delegate data provider so that person records it returns can be merged with, or replaced
 * by, locally held overrides keyed by id. Reads go through fetch and fetchAll into applyOverride,
 * while saves pass straight to the delegate. Before overrides are applied, applyOverride and
 * PersonDataWrapper.current run a verification step. Each step reuses a result array and timestamp
 * held in static fields of classes obtained from ClassResolver, and recomputes and stores both
 * when the timestamp is unset or too old. When the array's two values differ, it submits an
 * IntegrityReport and hands its details to a reporter object. Reflected class, field and method
 * names come from the companion decode helpers, and looked-up Method objects are kept in
 * ClassResolver.methodCache under fixed integer keys.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Every data operation forwards to the inherited delegate; when the delegate is null, fetch
 * returns null, fetchAll returns an empty list, and both save methods return an empty set.
 */
class PersonDataCallback : CustomDataProvider() {

    // Overrides applied on top of the data returned by the delegate, keyed by id
    @JvmField
    val overrides: MutableMap<String, PersonDataWrapper> = LinkedHashMap()

    /**
     * Any Exception from the delegate or from applyOverride becomes null, including the bare
     * RuntimeException thrown by the verification step, so callers see the same result as for an
     * absent record; a Throwable that is not an Exception still propagates.
     */
    override fun fetch(id: String, metadata: CustomDataMetadata): CustomPersonData? {
        return try {
            applyOverride(delegate?.fetch(id, metadata), id)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * associateBy keeps the last record for a repeated id, and the output follows the order of
     * ids, dropping ids that end up null. For example, ids [a, b] with the delegate returning only
     * b and an override held for a gives [override of a, b]. Unlike fetch, exceptions here reach
     * the caller.
     */
    override fun fetchAll(ids: Collection<String>, metadata: CustomDataMetadata): Collection<CustomPersonData> {
        val byId = delegate?.fetchAll(ids, metadata)?.associateBy { it.id } ?: emptyMap()

        return ids.mapNotNull { applyOverride(byId[it], it) }
    }

    /**
     * Saving goes only to the delegate; the overrides map is not consulted or updated, so an
     * override keeps masking the saved data on later reads.
     */
    override fun save(personData: CustomPersonData, metadata: CustomDataMetadata): Set<String> {
        return delegate?.save(personData, metadata) ?: emptySet()
    }

    override fun saveAll(items: Collection<CustomPersonData>, metadata: CustomDataMetadata): Set<String> {
        return delegate?.saveAll(items, metadata) ?: emptySet()
    }

    /**
     * Runs the verification block labelled check first, then applies any override for id;
     * return@check leaves only the verification block, so overrides are still applied when no
     * Context is available.
     */
    private fun applyOverride(personData: CustomPersonData?, id: String?): CustomPersonData? {
        var result = personData
        run check@{
            // The last verification result is reused unless it is missing or expired
            val fieldSeed: Byte = 37
            // The result is true when the stored timestamp is -1 (never checked) or when it plus
            // 2016 is below the current clock reading. For example, a stored value of 10000 with a
            // reading of 12100 gives 12016 < 12100, so the check reruns. Any failure here,
            // including a missing field, is rethrown as a RuntimeException with no cause.
            val stale = try {
                val tid = 127 - (Process.myTid() shr 22)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val stateClass = ClassResolver.resolve(
                    tid,
                    (elapsedRealtime.sign - 1).toChar(),
                    4 - elapsedRealtimeNanos.sign
                ) as Class<*>
                val nameLength = (fieldNameSeed + 4).toByte()
                val nameOffset = fieldNameTable[14]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(nameLength, fieldSeed.toShort(), nameOffset, name)
                // getLong(null) reads a static field, so the stored timestamp is shared by every
                // instance of this callback.
                val lastCheck = stateClass.getField(name[0] as String).getLong(null)
                if (lastCheck == -1L) {
                    true
                } else {
                    val clockClassChars = charArrayOf()
                    val clockClassKey = (ViewConfiguration.getWindowTouchSlop() shr 8) + 42829
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockClassChars, clockClassKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodChars = charArrayOf()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockMethodKey = globalActionKeyTimeout.sign + 48072
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(clockMethodChars, clockMethodKey, clockMethodName)
                    lastCheck + 2016L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // Within the time window the previously stored result array is read back from a static
            // field instead of running the verifier again.
            val state: Array<*> = if (!stale) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val cacheClassId = 128 - currentThreadTimeMillis.compareTo(-1L).sign
                val cacheClassKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                val cacheClass = ClassResolver.resolve(cacheClassId, cacheClassKey, uptimeMillis.sign + 2) as Class<*>
                val table = fieldNameTable
                val nameLength = (-table[8]).toByte()
                val nameOffset = table[31]
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(nameLength, 46.toShort(), nameOffset, name)
                cacheClass.getField(name[0] as String).get(null) as Array<*>
            } else {
                // When stale, a Context is fetched from a static no-argument method found by name,
                // and its application context is used so the verifier does not hold on to a
                // shorter-lived context.
                val providerClassChars = charArrayOf()
                val providerClassKey = Color.blue(0) + 29819
                val providerClassName = arrayOfNulls<Any>(1)
                decodeString(providerClassChars, providerClassKey, providerClassName)
                val providerClass = Class.forName(providerClassName[0] as String)
                val providerMethodChars = charArrayOf()
                val complexToFloat = TypedValue.complexToFloat(0)
                val providerMethodKey =
                    (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 61979
                val providerMethodName = arrayOfNulls<Any>(1)
                decodeString(providerMethodChars, providerMethodKey, providerMethodName)
                var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    return@check
                }
                // A null id contributes length 0 to the verifier arguments.
                val idLength = id?.length ?: 0
                val labelChars = charArrayOf()
                val zeroLength = PointF.length(0.0F, 0.0F)
                val labelKey = (if (zeroLength > 0.0F) 1 else if (zeroLength == 0.0F) 0 else -1) + 30803
                val label = arrayOfNulls<Any>(1)
                decodeString(labelChars, labelKey, label)
                val labelText = label[0] as String
                // The verifier takes (Context, String, int, int) and returns an array whose first
                // two entries are IntArrays. Its Method is cached under 173352265, so the class
                // and name lookup run only on the first call. Throwing e.cause unwraps
                // InvocationTargetException so the verifier's own exception surfaces.
                val fresh = try {
                    val args = arrayOf<Any?>(context, labelText, idLength, 1)
                    var method = ClassResolver.methodCache.get(173352265)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val verifierClass = ClassResolver.resolve(
                            128 - globalActionKeyTimeout.sign,
                            (1 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)).toChar(),
                            3 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val nameLength = (fieldNameTable[14] + 1).toByte()
                        val nameStart = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(nameLength, nameStart.toShort(), (nameStart.toInt() or 0x2d).toByte(), name)
                        method = verifierClass.getMethod(
                            name[0] as String,
                            Context::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(173352265, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val reportedValue = (fresh[1] as IntArray)[0]
                val computedValue = (fresh[0] as IntArray)[0]
                val storeClass = ClassResolver.resolve(
                    127 - View.resolveSizeAndState(0, 0, 0),
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                ) as Class<*>
                val table = fieldNameTable
                val storeNameLength = (-table[8]).toByte()
                val storeNameOffset = table[31]
                val storeName = arrayOfNulls<Any>(1)
                decodeFieldName(storeNameLength, 46.toShort(), storeNameOffset, storeName)
                // The field name is decoded with the same arguments as the cached read above, so a
                // later call inside the window reads back this array.
                storeClass.getField(storeName[0] as String).set(null, fresh)
                // The result is stored before the new timestamp; if reading the clock fails, the
                // fresh array is kept but the old timestamp remains, so the next call checks
                // again.
                val checkedAt = try {
                    val clockClassChars = charArrayOf()
                    val clockClassKey = 42829 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockClassChars, clockClassKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodChars = charArrayOf()
                    val clockMethodKey = 48073 - (ViewConfiguration.getTapTimeout() shr 16)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(clockMethodChars, clockMethodKey, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ClassResolver.resolve(
                    TextUtils.indexOf("", "") + 127,
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    3 - TextUtils.getCapsMode("", 0, 0)
                ) as Class<*>
                val timeNameLength = (fieldNameSeed + 4).toByte()
                val timeNameOffset = fieldNameTable[14]
                val timeName = arrayOfNulls<Any>(1)
                decodeFieldName(timeNameLength, fieldSeed.toShort(), timeNameOffset, timeName)
                // The timestamp field name uses the same decode arguments as the read at the start
                // of this block, closing the loop between the staleness test and this write.
                timeClass.getField(timeName[0] as String).set(null, checkedAt)
                fresh
            }

            // Index 1 holds the expected value and index 0 the actual value; a cached or freshly
            // computed array is compared the same way.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // A mismatch between the two verification values is reported
            if (actual != expected) {
                // The third constructor argument is 64 here and 16 in PersonDataWrapper.current,
                // which tells the two call sites apart in the report.
                val report = IntegrityReport(actual, expected, 64)
                IntegrityReporter.submit(report)
                // Takes the high 32 bits of the checksum and sets bit 35. For example, checksum
                // 0x123456789ABCDEF0 gives 0x12345678, which becomes 0x812345678.
                // PersonDataWrapper.current sets 0x600000000 instead.
                val code = ((report.checksum() shr 32) and 0xffffffffL) or 0x800000000L
                // The reporter instance comes from a static method named read; the cache key
                // -1673901625 is shared with PersonDataWrapper.current, so whichever path runs
                // first fills it for both.
                val reporter = try {
                    var method = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1678,
                            (64206 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 23
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = report.details
                // Calls the instance method on the reporter with (int, code, details, null); the
                // key -735957005 is also shared with PersonDataWrapper.current.
                try {
                    val args = arrayOf<Any?>(-2023966103, code, details, null)
                    var method = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        val reporterClassId = 1651 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val zeroLength = PointF.length(0.0F, 0.0F)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ClassResolver.resolve(
                            reporterClassId,
                            (if (zeroLength > 0.0F) 1 else if (zeroLength == 0.0F) 0 else -1).toChar(),
                            27 - uptimeMillis.sign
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
        }

        // Merge rules: with both a wrapper and delegate data, the override is merged into the
        // data; if the merge yields null, or the delegate returned nothing, the wrapper's own
        // record is used. Without a wrapper, the delegate data is returned unchanged. Each
        // wrapper.current() call runs the wrapper's verification again.
        val wrapper = overrides[id]
        if (wrapper != null) {
            if (personData != null) {
                val override = wrapper.current()
                result = personData.mergeWith(override, null).merged as CustomPersonData?
                if (result != null) {
                    return result
                }
            }
            result = wrapper.current()
        }
        return result
    }

    /**
     * Holds one override record; current() runs its own verification before returning it.
     */
    class PersonDataWrapper(personData: CustomPersonData) {
        @JvmField
        var personData: CustomPersonData = personData

        /**
         * Starts with the constructor's record as its only element.
         */
        @JvmField
        val items: MutableList<CustomPersonData> = mutableListOf(personData)

        /**
         * Follows the same cache, refresh and report sequence as applyOverride, but with a window
         * of 1902, a verifier keyed by an int computed from this wrapper, its own static fields
         * and decoders, and report code prefix 0x600000000. The record is returned whatever the
         * comparison shows, unless a step throws.
         */
        fun current(): CustomPersonData {
            // The last verification result is reused unless it is missing or expired
            val stale = try {
                val stateClass = ClassResolver.resolve(
                    159 - TextUtils.indexOf("", '0', 0, 0),
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22
                ) as Class<*>
                val nameLength = (memberNameSeed or 0x2a).toByte()
                val nameStart = memberNameSeed.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(nameLength, nameStart.toInt(), nameStart.toInt(), name)
                // This static timestamp is separate from the one used by the outer class, so the
                // two checks expire independently.
                val lastCheck = stateClass.getField(name[0] as String).getLong(null)
                if (lastCheck == -1L) {
                    true
                } else {
                    val clockClassChars = charArrayOf()
                    val clockClassKey = -TextUtils.indexOf("", '0', 0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeText(clockClassChars, clockClassKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodChars = charArrayOf()
                    val clockMethodKey = (ViewConfiguration.getTapTimeout() shr 16) + 1
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeText(clockMethodChars, clockMethodKey, clockMethodName)
                    // For example, a stored value of 5000 with a clock reading of 6950 gives 6902
                    // < 6950, so the result is recomputed.
                    lastCheck + 1902L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            val state: Array<*> = if (!stale) {
                val cacheClassId = 160 - TextUtils.indexOf("", "", 0, 0)
                val cacheClassKey = View.MeasureSpec.getMode(0).toChar()
                val zeroLength = PointF.length(0.0F, 0.0F)
                val cacheClass = ClassResolver.resolve(
                    cacheClassId,
                    cacheClassKey,
                    22 - (if (zeroLength > 0.0F) 1 else if (zeroLength == 0.0F) 0 else -1)
                ) as Class<*>
                val nameLength = memberNameSeed.toByte()
                val nameStart = (-memberNameTable[8]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(nameLength, nameStart.toInt(), nameStart.toInt(), name)
                cacheClass.getField(name[0] as String).get(null) as Array<*>
            } else {
                // A static method taking Any is applied to this wrapper to produce the int passed
                // to the verifier; neither name is cached, so both are decoded and looked up on
                // every refresh.
                val token = try {
                    val args = arrayOf<Any?>(this)
                    val classNameLength = classNameTable[5]
                    val classNameStart = (classNameLength - 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeClassName(
                        classNameLength.toShort(),
                        classNameStart.toShort(),
                        classNameStart.toShort(),
                        className
                    )
                    val hashClass = Class.forName(className[0] as String)
                    val methodNameLength = (classNameTable[5] - 1).toByte()
                    val methodNameStart = classNameTable[5]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeClassName(
                        methodNameLength.toShort(),
                        methodNameStart.toShort(),
                        (methodNameStart - 1).toByte().toShort(),
                        methodName
                    )
                    hashClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The single-int verifier is cached under 1973113964 and returns an array with
                // IntArrays at indexes 0 and 1 and a nullable String at index 2.
                val fresh = try {
                    val args = arrayOf<Any?>(token)
                    var method = ClassResolver.methodCache.get(1973113964)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val verifierClass = ClassResolver.resolve(
                            currentThreadTimeMillis.compareTo(-1L).sign + 159,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            22 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val nameLength = memberNameTable[29]
                        val nameStart = (-memberNameTable[8]).toByte()
                        val nameOffset = (-memberNameTable[40]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(nameLength, nameStart.toInt(), nameOffset.toInt(), name)
                        method = verifierClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1973113964, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val storeClassId = TextUtils.getOffsetAfter("", 0) + 160
                val zeroLength = PointF.length(0.0F, 0.0F)
                val storeClass = ClassResolver.resolve(
                    storeClassId,
                    (if (zeroLength > 0.0F) 1 else if (zeroLength == 0.0F) 0 else -1).toChar(),
                    22 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ) as Class<*>
                val storeNameLength = memberNameSeed.toByte()
                val storeNameStart = (-memberNameTable[8]).toByte()
                val storeName = arrayOfNulls<Any>(1)
                decodeMemberName(storeNameLength, storeNameStart.toInt(), storeNameStart.toInt(), storeName)
                // The store and timestamp field names are decoded with the same arguments as the
                // reads above, so the next call within the window finds this result.
                storeClass.getField(storeName[0] as String).set(null, fresh)
                val checkedAt = try {
                    val clockClassChars = charArrayOf()
                    val clockClassKey = 1 - View.resolveSize(0, 0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeText(clockClassChars, clockClassKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodChars = charArrayOf()
                    val clockMethodKey = ((Process.getThreadPriority(0) + 20) shr 6) + 1
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeText(clockMethodChars, clockMethodKey, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClassId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 160
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val timeClass = ClassResolver.resolve(
                    timeClassId,
                    (-1 - packedPositionForChild.sign).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 22
                ) as Class<*>
                val seed = memberNameSeed
                val timeNameStart = seed.toByte()
                val timeName = arrayOfNulls<Any>(1)
                decodeMemberName((seed or 0x2a).toByte(), timeNameStart.toInt(), timeNameStart.toInt(), timeName)
                timeClass.getField(timeName[0] as String).set(null, checkedAt)
                fresh
            }

            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // A mismatch between the two verification values is reported
            if (actual != expected) {
                // The report carries the verifier's string entry, which may be null, as its only
                // detail.
                val details = ArrayList<String?>()
                details.add(state[2] as String?)
                val report = IntegrityReport(actual, expected, 16, details)
                IntegrityReporter.submit(report)
                // For example, checksum 0x0000000A00000000 gives 0xA after the shift and mask, and
                // 0x60000000A after the OR.
                val code = ((report.checksum() shr 32) and 0xffffffffL) or 0x600000000L
                val reporter = try {
                    var method = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ClassResolver.resolve(
                            uptimeMillis.sign + 1676,
                            (packedPositionForChild.sign + 64207).toChar(),
                            Color.rgb(0, 0, 0) + 16777239
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val reportDetails = report.details
                try {
                    val args = arrayOf<Any?>(722684178, code, reportDetails, null)
                    var method = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            1651 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            26 - ExpandableListView.getPackedPositionType(0L)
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
            // Reporting a mismatch does not change what is returned.
            return personData
        }

        /**
         * Byte tables, seeds and keys consumed by the wrapper's private decoders.
         */
        companion object {
            @JvmField
            val memberNameTable: ByteArray = byteArrayOf()

            @JvmField
            val memberNameSeed: Int = 0

            private var classNameTable: ByteArray = byteArrayOf()

            @JvmField
            val tableOffset: Int = 23

            private var textKey: Long = 1708614858490951792L

            /**
             * Fills the char array from CharDecoder.prepare, then replaces each char from index 4
             * onward using a static (long, long, long) method. Its first argument is the char
             * XORed with the char at position % 4, and its second is position minus 4. The loop
             * never changes decoder.position itself, so the second reflected call, given the
             * decoder twice, has to move it for the loop to end. The first four chars are dropped
             * from the result.
             */
            private fun decodeText(chars: CharArray, seed: Int, out: Array<Any?>) {
                val decoder = CharDecoder()
                val decoded = CharDecoder.prepare(textKey xor 0xa63dac03fae59bfL, chars, seed)
                decoder.position = 4
                while (decoder.position < decoded.size) {
                    decoder.offset = decoder.position - 4
                    val position = decoder.position
                    val mixed = (decoded[decoder.position].code xor decoded[decoder.position % 4].code).toLong()
                    val offset = decoder.offset.toLong()
                    val key = textKey
                    val charValue = try {
                        val args = arrayOf<Any?>(mixed, offset, key)
                        var method = ClassResolver.methodCache.get(1555872303)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                KeyEvent.keyCodeFromString("") + 2859,
                                (Color.red(0) + 21760).toChar(),
                                17 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(1555872303, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    try {
                        val args = arrayOf<Any?>(decoder, decoder)
                        var method = ClassResolver.methodCache.get(1197229024)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                1431 - (KeyEvent.getMaxKeyCode() shr 16),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                39 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(1197229024, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded, 4, decoded.size - 4)
            }

            /**
             * Builds count * 23 + 5 bytes. The first byte is seed + 77, and each later byte
             * subtracts the next table entry plus 16, truncated to a byte. Reading starts one past
             * 57 - start * 27, and ISO-8859-1 maps each byte to exactly one char. For example,
             * count 1 yields a 28-char string using 27 table entries.
             */
            private fun decodeMemberName(seed: Byte, count: Int, start: Int, out: Array<Any?>) {
                val table = memberNameTable
                val size = count * 23 + 5
                var value = seed + 77
                var index = 57 - start * 27
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                if (table == null) {
                    value = last + -value - 16
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = table[index]
                    position++
                    value = value + -step - 16
                }
            }

            /**
             * Same scheme as decodeMemberName with different constants: count * 4 + 16 bytes,
             * first byte seed + 105, and each later byte subtracts the next table entry and adds
             * 2. Reading starts one past 18 - start * 15. For example, count 2 yields 24 chars.
             */
            private fun decodeClassName(seed: Short, start: Short, count: Short, out: Array<Any?>) {
                val size = count * 4 + 16
                var value = seed + 105
                val table = classNameTable
                var index = 18 - start * 15
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                if (table == null) {
                    value = last - index + 2
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = table[index]
                    position++
                    value = value - step + 2
                }
            }
        }
    }

    /**
     * Pairs a set of keys with a flag saying whether a write happened.
     */
    class KeySetResult(
        @JvmField val keys: Set<String>,
        @JvmField val written: Boolean
    )

    /**
     * Tables, seeds and key used by the outer class's decoders.
     */
    companion object {
        @JvmField
        val methodNameTable: ByteArray = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 231

        @JvmField
        val fieldNameTable: ByteArray = byteArrayOf()

        @JvmField
        val fieldNameSeed: Int = 19

        private var stringKey: Long = 6636047248684036561L

        /**
         * Works in two passes driven by cursor.index. The first pass turns each char code into a
         * long through a reflected static method and XORs it with stringKey and a constant. The
         * second narrows each long to Int and then Char, keeping the low 16 bits. Neither loop
         * increments cursor.index directly; the reflected step method called after each element
         * moves it. Both passes share cache key -523683473, so only the first lookup builds the
         * method.
         */
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            cursor.key = key
            val length = chars.size
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val c = chars[cursor.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, cursor, cursor)
                    var method = ClassResolver.methodCache.get(-1744546973)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            1837 - TextUtils.indexOf("", "", 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            16 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1744546973, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is recomputed from stringKey on every element, so a change to stringKey
                // affects all later decodes.
                decoded[position] = value xor (stringKey xor 0xa611b639e1ed5ae1uL.toLong())
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ClassResolver.methodCache.get(-523683473)
                    if (method == null) {
                        val stepClass = ClassResolver.resolve(
                            View.MeasureSpec.getSize(0) + 130,
                            (42756 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 3
                        ) as Class<*>
                        val zero: Byte = 0
                        val count = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, count, (count - 1).toByte().toShort(), name)
                        method = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-523683473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ClassResolver.methodCache.get(-523683473)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val stepClass = ClassResolver.resolve(
                            131 - elapsedRealtimeNanos.sign,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 42756).toChar(),
                            3 - Color.blue(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val count = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, count, (count - 1).toByte().toShort(), name)
                        method = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-523683473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Produces length + 5 bytes. The first byte is 119 - start, and each later byte adds the
         * next table entry read from one past offset + 4. For example, length 3 gives an 8-char
         * name using 7 table entries.
         */
        private fun decodeFieldName(length: Byte, start: Short, offset: Byte, out: Array<Any?>) {
            var value = 119 - start
            var index = offset + 4
            val table = fieldNameTable
            val size = length + 5
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = size + index
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                position = next
                value += step
            }
        }

        /**
         * Produces count * 3 + 1 bytes. The first byte is seed * 3 + 116, and each later byte
         * subtracts the next table entry read from one past start + 4. Only size - 1 entries are
         * read, because the loop returns right after writing the last byte.
         */
        private fun decodeMethodName(seed: Byte, count: Byte, start: Short, out: Array<Any?>) {
            val table = methodNameTable
            var index = start + 4
            val size = count * 3 + 1
            var value = seed * 3 + 116
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + -index
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                position = next
                value += -step
            }
        }
    }
}

/*
 * Holds mutable transaction data: metadata, a status, a detail, a reference id and optional
 * external events. Setting the reference id first runs a consistency check. A stored stamp decides
 * whether a shared state array may be reused; otherwise a new array is built by reflected calls
 * and stored together with a new stamp. If the first two int entries of that state differ, a
 * MismatchReport is built from entries 2 to 8, sent to IntegrityReporter and passed to a reflected
 * reporter method, and only then is the value stored. The companion's read and decodeString
 * helpers rebuild the names used in these reflected lookups, and ClassRegistry.methodCache keeps
 * resolved Method objects so each lookup runs once.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.mbasslibrary.model.MetaData
import com.bp.mobile.bpme.commonlibrary.api.model.TransactionDetail
import com.bp.mobile.bpme.commonlibrary.api.model.TransactionMetaData
import java.lang.reflect.Method

/**
 * Only the property initializers run at construction, so a reference id given here is written
 * straight to the backing field without running its setter. Status and reference id default to
 * empty strings, the rest to null.
 */
open class Serializers(
    metaData: MetaData? = null,
    var transactionMetaData: TransactionMetaData? = null,
    transactionStatus: String? = "",
    transactionDetail: TransactionDetail? = null,
    paydiantReferenceId: String? = "",
    var externalEvents: List<ReceiptEventData>? = null
) {

    var metaData: MetaData? = metaData

    var transactionStatus: String? = transactionStatus

    var transactionDetail: TransactionDetail? = transactionDetail

    // Before the value is stored, a shared check state is loaded (or rebuilt when its stamp is
    // unset or too old) and a mismatch in that state is reported.
    var paydiantReferenceId: String? = paydiantReferenceId
        set(paydiantReferenceId) {
            // reuseState is true only when a stamp has been stored and is recent enough, and any
            // exception while resolving or reading here is replaced by a RuntimeException with no
            // message or cause.
            val reuseState = try {
                // The resolveClass arguments here come from platform calls on zero or empty
                // inputs, not from the incoming value.
                val stampClassId = 207 - ExpandableListView.getPackedPositionGroup(0L)
                val uptimeMillis = SystemClock.uptimeMillis()
                val stampClass = ClassRegistry.resolveClass(
                    stampClassId,
                    (uptimeMillis.compareTo(0L) - 1).toChar(),
                    AndroidCharacter.getMirror('0').code - 45
                ) as Class<*>
                // Key index 13 is also used when the stamp is written later, and decodeString
                // gives equal output for equal arguments, so both sites name the same static
                // field.
                val stampKey = cipherBytes[13]
                val stampName = arrayOfNulls<Any>(1)
                decodeString(stampKey, stampKey.toShort(), stampKey.toShort(), stampName)
                // getLong(null) requires a static long field, and -1 is treated as no stored
                // stamp, which forces a rebuild.
                val storedStamp = stampClass.getField(stampName[0] as String).getLong(null)
                if (storedStamp == -1L) {
                    false
                } else {
                    val sourceOffset = -1 - ExpandableListView.getPackedPositionChild(0L)
                    val sourceLength = 22 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val sourceSeed =
                        (53646 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                    val sourceName = arrayOfNulls<Any>(1)
                    // read returns nothing and places its result in sourceName[0], so a one-slot
                    // array serves as the out parameter.
                    read(sourceOffset, sourceLength, sourceSeed, sourceName)
                    val sourceClass = Class.forName(sourceName[0] as String)
                    val methodOffset = TextUtils.indexOf("", '0') + 23
                    val methodLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val methodSeed = (TextUtils.indexOf("", '0') + 1).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    read(methodOffset, methodLength, methodSeed, methodName)
                    // The stored stamp is fresh while it is at most 1938 below the current value
                    // from the reflected no-argument method, e.g. stamp 10000 with a current value
                    // of 11500 passes (11938 >= 11500), but 12000 fails and triggers a rebuild.
                    storedStamp + 1938L >=
                        (sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // Whichever path fills state, the code below needs IntArrays at indices 0 and 1 and
            // nullable strings at 2 through 8, so at least nine entries.
            val state: Array<*>
            if (reuseState) {
                val stateClassId = 207 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val maxVolume = AudioTrack.getMaxVolume()
                val stateClass = ClassRegistry.resolveClass(
                    stateClassId,
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                    (android.os.Process.myPid() shr 22) + 3
                ) as Class<*>
                // The field name decodes from key index 19, the same index the rebuild path uses
                // to name the field it writes, so the names match.
                val stateKey = cipherBytes[19]
                val stateName = arrayOfNulls<Any>(1)
                decodeString(stateKey, stateKey.toShort(), stateKey.toShort(), stateName)
                state = stateClass.getField(stateName[0] as String).get(null) as Array<*>
            } else {
                // The builder gets the length of the incoming value, 0 when it is null, plus a
                // second argument of 0.
                val idLength = paydiantReferenceId?.length ?: 0
                state = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 0
                    args[0] = idLength
                    // Resolved Method objects are cached under fixed int keys, so the class
                    // resolution and name decoding below run only on a cache miss.
                    var method = ClassRegistry.methodCache.get(-516573392)
                    if (method == null) {
                        val builderClass = ClassRegistry.resolveClass(
                            206 - TextUtils.lastIndexOf("", '0'),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            3 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val builderKey = cipherBytes[19]
                        val builderName = arrayOfNulls<Any>(1)
                        decodeString(builderKey, builderKey.toShort(), builderKey.toShort(), builderName)
                        // Key index 19 again, so this method name is the same string as the state
                        // field name, and it is looked up with two int parameters matching args.
                        method = builderClass.getMethod(
                            builderName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache.put(-516573392, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    // invoke wraps a thrown exception in one whose cause is the original, so the
                    // cause is rethrown to surface the target method's own error, and an exception
                    // without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val storeClassId = AndroidCharacter.getMirror('0').code + 159
                val storeSeed = View.getDefaultSize(0, 0).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val storeClass = ClassRegistry.resolveClass(
                    storeClassId,
                    storeSeed,
                    3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val storeKey = cipherBytes[19]
                val storeName = arrayOfNulls<Any>(1)
                decodeString(storeKey, storeKey.toShort(), storeKey.toShort(), storeName)
                // Storing the state statically lets a later call inside the freshness window take
                // the reuse path instead of rebuilding.
                storeClass.getField(storeName[0] as String).set(null, state)

                // The current stamp comes from a class and a static no-argument method whose names
                // read decodes, and any failure becomes a RuntimeException with no message or
                // cause.
                val currentStamp: Long = try {
                    val sourceOffset = View.resolveSize(0, 0)
                    val sourceLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22
                    val sourceSeed = (53646 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val sourceName = arrayOfNulls<Any>(1)
                    read(sourceOffset, sourceLength, sourceSeed, sourceName)
                    val sourceClass = Class.forName(sourceName[0] as String)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val methodOffset = 23 - uptimeMillis.compareTo(0L)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val methodLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 15
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val methodSeed = (-1 - packedPosition.compareTo(0L)).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    read(methodOffset, methodLength, methodSeed, methodName)
                    sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val stampClass = ClassRegistry.resolveClass(
                    zoomControlsTimeout.compareTo(0L) + 206,
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    3 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ) as Class<*>
                val stampKey = cipherBytes[13]
                val stampName = arrayOfNulls<Any>(1)
                decodeString(stampKey, stampKey.toShort(), stampKey.toShort(), stampName)
                // The stamp is written last, so the next freshness check measures from this
                // rebuild.
                stampClass.getField(stampName[0] as String).set(null, currentStamp)
            }

            // Only the first element of each IntArray is compared, and equal values skip reporting
            // and go straight to storing the new value.
            val secondValue = (state[1] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            if (firstValue != secondValue) {
                // The seven entries 2 through 8 become the report's lines in order, nulls
                // included.
                val lines = ArrayList<String?>()
                lines.add(state[2] as String?)
                lines.add(state[3] as String?)
                lines.add(state[4] as String?)
                lines.add(state[5] as String?)
                lines.add(state[6] as String?)
                lines.add(state[7] as String?)
                lines.add(state[8] as String?)
                val result = MismatchReport(firstValue, secondValue, 1, lines)
                // The report goes first to IntegrityReporter and then, through reflection, to a
                // second reporter together with a derived code and its details.
                IntegrityReporter.report(result)
                // code moves the high 32 bits of packedValue() into the low half and sets bit 32,
                // e.g. 0x0000000500000007 gives 0x100000005.
                val code = ((result.packedValue() shr 32) and 0xffffffffL) or 0x100000000L
                // reporter is the receiver for the next call and comes from a static no-argument
                // method named read on a resolved class, unrelated to the companion's read.
                val reporter = try {
                    var method = ClassRegistry.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ClassRegistry.resolveClass(
                            1677 - TextUtils.indexOf("", ""),
                            (View.MeasureSpec.getMode(0) + 64206).toChar(),
                            Color.blue(0) + 23
                        ) as Class<*>).getMethod("read")
                        ClassRegistry.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details = result.details
                try {
                    // Arguments follow the looked-up signature: a fixed int, the code as a long,
                    // the report details as a List and a null String. The return value is ignored.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = -455702067
                    var method = ClassRegistry.methodCache.get(-735957005)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ClassRegistry.resolveClass(
                            1652 - elapsedRealtimeNanos.compareTo(0L),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 27
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ClassRegistry.methodCache.put(-735957005, method)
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
            // The value is stored only after the check finishes without throwing, so any exception
            // above leaves the previous value in place.
            field = paydiantReferenceId
        }

    companion object {

        /**
         * Encoded characters that read indexes directly, so offset + length must not exceed its
         * size.
         */
        private var charTable = charArrayOf()

        /**
         * Passed unchanged to every per-character decoding call in read, together with the
         * position and seed.
         */
        private var charKey = -6154780270335163999L

        /**
         * Shared byte source for decodeString: callers take their keys from indices 13 and 19, and
         * decodeString walks it from a start index derived from its third argument.
         */
        val cipherBytes = byteArrayOf()

        val keyBase = 40

        // Decodes `length` chars of charTable starting at `offset` through reflected helpers and
        // puts the resulting string into out[0].
        private fun read(offset: Int, length: Int, seed: Char, out: Array<Any?>) {
            // Both loops advance only through the reflected call that receives this holder, so the
            // index lives in a mutable object, and if that call left it unchanged the loops would
            // not end.
            val counter = IndexHolder()
            val buffer = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // position is taken before the reflected calls, so the result lands in the slot
                // for this pass.
                val position = counter.index
                val encoded = charTable[offset + counter.index]
                // Each char takes two reflected static calls: the first maps its code to a Long,
                // and the second combines that with the position, charKey and seed into the
                // decoded value.
                val mapped: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ClassRegistry.methodCache.get(-1893190453)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2828
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ClassRegistry.resolveClass(
                            classId,
                            (61908 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                            View.MeasureSpec.getSize(0) + 11
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(-1893190453, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = counter.index.toLong()
                val key = charKey
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = seed.code
                    args[2] = key
                    args[1] = step
                    args[0] = mapped
                    var method = ClassRegistry.methodCache.get(1296158294)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ClassRegistry.resolveClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2742,
                            Color.blue(0).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 23
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache.put(1296158294, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[position] = decoded
                // Advances the counter.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ClassRegistry.methodCache.get(-2129018009)
                    if (method == null) {
                        val classId = 2984 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassRegistry.resolveClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            47 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-2129018009, method)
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
            // The second pass narrows each Long to a char by keeping its low 16 bits, e.g. 0x10041
            // becomes 0x41.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = buffer[counter.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    // Uses the same cache key as the first loop, so whichever loop resolves the
                    // method first fills the entry for both.
                    var method = ClassRegistry.methodCache.get(-2129018009)
                    if (method == null) {
                        method = (ClassRegistry.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0) + 2984,
                            TextUtils.indexOf("", "").toChar(),
                            TextUtils.getOffsetBefore("", 0) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-2129018009, method)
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
            out[0] = String(chars)
        }

        // Rebuilds a string from cipherBytes; every byte becomes the char with the same low eight bits.
        private fun decodeString(privateKey: Byte, serverProtocolVersion: Short, protocolVersion: Short, decrypted: Array<Any?>) {
            // Output length is 17 per unit of the second argument plus 28, e.g. 2 gives 62 bytes,
            // and values below -1 make the size negative, so ByteArray throws.
            val out = ByteArray(serverProtocolVersion * 17 + 28)

            // The first byte is 82 minus 5 times the key, truncated to a byte, e.g. key 1 gives
            // 77, and each later byte adds the next cipherBytes entry minus 15 to the running sum.
            var keyStart = 82 - privateKey * 5
            // Reading starts at index 48 - 44 * protocolVersion, e.g. 4 when it is 1.
            val keyLength = 48 - (protocolVersion * 44)
            var hexString = 0
            var paydiantStatusList = keyLength
            if (cipherBytes == null) {
                keyStart += out.size - 1 - 15
                paydiantStatusList++
            }

            // The byte is written before the end test, so the loop emits exactly out.size bytes
            // and consumes out.size - 1 entries of cipherBytes.
            while (true) {
                out[hexString] = keyStart.toByte()
                if (hexString == out.size - 1) {
                    decrypted[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                keyStart += cipherBytes[paydiantStatusList] - 15
                hexString++
                paydiantStatusList++
            }
        }
    }
}

/*
 * Holds a station record (external id, name, city, address, postal code) with data-class style
 * members, and runs a runtime integrity check inside the stationAddress getter before it returns
 * the address. The getter reads a shared timestamp from a static field on a class resolved through
 * ClassLookup. If that timestamp is -1 or too old, it calls a checker by reflection to get a pair
 * of counter arrays, then stores both the arrays and the current time in static fields. Otherwise
 * it reuses the stored arrays. When the two counters differ, it builds a VerificationStatus and
 * passes it to MessageManager and to a reporter resolved by reflection. Companion helpers decode
 * member names at call time, and resolved Methods are cached in ClassLookup.methodCache under
 * fixed integer keys, so each lookup runs only on a cache miss.
 */
package com.bp.mobile.bpme.commonlibrary.model

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import integrity.CharCipher
import integrity.ClassLookup
import integrity.MessageManager
import integrity.VerificationStatus
import java.lang.reflect.Method

/**
 * The constructor stores stationAddress straight into the private backing field, so creating an
 * instance runs no check.
 */
class StoreResponseCache(
    var stationExternalId: String,
    var stationName: String,
    var stationCity: String,
    stationAddress: String,
    var stationPostalCode: String,
) {
    /**
     * equals, hashCode, toString, copy and component4 read this field directly, so only the public
     * getter triggers the check.
     */
    private var address: String = stationAddress

    // Runs the runtime integrity check each time the address is read.
    var stationAddress: String
        get() {
            // Both branches assign this array. Elements 0 and 1 are IntArrays, and their first
            // values are compared at the end.
            val counters: Array<*>
            // Used as the length seed for decodeFromData, so the decoded field name is 23 + 5 = 28
            // bytes long.
            val timeSeed: Byte = 23
            // Stays false only when a stored timestamp exists and is recent.
            var refresh = false
            try {
                // convertQuartSecToDecDegrees(0) yields 0.0, so the first lookup argument comes
                // out as 127.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val friction = ViewConfiguration.getScrollFriction()
                val stateClass = ClassLookup.lookup(
                    127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    4 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                ) as Class<*>
                // The field is read with a null receiver, so the timestamp is static and shared by
                // every instance.
                val lastCheck = stateClass.getField(
                    decodeFromData(timeSeed, (xorKey + 3).toByte(), (xorKey or 0xc).toByte())
                ).getLong(null)
                // A missing or stale timestamp forces a new check.
                if (lastCheck == -1L) {
                    refresh = true
                } else {
                    // PointF.length(0, 0) is 0, so the offset passed below is 0.
                    val length = PointF.length(0.0f, 0.0f)
                    val clockClass = Class.forName(
                        decryptChars(charArrayOf(), if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    )
                    val now = clockClass.getDeclaredMethod(
                        decryptChars(charArrayOf(), Color.argb(0, 0, 0, 0))
                    ).invoke(null) as Long
                    // For example, a stored 10,000 and a current 12,000 give 11,996 < 12,000, so
                    // the check runs again.
                    if (lastCheck + 1996L < now) {
                        refresh = true
                    }
                }
            } catch (e: Exception) {
                // Any reflective failure while reading the timestamp surfaces as a bare
                // RuntimeException without the original cause.
                throw RuntimeException()
            }
            if (!refresh) {
                val resultClass = ClassLookup.lookup(
                    Gravity.getAbsoluteGravity(0, 0) + 127,
                    View.MeasureSpec.getSize(0).toChar(),
                    3 - ExpandableListView.getPackedPositionGroup(0L),
                ) as Class<*>
                // The decode arguments match those used when the counters are stored, so this
                // reads the same static field.
                counters = resultClass.getField(
                    decodeFromData((-dataBytes[8]).toByte(), (xorKey or 0xc).toByte(), dataBytes[4])
                ).get(null) as Array<*>
            } else {
                val contextHolder = Class.forName(decryptChars(charArrayOf(), View.MeasureSpec.getSize(0)))
                val context = contextHolder.getMethod(
                    decryptChars(charArrayOf(), Process.myPid() shr 22)
                ).invoke(null) as Context?
                val appContext = context?.applicationContext ?: return address
                // The checker receives this instance and returns an Int that becomes the third
                // argument of the counter call.
                val checkValue = try {
                    val classSeed = (nameBytes[5] + 1).toByte()
                    val checkerClass = Class.forName(decodeFromNames(classSeed, classSeed, classSeed))
                    val methodSeed = (nameBytes[5] + 1).toByte()
                    val methodSeed2 = (-nameBytes[5]).toByte()
                    checkerClass.getMethod(
                        decodeFromNames(methodSeed, methodSeed2, methodSeed2),
                        Any::class.java,
                    ).invoke(null, this) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the checker's own exception.
                    throw e.cause ?: e
                }
                val seedText = decryptChars(charArrayOf(), Process.myTid() shr 22)
                counters = try {
                    // On a miss the method is resolved once and cached under the same key, so
                    // later reads skip the lookup.
                    var method = ClassLookup.methodCache.get(173352265)
                    if (method == null) {
                        val checkerClass = ClassLookup.lookup(
                            127 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            2 - TextUtils.indexOf("", '0', 0),
                        ) as Class<*>
                        val seed = (dataBytes[14] + 1).toByte()
                        method = checkerClass.getMethod(
                            decodeFromData(seed, seed, seed),
                            Context::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassLookup.methodCache.put(173352265, method)
                    }
                    (method as Method).invoke(null, appContext, seedText, checkValue, 1) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (counters[1] as IntArray)[0]
                (counters[0] as IntArray)[0]
                // getMirror('0') returns '0' (48) because it has no mirror, so the arguments
                // resolve to (127, 0, 3), the same class read in the cached branch.
                val resultClass = ClassLookup.lookup(
                    View.MeasureSpec.getSize(0) + 127,
                    AndroidCharacter.getMirror('0') - 48,
                    View.MeasureSpec.getSize(0) + 3,
                ) as Class<*>
                // The counters are stored before the timestamp. If this step throws, the old
                // timestamp remains and the next read refreshes again.
                resultClass.getField(
                    decodeFromData((-dataBytes[8]).toByte(), (xorKey or 0xc).toByte(), dataBytes[4])
                ).set(null, counters)
                // The clock value is fetched the same way as in the staleness test, so stored and
                // compared times come from one source.
                val now = try {
                    val clockClass = Class.forName(
                        decryptChars(charArrayOf(), ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    )
                    // With a positive timeout the expression is 1 - 1, giving offset 0.
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    clockClass.getDeclaredMethod(
                        decryptChars(charArrayOf(), 1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1))
                    ).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val stateClass = ClassLookup.lookup(
                    126 - TextUtils.indexOf("", '0'),
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 3,
                ) as Class<*>
                // Same field as the staleness read. Reads within the window after this take the
                // cached branch.
                stateClass.getField(
                    decodeFromData(timeSeed, (xorKey + 3).toByte(), (xorKey or 0xc).toByte())
                ).set(null, now)
            }
            val secondCount = (counters[1] as IntArray)[0]
            val firstCount = (counters[0] as IntArray)[0]
            // Equal counters end the check silently and the address is returned.
            if (firstCount != secondCount) {
                val status = VerificationStatus(firstCount, secondCount, 64)
                MessageManager.report(status)
                // Keeps the upper 32 bits of packedValue and sets bit 35. For example, an upper
                // half of 0x12 gives 0x800000012.
                val packedStatus = status.packedValue() shr 32 and 0xffffffffL or 0x800000000L
                // The result of the static read method serves as the receiver for the reporting
                // call below.
                val reporter = try {
                    var method = ClassLookup.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (
                            ClassLookup.lookup(
                                1677 - KeyEvent.keyCodeFromString(""),
                                AndroidCharacter.getMirror('0') + 64158,
                                23 - Gravity.getAbsoluteGravity(0, 0),
                            ) as Class<*>
                            ).getMethod("read")
                        ClassLookup.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val details = status.details
                try {
                    var method = ClassLookup.methodCache.get(-735957005)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (
                            ClassLookup.lookup(
                                1651 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 26,
                            ) as Class<*>
                            ).getMethod(
                                "RemoteActionCompatParcelizer",
                                Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                List::class.java,
                                String::class.java,
                            )
                        ClassLookup.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, 708281346, packedStatus, details, null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A mismatch is reported but does not block the read. The caller still gets the
            // address.
            return address
        }
        set(value) {
            // Writes bypass the check. Only reads run it.
            address = value
        }

    /**
     * The component functions follow constructor order. component4 reads the backing field, so
     * destructuring runs no check.
     */
    operator fun component1(): String = stationExternalId

    operator fun component2(): String = stationName

    operator fun component3(): String = stationCity

    operator fun component4(): String = address

    operator fun component5(): String = stationPostalCode

    /**
     * The default address comes from the backing field, so copying runs no check.
     */
    fun copy(
        stationExternalId: String = this.stationExternalId,
        stationName: String = this.stationName,
        stationCity: String = this.stationCity,
        stationAddress: String = this.address,
        stationPostalCode: String = this.stationPostalCode,
    ): StoreResponseCache =
        StoreResponseCache(stationExternalId, stationName, stationCity, stationAddress, stationPostalCode)

    /**
     * Compares all five fields. The address is compared through the backing field, so equality
     * tests run no check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreResponseCache) return false
        if (stationExternalId != other.stationExternalId) return false
        if (stationName != other.stationName) return false
        if (stationCity != other.stationCity) return false
        if (address != other.address) return false
        if (stationPostalCode != other.stationPostalCode) return false
        return true
    }

    /**
     * Combines the same five fields in the same order as equals with multiplier 31, so equal
     * records hash alike.
     */
    override fun hashCode(): Int =
        (((stationExternalId.hashCode() * 31 + stationName.hashCode()) * 31 + stationCity.hashCode()) * 31 +
            address.hashCode()) * 31 + stationPostalCode.hashCode()

    override fun toString(): String =
        "StoreResponseCache(stationExternalId=$stationExternalId, stationName=$stationName, " +
            "stationCity=$stationCity, stationAddress=$address, stationPostalCode=$stationPostalCode)"

    companion object {
        @JvmField
        val dataBytes = byteArrayOf()

        @JvmField
        val xorKey = 34

        @JvmField
        val checkTag = 203

        /**
         * Source table for decodeFromNames.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Used twice: XORed with a constant for the initial decrypt, and passed raw as the third
         * argument of each per-char call.
         */
        private val cipherKey: Long = -1461319595452530037L

        // Decrypts an encoded char array; the first four chars are the key block.
        private fun decryptChars(encrypted: CharArray, offset: Int): String {
            // The state carries position and previous between the loop and the reflective calls.
            val state = CharCipher()
            val chars = CharCipher.decrypt(cipherKey xor 0xa63dac03fae59bfL, encrypted, offset)
            state.position = 4
            while (state.position < chars.size) {
                state.previous = state.position - 4
                val index = state.position
                // Each char from index 4 on is XORed with key char position % 4. For example,
                // position 9 uses key char 1.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val previous = state.previous.toLong()
                val key = cipherKey
                val decoded = try {
                    var method = ClassLookup.methodCache.get(1555872303)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (
                            ClassLookup.lookup(
                                KeyEvent.normalizeMetaState(0) + 2859,
                                AndroidCharacter.getMirror('0') + 21712,
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 16,
                            ) as Class<*>
                            ).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ClassLookup.methodCache.put(1555872303, method)
                    }
                    (method as Method).invoke(null, mixed, previous, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char replaces the encrypted one in place.
                chars[index] = decoded
                try {
                    var method = ClassLookup.methodCache.get(1197229024)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (
                            ClassLookup.lookup(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1431,
                                Color.green(0).toChar(),
                                39 - ExpandableListView.getPackedPositionType(0L),
                            ) as Class<*>
                            ).getMethod("", Any::class.java, Any::class.java)
                        ClassLookup.methodCache.put(1197229024, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so the result has chars.size - 4 characters.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a string from running sums over dataBytes.
        private fun decodeFromData(lengthSeed: Byte, valueSeed: Byte, indexSeed: Byte): String {
            // The first output byte is 119 - valueSeed. Each later byte adds the next source byte
            // to the running value.
            var value = 119 - valueSeed
            // lengthSeed must be above -5 so the output has at least one byte. For example, a seed
            // of 0 gives 5 bytes.
            val length = lengthSeed + 5
            val source = dataBytes
            // index is incremented before its first read, so the first source byte used is at 50 -
            // indexSeed.
            var index = 49 - indexSeed
            val out = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (source == null) {
                value = last + index
                pos = -1
            }
            while (true) {
                pos++
                out[pos] = value.toByte()
                index++
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = source[index] + value
            }
        }

        // Builds a string from running sums over nameBytes.
        private fun decodeFromNames(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte): String {
            // lengthSeed must be below 4 for a positive length. For example, a seed of 1 gives 12
            // bytes.
            val length = 16 - lengthSeed * 4
            val source = nameBytes
            // The first output byte is 106 - valueSeed. Each later one adds the next source byte
            // plus 2.
            var value = 106 - valueSeed
            // Unlike decodeFromData, the index is read before it is incremented, so the first
            // source byte used is at 19 - 15 * indexSeed.
            var index = 19 - indexSeed * 15
            val out = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (source == null) {
                pos = 0
                value = index++ + last + 2
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                val next = source[index]
                index++
                value = value + next + 2
            }
        }
    }
}

/*
 * Holds one partner offer read from JSON, with hand-written data-class members that all use the
 * raw stored currency. Reading the public currency property first runs a check. It decides from a
 * cached static timestamp whether cached results can be reused. If not, it rebuilds them through
 * reflective calls that need an application Context, then writes the results and a fresh timestamp
 * back to static fields. When the two integers in the results differ, it dispatches a
 * VerificationStatus and passes it on through two more reflective calls. Companion helpers build
 * the class and member name strings that the getter resolves, and return each one through a
 * one-slot array.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.ClassResolver
import com.google.gson.annotations.SerializedName as JsonField
import runtime.MessageManager
import runtime.ReadState
import runtime.VerificationStatus

class AllPartnerOffer(
    @field:JsonField(value = "value") val value: String? = null,
    @field:JsonField(value = "pointsRequired") val pointsRequired: String? = null,
    @field:JsonField(value = "currency") private val currencyField: String? = null,
    @field:JsonField(value = "partner") val partner: String? = null,
    @field:JsonField(value = "pointBalance") val pointBalance: Int? = null,
    @field:JsonField(value = "redeemable") val redeemable: Boolean? = null,
    @field:JsonField(value = "offer") val offer: String? = null,
    @field:JsonField(value = "loyaltyId") var loyaltyId: String? = null
) {
    /**
     * Returns the currency. On the way it reads the cached integrity state, rebuilds it when
     * it is missing or stale, and reports when its two values differ.
     */
    val currency: String?
        get() {
            // True means the cached results must be rebuilt. That happens when the stored
            // timestamp is still -1, or when the current value returned by a resolved no-argument
            // static method has moved more than 1923 past it.
            val needsRefresh = try {
                val i = 175 - AndroidCharacter.getMirror('0').code
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val c = ClassResolver.write(
                    i,
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                    -16777213 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val b = (encodedBytes[14] + 1).toByte()
                val b1 = encodedBytes[2]
                val b2 = encodedBytes[14]
                val os1 = arrayOfNulls<Any>(1)
                setCurrency(b, b1, b2.toInt(), os1)
                val l = c.getField(os1[0] as String).getLong(null)
                // -1 is treated as "never stored", which forces a refresh on the first access.
                if (l == -1L) {
                    true
                } else {
                    val cs = charArrayOf()
                    val i1 = 22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val os2 = arrayOfNulls<Any>(1)
                    read(cs, i1, os2)
                    val c1 = Class.forName(os2[0] as String)
                    val cs1 = charArrayOf()
                    val i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 16
                    val os3 = arrayOfNulls<Any>(1)
                    read(cs1, i2, os3)
                    // For example, a stored 1000 and a current 3000 give 2923 < 3000, so a refresh
                    // runs. A current 2500 gives no refresh, and the cached array is reused.
                    l + 1923L < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Every failure while checking, including a missing field or method, becomes a
                // bare RuntimeException with no cause attached.
                throw RuntimeException()
            }
            val results: Array<Any?>
            if (!needsRefresh) {
                val c = ClassResolver.write(
                    127 - TextUtils.getCapsMode("", 0, 0),
                    KeyEvent.keyCodeFromString("").toChar(),
                    3 - View.MeasureSpec.getSize(0)
                ) as Class<*>
                val bs = encodedBytes
                val b = bs[5]
                val b1 = bs[31]
                val os1 = arrayOfNulls<Any>(1)
                setCurrency(b, (b.toInt() or 0x26).toByte(), b1.toInt(), os1)
                @Suppress("UNCHECKED_CAST")
                results = c.getField(os1[0] as String).get(null) as Array<Any?>
            } else {
                // Refresh path: a Context is fetched from a no-argument static method on a class
                // resolved by name, then narrowed to its application context.
                val cs = charArrayOf()
                val i = 26 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val os1 = arrayOfNulls<Any>(1)
                read(cs, i, os1)
                val c = Class.forName(os1[0] as String)
                val cs1 = charArrayOf()
                val length = PointF.length(0.0f, 0.0f)
                val i1 = 18 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val os2 = arrayOfNulls<Any>(1)
                read(cs1, i1, os2)
                var context = c.getMethod(os2[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a Context no check can run, so the stored currency is returned at once.
                // No results are written and no mismatch is reported.
                if (context == null) {
                    return currencyField
                }
                // This is an integer computed by a resolved static method that receives this offer
                // as its only argument. It is passed on as the third argument of the results call.
                val intValue: Int = try {
                    val os3 = arrayOf<Any?>(this)
                    val b = (decodeKey[8] + 1).toByte()
                    val b1 = (decodeKey[5] - 1).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    read(b, b1.toInt(), b1.toInt(), os4)
                    val c1 = Class.forName(os4[0] as String)
                    val b2 = (-decodeKey[5]).toByte()
                    val b3 = decodeKey[5]
                    val os5 = arrayOfNulls<Any>(1)
                    read(b2, (b2 + 1).toByte().toInt(), b3.toInt(), os5)
                    c1.getMethod(os5[0] as String, Any::class.java).invoke(null, *os3) as Int
                } catch (th: Throwable) {
                    // Reflection wraps errors from the called method. Rethrowing the cause lets
                    // the original exception reach the caller, and the same unwrapping follows
                    // each reflective call below.
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw th
                    }
                }
                val cs2 = charArrayOf()
                val i2 = 64 - (ViewConfiguration.getEdgeSlop() shr 16)
                val os3 = arrayOfNulls<Any>(1)
                read(cs2, i2, os3)
                val s = os3[0] as String
                // The call receives context, the decoded string s, intValue and 1, in that order,
                // and must return an array. Slots 0 and 1 of that array must hold IntArrays.
                results = try {
                    val os4 = arrayOfNulls<Any>(4)
                    os4[3] = 1
                    os4[2] = intValue
                    os4[1] = s
                    os4[0] = context
                    // The resolved Method is kept in ClassResolver.methodCache under a fixed
                    // integer key, so the class lookup and name building run only on the first
                    // miss.
                    var o1 = ClassResolver.methodCache.get(173352265)
                    if (o1 == null) {
                        val i3 = 175 - AndroidCharacter.getMirror('0').code
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val c1 = ClassResolver.write(
                            i3,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2
                        ) as Class<*>
                        val b = (decodeSalt + 4).toByte()
                        val b1 = (encodedBytes[14] + 1).toByte()
                        val os5 = arrayOfNulls<Any>(1)
                        setCurrency(b, b1, (b1.toInt() or 0x2d).toByte().toInt(), os5)
                        o1 = c1.getMethod(os5[0] as String, Context::class.java, String::class.java, Integer.TYPE, Integer.TYPE)
                        ClassResolver.methodCache.put(173352265, o1)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (o1 as Method).invoke(null, *os4) as Array<Any?>
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw th
                    }
                }
                val i3 = (results[1] as IntArray)[0]
                val i4 = (results[0] as IntArray)[0]
                val c1 = ClassResolver.write(
                    127 - (android.os.Process.myPid() shr 22),
                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3
                ) as Class<*>
                val bs = encodedBytes
                val b = bs[5]
                val b1 = bs[31]
                val os4 = arrayOfNulls<Any>(1)
                setCurrency(b, (b.toInt() or 0x26).toByte(), b1.toInt(), os4)
                // The new results replace the static array, so later accesses that skip the
                // refresh compare these same values.
                c1.getField(os4[0] as String).set(null, results)
                val longValue: Long = try {
                    val cs3 = charArrayOf()
                    val i5 = 21 - ImageFormat.getBitsPerPixel(0)
                    val os5 = arrayOfNulls<Any>(1)
                    read(cs3, i5, os5)
                    val c2 = Class.forName(os5[0] as String)
                    val cs4 = charArrayOf()
                    val i6 = KeyEvent.normalizeMetaState(0) + 15
                    val os6 = arrayOfNulls<Any>(1)
                    read(cs4, i6, os6)
                    c2.getDeclaredMethod(os6[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val l: Long? = longValue
                val c2 = ClassResolver.write(
                    (KeyEvent.getMaxKeyCode() shr 16) + 127,
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    View.getDefaultSize(0, 0) + 3
                ) as Class<*>
                val bs1 = encodedBytes
                val b2 = (bs1[14] + 1).toByte()
                val b3 = bs1[2]
                val b4 = bs1[14]
                val os5 = arrayOfNulls<Any>(1)
                setCurrency(b2, b3, b4.toInt(), os5)
                c2.getField(os5[0] as String).set(null, l)
            }
            // Both paths end here with results in hand. The check compares only the first element
            // of each IntArray.
            val i = (results[1] as IntArray)[0]
            val i1 = (results[0] as IntArray)[0]
            if (i1 != i) {
                // The mismatch is dispatched through MessageManager before the reporting calls
                // below. If either call throws, the dispatch has already happened.
                val status = VerificationStatus(i1, i, 64)
                MessageManager.dispatch(status)
                // This keeps the upper 32 bits of packedCode and sets bit 35. For example, a
                // packedCode of 0x0000000500000007 gives 5, and then 0x800000005.
                val l = ((status.packedCode() shr 32) and 0xffffffffL) or 0x800000000L
                // The no-argument static method named "read" returns the object that becomes the
                // receiver of the invoke at the end of the next block.
                val o1 = try {
                    var o2 = ClassResolver.methodCache.get(-1673901625)
                    if (o2 == null) {
                        o2 = (ClassResolver.write(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1677,
                            (64206 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 24
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, o2)
                    }
                    (o2 as Method).invoke(null)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw th
                    }
                }
                val write: List<String> = status.write
                try {
                    // The arguments are, in order, a fixed integer, the packed code l, the status
                    // list, and null for the String parameter.
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = null
                    os1[2] = write
                    os1[1] = l
                    os1[0] = 1478934419
                    var o2 = ClassResolver.methodCache.get(-735957005)
                    if (o2 == null) {
                        o2 = (ClassResolver.write(
                            1650 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            26 - Color.alpha(0)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Integer.TYPE,
                            java.lang.Long.TYPE,
                            List::class.java,
                            String::class.java
                        )
                        ClassResolver.methodCache.put(-735957005, o2)
                    }
                    (o2 as Method).invoke(o1, *os1)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw th
                    }
                }
            }
            // The stored currency is returned whether or not a mismatch was reported. The check
            // changes shared static state and reports, but never changes the returned value.
            return currencyField
        }

    /**
     * Components follow constructor order, so destructuring yields value, pointsRequired,
     * currency, partner, pointBalance, redeemable, offer, loyaltyId.
     */
    operator fun component1(): String? = value

    operator fun component2(): String? = pointsRequired

    /**
     * This reads the raw field directly, so destructuring never runs the check in the currency
     * getter.
     */
    operator fun component3(): String? = currencyField

    operator fun component4(): String? = partner

    operator fun component5(): Int? = pointBalance

    operator fun component6(): Boolean? = redeemable

    operator fun component7(): String? = offer

    operator fun component8(): String? = loyaltyId

    /**
     * Every parameter defaults to the current field, and currency defaults to the raw field.
     * Copying therefore never triggers the getter's check.
     */
    fun copy(
        value: String? = this.value,
        pointsRequired: String? = this.pointsRequired,
        currency: String? = this.currencyField,
        partner: String? = this.partner,
        pointBalance: Int? = this.pointBalance,
        redeemable: Boolean? = this.redeemable,
        offer: String? = this.offer,
        loyaltyId: String? = this.loyaltyId
    ): AllPartnerOffer = AllPartnerOffer(value, pointsRequired, currency, partner, pointBalance, redeemable, offer, loyaltyId)

    /**
     * Two offers are equal only when all eight stored fields are equal. The comparison uses the
     * raw currency field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AllPartnerOffer) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (pointsRequired != other.pointsRequired) {
            return false
        }
        if (currencyField != other.currencyField) {
            return false
        }
        if (partner != other.partner) {
            return false
        }
        if (pointBalance != other.pointBalance) {
            return false
        }
        if (redeemable != other.redeemable) {
            return false
        }
        if (offer != other.offer) {
            return false
        }
        if (loyaltyId != other.loyaltyId) {
            return false
        }
        return true
    }

    /**
     * The fields are combined in constructor order with multiplier 31, and a null field adds 0.
     * Equal offers by equals() therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = result * 31 + (pointsRequired?.hashCode() ?: 0)
        result = result * 31 + (currencyField?.hashCode() ?: 0)
        result = result * 31 + (partner?.hashCode() ?: 0)
        result = result * 31 + (pointBalance?.hashCode() ?: 0)
        result = result * 31 + (redeemable?.hashCode() ?: 0)
        result = result * 31 + (offer?.hashCode() ?: 0)
        result = result * 31 + (loyaltyId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the raw currency field, so logging an offer never triggers the getter's check.
     */
    override fun toString(): String =
        "AllPartnerOffer(value=$value, pointsRequired=$pointsRequired, currency=$currencyField, partner=$partner, " +
            "pointBalance=$pointBalance, redeemable=$redeemable, offer=$offer, loyaltyId=$loyaltyId)"

    /**
     * All state here is static and shared by every instance. The getter reads and writes it on
     * each access without synchronization.
     */
    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val decodeSalt = 19
        private var decodeKey: ByteArray = byteArrayOf()
        @JvmField
        val decodeShift = 168
        /**
         * These four chars are the round keys for the pair-decoding read. Two are used when
         * updating the first char of a pair, and two when updating the second.
         */
        private var secondMixKey = '\u8179'
        private var firstShiftKey = '\u2de5'
        private var secondShiftKey = '\uc669'
        private var firstMixKey = '\u43d7'

        /** Decrypts [cs] in two-char blocks over 16 rounds and stores the first [i] chars in os[0]. */
        private fun read(cs: CharArray, i: Int, os: Array<Any?>) {
            val state = ReadState()
            val cs1 = CharArray(cs.size)
            state.write = 0
            val cs2 = CharArray(2)
            // The loop ends only when state.write reaches cs.size. The only step that receives
            // state is the reflective call after each pair, so that call must move state.write
            // forward.
            while (state.write < cs.size) {
                cs2[0] = cs[state.write]
                cs2[1] = cs[state.write + 1]
                // This per-pair round value starts at 58224 and drops by 40503 after each of the
                // 16 rounds. It stays within Int range, ending at -589824.
                var i1 = 58224
                for (i2 in 0 until 16) {
                    val c = cs2[1]
                    // Only the low 16 bits of the XOR with the long constant survive
                    // toInt().toChar(). The key therefore contributes a 16-bit value that is added
                    // to the shifted char.
                    val i3 = (cs2[0].code + i1) xor
                        ((cs2[0].code shl 4) + (firstShiftKey.code.toLong() xor 0xe0c793687775c006uL.toLong()).toInt().toChar().code)
                    val i4 = cs2[0].code ushr 5
                    val c1 = firstMixKey
                    // The new second char of the pair comes from a resolved four-int static
                    // method. It receives the old second char, the mixed value, the shifted first
                    // char and the mix key.
                    val charValue: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = c1.code
                        os1[2] = i4
                        os1[1] = i3
                        os1[0] = c.code
                        var o1 = ClassResolver.methodCache.get(2145744258)
                        if (o1 == null) {
                            val i5 = 1878 - TextUtils.lastIndexOf("", '0', 0)
                            val c2 = (ImageFormat.getBitsPerPixel(0) + 54228).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            o1 = (ClassResolver.write(
                                i5,
                                c2,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 35
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ClassResolver.methodCache.put(2145744258, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        } else {
                            throw th
                        }
                    }
                    cs2[1] = charValue
                    val c2 = cs2[0]
                    // This is the mirror step. It uses the freshly updated second char to replace
                    // the first char, with the other shift and mix keys.
                    val i5 = (cs2[1].code + i1) xor
                        ((cs2[1].code shl 4) + (secondShiftKey.code.toLong() xor 0xe0c793687775c006uL.toLong()).toInt().toChar().code)
                    val i6 = cs2[1].code ushr 5
                    val c3 = secondMixKey
                    val charValue1: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = c3.code
                        os1[2] = i6
                        os1[1] = i5
                        os1[0] = c2.code
                        var o1 = ClassResolver.methodCache.get(2145744258)
                        if (o1 == null) {
                            o1 = (ClassResolver.write(
                                1879 - TextUtils.getTrimmedLength(""),
                                (54227 - View.resolveSize(0, 0)).toChar(),
                                36 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ClassResolver.methodCache.put(2145744258, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        } else {
                            throw th
                        }
                    }
                    cs2[0] = charValue1
                    i1 -= 40503
                }
                // The result pair is written back at the same offset, so the output has the same
                // length as cs.
                cs1[state.write] = cs2[0]
                cs1[state.write + 1] = cs2[1]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = state
                    os1[0] = state
                    var o1 = ClassResolver.methodCache.get(-906910401)
                    if (o1 == null) {
                        o1 = (ClassResolver.write(
                            TextUtils.indexOf("", "") + 2206,
                            (35267 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            Color.argb(0, 0, 0, 0) + 16
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-906910401, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw th
                    }
                }
            }
            // Only the first i chars are kept, so i must lie between 0 and cs.size.
            os[0] = String(cs1, 0, i)
        }

        /** Builds a string from [encodedBytes] and stores it in os[0]. */
        private fun setCurrency(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            // The output length is 28 - b and the first byte is 119 - b1. Reading starts at offset
            // i + 5, because i1 is incremented before each read.
            var i1 = i + 4
            val bs = encodedBytes
            val i2 = 28 - b
            var i3 = 119 - b1
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            var i5: Int
            if (bs == null) {
                i3 = i4 + i1
                i5 = 0
            } else {
                i5 = 0
            }
            // Each byte after the first is the previous one plus the next table byte, truncated to
            // a byte. For example, b=25, b1=100 and i=0 give three bytes: 19, then 19+bs[5], then
            // that sum plus bs[6].
            while (true) {
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char 0-255 with the same unsigned value. If b is 28 or more, the array is
                    // empty or negative in size and this method throws.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1++
                val b2 = bs[i1]
                i5++
                i3 += b2
            }
        }

        /** Builds a string from [decodeKey] and stores it in os[0]. */
        private fun read(b: Byte, i: Int, i1: Int, os: Array<Any?>) {
            // The output length is 16 - 2i and the first byte is 106 - i1. The table index starts
            // at b + 4 and is incremented before each read, so the first byte read is decodeKey[b
            // + 5].
            val i2 = 16 - i * 2
            val bs = decodeKey
            var i3 = b + 4
            var i4 = 106 - i1
            val bs1 = ByteArray(i2)
            val i5 = i2 - 1
            var i6: Int
            if (bs == null) {
                i4 = i3 - i5 + 2
                i6 = 0
            } else {
                i6 = 0
            }
            // Each following byte is the previous value minus the next table byte plus 2. For
            // example, i=5 gives six bytes, built from decodeKey[b+5] through decodeKey[b+9].
            while (true) {
                bs1[i6] = i4.toByte()
                if (i6 == i5) {
                    // Bytes map to chars the same way as in setCurrency. If i is 8 or more, the
                    // length is zero or negative and this method throws.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i3++
                i6++
                i4 = i4 - bs[i3] + 2
            }
        }
    }
}

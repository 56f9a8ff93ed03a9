/*
 * Fetches, unlinks and inspects loyalty cards through a remote service, and keeps a locally stored
 * set of card numbers linked to other accounts. Before building its request, getLinkedCards runs a
 * reflective check: it reuses a cached state array unless its stored value is -1 or out of range,
 * recomputes and stores it otherwise, and reports through TamperReporter when the array's two int
 * entries differ. The private decode helpers build the field, method and class names those
 * reflective calls need from encodedBytes, cipherTable and character data. seedValue, set by
 * initSeed from the init block, feeds decodeChars and must be set before any decoding. The
 * remaining helpers read response fields or update the stored card set via PreferenceStore.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.ApiClientFactory as ServiceFactory
import com.bp.mobile.bpme.commonlibrary.api.model.GetLinkedCardsResponse
import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCard
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.SfID
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.GetLinkedCardsRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.LinkedCardRequestBody
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.RemovePrimaryBPmeCCardLinkRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.RemovePrimaryBPmeCCardLinkResponse
import io.reactivex.Single
import java.lang.reflect.Method
import java.util.LinkedHashSet

object HttpResponse {
    /**
     * Stays zero until initSeed runs. decodeChars XORs it with a constant to prepare its
     * characters and passes it unchanged to every per-character call.
     */
    private var seedValue: Long = 0

    @JvmField
    val encodedBytes: ByteArray = ByteArray(0)

    @JvmField
    val encodedBlockSize: Int = 124
    /**
     * Source table for decodeCipherString; byte 5 also supplies the arguments that getLinkedCards
     * passes to that decoder.
     */
    private var cipherTable: ByteArray = ByteArray(0)

    @JvmField
    val blockOffset: Int = 120

    /**
     * Runs on first access to the object, so seedValue is set before any method can reach
     * decodeChars.
     */
    init {
        initSeed()
    }

  /**
   * The response passes both filters only when responseStatus is true and errorCode equals the
   * string checked by isNotFastlinkedError; isEmpty then turns the resulting Maybe into a Single
   * that emits false when the response passed and true when either filter dropped it.
   */
  @JvmStatic
  fun removePrimaryLinkedCard(loyaltyId: String, cardNumber: String): Single<Boolean> {
        return (ServiceFactory.createService(
            HttpRequestRetryPolicy::class.java,
            "https://loyalty-api.example/loyalty/xapi/v1/",
            false, 0L, true, false, false, null, 236,
        ) as HttpRequestRetryPolicy)
            .removePrimaryBPmeCCardLink(RemovePrimaryBPmeCCardLinkRequest(LinkedCardRequestBody(loyaltyId, cardNumber)))
            .filter { it.responseDetails?.responseStatus == true }
            .filter { isNotFastlinkedError(it) }
            .isEmpty()

    }

    /**
     * The labelled do-while(false) blocks act as jumps: break@staleState goes to recomputing the
     * state, break@cachedState skips recomputing and goes to the comparison, and
     * break@integrityCheck skips both and goes straight to the request.
     */
    fun getLinkedCards(context: Context): Single<GetLinkedCardsResponse> {
        // Uses the state array cached in a reflected field unless its stored time is unset or expired;
        // otherwise it is recomputed and stored again. Differing values in the state get reported.
        integrityCheck@ do {
            var os: Array<Any?>
            cachedState@ do {
                var b: Byte
                staleState@ do {
                    val l: Long
                    val longValue: Long
                    try {
                        val c = ReflectionCache.loadClass(
                            127 - (android.os.Process.myTid() shr 22),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                        ) as Class<*>
                        val b1 = encodedBytes[14]
                        val b2 = (-encodedBytes[51]).toByte()
                        b = 23.toByte()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeBytes(b1.toInt(), b2.toInt(), b.toShort(), os1)
                        val l1 = c.getField(os1[0] as String).getLong(null)
                        // A stored value of -1 means nothing has been cached yet, so the state is
                        // always recomputed.
                        if (l1 == -1L) {
                            break@staleState
                        }
                        // The cached state is reused while the stored value plus 1942 is at least
                        // the new reading, e.g. stored 1000 with reading 2500 reuses it, while a
                        // reading of 3000 recomputes it.
                        l = l1 + 1942L
                        val cs = charArrayOf()
                        val i = (android.os.Process.getThreadPriority(0) + 20) shr 6
                        val os2 = arrayOfNulls<Any>(1)
                        decodeChars(cs, i, os2)
                        val c1 = Class.forName(os2[0] as String)
                        val cs1 = charArrayOf()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val i1 = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                        val os3 = arrayOfNulls<Any>(1)
                        decodeChars(cs1, i1, os3)
                        // Reads a long from a static no-argument method whose class and method
                        // names both come from decodeChars.
                        longValue = c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        // Any failure in these reflective reads becomes a RuntimeException with no
                        // cause or message.
                        throw RuntimeException()
                    }
                    if (l >= longValue) {
                        val c = ReflectionCache.loadClass(
                            127 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                        ) as Class<*>
                        val bs = encodedBytes
                        val b1 = bs[31]
                        val b2 = (bs[14] + 1).toByte()
                        val b3 = (-bs[8]).toByte()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeBytes(b1.toInt(), b2.toInt(), b3.toShort(), os1)
                        // Same field that is written back on the recompute path, so both paths
                        // leave os holding the current state array.
                        os = c.getField(os1[0] as String).get(null) as Array<Any?>
                        break@cachedState
                    }
                } while (false)
                // A null application context skips the whole check, and the request below still
                // runs.
                val applicationContext: Context?
                if (context != null) {
                    applicationContext = context.applicationContext
                } else {
                    applicationContext = context
                }
                if (applicationContext == null) {
                    break@integrityCheck
                }
                val intValue: Int
                try {
                    val os1 = arrayOf<Any?>(this)
                    val b1 = (cipherTable[5] + 1).toByte()
                    val b2 = b1
                    val os2 = arrayOfNulls<Any>(1)
                    decodeCipherString(b1, b2.toInt(), (b2.toInt() or 0xe).toByte(), os2)
                    val c = Class.forName(os2[0] as String)
                    val b3 = (-cipherTable[5]).toByte()
                    val b4 = cipherTable[5]
                    val os3 = arrayOfNulls<Any>(1)
                    decodeCipherString(b3, (b3 - 1).toByte().toInt(), b4, os3)
                    // Passes this object to a reflected static method and keeps its Int result as
                    // one argument for computing the new state.
                    intValue = c.getMethod(os3[0] as String, Any::class.java).invoke(null, *os1) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause lets
                    // callers see the original exception rather than the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val cs = charArrayOf()
                val uptimeMillis = SystemClock.uptimeMillis()
                val i = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                val os1 = arrayOfNulls<Any>(1)
                decodeChars(cs, i, os1)
                val s = os1[0] as String
                try {
                    val os2 = arrayOfNulls<Any>(4)
                    os2[3] = 1
                    os2[2] = intValue
                    os2[1] = s
                    os2[0] = applicationContext
                    // The Method is looked up once and then stored in ReflectionCache.methodCache
                    // under a fixed key; every other reflected call in this object caches the same
                    // way.
                    var o1 = ReflectionCache.methodCache.get(173352265)
                    if (o1 == null) {
                        val c = ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 127,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            2 - TextUtils.indexOf("", '0', 0, 0),
                        ) as Class<*>
                        val b1 = (encodedBytes[16] + 1).toByte()
                        val b2 = (encodedBytes[14] + 1).toByte()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeBytes(b1.toInt(), (b1 + 1).toByte().toInt(), b2.toShort(), os3)
                        o1 = c.getMethod(
                            os3[0] as String,
                            Context::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(173352265, o1)
                    }
                    // The returned array must hold IntArray values at indices 0 and 1; only their
                    // first elements are used, for the comparison below.
                    os = (o1 as Method).invoke(null, *os2) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i1 = (os[1] as IntArray)[0]
                val i2 = (os[0] as IntArray)[0]
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val c = ReflectionCache.loadClass(
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 126,
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    3 - (ViewConfiguration.getEdgeSlop() shr 16),
                ) as Class<*>
                val bs = encodedBytes
                val b1 = bs[31]
                val b2 = (bs[14] + 1).toByte()
                val b3 = (-bs[8]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeBytes(b1.toInt(), b2.toInt(), b3.toShort(), os2)
                // Stores the fresh array in the field that the cached path reads, so the next call
                // within range can reuse it.
                c.getField(os2[0] as String).set(null, os)
                val longValue: Long
                try {
                    val cs1 = charArrayOf()
                    val i3 = -1 - TextUtils.indexOf("", '0')
                    val os3 = arrayOfNulls<Any>(1)
                    decodeChars(cs1, i3, os3)
                    val c1 = Class.forName(os3[0] as String)
                    val cs2 = charArrayOf()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i4 = if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
                    val os4 = arrayOfNulls<Any>(1)
                    decodeChars(cs2, i4, os4)
                    longValue = c1.getDeclaredMethod(os4[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The raw reading is stored, without the 1942 offset, so the next call's check
                // compares against stored value plus 1942 again.
                val l = longValue
                val i3 = 127 - KeyEvent.getDeadChar(0, 0)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val c1 = ReflectionCache.loadClass(
                    i3,
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
                ) as Class<*>
                val bs1 = encodedBytes
                val b4 = bs1[14]
                val b5 = (-bs1[51]).toByte()
                val os3 = arrayOfNulls<Any>(1)
                // Uses the same arguments as the first field read, including b from above, so the
                // value goes back into the field that was checked for -1.
                decodeBytes(b4.toInt(), b5.toInt(), b.toShort(), os3)
                c1.getField(os3[0] as String).set(null, l)
            } while (false)
            val i = (os[1] as IntArray)[0]
            val i1 = (os[0] as IntArray)[0]
            // Equal entries mean nothing is reported; differing entries build a TamperReport from
            // both values.
            if (i1 != i) {
                val status = TamperReport(i1, i, 64)
                TamperReporter.report(status)
                // Keeps the upper 32 bits of packedValue and sets bit 35, e.g. packedValue
                // 0x0000000500000000 gives 0x800000005.
                val l = ((status.packedValue() shr 32) and 0xffffffffL) or 0x800000000L
                val o1: Any?
                try {
                    var o2 = ReflectionCache.methodCache.get(-1673901625)
                    if (o2 == null) {
                        val i2 = View.getDefaultSize(0, 0) + 1677
                        val c = (MotionEvent.axisFromString("") + 64207).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        o2 = (ReflectionCache.loadClass(
                            i2,
                            c,
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 23,
                        ) as Class<*>).getMethod("read")
                        ReflectionCache.methodCache.put(-1673901625, o2)
                    }
                    // The object returned by the static read method is the receiver for the call
                    // below.
                    o1 = (o2 as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details: List<String> = status.details
                try {
                    // Arguments in order: a fixed int, the packed long, the report's details list
                    // and a null string.
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = null
                    os1[2] = details
                    os1[1] = l
                    os1[0] = -1483335128
                    var o2 = ReflectionCache.methodCache.get(-735957005)
                    if (o2 == null) {
                        o2 = (ReflectionCache.loadClass(
                            1651 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 27,
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java,
                        )
                        ReflectionCache.methodCache.put(-735957005, o2)
                    }
                    (o2 as Method).invoke(o1, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        } while (false)
      // Runs whatever the check above found; on success the returned cards, which may be null, go
      // to CardCache.
      return (ServiceFactory.createService(
          HttpRequestRetryPolicy::class.java,
          "https://loyalty-api.example/loyalty/xapi/v1/",
          false, 0L, false, false, false, null, 252,
      ) as HttpRequestRetryPolicy)
          .getLinkedCards(GetLinkedCardsRequest(SfID(Interaction.toSfId(context))))
          .doOnSuccess { response -> CardCache.updateCards(response.linkedCardList?.linkedCards) }
    }


    /**
     * A missing stored set is replaced by an empty LinkedHashSet, and every entry equal to cardId
     * is removed before the set is written back.
     */
    @JvmStatic
    fun removeOtherAccountCard(context: Context,cardId: String) {
        val cardNumbers = if (PreferenceStore.getStringSet(context,"cards_linked_to_other_account") != null) {
            PreferenceStore.getStringSet(context,"cards_linked_to_other_account")
        } else {
            LinkedHashSet<String>()
        }
        cardNumbers.removeIf { str -> str == cardId }
        PreferenceStore.putStringSet(context,"cards_linked_to_other_account", cardNumbers)
    }

    /**
     * Because the value is a set, adding a cardId that is already stored leaves the contents
     * unchanged; the set is written back either way.
     */
    @JvmStatic
    fun addOtherAccountCard(context: Context,cardId: String) {
        val cardNumbers = if (PreferenceStore.getStringSet(context,"cards_linked_to_other_account") != null) {
            PreferenceStore.getStringSet(context,"cards_linked_to_other_account")
        } else {
            LinkedHashSet<String>()
        }
        cardNumbers.add(cardId)
        PreferenceStore.putStringSet(context,"cards_linked_to_other_account", cardNumbers)
    }

    /**
     * A null card list or a null status both count as failure; only an exact true succeeds.
     */
    @JvmStatic
    fun isLinkedCardsSuccess(response: GetLinkedCardsResponse): Boolean {
        return response.linkedCardList?.responseStatus == true
    }

    /**
     * Returns true only when the error code equals this string; a null responseDetails gives
     * false.
     */
    @JvmStatic
    fun isNotFastlinkedError(response: RemovePrimaryBPmeCCardLinkResponse): Boolean {
        return response.responseDetails?.errorCode == "LOYALTY_ID_NOT_FASTLINKED"
    }

  /**
   * Inverts the card's fastLink flag, so only cards without a fast link give true.
   */
  @JvmStatic
  fun isNotFastLinked(card: LinkedCard): Boolean {
        return !card.fastLink
    }

  /**
   * Returns null when the response has no card list.
   */
  @JvmStatic
  fun getCardsList(response: GetLinkedCardsResponse): List<LinkedCard>? {
        return response.linkedCardList?.linkedCards
    }

    /**
     * Returns the earliest match when loyalty IDs repeat, and throws NoSuchElementException when
     * none match.
     */
    @JvmStatic
    fun findCardByLoyaltyId(loyaltyId: String, cards: List<LinkedCard>): LinkedCard {
      return cards.first { card -> card.loyaltyId == loyaltyId }
    }

    // Decodes a string from the encoded character data, one character per reflected call.
    private fun decodeChars(encoded: CharArray, seed: Int, result: Array<Any?>) {
        val cursor = CipherState()
        // The first four prepared characters act as a repeating key; only the characters after
        // them are decoded and returned.
        val chars = CipherState.prepare(seedValue xor 0xa63dac03fae59bfL, encoded, seed)
        cursor.position = 4
        // The loop never advances position itself; it ends only because the second reflected call,
        // which receives the cursor, moves it forward.
        while (cursor.position < chars.size) {
            cursor.offset = cursor.position - 4
            val index = cursor.position
            // Each character is XORed with key character position % 4, e.g. position 6 uses key
            // character 2, before the reflected call turns it into the output character.
            val l = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
            val l1 = cursor.offset.toLong()
            val l2 = seedValue
            val charValue: Char
            try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = l2
                os1[1] = l1
                os1[0] = l
                var o1 = ReflectionCache.methodCache.get(1555872303)
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass(
                        View.getDefaultSize(0, 0) + 2859,
                        (TextUtils.indexOf("", "", 0) + 21760).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 17,
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                    )
                    ReflectionCache.methodCache.put(1555872303, o1)
                }
                charValue = (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[index] = charValue
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = cursor
                os1[0] = cursor
                var o1 = ReflectionCache.methodCache.get(1197229024)
                if (o1 == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    o1 = (ReflectionCache.loadClass(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1430,
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        Color.red(0) + 39,
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1197229024, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Drops the four key characters, e.g. a 10-character prepared array yields a 6-character
        // string.
        result[0] = String(chars, 4, chars.size - 4)
    }

    // Decodes a string from encodedBytes.
    private fun decodeBytes(indexStart: Int, valueStart: Int, lengthBase: Short, result: Array<Any?>) {
        // Output length is lengthBase + 5, e.g. lengthBase 23 decodes 28 bytes.
        val length = lengthBase + 5
        val table = encodedBytes
        var index = indexStart + 4
        var value = valueStart + 73
        val decoded = ByteArray(length)
        val last = length - 1
        var position: Int
        if (table == null) {
            value = index + last
            position = 0
        } else {
            position = 0
        }
        // Writes the current value first, then adds the next table byte, so the first byte is
        // valueStart + 73 and the table is read from indexStart + 5 through indexStart + length +
        // 3.
        while (true) {
            decoded[position] = value.toByte()
            index++
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // from 0 to 255, with negative bytes mapping to 128 to 255.
                result[0] = java.lang.String(decoded, 0)
                return
            }
            position++
            value = table[index] + value
        }
    }

    @JvmStatic
    internal fun initSeed() {
        // Assigning a fixed value means calling this again only resets seedValue to the same
        // number.
        seedValue = -2465526787553347719L
    }

    // Decodes a string from cipherTable.
    private fun decodeCipherString(valueBase: Byte, lengthBase: Int, indexBase: Byte, result: Array<Any?>) {
        val table = cipherTable
        // Output length is lengthBase * 3 + 16, e.g. lengthBase 2 gives 22 bytes.
        val length = lengthBase * 3 + 16
        var value = 106 - valueBase
        var index = indexBase + 4
        val decoded = ByteArray(length)
        val last = length - 1
        var position: Int
        if (table == null) {
            value = index + last + 2
            position = 0
        } else {
            position = 0
        }
        // Each step advances the index before writing, then adds the table byte plus 2 to the
        // running value. The first byte is therefore 106 - valueBase, and table reads start at
        // indexBase + 5.
        while (true) {
            index++
            decoded[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // Bytes become chars with a zero high byte, as in decodeBytes.
                result[0] = java.lang.String(decoded, 0)
                return
            }
            val tableByte = table[index]
            position = next
            value = value + tableByte + 2
        }
    }
}

/*
 * Drives the add-fuel-card screen: each view event is checked or transformed through the
 * interactor, and the outcome is pushed back to the view. addFuelCard is the only asynchronous
 * path. It runs the add request on the io scheduler and delivers to its success or error consumer
 * on the ui scheduler, tracking the subscription in the container inherited from the base
 * presenter. reportAddError maps server messages to display text using string arrays read through
 * the stored context. The companion object holds keys and reflective helpers that rebuild strings
 * at run time from encoded tables, caching each looked-up Method in ClassLookup.methodCache.
 */
package o

import android.content.Context
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import java.lang.reflect.Method

class AddFuelCardPresenterImpl : BasePresenterImpl<AddFuelCardView>, AddFuelCardPresenter {
    /**
     * Used by addFuelCard to get the user id and by reportAddError to read the error string
     * arrays.
     */
    var context: Context
    internal val interactor: AddFuelCardInteractor
    internal val schedulerProvider: BaseSchedulerProvider


    /**
     * Every view callback goes through this reference; AddFuelCardResultConsumer reads it
     * directly, so it must stay visible inside the module.
     */
    internal val fuelCardView: AddFuelCardView

    /**
     * The base constructor gets no view; the view is kept only in fuelCardView.
     */
    internal constructor(context: Context, view: AddFuelCardView, interactor: AddFuelCardInteractor, schedulerProvider: BaseSchedulerProvider) : super() {
        this.context = context


        this.fuelCardView = view
        this.interactor = interactor
        this.schedulerProvider = schedulerProvider
    }

    /**
     * A nickname is set only when it is null or empty, from the last four characters of the card
     * number; for example "1234567812345678" gives "Card 5678". A card number shorter than four
     * characters makes substring throw.
     */
    override fun ensureNickname(fuelCard: FuelCard) {
        if (fuelCard.nickname.isNullOrEmpty()) {
            fuelCard.nickname = "Card ${fuelCard.cardNumber.substring(fuelCard.cardNumber.length - 4)}"
        }
    }

    /**
     * An invalid date only shows the error; a valid one is parsed into a Calendar and shown, so
     * parseExpiryDate only ever sees text that isValidExpiryDate accepted.
     */
    override fun validateExpiryDate(date: String) {
        if (!interactor.isValidExpiryDate(date)) {
            fuelCardView.showExpiryDateError()
        } else {
            fuelCardView.showExpiryDate(interactor.parseExpiryDate(date))
        }
    }

    /**
     * Progress is shown and the card number saved before the request is built, so the number is
     * stored even if the request fails. Nothing in this method hides the progress indicator; that
     * is left to the consumers that receive the outcome.
     */
    override fun addFuelCard(fuelCard: FuelCard) {
        fuelCardView.showProgress()
        interactor.saveLastCardNumber(fuelCard.cardNumber)
        // guess: the request's PAYMENT_METHOD_NONCE slot gets the signed-in user's id, as the interface names it
        subscription.add(interactor.addFuelCard(interactor.buildRequest(fuelCard, Interaction.salesforceUserId(context)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(FuelCardAddConsumer(this), AddFuelCardErrorConsumer(this)))
    }

    /**
     * The interactor may return null, and that value is handed to the view unchanged.
     */
    override fun formatCardNumber(cardNumber: String) {
        val formattedCardNumber = interactor.formatCardNumber(cardNumber)
        fuelCardView.setTpinText(formattedCardNumber)
    }

    /**
     * Only a failure reaches the view; a valid number makes no call, so an error shown earlier is
     * not cleared here.
     */
    override fun validateCardNumber(cardNumber: String) {
        if (!interactor.isValidCardNumber(cardNumber)) {
            fuelCardView.showCardNumberError()
        }
    }

    /**
     * The finish control is enabled exactly when the interactor reports the card as already
     * present.
     */
    override fun checkCardExists(fuelCard: FuelCard) {
        val cardExists = interactor.cardExists(fuelCard)
        fuelCardView.setFinishEnabled(cardExists)
    }

    /**
     * As with the card number, a valid TPIN produces no view call.
     */
    override fun validateTpin(tpin: String) {
        if (!interactor.isValidTpin(tpin)) {
            fuelCardView.showTpinError()
        }
    }

    /**
     * A null or empty message goes straight to the generic dialog. Otherwise the message is looked
     * up against the error_message_keys and error_messages arrays, and a null lookup falls back to
     * the same generic text. Every path therefore shows exactly one dialog titled "Addition
     * Failed".
     */
    internal fun reportAddError(errorMessage: String?) {
        if (errorMessage == null || errorMessage == "") {
            fuelCardView.showDialog("Addition Failed",
                    "There was a problem adding your fuel card, please try again or contact your Fleet Manager")
            return
        }
        val errorCode = ErrorMessageResolver.resolve(
                context.resources.getStringArray(com.bp.mobile.bpme.uk.R.array.error_message_keys),
                context.resources.getStringArray(com.bp.mobile.bpme.uk.R.array.error_messages), errorMessage)

        if (errorCode != null) {
            fuelCardView.showDialog("Addition Failed", errorCode)
        } else {
            fuelCardView.showDialog("Addition Failed",
                    "There was a problem adding your fuel card, please try again or contact your Fleet Manager")
        }

    }

    /**
     * Success clears the entered code and failure resets the expiry date; neither branch changes
     * the progress indicator.
     */
    override fun onAddFuelCardResult(success: Boolean) {
        if (success) {
            fuelCardView.clearCode()
        } else {
            fuelCardView.resetExpiryDate()
        }
    }

    /**
     * Progress is hidden before sending the same email-verification signal that
     * AddFuelCardResultConsumer sends after a successful add.
     */
    override fun onAddFuelCardError() {
        fuelCardView.hideProgress()
        fuelCardView.onEmailVerificationRequired()
    }

    companion object {
        /**
         * Stored keys and table entries are xored with this mask before use; converting the
         * unsigned literal with toLong keeps its 64-bit pattern.
         */
        private val XOR_MASK = 0xe90a330a3f89e7a9uL.toLong()

        /**
         * Table that decodeString falls back on when encodedBytes is null, read as shorts instead
         * of bytes.
         */
        private var encodedShorts: ShortArray? = null

        @JvmField
        val methodNameBytes = byteArrayOf()

        @JvmField
        val methodNameSeed = 54

        @JvmField
        val stringBytes = byteArrayOf()

        @JvmField
        val stringSeed = 213

        /**
         * These keys are either passed to the reflective helpers or xored with XOR_MASK to give
         * the index and value adjustments used in decodeString.
         */
        private var lengthKey = -333747203
        private var offsetKey = 1066002348
        private var charKey = 1239434459
        /**
         * Primary table read by decodeString; a null value switches every read to encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * A new main-looper Handler is created on each call, so the runnable runs on the main
         * thread whichever thread calls this.
         */
        @JvmStatic
        internal fun postToMainThread(runnable: Runnable) {
            Handler(Looper.getMainLooper()).post(runnable)
        }

        // Rebuilds an encoded string through reflectively loaded helpers and stores it in out[0].
        @JvmStatic
        internal fun decodeString(start: Int, lengthSeed: Int, xorKey: Byte, charSeed: Int, offset: Short, out: Array<Any?>) {
            // state holds the read index, the current and previous characters and the loop
            // counter; it is shared with the reflective helper that appends the first character.
            val state = DecodeState()
            val builder = StringBuilder()
            val seedKey = offsetKey
            // The length comes from a static two-int method found by reflection and cached under
            // -814629007. On a cache miss, the class is loaded through ClassLookup using arguments
            // computed from platform calls, and the method name comes from decodeMethodName.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedKey
                args[0] = lengthSeed
                var method = ClassLookup.methodCache.get(-814629007)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val type = ClassLookup.loadClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 735,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 42) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toShort(), second, second.toInt(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLookup.methodCache.put(-814629007, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method, so the cause is
                // rethrown when present, giving callers the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A returned length of -1 means the real length must be read from the table itself;
            // flag records this and later moves the start index on by one.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                // Each entry is passed through a reflective one-int method cached under
                // 1621575138, producing a transformed copy; encodedBytes itself is not modified.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ClassLookup.methodCache.get(1621575138)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ClassLookup.loadClass(
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1501,
                                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                        14 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ClassLookup.methodCache.put(1621575138, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                // The position is computed by the same cached two-int method from start and
                // lengthKey. The table byte there, plus offsetKey xored with the mask, becomes the
                // length, truncated to byte width.
                if (bytes != null) {
                    val table = encodedBytes
                    val lengthKeyValue = lengthKey
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = lengthKeyValue
                        args[0] = start
                        var method = ClassLookup.methodCache.get(-814629007)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val classId = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 735
                            val classChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ClassLookup.loadClass(classId, classChar,
                                    42 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second, second.toInt(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassLookup.methodCache.put(-814629007, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (offsetKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the shorts table is indexed directly from start and
                    // the same key adjustments, truncated to short width.
                    length = ((encodedShorts!![start + (lengthKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                            .toInt().toShort() + (offsetKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding entirely, so out[0] receives an empty
            // string.
            if (length > 0) {
                // Reading starts at the far end of the run and walks backwards, because the loop
                // below post-decrements state.index.
                state.index = start + length - 2 + (lengthKey.toLong() xor XOR_MASK).toInt() + flag
                val charKeyValue = charKey
                // A four-argument helper cached under 1073409778 receives the state, charKey,
                // charSeed and the builder; the code then treats the return value as the builder
                // and appends state.current as the first character.
                val appended: Any = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKeyValue
                    args[1] = charSeed
                    args[0] = state
                    var method = ClassLookup.methodCache.get(1073409778)
                    if (method == null) {
                        val classId = 94 - View.MeasureSpec.getMode(0)
                        val classChar = (61785 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ClassLookup.loadClass(classId, classChar,
                                29 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ClassLookup.methodCache.put(1073409778, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var decodedBytes = encodedBytes
                if (decodedBytes != null) {
                    val size = decodedBytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (decodedBytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    decodedBytes = decoded
                }
                // Chooses the byte table when encodedBytes is present and otherwise the shorts
                // table, for the whole loop.
                val useBytes = if (decodedBytes != null) 1 else 0
                state.count = 1
                // Each further character is the previous one plus the table value shifted by
                // offset and xored with xorKey. The shifted value is truncated to byte or short
                // width first; for example, previous 65, value 3, offset 1 and xorKey 0 give 69.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = state.previous + ((value + offset).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous + ((value + offset).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a method name from methodNameBytes and stores it in out[0].
        private fun decodeMethodName(seed: Short, count: Byte, base: Int, out: Array<Any?>) {
            // Each output byte is the running value, and each step adds the next source byte. With
            // the zero arguments both call sites pass, size is 1 - 0 * 4 = 1, so one byte is
            // written and the method returns before reading source.
            val source: ByteArray? = methodNameBytes
            val size = 1 - count * 4
            var value = base * 3 + 113
            var position = seed * 2 + 4
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                var next = position
                next++
                index = -1
                value = position + value
                position = next
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![position]
                position++
                value = step + value
            }
        }

        // Builds a string from stringBytes and stores it in out[0].
        @JvmStatic
        internal fun decodeBytes(count: Byte, seed: Short, base: Int, out: Array<Any?>) {
            // Uses the same running-value scheme as decodeMethodName, but each step subtracts the
            // source byte and adds 2, and the output is count * 4 + 16 bytes long; for count 1
            // that is 20 bytes.
            var value = seed + 105
            var position = 19 - base * 15
            val source: ByteArray? = stringBytes
            val size = count * 4 + 16
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                value = last - position++ + 2
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![position]
                position++
                value = value - step + 2
            }
        }
    }
}

/*
 * Binds a list of past purchases into a RecyclerView, where a null entry stands for the loading
 * row and every other entry becomes a receipt row with an icon, a station name and a date plus
 * amount. getItemViewType picks one of three view types from the entry and its position,
 * onCreateViewHolder inflates the matching layout and sets its separators, and onBindViewHolder
 * fills the views in. Before filling them, onBindViewHolder runs a reflective check whose result
 * array and timestamp are kept in static fields of loaded classes, so later binds reuse the result
 * until it goes stale. A mismatch in that result is recorded and handed to a reporter object. The
 * companion's decoding helpers produce the class and member names this reflection needs, and
 * looked-up Methods are cached in ReflectionCache.methods under fixed integer keys.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.uk.R
import java.lang.reflect.Method

/**
 * The adapter reads the given list on every call and never changes it; a null entry marks the
 * loading row, and its position decides between the two receipt view types.
 */
class PastPurchasesAdapter(private val context: Context, private val items: List<PastPurchase?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the entry's paydiantReferenceId and the adapter position on a row tap; while null,
     * taps do nothing.
     */
    @JvmField
    var onItemClick: ((String?, Int) -> Unit)? = null

    /**
     * Both row kinds extend this holder, so every inflated row gets the same click listener. The
     * callback is read when the tap happens, so assigning onItemClick after holders exist still
     * takes effect.
     */
    open inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                val callback = onItemClick
                if (callback != null) {
                    // For the loading row the entry is null, so the callback gets a null id
                    // together with the position.
                    val item = getItem(this@PastPurchasesAdapter, adapterPosition)
                    callback(item?.paydiantReferenceId, adapterPosition)
                }
            }
        }
    }

    /**
     * The spinner's visibility is decided in onBindViewHolder, not here.
     */
    inner class ProgressViewHolder(view: View) : BaseViewHolder(view) {
        var progress: ProgressBar

        init {
            progress = view.findViewById<View>(R.id.load_indicator_progress) as ProgressBar
        }
    }

    /**
     * Looks up the three views once so each bind only sets their content.
     */
    inner class ReceiptViewHolder(view: View) : BaseViewHolder(view) {
        var icon: ImageView
        var stationName: TextView
        var dateAmount: TextView

        init {
            icon = view.findViewById<View>(R.id.receipt_type_icon_image_view) as ImageView
            stationName = view.findViewById<View>(R.id.station_name_text_view) as TextView
            dateAmount = view.findViewById<View>(R.id.date_amount_text_view) as TextView
        }
    }

    /**
     * The check block runs on every bind before any view is filled; leaving it through
     * return@checkIntegrity skips the rest of the check but still binds the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Protected check whose result is cached in a loaded class and refreshed once its timestamp has expired
        run checkIntegrity@{
            val state: Array<Any?>
            // Fresh means a stored timestamp exists and is recent. The timestamp is a static long
            // read from a decoded field, and -1 means nothing is stored yet. Otherwise the stored
            // value plus 1986 is compared with the result of a static no-argument method on
            // another decoded class: stored 10000 and a result of 11500 give 11986 >= 11500, so
            // fresh; a result of 12500 gives stale. Any reflection failure becomes a
            // RuntimeException without a cause.
            val cacheFresh: Boolean = try {
                val timeClass = ReflectionCache.loadClass(649 - (Process.myPid() shr 22),
                        (15401 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        Color.argb(0, 0, 0, 0) + 22) as Class<*>
                val seed = (-cipherBytes[76]).toByte()
                val offset = cipherBytes[19]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeNameA(seed, offset.toInt(), (offset.toInt() or 8).toByte().toShort(), timeFieldName)
                val cachedAt = timeClass.getField(timeFieldName[0] as String).getLong(null)
                if (cachedAt == -1L) {
                    false
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeIntsToString(intArrayOf(), 22 - TextUtils.getTrimmedLength(""), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeIntsToString(intArrayOf(), 15 - View.getDefaultSize(0, 0), clockMethodName)
                    cachedAt + 1986L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // While fresh, the earlier result array is read back from the static field that the
            // stale path writes.
            if (cacheFresh) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val stateClass = ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 649,
                        ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 15401).toChar(),
                        22 - Color.argb(0, 0, 0, 0)) as Class<*>
                val seed = cipherBytes[19]
                val length = cipherBytes[19]
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeNameA(seed, (seed.toInt() or 9).toByte().toInt(), length.toShort(), stateFieldName)
                @Suppress("UNCHECKED_CAST")
                state = stateClass.getField(stateFieldName[0] as String).get(null) as Array<Any?>
            } else {
                // The stale path needs a Context, taken from a static no-argument method of a
                // decoded class and reduced to its application context.
                val contextClassName = arrayOfNulls<Any>(1)
                decodeIntsToString(intArrayOf(), 26 - TextUtils.getOffsetAfter("", 0), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val uptimeMillis = SystemClock.uptimeMillis()
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeIntsToString(intArrayOf(), (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17, contextMethodName)
                var appContext = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                // Without a Context nothing can be computed, so the check is skipped for this
                // bind.
                if (appContext == null) {
                    return@checkIntegrity
                }
                // Calls a static method taking a Context and the bound position, looked up once
                // and cached. Errors raised inside the invoked method arrive wrapped, so the cause
                // is rethrown to surface the original exception.
                state = try {
                    val args = arrayOf<Any?>(appContext, position)
                    var method = ReflectionCache.methods.get(769358786)
                    if (method == null) {
                        val checkClass = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 650,
                                (15401 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                70 - AndroidCharacter.getMirror('0').code) as Class<*>
                        val seed: Byte = 71
                        val checkMethodName = arrayOfNulls<Any>(1)
                        decodeNameA(seed, (seed.toInt() and 0x1d).toByte().toInt(), 25, checkMethodName)
                        method = checkClass.getMethod(checkMethodName[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(769358786, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the new array in the same static field the fresh path reads, so the
                // following binds can reuse it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val stateClass = ReflectionCache.loadClass(650 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        (TextUtils.getCapsMode("", 0, 0) + 15401).toChar(),
                        TextUtils.lastIndexOf("", '0') + 23) as Class<*>
                val stateSeed = cipherBytes[19]
                val stateLength = cipherBytes[19]
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeNameA(stateSeed, (stateSeed.toInt() or 9).toByte().toInt(), stateLength.toShort(), stateFieldName)
                stateClass.getField(stateFieldName[0] as String).set(null, state)
                // The current clock value is stored as the new timestamp, so freshness is measured
                // from this computation onward.
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeIntsToString(intArrayOf(), 22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeIntsToString(intArrayOf(), 16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ReflectionCache.loadClass(649 - (ViewConfiguration.getTouchSlop() shr 8),
                        (TextUtils.indexOf("", '0', 0, 0) + 15402).toChar(),
                        21 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                val timeSeed = (-cipherBytes[76]).toByte()
                val timeOffset = cipherBytes[19]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeNameA(timeSeed, timeOffset.toInt(), (timeOffset.toInt() or 8).toByte().toShort(), timeFieldName)
                timeClass.getField(timeFieldName[0] as String).set(null, now)
            }
            // The result array holds two IntArrays at indexes 0 and 1, whose first elements are
            // compared, and two strings at indexes 2 and 3 that become the event details. Equal
            // values end the check.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                val details = ArrayList<String>()
                details.add(state[2] as String)
                details.add(state[3] as String)
                // The event carries the actual value, the expected value, the constant 32 and the
                // two strings, and is recorded before it is reported.
                val event = IntegrityEvent(actual, expected, 32, details)
                IntegrityEvents.record(event)
                // Moves the upper 32 bits of the event id down and sets bits 32 and 33 above them:
                // an id of 0x0000001200000034 gives 0x300000012.
                val eventKey = ((event.eventId() shr 32) and 0xffffffffL) or 0x300000000L
                // The reporter instance comes from a static no-argument "read" method on a loaded
                // class, cached like the other lookups.
                val reporter: Any? = try {
                    var method = ReflectionCache.methods.get(-1673901625)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(1677 - ExpandableListView.getPackedPositionGroup(0L),
                                (TextUtils.getCapsMode("", 0, 0) + 64206).toChar(),
                                23 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>).getMethod("read")
                        ReflectionCache.methods.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val eventDetails: List<String> = event.details
                // Passes a constant code, the derived key, the detail strings and a null string to
                // the reporter's four-argument method.
                try {
                    val args = arrayOf<Any?>(1264112153, eventKey, eventDetails, null)
                    var method = ReflectionCache.methods.get(-735957005)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1650,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                View.MeasureSpec.getSize(0) + 26) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        List::class.java, String::class.java)
                        ReflectionCache.methods.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // The cast holds because onCreateViewHolder only returns ReceiptViewHolder or
        // ProgressViewHolder.
        val viewHolder = holder as BaseViewHolder
        if (viewHolder is ReceiptViewHolder) {
            // getItemViewType gives receipt rows only to non-null entries, so this guard only
            // matters if the list's content no longer matches the view type.
            val data: PastPurchase? = items.get(position)
            if (data != null) {
                // set image
                if (data.cashierId == "102") {
                    viewHolder.icon.setImageResource(R.drawable.ic_scan_and_go_basket_bp_digital_green)
                } else if (data.receiptType == "PURCHASE") {
                    viewHolder.icon.setImageResource(R.drawable.ic_navigation_drawer_preorder)
                } else {
                    viewHolder.icon.setImageResource(R.drawable.ic_menu_gas_station)
                }
                // set date
                var date: String? = DateFormatting.format(data.transactionTime)
                // A missing partner, location or name each fall back to the same text.
                viewHolder.stationName.setText(data.acceptancePartner?.acceptanceLocation?.name ?: "Location unavailable")
                val amount: String = AmountFormatting.format(data.totalAmount.toString(), 2)
                if (date == null) {
                    date = "No date provided"
                }
                // The amount has already been formatted with 2 passed as the second argument, and
                // the currency code is applied afterwards.
                val formattedAmount: String = CurrencyFormatting.withCurrency(amount, data.currencyCode)
                // An empty string joins the two parts, so no separator appears between date and
                // amount.
                viewHolder.dateAmount.setText(date + "" + formattedAmount)
            }
        } else if (viewHolder is ProgressViewHolder) {
            // A list holding only the single null entry hides the spinner; [p1, p2, null] shows
            // it.
            if (items.size == 1 && items.get(0) == null) {
                viewHolder.progress.setVisibility(View.GONE)
            } else {
                viewHolder.progress.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Both receipt types share one layout and differ only in separators: TYPE_ITEM shows the
     * partial separator and hides the full one, TYPE_ITEM_LAST does the opposite. Any other type
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder
        when (viewType) {
            PastPurchasesAdapter.TYPE_ITEM, PastPurchasesAdapter.TYPE_ITEM_LAST -> {
                val itemView: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_past_purchases_view_holder, parent, false)
                var separator: View = itemView.findViewById(R.id.partial_separator)
                separator.setVisibility(if (viewType == PastPurchasesAdapter.TYPE_ITEM_LAST) View.GONE else View.VISIBLE)
                separator = itemView.findViewById(R.id.full_separator)
                separator.setVisibility(if (viewType == PastPurchasesAdapter.TYPE_ITEM) View.GONE else View.VISIBLE)
                holder = ReceiptViewHolder(itemView)
            }

            PastPurchasesAdapter.TYPE_LOADING_INDICATOR -> {
                val indicatorView: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_past_purchases_progress_view_holder, parent, false)
                holder = ProgressViewHolder(indicatorView)
            }

            else -> throw Exception("Unknown past purchases item type")
        }
        return holder
    }

    /**
     * A null entry gives the loading type whatever its position; otherwise only the last index
     * gives TYPE_ITEM_LAST. Example: [a, b, null] gives 1, 1, 0 and [a, b, c] gives 1, 1, 2, so a
     * receipt right before the loading row keeps the partial separator.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.get(position) === null) {
            return PastPurchasesAdapter.TYPE_LOADING_INDICATOR
        }
        return if (position == items.size - 1) PastPurchasesAdapter.TYPE_ITEM_LAST else PastPurchasesAdapter.TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holds the view-type constants, the byte and key arrays read by the decoders, and the helpers
     * that build names for reflection.
     */
    companion object {
        private val TYPE_ITEM: Int = 1
        private val TYPE_ITEM_LAST: Int = 2
        private val TYPE_LOADING_INDICATOR: Int = 0

        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val SEED_A: Int = 209
        @JvmField
        val cipherBytes: ByteArray = byteArrayOf()
        const val SEED_B: Int = 168
        /**
         * Filled by initKeys when the companion is initialised; decodeIntsToString reads it twice
         * per call.
         */
        private var keys: IntArray? = null

        init {
            initKeys()
        }

        /**
         * Builds a string of length + 20 bytes. The first byte is 82 - offset, and each later byte
         * is the previous one minus the next source byte minus 15. Source reads start at index 75
         * - seed because index is incremented before every read. Example: offset 10 gives a first
         * byte of 72, and a source byte of 3 then gives 72 - 3 - 15 = 54. The bytes become chars
         * with a zero high byte.
         */
        private fun decodeNameA(seed: Byte, offset: Int, length: Short, output: Array<Any?>) {
            var index = 74 - seed
            val size = length + 20
            var value = 82 - offset
            val source = cipherBytes
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last + -value - 15
            }
            while (true) {
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    output[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val next = source[index]
                position++
                value = value + -next - 15
            }
        }

        /**
         * Builds a string of 1 - 3 * length bytes, so length 0 gives one byte and length -1 gives
         * four. The first byte is 71 - 6 * offset; each later byte subtracts the source byte at
         * index 2 * seed + 4 and then at the following indexes. With length 0 the loop ends before
         * any source byte is read.
         */
        private fun decodeNameB(seed: Byte, offset: Int, length: Int, output: Array<Any?>) {
            var index = seed * 2 + 4
            val size = 1 - length * 3
            val source = EMPTY_BYTES
            var value = 71 - offset * 6
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                val nextIndex = index + 1
                value = -index + value
                index = nextIndex
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    output[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                val next = source[index]
                index++
                value = -next + value
            }
        }

        /**
         * Runs once, from the companion's init block, before any decoding.
         */
        private fun initKeys() {
            keys = IntArray(0)
        }

        /**
         * Lets the inner view holders read an entry through the companion; an out-of-range
         * position throws from the list.
         */
        @JvmStatic
        fun getItem(adapter: PastPurchasesAdapter, position: Int): PastPurchase? {
            return adapter.items.get(position)
        }

        /**
         * Turns pairs of ints into chars with a 16-round Feistel-style loop and returns the first
         * length chars. Keys are passed through a reflective int-to-int method, once to size the
         * working array and once to fill it. Each pair is split into two halves, mixed with a
         * per-round key and a reflective round function, and written out as four chars. A
         * reflective call that receives the shared CipherBlock advances its index.
         */
        private fun decodeIntsToString(indexer: IntArray, length: Int, output: Array<Any?>) {
            val obj = CipherBlock()
            val chars = CharArray(4)
            val chars2 = CharArray(indexer.size * 2)
            val keyCacheKey: Int = 640190520
            var source: IntArray? = keys
            if (source != null) {
                val count = source.size
                val transformed = IntArray(count)
                for (i in 0 until count) {
                    val key = source[i]
                    val intValue: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(keyCacheKey)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val classId = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2303
                            val classKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(classId, classKey,
                                    34 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(keyCacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = intValue
                }
                source = transformed
            }
            // Both transformed copies come from the same keys array, so keyCount fits the second
            // copy and the arraycopy stays in bounds.
            val keyCount = source!!.size
            val keys1 = IntArray(keyCount)
            var keySource: IntArray? = keys
            if (keySource != null) {
                val count = keySource.size
                val transformed = IntArray(count)
                for (i in 0 until count) {
                    val key = keySource[i]
                    val intValue: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(keyCacheKey)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass((if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 2304,
                                    TextUtils.getOffsetAfter("", 0).toChar(), 34 - KeyEvent.normalizeMetaState(0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(keyCacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = intValue
                }
                keySource = transformed
            }
            System.arraycopy(keySource, 0, keys1, 0, keyCount)
            obj.index = 0
            // The loop ends only through the index change made by the reflective call at the end
            // of each pass, and the chars2 offsets depend on how far that call moves it.
            while (obj.index < indexer.size) {
                // Splitting each int into high and low 16-bit chars and adding them back gives the
                // same int, including for negative values, because only the low 32 bits are kept.
                chars[0] = (indexer[obj.index] shr 16).toChar()
                chars[1] = indexer[obj.index].toChar()
                chars[2] = (indexer[obj.index + 1] shr 16).toChar()
                chars[3] = indexer[obj.index + 1].toChar()
                obj.left = (chars[0].code shl 16) + chars[1].code
                obj.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.shuffleKeys(keys1)
                // Each round XORs the left half with that round's key and feeds the mixed value to
                // the round function; the old right half becomes the new left and the returned
                // value the new right.
                for (round in 0 until 16) {
                    obj.left = obj.left xor keys1[round]
                    val mixed = CipherBlock.mix(obj.left)
                    val intValue: Int = try {
                        val args = arrayOf<Any?>(obj, mixed, obj, obj)
                        var method = ReflectionCache.methods.get(-1378748292)
                        if (method == null) {
                            val roundClass = ReflectionCache.loadClass(327 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 15381).toChar(),
                                    MotionEvent.axisFromString("") + 27) as Class<*>
                            val seed: Byte = 0
                            val offset = (seed + 1).toByte()
                            val roundMethodName = arrayOfNulls<Any>(1)
                            decodeNameB(seed, offset.toInt(), (offset - 1).toByte().toInt(), roundMethodName)
                            method = roundClass.getMethod(roundMethodName[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1378748292, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    obj.left = obj.right
                    obj.right = intValue
                }
                // Swapping back cancels the last round's swap. The halves are then XORed with
                // keys1[16] and keys1[17], so the key array needs at least 18 entries.
                val swap = obj.left
                obj.left = obj.right
                obj.right = swap
                obj.right = obj.right xor keys1[16]
                obj.left = obj.left xor keys1[17]
                // ushr takes the top 16 bits without sign fill, and toChar keeps the low 16 bits,
                // so each half becomes two chars.
                chars[0] = (obj.left ushr 16).toChar()
                chars[1] = obj.left.toChar()
                chars[2] = (obj.right ushr 16).toChar()
                chars[3] = obj.right.toChar()
                CipherBlock.shuffleKeys(keys1)
                chars2[obj.index * 2] = chars[0]
                chars2[obj.index * 2 + 1] = chars[1]
                chars2[obj.index * 2 + 2] = chars[2]
                chars2[obj.index * 2 + 3] = chars[3]
                try {
                    val args = arrayOf<Any?>(obj, obj)
                    var method = ReflectionCache.methods.get(2092471890)
                    if (method == null) {
                        val classId = (Process.myTid() shr 22) + 1207
                        val classKey = (40280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val advanceClass = ReflectionCache.loadClass(classId, classKey,
                                4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>
                        val seed: Byte = 0
                        val advanceMethodName = arrayOfNulls<Any>(1)
                        decodeNameB(seed, seed.toInt(), seed.toInt(), advanceMethodName)
                        method = advanceClass.getMethod(advanceMethodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(2092471890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed twice the number of input ints, the size of chars2, or the
            // String constructor throws.
            output[0] = String(chars2, 0, length)
        }
    }
}

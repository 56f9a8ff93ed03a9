/*
 * Drives a pump-unlocked screen that runs a reflective integrity check during setupViews and then
 * wires a cancel button to cancelAction. The check reads a stored result array and a timestamp
 * from static fields of classes loaded through HiddenClasses. When the stamp is unset or stale, it
 * calls a reflected check method with the application context, a token and a decoded string, then
 * stores the new array and the current time. It then compares one int from each of the array's
 * first two entries. A mismatch is wrapped in IntegrityViolation, handed to MessageManager and
 * passed to a reflected reporter. The companion's decode helpers rebuild class, method and field
 * names at run time from its byte and char tables, and resolved Methods are cached in
 * HiddenClasses.methodCache.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.appcompat.app.AlertDialog

import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import integrity.IntegrityViolation
import integrity.MessageManager
import shared.IntHolder

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * Screen built on Payload with a PumpUnlockedPresenter; it acts as its own click listener for the
 * cancel button and holds the view callbacks for disabling cancel, showing limit dialogs and
 * reloading.
 */
class PayloadSQLiteHelper : Payload<PumpUnlockedPresenter>(), StringAccessor, View.OnClickListener {

    /**
     * Builds a new PayloadSQLiteHelperPresenter on each call, bound to this screen; requireContext
     * throws when no context is attached.
     */
    override fun getPresenter(): PumpUnlockedPresenter {
        return PayloadSQLiteHelperPresenter(requireContext(), this)
    }

    override fun setupViews(view: View) {
        // Integrity check: the stored result is either reused or recomputed and stored again;
        // a mismatch between its two values is registered and reported
        run check@{
            // Set on one of two paths: read back from the stored field when the stamp is fresh, or
            // recomputed and stored otherwise; the comparison after the evaluate block reads it,
            // and the early return@check for a missing context skips that comparison.
            lateinit var result: Array<Any?>
            run evaluate@{
                // Shared by the stamp read and the stamp write below, so both decode the same
                // field name.
                val nameKey: Byte = 37
                // This block tries reuse: each return@recompute drops into the recomputation after
                // it, while a fresh stamp reuses the stored array and leaves through
                // return@evaluate.
                run recompute@{
                    try {
                        val stateClass = HiddenClasses.load(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 127,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            3 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        // Same offset expression as the stamp write, so the field read here is the
                        // one written after recomputation.
                        val stampOffset = (dataBytesA[14] + 1).toByte()
                        val stampFieldName = arrayOfNulls<Any>(1)
                        decodeName(nameKey, stampOffset, stampOffset.toInt(), stampFieldName)
                        val stamp = stateClass.getField(stampFieldName[0] as String).getLong(null)
                        // A stamp of -1 means nothing usable is stored, so the array is
                        // recomputed.
                        if (stamp == -1L) {
                            return@recompute
                        }
                        val sourceClassName = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), false, byteArrayOf(), sourceClassName)
                        val sourceClass = Class.forName(sourceClassName[0] as String)
                        val sourceMethodName = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), true, byteArrayOf(), sourceMethodName)
                        // Reuse holds while the time source is at most 1902 past the stamp: with
                        // stamp 10000, a reading of 11902 reuses the array and 11903 recomputes.
                        if (stamp + 1902L < (sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long)) {
                            return@recompute
                        }
                    } catch (e: Exception) {
                        // Any reflective failure here surfaces as a plain RuntimeException with no
                        // cause attached.
                        throw RuntimeException()
                    }
                    // Reuse path: fetch the previously stored array from the same static field
                    // that the recompute path writes, then jump straight to the comparison.
                    val resultClass = HiddenClasses.load(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127,
                        TextUtils.getTrimmedLength("").toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                    ) as Class<*>
                    val nameBytes = dataBytesA
                    val resultOffset = (nameBytes[31] + 1).toByte()
                    val resultLength = nameBytes[5]
                    val resultFieldName = arrayOfNulls<Any>(1)
                    // Arguments 46, nameBytes[31] plus one and nameBytes[5] match the write-back
                    // below, keeping the read and the write on one field name.
                    decodeName(46, resultOffset, resultLength.toInt(), resultFieldName)
                    result = resultClass.getField(resultFieldName[0] as String).get(null) as Array<Any?>
                    return@evaluate
                }
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, byteArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, byteArrayOf(), contextMethodName)
                // The context comes from a static method found by decoded names; it is narrowed to
                // the application context when present.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context the whole check, comparison included, is skipped and setup
                // continues with super.setupViews.
                if (context == null) {
                    return@check
                }
                // The token is the Int returned by a static method looked up by decoded names and
                // passed this screen as its only argument.
                val token = try {
                    val args = arrayOf<Any?>(this)
                    // sizeKey and methodKey are the same value, keyBytesD1[5] minus one; the class
                    // lookup uses keyBytesD1[5] itself as start and offset, while the method
                    // lookup uses the reduced value for all three arguments.
                    val sizeKey = (keyBytesD1[5] - 1).toByte()
                    val startKey = keyBytesD1[5]
                    val lookupClassName = arrayOfNulls<Any>(1)
                    decodeLookupName(sizeKey.toInt(), startKey.toInt(), startKey, lookupClassName)
                    val lookupClass = Class.forName(lookupClassName[0] as String)
                    val methodKey = (keyBytesD1[5] - 1).toByte()
                    val lookupMethodName = arrayOfNulls<Any>(1)
                    decodeLookupName(methodKey.toInt(), methodKey.toInt(), methodKey, lookupMethodName)
                    lookupClass.getMethod(lookupMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val payloadText = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, byteArrayOf(), payloadText)
                val payload = payloadText[0] as String
                result = try {
                    // Slots are filled in the order of the looked-up signature (Context, String,
                    // int, int): context, payload text, token, then 1.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1
                    args[2] = token
                    args[1] = payload
                    args[0] = context
                    // Resolved Methods are cached under a fixed key, so the class load and name
                    // decoding run only on a cache miss.
                    var method = HiddenClasses.methodCache.get(173352265)
                    if (method == null) {
                        val checkClass = HiddenClasses.load(
                            ExpandableListView.getPackedPositionChild(0L) + 128,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("") + 3
                        ) as Class<*>
                        val methodKey = (dataBytesA[14] + 1).toByte()
                        // The offset sets the bits of 0x2e on top of methodKey, and half of it
                        // becomes the length argument; for a methodKey of 1 the offset is 47 and
                        // the length 23.
                        val methodOffset = (methodKey.toInt() or 0x2e).toByte()
                        val checkMethodName = arrayOfNulls<Any>(1)
                        decodeName(methodKey, methodOffset, (methodOffset.toInt() ushr 1).toByte().toInt(), checkMethodName)
                        method = checkClass.getMethod(
                            checkMethodName[0] as String,
                            Context::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.methodCache.put(173352265, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result[1] as IntArray)[0]
                (result[0] as IntArray)[0]
                // Write-back: the fresh array goes into the same static field that the reuse path
                // reads, using identical decodeName arguments.
                val resultClass = HiddenClasses.load(
                    Color.blue(0) + 127,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    3 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>
                val nameBytes = dataBytesA
                val resultOffset = (nameBytes[31] + 1).toByte()
                val resultLength = nameBytes[5]
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeName(46, resultOffset, resultLength.toInt(), resultFieldName)
                resultClass.getField(resultFieldName[0] as String).set(null, result)
                // Current reading of the same static time source used in the staleness test, so
                // the stored stamp is comparable with later readings.
                val now = try {
                    val sourceClassName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), false, byteArrayOf(), sourceClassName)
                    val sourceClass = Class.forName(sourceClassName[0] as String)
                    val sourceMethodName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), true, byteArrayOf(), sourceMethodName)
                    sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The stamp is written after the array, so the stamp this path stores never
                // precedes its array.
                val stateClass = HiddenClasses.load(
                    126 - KeyEvent.getModifierMetaStateMask().toByte(),
                    TextUtils.indexOf("", "", 0).toChar(),
                    SystemClock.elapsedRealtimeNanos().sign + 2
                ) as Class<*>
                val stampOffset = (dataBytesA[14] + 1).toByte()
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeName(nameKey, stampOffset, stampOffset.toInt(), stampFieldName)
                stateClass.getField(stampFieldName[0] as String).set(null, now)
            }
            // Index 0 of the IntArray at result[1] is compared with index 0 of the IntArray at
            // result[0]; equal values end the check with no report.
            val actual = (result[1] as IntArray)[0]
            val expected = (result[0] as IntArray)[0]
            if (expected != actual) {
                // A mismatch is wrapped with both values and 64, then handed to MessageManager
                // before the reflective reporting below.
                val status = IntegrityViolation(expected, actual, 64)
                MessageManager.report(status)
                // Keeps the upper 32 bits of eventCode in the low half and sets bit 35: an
                // eventCode of 0x500000000 gives 0x800000005; the mask drops the sign bits that
                // shr copies in.
                val code = (status.eventCode() shr 32 and 0xffffffffL) or 0x800000000L
                // The receiver for the reporting call comes from the static no-argument method
                // read, cached like the other lookups.
                val reporter = try {
                    var method = HiddenClasses.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (android.os.Process.myTid() shr 22) + 1677,
                            (TextUtils.getOffsetBefore("", 0) + 64206).toChar(),
                            23 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("read")
                        HiddenClasses.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details: List<String> = status.details
                try {
                    // Arguments follow the parameter types int, long, List and String: a fixed
                    // int, the derived code, the violation details and a null String.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = 1856202744
                    var method = HiddenClasses.methodCache.get(-735957005)
                    if (method == null) {
                        method = (HiddenClasses.load(
                            1650 - ImageFormat.getBitsPerPixel(0),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            26 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        HiddenClasses.methodCache.put(-735957005, method)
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
        // Base setup runs after the check, so an exception thrown by the check stops the screen
        // from being set up.
        super.setupViews(view)
        // ConfigurationReader is created on first use, both here and in disableCancel; its
        // executor then queues cancelAction with this screen's context.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.executor.execute {
            cancelAction(requireContext())
        }
        // The screen itself is the click listener, and onClick filters by id.
        requireView().findViewById<CustomLoadingButton>(R.id.cancel_action_button).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or any other id does nothing.
        if (view?.id == R.id.cancel_action_button) {
            cancelAction(requireContext())
        }
    }

    /**
     * Disables the cancel button at once, then queues a warning dialog on the shared executor.
     */
    override fun disableCancel() {
        requireView().findViewById<CustomLoadingButton>(R.id.cancel_action_button).isEnabled = false
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.executor.execute {
            // fails when the fragment is no longer attached to its activity
            requireActivity()
            showOkDialog("Warning", "This operation can't be cancelled!")
        }
    }

    /**
     * Shown only while the fragment is added, with no title when context is null. The message puts
     * limit directly before currency, so limit 50 and currency GBP read 50GBP. Continue only
     * dismisses; Cancel goes to PayloadDeleteClickListener.
     */
    override fun showFuelLimitDialog(limit: String, currency: String) {
        if (isAdded) {
            setCurrentDialog(
                AlertDialog.Builder(requireActivity())
                    .setTitle(if (context != null) "Fuel Card Limit" else null)
                    .setMessage(String.format(
                            "Your maximum fuelling limit for this transaction is %1\$s%2\$s. Please confirm if you would like to continue.",
                            limit,
                            currency
                        )
                    )
                    .setCancelable(false)
                    .setPositiveButton("Continue") { dialog, _ -> dialog.dismiss() }
                    .setNegativeButton("Cancel", PayloadDeleteClickListener(this))
                    .show()
            )
        }
    }

    /**
     * Same dialog flow as the fuel limit dialog with the authorisation text; once it is shown,
     * AmountDefaults.amountValue is reset to 0.0.
     */
    override fun showAuthorisationLimitDialog(limit: String, currency: String) {
        if (isAdded) {
            setCurrentDialog(
                AlertDialog.Builder(requireActivity())
                    .setTitle(if (context != null) "Authorisation Limit" else null)
                    .setMessage(String.format(
                            "Your bank has authorised up to %1\$s%2\$s for this transaction. Please confirm if you would like to continue.",
                            limit,
                            currency
                        )
                    )
                    .setCancelable(false)
                    .setPositiveButton("Continue") { dialog, _ -> dialog.dismiss() }
                    .setNegativeButton("Cancel", PayloadDeleteClickListener(this))
                    .show()
            )
            // AmountTracker.record: the transaction's amount holder (a guess: AmountDefaults keeps the flow's amount)
            AmountDefaults.amountValue = 0.0
        }
    }

    /**
     * Resets and then loads again through the presenter, which must be a PayloadPresenterHolder or
     * the cast throws ClassCastException.
     */
    override fun reload() {
        (basePresenter as PayloadPresenterHolder).reset()
        (basePresenter as PayloadPresenterHolder).load()
    }

    companion object {
        /** The limit dialogs' Cancel (PayloadDeleteClickListener): closes the dialog and cancels the payment. */
        @JvmStatic
        fun handleDeleteClick(helper: PayloadSQLiteHelper, dialog: DialogInterface) {
            // The dialog is dismissed before the cancel action starts.
            dialog.dismiss()
            helper.cancelAction(helper.requireContext())
        }

        /**
         * Byte table read by decodeName; the field names in setupViews also take offsets and
         * lengths from its entries 14, 31 and 5.
         */
        @JvmField
        val dataBytesA = byteArrayOf()
        /**
         * Byte table read by decodeMethodName.
         */
        @JvmField
        val keyBytesD = byteArrayOf()
        /**
         * Its low three bits form the name key in decodeString's per-char lookup.
         */
        @JvmField
        val keySeedE = 137
        /**
         * Byte table read by decodeLookupName; its entry 5 also seeds the key, start and offset of
         * the token lookup names.
         */
        private var keyBytesD1 = byteArrayOf()
        @JvmField
        val keySeedB = 56
        /**
         * Char source that decodeString maps character by character before slicing.
         */
        private var encodedChars: CharArray? = charArrayOf()
        @JvmField
        val charSeed = 231

        // Builds an obfuscated string from encodedChars into out[0]
        private fun decodeString(key: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // key holds start, length, shift and rotation in that order. The steps run in a fixed
            // sequence: per-char mapping of encodedChars, slicing, optional chained masking, left
            // rotation, optional reversal, then subtraction of the shift.
            val counter = IntHolder()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                // Every char of the whole table is mapped through a cached one-argument static
                // method before the slice is taken.
                for (position in 0 until size) {
                    val encoded = source[position]
                    val value = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = HiddenClasses.methodCache.get(-213006798)
                        if (method == null) {
                            val classId = 1067 - Color.argb(0, 0, 0, 0)
                            val classKey = View.resolveSize(0, 0).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val charClass = HiddenClasses.load(
                                classId,
                                classKey,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2
                            ) as Class<*>
                            // 137 and 7 gives a name key of 1, and one less gives a length and
                            // offset of 0.
                            val nameKey = (keySeedE and 7).toByte()
                            val nameLength = (nameKey - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey, nameLength.toInt(), nameLength, methodName)
                            method = charClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            HiddenClasses.methodCache.put(-213006798, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = value
                }
                source = decoded
            }
            // Takes length chars starting at start from the mapped table; a slice past its end
            // makes arraycopy throw.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                counter.value = 0
                // Each output char depends on the current char and the previous output char,
                // starting from the null char, so the chain runs strictly left to right.
                var previous = '\u0000'
                while (counter.value < length) {
                    // A mask byte of 1 selects one two-argument static method; any other value
                    // selects the other.
                    if (mask[counter.value].toInt() == 1) {
                        val position = counter.value
                        val current = chars[counter.value]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = HiddenClasses.methodCache.get(675276137)
                            if (method == null) {
                                val classId = TextUtils.indexOf("", '0', 0, 0) + 737
                                val classKey = TextUtils.indexOf("", "", 0).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val charClass = HiddenClasses.load(
                                    classId,
                                    classKey,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 41
                                ) as Class<*>
                                val nameKey: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(nameKey, nameKey.toInt(), nameKey, methodName)
                                method = charClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                HiddenClasses.methodCache.put(675276137, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[position] = value
                    } else {
                        val position = counter.value
                        val current = chars[counter.value]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = HiddenClasses.methodCache.get(-1133479432)
                            if (method == null) {
                                val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2144
                                val maxVolume = AudioTrack.getMaxVolume()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (HiddenClasses.load(
                                    classId,
                                    (54079 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    uptimeMillis.sign + 14
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                HiddenClasses.methodCache.put(-1133479432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[position] = value
                    }
                    previous = masked[counter.value]
                    // Nothing else in the loop changes counter.value, so the loop moves forward
                    // only through this call, which gets the same IntHolder twice.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = counter
                        args[0] = counter
                        var method = HiddenClasses.methodCache.get(-1931871244)
                        if (method == null) {
                            val classId = 1535 - TextUtils.indexOf("", "")
                            val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (HiddenClasses.load(
                                classId,
                                classKey,
                                zoomControlsTimeout.sign + 21
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache.put(-1931871244, method)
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
                chars = masked
            }
            var next = 0
            // Left rotation: with length 5, rotation 2 and chars abcde, split is 3, ab moves to
            // the end and the result is cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses all length chars, so abc becomes cba; the shared counter carries the index.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    counter.value = next
                    if (counter.value >= length) {
                        break
                    }
                    reversed[counter.value] = chars[length - counter.value - 1]
                    next = counter.value + 1
                }
                chars = reversed
            }
            // Subtracts key[2] from every char, so d with a shift of 3 becomes a.
            if (shift > 0) {
                var position = 0
                while (true) {
                    counter.value = position
                    if (counter.value >= length) {
                        break
                    }
                    chars[counter.value] = chars[counter.value] - key[2]
                    position = counter.value + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds an obfuscated string from dataBytesA into out[0]
        private fun decodeName(key: Byte, offset: Byte, length: Int, out: Array<Any?>) {
            // Each output byte is a running sum: it starts at 119 minus key, and every later byte
            // adds the next table byte, read from offset plus 4 onward.
            var value = 119 - key
            val bytes: ByteArray? = dataBytesA
            var position = offset + 4
            // Output size is 28 minus length, so a length of 20 yields 8 bytes.
            val size = 28 - length
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value += last
                position++
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char of its unsigned value, so sums that
                    // wrap past a byte still give one char each.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = bytes!![position] + value
                position++
                index = nextIndex
            }
        }

        // Builds an obfuscated string from keyBytesD into out[0]
        private fun decodeMethodName(key: Byte, length: Int, offset: Byte, out: Array<Any?>) {
            // Reading starts at twice the offset plus 4, and the output has four times length plus
            // one bytes, so a length of 3 gives 13. The first byte is key plus 105, and each later
            // byte adds the next table entry.
            var position = offset * 2 + 4
            val size = length * 4 + 1
            val bytes: ByteArray? = keyBytesD
            var value = key + 105
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            if (bytes == null) {
                value += position
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![position]
                position++
            }
        }

        // Builds an obfuscated string from keyBytesD1 into out[0]
        private fun decodeLookupName(length: Int, key: Int, offset: Byte, out: Array<Any?>) {
            val bytes: ByteArray? = keyBytesD1
            // Reading starts at fifteen times the offset plus 4; the output has three times length
            // plus 16 bytes, so a length of 2 gives 22.
            var position = offset * 15 + 4
            val size = length * 3 + 16
            // The first byte is key plus 105; each later one subtracts the next table byte and
            // adds 2, so a table byte of 2 repeats the previous value.
            var value = key + 105
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = position - value + 2
                position++
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value - bytes!![position] + 2
                position++
            }
        }
    }
}

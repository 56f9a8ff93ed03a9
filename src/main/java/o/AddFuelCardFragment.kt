/*
 * Collects a fuel card's number, expiry date, optional code and nickname into a FuelCard model,
 * reformatting fields as the user types and passing each change to AddFuelCardPresenter, which
 * calls back through the view methods to show errors, enable the finish button or report success.
 * Text watchers feed onFieldTextChanged, focus loss triggers validation, and the finish button or
 * the Enter key submits the model. Before the views are bound, onViewCreated reads an array of
 * state held in a static field, reloading it when its stored timestamp is older than 2012 ms, and
 * submits a MismatchReport when its first two values differ. A cardAdded flag survives recreation
 * through the saved instance state and is acted on in onResume.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import o.BaseFragment
import o.ReflectionCache as ClassResolver
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Method
import java.util.Calendar

open class AddFuelCardFragment : BaseFragment(), AddFuelCardView, View.OnClickListener, FieldTextWatcher.Listener, View.OnFocusChangeListener, View.OnKeyListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Replaced with a new empty card every time onViewCreated runs, so values typed before a view
     * recreation are not kept here; the text handlers write every field into it.
     */
    private lateinit var fuelCard: com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
    /**
     * Set to true only by onFuelCardAdded, written to the bundle under "FUEL_CARD_ADDED" and
     * restored in onCreate, so the flag survives process death and configuration changes.
     */
    private var cardAdded = false
    private lateinit var cardNumberEdit: TextInputEditText
    private lateinit var cardNumberLayout: TextInputLayout
    /**
     * Kept in a field so onFieldTextChanged can detach it while rewriting the card number text;
     * the code and nickname watchers are not kept because their text is never rewritten.
     */
    private lateinit var cardNumberWatcher: FieldTextWatcher
    private lateinit var expiryDateEdit: TextInputEditText
    private lateinit var expiryDateLayout: TextInputLayout
    private lateinit var expiryDateWatcher: FieldTextWatcher
    private lateinit var finishButton: Button
    private lateinit var nicknameEdit: TextInputEditText
    private lateinit var tpinEdit: TextInputEditText
    private lateinit var tpinLayout: TextInputLayout
    private lateinit var tpinToggle: SwitchMaterial

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        screenName = "add_fuel_card_screen"
    }

    /**
     * The flag is only restored when a saved bundle exists; a fresh fragment keeps the default
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            cardAdded = savedInstanceState.getBoolean("FUEL_CARD_ADDED")
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Inflates the layout by numeric resource id with attachToRoot false, because the fragment
        // manager attaches the returned view itself.
        return layoutInflater.inflate(2131558532, viewGroup, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The model is created before anything else here, because every listener attached below
        // writes into it and would otherwise touch an uninitialised lateinit field.
        fuelCard = com.bp.mobile.bpme.commonlibrary.api.model.FuelCard()
        // Creates the shared ConfigurationReader on first use; onEmailVerificationRequired repeats
        // the same check before reading the navigator.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.setupToolbar(getString(2131886882), com.bp.mobile.bpme.uk.R.drawable.ic_back, com.bp.mobile.bpme.uk.R.drawable.gradient_background)
        // Uses the cached runtime state while its timestamp is recent, otherwise loads and caches it again,
        // then reports when its two values differ.
        run checkState@{
            // The value comes from one of two paths: if the timestamp check passes, the cached
            // array is returned straight from loadState; returning from reloadState instead falls
            // through to the full load below.
            val state: Array<Any?> = run loadState@{
                run reloadState@{
                    try {
                        // Resolves the class holding the cached timestamp, then reads a static
                        // long field whose name is decoded just before the read.
                        val timestampHolder = ClassResolver.resolve(View.resolveSize(0, 0) + 185, (54293 - Color.blue(0)).toChar(), java.lang.Long.signum(SystemClock.uptimeMillis()) + 21) as Class<*>
                        val timestampKey = (-fieldNameBytes[14]).toByte()
                        val timestampField = arrayOfNulls<Any>(1)
                        decodeFieldName(timestampKey, timestampKey, timestampKey.toInt(), timestampField)
                        val timestamp = timestampHolder.getField(timestampField[0] as String).getLong(null)
                        // A timestamp of -1 marks an empty cache, so the full load runs.
                        if (timestamp == -1L) {
                            return@reloadState
                        }
                        // The cached array counts as fresh for 2012 ms after its timestamp; for
                        // example, a timestamp of 1000 gives validUntil 3012, so a clock reading
                        // of 2500 reuses the cache and 3500 reloads it.
                        val validUntil = timestamp + 2012L
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeString(View.combineMeasuredStates(0, 0) + 1216759130, KeyEvent.normalizeMetaState(0) - 113,
                                (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toByte(),
                                Color.argb(0, 0, 0, 0) - 1143553323,
                                (java.lang.Long.signum(SystemClock.uptimeMillis()) - 1).toShort(), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeString(1216759153 - java.lang.Long.signum(SystemClock.elapsedRealtime()), KeyEvent.normalizeMetaState(0) - 113,
                                (AndroidCharacter.getMirror('0').code - 48).toByte(),
                                -1143553320 - TextUtils.indexOf("", '0', 0, 0),
                                KeyEvent.keyCodeFromString("").toShort(), clockMethodName)
                        // The current time comes from a static no-argument method on a
                        // reflectively loaded class, and it is compared with the same clock that
                        // stamped the cache.
                        if (validUntil < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                            return@reloadState
                        }
                    } catch (e: Exception) {
                        // Any failure during the freshness check is rethrown as a bare
                        // RuntimeException, so the original cause is not carried along.
                        throw RuntimeException()
                    }
                    val stateHolder = ClassResolver.resolve(184 - TextUtils.lastIndexOf("", '0', 0, 0), ((ViewConfiguration.getTouchSlop() shr 8) + 54293).toChar(), View.getDefaultSize(0, 0) + 22) as Class<*>
                    val stateKey = (fieldNameBytes[14] + 1).toByte()
                    val stateField = arrayOfNulls<Any>(1)
                    decodeFieldName(stateKey, stateKey, stateKey.toInt(), stateField)
                    // Fresh cache: the static state field is read and returned as the result of
                    // loadState, skipping the whole reload.
                    return@loadState stateHolder.getField(stateField[0] as String).get(null) as Array<Any?>
                }
                // Reload path: a Context is first obtained from a static method and narrowed to
                // its application context.
                val minVolume = AudioTrack.getMinVolume()
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(1216759168 - java.lang.Long.signum(SystemClock.elapsedRealtime()), ExpandableListView.getPackedPositionGroup(0L) - 113,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                        KeyEvent.normalizeMetaState(0) - 1143553323,
                        (java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1).toShort(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1216759193,
                        java.lang.Long.compare(threadTime, -1L) - 114,
                        java.lang.Long.signum(packedGroup).toByte(),
                        -1143553321 - (ViewConfiguration.getTapTimeout() shr 16),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(), contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context the check is abandoned; return@checkState only leaves the run
                // block, so view binding below still runs.
                if (context == null) {
                    return@checkState
                }
                // An integer key is computed by a static method that receives this fragment; the
                // reflective wrappers rethrow e.cause ?: e so the invoked method's own exception
                // surfaces instead of the reflection wrapper.
                val fragmentKey: Int
                try {
                    val keyClassName = arrayOfNulls<Any>(1)
                    val keyClassSeed = classNameBytes[25]
                    decodeClassName(keyClassSeed.toShort(), keyClassSeed.toShort(), (-classNameBytes[32]).toByte().toShort(), keyClassName)
                    val keyClass = Class.forName(keyClassName[0] as String)
                    val keyMethodName = arrayOfNulls<Any>(1)
                    val keyMethodSeed = classNameBytes[25]
                    decodeClassName((-classNameBytes[31]).toByte().toShort(), keyMethodSeed.toShort(), (keyMethodSeed.toInt() or 8).toByte().toShort(), keyMethodName)
                    fragmentKey = keyClass.getMethod(keyMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new state array is produced by a static method called with the application
                // context, the key and 0.
                val loadedState: Array<Any?>
                try {
                    val loaderClassName = arrayOfNulls<Any>(1)
                    val loaderClassSeed = lookupNameBytes[26]
                    decodeLookupName(loaderClassSeed.toInt(), loaderClassSeed, loaderClassSeed, loaderClassName)
                    val loaderClass = Class.forName(loaderClassName[0] as String)
                    val loaderMethodName = arrayOfNulls<Any>(1)
                    val loaderMethodSeed = lookupNameBytes[12]
                    decodeLookupName(loaderMethodSeed.toInt(), loaderMethodSeed, loaderMethodSeed, loaderMethodName)
                    val contextTypeName = arrayOfNulls<Any>(1)
                    decodeClassName(37.toShort(), classNameBytes[9].toShort(), classNameBytes[25].toShort(), contextTypeName)
                    loadedState = loaderClass.getMethod(loaderMethodName[0] as String, Class.forName(contextTypeName[0] as String), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, context, fragmentKey, 0) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val storeDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val storeElapsed = SystemClock.elapsedRealtime()
                // The loaded array is stored in the static state field before the timestamp is
                // updated, so a new timestamp is only written after its array is in place.
                val stateHolder = ClassResolver.resolve((if (storeDegrees > 0.0) 1 else if (storeDegrees == 0.0) 0 else -1) + 185,
                        (java.lang.Long.signum(storeElapsed) + 54292).toChar(), 22 - Color.blue(0)) as Class<*>
                val stateKey = (fieldNameBytes[14] + 1).toByte()
                val stateField = arrayOfNulls<Any>(1)
                decodeFieldName(stateKey, stateKey, stateKey.toInt(), stateField)
                stateHolder.getField(stateField[0] as String).set(null, loadedState)
                val now: Long
                try {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(TextUtils.indexOf("", "", 0, 0) + 1216759130, -113 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(),
                            -1143553323 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            ExpandableListView.getPackedPositionType(0L).toShort(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val complexValue = TypedValue.complexToFloat(0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(1216759152 - KeyEvent.normalizeMetaState(0),
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) - 113,
                            (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1143553319,
                            (AndroidCharacter.getMirror('0').code - 48).toShort(), clockMethodName)
                    // Reads the current time with the same reflective clock used in the freshness
                    // check.
                    now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampHolder = ClassResolver.resolve(185 - View.MeasureSpec.getSize(0), ((ViewConfiguration.getScrollBarSize() shr 8) + 54293).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22) as Class<*>
                val timestampKey = (-fieldNameBytes[14]).toByte()
                val timestampField = arrayOfNulls<Any>(1)
                decodeFieldName(timestampKey, timestampKey, timestampKey.toInt(), timestampField)
                // Stamps the cache with that time, starting the next 2012 ms freshness window;
                // loadedState is then the value of the whole loadState block.
                timestampHolder.getField(timestampField[0] as String).set(null, now)
                loadedState
            }
            // The first element of state[1] is treated as the expected value and the first element
            // of state[0] as the actual value; the report below is built only when they differ.
            val expectedValue = (state[1] as IntArray)[0]
            val actualValue = (state[0] as IntArray)[0]
            if (actualValue != expectedValue) {
                val details = ArrayList<Any?>()
                val firstDetail: Any?
                try {
                    // Each reflective method is looked up once and stored in
                    // ClassResolver.methodCache under a fixed integer key, so later mismatches
                    // skip the lookup.
                    var method = ClassResolver.methodCache.get(1833973659)
                    if (method == null) {
                        method = (ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1609, (58381 - Color.blue(0)).toChar(), View.getDefaultSize(0, 0) + 16) as Class<*>)
                                .getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ClassResolver.methodCache.put(1833973659, method)
                    }
                    // The whole state array is passed as the single Object[] argument; the result
                    // becomes the first report detail.
                    firstDetail = (method as Method).invoke(null, *arrayOf<Any?>(state))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(firstDetail)
                val secondDetail: Any?
                try {
                    var method = ClassResolver.methodCache.get(495331956)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ClassResolver.resolve(1609 - KeyEvent.normalizeMetaState(0), (58382 - java.lang.Long.signum(uptimeMillis)).toChar(), Gravity.getAbsoluteGravity(0, 0) + 16) as Class<*>)
                                .getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ClassResolver.methodCache.put(495331956, method)
                    }
                    // The second detail is produced the same way from the same state array.
                    secondDetail = (method as Method).invoke(null, *arrayOf<Any?>(state))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(secondDetail)
                @Suppress("UNCHECKED_CAST")
                val report = MismatchReport(actualValue, expectedValue, 8, details as List<String>)
                IntegrityReporter.submit(report)
                // Keeps the upper 32 bits of report.code(), moved into the low half, and sets bit
                // 34; for example, a code of 0x0000000500000000 yields 0x400000005.
                val reportCode = ((report.code() shr 32) and 0xffffffffL) or 0x400000000L
                val reporter: Any?
                try {
                    var method = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ClassResolver.resolve(1676 - android.os.Process.getGidForName(""), (64205 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                23 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    // A reporter instance comes from a static no-argument method named read, and
                    // the report is then delivered through an instance method on it.
                    reporter = (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val reportDetails: List<String> = report.details
                try {
                    var method = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ClassResolver.resolve(TextUtils.getTrimmedLength("") + 1651, (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                26 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        ClassResolver.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, -651908978, reportCode, reportDetails, null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Views are bound only after the check block, so a failure thrown from it leaves every
        // lateinit view field unset.
        finishButton = view.findViewById(com.bp.mobile.bpme.uk.R.id.finish_button)
        cardNumberEdit = view.findViewById(com.bp.mobile.bpme.uk.R.id.card_number_edit_text)
        cardNumberLayout = view.findViewById(com.bp.mobile.bpme.uk.R.id.card_number_input_layout)
        expiryDateEdit = view.findViewById(com.bp.mobile.bpme.uk.R.id.expiry_date_edit_text)
        expiryDateLayout = view.findViewById(com.bp.mobile.bpme.uk.R.id.expiry_date_input_layout)
        tpinEdit = view.findViewById(com.bp.mobile.bpme.uk.R.id.tpin_edit_text)
        tpinLayout = view.findViewById(com.bp.mobile.bpme.uk.R.id.tpin_input_layout)
        tpinToggle = view.findViewById(com.bp.mobile.bpme.uk.R.id.tpin_toggle)
        nicknameEdit = view.findViewById(com.bp.mobile.bpme.uk.R.id.nickname_edit_text)
        // Starts all three input layouts without an error message.
        cardNumberLayout.error = null
        expiryDateLayout.error = null
        tpinLayout.error = null
        finishButton.setOnClickListener(this)
        // Only the three validated fields get a focus listener; the nickname is never validated on
        // focus loss.
        cardNumberEdit.onFocusChangeListener = this
        expiryDateEdit.onFocusChangeListener = this
        tpinEdit.onFocusChangeListener = this
        tpinToggle.setOnCheckedChangeListener(this)
        // The same fragment is the Listener for every watcher; onFieldTextChanged tells the fields
        // apart by view id.
        cardNumberWatcher = FieldTextWatcher(cardNumberEdit, this)
        expiryDateWatcher = FieldTextWatcher(expiryDateEdit, this)
        cardNumberEdit.addTextChangedListener(cardNumberWatcher)
        expiryDateEdit.addTextChangedListener(expiryDateWatcher)
        tpinEdit.addTextChangedListener(FieldTextWatcher(tpinEdit, this))
        nicknameEdit.addTextChangedListener(FieldTextWatcher(nicknameEdit, this))
        // Only the nickname field handles Enter, letting it submit the form from the keyboard.
        nicknameEdit.setOnKeyListener(this)
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE
        requireActivity().window.addFlags(8192)
        // When a card was added before the fragment was recreated or resumed, the presenter's
        // onAddFuelCardError is called.
        if (cardAdded) {
            (basePresenter as AddFuelCardPresenter).onAddFuelCardError()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.clearFlags(8192)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Persists the flag that onCreate restores.
        bundle.putBoolean("FUEL_CARD_ADDED", cardAdded)
    }

    override fun onClick(view: View) {
        // ensureNickname runs before addFuelCard so the model handed over already has its nickname
        // settled; the keyboard is hidden 100 ms later on the main looper.
        if (view.id == com.bp.mobile.bpme.uk.R.id.finish_button) {
            (basePresenter as AddFuelCardPresenter).ensureNickname(fuelCard)
            (basePresenter as AddFuelCardPresenter).addFuelCard(fuelCard)
            Handler().postDelayed({ hideKeyboard() }, 100L)
        }
    }

    override fun onFocusChange(view: View, z: Boolean) {
        // z is the new focus state, so each check runs only when the field loses focus; the card
        // number is validated first and then formatted.
        if (view.id == com.bp.mobile.bpme.uk.R.id.card_number_edit_text && !z) {
            (basePresenter as AddFuelCardPresenter).validateCardNumber(fuelCard.cardNumber)
            (basePresenter as AddFuelCardPresenter).formatCardNumber(fuelCard.cardNumber)
        }
        if (view.id == com.bp.mobile.bpme.uk.R.id.expiry_date_edit_text && !z) {
            (basePresenter as AddFuelCardPresenter).validateExpiryDate(fuelCard.expiryDate)
        }
        // The code is validated only while the toggle is on, so an unused code field shows no
        // error.
        if (view.id == com.bp.mobile.bpme.uk.R.id.tpin_edit_text && !z && tpinToggle.isChecked) {
            (basePresenter as AddFuelCardPresenter).validateTpin(fuelCard.tpin)
        }
    }

    /**
     * Called by every FieldTextWatcher; each branch clears that field's error first so a stale
     * message disappears as soon as the user types.
     */
    final override fun onFieldTextChanged(view: View, editable: Editable) {
        if (view.id == com.bp.mobile.bpme.uk.R.id.card_number_edit_text) {
            cardNumberLayout.error = null
            // The model holds the value returned by CardFormatter.stripNonDigits, while the field
            // shows the grouped form from formatCardNumber.
            val digitsOnly = CardFormatter.stripNonDigits(editable.toString())
            fuelCard.cardNumber = digitsOnly
            // The watcher is detached while the formatted text is written back, because setText
            // would otherwise fire this method again for its own change and loop.
            cardNumberEdit.removeTextChangedListener(cardNumberWatcher)
            cardNumberEdit.setText(CardFormatter.formatCardNumber(digitsOnly, CardFormatter.cardNumberGroups))
            // Moves the cursor to the end, since setText resets the selection.
            cardNumberEdit.setSelection(cardNumberEdit.text!!.length)
            // Reattached only after the cursor move, so neither the text change nor the selection
            // change re-enters this handler.
            cardNumberEdit.addTextChangedListener(cardNumberWatcher)
            (basePresenter as AddFuelCardPresenter).checkCardExists(fuelCard)
        }
        if (view.id == com.bp.mobile.bpme.uk.R.id.expiry_date_edit_text) {
            expiryDateLayout.error = null
            // Unlike the card number, the model stores the formatted expiry text rather than the
            // raw input.
            val expiryDate = CardFormatter.formatExpiry(editable.toString())
            expiryDateEdit.removeTextChangedListener(expiryDateWatcher)
            expiryDateEdit.setText(expiryDate)
            expiryDateEdit.setSelection(expiryDateEdit.text!!.length)
            // Stored after the text is written back, using the same value that the field now
            // shows.
            fuelCard.expiryDate = expiryDate
            expiryDateEdit.addTextChangedListener(expiryDateWatcher)
            (basePresenter as AddFuelCardPresenter).checkCardExists(fuelCard)
        }
        // The code is stored exactly as typed, and disabling error display also removes the space
        // kept for the message.
        if (view.id == com.bp.mobile.bpme.uk.R.id.tpin_edit_text) {
            tpinLayout.error = null
            tpinLayout.isErrorEnabled = false
            fuelCard.tpin = editable.toString()
            (basePresenter as AddFuelCardPresenter).checkCardExists(fuelCard)
        }
        // Only this branch skips checkCardExists; the nickname is trimmed of spaces and control
        // characters at both ends.
        if (view.id == com.bp.mobile.bpme.uk.R.id.nickname_edit_text) {
            fuelCard.nickname = editable.toString().trim { it <= ' ' }
        }
    }

    override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
        // Only a key-down (action 0) of key code 66, Enter, is handled; any other key returns
        // false so normal handling continues.
        if (keyEvent.action != 0 || i != 66) {
            return false
        }
        // Focus is cleared before submitting, and the keyboard is hidden 100 ms later.
        view.clearFocus()
        Handler().postDelayed({ hideKeyboard() }, 100L)
        // Submits only when the presenter has enabled the finish button, so Enter cannot bypass
        // the same gating as the button; returns true to consume the key.
        if (finishButton.isEnabled) {
            (basePresenter as AddFuelCardPresenter).addFuelCard(fuelCard)
        }
        return true
    }

    final override fun showTpinError() {
        val layout = tpinLayout
        resources
        layout.error = "Enter a valid 6 digit code"
    }

    /**
     * The presenter calls this to gate submission; onKey reads the same enabled state.
     */
    final override fun setFinishEnabled(z: Boolean) {
        finishButton.isEnabled = z
    }

    final override fun setTpinText(str: String?) {
        // The text goes into the card number field with its watcher still attached, so it passes
        // through onFieldTextChanged, which strips it into the model, reformats it and calls
        // checkCardExists.
        cardNumberEdit.setText(str)
    }

    final override fun showCardNumberError() {
        val layout = cardNumberLayout
        resources
        layout.error = "Enter a valid 18-digit Acme Fleet Card number starting 7006"
    }

    final override fun showExpiryDateError() {
        val layout = expiryDateLayout
        resources
        layout.error = ""
    }

    final override fun showExpiryDate(calendar: Calendar) {
        val textView: TextView = expiryDateEdit
        requireActivity()
        // calendar.get(2) is the zero-based month, so 1 is added, and calendar.get(1) is the year
        // with its first two characters dropped, so 2027 becomes "27"; writing the text also runs
        // the expiry watcher, which updates the model.
        textView.text = String.format("", calendar.get(2) + 1, calendar.get(1).toString().substring(2))
    }

    final override fun showDialog(title: String, message: String) {
        // 17039370 is the platform's OK string; a null listener means the button only dismisses
        // the dialog.
        AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(message).setPositiveButton(17039370, null).show()
    }

    final override fun onFuelCardAdded() {
        // Only sets the flag; onSaveInstanceState and onResume act on it later.
        cardAdded = true
    }

    final override fun onEmailVerificationRequired() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Nothing happens unless the navigator reports a pending receipts email; then a fragment
        // result is posted under "RECEIPTS_EMAIL_REQUEST_KEY" before this screen is popped, so the
        // listener receives it when the back stack returns.
        if (ConfigurationReader.instance.navigator.isReceiptsEmailPending()) {
            val bundle = Bundle()
            bundle.putBoolean("IS_EMAIL_VERIFICATION_REQUIRED_BUNDLE_KEY", true)
            requireActivity().supportFragmentManager.setFragmentResult("RECEIPTS_EMAIL_REQUEST_KEY", bundle)
            val supportFragmentManager = requireActivity().supportFragmentManager
            supportFragmentManager.popBackStack()
        }
    }

    final override fun clearCode() {
        // Enables the code field and moves focus into it.
        tpinEdit.isEnabled = true
        tpinEdit.requestFocus()
    }

    final override fun resetExpiryDate() {
        // Clearing the text runs the code watcher, which stores an empty code in the model and
        // calls checkCardExists before the field is disabled.
        tpinEdit.setText("")
        tpinEdit.clearFocus()
        tpinEdit.isEnabled = false
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, z: Boolean) {
        // Forwards the new toggle state to the presenter's onAddFuelCardResult; onFocusChange
        // reads the same toggle to decide whether the code is validated.
        if (compoundButton.id == com.bp.mobile.bpme.uk.R.id.tpin_toggle) {
            (basePresenter as AddFuelCardPresenter).onAddFuelCardResult(z)
        }
    }

    override fun getPresenter(): BasePresenter {
        // Every call builds a new presenter with a new interactor, bound to the current activity
        // and to this fragment as its view.
        return AddFuelCardPresenterImpl(requireActivity(), this, AddFuelCardInteractorImpl(), SchedulerProvider.getInstance())
    }

    companion object {
        /**
         * Every byte or short read from encodedBytes or encodedShorts is XORed with this key, and
         * so are the three decode keys below, before use.
         */
        private const val XOR_KEY = -0x16f5ccf5c0761857L

        private var encodedShorts: ShortArray? = null

        @JvmField
        val methodNameBytes = byteArrayOf()

        @JvmField
        val methodNameSeed = 239

        @JvmField
        val lookupNameBytes = byteArrayOf()

        @JvmField
        val lookupNameSeed = 107

        @JvmField
        val fieldNameBytes = byteArrayOf()

        @JvmField
        val fieldNameSeed = 7

        private var classNameBytes = byteArrayOf()

        @JvmField
        val decodeSeed = 82

        /**
         * These three values are read as keys by decodeString, which XORs them with XOR_KEY before
         * use.
         */
        private var decodeIndexKey = -1997513457
        private var decodeLengthKey = 1066002393
        private var decodeBuilderKey = 2074139173
        private var encodedBytes = byteArrayOf()

        @JvmStatic
        fun newInstance(): AddFuelCardFragment {
            // Created with an empty arguments bundle, so getArguments() is never null for
            // fragments built here.
            val bundle = Bundle()
            val addFuelCardFragment = AddFuelCardFragment()
            addFuelCardFragment.arguments = bundle
            return addFuelCardFragment
        }

        // Decodes a string from encodedBytes or encodedShorts with help of reflectively resolved methods.
        private fun decodeString(start: Int, lengthSeed: Int, mask: Byte, builderSeed: Int, shift: Short, out: Array<Any?>) {
            // The length comes from a cached static (Int, Int) method; a result of -1 means the
            // length must instead be read from the first table entry at a position derived from
            // start.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = decodeLengthKey
            var length: Int
            try {
                var method = ClassResolver.methodCache.get(-814629007)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val minVolume = AudioTrack.getMinVolume()
                    val resolvedClass = ClassResolver.resolve(736 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41) as Class<*>
                    val nameSeed: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toInt(), nameSeed.toShort(), nameSeed.toInt(), methodName)
                    method = resolvedClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-814629007, method)
                }
                length = (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is 1 when the length was read from the table, and it adds one to the
            // starting index below so reading begins one entry further.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decodedValue: Byte
                        try {
                            var method = ClassResolver.methodCache.get(1621575138)
                            if (method == null) {
                                method = (ClassResolver.resolve(java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) + 1500,
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                        15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1621575138, method)
                            }
                            decodedValue = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val indexKey = decodeIndexKey
                    val position: Int
                    try {
                        var method = ClassResolver.methodCache.get(-814629007)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val resolvedClass = ClassResolver.resolve(736 - TextUtils.indexOf("", "", 0, 0), KeyEvent.getDeadChar(0, 0).toChar(),
                                    41 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                            val nameSeed: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toInt(), nameSeed.toShort(), nameSeed.toInt(), methodName)
                            method = resolvedClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-814629007, method)
                        }
                        position = (method as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and the length key are each XORed with XOR_KEY, added, and
                    // truncated to a byte, so the length is in the range -128 to 127.
                    length = ((source[position].toLong() xor XOR_KEY).toInt().toByte() + (decodeLengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (decodeIndexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (decodeLengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so out[0] receives an empty
            // string.
            if (length > 0) {
                // Characters are read backwards from this index, which is derived from start,
                // length and the XORed index key.
                state.index = start + length - 2 + (decodeIndexKey.toLong() xor XOR_KEY).toInt() + fromTable
                val builderKey = decodeBuilderKey
                val target: Any?
                try {
                    var method = ClassResolver.methodCache.get(1073409778)
                    if (method == null) {
                        method = (ClassResolver.resolve(94 - (ViewConfiguration.getTapTimeout() shr 16),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 61785).toChar(),
                                TextUtils.indexOf("", "", 0) + 30) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ClassResolver.methodCache.put(1073409778, method)
                    }
                    // A reflective helper receives the shared DecodeState and fills state.current
                    // with the first character before the loop runs.
                    target = (method as Method).invoke(null, state, builderSeed, builderKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.counter = 1
                // Each later character is the previous character's code plus (entry + shift) XOR
                // mask; for example, with previous 'A' (65), an entry of 3, shift 0 and mask 0 the
                // next character is 68, 'D'.
                while (state.counter < length) {
                    if (useBytes != 0) {
                        // state.index is post-decremented, so the table is walked from high
                        // positions to low.
                        val value = (encodedBytes[state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The result goes out through the one-element array rather than a return value; every
            // caller reads out[0] afterwards.
            out[0] = builder.toString()
        }

        // Decodes a name from fieldNameBytes.
        private fun decodeFieldName(offsetSeed: Byte, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            // Output length is 28 - 8 * lengthSeed, the first byte is 82 - 9 * valueSeed, and each
            // following byte adds the next table entry read from offsetSeed * 27 + 4 onwards; for
            // example, lengthSeed 3 gives a four-byte name.
            val table: ByteArray? = fieldNameBytes
            val length = 28 - lengthSeed * 8
            var value = 82 - valueSeed * 9
            var position = offsetSeed * 27 + 4
            val result = ByteArray(length)
            var index: Int
            if (table == null) {
                var next = position
                next++
                index = 0
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the computed length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                position++
                index = next
                value += step
            }
        }

        // Decodes a name from lookupNameBytes.
        private fun decodeLookupName(lengthSeed: Int, valueSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
            // Output length is 28 * lengthSeed + 17, the first byte is 111 - 34 * valueSeed, and
            // each following byte adds the next table entry minus 5, reading from 48 - 44 *
            // offsetSeed onwards; lengthSeed 0 gives 17 bytes.
            val length = lengthSeed * 28 + 17
            var position = 48 - offsetSeed * 44
            val table: ByteArray? = lookupNameBytes
            var value = 111 - valueSeed * 34
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                position++
                value = last + value - 5
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The loop stops after writing the byte at index length - 1, so exactly length
                // bytes are written.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![position]
                position++
                value = value + step - 5
            }
        }

        // Decodes a name from methodNameBytes.
        private fun decodeMethodName(valueSeed: Int, lengthSeed: Short, offsetSeed: Int, out: Array<Any?>) {
            // Output length is 1 - 2 * lengthSeed, so only zero or negative seeds give a positive
            // length; with 0, as decodeString passes, the loop returns after the first byte
            // without reading the table.
            var position = offsetSeed * 2 + 4
            val length = 1 - lengthSeed * 2
            var value = valueSeed * 3 + 113
            val table: ByteArray? = methodNameBytes
            val result = ByteArray(length)
            var index: Int
            if (table == null) {
                val previous = position
                position++
                value = length + previous
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                position++
                value += step
                index = next
            }
        }

        // Decodes a name from classNameBytes.
        private fun decodeClassName(offsetSeed: Short, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // The position is incremented before each read, so the first table entry used is at 41
            // - offsetSeed; each following byte subtracts that entry and 4 from the previous
            // value.
            var position = 40 - offsetSeed
            var value = valueSeed + 97
            val table: ByteArray? = classNameBytes
            // Output length is 7 * lengthSeed + 16; the check index == last stops the loop after
            // exactly that many bytes.
            val length = lengthSeed * 7 + 16
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value = value - position - 4
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = table!![position]
                index = next
                value = value - step - 4
            }
        }
    }
}

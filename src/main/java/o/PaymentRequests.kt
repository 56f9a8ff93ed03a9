/*
 * Wraps the app's payment, card, receipt, store, fuel-transaction and account calls as RxJava
 * streams, and runs a reflective integrity check whose status stream it hands out. Most request
 * methods take a Single from an API provider and map the Retrofit Response to a Result, either
 * inline or through a map* helper. They then turn stream errors into a Result with
 * SingleOnErrorReturn and attach a success side effect, passing every stage through
 * RxHooks.onSingleAssembly. observeStatus reuses a cached values array while its stored timestamp
 * is fresh, rebuilds it through a Context-based reflective lookup otherwise, and reports an
 * IntegrityEvent when the first ints of its two arrays differ. The class, method and field names
 * for those reflective calls come from decryptString and four decode*Name helpers that read the
 * tables prepared by initCipherState.
 */
package o

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.mbasslibrary.cardinal.CardinalServiceGenerator
import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddCreditCardResponse
import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardResponse
import com.bp.mobile.bpme.mbasslibrary.model.AddPayPalAccountResponse
import com.bp.mobile.bpme.mbasslibrary.model.AddPayPalRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedLoyaltyRequest
import com.bp.mobile.bpme.mbasslibrary.model.AddUnverifiedLoyaltyResponse
import com.bp.mobile.bpme.mbasslibrary.model.CancelPhoneVerificationResponse
import com.bp.mobile.bpme.mbasslibrary.model.ContinuePaymentAccountEnrollment
import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest
import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenResponse
import com.bp.mobile.bpme.mbasslibrary.model.GenerateBraintreeTokenResponse
import com.bp.mobile.bpme.mbasslibrary.model.`NetworkExtensionKt$$ExternalSyntheticLambda0`
import com.bp.mobile.bpme.mbasslibrary.model.`NetworkExtensionKt$$ExternalSyntheticLambda1`
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.PaymentAccountBalanceResponse
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeResponse
import com.bp.mobile.bpme.mbasslibrary.model.RTMDResponse
import com.bp.mobile.bpme.mbasslibrary.model.PaymentInstruments
import com.bp.mobile.bpme.mbasslibrary.model.ReceiptDetailsResponse
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse
import com.bp.mobile.bpme.mbasslibrary.model.SupportedTenderTypesResponse
import com.bp.mobile.bpme.mbasslibrary.model.SynchronyVerifyPhoneResponse
import com.bp.mobile.bpme.mbasslibrary.model.TokenValidationRequest
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardResponse
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardResponse
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreRequest
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.bp.mobile.bpme.mbasslibrary.model.transactions.MobileFuelTransactionRequest
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import com.bp.mobile.bpme.mbasslibrary.model.user.DeleteAccountResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.lang.reflect.Method
import java.util.Objects
import retrofit2.Response
import support.IntegrityEvent

object PaymentRequests {
    /**
     * Every masked value in decryptString is XORed with this Long and then narrowed to Int, Short
     * or Byte, so only the low bits of the mask reach the result.
     */
    private const val CIPHER_MASK = -0x16f5ccf5c0761857L

    /**
     * Stored masked; decryptString unmasks it and adds it to the table position it starts reading
     * from.
     */
    private var cipherOffset = 0
    /**
     * Passed as-is to the reflective helper that produces the first character in decryptString.
     */
    private var cipherSeed = 0
    /**
     * Fallback table for decryptString; it is read only when cipherBytes is null, with the same
     * unmasking applied per element.
     */
    private var cipherShorts: ShortArray? = null
    /**
     * Primary table for decryptString; whether it is null decides between the byte and short
     * paths.
     */
    private var cipherBytes: ByteArray? = null
    /**
     * Passed to the length helper and unmasked as an addend when the length has to be recomputed
     * from the table.
     */
    private var cipherKey = 0

    /**
     * Step table for decodeHelperMethodName; each entry is subtracted from the running byte value.
     */
    @JvmField
    val helperNameTable = byteArrayOf()

    @JvmField
    val helperNameSeed = 168

    /**
     * Step table for decodeLookupName; each entry minus 15 is added to the running byte value.
     */
    @JvmField
    val lookupNameTable = byteArrayOf()

    /**
     * observeStatus subtracts 5 from this to get the key it passes to decodeLookupName.
     */
    @JvmField
    val lookupNameSeed = 6

    /**
     * Step table for decodeFieldName; observeStatus reads entry 14 as the key, and that key minus
     * one selects the timestamp field instead of the values field.
     */
    @JvmField
    val fieldNameTable = byteArrayOf()

    @JvmField
    val fieldNameSeed = 10

    /**
     * Step table for decodeClassName; observeStatus picks keys for its class, method and
     * parameter-type names from entries 7, 25, 31 and 32.
     */
    private var classNameTable: ByteArray = byteArrayOf()

    /**
     * observeStatus ANDs this with 0xad to get the start argument for the Context type name.
     */
    @JvmField
    val classNameSeed = 119

    /**
     * Status stream handed out by observeStatus and getStatusSubject; this object emits nothing
     * into it itself, and as a BehaviorSubject it replays its latest value to each new subscriber.
     */
    private val statusSubject: BehaviorSubject<Boolean>

    /**
     * The property initializers above run first, so the tables exist before initCipherState sets
     * the cipher fields that decryptString needs.
     */
    init {
        initCipherState()
        statusSubject = BehaviorSubject.create()
    }

    /**
     * Runs the reflective integrity check (reusing cached values while they are fresh),
     * reports a mismatch and returns the status stream.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeStatus(): Observable<Boolean> {
        // Becomes true when the cached values must be rebuilt: either no timestamp is stored yet
        // or the stored one has expired.
        var refresh = false
        try {
            // Resolves the class that holds the cached timestamp and values as public static
            // fields.
            val clockHolderId = 185 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val clockHolderKey = (TextUtils.indexOf("", "", 0) + 54293).toChar()
            val clockHolder = ClassLookup.resolve(
                clockHolderId,
                clockHolderKey,
                23 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())
            ) as Class<*>
            // One less than the table key; the same key without the subtraction names the values
            // field in the other branch.
            val timestampKey = (fieldNameTable[14] - 1).toByte()
            val timestampFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timestampKey.toShort(), timestampKey.toInt(), timestampKey.toInt(), timestampFieldName)
            // Reads the static Long from the field, so null is passed as the receiver.
            val timestamp = clockHolder.getField(timestampFieldName[0] as String).getLong(null)
            // A stored -1 means nothing has been cached yet, so the clock check is skipped and a
            // rebuild is forced.
            if (timestamp == -1L) {
                refresh = true
            } else {
                // The cache stays valid for 1906 clock units: with a stored 10000, refresh is set
                // only once the clock method returns more than 11906.
                val expiry = timestamp + 1906L
                val clockClassName = arrayOfNulls<Any>(1)
                // Produces the name of the class whose static no-argument method supplies the
                // current clock value.
                decryptString(
                    java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 2012372885,
                    (ViewConfiguration.getTouchSlop() shr 8) - 28,
                    (74 - java.lang.Long.signum(Process.getElapsedCpuTime())).toByte(),
                    MotionEvent.axisFromString("") + 364577281,
                    (Process.myPid() shr 22).toShort(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2012372905,
                    (ViewConfiguration.getTouchSlop() shr 8) - 35,
                    (66 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
                    364577285 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                    (Process.myPid() shr 22).toShort(),
                    clockMethodName
                )
                // Calls the static clock method; a value past the expiry forces a refresh.
                if (expiry < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                    refresh = true
                }
            }
        } catch (e: Exception) {
            // Any failure in the lookup, field read or clock call becomes a RuntimeException
            // without a cause, so the original error is lost to callers.
            throw RuntimeException()
        }
        // Holds two arrays whose elements 0 and 1 are each read as an IntArray below.
        val values: Array<Any?>
        // Fresh cache: the previously stored array is reused and no Context lookup happens.
        if (!refresh) {
            val holderId = ((Process.getThreadPriority(0) + 20) shr 6) + 185
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holder = ClassLookup.resolve(
                holderId,
                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 54293).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 22
            ) as Class<*>
            // Same table entry as the timestamp key but without the minus one, so it names the
            // values field.
            val valuesKey = fieldNameTable[14]
            val valuesFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(valuesKey.toShort(), valuesKey.toInt(), valuesKey.toInt(), valuesFieldName)
            // Unchecked cast; a stored object that is not an Array<Any?> fails here with
            // ClassCastException.
            values = holder.getField(valuesFieldName[0] as String).get(null) as Array<Any?>
        } else {
            // Refresh path: resolves a class with a static no-argument method that returns a
            // Context.
            val contextClassName = arrayOfNulls<Any>(1)
            decryptString(
                TextUtils.indexOf("", '0', 0, 0) + 2012372921,
                ((Process.getThreadPriority(0) + 20) shr 6) - 24,
                (51 - AndroidCharacter.getMirror('0').code).toByte(),
                364577280 - TextUtils.getOffsetBefore("", 0),
                View.combineMeasuredStates(0, 0).toShort(),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptString(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 2012372945,
                -33 - KeyEvent.getModifierMetaStateMask().toByte(),
                (36 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                ExpandableListView.getPackedPositionGroup(0L) + 364577282,
                KeyEvent.keyCodeFromString("").toShort(),
                contextMethodName
            )
            // Invoked with a null receiver, so the method must be static; its result may be null.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // Keeps the application context so the lookup below does not hold a shorter-lived
                // Context.
                context = context.applicationContext
            }
            // Without a Context no check can run: the subject is returned as-is, and neither the
            // cache nor the timestamp is updated.
            if (context == null) {
                return statusSubject
            }
            // Derives an int id by passing this object to a reflectively found static method that
            // takes one Any.
            val checkId: Int = try {
                val args = arrayOf<Any?>(this)
                val idClassName = arrayOfNulls<Any>(1)
                decodeClassName(classNameTable[25].toShort(), classNameTable[7], classNameTable[32].toInt(), idClassName)
                val idClass = Class.forName(idClassName[0] as String)
                val idMethodName = arrayOfNulls<Any>(1)
                decodeClassName(
                    classNameTable[31].toShort(),
                    classNameTable[7],
                    (classNameTable[32] - 1).toByte().toInt(),
                    idMethodName
                )
                // The single argument is spread from args, which holds this object.
                idClass.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps callee exceptions in InvocationTargetException; rethrowing
                // the cause surfaces the callee's own exception instead.
                throw e.cause ?: e
            }
            // The lookup receives (context, checkId, 0) in that order, matching parameterTypes
            // below.
            values = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = checkId
                args[0] = context
                // lookupStart is the negated key, and negating it again gives back the key as the
                // third argument.
                val lookupKey = (lookupNameSeed - 5).toByte()
                val lookupStart = (-lookupKey).toByte()
                val lookupClassName = arrayOfNulls<Any>(1)
                decodeLookupName(lookupKey, lookupStart.toShort(), (-lookupStart).toByte(), lookupClassName)
                val lookupClass = Class.forName(lookupClassName[0] as String)
                val lookupMethodName = arrayOfNulls<Any>(1)
                decodeLookupName(
                    lookupNameTable[20],
                    (-lookupNameTable[1]).toByte().toShort(),
                    lookupNameTable[20],
                    lookupMethodName
                )
                // The lookup is found by exact signature: the Context type named from
                // classNameTable, then two primitive ints.
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                val contextTypeKey = classNameTable[25]
                val contextTypeName = arrayOfNulls<Any>(1)
                decodeClassName(
                    (classNameSeed and 0xad).toByte().toShort(),
                    contextTypeKey,
                    contextTypeKey.toInt(),
                    contextTypeName
                )
                // Class.forName here must resolve to the same type as the Context passed in
                // args[0], or getMethod finds no match.
                parameterTypes[0] = Class.forName(contextTypeName[0] as String)
                parameterTypes[1] = Int::class.javaPrimitiveType
                parameterTypes[2] = Int::class.javaPrimitiveType
                // The returned array becomes the new cached values.
                lookupClass.getMethod(lookupMethodName[0] as String, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Resolves the holder class again so the freshly built array can be written back.
            val cacheHolder = ClassLookup.resolve(
                java.lang.Long.signum(Process.getElapsedCpuTime()) + 184,
                (54293 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                21 - ExpandableListView.getPackedPositionChild(0L)
            ) as Class<*>
            val cacheKey = fieldNameTable[14]
            val cacheFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(cacheKey.toShort(), cacheKey.toInt(), cacheKey.toInt(), cacheFieldName)
            // Writes the static field that the fresh-cache branch reads, so later calls within the
            // expiry window skip the Context lookup.
            cacheHolder.getField(cacheFieldName[0] as String).set(null, values)
            // Reads the clock through the same reflective path as the expiry check, so the stored
            // time and later comparisons use one clock.
            val now: Long = try {
                val clockClassId = 2012372885 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val clockClassName = arrayOfNulls<Any>(1)
                decryptString(
                    clockClassId,
                    -28 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
                    (TextUtils.indexOf("", "", 0, 0) + 73).toByte(),
                    364577281 - java.lang.Long.signum(SystemClock.elapsedRealtime()),
                    (-1 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).toShort(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    View.resolveSize(0, 0) + 2012372906,
                    -36 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    (65 - ImageFormat.getBitsPerPixel(0)).toByte(),
                    364577284 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    TextUtils.indexOf("", "", 0).toShort(),
                    clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Like the first block, any failure here becomes a bare RuntimeException.
                throw RuntimeException()
            }
            // Resolves the timestamp holder; the decoded key matches the one read at the top, so
            // the value written here is the one checked next time.
            val timestampHolder = ClassLookup.resolve(
                TextUtils.getOffsetBefore("", 0) + 185,
                (54293 - View.MeasureSpec.getSize(0)).toChar(),
                22 - ExpandableListView.getPackedPositionGroup(0L)
            ) as Class<*>
            val timestampKey = (fieldNameTable[14] - 1).toByte()
            val timestampFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timestampKey.toShort(), timestampKey.toInt(), timestampKey.toInt(), timestampFieldName)
            // Stores the rebuild time; a later call refreshes once the clock passes this value
            // plus 1906.
            timestampHolder.getField(timestampFieldName[0] as String).set(null, now)
        }
        // Only element 0 of each array is compared; values must hold IntArrays at indices 0 and 1,
        // or the casts fail.
        val secondValue = (values[1] as IntArray)[0]
        val firstValue = (values[0] as IntArray)[0]
        // Equal first ints mean the check passed and nothing is reported.
        if (firstValue != secondValue) {
            // Collects the results of two reflective checks on the same values array, in a fixed
            // order, for the event.
            val checks = ArrayList<Any?>()
            val firstCheck = try {
                val args = arrayOf<Any?>(values)
                // A resolved Method is cached under a fixed int key, so class resolution and
                // getMethod run only while the cache slot is empty.
                var method = ClassLookup.methodCache[1833973659]
                if (method == null) {
                    method = (ClassLookup.resolve(
                        1609 - View.combineMeasuredStates(0, 0),
                        ((Process.myTid() shr 22) + 58381).toChar(),
                        Color.argb(0, 0, 0, 0) + 16
                    ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                    ClassLookup.methodCache[1833973659] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Whatever the first check returns, null included, is added unchanged.
            checks.add(firstCheck)
            val secondCheck = try {
                val args = arrayOf<Any?>(values)
                var method = ClassLookup.methodCache[495331956]
                if (method == null) {
                    val classId = 1609 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ClassLookup.resolve(
                        classId,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58380).toChar(),
                        16 - (Process.myPid() shr 22)
                    ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                    ClassLookup.methodCache[495331956] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            checks.add(secondCheck)
            // The event carries both first ints, the code 8 and the two check results.
            val event = IntegrityEvent(firstValue, secondValue, 8, checks)
            // Reported before the packed form is built; the event object is reused below for its
            // codes and details.
            IntegrityReporter.report(event)
            // Moves the high 32 bits of the packed codes into the low half and sets bit 34: a
            // packed value of 0x0000000500000000 gives 0x400000005.
            val packed = ((event.packedCodes() shr 32) and 0xffffffffL) or 0x400000000L
            // Gets a reporter instance from a static no-argument read method; it becomes the
            // receiver of the call below.
            val reporter = try {
                var method = ClassLookup.methodCache[-1673901625]
                if (method == null) {
                    method = (ClassLookup.resolve(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1678,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 64206).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 23
                    ) as Class<*>).getMethod("read")
                    ClassLookup.methodCache[-1673901625] = method
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The event's detail strings are forwarded with the packed code.
            val details: List<String> = event.details
            try {
                // The argument order must match the looked-up signature (int, long, List, String);
                // the String slot is passed as null.
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = details
                args[1] = packed
                args[0] = 1639315754
                var method = ClassLookup.methodCache[-735957005]
                if (method == null) {
                    method = (ClassLookup.resolve(
                        ExpandableListView.getPackedPositionChild(0L) + 1652,
                        KeyEvent.keyCodeFromString("").toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 26
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ClassLookup.methodCache[-735957005] = method
                }
                (method as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Both branches return the same subject; the check's outcome shows up only through the
        // report, not through the return value.
        return statusSubject
    }

    /**
     * Returns the same subject as observeStatus, but without running the integrity check.
     */
    @JvmStatic
    fun getStatusSubject(): BehaviorSubject<Boolean> {
        return statusSubject
    }

    /**
     * Requests the payment instrument list and maps a success body, cast to
     * List<PaymentInstruments>, through mapPaymentList.
     */
    @JvmStatic
    fun fetchPaymentList(): Single<Result> {
        // The Single comes from the provider's service; nothing is sent until it is subscribed.
        val source = MinScaleApiProvider.read().getPaymentInstruments()
        // The mapper runs once per response; an exception it throws becomes an error signal that
        // the next stage handles.
        val mapper = Function<Response<*>, Result> { mapPaymentList(it) }
        // Mirrors the null guard RxJava's own map operator applies before it builds the stage.
        Objects.requireNonNull(mapper, "mapper is null")
        // RxHooks.onSingleAssembly lets any installed assembly hook wrap or replace each stage as
        // it is built.
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        // The resume function receives the error and returns a Result, so network failures and
        // mapper exceptions reach the subscriber as a value instead of onError; the null argument
        // is the unused fixed fallback.
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        // The success side effect runs for every emitted Result, including the ones produced from
        // errors by the previous stage.
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Adds a fuel card; a successful response body is cast to AddFuelCardResponse.
     */
    @JvmStatic
    fun addFuelCard(request: AddFuelCardRequest): Single<Result> {
        val source = MinScaleApiProvider.read().addFuelCard(request)
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            // The decision rests on the raw HTTP status (2xx), not on the parsed body.
            if (response.raw().isSuccessful) {
                // A 2xx with no body throws here, and the error is turned into a Result by the
                // onErrorReturn stage.
                result = Result.toFuelCardAdded(response.body()!! as AddFuelCardResponse)
            } else {
                // Failed responses keep their status code, message and error body so the caller
                // can read the server's error.
                result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Adds a credit card with the same pipeline; the success body is cast to
     * AddCreditCardResponse.
     */
    @JvmStatic
    fun addCreditCard(request: AddCreditCardRequest): Single<Result> {
        val source = MinScaleApiProvider.read().addCreditCard(request)
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            if (response.raw().isSuccessful) {
                // A missing body throws, and onErrorReturn downstream converts that into a Result.
                result = Result.toCreditCardAdded(response.body()!! as AddCreditCardResponse)
            } else {
                result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Sends the enrollment to the phone-verification request endpoint; mapEnrollment decides both
     * success and failure results.
     */
    @JvmStatic
    fun continueEnrollment(enrollment: ContinuePaymentAccountEnrollment): Single<Result> {
        val source = MinScaleApiProvider.read().requestSynchronyPhoneVerification(enrollment)
        val mapper = Function<Response<*>, Result> { mapEnrollment(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Sends the same enrollment type to the phone-verification endpoint, mapping through
     * mapResumedEnrollment.
     */
    @JvmStatic
    fun resumeEnrollment(enrollment: ContinuePaymentAccountEnrollment): Single<Result> {
        val source = MinScaleApiProvider.read().verifySynchronyPhone(enrollment)
        val mapper = Function<Response<*>, Result> { mapResumedEnrollment(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Cancels a phone verification by id; success yields the cancellation result built from the
     * body.
     */
    @JvmStatic
    fun cancelPhoneVerification(verificationId: String): Single<Result> {
        val source = MinScaleApiProvider.read().cancelPhoneVerification(verificationId)
        val mapper = Function<Response<*>, Result> { mapCancelPhoneVerification(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Deletes one payment instrument by id; success maps to a body-less AccountDeleted payload.
     */
    @JvmStatic
    fun deleteAccount(accountId: String): Single<Result> {
        val source = MinScaleApiProvider.read().deletePaymentInstrument(accountId)
        val mapper = Function<Response<*>, Result> { mapAccountDeleted(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Updates a fuel card; the card id and request body are passed to the service in that order.
     */
    @JvmStatic
    fun updateFuelCard(cardId: String, request: UpdateFuelCardRequest): Single<Result> {
        val source = MinScaleApiProvider.read().updateFuelCard(cardId, request)
        val mapper = Function<Response<*>, Result> { mapUpdateFuelCard(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Updates a payment card; the success body is cast to UpdatePaymentCardResponse by
     * mapUpdatePaymentCard.
     */
    @JvmStatic
    fun updatePaymentCard(cardId: String, request: UpdatePaymentCardRequest): Single<Result> {
        val source = MinScaleApiProvider.read().updatePaymentCard(cardId, request)
        val mapper = Function<Response<*>, Result> { mapUpdatePaymentCard(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Fetches one page of receipts; a success body is cast to a List of ReceiptDetailsResponse.
     */
    @JvmStatic
    fun fetchPagedList(page: Int, pageSize: Int): Single<Result> {
        // The service takes the page size before the page number, the reverse of this method's
        // parameter order.
        val source = MinScaleApiProvider.read().getReceipts(pageSize, page)
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            if (response.raw().isSuccessful) {
                result = Result.toReceiptsDetails(response.body()!! as List<ReceiptDetailsResponse>)
            } else {
                result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Requests a 3DS token from the second provider, passing the authorization value with the
     * request.
     */
    @JvmStatic
    fun generate3DSToken(request: Generate3DSTokenRequest, authorization: String): Single<Result> {
        val source = MaxScaleApiProvider.read().generate3DSToken(request, authorization)
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            if (response.raw().isSuccessful) {
                result = Result.toGenerate3DSToken(response.body()!! as Generate3DSTokenResponse)
            } else {
                // Unlike the other mappers, failures here are built without the error body, so
                // only the code and message reach the caller.
                result = Result.writeHttpError(response.raw().code, response.raw().message)
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Pre-authorizes a payment on the second provider with the given authorization; see
     * mapPreAuthorize.
     */
    @JvmStatic
    fun preAuthorize(request: PreAuthorizeRequest, authorization: String): Single<Result> {
        val source = MaxScaleApiProvider.read().preAuthorize(request, authorization)
        val mapper = Function<Response<*>, Result> { mapPreAuthorize(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Returns the service's own Single directly: no response mapping, error recovery or success
     * hook is added here.
     */
    @JvmStatic
    fun initCardinal(context: Context, token: String): Single<Result> {
        return CardinalServiceGenerator.cardinalService.initialize(context, token)
    }

    /**
     * Also passes through untouched, so errors from authentication reach the subscriber as
     * onError.
     */
    @JvmStatic
    fun continueCardinal(activity: Activity, transactionId: String, payload: String): Single<Result> {
        return CardinalServiceGenerator.cardinalService.authenticate(activity, transactionId, payload)
    }

    /**
     * Validates a token against the second provider; success carries no body data.
     */
    @JvmStatic
    fun validateToken(token: String, authorization: String): Single<Result> {
        // The raw token is wrapped in a TokenValidationRequest before it is sent.
        val source = MaxScaleApiProvider.read()
            .validateToken(TokenValidationRequest(token), authorization)
        val mapper = Function<Response<*>, Result> { mapTokenValidated(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Fetches details for one site from a third provider; the success body is cast to
     * SiteDetailsResponse.
     */
    @JvmStatic
    fun fetchSiteDetails(siteId: String): Single<Result> {
        val source = FlingApiProvider.read().getSiteDetails(siteId)
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            if (response.raw().isSuccessful) {
                result = Result.toSiteDetails(response.body()!! as SiteDetailsResponse)
            } else {
                result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Looks up stores around a point; the request is split into longitude, latitude and radius
     * query values.
     */
    @JvmStatic
    fun fetchStores(request: StoreRequest): Single<Result> {
        // This provider exposes service() rather than read(), but the pipeline built on it is the
        // same.
        val source = SimpleTouchImageViewProvider.service()
            .getStores(request.longitude, request.latitude, request.radius)
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            if (response.raw().isSuccessful) {
                result = Result.toStoreLocator(response.body()!! as List<StoreResponse>)
            } else {
                result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Starts a fuel transaction; mapFuelTransaction casts the body to the nested
     * MobileFuelTransactionResponse type.
     */
    @JvmStatic
    fun startFuelTransaction(request: MobileFuelTransactionRequest): Single<Result> {
        val source = DoubleTapScaleApiProvider.service().startFuelTransaction(request)
        val mapper = Function<Response<*>, Result> { mapFuelTransaction(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Returns an Observable of transaction events, each response mapped to a Result.
     */
    @JvmStatic
    fun observeRtmd(transactionId: String): Observable<Result> {
        val source = DoubleTapScaleApiProvider.service().getRtmd(transactionId)
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            if (response.raw().isSuccessful) {
                result = Result.toGetTransactionEvents(response.body()!! as RTMDResponse)
            } else {
                result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        // Only the map stage is added: there is no onErrorReturn or success hook, so errors end
        // the stream with onError.
        return RxHooks.onObservableAssembly(ObservableMap(source, mapper))
    }

    /**
     * Cancels a transaction identified by transaction id, site id and pump number; success yields
     * a body-less TransactionCanceled payload.
     */
    @JvmStatic
    fun cancelTransaction(transactionId: String, siteId: String, pumpNumber: String): Single<Result> {
        val source = DoubleTapScaleApiProvider.service()
            .cancelTransaction(transactionId, siteId, pumpNumber)
        val mapper = Function<Response<*>, Result> { mapTransactionCanceled(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Requests a client token with no arguments; mapBraintreeToken casts the success body to
     * GenerateBraintreeTokenResponse.
     */
    @JvmStatic
    fun generateBraintreeToken(): Single<Result> {
        val source = FixDragTransApiProvider.service().generateBraintreeToken()
        val mapper = Function<Response<*>, Result> { mapBraintreeToken(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Fetches the supported tender types; the success body is cast to a List of
     * SupportedTenderTypesResponse.
     */
    @JvmStatic
    fun fetchItemList(): Single<Result> {
        val source = GestureDetectorApiProvider.service().getItemList()
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            if (response.raw().isSuccessful) {
                result = Result.toGetTenderTypes(response.body()!! as List<SupportedTenderTypesResponse>)
            } else {
                result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Adds a PayPal account through mapAddPayPal, which returns the body as a Result on success.
     */
    @JvmStatic
    fun addPayPal(request: AddPayPalRequest): Single<Result> {
        val source = MinScaleApiProvider.read().addPayPalAccount(request)
        val mapper = Function<Response<*>, Result> { mapAddPayPal(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Adds an unverified card; success returns the fixed UnverifiedCardAdded payload, and any body
     * is ignored.
     */
    @JvmStatic
    fun addUnverifiedCard(request: AddUnverifiedCardRequest): Single<Result> {
        val source = MinScaleApiProvider.read().addUnverifiedCard(request)
        val mapper = Function<Response<*>, Result> { mapUnverifiedCardAdded(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Adds an unverified loyalty entry; the success body is cast to AddUnverifiedLoyaltyResponse.
     */
    @JvmStatic
    fun addUnverifiedLoyalty(request: AddUnverifiedLoyaltyRequest): Single<Result> {
        val source = MinScaleApiProvider.read().addUnverifiedLoyalty(request)
        val mapper = Function<Response<*>, Result> { response ->
            val result: Result
            if (response.raw().isSuccessful) {
                result = Result.toUnverifiedLoyaltyAdded(response.body()!! as AddUnverifiedLoyaltyResponse)
            } else {
                result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
            }
            result
        }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Fetches the balance for one payment account by id via mapPaymentAccountBalance.
     */
    @JvmStatic
    fun fetchPaymentAccountBalance(accountId: String): Single<Result> {
        val source = MinScaleApiProvider.read().getPaymentAccountBalance(accountId)
        val mapper = Function<Response<*>, Result> { mapPaymentAccountBalance(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Requests deletion of the user account from its own provider, which differs from the one
     * deleteAccount uses for single instruments.
     */
    @JvmStatic
    fun requestAccountDeletion(): Single<Result> {
        val source = FloatMatrixApiProvider.read().requestAccountDeletion()
        val mapper = Function<Response<*>, Result> { mapDeleteAccount(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Registers biometrics; success yields the fixed BiometricsRegistered payload.
     */
    @JvmStatic
    fun registerBiometrics(body: RegisterBiometricsBody): Single<Result> {
        val source = MinScaleApiProvider.read().registerBiometrics(body)
        val mapper = Function<Response<*>, Result> { mapBiometricsRegistered(it) }
        Objects.requireNonNull(mapper, "mapper is null")
        val mapped = RxHooks.onSingleAssembly(SingleMap(source, mapper))
        val resumeFunction = `NetworkExtensionKt$$ExternalSyntheticLambda1`.INSTANCE
        Objects.requireNonNull(resumeFunction, "resumeFunction is null")
        val recovered = RxHooks.onSingleAssembly(SingleOnErrorReturn<Result>(mapped, resumeFunction, null))
        val onSuccess = `NetworkExtensionKt$$ExternalSyntheticLambda0`.INSTANCE
        Objects.requireNonNull(onSuccess, "onSuccess is null")
        return RxHooks.onSingleAssembly(SingleDoOnSuccess<Result>(recovered, onSuccess))
    }

    /**
     * Maps a 2xx to a result built from the DeleteAccountResponse body; a missing body throws
     * NullPointerException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapDeleteAccount(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toDeleteAccount(response.body()!! as DeleteAccountResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Delegates success and failure handling for the phone-verification response to
     * MessageHeaderViewHolder.toResult; the cast is unchecked, so a wrong body type fails only
     * when the body is used.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapResumedEnrollment(response: Response<*>): Result {
        return MessageHeaderViewHolder.toResult(response as Response<SynchronyVerifyPhoneResponse>)
    }

    /**
     * A 2xx needs no body: the fixed AccountDeleted payload is returned.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapAccountDeleted(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Payload.AccountDeleted
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * A 2xx returns the fixed JwtTokenValidated payload without reading the body.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapTokenValidated(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Payload.JwtTokenValidated
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * A 2xx with a null body throws NullPointerException here, which the calling pipeline turns
     * into a Result.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapBraintreeToken(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toGenerateBraintreeToken(response.body()!! as GenerateBraintreeTokenResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Builds the updated-card result from the body on 2xx, otherwise an HTTP error result with the
     * error body.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapUpdatePaymentCard(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toPaymentCardUpdated(response.body()!! as UpdatePaymentCardResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Same delegation and unchecked cast as mapResumedEnrollment, used for the first verification
     * step.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapEnrollment(response: Response<*>): Result {
        return MessageHeaderViewHolder.toResult(response as Response<SynchronyVerifyPhoneResponse>)
    }

    /**
     * The success body must be the nested MobileFuelTransactionResponse type, or the cast throws.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapFuelTransaction(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toMobileFuelTransaction(response.body()!! as UnlockingPumpResponse.MobileFuelTransactionResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Any 2xx counts as canceled; the body is not inspected.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapTransactionCanceled(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Payload.TransactionCanceled
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Casts the success body to CancelPhoneVerificationResponse; the type must match, or the cast
     * throws.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapCancelPhoneVerification(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toCancelVerificationBpCard(response.body()!! as CancelPhoneVerificationResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * The element type of the list is not checked by the cast, so a wrong element type surfaces
     * only when elements are used.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapPaymentList(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toPaymentInstruments(response.body()!! as List<PaymentInstruments>)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Wraps the AddPayPalAccountResponse body on 2xx; otherwise it reads the error body.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapAddPayPal(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toPayPalAccountAdded(response.body()!! as AddPayPalAccountResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Builds a balance result from PaymentAccountBalanceResponse on success.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapPaymentAccountBalance(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toPaymentAccountBalance(response.body()!! as PaymentAccountBalanceResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Any 2xx maps to BiometricsRegistered regardless of body content.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapBiometricsRegistered(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Payload.BiometricsRegistered
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Any 2xx maps to UnverifiedCardAdded regardless of body content.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapUnverifiedCardAdded(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Payload.UnverifiedCardAdded
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Casts the success body to PreAuthorizeResponse; this is the mapper preAuthorize uses.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapPreAuthorize(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toPreAuthorize(response.body()!! as PreAuthorizeResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    /**
     * Casts the success body to UpdateFuelCardResponse, otherwise reads the HTTP error.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun mapUpdateFuelCard(response: Response<*>): Result {
        val result: Result
        if (response.raw().isSuccessful) {
            result = Result.toFuelCardUpdated(response.body()!! as UpdateFuelCardResponse)
        } else {
            result = Result.readHttpError(response.raw().code, response.raw().message, response.errorBody())
        }
        return result
    }

    // Decodes an obfuscated name from the cipher tables into out[0]
    private fun decryptString(offset: Int, lengthKey: Int, xorKey: Byte, seed: Int, shift: Short, out: Array<Any?>) {
        // Holds the read position, loop counter and the previous and current characters, shared
        // with the reflective first-character helper.
        val state = DecodeState()
        val builder = StringBuilder()
        val key = cipherKey
        // Gets the string length from a static (int, int) helper given lengthKey and the current
        // cipherKey.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = key
            args[0] = lengthKey
            // The Method is cached after the first lookup; its name comes from
            // decodeHelperMethodName.
            var method = ClassLookup.methodCache[-814629007]
            if (method == null) {
                val cls = ClassLookup.resolve(
                    -16776480 - Color.rgb(0, 0, 0),
                    Color.argb(0, 0, 0, 0).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 41
                ) as Class<*>
                val nameKey: Byte = 0
                val nameIndexKey = nameKey
                val methodName = arrayOfNulls<Any>(1)
                decodeHelperMethodName(nameKey.toShort(), nameIndexKey, nameIndexKey.toInt(), methodName)
                method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassLookup.methodCache[-814629007] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Unwraps the invocation exception so the helper's own failure propagates.
            throw e.cause ?: e
        }
        // A length of -1 means the length must be read from the table; adjust then also shifts the
        // start index by one.
        val adjust = if (length == -1) 1 else 0
        if (adjust != 0) {
            // Each table byte is mapped through another static int-to-byte helper into a separate
            // copy; cipherBytes itself is left unchanged.
            var bytes = cipherBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    val current = bytes[index]
                    val value: Byte = try {
                        val args = arrayOf<Any?>(current.toInt())
                        var method = ClassLookup.methodCache[1621575138]
                        if (method == null) {
                            method = (ClassLookup.resolve(
                                1501 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                TextUtils.getTrimmedLength("").toChar(),
                                15 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassLookup.methodCache[1621575138] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                bytes = decoded
            }
            // The length is read from the byte table when one is present, otherwise from
            // cipherShorts.
            if (bytes != null) {
                val raw = cipherBytes
                val offsetKey = cipherOffset
                // The slot index comes from the same (int, int) helper, called with offset and the
                // stored cipherOffset.
                val slot: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = offsetKey
                    args[0] = offset
                    // This shares its cache key with the lookup above, so whichever call resolves
                    // first supplies the Method for both.
                    var method = ClassLookup.methodCache[-814629007]
                    if (method == null) {
                        val cls = ClassLookup.resolve(
                            TextUtils.lastIndexOf("", '0', 0) + 737,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            40 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameIndexKey = nameKey
                        val methodName = arrayOfNulls<Any>(1)
                        decodeHelperMethodName(nameKey.toShort(), nameIndexKey, nameIndexKey.toInt(), methodName)
                        method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassLookup.methodCache[-814629007] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Length = unmasked table byte plus unmasked cipherKey, wrapped to a signed byte,
                // so it can come out zero or negative.
                length = ((raw!![slot].toLong() xor CIPHER_MASK).toInt().toByte()
                        + (cipherKey.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
            } else {
                // Short-table variant: the position is offset plus the unmasked cipherOffset, and
                // the sum is wrapped to a signed short.
                length = ((cipherShorts!![offset + (cipherOffset.toLong() xor CIPHER_MASK).toInt()].toLong()
                        xor CIPHER_MASK).toInt().toShort()
                        + (cipherKey.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length leaves the builder empty, so out[0] receives an empty string.
        if (length > 0) {
            // Starts at the last character's slot (offset + length - 2, shifted by the unmasked
            // cipherOffset and adjust) because the table is read backwards.
            state.index = offset + length - 2 + (cipherOffset.toLong() xor CIPHER_MASK).toInt() + adjust
            val seedKey = cipherSeed
            // A reflective helper receives the state, seed, cipherSeed and builder, and sets
            // state.current to the first character before returning the builder.
            val appended = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seedKey
                args[1] = seed
                args[0] = state
                var method = ClassLookup.methodCache[1073409778]
                if (method == null) {
                    val classId = java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 93
                    val classKey = (61784 - TextUtils.indexOf("", '0')).toChar()
                    method = (ClassLookup.resolve(
                        classId,
                        classKey,
                        29 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ClassLookup.methodCache[1073409778] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            // Each later character is a delta from the previous one, so the chain starts from the
            // first character.
            state.previous = state.current
            // This unmasked copy only decides which branch the loop takes; the loop itself unmasks
            // cipherBytes directly.
            var bytes = cipherBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    decoded[index] = (bytes[index].toLong() xor CIPHER_MASK).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes = if (bytes != null) 1 else 0
            // Position 1 because the first character is already appended; the loop adds length - 1
            // more.
            state.position = 1
            while (state.position < length) {
                if (useBytes != 0) {
                    // Reads one masked byte and moves the index back by one for the next
                    // character.
                    val current = (cipherBytes!![state.index--].toLong() xor CIPHER_MASK).toInt().toByte()
                    // next = previous + ((value + shift) xor xorKey): with previous 65, value 3,
                    // shift 0 and xorKey 0, the next code is 68.
                    state.current = (state.previous.code
                            + ((current + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    // Same step on the short table, with the sum narrowed to Short instead of
                    // Byte.
                    val current = (cipherShorts!![state.index--].toLong() xor CIPHER_MASK).toInt().toShort()
                    state.current = (state.previous.code
                            + ((current + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // Callers read the result from out[0] and cast it to String.
        out[0] = builder.toString()
    }

    /**
     * Builds a name of lengthKey * 8 + 20 bytes: the first byte is valueKey * 9 + 73, and each
     * later byte subtracts the next table entry from the previous one.
     */
    private fun decodeFieldName(start: Short, lengthKey: Int, valueKey: Int, out: Array<Any?>) {
        // The first table entry read is at 31 - 27 * start, because index is incremented before
        // each read: start 0 reads 31 first, start 1 reads 4.
        var index = 30 - start * 27
        val table = fieldNameTable
        var value = valueKey * 9 + 73
        // With lengthKey 1 the name has 28 bytes; lengthKey must keep this positive, or the array
        // allocation fails.
        val length = lengthKey * 8 + 20
        val bytes = ByteArray(length)
        val last = length - 1
        val position: Int
        if (table == null) {
            position = 0
            value = last + -value
        } else {
            position = 0
        }
        var current = position
        // Writes the current byte first and stops after the last one, so the table is read length
        // - 1 times.
        while (true) {
            bytes[current] = value.toByte()
            index++
            if (current == last) {
                // String(bytes, 0) sets the high byte of each char to 0, so each byte becomes the
                // char 0..255 with the same unsigned value.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // The running value is an Int narrowed to a byte on each write, so wrap-around past
            // 255 is expected.
            val step = table[index]
            current++
            value += -step
        }
    }

    /**
     * Builds lengthKey * 9 + 5 bytes: the first is 119 - valueKey * 8, and each later one adds
     * table[index] - 15 to the previous value.
     */
    private fun decodeLookupName(lengthKey: Byte, start: Short, valueKey: Byte, out: Array<Any?>) {
        val table = lookupNameTable
        var value = 119 - valueKey * 8
        val length = lengthKey * 9 + 5
        // index is incremented before any read, so the first entry used is start + 5;
        // observeStatus passes negated table values as start.
        var index = start + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        if (table == null) {
            position = 0
            value = value + index - 15
        } else {
            position = 0
        }
        // The loop reads the table length - 1 times and returns as soon as the last byte is
        // written.
        while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            position++
            value = value + table[index] - 15
        }
    }

    /**
     * Builds lengthKey * 3 + 1 bytes: the first is 113 - valueKey * 2, and each later byte
     * subtracts the next table entry.
     */
    private fun decodeHelperMethodName(valueKey: Short, indexKey: Byte, lengthKey: Int, out: Array<Any?>) {
        var value = 113 - valueKey * 2
        val length = lengthKey * 3 + 1
        val table = helperNameTable
        // The first entry read is at indexKey * 4 + 4, and reading continues forward one entry per
        // extra byte.
        var index = indexKey * 4 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        if (table == null) {
            val previous = index
            index++
            value = previous + -last
            position = 0
        } else {
            position = 0
        }
        // With lengthKey 2 the result has 7 bytes and reads 6 consecutive entries.
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val step = table[index]
            index++
            value += -step
            position = next
        }
    }

    /**
     * Sets the masked offset, key and seed together with the byte table; decryptString needs all
     * of them, so this must run before any decryption, as the init block does.
     */
    @JvmStatic
    internal fun initCipherState() {
        cipherOffset = -1216067646
        cipherKey = 1066002331
        cipherSeed = -707978808
        cipherBytes = byteArrayOf()
    }

    /**
     * Builds 23 - lengthKey * 7 bytes: the first is valueKey + 97, and each later one adds
     * table[index] - 4 to the previous value.
     */
    private fun decodeClassName(start: Short, lengthKey: Byte, valueKey: Int, out: Array<Any?>) {
        // lengthKey 1 gives 16 bytes and 3 gives 2; anything above 3 makes the length zero or
        // negative, and building the name then fails.
        val length = 23 - lengthKey * 7
        // The first entry read is at 41 - start, because index advances before each write.
        var index = 40 - start
        val table = classNameTable
        var value = valueKey + 97
        val bytes = ByteArray(length)
        var position: Int
        if (table == null) {
            position = 0
            value = value + index - 4
        } else {
            position = 0
        }
        // Stops when the next position would equal the length, so exactly length bytes are
        // written.
        while (true) {
            index++
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val step = table[index]
            position = next
            value = value + step - 4
        }
    }
}

/*
 * Presenter base for card verification screens, which sends each verify or load request through an
 * RxJava Single. The request runs on the io scheduler, and its result reaches a success or error
 * handler object built around this presenter on the ui scheduler. The code-verification
 * subscription goes into the disposables composite, which initialize() clears after its check. The
 * pin and card subscriptions go into the base class's getSubscription() composite. initialize()
 * reuses or refreshes a stored check result through reflection, taking class and member names from
 * the private decode helpers at the bottom, and records and reports a mismatch between two values
 * in that result. clearCachedData() nulls three fields of the shared CachedCardData instance.
 */
package app;

import io.reactivex.Scheduler;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.Result;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import o.IntegrityReport;
import o.IntegrityReporter;
import java.util.List;
import java.util.Objects;

public abstract class BaseVerificationPresenter<V extends VerificationView, I extends VerificationModel>
        extends BasePresenterImpl<V> implements VerificationPresenter {

    /**
     * Byte table read by decodeHelperMethodName; each byte is a step subtracted from the running
     * character value.
     */
    public static final byte[] HELPER_NAME_TABLE = {};
    public static final int HELPER_NAME_SEED;
    /**
     * Step table read by decodeMemberName, and also indexed directly in initialize to derive the
     * start, offset and length arguments for that decoder.
     */
    public static final byte[] MEMBER_NAME_TABLE;
    public static final int MEMBER_NAME_SEED;
    /**
     * Step table read by decodeTypeName; initialize derives that decoder's length key and start
     * from its sixth entry.
     */
    private static byte[] typeNameTable;
    public static final int TYPE_NAME_SEED;
    /**
     * The three cipher keys are each XORed with one 64-bit constant inside decryptString, and the
     * results are folded into every output character.
     */
    private static long cipherLongKey;
    private static char cipherCharKey;
    private static int cipherIntKey;
    /**
     * When handler is set, initialize removes any pending post of hideRunnable from it, so a hide
     * scheduled earlier does not run after re-initialisation.
     */
    Handler handler;
    Runnable hideRunnable;

    // The disposable object allows us to cancel all active subscriptions from the presenter
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Context context;
    /**
     * Package-visible, so the handler classes built with this presenter can reach the view and
     * model.
     */
    V view;
    I model;
    /**
     * io() supplies the scheduler the model work subscribes on, and ui() the one results are
     * observed on.
     */
    private final BaseSchedulerProvider schedulerProvider;

    static {
        // Assigned in a static block rather than at declaration, so the keys exist before any
        // decryptString call.
        HELPER_NAME_SEED = 224;
        MEMBER_NAME_TABLE = new byte[]{};
        MEMBER_NAME_SEED = 253;
        typeNameTable = new byte[]{};
        TYPE_NAME_SEED = 227;
        cipherLongKey = -5441839128809935916L;
        cipherCharKey = '\uad9c';
        cipherIntKey = -92902444;
    }

    /**
     * No null checks are made here; a null view or model first fails when a verify or load method
     * calls it.
     */
    public BaseVerificationPresenter(Context context, V view, I model, BaseSchedulerProvider schedulerProvider) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final void verifyCard(String code) {
        // Progress is shown synchronously on the caller's thread, before the request Single is
        // even built.
        view.showProgress();
        CompositeDisposable disposable = disposables;
        I model = this.model;
        // The request object is created on the calling thread; only execution of the returned
        // Single moves to the io scheduler.
        Single verification = model.verifyCode(model.createCodeRequest(code));
        VerificationResultMapper mapper = new VerificationResultMapper(this);
        Objects.requireNonNull(mapper, "mapper is null");
        // Same as verification.flatMap(mapper) with assembly hooks applied; the mapper turns each
        // model result into a further SingleSource, so a second asynchronous step can follow the
        // code check before any handler sees a value.
        Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(verification, mapper));
        Scheduler subscribeScheduler = schedulerProvider.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // subscribeOn makes the model call, and the flat-mapped follow-up it triggers, start on
        // the io scheduler.
        Single subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn(mapped, subscribeScheduler));
        Scheduler observeScheduler = schedulerProvider.ui();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        // observeOn moves delivery to the ui scheduler so both handlers may touch views; adding
        // the Disposable to disposables lets initialize's clear() cancel a request still in
        // flight.
        disposable.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleObserveOn(subscribed, observeScheduler))
                .subscribe(new CodeVerificationSuccessHandler(this), new CodeVerificationErrorHandler(this)));
    }

    @Override
    public final void verifyCard(String cvv, String pin) {
        view.showProgress();
        // Unlike the code variant, this subscription goes into the base class's getSubscription()
        // composite instead of the disposables field.
        CompositeDisposable subscription = getSubscription();
        I model = this.model;
        // No mapping step here: the raw result of verifyPin goes straight to
        // PinVerificationSuccessHandler.
        Single verification = model.verifyPin(model.createPinRequest(cvv, pin));
        Scheduler subscribeScheduler = schedulerProvider.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Single subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn(verification, subscribeScheduler));
        Scheduler observeScheduler = schedulerProvider.ui();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleObserveOn(subscribed, observeScheduler))
                .subscribe(new PinVerificationSuccessHandler(this), new PinVerificationErrorHandler(this)));
    }

    @Override
    public final void loadCard() {
        view.showProgress();
        CompositeDisposable subscription = getSubscription();
        Single card = model.fetchCard();
        // A plain cast, so a result of any other Payload type throws ClassCastException inside
        // map, which RxJava routes to CardLoadErrorHandler as an error rather than crashing the
        // caller.
        io.reactivex.functions.Function<Result, Payload.CancelVerificationBpCard> mapper =
                result -> (Payload.CancelVerificationBpCard) result;
        Objects.requireNonNull(mapper, "mapper is null");
        Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(card, mapper));
        Scheduler subscribeScheduler = schedulerProvider.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Single subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn(mapped, subscribeScheduler));
        Scheduler observeScheduler = schedulerProvider.ui();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleObserveOn(subscribed, observeScheduler))
                .subscribe(new CardLoadSuccessHandler(this), new CardLoadErrorHandler(this)));
    }

    @Override
    public final void setLoading(boolean progress) {
        // Forwards straight to the view with no scheduler hop, so it must be called on the thread
        // the view expects.
        view.setLoadingVisible(progress);
    }

    @Override
    public final void initialize() {
        // Any Throwable raised in the check, checked exceptions from reflection included, is
        // rethrown unchanged through sneakyThrow, since the method declares none.
        try {
            // Reuses the stored check result while it is recent enough, otherwise runs the check again and
            // stores it; a mismatch between the two values of the result is reported.
            integrityCheck: {
                // Filled either from the stored static field (reuse path) or from a fresh check
                // call; both paths reach the comparison after the resultReady block.
                Object[] checkResult;
                resultReady: {
                    // Declared outside the try because the fresh-check path reuses them, once as
                    // the start for the check method name and again to decode the stored-value
                    // field name.
                    byte valueNameOffset;
                    byte valueNameLength;
                    runCheck: {
                        try {
                            // These platform calls run on zero arguments, and their signs are
                            // folded into the id and key passed to ClassResolver.resolve.
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class valueHolder = (Class) ClassResolver.resolve(126
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                    AndroidCharacter.getMirror('0') - 45);
                            byte valueNameStart = MEMBER_NAME_TABLE[51];
                            // 46 >>> 1 gives a length argument of 23, so decodeMemberName builds
                            // 23 + 5 = 28 bytes, reading steps from position 50 - 46 = 4.
                            valueNameOffset = (byte) 46;
                            valueNameLength = (byte) (valueNameOffset >>> 1);
                            Object[] valueName = new Object[1];
                            decodeMemberName(valueNameStart, valueNameOffset, valueNameLength, valueName);
                            // A stored value of -1 means no earlier result exists, so the check
                            // must run.
                            long storedValue = valueHolder.getField((String) valueName[0]).getLong(null);
                            if (storedValue == -1L) {
                                break runCheck;
                            }
                            // Freshness window: a stored value of 10000 gives a limit of 11854; a
                            // current reading of 12000 exceeds it and reruns the check, while
                            // 11000 reuses the stored result.
                            long limit = storedValue + 1854L;
                            int sourceOffset = -1 - ImageFormat.getBitsPerPixel(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            char sourceMask = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            Object[] sourceClassName = new Object[1];
                            decryptString(new char[]{}, new char[]{}, sourceOffset, new char[]{}, sourceMask,
                                    sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            int readerOffset = AndroidCharacter.getMirror('0') + 1604676801;
                            float maxVolume1 = AudioTrack.getMaxVolume();
                            char readerMask = (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 48614);
                            Object[] readerName = new Object[1];
                            decryptString(new char[]{}, new char[]{}, readerOffset, new char[]{}, readerMask,
                                    readerName);
                            // The current value comes from a no-argument static method whose class
                            // and method names are decrypted just before.
                            if (limit < ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null))
                                    .longValue()) {
                                break runCheck;
                            }
                        } catch (Exception e) {
                            // Every reflection failure in the freshness test becomes a
                            // message-less RuntimeException with the cause dropped.
                            throw new RuntimeException();
                        }
                        // Reuse path: the previous result array is read from a static field of a
                        // resolved class.
                        int holderId = 127 - Color.red(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class resultHolder = (Class) ClassResolver.resolve(holderId,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                Drawable.resolveOpacity(0, 0) + 3);
                        byte[] table = MEMBER_NAME_TABLE;
                        // These three derivations are repeated on the store path, so the read and
                        // the write address the same field.
                        byte resultNameStart = (byte) (table[14] - 1);
                        byte resultNameOffset = (byte) -table[4];
                        byte resultNameLength = table[8];
                        Object[] resultName = new Object[1];
                        decodeMemberName(resultNameStart, resultNameOffset, resultNameLength, resultName);
                        checkResult = (Object[]) resultHolder.getField((String) resultName[0]).get(null);
                        break resultReady;
                    }
                    // Fresh-check path: an application context is obtained by invoking a static
                    // no-argument method on a class whose name is decrypted.
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int contextOffset = decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1;
                    char contextMask = (char) (58372 - TextUtils.indexOf("", '0', 0));
                    Object[] contextClassName = new Object[1];
                    decryptString(new char[]{}, new char[]{}, contextOffset, new char[]{}, contextMask,
                            contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int getterOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                    char getterMask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27071);
                    Object[] getterName = new Object[1];
                    decryptString(new char[]{}, new char[]{}, getterOffset, new char[]{}, getterMask, getterName);
                    Context appContext = (Context) contextClass.getMethod((String) getterName[0])
                            .invoke(null, (Object[]) null);
                    // getApplicationContext is applied so the check receives the application-level
                    // context rather than whatever the getter returned.
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        // With no context the comparison and reporting are skipped entirely, and
                        // control goes straight to the handler and disposable cleanup.
                        break integrityCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] codeArgs = {this};
                        // decodeTypeName builds 16 - key * 4 bytes, so this entry minus 1 must
                        // stay below 4; for example, a key of 2 gives an 8-character class name.
                        byte classLengthKey = (byte) (typeNameTable[5] - 1);
                        byte classStart = typeNameTable[5];
                        Object[] codeClassName = new Object[1];
                        decodeTypeName(classLengthKey, (byte) (classLengthKey | 0xe), classStart, codeClassName);
                        Class<?> codeClass = Class.forName((String) codeClassName[0]);
                        byte methodLengthKey = (byte) (typeNameTable[5] - 1);
                        byte methodOffset = (byte) -typeNameTable[5];
                        Object[] codeMethodName = new Object[1];
                        decodeTypeName(methodLengthKey, methodOffset, (byte) (methodOffset + 1), codeMethodName);
                        // The helper is a static method taking one Object, and it receives this
                        // presenter; its Integer result becomes an argument of the check call.
                        instanceCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class)
                                .invoke(null, codeArgs);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the invoked method in
                        // InvocationTargetException, and rethrowing the cause surfaces the real
                        // exception; a throwable with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int argumentOffset = TextUtils.indexOf("", "", 0, 0);
                    char argumentMask = (char) KeyEvent.getDeadChar(0, 0);
                    Object[] argument = new Object[1];
                    decryptString(new char[]{}, new char[]{}, argumentOffset, new char[]{}, argumentMask, argument);
                    String checkArgument = (String) argument[0];
                    try {
                        // Filled to match getMethod's parameter order: Context, String, int, int.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = instanceCode;
                        checkArgs[1] = checkArgument;
                        checkArgs[0] = appContext;
                        // methodCache is keyed by a fixed int per target, so the name decoding and
                        // getMethod lookup run only on the first call and later calls reuse the
                        // stored Method.
                        Object checkMethod = ClassResolver.methodCache.get(173352265);
                        if (checkMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class checkClass = (Class) ClassResolver.resolve(127
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3);
                            byte checkNameOffset = (byte) (MEMBER_NAME_TABLE[14] - 1);
                            Object[] checkName = new Object[1];
                            // valueNameOffset is definitely assigned here because both breaks out
                            // of runCheck come after it is set, and any exception before that is
                            // rethrown.
                            decodeMemberName(valueNameOffset, checkNameOffset, checkNameOffset, checkName);
                            checkMethod = checkClass.getMethod((String) checkName[0], Context.class, String.class,
                                    int.class, int.class);
                            ClassResolver.methodCache.put(173352265, checkMethod);
                        }
                        // The returned array carries int arrays at indexes 0 and 1 whose first
                        // elements are compared below.
                        checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int freshExpected = ((int[]) checkResult[1])[0];
                    int freshActual = ((int[]) checkResult[0])[0];
                    Class resultHolder = (Class) ClassResolver.resolve(127 - Gravity.getAbsoluteGravity(0, 0),
                            (char) KeyEvent.getDeadChar(0, 0), 3 - ExpandableListView.getPackedPositionType(0L));
                    byte[] table = MEMBER_NAME_TABLE;
                    byte resultNameStart = (byte) (table[14] - 1);
                    byte resultNameOffset = (byte) -table[4];
                    byte resultNameLength = table[8];
                    Object[] resultName = new Object[1];
                    decodeMemberName(resultNameStart, resultNameOffset, resultNameLength, resultName);
                    // Stores the fresh result in the field the reuse path reads, so a later
                    // initialize within the window skips the check call.
                    resultHolder.getField((String) resultName[0]).set(null, checkResult);
                    long currentValue;
                    try {
                        int sourceOffset = Color.argb(0, 0, 0, 0);
                        char sourceMask = (char) (Color.rgb(0, 0, 0) + 16777216);
                        Object[] sourceClassName = new Object[1];
                        decryptString(new char[]{}, new char[]{}, sourceOffset, new char[]{}, sourceMask,
                                sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        // Reads the same kind of value as the freshness test, through its own
                        // decrypted class and method names.
                        int readerOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1604676849;
                        char readerMask = (char) (ImageFormat.getBitsPerPixel(0) + 48616);
                        Object[] readerName = new Object[1];
                        decryptString(new char[]{}, new char[]{}, readerOffset, new char[]{}, readerMask, readerName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long newStoredValue = currentValue;
                    Class valueHolder = (Class) ClassResolver.resolve(127 - Color.green(0),
                            (char) (-1 - TextUtils.indexOf("", '0', 0)), 2 - TextUtils.lastIndexOf("", '0', 0));
                    byte valueNameStart = MEMBER_NAME_TABLE[51];
                    Object[] valueName = new Object[1];
                    decodeMemberName(valueNameStart, valueNameOffset, valueNameLength, valueName);
                    // Records the reading as the new stored value, which replaces -1 and starts
                    // the next 1854-unit reuse window.
                    valueHolder.getField((String) valueName[0]).set(null, newStoredValue);
                }
                int expectedValue = ((int[]) checkResult[1])[0];
                int actualValue = ((int[]) checkResult[0])[0];
                // Element 0 of the int array at index 0 is the actual value and element 0 of the
                // int array at index 1 the expected one; equal values end the check quietly.
                if (actualValue != expectedValue) {
                    IntegrityReport report = new IntegrityReport(actualValue, expectedValue, 64);
                    // The report is recorded locally before the reflective reporting below, so it
                    // is kept even if that reporting throws.
                    IntegrityReporter.record(report);
                    // Takes the upper 32 bits of the packed code and sets bit 35: a packed code of
                    // 0x0000000512345678 gives 5 | 0x800000000 = 0x800000005.
                    long reportCode = report.getPackedCode() >> 32 & 0xffffffffL | 0x800000000L;
                    Object reporter;
                    try {
                        Object reporterGetter = ClassResolver.methodCache.get(-1673901625);
                        if (reporterGetter == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The class id is 1676 adjusted by the sign of the zoom controls
                            // timeout, and the result is looked up as a public no-argument method
                            // named read.
                            reporterGetter = ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 1676,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64206),
                                    22 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("read", null);
                            ClassResolver.methodCache.put(-1673901625, reporterGetter);
                        }
                        // read is static, so it is invoked with a null receiver; its result is the
                        // object the report method runs on.
                        reporter = ((Method) reporterGetter).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.details;
                    try {
                        // Ordered to match the lookup below: int constant, long code, List of
                        // details, and a null String.
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = reportCode;
                        reportArgs[0] = 1126290527;
                        Object reportMethod = ClassResolver.methodCache.get(-735957005);
                        if (reportMethod == null) {
                            int reporterClassId = 1651 - ExpandableListView.getPackedPositionGroup(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float minVolume = AudioTrack.getMinVolume();
                            reportMethod = ((Class) ClassResolver.resolve(reporterClassId,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ClassResolver.methodCache.put(-735957005, reportMethod);
                        }
                        ((Method) reportMethod).invoke(reporter, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // Runs after every completed check, mismatch or not.
            if (handler != null) {
                handler.removeCallbacks(hideRunnable);
            }
            // clear() disposes every tracked subscription but keeps the composite usable for later
            // requests, unlike dispose().
            disposables.clear();
        } catch (Throwable t) {
            // Declared to return RuntimeException so the compiler treats this line as ending the
            // method; sneakyThrow itself never returns.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void clearCachedData() {
        // Each of the three fields gets its own lazy-creation check, so every assignment lands on
        // a live instance.
        if (CachedCardData.instance == null) {
            CachedCardData.instance = new CachedCardData();
        }
        CachedCardData.instance.verificationPayload = null;
        if (CachedCardData.instance == null) {
            CachedCardData.instance = new CachedCardData();
        }
        CachedCardData.instance.verificationResult = null;
        if (CachedCardData.instance == null) {
            CachedCardData.instance = new CachedCardData();
        }
        CachedCardData.instance.loadedCard = null;
    }

    // Decrypts a hidden string; the key schedule is advanced through helper methods looked up reflectively.
    private static void decryptString(char[] data, char[] seedKey, int offset, char[] tableKey, char mask,
            Object[] out) {
        // CipherState carries the running index and a value that the reflective helpers read and
        // update; it is shared across all four helper calls for one character.
        try {
            CipherState state = new CipherState();
            int seedLength = seedKey.length;
            char[] seed = new char[seedLength];
            int tableLength = tableKey.length;
            char[] table = new char[tableLength];
            // The key arrays are copied, so the caller's arrays are never changed by the schedule
            // updates below.
            System.arraycopy(seedKey, 0, seed, 0, seedLength);
            System.arraycopy(tableKey, 0, table, 0, tableLength);
            // Mixing the per-call mask into seed[0] and the offset into table[2] lets calls with
            // the same key arrays yield different schedules.
            seed[0] ^= mask;
            table[2] += (char) offset;
            // The output has exactly as many characters as data; empty data gives an empty string
            // without calling any helper.
            int length = data.length;
            char[] decrypted = new char[length];
            state.index = 0;
            while (state.index < length) {
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassResolver.methodCache.get(-1764992933);
                    if (method == null) {
                        Class helperClass = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 607,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')), Drawable.resolveOpacity(0, 0) + 22);
                        Object[] name = new Object[1];
                        decodeHelperMethodName(0, (short) 0, (byte) 0, name);
                        method = helperClass.getMethod((String) name[0], Object.class);
                        ClassResolver.methodCache.put(-1764992933, method);
                    }
                    // First helper: a static method taking the state object, whose Integer result
                    // indexes the table array.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassResolver.methodCache.get(-1905381254);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ClassResolver.resolve(
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2507,
                                (char) (10265 - View.resolveSizeAndState(0, 0, 0)), View.resolveSize(0, 0) + 21))
                                .getMethod("", Object.class);
                        ClassResolver.methodCache.put(-1905381254, method);
                    }
                    // Second helper: also a static method of the state, whose result selects which
                    // seed slot is read and then overwritten.
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cycles through the first four seed slots, so index 6 reads seed[2].
                int seedProduct = seed[state.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = seedProduct;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(-673376771);
                    if (method == null) {
                        int helperClassId = 1343 - Color.green(0);
                        char helperClassKey = (char) (50413 - MotionEvent.axisFromString(""));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helperClass = (Class) ClassResolver.resolve(helperClassId, helperClassKey,
                                4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        Object[] name = new Object[1];
                        decodeHelperMethodName(0, (short) 0, (byte) 5, name);
                        method = helperClass.getMethod((String) name[0], Object.class, int.class, int.class);
                        ClassResolver.methodCache.put(-673376771, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int indexedSeedProduct = seed[seedIndex] * 32718;
                char indexedTableChar = table[tableIndex];
                char nextTableChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) indexedTableChar;
                    args[0] = indexedSeedProduct;
                    Object method = ClassResolver.methodCache.get(1551168855);
                    if (method == null) {
                        int helperClassId = Color.green(0) + 1352;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) ClassResolver.resolve(helperClassId,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41);
                        Object[] name = new Object[1];
                        decodeHelperMethodName(0, (short) 0, (byte) 6, name);
                        method = helperClass.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.methodCache.put(1551168855, method);
                    }
                    // Fourth helper: maps the indexed seed product and table character to the
                    // table character stored back for the next round.
                    nextTableChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both updates go to the slot chosen by seedIndex, so the seed used for this
                // character's XOR is the value the third helper left in the state.
                table[seedIndex] = nextTableChar;
                seed[seedIndex] = state.value;
                // The three static keys are each XORed with one constant and narrowed to long, int
                // and char before the XOR, so each contributes only its own width.
                decrypted[state.index] = (char) (int) (data[state.index] ^ seed[seedIndex]
                        ^ (cipherLongKey ^ 0xb47ab424fa766bd4L)
                        ^ (int) (cipherIntKey ^ 0xb47ab424fa766bd4L)
                        ^ (char) (int) (cipherCharKey ^ 0xb47ab424fa766bd4L));
                // The helpers read state.index too, so it is advanced only after all four calls
                // for the current character.
                state.index++;
            }
            // Results are handed back through a one-element array instead of a return value,
            // matching the other decoders.
            out[0] = new String(decrypted);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a reflectively used member name from MEMBER_NAME_TABLE.
    private static void decodeMemberName(byte start, int offset, short length, Object[] out) {
        // Decoding is a running difference: the first byte is start + 73, and each later byte is
        // the previous one minus the next table step; with start 2 and steps 3 and -1 the bytes
        // are 75, 72, 73.
        int value = start + 73;
        byte[] table = MEMBER_NAME_TABLE;
        // length + 5 bytes are produced, read from position 50 - offset onward.
        int size = length + 5;
        int position = 50 - offset;
        byte[] decoded = new byte[size];
        int index = -1;
        int last = size - 1;
        // With no table the first byte is set from the position and size instead of start, and
        // reading still continues from table below.
        if (table == null) {
            value = -position + last;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor makes each character from its byte with high
                // byte 0, so bytes map to codes 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte step = table[position];
            position++;
            value = -step + value;
        }
    }

    // Decodes a helper method name from HELPER_NAME_TABLE.
    private static void decodeHelperMethodName(int offset, short length, byte start, Object[] out) {
        byte[] table = HELPER_NAME_TABLE;
        // Each offset unit skips four table entries, and the first step is read at offset * 4 + 4.
        int position = offset * 4 + 4;
        // length * 3 + 1 characters are produced; the callers pass 0, so the name is the single
        // character with code start + 103 and the table is never read.
        int size = length * 3 + 1;
        int value = start + 103;
        byte[] decoded = new byte[size];
        decode: {
            int step;
            int count;
            // With no table, the start position becomes the running value and the step is fixed at
            // the output size.
            if (table == null) {
                step = size;
                count = 0;
                value = position;
            } else {
                int index = 0;
                count = index + 1;
                decoded[index] = (byte) value;
                if (count == size) {
                    break decode;
                }
                step = table[position];
            }
            while (true) {
                position++;
                int index = count;
                // Each step is subtracted from the running value, and the byte is then written at
                // the next output slot.
                value += -step;
                count = index + 1;
                decoded[index] = (byte) value;
                if (count == size) {
                    break;
                }
                step = table[position];
            }
        }
        out[0] = new String(decoded, 0);
    }

    // Decodes a class or method name from typeNameTable.
    private static void decodeTypeName(int lengthKey, int offset, byte start, Object[] out) {
        int position = offset + 4;
        // Size shrinks by four per unit of lengthKey: key 0 gives 16 characters, key 3 gives 4,
        // and any key of 4 or more leaves no room for the first byte.
        int size = 16 - lengthKey * 4;
        // The first byte is start + 105, and each following byte is the previous one minus the
        // table step plus 2.
        int value = start + 105;
        byte[] table = typeNameTable;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int index;
        // With no table the first byte is also lowered by the start position minus 2.
        if (table == null) {
            index = 0;
            value = value - position + 2;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            // The position advances before it is read, so the step for the second byte comes from
            // offset + 5.
            byte step = table[position];
            index++;
            value = value - step + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unwrapped without being declared.
        throw (T) thrown;
    }
}

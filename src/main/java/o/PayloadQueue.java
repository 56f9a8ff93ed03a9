/*
 * Presenter for the pump-unlocked screen. On construction it binds a payment event service, and
 * once connected it subscribes to fuel start and end events for the current transaction, which
 * drive the view's dialogs and navigation. A timeout posted through a delayed-task runner shows a
 * delay notice unless a final outcome sets the cancelled flag first. The bound flag and the
 * service connection are shared by every path that unbinds, so each unbind checks and clears the
 * flag. getPaymentService also runs a reflective runtime check, caches its result in static fields
 * with a timestamp, and reports when two stored values differ; the private decode helpers rebuild
 * the class, method and field names it needs.
 */
package o;

import io.reactivex.internal.functions.Functions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PayloadQueue extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl<PumpUnlockedView>
        implements PumpUnlockedPresenter {
    /**
     * Each byte array is read by its matching decode helper (decodeMethodName,
     * decodeReflectionName, decodeFieldName, decodeTypeName), which treats the entries as
     * successive differences between output bytes. getPaymentService also reads single entries
     * directly to use as seeds.
     */
    public static final byte[] METHOD_NAME_DATA = {};
    public static final int METHOD_NAME_KEY;
    public static final byte[] REFLECTION_NAME_DATA;
    public static final int REFLECTION_NAME_KEY;
    public static final byte[] FIELD_NAME_DATA;
    public static final int FIELD_NAME_KEY;
    private static byte[] typeNameData;
    public static final int TYPE_NAME_KEY;
    /**
     * Lookup table for decodeString. Each entry is first mapped through a reflected int-to-char
     * helper, then indexed by the encoded data and shifted down by a value derived from
     * charTableKey.
     */
    private static char[] charTable;
    private static int charTableKey;
    /**
     * Together these flags choose which input array decodeString reads: bytes when useByteData is
     * set, otherwise chars when useCharData is set, and the int array only when both are false.
     * The static block sets both to true, so the byte path is taken.
     */
    private static boolean useByteData;
    private static boolean useCharData;
    /**
     * Set by onServiceConnected and cleared on disconnect, so it stays null until the binding
     * completes. observeTransactionEvents and cancelPayment skip their service work while it is
     * null.
     */
    PaymentEventService paymentService;
    private AlertDialog alertDialog;
    /**
     * Reset to false each time events are observed and set to true once a final outcome or error
     * is handled. The timeout runnable checks it so the delay notice is not shown after an
     * outcome.
     */
    private boolean cancelled;
    /**
     * Built lazily once in startTimeout and then reused, so stop() can remove exactly the instance
     * that was posted.
     */
    private Runnable timeoutRunnable;
    /**
     * Set to true right after bindService. Every unbind path checks it and clears it, so
     * unbindService runs at most once per bind.
     */
    private boolean serviceBound;
    private Context context;
    private PumpUnlockedView payloadView;
    private FuelOrder mediaType;
    private EnjoymentDialogFragment$$ExternalSyntheticLambda2 lambda;
    /**
     * Delayed-task runner that holds the timeout. stop() removes the runnable from both its
     * handler and its pending list.
     */
    private final DelayedTasks viewModel;
    private final ServiceConnection serviceConnection;

    static {
        METHOD_NAME_KEY = 94;
        REFLECTION_NAME_DATA = new byte[]{};
        REFLECTION_NAME_KEY = 55;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_KEY = 231;
        typeNameData = new byte[]{};
        TYPE_NAME_KEY = 82;
        charTable = new char[]{};
        charTableKey = -1770523190;
        useByteData = true;
        useCharData = true;
    }

    /**
     * Static accessor that lets the anonymous ServiceConnection reach the private context when it
     * attaches the service.
     */
    public static final Context getContext(PayloadQueue queue) {
        return queue.context;
    }

    /**
     * Stores the view, order and callback, then binds the service as the last step. The connection
     * object passed to bindService is created just above, and its callbacks use the fields set
     * here.
     */
    public PayloadQueue(Context context, PumpUnlockedView payloadView, FuelOrder mediaType,
            EnjoymentDialogFragment$$ExternalSyntheticLambda2 lambda) {
        super();
        this.context = context;
        this.payloadView = payloadView;
        this.mediaType = mediaType;
        this.lambda = lambda;
        this.viewModel = new DelayedTasks();
        PayloadQueue presenter = this;
        // On connect, takes the service from the local binder, attaches it to the context and
        // starts observing FUEL_START and FUEL_END for the session's transaction. On disconnect,
        // it only drops the reference.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName className, IBinder service) {
                // The cast requires the binder to be PaymentEventService's LocalBinder; any other
                // IBinder would throw a ClassCastException here.
                PaymentEventService.LocalBinder binder = (PaymentEventService.LocalBinder) service;
                presenter.paymentService = binder.getService();
                // Reads the service back through getPaymentService rather than the field, so the
                // runtime check runs on every connect before the service is attached.
                PaymentEventService eventSource = presenter.getPaymentService();
                if (eventSource != null) {
                    eventSource.attach(PayloadQueue.getContext(presenter));
                }
                // Observation starts with both event types. Once FUEL_START is handled,
                // onTransactionEvents observes again with FUEL_END alone.
                presenter.observeTransactionEvents(TransactionSession.INSTANCE.transactionId(),
                        kotlin.collections.CollectionsKt.listOf(new com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType[]{com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType.FUEL_START,
                        com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType.FUEL_END}));
            }

            @Override
            public final void onServiceDisconnected(ComponentName componentName) {
                // Only the reference is cleared. serviceBound stays true, so a later dispose or a
                // final event still calls unbindService.
                presenter.paymentService = null;
            }
        };
        this.bindPaymentService();
    }

    public final FuelOrder getFuelOrder() {
        return this.mediaType;
    }

    /**
     * Returns the bound payment service after running the runtime integrity check,
     * reporting a mismatch before returning.
     */
    protected final PaymentEventService getPaymentService() {
        // The outer try passes every exception raised by the reflective calls through sneakyThrow,
        // so callers get the original throwable without it being declared.
        try {
            Object[] integrityState;
            // Two labelled blocks choose the path. Breaking out of stateExpired recomputes the
            // state, while falling through it loads the cached state. Both paths reach the
            // comparison after stateLoaded with integrityState assigned.
            stateLoaded: {
                stateExpired: {
                    try {
                        // Reads a stored timestamp from a static field on a resolved holder class.
                        // A stored value of -1 sends control straight to the recompute path.
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                + 184, (char) (54292 - TextUtils.indexOf("", '0')),
                                22 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte lowerSeed = (byte) (FIELD_NAME_DATA[14] - 1);
                        byte upperSeed = (byte) FIELD_NAME_DATA[14];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(lowerSeed, (byte) lowerSeed, upperSeed, fieldName);
                        long checkedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (checkedAt == -1L) {
                            break stateExpired;
                        }
                        byte[] classData = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                        Object[] className = new Object[1];
                        decodeString(null, classData, null, classOffset, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodData = {};
                        int methodOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString(null, methodData, null, methodOffset, methodName);
                        // The cached state counts as fresh only while the current clock reading is
                        // at most 1944 above the stored time. For example, with a stored value of
                        // 10000, a reading of 11944 reuses the state and 11945 recomputes it.
                        if (checkedAt + 1944L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break stateExpired;
                        }
                    } catch (Exception e) {
                        // Any reflection failure in the freshness test becomes an unchecked
                        // exception with no message and no cause.
                        throw new RuntimeException();
                    }
                    // The last check is still recent: reuse the stored state.
                    Class cachedHolder = (Class) ReflectionCache.resolveClass(184 - android.os.Process.getGidForName(""),
                            (char) (TextUtils.getTrimmedLength("") + 54293), KeyEvent.getDeadChar(0, 0) + 22);
                    // The seeds are passed in the opposite order from the timestamp read, which is
                    // the same pattern the recompute path uses when it stores the state array; the
                    // field named here holds that cached array.
                    byte seed = (byte) FIELD_NAME_DATA[14];
                    byte seedCopy = (byte) seed;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(seed, seedCopy, (byte) (seedCopy - 1), fieldName);
                    integrityState = (Object[]) cachedHolder.getField((String) fieldName[0]).get(null);
                    break stateLoaded;
                }
                // No or outdated state: compute it again and store it with the current time.
                byte[] classData = {};
                // Resolves a class and a static method by decoded names and invokes the method
                // with no arguments to obtain a Context. When one comes back, its application
                // context is used.
                int classOffset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] className = new Object[1];
                decodeString(null, classData, null, classOffset, className);
                Class<?> contextSourceClass = Class.forName((String) className[0]);
                byte[] methodData = {};
                int methodOffset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] methodName = new Object[1];
                decodeString(null, methodData, null, methodOffset, methodName);
                Context appContext = (Context) contextSourceClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // Without a context the check cannot run, so the service is returned without
                // computing, storing or comparing any state.
                if (appContext == null) {
                    return paymentService;
                }
                // checkValue comes from a reflected static method that receives this presenter. It
                // becomes the second argument of the state-producing call below.
                int checkValue;
                try {
                    Object[] args = {this};
                    byte valueSeed = (byte) typeNameData[25];
                    byte lengthSeed = (byte) typeNameData[0];
                    byte indexSeed = (byte) typeNameData[25];
                    Object[] typeName = new Object[1];
                    decodeTypeName(valueSeed, lengthSeed, indexSeed, typeName);
                    Class<?> checkClass = Class.forName((String) typeName[0]);
                    byte nameValueSeed = (byte) typeNameData[0];
                    byte nameIndexSeed = (byte) -typeNameData[1];
                    Object[] checkMethodName = new Object[1];
                    decodeTypeName(nameValueSeed, (byte) nameValueSeed, nameIndexSeed, checkMethodName);
                    checkValue = (Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The state method has the parameter types (decoded type, int, int) and is called
                // with the application context, checkValue and 0. It returns an Object array whose
                // first two slots hold int arrays that are compared below.
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = checkValue;
                    args[0] = appContext;
                    byte lengthSeed = (byte) (REFLECTION_NAME_DATA[31] - 1);
                    byte valueSeed = (byte) REFLECTION_NAME_DATA[31];
                    byte indexSeed = (byte) REFLECTION_NAME_DATA[13];
                    Object[] stateClassName = new Object[1];
                    decodeReflectionName(lengthSeed, valueSeed, indexSeed, stateClassName);
                    Class<?> stateClass = Class.forName((String) stateClassName[0]);
                    byte seed = (byte) REFLECTION_NAME_DATA[31];
                    byte methodIndexSeed = (byte) REFLECTION_NAME_DATA[36];
                    Object[] stateMethodName = new Object[1];
                    decodeReflectionName(seed, (byte) (seed - 1), methodIndexSeed, stateMethodName);
                    String stateMethod = (String) stateMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeValueSeed = (byte) -typeNameData[32];
                    byte typeLengthSeed = (byte) typeNameData[25];
                    Object[] parameterTypeName = new Object[1];
                    decodeTypeName(typeValueSeed, typeLengthSeed, (byte) (typeLengthSeed | 0x25), parameterTypeName);
                    parameterTypes[0] = Class.forName((String) parameterTypeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    integrityState = (Object[]) stateClass.getMethod(stateMethod, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new state and then the current time in static fields, under the same
                // decoded names the cached path reads. A call that comes within the freshness
                // window can then reuse this state.
                Class stateHolder = (Class) ReflectionCache.resolveClass(185 - TextUtils.indexOf("", "", 0),
                        (char) (54293 - Color.argb(0, 0, 0, 0)), 22 - (ViewConfiguration.getTouchSlop() >> 8));
                byte seed = (byte) FIELD_NAME_DATA[14];
                byte seedCopy = (byte) seed;
                Object[] stateFieldName = new Object[1];
                decodeFieldName(seed, seedCopy, (byte) (seedCopy - 1), stateFieldName);
                stateHolder.getField((String) stateFieldName[0]).set(null, integrityState);
                long now;
                // The current time comes from a reflected static no-argument method that returns a
                // Long, the same kind of call the freshness test uses.
                try {
                    byte[] clockClassData = {};
                    int clockClassOffset = android.os.Process.getGidForName("") + 128;
                    Object[] clockClassName = new Object[1];
                    decodeString(null, clockClassData, null, clockClassOffset, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    byte[] clockMethodData = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int clockMethodOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
                    Object[] clockMethodName = new Object[1];
                    decodeString(null, clockMethodData, null, clockMethodOffset, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object.
                Long checkedAt = now;
                Class timeHolder = (Class) ReflectionCache.resolveClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 185,
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54293),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 22);
                byte[] fieldData = FIELD_NAME_DATA;
                byte lowerSeed = (byte) (fieldData[14] - 1);
                byte upperSeed = (byte) fieldData[14];
                Object[] timeFieldName = new Object[1];
                decodeFieldName(lowerSeed, (byte) lowerSeed, upperSeed, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, checkedAt);
            }
            // Slot 1 holds the expected value and slot 0 the actual value, and only the first
            // element of each is compared. When they are equal, all reporting is skipped.
            int expectedValue = ((int[]) integrityState[1])[0];
            int actualValue = ((int[]) integrityState[0])[0];
            if (actualValue != expectedValue) {
                // Two findings come from reflected static methods, each given the whole state
                // array, and are added to the list in order.
                List findings = new ArrayList<>();
                Object firstFinding;
                try {
                    Object[] args = {integrityState};
                    // Each reflected Method is looked up once and kept in
                    // ReflectionCache.methodCache under a fixed int key. Later calls reuse the
                    // cached entry instead of resolving the class again.
                    Object method = ReflectionCache.methodCache.get(1833973659);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(1609 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (TextUtils.lastIndexOf("", '0') + 58382), TextUtils.indexOf("", '0') + 17))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ReflectionCache.methodCache.put(1833973659, method);
                    }
                    firstFinding = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                findings.add(firstFinding);
                Object secondFinding;
                try {
                    Object[] args = {integrityState};
                    Object method = ReflectionCache.methodCache.get(495331956);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(1609 - Color.blue(0),
                                (char) (58380 - TextUtils.indexOf("", '0', 0, 0)),
                                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ReflectionCache.methodCache.put(495331956, method);
                    }
                    secondFinding = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                findings.add(secondFinding);
                // The report carries the actual and expected values, the constant 8 and the
                // findings. It is submitted before the reflective reporter is called.
                IntegrityReport report = new IntegrityReport(actualValue, expectedValue, 8, findings);
                IntegrityReporter.submit(report);
                // Moves the high 32 bits of the report code down and sets bit 34. For example, a
                // code of 0x0000000500000000 gives 5 | 0x400000000 = 0x400000005.
                long reportCode = report.getCode() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                // A reporter object is obtained from a reflected static no-argument method. The
                // next block calls an instance method on it with a constant int, the shifted code,
                // the report details and a null string.
                try {
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        int classId = 1676 - TextUtils.indexOf("", '0', 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(classId,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 64205),
                                TextUtils.indexOf("", '0') + 24)).getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, method);
                    }
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> reportDetails = report.details;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = reportDetails;
                    args[1] = reportCode;
                    args[0] = -365624806;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1651;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(classId,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(reporter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached both after a match and after a mismatch has been reported; a mismatch is
            // reported but does not stop the service from being returned.
            return paymentService;
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself. The throw keyword here is needed only because the
            // method must end in a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds with flag 1 (Context.BIND_AUTO_CREATE), which creates the service if needed.
     * serviceBound is set at once, before onServiceConnected runs, so the unbind paths work even
     * if the connection never completes.
     */
    protected final void bindPaymentService() {
        Intent intent = new Intent(this.context, PaymentEventService.class);
        this.context.bindService(intent, this.serviceConnection, 1);
        this.serviceBound = true;
    }

    /**
     * Each call resets cancelled, restarts the timeout and, if the service is present, adds a
     * subscription to the presenter's CompositeDisposable. Events are subscribed on the IO
     * scheduler and observed on the main thread with the default buffer size, so the handlers call
     * the view on the main thread.
     */
    protected final void observeTransactionEvents(String transactionId, List<? extends com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType> eventTypes) {
        this.cancelled = false;
        this.startTimeout();
        PaymentEventService eventSource = this.paymentService;
        // A null service skips the subscription, but the timeout is still armed.
        if (eventSource != null) {
            CompositeDisposable subscription = this.getSubscription();
            io.reactivex.Observable events = eventSource.observeEvents(transactionId, eventTypes);
            io.reactivex.Scheduler ioScheduler = BackgroundSchedulers.io();
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            io.reactivex.Observable subscribedEvents = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnObservable(events, ioScheduler));
            io.reactivex.Scheduler mainScheduler = MainThreadScheduler.mainThread();
            int bufferSize = io.reactivex.Observable.bufferSize();
            Objects.requireNonNull(mainScheduler, "scheduler is null");
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObserveOnObservable(subscribedEvents, mainScheduler, false,
                    bufferSize))
                    .subscribe(result -> onTransactionEvents(this, eventTypes, transactionId,
                    (com.bp.mobile.bpme.mbasslibrary.model.Result) result), error -> onTransactionEventsError(this),
                    Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }

    // Guess: hideWaiting/onTransactionFinished are the screen's dismissPendingDialog (the limit dialog)/dismissLoadingDialog.
    private void handleTransactionError() {
        // Setting cancelled first keeps a pending timeout from showing its notice after this
        // error. Both dialogs are dismissed and the service is unbound before the message, and the
        // message depends on whether the network utility reports a connection.
        this.cancelled = true;
        this.payloadView.dismissPendingDialog();
        this.payloadView.dismissLoadingDialog();
        if (this.serviceBound) {
            this.context.unbindService(this.serviceConnection);
            this.serviceBound = false;
        }
        if (util.NetworkUtils.isNetworkAvailable(this.context)) {
            this.payloadView.showSettingsDialog("Unknown error", "Error");
            return;
        }
        this.payloadView.showSettingsDialog("No internet connection",
                "It appears you are not connected to the internet. Please make sure you are connected and try again.");
    }

    @Override
    public void start() {
        // The fuel-limit dialog is shown only for the fuel account type with an amount in (0,
        // 100]. For example, 100.0 shows it, while 0.0 and 100.01 do not.
        double d = this.mediaType.getAmount();
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.mediaType.getAccountType(),
                "paydiant:payment-account-management.accounttype#Fuel") && d > 0.0d && d <= 100.0d) {
            ((StringAccessor) this.payloadView).showFuelLimitDialog(this.mediaType.getLabel(), this.mediaType.formatAmount(d));
        }
    }

    // Shows a delay notice if no final transaction event arrives in time.
    private void startTimeout() {
        DelayedTasks runner = this.viewModel;
        // The runnable is built once and reused so that stop() can remove it by identity. Each
        // call to startTimeout posts it again with the full delay.
        if (this.timeoutRunnable == null) {
            PayloadQueue presenter = this;
            this.timeoutRunnable = () -> {
                // A final event or error sets cancelled, which turns a later firing of this
                // runnable into a no-op.
                if (!presenter.cancelled) {
                    presenter.payloadView.dismissPendingDialog();
                    PumpUnlockedView view = presenter.payloadView;
                    presenter.alertDialog = view.showDialogAndReturn("We seem to have a delay processing your transaction. We'll keep trying and email you a receipt as soon as possible.",
                            "Error");
                    // Creates the configuration reader singleton here if no instance exists yet,
                    // before its event logger records the delay.
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    ConfigurationReader.instance.eventLogger.log();
                }
            };
        }
        runner.postDelayed(this.timeoutRunnable, 480000L);
    }

    @Override
    public final void registerPendingCard() {
        // Navigates to the transaction-complete screen with the same arguments used when FUEL_END
        // arrives while the view is ready.
        this.payloadView.navigateTo((androidx.fragment.app.Fragment) TransactionCompleteFragment.Companion.newInstance(), true, false,
                TransitionType.SLIDE_RIGHT);
    }

    @Override
    public final void confirm() {
        this.payloadView.navigateTo((androidx.fragment.app.Fragment) DevicePayload.Companion.newInstance(), true, true,
                TransitionType.NONE);
    }

    @Override
    public final void cancelPayment() {
        // Progress is shown before the null check. The cancellation request itself runs only when
        // the service is connected.
        this.payloadView.showProgress();
        if (this.paymentService != null) {
            CompositeDisposable subscription = this.getSubscription();
            String transactionId = TransactionSession.INSTANCE.transactionId();
            String paymentReference = AmountDefaults.getCustomActionText() /* guess: the site id fetchSiteDetails was given */;
            Single cancellation = PaymentRequests.cancelTransaction(transactionId, paymentReference,
                    AmountDefaults.getMediaItemText() /* guess: the selected pump */);
            io.reactivex.Scheduler mainScheduler = MainThreadScheduler.mainThread();
            Objects.requireNonNull(mainScheduler, "scheduler is null");
            // The Single is observed on the main thread and subscribed on IO, so the result
            // callback calls the view on the main thread.
            Single observedCancellation = io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObserveOnSingle(cancellation, mainScheduler));
            io.reactivex.Scheduler ioScheduler = BackgroundSchedulers.io();
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            PayloadQueue presenter = this;
            subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new SubscribeOnSingle(observedCancellation, ioScheduler)).subscribe(result -> {
                presenter.payloadView.hideProgress();
                // A TransactionCanceled result unbinds the service, resets the stored amount
                // defaults and shows a string-resource message. An HttpError shows the error
                // dialog. Any other result only hides progress.
                if (result instanceof com.bp.mobile.bpme.mbasslibrary.model.Payload.TransactionCanceled) {
                    if (presenter.serviceBound) {
                        presenter.context.unbindService(presenter.serviceConnection);
                        presenter.serviceBound = false;
                    }
                    AmountDefaults.reset();
                    presenter.payloadView.showMessage(presenter.context, 2131887635);
                    return;
                }
                if (result instanceof com.bp.mobile.bpme.mbasslibrary.model.ResponseError.HttpError) {
                    presenter.payloadView.hideProgress();
                    presenter.payloadView.showErrorDialog(presenter.context);
                }
            }, error -> onCancelError(this)));
        }
    }

    @Override
    public final void stop() {
        // Cancels the timeout by removing the same runnable from the runner's handler and from its
        // pending list. It neither unbinds the service nor touches subscriptions.
        DelayedTasks runner = this.viewModel;
        Runnable runnable = this.timeoutRunnable;
        runner.getHandler().removeCallbacks(runnable);
        runner.getPending().remove(runnable);
    }

    /**
     * Handles one event result. A GetTransactionEvents result whose metadata is present and not
     * canceled is matched against the observed type list in order, and the first handled type ends
     * the call. Missing metadata or a triggered FUEL_CANCELED tears down and shows the retry
     * dialog. An HttpError goes to handleTransactionError, and any other result is ignored.
     */
    public static void onTransactionEvents(PayloadQueue queue, List list, String transactionId,
            com.bp.mobile.bpme.mbasslibrary.model.Result result) {
        if (result instanceof com.bp.mobile.bpme.mbasslibrary.model.Payload.GetTransactionEvents) {
            com.bp.mobile.bpme.mbasslibrary.model.RetrieveMobileTransactionMetadataRequest retrieveMobileTransactionMetadataRequest = ((com.bp.mobile.bpme.mbasslibrary.model.Payload.GetTransactionEvents) result)
                    .getResponse().retrieveMobileTransactionMetadataRequest;
            if (retrieveMobileTransactionMetadataRequest != null
                    && !retrieveMobileTransactionMetadataRequest.isEventTriggered(com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType.FUEL_CANCELED)) {
                // Iterates the list the subscription was created with, not the events that were
                // triggered. For example, with [FUEL_START, FUEL_END] the FUEL_START case runs
                // first and returns.
                for (com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType type : (List<com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType>) list) {
                    int handled;
                    switch (type) {
                        case FUEL_START:
                            {
                                ((StringAccessor) queue.payloadView).disableCancel();
                                queue.payloadView.dismissPendingDialog();
                                List nextEvents = new ArrayList<>();
                                nextEvents.add(com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType.FUEL_END);
                                queue.observeTransactionEvents(transactionId, nextEvents);
                                handled = 1;
                                break;
                            }
                        case FUEL_END:
                            if (retrieveMobileTransactionMetadataRequest.isEventTriggered(com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType.FUEL_CANCELED)) {
                                queue.cancelled = true;
                                queue.payloadView.dismissPendingDialog();
                                queue.payloadView.dismissLoadingDialog();
                                if (queue.serviceBound) {
                                    queue.context.unbindService(queue.serviceConnection);
                                    queue.serviceBound = false;
                                }
                                queue.payloadView.showRetryDialog("We are sorry!",
                                        "Sorry, we can't seem to unlock your pump. Please ensure that you've unlocked the right pump. No payment has been taken.");
                            } else if (queue.payloadView.isReady()) {
                                queue.payloadView.navigateTo((androidx.fragment.app.Fragment) TransactionCompleteFragment.Companion
                                        .newInstance(), true, false,
                                        TransitionType.SLIDE_RIGHT);
                            } else {
                                queue.payloadView.markPending();
                            }
                            // After any FUEL_END outcome the presenter marks itself cancelled,
                            // closes both dialogs and unbinds at most once, so a later timeout
                            // does nothing.
                            queue.cancelled = true;
                            queue.payloadView.dismissPendingDialog();
                            queue.payloadView.dismissLoadingDialog();
                            if (queue.serviceBound) {
                                queue.context.unbindService(queue.serviceConnection);
                                queue.serviceBound = false;
                            }
                            handled = 1;
                            break;
                        default:
                            handled = 0;
                            break;
                    }
                    if (handled != 0) {
                        return;
                    }
                }
            } else {
                // Missing metadata or a triggered FUEL_CANCELED ends the flow with the same
                // teardown as FUEL_END, followed by the retry dialog.
                queue.cancelled = true;
                queue.payloadView.dismissPendingDialog();
                queue.payloadView.dismissLoadingDialog();
                if (queue.serviceBound) {
                    queue.context.unbindService(queue.serviceConnection);
                    queue.serviceBound = false;
                }
                queue.payloadView.showRetryDialog("We are sorry!",
                        "Sorry, we can't seem to unlock your pump. Please ensure that you've unlocked the right pump. No payment has been taken.");
            }
            return;
        }
        if (result instanceof com.bp.mobile.bpme.mbasslibrary.model.ResponseError.HttpError) {
            queue.handleTransactionError();
        }
    }

    /**
     * Every stream error raised while observing events shares handleTransactionError.
     */
    public static void onTransactionEventsError(PayloadQueue queue) {
        queue.handleTransactionError();
    }

    /**
     * Error path for cancelPayment, performing the same two view calls as its HttpError branch.
     */
    public static void onCancelError(PayloadQueue queue) {
        queue.payloadView.hideProgress();
        queue.payloadView.showErrorDialog(queue.context);
    }

    @Override
    public final void dispose() {
        // Guarded by serviceBound, so a second call, or a call after a final event, does nothing.
        // Subscriptions and the timeout are not touched here.
        if (this.serviceBound) {
            this.context.unbindService(this.serviceConnection);
            this.serviceBound = false;
        }
    }

    // Decodes a string from the character table, mapping each table entry through a reflected helper first.
    private static void decodeString(int[] intData, byte[] byteData, char[] charData, int offset, Object[] out) {
        // Writes the result to out[0]. The int, byte and char arrays are alternatives: only the
        // one chosen by the static flags is read, so the others may be null.
        try {
            DecodeState state = new DecodeState();
            // The mapped copy replaces only this local reference. charTable keeps its original
            // entries, so the mapping is repeated on every call.
            char[] table = charTable;
            // Each table entry is replaced by the result of a reflected static int-to-char method,
            // which is looked up once and then cached.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char value = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methodCache.get(-645405004);
                        if (method == null) {
                            int classId = 671 - View.MeasureSpec.getMode(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class mapperClass = (Class) ReflectionCache.resolveClass(classId,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63401),
                                    23 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] methodName = new Object[1];
                            decodeMethodName(seed, seedCopy, (byte) seedCopy, methodName);
                            method = mapperClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-645405004, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // The key is mapped through another reflected static int method. Its result is
            // subtracted from every table entry that is looked up.
            int key = charTableKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-1741223160);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.resolveClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1431,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1), 39 - KeyEvent.keyCodeFromString("")))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(-1741223160, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useByteData) {
                // The output has the input's length, so an empty input produces an empty string.
                state.length = byteData.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Input is read back to front. Output position i takes input element
                    // length-1-i, adds offset to it to form a table index, and subtracts keyValue
                    // from that entry. For example, with length 3, position 0 reads element 2.
                    decoded[state.index] = (char) (table[byteData[state.length
                            - 1 - state.index] + offset] - keyValue);
                    // After each character, the shared state object is passed to a reflected
                    // two-argument method. This loop never increments state.index itself, so
                    // advancing depends on what that call does with the state.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-821048835);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 3031,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 49))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-821048835, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            if (useCharData) {
                state.length = charData.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Same back-to-front order as the byte path, but the offset is subtracted from
                    // the char before it is used as an index.
                    decoded[state.index] = (char) (table[charData[state.length
                            - 1 - state.index] - offset] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-821048835);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(3032
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), Color.green(0) + 49))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-821048835, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            state.length = intData.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            // The int path advances state.index itself and makes no reflected call per character.
            while (state.index < state.length) {
                decoded[state.index] = (char) (table[intData[state.length
                        - 1 - state.index] - offset] - keyValue);
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a field name from FIELD_NAME_DATA.
    private static void decodeFieldName(int lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        // Output length, start index and first value are linear in the seeds. For example, seeds
        // (1, 1, 0) give length 28, start index 4 and a first byte of 82.
        int length = lengthSeed * 8 + 20;
        int index = indexSeed * 27 + 4;
        byte[] data = FIELD_NAME_DATA;
        int value = valueSeed * 9 + 73;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            index++;
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        // Each step writes the current value, then subtracts the next data byte from it. The first
        // byte comes from the seed alone, so a length of n consumes n-1 data bytes starting at the
        // start index.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte b becomes the char b &
                // 0xff. For example, a byte of -1 yields U+00FF.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position++;
            index++;
            value = -delta + value;
        }
    }

    // Decodes a class or method name from REFLECTION_NAME_DATA.
    private static void decodeReflectionName(short lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        // The seeds set the start index to indexSeed+4, the length to 41-37*lengthSeed and the
        // first value to 114-3*valueSeed. For example, a lengthSeed of 0 gives 41 characters and a
        // lengthSeed of 1 gives 4.
        int index = indexSeed + 4;
        int length = 41 - lengthSeed * 37;
        byte[] data = REFLECTION_NAME_DATA;
        int value = 114 - valueSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + -value - 10;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // The index is advanced before each read, so the first delta is taken from the start
            // index plus one. Each step subtracts that byte and a further 10; for example, a value
            // of 100 with a delta of 3 becomes 87.
            index++;
            value = value + -data[index] - 10;
            position = next;
        }
    }

    // Decodes a method name from METHOD_NAME_DATA.
    private static void decodeMethodName(short valueSeed, short indexSeed, byte lengthSeed, Object[] out) {
        // The start index is 4-2*indexSeed, the length 3*lengthSeed+1 and the first value
        // 119-3*valueSeed. decodeString passes all seeds as 0, which gives length 1, so no data
        // byte is read.
        int index = 4 - indexSeed * 2;
        int length = lengthSeed * 3 + 1;
        byte[] data = METHOD_NAME_DATA;
        int value = 119 - valueSeed * 3;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + length;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            // This decoder adds each delta to the value, whereas the other decoders subtract.
            byte delta = data[index];
            index++;
            value = delta + value;
        }
    }

    // Decodes a type or method name from typeNameData.
    private static void decodeTypeName(int valueSeed, byte lengthSeed, byte indexSeed, Object[] out) {
        // The start index is 40-indexSeed, the length 23-7*lengthSeed and the first value
        // 106-valueSeed. For example, a lengthSeed of 2 gives length 9.
        int index = 40 - indexSeed;
        int length = 23 - lengthSeed * 7;
        byte[] data = typeNameData;
        int value = 106 - valueSeed;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = length - index - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index is incremented before the length test, and each step subtracts the data
            // byte plus 4. For example, a value of 100 with a delta of 5 becomes 91.
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value - data[index] - 4;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
        // as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

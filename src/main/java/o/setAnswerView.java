/*
 * Presents one survey answer step and decides when its submit control is enabled. Text and
 * selection callbacks set three flags, each text checked for being non-blank and accepted by the
 * question container's read check. Every change recomputes the submit state through
 * IconCompatParcelizer(), which also calls resolveFlag(). resolveFlag() refreshes a reflectively
 * held pair of counters at most once per timed window and reports when they differ. On
 * confirmation, read(...) sends a user-info update, then refreshConsents chains a client-config
 * write and a consents fetch, and write(value) finally notifies the interaction launchers; every
 * subscription goes into the base presenter's CompositeDisposable.
 */
package o;

import io.reactivex.internal.functions.Functions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view type parameter is what getView() is cast to; it may be null once the view detaches, so
 * every view call below is guarded by a null check.
 */
public class setAnswerView<T extends createMultiChoiceQuestionListItem> extends BasePresenterImpl<T> implements setInstructions {
    /**
     * Set by RemoteActionCompatParcelizer(boolean) and required, with answerValid, before submit
     * can be enabled.
     */
    private boolean answerSelected;
    /**
     * True only when the last text given to RemoteActionCompatParcelizer(String) was non-blank and
     * passed the container's read check.
     */
    private boolean answerValid;
    /**
     * Set by MediaBrowserCompat$CustomActionResultReceiver(String) and returned by resolveFlag()
     * on every path that completes.
     */
    private boolean canSubmit;
    private final Context context;
    private final SurveyQuestionContainerView questionContainer;
    private final BaseSchedulerProvider schedulerProvider;
    private boolean pendingFlag;

    /**
     * The byte tables and offsets are seeds for the private name decoders; each decoder reads a
     * fixed table, and the offsets are masked to form seed bytes in resolveFlag().
     */
    private static byte[] KEY_BYTES_C = null;
    /**
     * Used only as KEY_OFFSET_C & 0x3a to seed a decodeNameE call.
     */
    public static final int KEY_OFFSET_C = 204;
    /**
     * Used only as KEY_OFFSET_E & 1, which picks the seed for the decoded loader method name.
     */
    public static final int KEY_OFFSET_E = 151;
    public static final byte[] KEY_BYTES_D;
    public static final byte[] KEY_BYTES_A;
    public static final int KEY_OFFSET_B = 193;

    /**
     * Input to decodeNames; each entry is mapped through a reflected int-to-int method before
     * being used as a round key.
     */
    private static int[] KEY_INTS = null;

    public static final int KEY_OFFSET_H = 254;

    /**
     * The only table decodeNameC reads.
     */
    public static final byte[] EMPTY_KEY_BYTES = new byte[0];

    private final String TAG;
    private String answerText;

    static {

        // The static block fills the tables at class load, before any decoder can run.
        KEY_BYTES_D = new byte[] {};

        KEY_BYTES_A = new byte[] {};

        KEY_BYTES_C = new byte[] {};

        KEY_INTS = new int[] {};

    }
    /**
     * Each argument is rejected up front through Intrinsics, so a null fails at construction
     * instead of on first use.
     */
    public setAnswerView(Context context, SurveyQuestionContainerView surveyQuestionContainerView, BaseSchedulerProvider baseSchedulerProvider) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(surveyQuestionContainerView, "");
        Intrinsics.checkNotNullParameter(baseSchedulerProvider, "");
        this.context = context;
        this.questionContainer = surveyQuestionContainerView;
        this.schedulerProvider = baseSchedulerProvider;
        // Uses the runtime class, so a subclass gets its own simple name as the tag.
        this.TAG = getClass().getSimpleName();
        this.answerText = "";
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The container supplies the text check, label strings, enabled state and the remote update
     * calls used below.
     */
    public SurveyQuestionContainerView getQuestionContainer() {
        return this.questionContainer;
    }

    public BaseSchedulerProvider getSchedulerProvider() {
        return this.schedulerProvider;
    }

    // Refreshes the reflectively stored counters, reports a mismatch between them and returns the stored result.
    protected final boolean resolveFlag() {
        // Any Throwable, checked or not, is passed to rethrowUnchecked, so the method throws it
        // unchanged without declaring it.
        try {
            Object[] counters;
            // Leaving the resolved block with counters set skips the reload; leaving the refresh
            // block jumps to the reload path that starts after it.
            resolved: {
                refresh: {
                    // This inner try only decides whether the stored counters are fresh; any
                    // failure inside it becomes a bare RuntimeException with no cause.
                    try {
                        // Each platform call in the arguments adds zero for these inputs, so the
                        // arguments are fixed; the result is used as a Class holding the static
                        // fields below.
                        Class stateClass = (Class) getCurrencyCode.write(View.MeasureSpec.getMode(0) + 185,
                                (char) (54293 - TextUtils.indexOf("", "")),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22);
                        byte base = (byte) KEY_BYTES_A[14];
                        byte indexSeed = (byte) KEY_BYTES_A[14];
                        Object[] fieldNameOut = new Object[1];
                        // Decodes the name of the stored time-stamp field into fieldNameOut[0].
                        decodeNameA(base, (byte) (base - 1), indexSeed, fieldNameOut);
                        long stamp = stateClass.getField((String) fieldNameOut[0]).getLong(null);
                        // A stamp of -1 means nothing has been stored yet, so the reload path is
                        // taken.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        int[] encodedClassName = {};
                        // getPackedPositionGroup(0L) is 0, so the decoded clock class name is cut
                        // to 22 chars.
                        int classNameLength = ExpandableListView.getPackedPositionGroup(0L) + 22;
                        Object[] classNameOut = new Object[1];
                        decodeNames(encodedClassName, classNameLength, classNameOut);
                        Class<?> clockClass = Class.forName((String) classNameOut[0]);
                        int[] encodedMethodName = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the sign term is 0 and the method name is
                        // 15 chars long.
                        int methodNameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
                        Object[] methodNameOut = new Object[1];
                        decodeNames(encodedMethodName, methodNameLength, methodNameOut);
                        // Reload when the stamp is older than the window of 2003 clock units.
                        // Example: stamp 1000 and clock 2500 give 3003 >= 2500, so the stored
                        // counters are reused; clock 3100 gives 3003 < 3100, so they are reloaded.
                        if (stamp + 2003L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh case: the same state class is read again, this time for the stored
                    // counters array.
                    Class stateClass = (Class) getCurrencyCode.write(185 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (Drawable.resolveOpacity(0, 0) + 54293),
                            22 - ExpandableListView.getPackedPositionType(0L));
                    byte[] keyBytes = KEY_BYTES_A;
                    byte base = (byte) (keyBytes[14] - 1);
                    byte lengthSeed = (byte) keyBytes[14];
                    Object[] fieldNameOut = new Object[1];
                    decodeNameA(base, lengthSeed, (byte) (lengthSeed - 1), fieldNameOut);
                    // The decoder seeds differ from the stamp lookup above, so this is a different
                    // field, the one the reload path writes counters into.
                    counters = (Object[]) stateClass.getField((String) fieldNameOut[0]).get(null);
                    break resolved;
                }
                // Reload path: find a holder class and a static no-argument getter that yields a
                // Context.
                int[] encodedHolderName = {};
                int holderNameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                Object[] holderNameOut = new Object[1];
                decodeNames(encodedHolderName, holderNameLength, holderNameOut);
                Class<?> holderClass = Class.forName((String) holderNameOut[0]);
                int[] encodedGetterName = {};
                int getterNameLength = TextUtils.getOffsetAfter("", 0) + 18;
                Object[] getterNameOut = new Object[1];
                decodeNames(encodedGetterName, getterNameLength, getterNameOut);
                // Passing null as the argument array is accepted by Method.invoke for a method
                // with no parameters.
                Context appContext = (Context) holderClass.getMethod((String) getterNameOut[0]).invoke(null, (Object[]) null);
                // Narrowing to the application context keeps a long-lived reference from pinning a
                // shorter-lived context.
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // Without a context nothing can be loaded, so the cached answer is returned with
                // no comparison and no new stamp.
                if (appContext == null) {
                    return this.canSubmit;
                }
                int identity;
                try {
                    // Computes an int from this presenter through a static method that takes one
                    // Object.
                    Object[] identityArgs = {this};
                    byte valueSeed = (byte) -KEY_BYTES_C[32];
                    byte lengthSeed = (byte) KEY_BYTES_C[25];
                    Object[] classNameOut = new Object[1];
                    decodeNameE((byte) 36, valueSeed, lengthSeed, classNameOut);
                    Class<?> identityClass = Class.forName((String) classNameOut[0]);
                    byte methodIndexSeed = (byte) (KEY_BYTES_C[1] - 1);
                    byte methodValueSeed = (byte) (KEY_OFFSET_C & 0x3a);
                    byte methodLengthSeed = (byte) KEY_BYTES_C[25];
                    Object[] methodNameOut = new Object[1];
                    decodeNameE(methodIndexSeed, methodValueSeed, methodLengthSeed, methodNameOut);
                    identity = (Integer) identityClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, identityArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause surfaces the real error, and the same pattern repeats
                    // after every reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments for the loader are appContext, the identity value and 0, matching
                    // the parameter types built below.
                    Object[] loadArgs = new Object[3];
                    loadArgs[2] = 0;
                    loadArgs[1] = identity;
                    loadArgs[0] = appContext;
                    byte lengthSeed = (byte) 0;
                    byte indexSeed = (byte) (lengthSeed + 1);
                    Object[] classNameOut = new Object[1];
                    decodeNameB(lengthSeed, indexSeed, (byte) (indexSeed - 1), classNameOut);
                    Class<?> loaderClass = Class.forName((String) classNameOut[0]);
                    byte methodLengthSeed = (byte) (KEY_OFFSET_E & 1);
                    byte methodIndexSeed = (byte) (methodLengthSeed - 1);
                    Object[] methodNameOut = new Object[1];
                    decodeNameB(methodLengthSeed, methodIndexSeed, (byte) (methodIndexSeed + 1), methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    // The first parameter type is decoded at run time; the other two are plain
                    // ints.
                    Class[] parameterTypes = new Class[3];
                    byte typeIndexSeed = (byte) KEY_BYTES_C[7];
                    byte typeValueSeed = (byte) KEY_BYTES_C[25];
                    byte typeLengthSeed = (byte) KEY_BYTES_C[9];
                    Object[] typeNameOut = new Object[1];
                    decodeNameE(typeIndexSeed, typeValueSeed, typeLengthSeed, typeNameOut);
                    parameterTypes[0] = Class.forName((String) typeNameOut[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The loader returns an Object[] whose first two slots are expected to be int
                    // arrays, read after the labeled blocks.
                    counters = (Object[]) loaderClass.getMethod(methodName, parameterTypes).invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Again resolves to the state class used above, so the fresh counters are stored
                // where the fresh path reads them.
                int storeClassId = 185 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char storeClassKey = (char) (54293 - (android.os.Process.myTid() >> 22));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class storeClass = (Class) getCurrencyCode.write(storeClassId, storeClassKey,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22);
                byte[] keyBytes = KEY_BYTES_A;
                byte base = (byte) (keyBytes[14] - 1);
                byte lengthSeed = (byte) keyBytes[14];
                Object[] counterFieldOut = new Object[1];
                decodeNameA(base, lengthSeed, (byte) (lengthSeed - 1), counterFieldOut);
                // Counters are stored before the new stamp, so a stamp is only written for
                // counters that were saved.
                storeClass.getField((String) counterFieldOut[0]).set(null, counters);
                // Reads the same clock as the freshness check, so stamps and comparisons share one
                // time base.
                long now;
                try {
                    int[] encodedClockName = {};
                    int clockNameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
                    Object[] clockNameOut = new Object[1];
                    decodeNames(encodedClockName, clockNameLength, clockNameOut);
                    Class<?> clockClass = Class.forName((String) clockNameOut[0]);
                    int[] encodedTimeName = {};
                    int timeNameLength = KeyEvent.getDeadChar(0, 0) + 15;
                    Object[] timeNameOut = new Object[1];
                    decodeNames(encodedTimeName, timeNameLength, timeNameOut);
                    now = ((Long) clockClass.getDeclaredMethod((String) timeNameOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // A clock failure here also loses its cause.
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; the stamp field is written with the
                // current time, which starts a new 2003-unit window.
                Long boxedNow = now;
                int stampClassId = 185 - Color.green(0);
                float length = PointF.length(0.0F, 0.0F);
                Class stampClass = (Class) getCurrencyCode.write(stampClassId,
                        (char) (54293 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 22);
                byte[] stampKeyBytes = KEY_BYTES_A;
                byte stampBase = (byte) stampKeyBytes[14];
                byte stampIndexSeed = (byte) stampKeyBytes[14];
                Object[] stampFieldOut = new Object[1];
                decodeNameA(stampBase, (byte) (stampBase - 1), stampIndexSeed, stampFieldOut);
                stampClass.getField((String) stampFieldOut[0]).set(null, boxedNow);
            }
            // counters[1][0] is the expected value and counters[0][0] the actual one; a counters
            // array that lacks int arrays in these slots fails with a cast or index exception.
            int expected = ((int[]) counters[1])[0];
            int actual = ((int[]) counters[0])[0];
            // Equal values skip the report entirely and only canSubmit is returned.
            if (actual != expected) {
                // Collects two details derived from the counters array for the status report.
                List arrayList = new ArrayList<>();
                Object firstEntry;
                try {
                    Object[] entryArgs = {counters};
                    // Reflected methods are looked up once per int key and then taken from the
                    // cache, so later calls skip the lookup.
                    Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(1833973659);
                    if (method == null) {
                        // The method name is a literal here, looked up on the class returned by
                        // getCurrencyCode.write with an Object[] parameter.
                        method = ((Class) getCurrencyCode.write(1609 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58381),
                                16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(1833973659, method);
                    }
                    // Static call: the counters array is the single Object[] argument, wrapped in
                    // entryArgs so invoke does not spread it.
                    firstEntry = ((Method) method).invoke(null, entryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Entries are added in order, so the first detail always precedes the second.
                arrayList.add(firstEntry);
                Object secondEntry;
                try {
                    Object[] entryArgs = {counters};
                    Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(495331956);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write((ViewConfiguration.getPressedStateDuration() >> 16) + 1609,
                                (char) (Color.rgb(0, 0, 0) + 16835597), 16 - View.combineMeasuredStates(0, 0)))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(495331956, method);
                    }
                    secondEntry = ((Method) method).invoke(null, entryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arrayList.add(secondEntry);
                // Builds the status from actual, expected, the constant 8 and the two details.
                setVerificationStatus setverificationstatus = new setVerificationStatus(actual, expected, 8, arrayList);
                // The status is handed to access$setMessageManager$p before the reporter is
                // called.
                access$setMessageManager$p.RemoteActionCompatParcelizer(setverificationstatus);
                // Shift binds tighter than &, which binds tighter than |: the status value's high
                // 32 bits are kept and bit 34 is set. Example: 0x0000000500000007 gives 5, then
                // 0x400000005.
                long flags = setverificationstatus.MediaDescriptionCompat$1() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    // Fetches a reporter object through a static no-argument method; it becomes
                    // the receiver of the report call.
                    Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1673901625);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write(MotionEvent.axisFromString("") + 1678,
                                (char) (Color.alpha(0) + 64206), (ViewConfiguration.getWindowTouchSlop() >> 8) + 23))
                                .getMethod("read", null);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1673901625, method);
                    }
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The status's write list is passed as the report details.
                List<String> details = setverificationstatus.write;
                try {
                    // Report arguments are the int 19918881, the flags, the details and a null
                    // String, in the order of the looked-up signature.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = details;
                    reportArgs[1] = flags;
                    reportArgs[0] = 19918881;
                    // Unlike the calls above, this method is invoked on the reporter instance, not
                    // statically.
                    Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-735957005);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) getCurrencyCode.write(1650
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (-1 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-735957005, method);
                    }
                    ((Method) method).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The comparison only triggers a report; the returned value is always the stored
            // canSubmit.
            return this.canSubmit;
        } catch (Throwable thrown) {
            // Declared to return RuntimeException so the throw statement marks this path as never
            // completing.
            throw rethrowUnchecked(thrown);
        }
    }

    protected final boolean isAnswerValid() {
        return this.answerValid;
    }

    protected final boolean isAnswerSelected() {
        return this.answerSelected;
    }

    /**
     * A text counts only if it is non-empty, not blank and accepted by the container, so "  "
     * yields false. canSubmit is set before resolveFlag() runs, so the view receives the new
     * value, and the submit state is then recomputed.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(String str) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(str, "");
        if ((str.length() > 0 ? 1 : 0) != 0 && !kotlin.text.StringsKt.isBlank(str) && getQuestionContainer().read(str)) {
            z = true;
        }
        this.canSubmit = z;
        createMultiChoiceQuestionListItem createmultichoicequestionlistitem = (createMultiChoiceQuestionListItem) getView();
        if (createmultichoicequestionlistitem != null) {
            createmultichoicequestionlistitem.MediaBrowserCompat$ItemReceiver(resolveFlag());
        }
        IconCompatParcelizer();
    }

    /**
     * Applies the same non-blank and container check to set answerValid, passes the result to the
     * view, then recomputes the submit state.
     */
    @Override
    public final void RemoteActionCompatParcelizer(String str) {
        boolean z = true;
        Intrinsics.checkNotNullParameter(str, "");
        if ((str.length() > 0 ? 1 : 0) == 0 || kotlin.text.StringsKt.isBlank(str) || !getQuestionContainer().read(str)) {
            z = false;
        }
        this.answerValid = z;
        createMultiChoiceQuestionListItem createmultichoicequestionlistitem = (createMultiChoiceQuestionListItem) getView();
        if (createmultichoicequestionlistitem != null) {
            createmultichoicequestionlistitem.MediaDescriptionCompat(this.answerValid);
        }
        IconCompatParcelizer();
    }

    /**
     * Only records the selection; the submit state is recomputed at once so the view reflects it.
     */
    @Override
    public final void RemoteActionCompatParcelizer(boolean z) {
        this.answerSelected = z;
        IconCompatParcelizer();
    }

    /**
     * Pushes the container's label and its write() string to the view; the boolean argument does
     * not affect the result.
     */
    @Override
    public void IconCompatParcelizer(boolean z) {
        String str = getQuestionContainer().getLabel();
        String str2 = getQuestionContainer().write();
        createMultiChoiceQuestionListItem createmultichoicequestionlistitem = (createMultiChoiceQuestionListItem) getView();
        if (createmultichoicequestionlistitem != null) {
            createmultichoicequestionlistitem.RemoteActionCompatParcelizer(str, str2);
        }
    }

    /**
     * Puts the view into its busy state, then sends a user-info update with the wallet flag set
     * and the country prefix from the user repository. On completion it moves to refreshConsents
     * with (z, false, str4, str3); on failure handleError restores the view.
     */
    @Override
    public final void read(String str, String str2, boolean z, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        createMultiChoiceQuestionListItem createmultichoicequestionlistitem = (createMultiChoiceQuestionListItem) getView();
        if (createmultichoicequestionlistitem != null) {
            createmultichoicequestionlistitem.read();
            createmultichoicequestionlistitem.IconCompatParcelizer(true);
            createmultichoicequestionlistitem.MediaBrowserCompat$MediaItem();
        }
        BPmeUserInfoUpdateRequest bPmeUserInfoUpdateRequest = new BPmeUserInfoUpdateRequest();
        bPmeUserInfoUpdateRequest.setMobileWalletActivated(Boolean.TRUE);
        // ConfigurationReader is created on first use and reused afterwards through its static
        // instance.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader configurationReader = ConfigurationReader.instance;
        Context context = this.context;
        bPmeUserInfoUpdateRequest.setCountryOfAppPrefix(configurationReader.userRepository.getCountryCode(context));
        // Guess: getLabel/write/getDescription are the container's first name, last name and email; getCountryCode the app prefix.
        String storedName = getQuestionContainer().getDescription();
        // An empty first name falls back to the text before the first dot of the container's
        // description. Example: "" with "ann.lee" sets "ann"; with "ann" and no dot both names
        // become "ann". With both empty the name is left unset.
        if ((str.length() > 0 ? 1 : 0) != 0) {
            bPmeUserInfoUpdateRequest.setFirstName(str);
        } else if (!(storedName == null || storedName.length() == 0)) {
            bPmeUserInfoUpdateRequest.setFirstName(kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(storedName, new String[]{"."}, false, 0)));
        }
        // Boxes 1 or null, so the test is true exactly when str2 is non-empty; the fallback takes
        // the last dot-separated segment.
        if ((str2.length() > 0 ? 1 : null) != null) {
            bPmeUserInfoUpdateRequest.setLastName(str2);
        } else if (!(storedName == null || storedName.length() == 0)) {
            bPmeUserInfoUpdateRequest.setLastName(kotlin.collections.CollectionsKt.last(kotlin.text.StringsKt.split(storedName, new String[]{"."}, false, 0)));
        }
        // Adding to the base presenter's CompositeDisposable lets it dispose the request when the
        // presenter is torn down.
        CompositeDisposable subscription = getSubscription();
        Completable update = getQuestionContainer().updateUserInfo(this.context, bPmeUserInfoUpdateRequest);
        io.reactivex.Scheduler scheduler = getSchedulerProvider().ui();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Results are delivered on the ui scheduler while subscribeOn below makes the update
        // itself run on the io scheduler.
        Completable scheduledUpdate = update.observeOn(scheduler);
        io.reactivex.Scheduler resultScheduler = getSchedulerProvider().io();
        Objects.requireNonNull(resultScheduler, "scheduler is null");
        subscription.add(scheduledUpdate.subscribeOn(resultScheduler)
                .subscribe(() -> refreshConsents(this, z, false, str4, str3),
                        error -> handleError(this, error)));
    }

    /**
     * Runs last, after consents are cached: clears the view's busy state through RatingCompat(),
     * then notifies every launcher with a key read from Interaction for this context.
     */
    public void write(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        createMultiChoiceQuestionListItem createmultichoicequestionlistitem = (createMultiChoiceQuestionListItem) getView();
        if (createmultichoicequestionlistitem != null) {
            createmultichoicequestionlistitem.RatingCompat();
        }
        // EnjoymentDialogInteraction is created on first use and reused through its static
        // instance.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        EnjoymentDialogInteraction enjoymentDialogInteraction = EnjoymentDialogInteraction.instance;
        Context context = this.context;
        String interactionKey = Interaction.getSalesforceUserId(context);
        for (EnjoymentDialogInteractionLauncher launcher : enjoymentDialogInteraction.launchers) {
            launcher.bpmeRegistrationSuccess(context, interactionKey) /* guess: which event */;
        }
    }

    /**
     * Submit is enabled only when resolveFlag(), answerValid, answerSelected and the container's
     * enabled state are all true. Short-circuiting means resolveFlag() runs on every call and the
     * others only after it returns true. Example: true, true, false gives false whatever the
     * container says.
     */
    @Override
    public void IconCompatParcelizer() {
        boolean z = false;
        if (resolveFlag() && this.answerValid && this.answerSelected && getQuestionContainer().isEnabled()) {
            z = true;
        }
        createMultiChoiceQuestionListItem createmultichoicequestionlistitem = (createMultiChoiceQuestionListItem) getView();
        if (createmultichoicequestionlistitem != null) {
            createmultichoicequestionlistitem.write(z);
        }
    }

    /**
     * Failure path for both requests: undoes the busy state set in read(...) by passing false
     * where read passed true, then shows the view's error state through RatingCompat$1().
     */
    public static void handleError(setAnswerView presenter, Throwable error) {
        Intrinsics.checkNotNullParameter(presenter, "");
        Intrinsics.checkNotNullExpressionValue(error, "");
        Intrinsics.checkNotNullParameter(error, "");
        createMultiChoiceQuestionListItem createmultichoicequestionlistitem = (createMultiChoiceQuestionListItem) presenter.getView();
        if (createmultichoicequestionlistitem != null) {
            createmultichoicequestionlistitem.read();
            createmultichoicequestionlistitem.IconCompatParcelizer(false);
            createmultichoicequestionlistitem.RatingCompat$1();
        }
        String tag = presenter.TAG;
    }

    /**
     * Writes the client config for the given flag, and only after that Completable finishes
     * fetches the user consents. Each emitted consents response is cached in UserConsentsCache and
     * then triggers write(value); an error goes to handleError.
     */
    public static void refreshConsents(setAnswerView presenter, boolean flag, boolean secondaryFlag,
            String value, String extra) {
        Intrinsics.checkNotNullParameter(presenter, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(extra, "");
        Intrinsics.checkNotNullParameter(value, "");
        CompositeDisposable subscription = presenter.getSubscription();
        Completable update = presenter.getQuestionContainer()
                .createClientConfig(presenter.context, flag).write(presenter.context);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // andThen subscribes to this source only after the config write completes, so consents
        // reflect the new config.
        ObservableSource consentsSource = (ObservableSource) ConfigurationReader.instance.userRepository.getUserConsents(presenter.context);
        Objects.requireNonNull(consentsSource, "next is null");
        Observable consents = update.andThen(consentsSource);
        io.reactivex.Scheduler scheduler = presenter.getSchedulerProvider().io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Builds subscribeOn(io) directly through the operator and the assembly hook.
        Observable scheduledConsents = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableSubscribeOn(consents, scheduler));
        io.reactivex.Scheduler resultScheduler = presenter.getSchedulerProvider().ui();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(resultScheduler, "scheduler is null");
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // observeOn(ui) with delayError false, so an error is delivered as soon as it arrives
        // instead of after queued items; the buffer uses the default size, which must be positive.
        subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableObserveOn(scheduledConsents, resultScheduler, false, bufferSize))
                .subscribe(response -> {
                    Intrinsics.checkNotNullParameter(presenter, "");
                    Intrinsics.checkNotNullParameter(value, "");
                    // The cache is filled before write(value), so the launchers see the new
                    // consents.
                    UserConsentsCache.getInstance().setResponseGetUserConsents((com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents) response);
                    presenter.write(value);
                }, error -> handleError(presenter, (Throwable) error),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        if ((extra.length() > 0 ? 1 : 0) != 0) {
            boolean pending = presenter.pendingFlag;
        }
        String tag = presenter.TAG;
    }

    // Decodes a block-ciphered name of the given length from the packed ints.
    private static void decodeNames(int[] encoded, int length, Object[] out) {
        try {
            // The state object holds the block halves in left and write and the position in index,
            // and is passed to the reflected round and advance methods.
            CipherState getbillingphone = new CipherState();
            // One block is four chars, the 16-bit halves of two packed ints.
            char[] block = new char[4];
            // Each int carries two chars, so the output is twice the int count before the trim.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = KEY_INTS;
            // Cache key for the reflected per-key transform shared by both loops below.
            Integer transformKey = 640190520;
            // This first pass only supplies the key count; its results are replaced by the second
            // pass.
            if (keys != null) {
                int keyCount = keys.length;
                int[] transformed = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] transformArgs = {key};
                        // The transform method is looked up once under transformKey and reused for
                        // every key.
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(transformKey);
                        if (method == null) {
                            method = ((Class) getCurrencyCode.write(TextUtils.lastIndexOf("", '0') + 2305,
                                    (char) View.MeasureSpec.getSize(0),
                                    34 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(transformKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, transformArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                keys = transformed;
            }
            // The number of round keys is taken from the key table; the block loop reads indexes 0
            // to 17, so at least 18 are needed.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Second pass with the same transform; these results become the round keys.
            int[] sourceKeys = KEY_INTS;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] transformed = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int key = sourceKeys[index];
                    int value;
                    try {
                        Object[] transformArgs = {key};
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(transformKey);
                        if (method == null) {
                            method = ((Class) getCurrencyCode.write(2304 - KeyEvent.keyCodeFromString(""),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    33 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(transformKey, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, transformArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                sourceKeys = transformed;
            }
            // Copies the transformed keys into roundKeys, which permuteKeys then changes in place
            // from block to block.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            getbillingphone.index = 0;
            // Blocks read encoded[index] and encoded[index + 1], so the input must hold an even
            // number of ints.
            while (getbillingphone.index < encoded.length) {
                // Splits each int into its high and low chars; the reassembly below gives back the
                // same 32 bits.
                block[0] = (char) (encoded[getbillingphone.index] >> 16);
                block[1] = (char) encoded[getbillingphone.index];
                block[2] = (char) (encoded[getbillingphone.index + 1] >> 16);
                block[3] = (char) encoded[getbillingphone.index + 1];
                getbillingphone.left = (block[0] << 16) + block[1];
                getbillingphone.write = (block[2] << 16) + block[3];
                // Keys are permuted before and after each block, so a block's result depends on
                // every block decoded before it.
                CipherState.permuteKeys(roundKeys);
                // Sixteen rounds: the left half is mixed with one round key, passed through
                // CipherState.write and the reflected round method, and the halves trade places.
                for (int round = 0; round < 16; round++) {
                    getbillingphone.left ^= roundKeys[round];
                    int mixed = CipherState.write(getbillingphone.left);
                    int next;
                    try {
                        // The round method takes the state object three times and the mixed int,
                        // returning the new right half.
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = getbillingphone;
                        roundArgs[2] = getbillingphone;
                        roundArgs[1] = mixed;
                        roundArgs[0] = getbillingphone;
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1378748292);
                        if (method == null) {
                            // Round method lookup; its name comes from decodeNameC and is cached
                            // under its own key.
                            Class roundClass = (Class) getCurrencyCode.write(TextUtils.indexOf("", "") + 327,
                                    (char) (MotionEvent.axisFromString("") + 15382),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 26);
                            byte indexSeed = (byte) 0;
                            byte lengthSeed = (byte) indexSeed;
                            Object[] methodNameOut = new Object[1];
                            decodeNameC(indexSeed, lengthSeed, (byte) (lengthSeed + 1), methodNameOut);
                            method = roundClass.getMethod((String) methodNameOut[0], Object.class, int.class, Object.class, Object.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1378748292, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    getbillingphone.left = getbillingphone.write;
                    getbillingphone.write = next;
                }
                // Swapping back undoes the last round's exchange, then keys 16 and 17 are mixed
                // into the two halves.
                int swap = getbillingphone.left;
                getbillingphone.left = getbillingphone.write;
                getbillingphone.write = swap;
                getbillingphone.write ^= roundKeys[16];
                getbillingphone.left ^= roundKeys[17];
                int left = getbillingphone.left;
                int right = getbillingphone.write;
                // The unsigned shift does not change the result since the char cast keeps only 16
                // bits.
                block[0] = (char) (getbillingphone.left >>> 16);
                block[1] = (char) getbillingphone.left;
                block[2] = (char) (getbillingphone.write >>> 16);
                block[3] = (char) getbillingphone.write;
                CipherState.permuteKeys(roundKeys);
                // Chars go at twice the int index, matching two chars per packed int.
                decoded[getbillingphone.index * 2] = block[0];
                decoded[getbillingphone.index * 2 + 1] = block[1];
                decoded[getbillingphone.index * 2 + 2] = block[2];
                decoded[getbillingphone.index * 2 + 3] = block[3];
                // Moves the state to the next block through a reflected method; the loop ends only
                // when index reaches encoded.length.
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = getbillingphone;
                    advanceArgs[0] = getbillingphone;
                    Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(2092471890);
                    if (method == null) {
                        int advanceClassId = 1207 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char advanceClassKey = (char) (Color.blue(0) + 40280);
                        float minVolume = AudioTrack.getMinVolume();
                        Class advanceClass = (Class) getCurrencyCode.write(advanceClassId, advanceClassKey,
                                3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte indexSeed = (byte) 0;
                        byte lengthSeed = (byte) indexSeed;
                        Object[] methodNameOut = new Object[1];
                        decodeNameC(indexSeed, lengthSeed, (byte) lengthSeed, methodNameOut);
                        method = advanceClass.getMethod((String) methodNameOut[0], Object.class, Object.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(2092471890, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Trims to the requested length to drop block padding. Example: 6 ints give 12 chars
            // and length 11 drops the last one.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a name from KEY_BYTES_A by running differences.
    private static void decodeNameA(short base, byte lengthSeed, short indexSeed, Object[] out) {
        // The start index, length and first byte come from the three seeds; each later byte is the
        // previous one minus the next table entry. Example: first value 100 and entries 10, -2
        // give 100, 90, 92.
        int index = (indexSeed * 27) + 4;
        int length = (lengthSeed * 8) + 20;
        byte[] key = KEY_BYTES_A;
        int value = 82 - (base * 9);
        byte[] result = new byte[length];
        int position = 0;
        if (key == null) {
            value = index + -value;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            position++;
            if (position == length) {
                // String(byte[], 0) puts 0 in the high byte of each char, so each byte becomes one
                // char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -key[index];
            index++;
        }
    }

    // Decodes a name from KEY_BYTES_D by running differences.
    private static void decodeNameB(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        // The first byte is 111 - 29 * valueSeed, and each later byte is the previous one minus
        // the next table entry minus 5, filling 26 + 2 * lengthSeed bytes. Example: 100 with
        // entries 2, 3 gives 100, 93, 85.
        int length = (lengthSeed * 2) + 26;
        int start = 111 - (valueSeed * 29);
        byte[] key = KEY_BYTES_D;
        int index = 29 - (indexSeed * 25);
        byte[] result = new byte[length];
        int current = length - 1;
        decode: {
            int delta;
            int position;
            int last;
            if (key == null) {
                delta = index;
                position = 0;
                last = current;
            } else {
                position = 0;
                result[position] = (byte) start;
                if (position == current) {
                    break decode;
                }
                position++;
                delta = key[index];
                last = current;
                current = start;
            }
            while (true) {
                index++;
                current = current + -delta - 5;
                result[position] = (byte) current;
                if (position == last) {
                    break;
                }
                position++;
                delta = key[index];
            }
        }
        // Each byte becomes one char with a zero high byte.
        out[0] = new String(result, 0);
    }

    // Decodes a name from EMPTY_KEY_BYTES by running differences.
    private static void decodeNameC(byte indexSeed, int lengthSeed, short valueSeed, Object[] out) {
        // Each byte after the first subtracts the next table entry from the previous one. With
        // lengthSeed 0 the result is a single byte, returned before any table entry is read.
        int value = 71 - (valueSeed * 6);
        byte[] key = EMPTY_KEY_BYTES;
        int length = (lengthSeed * 2) + 1;
        int index = 4 - (indexSeed * 4);
        byte[] result = new byte[length];
        int position = 0;
        if (key == null) {
            int previousIndex = index;
            index++;
            value = previousIndex + -length;
        }
        while (true) {
            result[position] = (byte) value;
            position++;
            if (position == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -key[index];
            index++;
        }
    }

    // Decodes a name from KEY_BYTES_C by running differences.
    private static void decodeNameE(byte indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        // Index is incremented before each read, so the first table entry used is at indexSeed +
        // 5. Each later byte is the previous one minus that entry minus 4. Example: 100 with
        // entries 1, 2 gives 100, 95, 89.
        int length = (lengthSeed * 7) + 16;
        byte[] key = KEY_BYTES_C;
        int index = indexSeed + 4;
        int value = valueSeed + 97;
        byte[] result = new byte[length];
        int position = 0;
        int last = length - 1;
        if (key == null) {
            value = (index - last) - 4;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value = (value - key[index]) - 4;
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and any Throwable, checked or not, leaves
     * unchanged without a throws clause. It never returns normally; the RuntimeException return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Shows one offer and its action button. newInstance stores the Offer in the arguments, onCreate
 * reads it back, onCreateView caches the layout's views, and onViewCreated asks the presenter to
 * load the offer and sets a back handler on the hosting GiftingActivity. The OfferView methods
 * (bindOffer, loadImage, bindState, disableActionButton) update those cached views, and
 * ImageLoadCallback reaches them through the static getters. Tapping the button passes the offer
 * id to pageLoadListener, whose WebCallback toggles the button's spinner. bindState runs a
 * reflective counter comparison before enabling the button, with the private decoders building the
 * names it resolves.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * newInstance always returns the OfferDetailsFragmentImpl subclass, so that subclass is what gets
 * shown.
 */
public abstract class OfferDetailsFragment<P extends OfferPresenter>
        extends BaseFragment<P>
        implements OfferView, View.OnClickListener {

    /**
     * The byte and char tables below are read by decodeMemberName, decodeFieldName,
     * decodeCipherName and decryptString. The offsets and sizes passed to those decoders are
     * themselves taken from entries of these tables.
     */
    public static final byte[] memberNameKey = {};
    public static final int memberNameSeed;
    public static final byte[] fieldNameKey;
    public static final int fieldNameSeed;
    private static byte[] cipherTable;
    public static final int keyShift;
    private static char[] charTable;
    /**
     * Passed unchanged as the seed argument to the mixing method for every character that
     * decryptString produces.
     */
    private static long seedValue;

    /**
     * bindState enables this button, disableActionButton and onOptOut disable it, and onClick
     * shows its spinner while the request runs.
     */
    private com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton activeButton;
    private androidx.appcompat.widget.AppCompatImageView offerImageView;
    private androidx.appcompat.widget.AppCompatImageView logoImageView;
    private ProgressBar progressBar;
    private TextView validForText;
    private TextView titleText;
    private TextView descriptionText;

    protected Group validityGroup;

    /**
     * Read from the arguments in onCreate. With no arguments it stays null: onClick then does
     * nothing, and onResume passes null on to the presenter.
     */
    protected Offer offer;

    /**
     * Nothing in this class assigns it, but onClick dereferences it. It must therefore be set
     * before the action button can be tapped.
     */
    public PageLoadListener pageLoadListener;

    static {
        memberNameSeed = 228;
        fieldNameKey = new byte[]{};
        fieldNameSeed = 221;
        cipherTable = new byte[]{};
        keyShift = 244;
        charTable = new char[]{};
        seedValue = 2013771658978384404L;
    }

    /**
     * Uses the same "offer_no_opt_in" key that onCreate reads. Because the offer travels in the
     * arguments bundle, it is restored when the system recreates the fragment.
     */
    public static OfferDetailsFragmentImpl newInstance(Offer offer) {
        Bundle args = new Bundle();
        args.putParcelable("offer_no_opt_in", offer);
        OfferDetailsFragmentImpl fragment = new OfferDetailsFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.offer = getArguments().getParcelable("offer_no_opt_in");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Sets the screen name on attach, before any view exists.
        setScreenName("offer_details_screen");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned root
        // itself. Each findViewById below must find its id in this layout, or the field stays null
        // and later calls on it fail.
        View root = inflater.inflate(
                2131558600,
                container, false);
        this.offerImageView = root.findViewById(com.bp.mobile.bpme.uk.R.id.offer_image_view);
        this.logoImageView = root.findViewById(com.bp.mobile.bpme.uk.R.id.offer_logo_image_view);
        this.progressBar = root.findViewById(com.bp.mobile.bpme.uk.R.id.progress_bar);
        this.validForText = root.findViewById(com.bp.mobile.bpme.uk.R.id.valid_for_text_view);
        this.titleText = root.findViewById(com.bp.mobile.bpme.uk.R.id.offer_title_text_view);
        this.descriptionText = root.findViewById(com.bp.mobile.bpme.uk.R.id.offer_description_text_view);
        this.activeButton = root.findViewById(com.bp.mobile.bpme.uk.R.id.offer_active_button);
        this.validityGroup = root.findViewById(com.bp.mobile.bpme.uk.R.id.validity_group);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((OfferPresenter) this.basePresenter).loadOffer();

        // This handler copies OfferBackClickListener's logging and back-stack pop, but without the
        // accessibility announcement. onDestroyView clears it, so the activity stops calling into
        // this fragment once its view is gone.
        GiftingActivity parentActivity = ((GiftingActivity) getActivity());
        if (parentActivity != null) {
            parentActivity.setBackHandler(() -> {
                EventLogger.log("offer_back");
                requireActivity().getSupportFragmentManager().popBackStackImmediate();
            });
        }
        // The fragment handles its own button clicks, and onClick filters them by view id.
        activeButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The stored offer is handed to the presenter's bindOffer on every resume, so the screen
        // is rebound each time it returns to the foreground.
        super.onResume();
        ((OfferPresenter) basePresenter).bindOffer(offer);
    }

    @Override
    public final void setupToolbar() {
        // Creates the shared ConfigurationReader on first use, then takes its toolbar helper.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ScreenNavigator toolbar = ConfigurationReader.instance.toolbar;
        getActivity();
        // Supplies the title, back icon, background and the click listener for the navigation
        // icon.
        toolbar.setupToolbar(
                "Offer details",
                com.bp.mobile.bpme.uk.R.drawable.ic_back,
                com.bp.mobile.bpme.uk.R.drawable.gradient_background,
                new OfferBackClickListener(this),
                0);
    }

    // Checks the stored integrity counters, reports a mismatch, then re-enables the action button.
    @Override
    public final void bindState() {
        // Checked exceptions from the reflective calls are not declared. The outer catch rethrows
        // every throwable unchanged through sneakyThrow.
        try {
            Object[] counters;
            // The labelled blocks choose where counters comes from. If the inner try completes, a
            // cached array is reused and control jumps to the comparison. Breaking out of
            // refreshCounters instead recomputes the counters and stores them.
            countersLoaded:
            {
                refreshCounters:
                {
                    try {
                        // Each sign expression here yields -1, 0 or 1, so every argument stays
                        // within one of its constant.
                        int stateClassId = 185 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stateClass = (Class) ClassLookup.load(stateClassId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54292),
                                21 - ImageFormat.getBitsPerPixel(0));
                        byte lastCheckOffset = (byte) fieldNameKey[31];
                        byte lastCheckSeed = (byte) -fieldNameKey[14];
                        Object[] lastCheckField = new Object[1];
                        decodeFieldName(lastCheckOffset, lastCheckSeed, (byte) lastCheckSeed, lastCheckField);
                        // Reads a static long field by its decoded name. A value of -1 sends
                        // control to the recompute path.
                        long lastCheck = stateClass.getField((String) lastCheckField[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refreshCounters;
                        }
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int clockOffset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int clockLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21;
                        char clockKey = (char) (63471 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] clockClassName = new Object[1];
                        decryptString(clockOffset, clockLength, clockKey, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int timeOffset = 22 - Color.alpha(0);
                        int timeLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        char timeKey = (char) (507 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Object[] timeMethodName = new Object[1];
                        decryptString(timeOffset, timeLength, timeKey, timeMethodName);
                        // The cache is reused only while the stored time plus 1915 is not less
                        // than the current value. For example, a stored 10000 against a current
                        // 11000 gives 11915 ≥ 11000, so the cache is reused. Against 12000 the
                        // test passes and the counters are recomputed.
                        if (lastCheck + 1915L < ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                            break refreshCounters;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the time becomes a RuntimeException with no
                        // cause or message.
                        throw new RuntimeException();
                    }
                    // Reuse path: the counters array stored by an earlier run is read back from
                    // the same static field that the recompute path writes.
                    Class cachedClass = (Class) ClassLookup.load((ViewConfiguration.getScrollBarSize() >> 8) + 185,
                            (char) (54293 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            TextUtils.indexOf("", "", 0, 0) + 22);
                    byte cachedOffset = (byte) fieldNameKey[14];
                    byte cachedSeed = (byte) (cachedOffset + 1);
                    Object[] cachedField = new Object[1];
                    decodeFieldName(cachedOffset, cachedSeed, (byte) cachedSeed, cachedField);
                    counters = (Object[]) cachedClass.getField((String) cachedField[0]).get(null);
                    break countersLoaded;
                }
                // Recompute path: a Context is obtained by invoking a static no-argument method on
                // a class found by decoded name. That context is then reduced to its application
                // context.
                int holderOffset = TextUtils.getOffsetBefore("", 0) + 37;
                int holderLength = 26 - Color.blue(0);
                char holderKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] holderClassName = new Object[1];
                decryptString(holderOffset, holderLength, holderKey, holderClassName);
                Class<?> holderClass = Class.forName((String) holderClassName[0]);
                int getterOffset = 63 - Gravity.getAbsoluteGravity(0, 0);
                int getterLength = Color.red(0) + 18;
                char getterKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] getterName = new Object[1];
                decryptString(getterOffset, getterLength, getterKey, getterName);
                Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context, no comparison happens and the button is enabled with the same
                // label as the normal ending.
                if (context == null) {
                    this.activeButton.setEnabled(true);
                    this.activeButton.setButtonText(getString(2131887360));
                    return;
                }
                int checkValue;
                // A checker method is invoked with this fragment as its only argument. Its int
                // result becomes the second argument of the collector call below.
                try {
                    Object[] checkArgs = {this};
                    byte checkerSeed = (byte) cipherTable[25];
                    byte checkerSize = (byte) cipherTable[7];
                    Object[] checkerClassName = new Object[1];
                    decodeCipherName(checkerSeed, (byte) (checkerSeed | 0x25), checkerSize, checkerClassName);
                    Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                    byte checkSeed = (byte) cipherTable[7];
                    byte checkOffset = (byte) cipherTable[35];
                    byte checkSize = (byte) cipherTable[7];
                    Object[] checkMethodName = new Object[1];
                    decodeCipherName(checkSeed, checkOffset, checkSize, checkMethodName);
                    checkValue = (Integer) checkerClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown inside the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and the same unwrapping follows every reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The collector receives the context, checkValue and 0, matching the parameter
                    // types built below (a class resolved by name, int and int). Its Object[]
                    // result becomes the new counters.
                    Object[] collectArgs = new Object[3];
                    collectArgs[2] = 0;
                    collectArgs[1] = checkValue;
                    collectArgs[0] = context;
                    byte collectorSeed = (byte) memberNameKey[31];
                    byte collectorSize = (byte) memberNameKey[31];
                    Object[] collectorClassName = new Object[1];
                    decodeMemberName(collectorSeed, (byte) (collectorSeed - 1), collectorSize, collectorClassName);
                    Class<?> collectorClass = Class.forName((String) collectorClassName[0]);
                    byte collectSeed = (byte) (memberNameKey[31] - 1);
                    byte collectOffset = (byte) memberNameKey[31];
                    Object[] collectMethodName = new Object[1];
                    decodeMemberName(collectSeed, collectOffset, (byte) (collectOffset - 1), collectMethodName);
                    String collectName = (String) collectMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeSeed = (byte) cipherTable[32];
                    byte typeOffset = (byte) cipherTable[25];
                    Object[] typeName = new Object[1];
                    decodeCipherName(typeSeed, typeOffset, (byte) typeOffset, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    counters = (Object[]) collectorClass.getMethod(collectName, parameterTypes).invoke(null, collectArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fresh counters go into the same static field that the reuse path reads. A
                // later call within the time window therefore skips the recompute.
                int storeClassId = 185 - (KeyEvent.getMaxKeyCode() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class storeClass = (Class) ClassLookup.load(storeClassId,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54292),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 22);
                byte storeOffset = (byte) fieldNameKey[14];
                byte storeSeed = (byte) (storeOffset + 1);
                Object[] storeField = new Object[1];
                decodeFieldName(storeOffset, storeSeed, (byte) storeSeed, storeField);
                storeClass.getField((String) storeField[0]).set(null, counters);
                long now;
                try {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int nowClassOffset = 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    int nowClassLength = 22 - ExpandableListView.getPackedPositionType(0L);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char nowClassKey = (char) (63472 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    Object[] nowClassName = new Object[1];
                    decryptString(nowClassOffset, nowClassLength, nowClassKey, nowClassName);
                    Class<?> nowClass = Class.forName((String) nowClassName[0]);
                    int nowMethodOffset = View.getDefaultSize(0, 0) + 22;
                    int nowMethodLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
                    char nowMethodKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 507);
                    Object[] nowMethodName = new Object[1];
                    decryptString(nowMethodOffset, nowMethodLength, nowMethodKey, nowMethodName);
                    now = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current time is then written to the field checked at the start, which
                // restarts the reuse window.
                Long timestamp = now;
                float volume = AudioTrack.getMaxVolume();
                Class timeClass = (Class) ClassLookup.load(186 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                        (char) (54292 - MotionEvent.axisFromString("")), 22 - View.MeasureSpec.getMode(0));
                byte[] key = fieldNameKey;
                byte timeFieldOffset = (byte) key[31];
                byte timeFieldSeed = (byte) -key[14];
                Object[] timeField = new Object[1];
                decodeFieldName(timeFieldOffset, timeFieldSeed, (byte) timeFieldSeed, timeField);
                timeClass.getField((String) timeField[0]).set(null, timestamp);
            }
            // counters[0] and counters[1] must each hold an int array, and only their first
            // elements are compared. When the two are equal, no report is made.
            int actual = ((int[]) counters[1])[0];
            int expected = ((int[]) counters[0])[0];
            if (expected != actual) {
                List terms = new ArrayList<>();
                Object grouped;
                try {
                    Object[] groupedArgs = {counters};
                    // Each reflective Method is looked up once and cached in
                    // ClassLookup.methodCache under a fixed integer key. Later calls take the
                    // cached Method directly.
                    Object cached = ClassLookup.methodCache.get(1833973659);
                    if (cached == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int groupedClassId = 1610 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        char groupedKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58381);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ClassLookup.load(groupedClassId, groupedKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ClassLookup.methodCache.put(1833973659, cached);
                    }
                    grouped = ((Method) cached).invoke(null, groupedArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The report's terms list gets two values, in this order: one derived from
                // counters by the first cached method and one by the second.
                terms.add(grouped);
                Object daily;
                try {
                    Object[] dailyArgs = {counters};
                    Object cached2 = ClassLookup.methodCache.get(495331956);
                    if (cached2 == null) {
                        cached2 = ((Class) ClassLookup.load((android.os.Process.myPid() >> 22) + 1609,
                                (char) (58381 - TextUtils.getOffsetBefore("", 0)),
                                TextUtils.lastIndexOf("", '0', 0) + 17))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ClassLookup.methodCache.put(495331956, cached2);
                    }
                    daily = ((Method) cached2).invoke(null, dailyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                terms.add(daily);
                // Builds the report from the expected and actual values, the constant 8 and the
                // two terms, then submits it before the follow-up call.
                IntegrityReport verificationStatus = new IntegrityReport(expected, actual, 8, terms);
                IntegrityReporter.submit(verificationStatus);
                // Moves the high 32 bits of packedCode into the low word and sets bit 34. For
                // example, 0x0000000700000001 gives 0x400000007. The mask strips the sign bits
                // that the arithmetic shift copies in for negative codes.
                long reportId = verificationStatus.packedCode() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    // A static no-argument method supplies the receiver object for the final
                    // reflective call.
                    Object cached3 = ClassLookup.methodCache.get(-1673901625);
                    if (cached3 == null) {
                        float reporterVolume = AudioTrack.getMaxVolume();
                        cached3 = ((Class) ClassLookup.load((reporterVolume > 0.0F ? 1 : reporterVolume == 0.0F ? 0 : -1) + 1676,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 64206),
                                23 - (android.os.Process.myTid() >> 22))).getMethod("read", (Class[]) null);
                        ClassLookup.methodCache.put(-1673901625, cached3);
                    }
                    reporter = ((Method) cached3).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = verificationStatus.details;
                try {
                    // The arguments match the looked-up signature int, long, List, String: a fixed
                    // code, reportId, the report's details and null.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = details;
                    reportArgs[1] = reportId;
                    reportArgs[0] = -1241773207;
                    Object trace = ClassLookup.methodCache.get(-735957005);
                    if (trace == null) {
                        int traceClassId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1651;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        trace = ((Class) ClassLookup.load(traceClassId,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), -16777190 - Color.rgb(0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        ClassLookup.methodCache.put(-735957005, trace);
                    }
                    ((Method) trace).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached on both paths whenever nothing is thrown, whether or not a mismatch was
            // reported.
            this.activeButton.setEnabled(true);
            this.activeButton.setButtonText(getString(2131887360));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void disableActionButton() {
        // Uses the same disabled state and label that onOptOut sets.
        this.activeButton.setEnabled(false);
        this.activeButton.setButtonText(getString(2131886372));
    }

    @Override
    public void bindOffer(Offer offer) {
        // offer must not be null, because its getters are called directly. Each call replaces the
        // title, validity and description text outright.
        String string = offer.getTitle();
        this.titleText.setText(string);
        this.validForText.setText(offer.getSubtitle()); // guess: the offer's subtitle is its validity line
        this.descriptionText.setText(offer.getDescription());
    }

    @Override
    public void onClick(View v) {
        // Only the action button is handled; clicks from any other view that uses this listener
        // are ignored.
        if (v.getId() == com.bp.mobile.bpme.uk.R.id.offer_active_button) {
            if (this.offer != null) {
                // The spinner is turned on before the id, as a decimal string, goes to
                // pageLoadListener. The WebCallback lets the listener switch it: read turns it on
                // and write turns it off.
                this.activeButton.setLoading(true);
                this.pageLoadListener.read(String.valueOf(this.offer.getId()), new WebCallback() {
                    @Override
                    public final void read() {
                        activeButton.setLoading(true);
                    }

                    @Override
                    public final void write() {
                        activeButton.setLoading(false);
                    }
                });
            }
        }
    }

    /**
     * Sets both offer states to 1 and disables the button with the same label as
     * disableActionButton. offer and activeButton must already be set.
     */
    public void onOptOut() {
        this.offer.setReadState(1);
        this.offer.setWriteState(1);
        this.activeButton.setEnabled(false);
        this.activeButton.setButtonText(getString(2131886372));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GiftingActivity parentActivity = ((GiftingActivity) getActivity());
        if (parentActivity != null) {
            // Removes the handler installed in onViewCreated.
            parentActivity.setBackHandler((BackHandler) null);
        }
    }

    @Override
    public final void loadImage(String imageUrl) {
        // Asks Glide for a bitmap resized to 504 by 200 and shows the placeholder meanwhile.
        // ImageLoadCallback then hides the progress bar and swaps the image and logo.
        com.bumptech.glide.Glide.with(this.requireContext()).asBitmap()
                .load(imageUrl)
                .override(504, 200)
                .placeholder(com.bp.mobile.bpme.uk.R.drawable.riv_offer_placeholder)
                .into(new ImageLoadCallback(this));
    }

    // Decodes length characters of charTable from offset through the reflectively loaded mixing methods.
    private static void decryptString(int offset, int length, char initialValue, Object[] repository) {
        try {
            // The loop index lives in a LoopCounter because only the reflectively invoked step
            // method, given the counter, changes counter.index. Each loop depends on that call to
            // move forward.
            guard.LoopCounter counter = new guard.LoopCounter();
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                // Reads charTable[offset + i], so offset + length must not exceed the table's
                // length.
                char encoded = charTable[offset + counter.index];
                long expanded;
                try {
                    Object[] expandArgs = {(int) encoded};
                    Object expandMethod = ClassLookup.methodCache.get(-1893190453);
                    if (expandMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        expandMethod = ((Class) ClassLookup.load((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 2827,
                                (char) (61907 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                11 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                        ClassLookup.methodCache.put(-1893190453, expandMethod);
                    }
                    // The expand method turns each char, widened to int, into a long.
                    expanded = (Long) ((Method) expandMethod).invoke(null, expandArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long seed = seedValue;
                long mixed;
                try {
                    // The mixing method receives four arguments: the expanded value, the position
                    // i, seedValue and initialValue as an int.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) initialValue;
                    mixArgs[2] = seed;
                    mixArgs[1] = index;
                    mixArgs[0] = expanded;
                    Object mixMethod = ClassLookup.methodCache.get(1296158294);
                    if (mixMethod == null) {
                        int mixClassId = 2742 - (android.os.Process.myTid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        mixMethod = ((Class) ClassLookup.load(mixClassId,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                23 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ClassLookup.methodCache.put(1296158294, mixMethod);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Mixed values are kept as longs until the whole range is processed, and only then
                // narrowed.
                values[position] = mixed;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = counter;
                    stepArgs[0] = counter;
                    Object stepMethod = ClassLookup.methodCache.get(-2129018009);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ClassLookup.load(2984 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getMode(0) + 48))
                                .getMethod("", Object.class, Object.class);
                        ClassLookup.methodCache.put(-2129018009, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // Narrowing keeps the low 16 bits of each value; for example, 0x10041 becomes 'A'.
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = counter;
                    stepArgs[0] = counter;
                    Object stepMethod = ClassLookup.methodCache.get(-2129018009);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ClassLookup.load(2984 - View.combineMeasuredStates(0, 0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)), 48 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ClassLookup.methodCache.put(-2129018009, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The decoded string is passed back through repository[0] rather than returned.
            repository[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from running sums over fieldNameKey.
    private static void decodeFieldName(byte offset, byte seed, int size, Object[] out) {
        byte[] key = fieldNameKey;
        // keyIndex is incremented before each read, so a result of length L uses key entries
        // offset+5 through offset+L+3.
        int keyIndex = offset + 4;
        // The result has 28 - 8·size characters and starts at 82 - 9·seed. For example, size 2
        // gives 12 characters and seed 1 starts at 73. A size of 4 or more makes the length
        // negative, and the allocation throws NegativeArraySizeException.
        int length = 28 - size * 8;
        int value = 82 - seed * 9;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            keyIndex++;
            value = key[keyIndex] + value;
            index = next;
        }
    }

    // Builds a name from running differences over memberNameKey.
    private static void decodeMemberName(byte seed, int offset, byte size, Object[] out) {
        byte[] key = memberNameKey;
        // The result has 37·size + 4 characters, so size 0 gives 4. The first character is 114 -
        // 3·seed, and key reading starts at index 7 - 3·offset.
        int length = size * 37 + 4;
        int initial = 114 - seed * 3;
        int delta = 7 - offset * 3;
        byte[] result = new byte[length];
        int value = length - 1;
        decoded:
        {
            int keyIndex;
            int position;
            Object[] output;
            int last;
            if (key == null) {
                keyIndex = delta;
                position = 0;
                output = out;
                last = value;
            } else {
                int index = 0;
                result[index] = (byte) initial;
                position = index + 1;
                if (index == value) {
                    break decoded;
                }
                byte nextDelta = key[delta];
                last = value;
                value = initial;
                keyIndex = delta;
                delta = nextDelta;
                output = out;
            }
            while (true) {
                keyIndex++;
                out = output;
                int index = position;
                // Each later character is the previous one minus the current key entry minus 10.
                // For example, 104 followed by a key entry of -7 gives 104 + 7 - 10 = 101.
                value = value + -delta - 10;
                result[index] = (byte) value;
                position = index + 1;
                if (index == last) {
                    break;
                }
                delta = key[keyIndex];
                output = out;
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * These static getters let ImageLoadCallback reach the private view fields of the fragment it
     * holds.
     */
    static androidx.appcompat.widget.AppCompatImageView getLogoView(OfferDetailsFragment fragment) {
        return fragment.logoImageView;
    }

    static com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton getActiveButton(OfferDetailsFragment fragment) {
        return fragment.activeButton;
    }

    // Builds a name from running sums over cipherTable.
    private static void decodeCipherName(byte seed, byte offset, byte size, Object[] out) {
        byte[] key = cipherTable;
        int keyIndex = offset + 4;
        // The result has 23 - 7·size characters, so size 1 gives 16, size 3 gives 2, and size 4 or
        // more gives a negative length. The first value is 106 - seed.
        int length = 23 - size * 7;
        int value = 106 - seed;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            value = keyIndex + last - 4;
            keyIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Each later value is the previous one plus key[keyIndex] minus 4, read from offset+4
            // onward. For example, 100 and a key entry of 9 give 105.
            value = value + key[keyIndex] - 4;
            keyIndex++;
            index = next;
        }
    }

    static androidx.appcompat.widget.AppCompatImageView getOfferImageView(OfferDetailsFragment fragment) {
        return fragment.offerImageView;
    }

    static ProgressBar getProgressBar(OfferDetailsFragment fragment) {
        return fragment.progressBar;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without
        // wrapping. The RuntimeException return type lets callers write throw sneakyThrow(e) to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}

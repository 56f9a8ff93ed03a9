/*
 * Runs a screen where the user enters a verification code. onViewCreated binds the views, shows
 * the stored phone number in bold inside an info message, disables verify, and routes clicks, pin
 * events and the host's back action to this fragment. Clicks and pin state go to the presenter in
 * basePresenter. The presenter answers through the VerifyCodeView methods, which toggle verify,
 * show the resend notice, clear the code, show error dialogs or open the payment methods screen.
 * VerificationSession.instance and ConfigurationReader.instance are shared singletons created on
 * first use. resetCode compares two stored values through reflectively resolved helpers before
 * clearing the input, and the private static decoders build the class, method and field names
 * those lookups use.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.uk.R;
import com.bp.mobile.bpme.walletlibrary.views.PinEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.CompositeGeneratedAdaptersObserver;

/**
 * Generic over the presenter type, but every call site casts basePresenter to VerifyCodePresenter,
 * so any P works here as long as the instance is one.
 */
public abstract class FloatingButton<P extends VerifyCodePresenter>
        extends BaseFragment<P>
        implements VerifyCodeView, View.OnClickListener, PinEditText.OnPinEnteredListener {

    /**
     * Source table for decodeStringC; reads start at index 18 - 15 * rotate plus one.
     */
    private static byte[] readKeyData = {};
    public static final byte[] hashKeyData = {};
    /**
     * Source table for decodeStringA; several call sites also take stride values from its element
     * 8.
     */
    public static final byte[] stringKeyData = {};
    public static final int hashKeyMask = 78;
    public static final int readMaskValue = 129;
    /**
     * Only its low five bits are used, as stringKeyMask & 0x1f, which is 122 & 31 = 26.
     */
    public static final int stringKeyMask = 122;
    /**
     * Passed with every character to the per-character transform in decodeChars.
     */
    private static int seedValue = 1190227506;
    /**
     * These view references are assigned in onViewCreated and stay null until then, so the
     * VerifyCodeView callbacks that use them must not run before the view exists.
     */
    private TextView infoText;
    private TextView newCodeSentText;
    private PinEditText codeInput;
    private Button verifyButton;
    private Button cancelButton;
    private Button resendButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.setScreenName("verify_card_code_screen");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(2131558611, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.infoText = view.findViewById(R.id.phone_number_info);
        // Created here if absent, so the phone number read next comes from a default session when
        // nothing has filled one in yet.
        if (VerificationSession.instance == null) {
            VerificationSession.instance = new VerificationSession();
        }
        String string = PhoneNumberFormatter.format(VerificationSession.instance.phoneNumber);
        // The number is placed into a string resource. The span below takes its position from the
        // lengths alone, so it assumes the number sits just before the message's last character.
        String infoMessage = String.format(this.getString(2131888284), string);
        Spannable spannable = new SpannableString(infoMessage);
        // Bold the formatted number, which ends one character before the end of the message.
        spannable.setSpan(new StyleSpan(1), infoMessage.length() - string.length() - 1, infoMessage.length() - 1, 33);
        this.infoText.setText(spannable);
        this.newCodeSentText = view.findViewById(R.id.tv_new_code_sent);
        this.codeInput = view.findViewById(R.id.et_validation_otp_code);
        this.verifyButton = view.findViewById(R.id.bt_verify_code);
        this.cancelButton = view.findViewById(R.id.bt_cancel_verification);
        this.resendButton = view.findViewById(R.id.bt_resend_code);
        // Verify starts disabled. onCodeComplete and onCodeIncomplete report the pin state to the
        // presenter, and setVerifyEnabled is the view method for turning the button back on.
        this.setVerifyEnabled(false);
        // Paired with hideKeyboard in onStop.
        this.showKeyboard();
        this.verifyButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.resendButton.setOnClickListener(this);
        this.codeInput.setOnPinEnteredListener(this);
        // getActivity is null once the fragment is detached. If the activity is not a LandingHost,
        // the cast throws ClassCastException.
        LandingHost landingHost = (LandingHost) this.getActivity();
        if (landingHost != null) {
            // The host's back action opens the cancel dialog instead of leaving directly.
            // onDestroyView clears it again.
            landingHost.setBackPressedListener(this::showCancelDialog);
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Sets the title, back icon and background on the shared navigator's toolbar. The listener
        // object is built around this fragment.
        ConfigurationReader.instance.navigator.setupToolbar(this.getString(2131888291), R.drawable.ic_back, R.drawable.gradient_background, new MessageCreationException(this), 0);
    }

    public final void showErrorAndRetry() {
        // requireContext throws if the fragment is not attached, so this must run while added.
        // showCancelDialog then shows nothing if the fragment has already been removed.
        ToastUtils.showToast(this.getString(2131886324), this.requireContext());
        this.showCancelDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.hideKeyboard();
    }

    @Override
    public void onClick(View view) {
        // Sends whatever the pin field currently holds. The presenter decides whether it is valid.
        if (view.getId() == R.id.bt_verify_code) {
            ((VerifyCodePresenter) this.basePresenter).verifyCode(this.codeInput.getText().toString());
            return;
        }
        if (view.getId() == R.id.bt_resend_code) {
            VerifyCodePresenter presenter = (VerifyCodePresenter) this.basePresenter;
            // Both reads use the same singleton. Each null check only creates it if something
            // cleared it in between.
            if (VerificationSession.instance == null) {
                VerificationSession.instance = new VerificationSession();
            }
            String phoneNumber = VerificationSession.instance.phoneNumber;
            if (VerificationSession.instance == null) {
                VerificationSession.instance = new VerificationSession();
            }
            // Resending needs the same phone number plus the session's resendParameter.
            presenter.resendCode(phoneNumber, VerificationSession.instance.resendParameter);
            return;
        }
        if (view.getId() == R.id.bt_cancel_verification) {
            this.showCancelDialog();
        }
    }

    @Override
    public final void setVerifyEnabled(boolean enabled) {
        this.verifyButton.setEnabled(enabled);

        // Picks one colour resource for the enabled state and another for the disabled state,
        // resolved against the current activity.
        this.verifyButton.setTextColor(enabled ? CompositeGeneratedAdaptersObserver.getColor(this.getActivity(), 2131099728) : CompositeGeneratedAdaptersObserver.getColor(this.getActivity(), 2131100763));
    }

    @Override
    public final void showNextScreen() {
        // Presenter callbacks can arrive after the fragment is removed. Navigating is skipped
        // then, because isAdded is false.
        if (this.isAdded()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // Replaces this screen with the payment methods screen using a slide transition. The
            // flags are passed as they stand.
            ConfigurationReader.instance.navigator.navigate(PaymentMethodsBaseFragment.newInstance(false, false, false, true), true, true, TransitionType.SLIDE_RIGHT);
        }
    }

    @Override
    public final void setNewCodeSentVisibility(int visibility) {
        this.newCodeSentText.setVisibility(visibility);
    }

    /**
     * Compares checkValues[0][0] with checkValues[1][0] and reports a mismatch, then always clears
     * the pin field. The values are reused from a static field while a stored timestamp is fresh.
     * Otherwise they are rebuilt from a token derived from this fragment and saved again with a
     * new timestamp. Any throwable escapes unchecked through rethrowUnchecked.
     */
    @Override
    public final void resetCode() {
        try {
            Object[] checkValues;
            // break valuesReady jumps past the rebuild to the comparison. break recompute skips
            // the reuse code and falls into the rebuild.
            valuesReady: {
                byte timestampSeed;
                recompute: {
                    // Use the stored values unless the stored timestamp is missing or too old.
                    try {
                        int holderId = (byte) KeyEvent.getModifierMetaStateMask() + 161;
                        char holderKey = (char) (48 - AndroidCharacter.getMirror('0'));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ReflectionCache.load(holderId, holderKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22);
                        timestampSeed = (byte) 53;
                        byte timestampStride = (byte) -stringKeyData[8];
                        Object[] timestampField = new Object[1];
                        decodeStringA(timestampSeed, timestampStride, (byte) (timestampStride - 1), timestampField);
                        long storedTime = holderClass.getField((String) timestampField[0]).getLong(null);
                        // -1 marks that no timestamp has been stored yet, so the values must be
                        // rebuilt.
                        if (storedTime == -1L) {
                            break recompute;
                        }
                        // Values count as fresh for 1990 units of the reflectively read clock. A
                        // stored 10000 gives expiry 11990: a reading of 12000 forces a rebuild,
                        // while 11000 reuses the stored values.
                        long expiryTime = storedTime + 1990L;
                        char[] timeClassChars = {};
                        int timeClassOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 296;
                        int timeClassShift = -16777204 - Color.rgb(0, 0, 0);
                        int timeClassLength = 22 - (android.os.Process.myPid() >> 22);
                        Object[] timeClassName = new Object[1];
                        decodeChars(timeClassChars, timeClassOffset, timeClassShift, true, timeClassLength, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] timeMethodChars = {};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int timeMethodOffset = 301 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int timeMethodShift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
                        int timeMethodLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                        Object[] timeMethodName = new Object[1];
                        decodeChars(timeMethodChars, timeMethodOffset, timeMethodShift, false, timeMethodLength, timeMethodName);
                        if (expiryTime < ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                            break recompute;
                        }
                    } catch (Exception e) {
                        // Any reflection failure here becomes a bare RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    Class storedValuesClass = (Class) ReflectionCache.load((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 160,
                            (char) TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 22);
                    byte storedValuesSeed = (byte) (stringKeyMask & 0x1f);
                    byte storedValuesStride = (byte) (stringKeyData[8] + 1);
                    Object[] storedValuesField = new Object[1];
                    decodeStringA(storedValuesSeed, storedValuesStride, (byte) (storedValuesStride | 0x2a), storedValuesField);
                    checkValues = (Object[]) storedValuesClass.getField((String) storedValuesField[0]).get(null);
                    break valuesReady;
                }
                int token;
                try {
                    // The token comes from a static method that takes this fragment as its only
                    // Object argument and returns an Integer.
                    Object[] tokenArgs = {this};
                    byte tokenClassSeed = (byte) readKeyData[5];
                    byte tokenClassStride = (byte) (tokenClassSeed - 1);
                    Object[] tokenClassName = new Object[1];
                    decodeStringC(tokenClassSeed, tokenClassStride, (byte) tokenClassStride, tokenClassName);
                    Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                    byte tokenMethodSeed = (byte) (readKeyData[5] - 1);
                    byte tokenMethodStride = (byte) readKeyData[5];
                    Object[] tokenMethodName = new Object[1];
                    decodeStringC(tokenMethodSeed, tokenMethodStride, (byte) (tokenMethodStride - 1), tokenMethodName);
                    token = (Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class).invoke(null, tokenArgs);
                } catch (Throwable e) {
                    // Invocation errors arrive wrapped. The cause, when present, is rethrown so
                    // callers see the underlying throwable. Note that this also unwraps any other
                    // throwable that has a cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] valuesArgs = {token};
                    // Resolved methods are cached under a fixed int key. Only the first call pays
                    // for loading the class and decoding the name, and later calls reuse the
                    // Method.
                    Object valuesMethod = ReflectionCache.methodCache.get(1973113964);
                    if (valuesMethod == null) {
                        int valuesHolderId = -16777056 - Color.rgb(0, 0, 0);
                        char valuesHolderKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class valuesHolderClass = (Class) ReflectionCache.load(valuesHolderId, valuesHolderKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21);
                        byte valuesMethodSeed = (byte) stringKeyData[8];
                        byte valuesMethodStride = (byte) (valuesMethodSeed + 1);
                        Object[] valuesMethodName = new Object[1];
                        decodeStringA(valuesMethodSeed, valuesMethodStride, (byte) (valuesMethodStride | 0x25), valuesMethodName);
                        valuesMethod = valuesHolderClass.getMethod((String) valuesMethodName[0], int.class);
                        ReflectionCache.methodCache.put(1973113964, valuesMethod);
                    }
                    // The rebuilt array must follow the same layout as the stored one: an int[] at
                    // index 0, an int[] at index 1 and a String at index 2.
                    checkValues = (Object[]) ((Method) valuesMethod).invoke(null, valuesArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class newValuesClass = (Class) ReflectionCache.load(161
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        22 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte newValuesSeed = (byte) (stringKeyMask & 0x1f);
                byte newValuesStride = (byte) (stringKeyData[8] + 1);
                Object[] newValuesField = new Object[1];
                decodeStringA(newValuesSeed, newValuesStride, (byte) (newValuesStride | 0x2a), newValuesField);
                // Saves the rebuilt values so that later calls within the freshness window take
                // the reuse path.
                newValuesClass.getField((String) newValuesField[0]).set(null, checkValues);
                long currentTime;
                try {
                    char[] currentClassChars = {};
                    int currentClassOffset = 295 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int currentClassShift = Color.argb(0, 0, 0, 0) + 12;
                    int currentClassLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
                    Object[] currentClassName = new Object[1];
                    decodeChars(currentClassChars, currentClassOffset, currentClassShift, true, currentClassLength, currentClassName);
                    Class<?> currentTimeClass = Class.forName((String) currentClassName[0]);
                    char[] currentMethodChars = {};
                    int currentMethodOffset = 299 - MotionEvent.axisFromString("");
                    int currentMethodShift = View.getDefaultSize(0, 0) + 7;
                    int currentMethodLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] currentMethodName = new Object[1];
                    decodeChars(currentMethodChars, currentMethodOffset, currentMethodShift, false, currentMethodLength, currentMethodName);
                    currentTime = ((Long) currentTimeClass.getDeclaredMethod((String) currentMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long currentTimeValue = currentTime;
                Class timestampClass = (Class) ReflectionCache.load(TextUtils.indexOf("", '0', 0, 0) + 161,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        22 - (ViewConfiguration.getEdgeSlop() >> 16));
                byte storeStride = (byte) -stringKeyData[8];
                Object[] storeField = new Object[1];
                decodeStringA(timestampSeed, storeStride, (byte) (storeStride - 1), storeField);
                // The timestamp is written after the values. A later call that sees this timestamp
                // will therefore find the matching array in place.
                timestampClass.getField((String) storeField[0]).set(null, currentTimeValue);
            }
            int expectedValue = ((int[]) checkValues[1])[0];
            int actualValue = ((int[]) checkValues[0])[0];
            // Equal values skip all reporting and go straight to clearing the input.
            if (actualValue != expectedValue) {
                List<String> details = new ArrayList<>();
                // checkValues[2] becomes the single detail string in the report.
                details.add((String) checkValues[2]);
                MismatchReport report = new MismatchReport(actualValue, expectedValue, 16, details);
                IntegrityReporter.register(report);
                // Takes the high 32 bits of the packed code and ORs in 0x600000000. A packed code
                // of 0x0000000A00000000 gives 0xA, and the key becomes 0x60000000A.
                long reportKey = report.getPackedCode() >> 32 & 0xffffffffL | 0x600000000L;
                Object reporter;
                try {
                    Object reporterFactory = ReflectionCache.methodCache.get(-1673901625);
                    if (reporterFactory == null) {
                        reporterFactory = ((Class) ReflectionCache.load(View.MeasureSpec.getSize(0) + 1677,
                                (char) (Color.green(0) + 64206),
                                23 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, reporterFactory);
                    }
                    // The reporter object comes from a static no-argument method named read and is
                    // the receiver for the call below.
                    reporter = ((Method) reporterFactory).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> reportDetails = report.details;
                try {
                    // The argument order must match the getMethod signature (int, long, List,
                    // String). reportKey is boxed to Long and the String slot is null.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = reportDetails;
                    reportArgs[1] = reportKey;
                    reportArgs[0] = -650475737;
                    Object reportMethod = ReflectionCache.methodCache.get(-735957005);
                    if (reportMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        reportMethod = ((Class) ReflectionCache.load(1650
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                -16777190 - Color.rgb(0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        ReflectionCache.methodCache.put(-735957005, reportMethod);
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
            // Runs whether or not a mismatch was reported. It is skipped only when something above
            // throws.
            this.codeInput.setText("");
        } catch (Throwable thrown) {
            // The throw statement tells the compiler this path ends. rethrowUnchecked itself
            // throws the original throwable unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onCodeComplete() {
        ((VerifyCodePresenter) this.basePresenter).setCodeComplete(true);
    }

    @Override
    public final void onCodeIncomplete() {
        ((VerifyCodePresenter) this.basePresenter).setCodeComplete(false);
    }

    @Override
    public void onDestroy() {
        // Hides any progress indicator, then cancels in-flight requests before releasing the
        // presenter, so no pending result reaches a released presenter.
        super.onDestroy();
        this.hideProgress();
        ((VerifyCodePresenter) this.basePresenter).cancelRequests();
        ((VerifyCodePresenter) this.basePresenter).release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the back listener so the host stops calling into a fragment whose view is gone.
        LandingHost landingHost = (LandingHost) this.getActivity();
        if (landingHost != null) {
            landingHost.setBackPressedListener(null);
        }
    }

    protected final void showCancelDialog() {
        // Built only while attached, because the builder needs the activity. The dialog cannot be
        // dismissed by back or an outside tap, so the user must pick a button.
        if (this.isAdded()) {
            new AlertDialog.Builder(this.getActivity()).setTitle(2131886405).setMessage(2131886406).setCancelable(false).setPositiveButton(2131887939, new MessagesMonitor(this)).setNegativeButton(2131886404, FloatingButtonDialogListener.INSTANCE).show();
        }
    }

    // Guess: the toolbar's back (MessageCreationException) asks to cancel, as the host's back does.
    final void handleClick() {
        this.showCancelDialog();
    }

    static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public final void showErrorDialog() {
        // Both error dialogs share one helper and button text and differ only in title and
        // message. The false argument is passed as it stands.
        this.showSimpleDialogWithDismissOnPositiveButtonNoncancelable(this.getString(2131888151), this.getString(2131886893), false, this.getString(2131887696));
    }

    @Override
    public final void showSecondaryErrorDialog() {
        this.showSimpleDialogWithDismissOnPositiveButtonNoncancelable(this.getString(2131888237), this.getString(2131888236), false, this.getString(2131887696));
    }

    // Decodes a char string through the protected helper, then rotates and optionally reverses it.
    private static void decodeChars(char[] values, int seedOrMode, int shiftOrSeed, boolean reverse, int length, Object[] out) {
        // Each output char starts as values[i] + seedOrMode. It is replaced by the transform's
        // result for that value and seedValue, and a reflectively resolved helper advances the
        // index. The buffer is then rotated left by shiftOrSeed and reversed if requested.
        try {
            CharDecodeState state = new CharDecodeState();
            char[] buffer = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = values[state.index];
                // The input must hold at least length chars, or this index throws
                // ArrayIndexOutOfBoundsException.
                buffer[state.index] = (char)(seedOrMode + (int)state.current);

                int index = state.index;
                char encoded = buffer[index];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = seed;
                    transformArgs[0] = (int) encoded;
                    Object transformMethod = ReflectionCache.methodCache.get(1414926881);
                    if (transformMethod == null) {
                        transformMethod = ((Class) ReflectionCache.load(2508 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (10265 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                Drawable.resolveOpacity(0, 0) + 21)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1414926881, transformMethod);
                    }
                    // The transform is looked up once and cached under its own key, shared by
                    // every decodeChars call.
                    charValue = (Character) ((Method) transformMethod).invoke(null, transformArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[index] = charValue;
                // The protected helper advances state.index.
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = ReflectionCache.methodCache.get(1702124518);
                    if (advanceMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class advanceClass = (Class) ReflectionCache.load((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 1037,
                                (char) (43546 - View.MeasureSpec.makeMeasureSpec(0, 0)), -16777213 - Color.rgb(0, 0, 0));
                        byte nameSeed = (byte) 0;
                        byte nameStride = (byte) nameSeed;
                        Object[] advanceName = new Object[1];
                        decodeStringB(nameSeed, nameStride, (byte) nameStride, advanceName);
                        advanceMethod = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1702124518, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // A left rotation by the shift. "abcde" shifted by 2 copies "ab" to the end and "cde"
            // to the front, giving "cdeab". A shift larger than length makes arraycopy throw.
            if (shiftOrSeed > 0) {
                state.rotation = shiftOrSeed;
                char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, buffer, length - state.rotation, state.rotation);
                System.arraycopy(temp, state.rotation, buffer, 0, length - state.rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;

                // The same advance helper drives this loop too. reversed[i] takes buffer[length -
                // 1 - i], so "cdeab" becomes "baedc".
                while (state.index < length) {
                    reversed[state.index] = buffer[length - state.index - 1];

                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advanceMethod = ReflectionCache.methodCache.get(1702124518);
                        if (advanceMethod == null) {
                            int advanceId = 1036 - MotionEvent.axisFromString("");
                            char advanceKey = (char) (Color.alpha(0) + 43546);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class advanceClass = (Class) ReflectionCache.load(advanceId, advanceKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2);
                            byte nameSeed = (byte) 0;
                            byte nameStride = (byte) nameSeed;
                            Object[] advanceName = new Object[1];
                            decodeStringB(nameSeed, nameStride, (byte) nameStride, advanceName);
                            advanceMethod = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1702124518, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                buffer = reversed;
            }

            // Output goes into out[0] rather than a return value.
            out[0] = new String(buffer);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a byte string from stringKeyData.
    private static void decodeStringA(byte value, byte seedLength, short stride, Object[] out) {
        // Writes count = 28 - 23 * seedLength bytes; a seedLength of 1 gives 5. The first byte is
        // 119 - stride, and each later byte subtracts the next table byte plus 16, reading from
        // index value + 5 onward.
        int sum = 119 - stride;
        int index = value + 4;
        int count = 28 - 23 * seedLength;

        byte[] data = stringKeyData;
        byte[] buffer = new byte[count];
        int pos;

        if (data == null) {
            pos = 0;
            sum = sum + (-count) - 16;
        } else {
            pos = 0;
        }

        while (true) {
            int next = pos + 1;
            buffer[pos] = (byte)sum;

            if (next == count) {
                // The hibyte-0 String constructor maps each byte b to char (b & 0xff), so every
                // char falls between 0 and 255.
                out[0] = new String(buffer, 0);
                return;
            }

            index++;
            byte current = data[index];
            pos = next;
            sum = sum + -current - 16;
        }
    }

    // Decodes a byte string from hashKeyData.
    private static void decodeStringB(byte value, short offset, short seed, Object[] out) {
        // Writes count = 1 + 4 * value bytes, starting at 97 - seed * 3 and subtracting successive
        // table bytes from index offset * 3 + 4. A value of 0 gives a single byte and reads no
        // table data.
        int sum = 97 - seed * 3;
        int idx = offset * 3 + 4;
        int count = 1 + 4 * value;

        byte[] data = hashKeyData;
        byte[] buffer = new byte[count];
        int last = count - 1;
        int pos;

        if (data == null) {
            int nextIdx = idx;
            nextIdx++;
            pos = 0;
            sum = -idx + sum;
            idx = nextIdx;
        } else {
            pos = 0;
        }

        while (true) {
            buffer[pos] = (byte)sum;
            int next = pos + 1;

            if (pos == last) {
                out[0] = new String(buffer, 0);
                return;
            }

            byte current = data[idx];
            idx++;
            pos = next;
            sum = -current + sum;
        }
    }

    // Decodes a byte string from readKeyData.
    private static void decodeStringC(short seed, byte rotate, int keyToken, Object[] out) {
        // The output length is 16 - 3 * keyToken; a keyToken of 2 gives 10. Each byte after the
        // first is the previous byte minus the next table byte plus 2.
        int sum = 16 - 3 * keyToken;
        byte[] data = readKeyData;
        // With rotate 1 the index starts at 3, so the first table read is data[4] after the
        // pre-increment.
        int index = 18 - 15 * rotate;
        int cur = seed + 105;
        byte[] buffer = new byte[sum];
        int pos;

        if (data == null) {
            cur = cur - sum + 2;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            int next = pos + 1;
            buffer[pos] = (byte)cur;

            if (next == sum) {
                out[0] = new String(buffer, 0);
                return;
            }

            index++;
            cur = cur - data[index] + 2;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves as it is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(x) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}

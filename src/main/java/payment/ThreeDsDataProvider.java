/*
 * Implements InvocationData for a 3-D Secure payment flow. Token generation, pre-authorisation and
 * the challenge steps are handed to PaymentRequests, and the flow's results are kept in and read
 * from static AmountDefaults state; clearStoredData resets the values that storeReference,
 * saveAuthenticationData and saveVerificationData write. requestWithReference and
 * getPaymentReference first run a check through reflection whose result and time are cached in
 * static fields of a resolved class. When that check's two values differ, a report is sent before
 * the normal result is returned. Private helpers build member names from char and byte tables, and
 * any throwable is passed out unchanged through rethrow.
 */
package payment;
import o.AmountDefaults;
import o.AmountRounder;
import o.ConfigurationReader;
import o.InvocationData;
import o.NullChecks;
import o.PayloadResponse;
import o.PaymentRequests;
import o.VehicleInfoField;
import integrity.DecodeState;
import support.ClassResolver;
import support.MessageManager;
import support.VerificationStatus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ThreeDsDataProvider implements InvocationData {
    /**
     * Key char passed as the fourth argument of the reflected round method when decryptChars
     * computes a new right-hand char.
     */
    private static char keyD;

    /**
     * Source of the running differences in decodeItemString; getPaymentReference also reads its
     * index 5 directly to derive a start, a length and a seed, so it needs at least six bytes.
     */
    private static byte[] itemTable;

    /**
     * Masked with a fixed long and cut to a char, then added into the right-hand mix in
     * decryptChars; the char cast means only the mask's low 16 bits matter.
     */
    private static char KEYPBKDF2WithHmacSHA256;

    /**
     * Masked and cut to a char in the same way, then added into the left-hand mix in decryptChars.
     */
    private static char MAC;

    /**
     * Key char passed as the fourth argument of the reflected round method when decryptChars
     * computes a new left-hand char.
     */
    private static char KEYPBKDF2WithHmacSHA1;

    /**
     * Kept from construction and read only by loadPayloadResponse, as the argument to the wallet
     * service's selected-card lookup.
     */
    private Context context;

    /**
     * Read by decodeTableString for its running sums; the two checking methods also read entries
     * 2, 13, 19, 22, 37, 75 and 96 directly to derive start, length and key arguments, so those
     * reads need at least 97 bytes.
     */
    public static final byte[] STRING_TABLE;

    public static final int STRING_TABLE_KEY;

    /**
     * Start position of the class name decoded in getPaymentReference; decodeItemString adds 4 and
     * then steps once before its first read, so reading begins at index 19.
     */
    public static final int ITEM_TABLE_START;

    static {
        // All tables and keys are fixed here at class load, so they are set before any static
        // decode helper can read them.
        STRING_TABLE_KEY = 60;
        itemTable = new byte[] {};
        ITEM_TABLE_START = 14;
        KEYPBKDF2WithHmacSHA1 = '\u001d';
        KEYPBKDF2WithHmacSHA256 = '\u7999';
        MAC = '\ua3b0';
        keyD = '\u3009';
        STRING_TABLE = new byte[] {};
    }

    public ThreeDsDataProvider(Context context) {
        NullChecks.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public final PayloadResponse loadPayloadResponse() {
        // A response already kept in AmountDefaults wins; the wallet service is asked for the
        // selected card only when that value is null.
        PayloadResponse response = AmountDefaults.getPayloadResponse();
        if (response == null) {
            // The ConfigurationReader instance is created on first need and reused by later calls.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            response = ConfigurationReader.instance.walletService.getSelectedCard(this.context);
        }
        return response;
    }

    @Override
    public final Single<Result> generate3dsToken(Generate3DSTokenRequest generate3DSTokenRequest, String reference) {
        NullChecks.checkNotNull(generate3DSTokenRequest, "");
        NullChecks.checkNotNull((Object) reference, "");
        // Returns the Single built by PaymentRequests as it is; the other request methods below
        // follow the same pattern of checking arguments and then handing off.
        return PaymentRequests.INSTANCE.generate3DSToken(generate3DSTokenRequest, reference);
    }

    @Override
    public final Single<Result> requestWithContext(Context context, String reference) {
        NullChecks.checkNotNull(context, "");
        NullChecks.checkNotNull((Object) reference, "");
        // The context and reference go to the initialisation call, and the activity-based variant
        // below passes an extra data string to the continuation call.
        return PaymentRequests.INSTANCE.initCardinal(context, reference);
    }

    @Override
    public final Single<Result> preAuthorize(PreAuthorizeRequest preAuthorizeRequest, String reference) {
        NullChecks.checkNotNull(preAuthorizeRequest, "");
        NullChecks.checkNotNull((Object) reference, "");
        return PaymentRequests.INSTANCE.preAuthorize(preAuthorizeRequest, reference);
    }

    @Override
    public final Single<Result> requestWithActivity(Activity activity, String reference, String data) {
        NullChecks.checkNotNull(activity, "");
        NullChecks.checkNotNull((Object) reference, "");
        NullChecks.checkNotNull((Object) data, "");
        return PaymentRequests.INSTANCE.continueCardinal(activity, reference, data);
    }

    @Override
    public final Single<Result> requestWithReference(String reference, String data) {
        // Any throwable from the body, checked or not, leaves through rethrow unchanged, so the
        // method needs no throws clause.
        try {
            // Integrity check result, cached in a reflected holder and recomputed when missing or stale.
            Object[] checkResult;
            // Leaving the lookup block always means checkResult is set. Breaking cachedLookup
            // jumps to the recomputation that follows it, while finishing the try normally reads
            // the cached array and breaks lookup.
            lookup: {
                byte timeFieldStart;
                byte timeFieldKey;
                cachedLookup: {
                    try {
                        Class holder = (Class) ClassResolver.resolve(127 - TextUtils.getCapsMode("", 0, 0),
                                (char) TextUtils.getOffsetBefore("", 0), 3 - TextUtils.indexOf("", "", 0));
                        // The start and key are assigned before either break because the
                        // recomputation path reuses them when it writes the new time back to the
                        // same field.
                        timeFieldStart = (byte) 37;
                        byte timeFieldLength = (byte) STRING_TABLE[37];
                        timeFieldKey = (byte) 43;
                        Object[] timeFieldName = new Object[1];
                        decodeTableString(timeFieldStart, timeFieldLength, timeFieldKey, timeFieldName);
                        long lastCheck = holder.getField((String) timeFieldName[0]).getLong(null);
                        // A stored time of -1 means no check has run yet, so the result is
                        // recomputed.
                        if (lastCheck == -1L) {
                            break cachedLookup;
                        }
                        char[] encryptedClassName = {};
                        int classNameLength = 22 - TextUtils.getOffsetBefore("", 0);
                        Object[] className = new Object[1];
                        decryptChars(encryptedClassName, classNameLength, className);
                        Class<?> clock = Class.forName((String) className[0]);
                        char[] encryptedMethodName = {};
                        int methodNameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                        Object[] methodName = new Object[1];
                        decryptChars(encryptedMethodName, methodNameLength, methodName);
                        // The cache lasts 1974 units of the reflected clock: with a stored time of
                        // 10000 the cached result is used while the clock reads up to 11974 and is
                        // recomputed from 11975.
                        if (lastCheck + 1974L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break cachedLookup;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the time field or the clock becomes a
                        // RuntimeException without message or cause, which the outer catch passes
                        // out.
                        throw new RuntimeException();
                    }
                    // A fresh cache means the result array is read from a static field of the
                    // resolved holder and used as it is.
                    Class holder = (Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 127,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            TextUtils.getOffsetBefore("", 0) + 3);
                    byte[] table = STRING_TABLE;
                    byte resultFieldStart = (byte) table[22];
                    byte resultFieldLength = (byte) (table[96] - 1);
                    Object[] resultFieldName = new Object[1];
                    decodeTableString(resultFieldStart, resultFieldLength, (byte) 70, resultFieldName);
                    checkResult = (Object[]) holder.getField((String) resultFieldName[0]).get(null);
                    break lookup;
                }
                char[] encryptedClassName = {};
                int classNameLength = 26 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] className = new Object[1];
                decryptChars(encryptedClassName, classNameLength, className);
                // The check needs a Context, taken from a static no-argument method of a class
                // loaded by name; its application context is used when one exists.
                Class<?> appHolder = Class.forName((String) className[0]);
                char[] encryptedMethodName = {};
                int methodNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                Object[] methodName = new Object[1];
                decryptChars(encryptedMethodName, methodNameLength, methodName);
                Context appContext = (Context) appHolder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // Without a context the check and any report are skipped and the token is
                // validated directly.
                if (appContext == null) {
                    NullChecks.checkNotNull((Object) reference, "");
                    NullChecks.checkNotNull((Object) data, "");
                    return PaymentRequests.INSTANCE.validateToken(reference, data);
                }
                int referenceLength = reference != null ? reference.length() : 0;
                char[] encryptedTag = {};
                // Color.alpha(0) is 0, so the tag is 64 chars long, and decryptChars needs at
                // least 64 encrypted chars to fill it.
                int tagLength = 64 - Color.alpha(0);
                Object[] tag = new Object[1];
                decryptChars(encryptedTag, tagLength, tag);
                String checkTag = (String) tag[0];
                try {
                    // Argument order matches the signature looked up below, Context, String, int,
                    // int; the last argument is always 1.
                    Object[] args = new Object[4];
                    args[3] = 1;
                    args[2] = referenceLength;
                    args[1] = checkTag;
                    args[0] = appContext;
                    // The resolved Method is cached under a fixed key, so resolving the class and
                    // decoding the name happen only on the first call.
                    Object method = ClassResolver.methodCache.get(173352265);
                    if (method == null) {
                        int checkerId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class checker = (Class) ClassResolver.resolve(checkerId,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3);
                        byte checkNameStart = (byte) STRING_TABLE[19];
                        byte checkNameLength = (byte) -STRING_TABLE[2];
                        Object[] checkMethodName = new Object[1];
                        decodeTableString(checkNameStart, checkNameLength, (byte) 89, checkMethodName);
                        method = checker.getMethod((String) checkMethodName[0], Context.class, String.class, int.class, int.class);
                        ClassResolver.methodCache.put(173352265, method);
                    }
                    // The checker returns an Object array whose slots 0 and 1 are int arrays;
                    // their first elements are the values compared after the lookup.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // rethrowing the cause passes out the checker's own exception; a throwable
                    // without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int storedExpected = ((int[]) checkResult[1])[0];
                int storedActual = ((int[]) checkResult[0])[0];
                Class resultHolder = (Class) ClassResolver.resolve(127 - TextUtils.getOffsetBefore("", 0),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.lastIndexOf("", '0') + 4);
                byte[] table = STRING_TABLE;
                byte resultFieldStart = (byte) table[22];
                byte resultFieldLength = (byte) (table[96] - 1);
                Object[] resultFieldName = new Object[1];
                decodeTableString(resultFieldStart, resultFieldLength, (byte) 70, resultFieldName);
                // The new result is written before the new time; if reading the clock then fails,
                // the older time stays, and the next call judges staleness by it.
                resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                long now;
                try {
                    char[] encryptedClockName = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int clockNameLength = 23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] clockName = new Object[1];
                    decryptChars(encryptedClockName, clockNameLength, clockName);
                    Class<?> clock = Class.forName((String) clockName[0]);
                    char[] encryptedTimeMethod = {};
                    int timeMethodLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] timeMethod = new Object[1];
                    decryptChars(encryptedTimeMethod, timeMethodLength, timeMethod);
                    now = ((Long) clock.getDeclaredMethod((String) timeMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                Class timeHolder = (Class) ClassResolver.resolve(127 - View.combineMeasuredStates(0, 0),
                        (char) (TextUtils.lastIndexOf("", '0') + 1), Color.blue(0) + 3);
                byte timeFieldLength = (byte) STRING_TABLE[37];
                Object[] timeFieldName = new Object[1];
                decodeTableString(timeFieldStart, timeFieldLength, timeFieldKey, timeFieldName);
                // Writing the time restarts the 1974-unit window for later calls.
                timeHolder.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Both paths meet here. Equal values pass silently; a mismatch is reported but does
            // not stop the call, which still validates the token afterwards.
            int expectedValue = ((int[]) checkResult[1])[0];
            int actualValue = ((int[]) checkResult[0])[0];
            if (actualValue != expectedValue) {
                // The third argument here is 64, while getPaymentReference passes 1 together with
                // a details list.
                VerificationStatus verificationStatus = new VerificationStatus(actualValue, expectedValue, 64);
                MessageManager.report(verificationStatus);
                // Keeps the high 32 bits of the packed code and sets bit 35: a packed value of
                // 0x0000000500000000 gives 0x800000005. Because the kept part fits in bits 0 to
                // 31, the flag bit never overlaps it.
                long code = verificationStatus.packedCode() >> 32 & 0xffffffffL | 0x800000000L;
                Object reporter;
                try {
                    // This cache key is shared with getPaymentReference, so whichever method runs
                    // first fills it. Both resolve to the same arguments: the thread-time sign
                    // term is 1 for non-negative times, which gives 1677.
                    Object method = ClassResolver.methodCache.get(-1673901625);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolve((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 1676,
                                (char) (64206 - TextUtils.indexOf("", "", 0, 0)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 23)).getMethod("read", null);
                        ClassResolver.methodCache.put(-1673901625, method);
                    }
                    // The static no-argument read method supplies the object on which the report
                    // method below is invoked.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = verificationStatus.details;
                try {
                    // Argument order matches the report signature int, long, List, String: a fixed
                    // id, the flagged code, the status details, and null.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = code;
                    args[0] = 1976961305;
                    Object method = ClassResolver.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(1651 - Color.red(0),
                                (char) ExpandableListView.getPackedPositionType(0L), Color.blue(0) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassResolver.methodCache.put(-735957005, method);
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
            NullChecks.checkNotNull((Object) reference, "");
            NullChecks.checkNotNull((Object) data, "");
            // Reached with or without a mismatch; only the check's side effects depend on its
            // outcome.
            return PaymentRequests.INSTANCE.validateToken(reference, data);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void storeReference(String reference) {
        NullChecks.checkNotNull((Object) reference, "");
        // clearStoredData sets this token text back to null.
        AmountDefaults.setTokenText(reference);
    }

    @Override
    public final void saveAuthenticationData(Result result) {
        NullChecks.checkNotNull(result, "");
        // The result must be a Payload.PreAuthorize, or the cast throws ClassCastException. Only
        // the transaction id is null-checked, so the other four fields must be non-null.
        String cavv = ((Payload.PreAuthorize) result).getResponse().getCavv();
        String threeDSTransactionId = ((Payload.PreAuthorize) result).getResponse().getThreeDSTransactionId();
        String eciFlag = ((Payload.PreAuthorize) result).getResponse().getEciFlag();
        String xid = ((Payload.PreAuthorize) result).getResponse().getXid();
        String treeDSVersion = ((Payload.PreAuthorize) result).getResponse().getTreeDSVersion();
        // Empty values are left out, and the map replaces any earlier one through setItemMap until
        // clearStoredData nulls it.
        HashMap<String, String> hashMap = new HashMap<>();
        if (cavv.length() > 0) {
            hashMap.put("", cavv);
        }
        if (threeDSTransactionId != null && threeDSTransactionId.length() > 0) {
            hashMap.put("THREE_DS_SERVER_TRANSACTION_ID", threeDSTransactionId);
        }
        if (eciFlag.length() > 0) {
            hashMap.put("", eciFlag);
        }
        if (xid.length() > 0) {
            hashMap.put("", xid);
        }
        if (treeDSVersion.length() > 0) {
            hashMap.put("THREE_DS_VERSION", treeDSVersion);
        }
        AmountDefaults.setItemMap(hashMap);
    }

    @Override
    public final void saveVerificationData(Result result) {
        NullChecks.checkNotNull(result, "");
        // The same cast rule applies, and only the transaction id may be null.
        String paresStatus = ((Payload.PreAuthorize) result).getResponse().getParesStatus();
        String enrolled = ((Payload.PreAuthorize) result).getResponse().getEnrolled();
        String statusReason = ((Payload.PreAuthorize) result).getResponse().getStatusReason();
        String threeDSTransactionId = ((Payload.PreAuthorize) result).getResponse().getThreeDSTransactionId();
        // Only non-empty fields go in, under fixed upper-case keys; the map replaces any earlier
        // one through setQueueItemMap.
        HashMap<String, String> hashMap = new HashMap<>();
        if (paresStatus.length() > 0) {
            hashMap.put("PARES_STATUS", paresStatus);
        }
        if (enrolled.length() > 0) {
            hashMap.put("ENROLLED", enrolled);
        }
        if (threeDSTransactionId != null && threeDSTransactionId.length() != 0) {
            hashMap.put("THREE_DS_SERVER_TRANSACTION_ID", threeDSTransactionId);
        }
        if (statusReason.length() > 0) {
            hashMap.put("STATUS_REASON", statusReason);
        }
        AmountDefaults.setQueueItemMap(hashMap);
    }

    @Override
    public final boolean isAdditionalTokenValidationEnabled() {
        try {
            // Reads the feature flag; the second argument, false, is the value used when the flag
            // cannot be evaluated.
            return LDClient.get().boolVariation("3ds2-additional-token-validation", false);
        } catch (LaunchDarklyException unused) {
            // If getting the client throws LaunchDarklyException, the extra validation counts as
            // off.
            return false;
        }
    }

    @Override
    public final LinkedHashMap<String, String> getVehicleDetails() {
        // The returned map must be non-null, since every field lookup below calls into it.
        AbstractMap vehicleInfo = AmountDefaults.getMediaItemMap();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        AmountDefaults.initKeys();
        // Each field is copied under a display label only when it is present with a non-null
        // value. Insertion order fixes the display order: a map holding only ODOMETER "12000" and
        // ADDITIONAL_INFO "x" gives {Mileage=12000, Additional Information=x}.
        String mileage = (String) vehicleInfo.get(VehicleInfoField.ODOMETER.name());
        if (mileage != null && vehicleInfo.containsKey(VehicleInfoField.ODOMETER.name())) {
            core.NullChecks.checkNotNullValue("Mileage", "");
            linkedHashMap.put("Mileage", mileage);
        }
        String registration = (String) vehicleInfo.get(VehicleInfoField.VEHICLE_REGISTRATION.name());
        if (registration != null && vehicleInfo.containsKey(VehicleInfoField.VEHICLE_REGISTRATION.name())) {
            core.NullChecks.checkNotNullValue("Vehicle registration", "");
            linkedHashMap.put("Vehicle registration", registration);
        }
        String vehicleCode = (String) vehicleInfo.get(VehicleInfoField.VEHICLE_CODE.name());
        if (vehicleCode != null && vehicleInfo.containsKey(VehicleInfoField.VEHICLE_CODE.name())) {
            core.NullChecks.checkNotNullValue("Vehicle Code", "");
            linkedHashMap.put("Vehicle Code", vehicleCode);
        }
        String additionalInfo = (String) vehicleInfo.get(VehicleInfoField.ADDITIONAL_INFO.name());
        if (additionalInfo != null && vehicleInfo.containsKey(VehicleInfoField.ADDITIONAL_INFO.name())) {
            core.NullChecks.checkNotNullValue("Additional Information", "");
            linkedHashMap.put("Additional Information", additionalInfo);
        }
        return linkedHashMap;
    }

    @Override
    public final String getAmountText() {
        // The fuel selection must be non-null. An exact, case-sensitive "Full tank" leaves the
        // amount text empty, because no fixed amount applies.
        String fuelSelection = AmountDefaults.getRemoteActionText();
        String amountText = "";
        core.NullChecks.checkNotNullValue("Full tank", "");
        if (!fuelSelection.contentEquals((CharSequence) "Full tank")) {
            // The stored amount is turned into text with String.valueOf and rounded half-up by
            // AmountRounder.
            amountText = AmountRounder.round(String.valueOf(AmountDefaults.getAmountValue()), java.math.RoundingMode.HALF_UP);
            core.NullChecks.checkNotNullValue(amountText, "");
        }
        return amountText;
    }

    @Override
    public final String getPaymentReference() {
        // Follows the same cached check as requestWithReference, with these differences: a
        // 1915-unit window, a check value hashed from this object, a checker taking two ints,
        // details taken from the result array, and bit 32 as the report flag.
        try {
            // Integrity check result, cached in a reflected holder and recomputed when missing or stale.
            Object[] checkResult;
            lookup: {
                cachedLookup: {
                    try {
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the
                        // holder id comes to 207, the same id the other holder lookups here use.
                        int holderId = Color.rgb(0, 0, 0) + 16777423;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ClassResolver.resolve(holderId,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 3 - Color.blue(0));
                        byte timeFieldStart = (byte) (STRING_TABLE[75] + 1);
                        byte timeFieldLength = (byte) STRING_TABLE[19];
                        byte timeFieldKey = (byte) -STRING_TABLE[13];
                        Object[] timeFieldName = new Object[1];
                        decodeTableString(timeFieldStart, timeFieldLength, timeFieldKey, timeFieldName);
                        long lastCheck = holder.getField((String) timeFieldName[0]).getLong(null);
                        // A stored time of -1 means no check has run yet, so the result is
                        // recomputed.
                        if (lastCheck == -1L) {
                            break cachedLookup;
                        }
                        char[] encryptedClassName = {};
                        int classNameLength = 21 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] className = new Object[1];
                        decryptChars(encryptedClassName, classNameLength, className);
                        Class<?> clock = Class.forName((String) className[0]);
                        char[] encryptedMethodName = {};
                        int methodNameLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] methodName = new Object[1];
                        decryptChars(encryptedMethodName, methodNameLength, methodName);
                        // The cache lasts 1915 units: a stored time of 10000 stays valid until the
                        // clock passes 11915.
                        if (lastCheck + 1915L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break cachedLookup;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the time field or the clock becomes a
                        // RuntimeException without message or cause.
                        throw new RuntimeException();
                    }
                    int holderId = 207 - ExpandableListView.getPackedPositionGroup(0L);
                    char holderKey = (char) View.combineMeasuredStates(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class holder = (Class) ClassResolver.resolve(holderId, holderKey,
                            4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    byte resultFieldLength = (byte) STRING_TABLE[37];
                    Object[] resultFieldName = new Object[1];
                    decodeTableString((byte) 37, resultFieldLength, (byte) 43, resultFieldName);
                    checkResult = (Object[]) holder.getField((String) resultFieldName[0]).get(null);
                    break lookup;
                }
                int checkValue;
                try {
                    // The hashing method takes one Object and receives this instance; its Integer
                    // result becomes the checker's first argument.
                    Object[] target = {this};
                    byte classStart = (byte) ITEM_TABLE_START;
                    // Class length and seed both come from itemTable[5]. The method name then
                    // starts at its negation, and its length and seed are one more than that
                    // start.
                    byte classLength = (byte) (itemTable[5] - 1);
                    byte classSeed = (byte) itemTable[5];
                    Object[] className = new Object[1];
                    decodeItemString(classStart, classLength, classSeed, className);
                    Class<?> hasher = Class.forName((String) className[0]);
                    byte methodStart = (byte) -itemTable[5];
                    byte methodLength = (byte) (methodStart + 1);
                    Object[] methodName = new Object[1];
                    decodeItemString(methodStart, methodLength, (byte) methodLength, methodName);
                    checkValue = (Integer) hasher.getMethod((String) methodName[0], Object.class).invoke(null, target);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The checker is called with the check value and a fixed 0, matching the int,
                    // int signature looked up below.
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = checkValue;
                    Object method = ClassResolver.methodCache.get(-516573392);
                    if (method == null) {
                        Class checker = (Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 208,
                                (char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3);
                        byte checkNameLength = (byte) STRING_TABLE[37];
                        Object[] checkMethodName = new Object[1];
                        decodeTableString((byte) 37, checkNameLength, (byte) 43, checkMethodName);
                        method = checker.getMethod((String) checkMethodName[0], int.class, int.class);
                        ClassResolver.methodCache.put(-516573392, method);
                    }
                    // The returned array must hold at least nine slots: int arrays in slots 0 and
                    // 1, and strings in slots 2 to 8 for the mismatch details.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultHolder = (Class) ClassResolver.resolve(207 - View.resolveSize(0, 0),
                        (char) (ViewConfiguration.getTouchSlop() >> 8), 3 - View.MeasureSpec.makeMeasureSpec(0, 0));
                byte resultFieldLength = (byte) STRING_TABLE[37];
                Object[] resultFieldName = new Object[1];
                decodeTableString((byte) 37, resultFieldLength, (byte) 43, resultFieldName);
                resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                long now;
                try {
                    char[] encryptedClockName = {};
                    int clockNameLength = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                    Object[] clockName = new Object[1];
                    decryptChars(encryptedClockName, clockNameLength, clockName);
                    Class<?> clock = Class.forName((String) clockName[0]);
                    char[] encryptedTimeMethod = {};
                    int timeMethodLength = 15 - Color.alpha(0);
                    Object[] timeMethod = new Object[1];
                    decryptChars(encryptedTimeMethod, timeMethodLength, timeMethod);
                    now = ((Long) clock.getDeclaredMethod((String) timeMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                // ImageFormat.getBitsPerPixel returns -1 for format 0 (UNKNOWN), so this id is
                // also 207.
                Class timeHolder = (Class) ClassResolver.resolve(206 - ImageFormat.getBitsPerPixel(0),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.indexOf("", "", 0, 0) + 3);
                byte[] table = STRING_TABLE;
                byte timeFieldStart = (byte) (table[75] + 1);
                byte timeFieldLength = (byte) table[19];
                byte timeFieldKey = (byte) -table[13];
                Object[] timeFieldName = new Object[1];
                decodeTableString(timeFieldStart, timeFieldLength, timeFieldKey, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            int expectedValue = ((int[]) checkResult[1])[0];
            int actualValue = ((int[]) checkResult[0])[0];
            // A mismatch sends slots 2 to 8 as seven detail strings; the method's return value is
            // the same whichever way the check ends.
            if (actualValue != expectedValue) {
                List<String> list = new ArrayList<>();
                list.add((String) checkResult[2]);
                list.add((String) checkResult[3]);
                list.add((String) checkResult[4]);
                list.add((String) checkResult[5]);
                list.add((String) checkResult[6]);
                list.add((String) checkResult[7]);
                list.add((String) checkResult[8]);
                VerificationStatus verificationStatus = new VerificationStatus(actualValue, expectedValue, 1, list);
                MessageManager.report(verificationStatus);
                // Sets bit 32 rather than bit 35, so the code shows which method found the
                // mismatch: a packed value of 0x0000000700000000 gives 0x100000007.
                long code = verificationStatus.packedCode() >> 32 & 0xffffffffL | 0x100000000L;
                Object reporter;
                try {
                    Object method = ClassResolver.methodCache.get(-1673901625);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // AudioTrack.getMinVolume() is 0.0, so the id is 1677, the same as in
                        // requestWithReference for this shared cache key; a positive CPU time
                        // gives the same char value as well.
                        method = ((Class) ClassResolver.resolve(1677 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (64207 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                android.os.Process.getGidForName("") + 24)).getMethod("read", null);
                        ClassResolver.methodCache.put(-1673901625, method);
                    }
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = verificationStatus.details;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = code;
                    args[0] = 1296997081;
                    Object method = ClassResolver.methodCache.get(-735957005);
                    if (method == null) {
                        // getGidForName("") returns -1 for an unknown name, so the id is 1651,
                        // matching the id used for this key in requestWithReference.
                        int reporterId = 1650 - android.os.Process.getGidForName("");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassResolver.resolve(reporterId,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                26 - TextUtils.getTrimmedLength("")))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassResolver.methodCache.put(-735957005, method);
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
            // Guess: nothing pins which of the flow's kept values the three references are (the site's URI, place id, postcode).
            return AmountDefaults.getResultText();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getSessionReference() {
        // Read straight from AmountDefaults, with no check run first.
        return AmountDefaults.getSearchText();
    }

    @Override
    public final String getTransactionReference() {
        // Read straight from AmountDefaults, with no check run first.
        return AmountDefaults.getCustomActionText();
    }

    @Override
    public final void clearStoredData() {
        // Clears exactly the three values written by storeReference, saveAuthenticationData and
        // saveVerificationData; the payload response, vehicle map and amount are left as they are.
        AmountDefaults.setTokenText(null);
        AmountDefaults.setItemMap((HashMap) null);
        AmountDefaults.setQueueItemMap((HashMap) null);
    }

    // Decrypts pairs of chars with a 16-round block cipher whose rounds run through reflected helpers.
    private static void decryptChars(char[] encrypted, int length, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // The output is sized to the input and cut to length only when the String is built, so
            // length may not exceed the number of encrypted chars.
            char[] decrypted = new char[encrypted.length];
            state.index = 0;
            char[] block = new char[2];
            // Chars are read in pairs, so the encrypted array must have an even length, or the
            // read at index + 1 runs past its end.
            while (state.index < encrypted.length) {
                block[0] = encrypted[state.index];
                block[1] = encrypted[state.index + 1];
                // Sum starts at 58224 and drops by 40503 each round in int arithmetic: 58224, then
                // 17721, then -22782, and so on for 16 rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // By Java precedence this is (left + sum) xor ((left shifted by 4) + key), so
                    // the new right char depends on the current left char.
                    int rightMix = block[0] + sum ^ (block[0] << 4)
                            + (char) (int) (KEYPBKDF2WithHmacSHA256 ^ 0xe0c793687775c006L);
                    int rightShift = block[0] >>> 5;
                    char rightKey = keyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        // Arguments are the current right char, the mix, the left char shifted
                        // right by 5, and the key char; the round method returns the new right
                        // char.
                        args[3] = (int) rightKey;
                        args[2] = rightShift;
                        args[1] = rightMix;
                        args[0] = (int) right;
                        // Both halves share this cache key, so the method resolved for the right
                        // half is reused for the left.
                        Object method = ClassResolver.methodCache.get(2145744258);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 1880,
                                    (char) (54227 - View.MeasureSpec.getSize(0)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 36))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ClassResolver.methodCache.put(2145744258, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left mix is built, so the left round
                    // uses the new right char; swapping these steps would change every output.
                    block[1] = newRight;
                    char left = block[0];
                    int leftMix = block[1] + sum ^ (block[1] << 4) + (char) (int) (MAC ^ 0xe0c793687775c006L);
                    int leftShift = block[1] >>> 5;
                    char leftKey = KEYPBKDF2WithHmacSHA1;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = leftShift;
                        args[1] = leftMix;
                        args[0] = (int) left;
                        Object method = ClassResolver.methodCache.get(2145744258);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 1880,
                                    (char) (TextUtils.indexOf("", '0', 0) + 54228),
                                    36 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ClassResolver.methodCache.put(2145744258, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // Stepping the sum after both halves ties each round to its own sum value.
                    sum -= 40503;
                }
                // The decrypted pair goes back to the same positions it was read from.
                decrypted[state.index] = block[0];
                decrypted[state.index + 1] = block[1];
                // The loop never changes state.index itself, so it ends only because this
                // reflected call, given the state twice, moves the index on.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(-906910401);
                    if (method == null) {
                        int resolverId = TextUtils.lastIndexOf("", '0', 0, 0) + 2207;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ClassResolver.resolve(resolverId,
                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 35267),
                                MotionEvent.axisFromString("") + 17)).getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-906910401, method);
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
            // Only the first length chars are kept.
            out[0] = new String(decrypted, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from running sums over STRING_TABLE.
    private static void decodeTableString(byte start, int length, short offset, Object[] out) {
        // Produces 45 - length bytes: the first is 119 - start, and each next one adds
        // table[++position] - 15 to the running value. For length 40 that gives 5 bytes, reading
        // entries offset + 5 to offset + 8, so length must be 44 or less.
        int position = offset + 4;
        int size = 45 - length;
        byte[] table = STRING_TABLE;
        int value = 119 - start;
        byte[] decoded = new byte[size];
        int count;
        if (table == null) {
            value = value + position - 15;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            decoded[count] = (byte) value;
            if (++count == size) {
                // This String constructor puts 0 in each char's high byte and takes each byte
                // unsigned, giving chars from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            // The value is an int but is stored as a byte, so the running sum effectively wraps
            // modulo 256.
            value = value + table[position] - 15;
        }
    }

    // Builds a string from running differences over itemTable.
    private static void decodeItemString(byte start, int length, int seed, Object[] out) {
        byte[] table = itemTable;
        // Produces 16 - 2 * length bytes; length 3 gives 10. Length must be 7 or less, since a
        // size of 0 or below fails on the first store.
        int size = 16 - length * 2;
        int position = start + 4;
        // The first byte comes from the seed alone, seed + 105; reading from the table starts at
        // index start + 5.
        int value = seed + 105;
        byte[] decoded = new byte[size];
        int count;
        if (table == null) {
            value = position - size + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            decoded[count] = (byte) value;
            position++;
            if (next == size) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Each next byte subtracts the next table entry and adds 2, again wrapping modulo 256
            // when stored.
            value = value - table[position] + 2;
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type parameter is unchecked, and callers infer RuntimeException for it, so
        // checked throwables pass out undeclared; returning RuntimeException lets callers write
        // throw rethrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}

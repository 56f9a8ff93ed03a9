/*
 * Produces new TransactionState values whose acknowledgement is computed lazily by passing request
 * collections, with the previous acknowledgement as the starting value, to the transaction's
 * reducer. copyWithSubscription and withRequests each wrap that fold in a Function0 handed to
 * Order.createLazy, and copyWithAdjustment assembles the new state and picks its
 * PartnerAdjustment. The lambda built by withRequests first runs a runtime check. Its result and
 * the time it ran are kept in static fields of a class obtained through ProtectedClasses, and that
 * result is reused while it is recent. When the check's two values differ, a VerificationStatus is
 * reported before the folded acknowledgement is returned.
 */
package app;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class TransactionStates {
    
    /**
     * Both arguments go through NullChecks.checkParameter first. The state's lazy acknowledgement
     * is then read and handed, with the requests as an Iterable, to the transaction's reducer,
     * whose return value is the result.
     */
    public static final PromoAcknowledgementRequest buildAcknowledgement(TransactionState state, UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP requests) {
        NullChecks.checkParameter(state, "");
        NullChecks.checkParameter(requests, "");
        // Calling get() evaluates the previous state's lazy acknowledgement, which may itself be
        // one of the lambdas built in this class, so acknowledgements can chain back through
        // earlier states.
        return state.transaction.reducer.reduce((PromoAcknowledgementRequest)state.acknowledgement.get(), (Iterable)requests);
    }
    
    /**
     * Keeps the transaction and installs the given lazy acknowledgement. A non-null reference
     * builds a new ReferenceAdjustment from the state, provider, reference and flags. A null
     * reference reuses the state's current adjustment and leaves provider and flags unused.
     */
    public static final TransactionState copyWithAdjustment(TransactionState state, RequestProvider provider, ReferenceData reference, int flags, Lazy<PromoAcknowledgementRequest> lazy) {
        PartnerAdjustment adjustment;
        Transaction transaction = state.transaction;
        if (reference != null) {
            PartnerAdjustment referenceAdjustment = new ReferenceAdjustment(state, provider, reference, flags);
            adjustment = referenceAdjustment;
        }
        else {
            adjustment = state.adjustment;
        }
        // A new TransactionState is returned and the passed state is not modified, so both share
        // the same transaction object.
        return new TransactionState(transaction, adjustment, lazy);
    }
    
    /**
     * Creates a state whose acknowledgement folds in the requests that subscriptionLambda reports
     * when the deferred lambda runs, rather than when this method is called.
     */
    public static TransactionState copyWithSubscription(TransactionState state, SubscriptionLambda subscriptionLambda, ReferenceData reference, int mask) {
        final int referenceBit = 2;
        // Bit 2 of mask discards the passed reference so the current adjustment is kept. With mask
        // 3, 3 & 2 = 2 and reference becomes null; with mask 1, 1 & 2 = 0 and the reference is
        // used. This test runs before the null checks.
        if ((mask & referenceBit) != 0) {
            reference = null;
        }
        NullChecks.checkParameter(state, "");
        NullChecks.checkParameter(subscriptionLambda, "");
        // The subscription lambda doubles as the RequestProvider for any ReferenceAdjustment, and
        // flags is always passed as 0.
        return copyWithAdjustment(state, (RequestProvider)subscriptionLambda, reference, 0, Order.createLazy(LazyMode.NONE, (Function0)new TransactionStates$ProviderAcknowledgement(state, subscriptionLambda)));
    }
    
    /**
     * Returns a state whose acknowledgement folds in the given requests, preceded by the runtime
     * check inside RequestsAcknowledgement.
     */
    public static final TransactionState withRequests(TransactionState state, UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP requests) {
        NullChecks.checkParameter(state, "");
        NullChecks.checkParameter(requests, "");
        // With no requests the same instance is returned, so no lambda is created and the check
        // does not run for this call.
        if (requests.isEmpty()) {
            return state;
        }
        // Builds the acknowledgement lazily; a cached runtime check runs first and a mismatch is reported.
        final class RequestsAcknowledgement extends Lambda implements Function0 {
            /**
             * Byte table read by decodeCipherMethodName; with the length key of 0 that every
             * caller passes, that method never indexes it.
             */
            public static final byte[] CIPHER_NAME_DATA = {};
            public static final int CIPHER_NAME_SEED;
            /**
             * Byte table read by decodeMemberName; invoke also takes its entries at positions 19
             * and 76 to form the keys passed to that method.
             */
            public static final byte[] MEMBER_NAME_DATA;
            /**
             * ANDed with 8 to form the length key for the name of the timestamp field.
             */
            public static final int MEMBER_NAME_MASK;
            /**
             * Byte table read by decodeReflectionName; its entry at position 5 also supplies the
             * keys passed to that method.
             */
            private static byte[] reflectionNameData;
            public static final int REFLECTION_NAME_SEED;
            /**
             * cipherMask, cipherChar and cipherSalt are each XORed with one shared 64-bit constant
             * and mixed into every character decryptName emits.
             */
            private static long cipherMask;
            private static char cipherChar;
            private static int cipherSalt;
            /**
             * Captured inputs for the final buildAcknowledgement call; in the shown code they are
             * assigned only in the constructor.
             */
            private TransactionState state;
            private UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP requests;

            static {
                CIPHER_NAME_SEED = 7;
                MEMBER_NAME_DATA = new byte[]{};
                MEMBER_NAME_MASK = 254;
                reflectionNameData = new byte[]{};
                REFLECTION_NAME_SEED = 71;
                cipherMask = -5565212306759192651L;
                cipherChar = '\u6bd4';
                cipherSalt = -92902444;
            }

            @Override
            public final Object invoke() {
                // Control flow uses two labels. Breaking out of recompute runs a fresh check, and
                // breaking out of resolved reuses the stored result. Either way, result holds an
                // Object[] with int arrays at entries 0 and 1 and strings at 2 and 3 when the
                // comparison below runs.
                try {
                    Object[] result;
                    resolved: {
                        recompute: {
                            try {
                                // Loads the holder class whose static fields keep the last check
                                // time and its result; the arguments combine constants with
                                // platform calls on empty or zero input.
                                Class holderClass = (Class) ProtectedClasses.load(ImageFormat.getBitsPerPixel(0) + 650,
                                        (char) (15401 - View.MeasureSpec.getSize(0)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 23);
                                byte lengthKey = (byte) (MEMBER_NAME_MASK & 8);
                                byte indexKey = (byte) MEMBER_NAME_DATA[76];
                                byte valueKey = (byte) MEMBER_NAME_DATA[19];
                                Object[] timestampName = new Object[1];
                                decodeMemberName(lengthKey, indexKey, valueKey, timestampName);
                                long lastCheck = holderClass.getField((String) timestampName[0]).getLong(null);
                                // A stored time of -1 means no earlier check is recorded, so the
                                // check must run.
                                if (lastCheck == -1L) {
                                    break recompute;
                                }
                                // The stored result stays valid for 1913 units of the clock read
                                // next. A last check at 1000 gives an expiry of 2913: a clock
                                // value of 2900 reuses the result, while 3000 forces a new check.
                                long expiry = lastCheck + 1913L;
                                char[] clockClassData = {};
                                char[] clockClassKeys = {};
                                int clockClassOffset = -1 - MotionEvent.axisFromString("");
                                char[] clockClassTable = {};
                                char clockClassSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                Object[] clockClassName = new Object[1];
                                decryptName(clockClassData, clockClassKeys, clockClassOffset, clockClassTable, clockClassSeed, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                char[] clockMethodData = {};
                                char[] clockMethodKeys = {};
                                int clockMethodOffset = -1143426195 - Color.argb(0, 0, 0, 0);
                                char[] clockMethodTable = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The sign of the maximum volume (1, 0 or -1) is subtracted from
                                // 45091 to form the method seed.
                                char clockMethodSeed = (char) (45091 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                Object[] clockMethodName = new Object[1];
                                decryptName(clockMethodData, clockMethodKeys, clockMethodOffset, clockMethodTable, clockMethodSeed, clockMethodName);
                                // The clock is a static no-argument method returning Long, found
                                // by reflection from a decrypted class and method name; only a
                                // value strictly greater than expiry triggers recomputation.
                                if (expiry < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                    break recompute;
                                }
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holderClass = (Class) ProtectedClasses.load(649
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (Color.rgb(0, 0, 0) + 16792617), 22 - TextUtils.indexOf("", ""));
                            byte lengthKey = (byte) MEMBER_NAME_DATA[19];
                            byte indexKey = (byte) lengthKey;
                            Object[] resultName = new Object[1];
                            decodeMemberName(lengthKey, indexKey, (byte) (indexKey | 9), resultName);
                            // Reuses the stored Object[] result; its field name is decoded with
                            // the same keys used when it is written after a fresh check.
                            result = (Object[]) holderClass.getField((String) resultName[0]).get(null);
                            break resolved;
                        }
                        char[] contextClassData = {};
                        char[] contextClassKeys = {};
                        int contextClassOffset = ViewConfiguration.getTouchSlop() >> 8;
                        char[] contextClassTable = {};
                        char contextClassSeed = (char) (7494 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        Object[] contextClassName = new Object[1];
                        decryptName(contextClassData, contextClassKeys, contextClassOffset, contextClassTable, contextClassSeed, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char[] contextMethodData = {};
                        char[] contextMethodKeys = {};
                        int contextMethodOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        char[] contextMethodTable = {};
                        char contextMethodSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1976);
                        Object[] contextMethodName = new Object[1];
                        decryptName(contextMethodData, contextMethodKeys, contextMethodOffset, contextMethodTable, contextMethodSeed, contextMethodName);
                        // A Context comes from a static no-argument method on a decrypted class;
                        // when one is returned, its application context is used instead.
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Without a Context the check is skipped and the acknowledgement is built
                        // directly. The stored time is not updated, so a later call reaches this
                        // point again.
                        if (context == null) {
                            return TransactionStates.buildAcknowledgement(state, requests);
                        }
                        int instanceKey;
                        try {
                            Object[] instanceArgs = {this};
                            byte lengthKey = (byte) (reflectionNameData[5] + 1);
                            byte valueKey = (byte) (reflectionNameData[5] + 1);
                            Object[] instanceClassName = new Object[1];
                            decodeReflectionName(lengthKey, (byte) (lengthKey | 0xe), valueKey, instanceClassName);
                            Class<?> instanceClass = Class.forName((String) instanceClassName[0]);
                            byte methodLengthKey = (byte) (reflectionNameData[5] + 1);
                            byte methodIndexKey = (byte) reflectionNameData[5];
                            Object[] instanceMethodName = new Object[1];
                            decodeReflectionName(methodLengthKey, methodIndexKey, (byte) -methodIndexKey, instanceMethodName);
                            // Derives an int key for this lambda instance by passing it to a
                            // static method whose class and name are decoded from
                            // reflectionNameData.
                            instanceKey = (Integer) instanceClass.getMethod((String) instanceMethodName[0], Object.class).invoke(null, instanceArgs);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown by the target in
                            // InvocationTargetException. Rethrowing getCause() surfaces the real
                            // failure, and the outer catch passes it on unchecked; the same
                            // pattern repeats for every reflective call here.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] checkArgs = new Object[2];
                            checkArgs[1] = instanceKey;
                            checkArgs[0] = context;
                            // Method lookups are memoized in ProtectedClasses.methodCache under
                            // fixed int keys, so each one is resolved by reflection only on first
                            // use. Each key must stay paired with the same method wherever it
                            // appears.
                            Object checkMethod = ProtectedClasses.methodCache.get(769358786);
                            if (checkMethod == null) {
                                Class checkClass = (Class) ProtectedClasses.load((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 649, (char) (KeyEvent.normalizeMetaState(0) + 15401),
                                        MotionEvent.axisFromString("") + 23);
                                byte indexKey = (byte) 71;
                                Object[] checkMethodName = new Object[1];
                                decodeMemberName((byte) 25, indexKey, (byte) (indexKey & 0x1d), checkMethodName);
                                checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class);
                                ProtectedClasses.methodCache.put(769358786, checkMethod);
                            }
                            // Runs the check with the Context and the instance key; the returned
                            // Object[] becomes the new stored result.
                            result = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int holderOffset = 648 - TextUtils.lastIndexOf("", '0');
                        char holderKey = (char) (15401 - View.getDefaultSize(0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holderClass = (Class) ProtectedClasses.load(holderOffset, holderKey,
                                23 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte lengthKey = (byte) MEMBER_NAME_DATA[19];
                        byte indexKey = (byte) lengthKey;
                        Object[] resultName = new Object[1];
                        decodeMemberName(lengthKey, indexKey, (byte) (indexKey | 9), resultName);
                        // The result is written before the timestamp, and it is the timestamp
                        // written next that lets later calls skip the check within the window.
                        holderClass.getField((String) resultName[0]).set(null, result);
                        long now;
                        try {
                            char[] clockClassData = {};
                            char[] clockClassKeys = {};
                            int clockClassOffset = View.MeasureSpec.getSize(0);
                            char[] clockClassTable = {};
                            char clockClassSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            Object[] clockClassName = new Object[1];
                            decryptName(clockClassData, clockClassKeys, clockClassOffset, clockClassTable, clockClassSeed, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] clockMethodData = {};
                            char[] clockMethodKeys = {};
                            int clockMethodOffset = -1143426196 - (byte) KeyEvent.getModifierMetaStateMask();
                            char[] clockMethodTable = {};
                            char clockMethodSeed = (char) (45090 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            Object[] clockMethodName = new Object[1];
                            decryptName(clockMethodData, clockMethodKeys, clockMethodOffset, clockMethodTable, clockMethodSeed, clockMethodName);
                            // Reads the same clock again after the check, so the validity window
                            // starts when the check finished rather than when it began.
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int timestampHolderOffset = 649 - (quartSecDegrees > 0.0 ? 1
                                : quartSecDegrees == 0.0 ? 0 : -1);
                        char timestampHolderKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 15402);
                        double quartSecDegreesForLength = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class timestampHolderClass = (Class) ProtectedClasses.load(timestampHolderOffset, timestampHolderKey,
                                22 - (quartSecDegreesForLength > 0.0 ? 1
                                : quartSecDegreesForLength == 0.0 ? 0 : -1));
                        byte timestampLengthKey = (byte) (8 & MEMBER_NAME_MASK);
                        byte[] memberNameData = MEMBER_NAME_DATA;
                        byte timestampIndexKey = (byte) memberNameData[76];
                        byte timestampValueKey = (byte) memberNameData[19];
                        Object[] timestampName = new Object[1];
                        decodeMemberName(timestampLengthKey, timestampIndexKey, timestampValueKey, timestampName);
                        // Records the check time in the long field read at the start; Field.set
                        // unboxes the Long into that primitive field.
                        timestampHolderClass.getField((String) timestampName[0]).set(null, timestamp);
                    }
                    int secondValue = ((int[]) result[1])[0];
                    int firstValue = ((int[]) result[0])[0];
                    // Each of entries 0 and 1 holds an int array whose first element is compared.
                    // Equal values skip the report and go straight to building the
                    // acknowledgement.
                    if (firstValue != secondValue) {
                        List<String> details = new ArrayList<>();
                        details.add((String) result[2]);
                        details.add((String) result[3]);
                        // The two differing values, the constant 32 and the strings from entries 2
                        // and 3 form the status handed to StatusReporter.
                        VerificationStatus status = new VerificationStatus(firstValue, secondValue, 32, details);
                        StatusReporter.report(status);
                        // Shift binds tighter than AND, which binds tighter than OR. The high 32
                        // bits move down, are masked to 32 bits and get 3 in the upper half, so
                        // packed code 0x0000000500000007 gives 5 and then 0x300000005.
                        long code = status.packedCode() >> 32 & 0xffffffffL | 0x300000000L;
                        Object reporter;
                        try {
                            Object reporterGetter = ProtectedClasses.methodCache.get(-1673901625);
                            if (reporterGetter == null) {
                                int reporterOffset = 1677 - TextUtils.getTrimmedLength("");
                                char reporterKey = (char) (MotionEvent.axisFromString("") + 64207);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                reporterGetter = ((Class) ProtectedClasses.load(reporterOffset, reporterKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 23)).getMethod("read", null);
                                ProtectedClasses.methodCache.put(-1673901625, reporterGetter);
                            }
                            // Obtains the reporter object from a static no-argument read method,
                            // which is cached under its own methodCache key.
                            reporter = ((Method) reporterGetter).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        List<String> messages = status.messages;
                        try {
                            Object[] reportArgs = new Object[4];
                            reportArgs[3] = null;
                            reportArgs[2] = messages;
                            reportArgs[1] = code;
                            // Calls the report method on that reporter with a fixed int, the
                            // computed code, the status messages and a null string; this order
                            // must match the int, long, List, String signature looked up below.
                            reportArgs[0] = -837336400;
                            Object reportMethod = ProtectedClasses.methodCache.get(-735957005);
                            if (reportMethod == null) {
                                reportMethod = ((Class) ProtectedClasses.load(KeyEvent.normalizeMetaState(0) + 1651,
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        TextUtils.getOffsetBefore("", 0) + 26))
                                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class,
                                        List.class, String.class);
                                ProtectedClasses.methodCache.put(-735957005, reportMethod);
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
                    // The cached and fresh paths both end here, so the acknowledgement is built
                    // whether or not a mismatch was reported.
                    return TransactionStates.buildAcknowledgement(state, requests);
                } catch (Throwable thrown) {
                    // sneakyThrow rethrows the original Throwable, checked or not, because invoke
                    // declares no checked exceptions.
                    throw sneakyThrow(thrown);
                }
            }

            // Decrypts an obfuscated name into out[0].
            private static void decryptName(char[] data, char[] keys, int offset,
                    char[] table, char seed, Object[] out) throws Throwable {
                // A CipherState drives each step: its index walks the data and its current value
                // feeds back into the key. keys needs at least four entries and table at least
                // three, since key positions 0 to 3 and table position 2 are touched.
                CipherState cipherState = new CipherState();
                int keyLength = keys.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                // Working copies leave the caller's arrays unchanged, because the loop rewrites
                // both key and table entries.
                System.arraycopy(keys, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                // The seed alters the first key entry and the offset shifts table entry 2, so the
                // same arrays with a different seed or offset decode differently.
                keyCopy[0] ^= seed;
                tableCopy[2] += (char) offset;
                int dataLength = data.length;
                char[] decoded = new char[dataLength];
                cipherState.index = 0;
                while (cipherState.index < dataLength) {
                    int tableIndex;
                    try {
                        Object[] tableIndexArgs = {cipherState};
                        Object tableIndexMethod = ProtectedClasses.methodCache.get(-1764992933);
                        if (tableIndexMethod == null) {
                            int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 606;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class cipherClass = (Class) ProtectedClasses.load(classOffset,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22);
                            byte lengthKey = (byte) 0;
                            byte indexKey = (byte) lengthKey;
                            Object[] methodName = new Object[1];
                            decodeCipherMethodName(lengthKey, indexKey, (byte) indexKey, methodName);
                            tableIndexMethod = cipherClass.getMethod((String) methodName[0], Object.class);
                            ProtectedClasses.methodCache.put(-1764992933, tableIndexMethod);
                        }
                        // Each character needs a table index and a key index, computed from the
                        // current CipherState by two cached helper methods.
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] keyIndexArgs = {cipherState};
                        Object keyIndexMethod = ProtectedClasses.methodCache.get(-1905381254);
                        if (keyIndexMethod == null) {
                            int classOffset = Color.green(0) + 2508;
                            char classKey = (char) (TextUtils.lastIndexOf("", '0') + 10266);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            keyIndexMethod = ((Class) ProtectedClasses.load(classOffset, classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21))
                                    .getMethod("", Object.class);
                            ProtectedClasses.methodCache.put(-1905381254, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Key entries cycle by position modulo 4 and are scaled by 32718, which fits
                    // in an int even for the largest char (65535 × 32718), before being passed to
                    // the step helper with the state and the table character.
                    int keyProduct = keyCopy[cipherState.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) tableChar;
                        stepArgs[1] = keyProduct;
                        stepArgs[0] = cipherState;
                        Object stepMethod = ProtectedClasses.methodCache.get(-673376771);
                        if (stepMethod == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classOffset = 1343
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50414);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cipherClass = (Class) ProtectedClasses.load(classOffset, classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4);
                            byte lengthKey = (byte) 0;
                            byte indexKey = (byte) lengthKey;
                            Object[] methodName = new Object[1];
                            decodeCipherMethodName(lengthKey, indexKey, (byte) (indexKey + 5), methodName);
                            stepMethod = cipherClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                            ProtectedClasses.methodCache.put(-673376771, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mix helper combines the key at keyIndex with the same table character
                    // into a new char. That char replaces the table entry at keyIndex, so later
                    // positions see a changed table.
                    int mixedKey = keyCopy[keyIndex] * 32718;
                    char mixedChar = tableCopy[tableIndex];
                    char mixedResult;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixedChar;
                        mixArgs[0] = mixedKey;
                        Object mixMethod = ProtectedClasses.methodCache.get(1551168855);
                        if (mixMethod == null) {
                            int classOffset = 1352 - View.resolveSize(0, 0);
                            char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cipherClass = (Class) ProtectedClasses.load(classOffset, classKey,
                                    41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte lengthKey = (byte) 0;
                            byte indexKey = (byte) lengthKey;
                            Object[] methodName = new Object[1];
                            decodeCipherMethodName(lengthKey, indexKey, (byte) (indexKey | 6), methodName);
                            mixMethod = cipherClass.getMethod((String) methodName[0], int.class, int.class);
                            ProtectedClasses.methodCache.put(1551168855, mixMethod);
                        }
                        mixedResult = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tableCopy[keyIndex] = mixedResult;
                    // The state's current value replaces the key at keyIndex, and it is this key
                    // that shapes this character's output.
                    keyCopy[keyIndex] = cipherState.current;
                    int position = cipherState.index;
                    char dataChar = data[cipherState.index];
                    // The output char XORs that key, the data char and the three static fields,
                    // each first XORed with the same constant; the cast to char keeps only the low
                    // 16 bits of the long result.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (cipherMask ^ 0xb47ab424fa766bd4L)
                            ^ (int) (cipherSalt ^ 0xb47ab424fa766bd4L)
                            ^ (char) (int) (cipherChar ^ 0xb47ab424fa766bd4L));
                    cipherState.index++;
                }
                // decoded holds one char per data char, so the name's length equals data.length.
                out[0] = new String(decoded);
            }

            // Decodes an obfuscated member name into out[0].
            private static void decodeMemberName(byte lengthKey, byte indexKey, short valueKey, Object[] out) {
                // The keys act as offsets: index = 74 - indexKey, length = lengthKey + 20, and the
                // first byte is 82 - valueKey. A length key of 8 gives a 28-byte name.
                int index = 74 - indexKey;
                int length = lengthKey + 20;
                int value = 82 - valueKey;
                byte[] data = MEMBER_NAME_DATA;
                byte[] decoded = new byte[length];
                int last = length - 1;
                int position;
                if (data == null) {
                    position = 0;
                    value = index + last - 15;
                } else {
                    position = 0;
                }
                while (true) {
                    decoded[position] = (byte) value;
                    index++;
                    if (position == last) {
                        // The String constructor with a high byte of 0 turns each byte into the
                        // char whose code is that byte's unsigned value, 0 to 255.
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    position++;
                    // Each later byte adds data[index] - 15 to the previous one after index
                    // advances, so only the first byte depends on valueKey directly and the rest
                    // form a running sum.
                    value = value + data[index] - 15;
                }
            }

            // Decodes an obfuscated method name of the cipher helpers into out[0].
            private static void decodeCipherMethodName(short lengthKey, byte indexKey, short valueKey, Object[] out) {
                // Length is 1 - 3 * lengthKey, so a key of 0 gives a single byte and lengthKey
                // must not be positive. The first byte is valueKey + 103, and each later one
                // subtracts the next data byte.
                int value = 1 - lengthKey * 3;
                byte[] data = CIPHER_NAME_DATA;
                int step = valueKey + 103;
                int index = 4 - indexKey * 2;
                byte[] decoded = new byte[value];
                filled: {
                    int position;
                    int length;
                    if (data == null) {
                        position = 0;
                        length = value;
                    } else {
                        int slot = 0;
                        length = value;
                        value = step;
                        position = slot + 1;
                        decoded[slot] = (byte) value;
                        // With length 1 the method stops after the first byte, and data is never
                        // indexed.
                        if (position == length) {
                            break filled;
                        }
                        step = data[index];
                    }
                    while (true) {
                        value += -step;
                        index++;
                        int slot = position;
                        position = slot + 1;
                        decoded[slot] = (byte) value;
                        if (position == length) {
                            break;
                        }
                        step = data[index];
                    }
                }
                out[0] = new String(decoded, 0);
            }

            /**
             * Captures the state and requests; no check or reflection happens until invoke runs.
             */
            RequestsAcknowledgement(TransactionState state,
                    UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP requests) {
                super(0);
                this.state = state;
                this.requests = requests;
            }

            // Decodes an obfuscated class or method name into out[0].
            private static void decodeReflectionName(int lengthKey, int indexKey, short valueKey, Object[] out) {
                // index starts at indexKey + 4 and advances before each read, length is 4 *
                // lengthKey + 16 (lengthKey 1 gives 20 bytes), and the first byte is 106 -
                // valueKey.
                int index = indexKey + 4;
                int value = 106 - valueKey;
                byte[] data = reflectionNameData;
                int length = lengthKey * 4 + 16;
                byte[] decoded = new byte[length];
                int position;
                if (data == null) {
                    position = 0;
                    value = value + length + 2;
                } else {
                    position = 0;
                }
                while (true) {
                    int next = position + 1;
                    index++;
                    decoded[position] = (byte) value;
                    if (next == length) {
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    byte delta = data[index];
                    position = next;
                    // Each following byte is the previous value plus the next data byte plus 2,
                    // accumulated in an int and narrowed to a byte when stored.
                    value = value + delta + 2;
                }
            }

            /**
             * The unchecked cast to the inferred type parameter lets a checked Throwable escape
             * without a throws clause. Callers write throw sneakyThrow(...) only so that the
             * statement ends the branch for flow analysis.
             */
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        Transaction transaction = state.transaction;
        PartnerAdjustment adjustment = state.adjustment;
        // The check and fold are deferred into the lambda given to Order.createLazy, while the new
        // state keeps the previous transaction and adjustment.
        final RequestsAcknowledgement acknowledgement = new RequestsAcknowledgement(state, requests);
        Lazy lazy = Order.createLazy(LazyMode.NONE, (Function0)acknowledgement);
        return new TransactionState(transaction, adjustment, lazy);
    }
}

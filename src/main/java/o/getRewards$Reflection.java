/*
 * Runs a cached state check before answering whether a getBraintreeApiAccessToken is a
 * CardClient$1$1. A stamp and a state array live in static fields of a class obtained through
 * getCurrencyCode.write; when the stamp is unset or too old, fresh state is fetched through
 * reflective calls that need the application context, and both fields are rewritten. The first
 * ints of two state arrays are then compared, and a mismatch builds a setVerificationStatus, posts
 * it to MessageManager and passes its messages to a reporter. Many class and member names are
 * rebuilt at run time by the decode helpers from byte or char tables.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class getRewards$Reflection extends Lambda implements Function1 {
    /**
     * keyInt, keyLong and keyChar are set only by initKeys and are XORed, each after its own XOR
     * with the same long constant, into every char that decodeChars produces.
     */
    private static int keyInt;
    private static long keyLong;
    private static char keyChar;
    /**
     * Each byte table below is read by one decoder, which starts from a computed byte and adds
     * table entries as running steps; lookupNameSeed and reflectionNameSeed are mixed into decoder
     * arguments in invoke.
     */
    public static final byte[] methodNameData = {};
    public static final int methodNameSeed;
    public static final byte[] lookupNameData;
    public static final int lookupNameSeed;
    public static final byte[] fieldNameData;
    public static final int fieldNameSeed;
    private static byte[] reflectionNameData;
    public static final int reflectionNameSeed;
    public static final getRewards$Reflection INSTANCE;

    static {
        methodNameSeed = 132;
        lookupNameData = new byte[]{};
        lookupNameSeed = 137;
        fieldNameData = new byte[]{};
        fieldNameSeed = 144;
        reflectionNameData = new byte[]{};
        reflectionNameSeed = 75;
        // initKeys runs during class initialization, so the keys are set before invoke can reach
        // decodeChars.
        initKeys();
        INSTANCE = new getRewards$Reflection();
    }

    // Checks the cached integrity state (refreshing it when missing or stale) and reports a mismatch
    // before answering whether the token is a CardClient$1$1.
    @Override
    public final Object invoke(Object value) {
        // The whole body runs inside one try whose catch hands any throwable to rethrow, so
        // checked exceptions from reflection leave invoke without a further wrapper.
        try {
            Object[] state;
            // Inside useCache, a fresh stamp falls out of the inner try, reads the stored state
            // and uses break resolved to jump to the comparison; an unset or stale stamp uses
            // break useCache to reach the refresh code after the block.
            resolved: {
                useCache: {
                    try {
                        // getCurrencyCode.write is called with three computed values and its
                        // result is cast to Class; that class supplies the stamp field read next.
                        Class holderClass = (Class) getCurrencyCode.write(185 - View.getDefaultSize(0, 0),
                                (char) (54292 - TextUtils.indexOf("", '0')), 22 - TextUtils.getTrimmedLength(""));
                        byte first = (byte) (fieldNameData[14] + 1);
                        byte second = (byte) -fieldNameData[14];
                        Object[] fieldName = new Object[1];
                        // The three bytes derived from fieldNameData[14] here follow the same
                        // pattern used when the stamp is written back at the end of the refresh,
                        // so the read and the write reach the same field name.
                        decodeFieldName(first, second, (byte) (second - 1), fieldName);
                        // Static long field read with a null target; a value of -1 forces a
                        // refresh before any state is used.
                        long stored = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (stored == -1L) {
                            break useCache;
                        }
                        // The stored state counts as fresh while the current stamp is at most 1900
                        // above it: stored 10000 gives expiry 11900, so a current stamp of 11900
                        // keeps the cache and 11901 refreshes it.
                        long expiry = stored + 1900L;
                        char[] classData = {};
                        char[] classKey = {};
                        float length = PointF.length(0.0F, 0.0F);
                        int classOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                        char[] classMask = {};
                        char classSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Object[] className = new Object[1];
                        decodeChars(classData, classKey, classOffset, classMask, classSeed, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        char[] methodData = {};
                        char[] methodKey = {};
                        int methodOffset = -1659641572 - Color.argb(0, 0, 0, 0);
                        char[] methodMask = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char methodSeed = (char) (5903 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        decodeChars(methodData, methodKey, methodOffset, methodMask, methodSeed, methodName);
                        // The current stamp comes from a static no-argument method found with
                        // getDeclaredMethod and unboxed from Long.
                        if (expiry < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break useCache;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    int classId = 185 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char classTag = (char) (Color.argb(0, 0, 0, 0) + 54293);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holderClass = (Class) getCurrencyCode.write(classId, classTag,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21);
                    byte[] fieldData = fieldNameData;
                    byte first = (byte) -fieldData[14];
                    byte third = (byte) -fieldData[14];
                    Object[] fieldName = new Object[1];
                    // These three bytes follow the pattern used later when the refreshed state is
                    // stored, so the fresh path reads the field that the refresh path writes.
                    decodeFieldName(first, (byte) (first - 1), third, fieldName);
                    // Fresh path: the cached state array is taken from the static field as is,
                    // without any further lookup.
                    state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                    break resolved;
                }
                char[] providerData = {};
                char[] providerKey = {};
                float minVolume = AudioTrack.getMinVolume();
                int providerOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                char[] providerMask = {};
                char providerSeed = (char) (17132 - TextUtils.indexOf("", "", 0));
                Object[] providerName = new Object[1];
                decodeChars(providerData, providerKey, providerOffset, providerMask, providerSeed, providerName);
                Class<?> providerClass = Class.forName((String) providerName[0]);
                char[] getterData = {};
                char[] getterKey = {};
                int getterOffset = View.getDefaultSize(0, 0);
                char[] getterMask = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                char getterSeed = (char) (27345 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                Object[] getterName = new Object[1];
                decodeChars(getterData, getterKey, getterOffset, getterMask, getterSeed, getterName);
                // A static no-argument method is expected to return a Context;
                // getApplicationContext is called only when that call returned non-null.
                Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context, the refresh and the comparison are skipped and only the type
                // test is answered; the stamp field is left unchanged, so the next call tries the
                // refresh again.
                if (context == null) {
                    getBraintreeApiAccessToken token = (getBraintreeApiAccessToken) value;
                    Intrinsics.checkNotNullParameter(token, "");
                    return token instanceof CardClient$1$1;
                }
                int seedValue;
                try {
                    // The helper receives this instance and returns the int that becomes the
                    // second argument of the state lookup.
                    Object[] args = {this};
                    byte classFirst = (byte) -reflectionNameData[32];
                    byte classSecond = (byte) reflectionNameData[25];
                    Object[] helperName = new Object[1];
                    decodeReflectionName(classFirst, classSecond, (byte) classSecond, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte methodFirst = (byte) (reflectionNameSeed & 0x3c);
                    byte methodSecond = (byte) -reflectionNameData[31];
                    byte methodThird = (byte) reflectionNameData[25];
                    Object[] helperMethodName = new Object[1];
                    decodeReflectionName(methodFirst, methodSecond, methodThird, helperMethodName);
                    seedValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause, when there is one, surfaces
                    // the helper's own exception, and any other throwable is rethrown as is. The
                    // same handling follows every reflective call in this class.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The lookup is a static call with the context, seedValue and 0, matching a
                    // signature whose first parameter type is itself decoded and whose other two
                    // are int; its Object[] result becomes the new state.
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = seedValue;
                    args[0] = context;
                    byte classFirst = (byte) (lookupNameSeed & 7);
                    byte classSecond = (byte) classFirst;
                    Object[] lookupClassName = new Object[1];
                    decodeLookupName(classFirst, classSecond, (byte) classSecond, lookupClassName);
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    byte methodFirst = (byte) lookupNameData[20];
                    byte methodSecond = (byte) methodFirst;
                    Object[] lookupMethodName = new Object[1];
                    decodeLookupName(methodFirst, methodSecond, (byte) methodSecond, lookupMethodName);
                    String lookupMethod = (String) lookupMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeFirst = (byte) reflectionNameData[25];
                    byte typeThird = (byte) reflectionNameData[9];
                    Object[] typeName = new Object[1];
                    decodeReflectionName(typeFirst, (byte) (typeFirst | 0x25), typeThird, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    state = (Object[]) lookupClass.getMethod(lookupMethod, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The refresh writes the state field first and the stamp field second; both are
                // static, so later calls reuse them until the stamp ages past the 1900 margin.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int storeId = 186 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char storeTag = (char) (54293 - (KeyEvent.getMaxKeyCode() >> 16));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class storeClass = (Class) getCurrencyCode.write(storeId, storeTag,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21);
                byte[] fieldData = fieldNameData;
                byte stateFirst = (byte) -fieldData[14];
                byte stateThird = (byte) -fieldData[14];
                Object[] stateFieldName = new Object[1];
                decodeFieldName(stateFirst, (byte) (stateFirst - 1), stateThird, stateFieldName);
                // Field.set with a null target writes the static field on the holder class.
                storeClass.getField((String) stateFieldName[0]).set(null, state);
                long currentStamp;
                try {
                    char[] stampClassData = {};
                    char[] stampClassKey = {};
                    int stampClassOffset = ImageFormat.getBitsPerPixel(0) + 1;
                    char[] stampClassMask = {};
                    char stampClassSeed = (char) KeyEvent.normalizeMetaState(0);
                    Object[] stampClassName = new Object[1];
                    decodeChars(stampClassData, stampClassKey, stampClassOffset, stampClassMask, stampClassSeed, stampClassName);
                    Class<?> stampClass = Class.forName((String) stampClassName[0]);
                    char[] stampMethodData = {};
                    char[] stampMethodKey = {};
                    int stampMethodOffset = (ViewConfiguration.getEdgeSlop() >> 16) - 1659641572;
                    char[] stampMethodMask = {};
                    char stampMethodSeed = (char) (TextUtils.indexOf("", '0') + 5903);
                    Object[] stampMethodName = new Object[1];
                    decodeChars(stampMethodData, stampMethodKey, stampMethodOffset, stampMethodMask, stampMethodSeed, stampMethodName);
                    currentStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The stamp is boxed because Field.set takes an Object; setting a primitive long
                // field that way unboxes it again.
                Long stamp = currentStamp;
                int stampId = 185 - View.MeasureSpec.getMode(0);
                char stampTag = (char) (KeyEvent.keyCodeFromString("") + 54293);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class stampHolder = (Class) getCurrencyCode.write(stampId, stampTag,
                        22 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                byte[] stampData = fieldNameData;
                byte stampFirst = (byte) (stampData[14] + 1);
                byte stampSecond = (byte) -stampData[14];
                Object[] stampFieldName = new Object[1];
                decodeFieldName(stampFirst, stampSecond, (byte) (stampSecond - 1), stampFieldName);
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Each state entry used here is an int[] whose first element is compared; state[0][0]
            // becomes the first and state[1][0] the second argument of setVerificationStatus, and
            // equal values skip all reporting.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List reports = new ArrayList<>();
                Object firstReport;
                try {
                    Object[] args = {state};
                    // Reflective Method objects are cached in getCurrencyCode.methodCache under
                    // fixed int keys, so each lookup runs only on the first miss; each key has to
                    // stay paired with the same class and method, or a cached entry would invoke
                    // the wrong one.
                    Object method = getCurrencyCode.methodCache.get(1833973659);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write(1609 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (KeyEvent.getDeadChar(0, 0) + 58381), Color.red(0) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        getCurrencyCode.methodCache.put(1833973659, method);
                    }
                    firstReport = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both helpers receive the whole state array as their one Object[] argument; their
                // results go into reports in call order.
                reports.add(firstReport);
                Object secondReport;
                try {
                    Object[] args = {state};
                    Object method = getCurrencyCode.methodCache.get(495331956);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write(1609 - (android.os.Process.myTid() >> 22),
                                (char) (View.resolveSize(0, 0) + 58381),
                                15 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        getCurrencyCode.methodCache.put(495331956, method);
                    }
                    secondReport = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                reports.add(secondReport);
                setVerificationStatus status = new setVerificationStatus(actual, expected, 8, reports);
                // The status is posted before its messages are handed to the reporter below.
                MessageManager.post(status);
                // Since >> binds tighter than & and & tighter than |, this keeps the upper 32 bits
                // of the status stamp in the low half and sets bit 34: a stamp of
                // 0x0000000500000007 shifts to 5, masks to 5 and becomes 0x400000005.
                long packed = status.getStamp() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = getCurrencyCode.methodCache.get(-1673901625);
                    if (method == null) {
                        int classId = 1677 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char classTag = (char) (Color.blue(0) + 64206);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) getCurrencyCode.write(classId, classTag,
                                23 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("read", (Class[]) null);
                        getCurrencyCode.methodCache.put(-1673901625, method);
                    }
                    // The reporter comes from a static method named read, invoked with a null
                    // argument array, which Method.invoke treats as no arguments.
                    reporter = ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // status.write is the list of messages forwarded to the reporter call below.
                List<String> messages = status.write;
                try {
                    // The four slots match the (int, long, List, String) signature: a fixed int,
                    // the packed value, the status messages and a null String.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = packed;
                    args[0] = -243442556;
                    Object method = getCurrencyCode.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write(View.getDefaultSize(0, 0) + 1651,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                TextUtils.indexOf("", '0', 0) + 27))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        getCurrencyCode.methodCache.put(-735957005, method);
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
            // Both paths end with the same answer: whether the argument, cast to
            // getBraintreeApiAccessToken, is a CardClient$1$1; a null argument fails
            // checkNotNullParameter, and a value of another type fails the cast with
            // ClassCastException.
            getBraintreeApiAccessToken token = (getBraintreeApiAccessToken) value;
            Intrinsics.checkNotNullParameter(token, "");
            return token instanceof CardClient$1$1;
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a String one char at a time from data, mixing local copies of key and mask through
     * four reflective helper calls per char, and stores it in out[0]; callers read the result from
     * that one-slot array.
     */
    private static void decodeChars(char[] data, char[] key, int offset, char[] mask, char seed, Object[] out) {
        try {
            getLoyaltyNumber cursor = new getLoyaltyNumber();
            int keyLength = key.length;
            // key and mask are copied so the seed and offset changes and the per-char rewrites
            // below never alter the caller's arrays.
            char[] keyCopy = new char[keyLength];
            int maskLength = mask.length;
            char[] maskCopy = new char[maskLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            // maskCopy[2] needs at least three mask entries and keyCopy[0] at least one key entry,
            // and the read % 4 index below needs up to four key entries; otherwise an
            // ArrayIndexOutOfBoundsException ends the decode.
            keyCopy[0] ^= seed;
            maskCopy[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            // The cursor carries the position in its read field and a char in its value field
            // between the helper calls; the loop itself advances read after each char.
            cursor.read = 0;
            while (cursor.read < length) {
                int maskIndex;
                try {
                    Object[] args = {cursor};
                    Object method = getCurrencyCode.methodCache.get(-1764992933);
                    if (method == null) {
                        int classId = 606 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float minVolume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) getCurrencyCode.write(classId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.getOffsetBefore("", 0) + 22);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeMethodName(first, second, (byte) second, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class);
                        getCurrencyCode.methodCache.put(-1764992933, method);
                    }
                    // The first helper maps the cursor to an index into the mask copy; like every
                    // helper here, it is looked up once and then taken from methodCache.
                    maskIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {cursor};
                    Object method = getCurrencyCode.methodCache.get(-1905381254);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write((KeyEvent.getMaxKeyCode() >> 16) + 2508,
                                (char) (10265 - Color.green(0)), 21 - Color.alpha(0))).getMethod("", Object.class);
                        getCurrencyCode.methodCache.put(-1905381254, method);
                    }
                    // The second helper yields the key index whose key and mask entries are
                    // rewritten at the end of this step.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each key char is scaled by 32718; the product stays within int range, since
                // 65535 * 32718 = 2144174130 is below 2147483647.
                int mixed = keyCopy[cursor.read % 4] * 32718;
                char maskChar = maskCopy[maskIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) maskChar;
                    args[1] = mixed;
                    args[0] = cursor;
                    Object method = getCurrencyCode.methodCache.get(-673376771);
                    if (method == null) {
                        Class helperClass = (Class) getCurrencyCode.write(1343
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (50414 - ExpandableListView.getPackedPositionGroup(0L)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 3);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 5);
                        Object[] methodName = new Object[1];
                        decodeMethodName(first, second, (byte) (second - 5), methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        getCurrencyCode.methodCache.put(-673376771, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyMixed = keyCopy[keyIndex] * 32718;
                char keyMaskChar = maskCopy[maskIndex];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyMaskChar;
                    args[0] = keyMixed;
                    Object method = getCurrencyCode.methodCache.get(1551168855);
                    if (method == null) {
                        int classId = 1352 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char classTag = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) getCurrencyCode.write(classId, classTag,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                        byte first = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeMethodName(first, (byte) (first | 6), first, methodName);
                        method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                        getCurrencyCode.methodCache.put(1551168855, method);
                    }
                    // The fourth helper takes the scaled key char and the mask char at maskIndex
                    // and returns the char stored back into the mask copy.
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new mask char and the cursor's value replace the entries at keyIndex, so
                // later chars use the updated tables; the key write has to come before the XOR,
                // because the output uses the new key entry.
                maskCopy[keyIndex] = next;
                keyCopy[keyIndex] = cursor.value;
                // Output char: the data char XOR the updated key entry XOR the three static keys,
                // each first XORed with the same long constant and then narrowed, so only the low
                // 16 bits of the combined value survive the final char cast.
                result[cursor.read] = (char) (int) (data[cursor.read] ^ keyCopy[keyIndex]
                        ^ (keyLong ^ 0xb47ab424fa766bd4L)
                        ^ (int) (keyInt ^ 0xb47ab424fa766bd4L)
                        ^ (char) (int) (keyChar ^ 0xb47ab424fa766bd4L));
                cursor.read++;
            }
            // Only a completed loop writes out[0]; any exception leaves it unset and is rethrown
            // through rethrow without a wrapper.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Running-sum decoder over fieldNameData: the output has length * 8 + 20 bytes, the first is
     * 82 - start * 9, and each next one adds fieldNameData[index], with index starting at 31 -
     * offset * 27 and moving up by one. For length 1, start 0 and offset 1, that is 28 bytes
     * starting at 82 and reading entries 4 to 30.
     */
    private static void decodeFieldName(byte length, short start, int offset, Object[] out) {
        byte[] data = fieldNameData;
        int size = length * 8 + 20;
        int index = 31 - offset * 27;
        int current = 82 - start * 9;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            current = size + current;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == size) {
                // String(byte[], int) is the deprecated constructor that turns each byte into a
                // char with the given high byte, here 0, so no charset is involved; a negative
                // byte becomes a char between 0x80 and 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            // current is an int, but only its low eight bits are stored in each byte, so sums
            // outside the byte range wrap.
            current += data[index];
            position = next;
            index++;
        }
    }

    /**
     * Same running-sum scheme over lookupNameData with a bias of -15 per step: length * 9 + 5
     * bytes, a first byte of 119 - start * 8, and each next byte adding lookupNameData[index] -
     * 15, with index pre-incremented from 16 - offset * 13. For length 1, the result has 14 bytes
     * and reads 13 entries.
     */
    private static void decodeLookupName(short offset, byte length, short start, Object[] out) {
        int current = 119 - start * 8;
        int size = length * 9 + 5;
        byte[] data = lookupNameData;
        int index = 16 - offset * 13;
        byte[] result = new byte[size];
        // position starts at -1 because it is incremented before each write, so the first byte
        // lands at 0 and the loop stops after writing at size - 1.
        int position = -1;
        int last = size - 1;
        if (data == null) {
            current = last + index - 15;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            current = current + data[index] - 15;
        }
    }

    /**
     * Running sum over methodNameData: length * 4 + 1 bytes, the first being start + 103, then
     * each adding methodNameData[index], with index rising from 4 - offset * 3. For length 2, the
     * result has 9 bytes and reads 8 entries.
     */
    private static void decodeMethodName(int offset, short start, byte length, Object[] out) {
        byte[] data = methodNameData;
        int size = length * 4 + 1;
        int current = start + 103;
        int index = 4 - offset * 3;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            current = index + current;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            index++;
            position = next;
            current += step;
        }
    }

    getRewards$Reflection() {
        super(1);
    }

    /**
     * Sets the three static keys read by decodeChars; it is called from the static initializer
     * before INSTANCE is created.
     */
    static void initKeys() {
        keyLong = 3403892436858017906L;
        keyChar = '\u6bd4';
        keyInt = -92902444;
    }

    /**
     * Decreasing running sum over reflectionNameData: length * 7 + 16 bytes, the first being start
     * + 97, then each next byte subtracting the table entry at index plus 4, with index starting
     * at 41 - offset. For length 0, that gives 16 bytes from 15 table entries.
     */
    private static void decodeReflectionName(short start, int offset, int length, Object[] out) {
        int index = 41 - offset;
        int current = start + 97;
        int size = length * 7 + 16;
        byte[] data = reflectionNameData;
        byte[] result = new byte[size];
        int last = size - 1;
        done: {
            int step;
            int position;
            if (data == null) {
                step = index;
                position = 0;
            } else {
                int slot = 0;
                result[slot] = (byte) current;
                position = slot + 1;
                // Ends after the first byte when the result has a single byte, so no table entry
                // is read.
                if (slot == last) {
                    break done;
                }
                step = data[index];
            }
            while (true) {
                index++;
                current = current - step - 4;
                int slot = position;
                result[slot] = (byte) current;
                position = slot + 1;
                if (slot == last) {
                    break;
                }
                step = data[index];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable is thrown without being declared
     * or wrapped; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runnable that gets an Object[] of check values, either from a static cache field or by fetching
 * them fresh, and compares the first int of its first two entries. On a mismatch it builds a
 * setVerificationStatus, submits it to MessageManager and hands its entries to a reporter, then
 * calls CloseHandler.finish. Classes, fields and methods are all reached by reflection, with names
 * produced by the private decoders from the static tables and keys. Method objects for several
 * calls are kept in getCurrencyCode.methodCache under fixed int keys. The cache holds both the
 * values and the time they were stored, so runs within the window reuse them, and every throwable
 * leaves run through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class createQuestionListLiveData$lambda_5$lambda_4 implements Runnable {
    /**
     * Step table for decodeStringG, which reads it only when the requested length is above 1.
     */
    public static final byte[] emptyBytesG = {};
    public static final int stringKeyH;
    /**
     * Step table read by decodeStringD, each entry adding its value minus 9 to the running byte.
     */
    public static final byte[] encodedTableD;
    /**
     * Only its low three bits are used, in run, to form a key for the reader method's name: 185 &
     * 7 is 1.
     */
    public static final int stringKeyE;
    /**
     * Step table for decodeStringA; run also negates or increments its entry 14 to build the keys
     * for the cache field names.
     */
    public static final byte[] encodedTableA;
    public static final int stringKeyB;
    /**
     * Step table for decodeStringB, whose entries 7, 9, 25, 32 and 35 also serve as keys in run.
     */
    private static byte[] encodedTableC;
    /**
     * Masked with 0x37 in run: 236 & 0x37 is 36, the offset for the first decodeStringB call.
     */
    public static final int stringKeyC;
    /**
     * Passed with every character to the per-character transform in decodeChars, so every name
     * decoded there uses this one value.
     */
    private static int seedValue;
    /**
     * Handler finished when run completes, either after the check or early when no Context is
     * available.
     */
    private CloseHandler closeHandler;

    static {
        stringKeyH = 50;
        encodedTableD = new byte[]{};
        stringKeyE = 185;
        encodedTableA = new byte[]{};
        stringKeyB = 165;
        encodedTableC = new byte[]{};
        stringKeyC = 236;
        seedValue = 1190227626;
    }

    public createQuestionListLiveData$lambda_5$lambda_4(CloseHandler closeHandler) {
        super();
        this.closeHandler = closeHandler;
    }

    /**
     * Labeled blocks steer the flow: breaking out of refresh falls through to fetching fresh
     * values, while breaking out of resolved skips the fetch and goes straight to the comparison.
     */
    @Override
    public final void run() {
        try {
            Object[] values;
            resolved: {
                refresh: {
                    // Reuse the stored values unless they are missing or expired.
                    try {
                        // Loads the class holding the stored timestamp; loadClass takes an int, a
                        // char and an int built from platform calls on empty or zero inputs, for
                        // example TextUtils.lastIndexOf on an empty string is -1, so the third
                        // argument is 22.
                        Class holderClass = (Class) getCurrencyCode.loadClass(android.os.Process.getGidForName("") + 186,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54293),
                                TextUtils.lastIndexOf("", '0') + 23);
                        // Negating entry 14 gives the first and third keys for the timestamp
                        // field's name, with the second one less than the first.
                        byte first = (byte) -encodedTableA[14];
                        byte third = (byte) -encodedTableA[14];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, (byte) (first - 1), third, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means nothing usable is cached, so the values are
                        // fetched fresh.
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // Cached values stay valid for 1949 units of the clock method below: a
                        // stored 1000 gives expiry 2949, so a reading of 3000 forces a refresh
                        // while 2900 reuses the cache.
                        long expiryTime = storedTime + 1949L;
                        char[] encodedClassName = {};
                        int classBase = 191 - TextUtils.indexOf("", '0', 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so the sign comparison adds nothing and the
                        // rotation stays 7.
                        int classRotation = 7 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int classNameLength = View.MeasureSpec.getMode(0) + 22;
                        Object[] className = new Object[1];
                        decodeChars(encodedClassName, classBase, classRotation, false, classNameLength, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        int methodBase = 196 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int methodRotation = 12 - KeyEvent.normalizeMetaState(0);
                        int methodNameLength = TextUtils.getTrimmedLength("") + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethodName, methodBase, methodRotation, false, methodNameLength, methodName);
                        // The clock method is static and takes no arguments; its Long result is
                        // compared with the expiry.
                        if (expiryTime < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflection failure in the freshness check becomes a RuntimeException
                        // without message, which the outer catch rethrows.
                        throw new RuntimeException();
                    }
                    // Cache still fresh: read the stored Object[] from a static field and jump
                    // past the fetch to the comparison.
                    Class cacheClass = (Class) getCurrencyCode.loadClass(185 - TextUtils.getTrimmedLength(""),
                            (char) (Color.rgb(0, 0, 0) + 16831509),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 22);
                    byte[] table = encodedTableA;
                    byte first = (byte) (table[14] + 1);
                    byte second = (byte) -table[14];
                    Object[] fieldName = new Object[1];
                    decodeStringA(first, second, (byte) (second - 1), fieldName);
                    values = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                    break resolved;
                }
                // Fetch path: a static no-argument getter on a class loaded by name supplies the
                // Context.
                char[] encodedProviderName = {};
                int providerBase = (ViewConfiguration.getFadingEdgeLength() >> 16) + 192;
                int providerRotation = 26 - TextUtils.indexOf("", "", 0, 0);
                int providerNameLength = 26 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] providerName = new Object[1];
                decodeChars(encodedProviderName, providerBase, providerRotation, true, providerNameLength, providerName);
                Class<?> providerClass = Class.forName((String) providerName[0]);
                char[] encodedGetterName = {};
                long threadTime = SystemClock.currentThreadTimeMillis();
                int getterBase = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 198;
                long uptime = SystemClock.uptimeMillis();
                int getterRotation = 10 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                int getterNameLength = Color.alpha(0) + 18;
                Object[] getterName = new Object[1];
                decodeChars(encodedGetterName, getterBase, getterRotation, false, getterNameLength, getterName);
                Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                // Narrows to the application context; a null from the getter skips this and ends
                // the run below.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // Without a Context nothing is fetched, stored or compared; the handler is
                    // finished and run returns.
                    CloseHandler.finish(closeHandler);
                    return;
                }
                int objectHash;
                try {
                    // A static method taking one Object is called with this runnable, and its int
                    // result becomes the second argument to the reader.
                    Object[] hashArgs = {this};
                    // 236 & 0x37 is 36, so decodeStringB starts reading its table at entry 41.
                    byte offset = (byte) (stringKeyC & 0x37);
                    byte lengthKey = (byte) encodedTableC[25];
                    Object[] hashClassName = new Object[1];
                    decodeStringB(offset, lengthKey, (byte) lengthKey, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    byte methodOffset = (byte) (encodedTableC[35] - 1);
                    byte methodLengthKey = (byte) encodedTableC[25];
                    byte methodStart = (byte) encodedTableC[7];
                    Object[] hashMethodName = new Object[1];
                    decodeStringB(methodOffset, methodLengthKey, methodStart, hashMethodName);
                    objectHash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The reader takes a Context, the int from the previous call and 0, in that
                    // order, and returns the Object[] of values.
                    Object[] readArgs = new Object[3];
                    readArgs[2] = 0;
                    readArgs[1] = objectHash;
                    readArgs[0] = context;
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] readerClassName = new Object[1];
                    // The bytes 0, 1 and 0 map to decodeStringD's start 0, offset 1 and length key
                    // 0: position 4, length 32, first byte 111.
                    decodeStringD(first, second, (byte) (second - 1), readerClassName);
                    Class<?> readerClass = Class.forName((String) readerClassName[0]);
                    byte nameFirst = (byte) (stringKeyE & 7);
                    byte nameSecond = (byte) (nameFirst - 1);
                    Object[] readerMethodName = new Object[1];
                    // stringKeyE & 7 is 1, so the call is decodeStringD(1, 0, 1): position 35,
                    // length 20, first byte 73.
                    decodeStringD(nameFirst, nameSecond, (byte) (nameSecond + 1), readerMethodName);
                    String readerMethod = (String) readerMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeOffset = (byte) encodedTableC[9];
                    byte typeLengthKey = (byte) encodedTableC[7];
                    byte typeStart = (byte) encodedTableC[32];
                    Object[] contextClassName = new Object[1];
                    decodeStringB(typeOffset, typeLengthKey, typeStart, contextClassName);
                    // The first parameter type is loaded by name, while the other two are int,
                    // matching the three arguments set up above.
                    parameterTypes[0] = Class.forName((String) contextClassName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    values = (Object[]) readerClass.getMethod(readerMethod, parameterTypes).invoke(null, readArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new values in the same static field the fresh-cache path reads, so a
                // later run within the window can reuse them.
                Class storeClass = (Class) getCurrencyCode.loadClass(185 - Gravity.getAbsoluteGravity(0, 0),
                        (char) ((android.os.Process.myTid() >> 22) + 54293), 22 - TextUtils.getOffsetBefore("", 0));
                byte[] table = encodedTableA;
                byte first = (byte) (table[14] + 1);
                byte second = (byte) -table[14];
                Object[] valuesField = new Object[1];
                decodeStringA(first, second, (byte) (second - 1), valuesField);
                storeClass.getField((String) valuesField[0]).set(null, values);
                // The timestamp is taken after the values are stored and written to the field
                // checked at the top, so the -1 check no longer sends the next run here.
                long currentTime;
                try {
                    char[] encodedClockName = {};
                    int clockBase = 192 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int clockRotation = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 7;
                    long threadTimeNow = SystemClock.currentThreadTimeMillis();
                    int clockNameLength = (threadTimeNow < -1L ? -1 : threadTimeNow == -1L ? 0 : 1) + 21;
                    Object[] clockName = new Object[1];
                    decodeChars(encodedClockName, clockBase, clockRotation, false, clockNameLength, clockName);
                    Class<?> clockClass = Class.forName((String) clockName[0]);
                    char[] encodedTimeMethod = {};
                    int timeBase = TextUtils.indexOf("", '0') + 197;
                    int timeRotation = 12 - ExpandableListView.getPackedPositionGroup(0L);
                    int timeNameLength = 15 - TextUtils.getOffsetAfter("", 0);
                    Object[] timeMethodName = new Object[1];
                    decodeChars(encodedTimeMethod, timeBase, timeRotation, false, timeNameLength, timeMethodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object for the static long field.
                Long boxedTime = currentTime;
                int timeClassId = TextUtils.lastIndexOf("", '0') + 186;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Class timeClass = (Class) getCurrencyCode.loadClass(timeClassId,
                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 54292),
                        TextUtils.getOffsetAfter("", 0) + 22);
                byte[] timeTable = encodedTableA;
                byte timeFirst = (byte) -timeTable[14];
                byte timeThird = (byte) -timeTable[14];
                Object[] timeField = new Object[1];
                decodeStringA(timeFirst, (byte) (timeFirst - 1), timeThird, timeField);
                timeClass.getField((String) timeField[0]).set(null, boxedTime);
            }
            // Element 0 of the int[] in values[1] and in values[0] are compared; equal numbers
            // skip all reporting.
            int expectedValue = ((int[]) values[1])[0];
            int actualValue = ((int[]) values[0])[0];
            if (actualValue != expectedValue) {
                // On a mismatch two static methods, each given the whole values array, supply the
                // two detail objects in order.
                List details = new ArrayList<>();
                Object firstDetail;
                try {
                    Object[] detailArgs = {values};
                    // Lookups go through getCurrencyCode.methodCache by fixed key: the class and
                    // Method are resolved only on a miss and then stored, so later calls reuse the
                    // same Method.
                    Object method = getCurrencyCode.methodCache.get(1833973659);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1609;
                        long realtime = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) getCurrencyCode.loadClass(classId,
                                (char) (58382 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                                16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        getCurrencyCode.methodCache.put(1833973659, method);
                    }
                    firstDetail = ((Method) method).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(firstDetail);
                Object secondDetail;
                try {
                    Object[] detailArgs = {values};
                    Object method = getCurrencyCode.methodCache.get(495331956);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.loadClass(1609 - View.MeasureSpec.getSize(0),
                                (char) (58381 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                16 - TextUtils.getOffsetAfter("", 0))).getMethod("IconCompatParcelizer", Object[].class);
                        getCurrencyCode.methodCache.put(495331956, method);
                    }
                    secondDetail = ((Method) method).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(secondDetail);
                // The status gets the actual number, the expected number, the constant 8 and the
                // two details, and is submitted before its packed value and entries are read.
                setVerificationStatus status = new setVerificationStatus(actualValue, expectedValue, 8, details);
                MessageManager.submit(status);
                // Keeps the high 32 bits of the packed value and sets bit 34: for
                // 0x0000000500000007 the shift gives 5, the mask keeps 5 and the OR gives
                // 0x400000005; a negative packed value is sign-extended by the shift but the mask
                // drops those bits.
                long packedValue = status.packedValue() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = getCurrencyCode.methodCache.get(-1673901625);
                    if (method == null) {
                        int classId = KeyEvent.getDeadChar(0, 0) + 1677;
                        char classKey = (char) (Color.rgb(0, 0, 0) + 16841422);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) getCurrencyCode.loadClass(classId, classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23)).getMethod("read", null);
                        getCurrencyCode.methodCache.put(-1673901625, method);
                    }
                    // A static no-argument method named read supplies the object on which the
                    // report method is invoked.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> entries = status.entries;
                try {
                    // Report arguments follow the method's parameter list: the int constant, the
                    // packed long, the status entries, and a null String.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = entries;
                    reportArgs[1] = packedValue;
                    reportArgs[0] = -241035247;
                    Object method = getCurrencyCode.methodCache.get(-735957005);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classId = 1652 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) getCurrencyCode.loadClass(classId, classKey,
                                26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        getCurrencyCode.methodCache.put(-735957005, method);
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
            // Reached after a clean comparison and after reporting a mismatch; the no-Context case
            // finishes the handler on its own path.
            CloseHandler.finish(closeHandler);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable itself, checked or not; the throw keyword
            // only ends this path, since the call never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated char sequence into out[0], optionally rotated and reversed.
    private static void decodeChars(char[] encoded, int base, int rotation, boolean reverse, int length,
            Object[] out) {
        try {
            // The state object carries the loop index, the current encoded char and the rotation,
            // and is handed to the step method that advances the index.
            getBalanceUpdates state = new getBalanceUpdates();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each char starts as base plus the encoded char and is then replaced by the
                // cached transform applied to it together with seedValue.
                decoded[state.index] = (char) (base + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = seedValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = getCurrencyCode.methodCache.get(1414926881);
                    if (method == null) {
                        int classId = View.resolveSize(0, 0) + 2508;
                        char classKey = (char) (10265 - TextUtils.getOffsetBefore("", 0));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) getCurrencyCode.loadClass(classId, classKey,
                                21 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        getCurrencyCode.methodCache.put(1414926881, method);
                    }
                    // The transform returns a boxed Character, unboxed into the same slot.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                // Advances state.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = getCurrencyCode.methodCache.get(1702124518);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        // The step method is resolved on first use and cached under 1702124518,
                        // shared with the reverse loop below, so whichever loop runs first fills
                        // the entry.
                        Class stepClass = (Class) getCurrencyCode.loadClass(1038
                                - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 43546),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] stepName = new Object[1];
                        decodeStringG(first, second, (byte) second, stepName);
                        method = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                        getCurrencyCode.methodCache.put(1702124518, method);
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
            // Rotates left by rotation places: the first rotation chars move to the end, so abcde
            // with rotation 2 becomes cdeab; a rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.offset, state.offset);
                System.arraycopy(copy, state.offset, decoded, 0, length - state.offset);
            }
            // Reversal runs after the rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    // Advances state.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = getCurrencyCode.methodCache.get(1702124518);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1037;
                            char classKey = (char) (43546 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class stepClass = (Class) getCurrencyCode.loadClass(classId, classKey,
                                    3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] stepName = new Object[1];
                            decodeStringG(first, second, (byte) second, stepName);
                            method = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                            getCurrencyCode.methodCache.put(1702124518, method);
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
                decoded = reversed;
            }
            // The string is built from the final buffer, rotated and reversed as requested.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from encodedTableA into out[0].
    private static void decodeStringA(int start, int lengthKey, int offset, Object[] out) {
        // Length grows by 8 per unit of lengthKey: 0 gives 20 bytes, 1 gives 28.
        int length = lengthKey * 8 + 20;
        byte[] table = encodedTableA;
        // The first byte is 82 - 9 * start; each later byte adds the next table entry to the
        // running value, starting at entry offset * 27 + 4.
        int value = 82 - start * 9;
        int position = offset * 27 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = last + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low 8 bits of the running int are kept, so sums wrap modulo 256.
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // new String(bytes, 0) uses each byte as the low half of a char with a zero high
                // half, giving one char from 0 to 255 per byte.
                out[0] = new String(bytes, 0);
                return;
            }
            // The table is read only between bytes, so a length of n reads n - 1 entries.
            byte step = table[position];
            position++;
            index = next;
            value += step;
        }
    }

    // Decodes a string from encodedTableD into out[0].
    private static void decodeStringD(short start, int offset, int lengthKey, Object[] out) {
        // Offset moves the start 31 entries back per unit: offset 0 starts at 35, offset 1 at 4.
        int position = 35 - offset * 31;
        byte[] table = encodedTableD;
        // Length shrinks by 12 per unit of lengthKey: 0 gives 32, 1 gives 20; a lengthKey of 3 or
        // more makes it negative and the allocation throws.
        int length = 32 - lengthKey * 12;
        int value = 111 - start * 38;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value = position + value - 9;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each step adds the table entry minus 9, so an entry of 9 repeats the previous byte.
            value = value + table[position] - 9;
            position++;
        }
    }

    // Decodes a string from emptyBytesG into out[0].
    private static void decodeStringG(byte offset, short lengthKey, short start, Object[] out) {
        // position is raised before each byte is written, so the first entry read is 3 - offset *
        // 4 + 1.
        int position = 3 - offset * 4;
        int value = 97 - start * 3;
        // Length is 1 plus 3 per unit of lengthKey: 1 gives 4 bytes.
        int length = lengthKey * 3 + 1;
        byte[] table = emptyBytesG;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Entries are subtracted here, while the other decoders add theirs.
            value += -table[position];
            index = next;
        }
    }

    // Decodes a string from encodedTableC into out[0].
    private static void decodeStringB(byte offset, byte lengthKey, int start, Object[] out) {
        // Length is 16 plus 7 per unit of lengthKey: 0 gives 16 bytes, 2 gives 30.
        int length = lengthKey * 7 + 16;
        // The first byte is 106 - start; position is advanced before each read, so the first entry
        // used is offset + 5.
        int value = 106 - start;
        byte[] table = encodedTableC;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = position + length - 4;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            index++;
            position++;
            if (index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each step adds the table entry minus 4.
            value = value + table[position] - 4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable propagates unchanged even
        // when checked; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

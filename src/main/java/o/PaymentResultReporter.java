/*
 * Loads an Object[] of results from a static field on a class that ClassRegistry supplies. If the
 * saved Long stamp is -1, or a value from a method resolved by name now exceeds stamp plus 1985,
 * it recomputes them. The recompute calls a lookup with the application Context and a code built
 * from the summary, then writes the results and a new stamp back for the next run. It compares the
 * first ints of results[1] and results[0], and on a mismatch it dispatches a MismatchEvent and
 * passes its details to a reporter object. The summary's handleError then receives the stored
 * throwable.
 */
package o;

import android.content.Context;
import android.graphics.Color;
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

/**
 * Each instance carries the summary and throwable that run() ends by passing to handleError; run()
 * holds all the logic.
 */
public final class PaymentResultReporter implements Runnable {
    /**
     * Masked with 5 to seed the lookup method name: 251 & 5 = 1.
     */
    public static final int keyMask = 251;
    /**
     * Source bytes for decodeFromData; element 14 seeds every field-name lookup in run().
     */
    public static final byte[] dataBytes = {};
    /**
     * Source bytes for decodeFromKey; element 20 seeds the lookup class name.
     */
    public static final byte[] keyBytes = {};
    public static final int dataMask = 160;
    /**
     * Passed unchanged to handleError when checking finishes, including the early return when no
     * Context is found.
     */
    private Throwable error;
    /**
     * Receives handleError at the end and, on the recompute path, is the only argument of the
     * reflected code method.
     */
    private TransactionAmountSummary summary;

    public PaymentResultReporter(TransactionAmountSummary transactionAmountSummary, Throwable error) {
        this.summary = transactionAmountSummary;
        this.error = error;
    }

    @Override
    public final void run() {
        // This outer try only routes any Throwable, checked or not, through rethrow so it leaves
        // run() as it was thrown.
        try {
            TransactionAmountSummary transactionAmountSummary = this.summary;
            Throwable separate = this.error;
            Object[] results;
            // Breaking out of this block means the cached results are used and the
            // recompute-and-store steps are skipped; breaking out of refresh falls through to
            // recomputation.
            cached: {
                // The stored values are reused unless they are missing or stale.
                refresh: {
                    try {
                        Class holder = (Class) ClassRegistry.loadClass(185 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (54293 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 22);
                        // The order (seed, seed - 1, seed - 1) selects the stamp field, matching
                        // the write at the end of the recompute path; the results field uses (seed
                        // - 1, seed, seed) instead.
                        byte seed = (byte) dataBytes[14];
                        byte seedLow = (byte) (seed - 1);
                        Object[] fieldName = new Object[1];
                        decodeFromData(seed, seedLow, (byte) seedLow, fieldName);
                        long lastStamp = holder.getField((String) fieldName[0]).getLong(null);
                        // -1 marks a stamp that was never set, so the results are recomputed.
                        if (lastStamp == -1L) {
                            break refresh;
                        }
                        // Example: a stamp of 10000 gives 11985; a current value of 12000 exceeds
                        // it and forces recomputation, while 11500 keeps the stored results.
                        long expiry = lastStamp + 1985L;
                        char[] clockChars = {};
                        int clockStart = 120 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int clockSize = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int clockKey = 22 - KeyEvent.normalizeMetaState(0);
                        Object[] clockClassName = new Object[1];
                        TransactionAmountSummary.decryptString(clockChars, clockStart, clockSize, true, clockKey,
                                clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] methodChars = {};
                        int methodStart = View.resolveSize(0, 0) + 124;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The sign of the scroll friction sets the length: positive gives 5, zero
                        // 6, negative 7.
                        int methodSize = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int methodKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        Object[] clockMethodName = new Object[1];
                        TransactionAmountSummary.decryptString(methodChars, methodStart, methodSize, false, methodKey,
                                clockMethodName);
                        // Only a value strictly greater than the expiry forces recomputation; an
                        // equal value still reuses the stored results.
                        if (expiry < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                .longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure while resolving or reading the stamp becomes a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    // Reaching here means the stamp is set and still within its window, so the
                    // stored results are read and recomputation is skipped.
                    Class holder = (Class) ClassRegistry.loadClass(
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 185,
                            (char) (54293 - TextUtils.getOffsetBefore("", 0)),
                            22 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    byte[] data = dataBytes;
                    byte seedLow = (byte) (data[14] - 1);
                    byte seed = (byte) data[14];
                    Object[] fieldName = new Object[1];
                    decodeFromData(seedLow, seed, (byte) seed, fieldName);
                    // The field must hold an Object[] whose first two elements are int arrays,
                    // because the comparison after the labelled blocks casts them.
                    results = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break cached;
                }
                // Recompute path: a class and a static getter are resolved by name to obtain a
                // Context.
                char[] contextChars = {};
                int contextStart = 120 - Color.blue(0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The sign of the fraction moves the length one step either way from 23.
                int contextSize = 23 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int contextKey = ExpandableListView.getPackedPositionGroup(0L) + 26;
                Object[] contextClassName = new Object[1];
                TransactionAmountSummary.decryptString(contextChars, contextStart, contextSize, true, contextKey,
                        contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] getterChars = {};
                int getterStart = 127 - View.getDefaultSize(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int getterSize = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int getterKey = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] getterName = new Object[1];
                TransactionAmountSummary.decryptString(getterChars, getterStart, getterSize, true, getterKey,
                        getterName);
                Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null,
                        (Object[]) null);
                // Swapping to the application Context means the lookup gets the process-wide
                // Context rather than the object the getter returned.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context nothing can be recomputed, so handleError still runs but no
                // comparison, store or report happens.
                if (context == null) {
                    transactionAmountSummary.handleError(separate);
                    return;
                }
                int summaryCode;
                // Computes an int code from the summary through a static method that takes one
                // Object and is resolved by name on each call.
                try {
                    Object[] summaryArgs = {transactionAmountSummary};
                    byte nameFirst = (byte) TransactionAmountSummary.stringBytes[32];
                    byte nameSecond = (byte) TransactionAmountSummary.stringBytes[25];
                    Object[] codeClassName = new Object[1];
                    TransactionAmountSummary.decodeBytes(nameFirst, nameSecond, (byte) (nameSecond | 0x25),
                            codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    byte methodFirst = (byte) (TransactionAmountSummary.stringKey & 0x3e);
                    byte methodSecond = (byte) TransactionAmountSummary.stringBytes[25];
                    byte methodThird = (byte) TransactionAmountSummary.stringBytes[35];
                    Object[] codeMethodName = new Object[1];
                    TransactionAmountSummary.decodeBytes(methodFirst, methodSecond, methodThird, codeMethodName);
                    summaryCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null,
                            summaryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The slots match the signature built below (a class resolved by name, int,
                    // int): the Context, the summary code and a fixed 0.
                    Object[] lookupArgs = new Object[3];
                    lookupArgs[2] = 0;
                    lookupArgs[1] = summaryCode;
                    lookupArgs[0] = context;
                    byte classSeed = (byte) keyBytes[20];
                    byte classSeedCopy = (byte) classSeed;
                    Object[] lookupClassName = new Object[1];
                    decodeFromKey(classSeed, classSeedCopy, (byte) classSeedCopy, lookupClassName);
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    // 251 & 5 is 1, so the method name is built with all three seeds equal to 1:
                    // length 14 - 9 = 5, first value 119, first index 17.
                    byte methodSeed = (byte) (keyMask & 5);
                    byte methodSeedCopy = (byte) methodSeed;
                    Object[] lookupMethodName = new Object[1];
                    decodeFromKey(methodSeed, methodSeedCopy, (byte) methodSeedCopy, lookupMethodName);
                    String methodName = (String) lookupMethodName[0];
                    Class[] argClasses = new Class[3];
                    byte typeFirst = (byte) TransactionAmountSummary.stringBytes[25];
                    byte typeSecond = (byte) TransactionAmountSummary.stringBytes[7];
                    byte typeThird = (byte) TransactionAmountSummary.stringBytes[25];
                    Object[] typeName = new Object[1];
                    TransactionAmountSummary.decodeBytes(typeFirst, typeSecond, typeThird, typeName);
                    argClasses[0] = Class.forName((String) typeName[0]);
                    argClasses[1] = int.class;
                    argClasses[2] = int.class;
                    // The returned Object[] becomes both the new stored results and the array the
                    // comparison below reads.
                    results = (Object[]) lookupClass.getMethod(methodName, argClasses).invoke(null, lookupArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the fresh results to the field the cached path reads, with the same (seed
                // - 1, seed, seed) order.
                int holderIndex = 184 - android.os.Process.getGidForName("");
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class holder = (Class) ClassRegistry.loadClass(holderIndex,
                        (char) (54292 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                        TextUtils.getOffsetBefore("", 0) + 22);
                byte[] data = dataBytes;
                byte seedLow = (byte) (data[14] - 1);
                byte seed = (byte) data[14];
                Object[] fieldName = new Object[1];
                decodeFromData(seedLow, seed, (byte) seed, fieldName);
                holder.getField((String) fieldName[0]).set(null, results);
                // The new stamp is the Long returned by a static no-argument method resolved by
                // name here.
                long now;
                try {
                    char[] clockChars = {};
                    int clockStart = MotionEvent.axisFromString("") + 121;
                    int clockSize = View.getDefaultSize(0, 0) + 16;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The sign of the uptime sets the key: positive gives 22, zero 23, negative
                    // 24.
                    int clockKey = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] clockClassName = new Object[1];
                    TransactionAmountSummary.decryptString(clockChars, clockStart, clockSize, true, clockKey,
                            clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] methodChars = {};
                    int methodStart = 124 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int methodSize = TextUtils.indexOf("", "", 0) + 5;
                    int methodKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                    Object[] clockMethodName = new Object[1];
                    TransactionAmountSummary.decryptString(methodChars, methodStart, methodSize, false, methodKey,
                            clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // A failure here also becomes a causeless RuntimeException, but only after the
                    // results have already been stored.
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class stampHolder = (Class) ClassRegistry.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 186,
                        (char) (54293 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        22 - TextUtils.getTrimmedLength(""));
                byte stampSeed = (byte) dataBytes[14];
                byte stampSeedLow = (byte) (stampSeed - 1);
                Object[] stampFieldName = new Object[1];
                decodeFromData(stampSeed, stampSeedLow, (byte) stampSeedLow, stampFieldName);
                // The stamp is written last, so if any earlier step throws, the stamp keeps its
                // old value.
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Both arrays need at least one element; otherwise the cast or the index throws, and
            // the error leaves run() through rethrow.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            // Equal first elements mean nothing is reported and control goes straight to
            // handleError.
            if (actual != expected) {
                List details = new ArrayList<>();
                Object firstDetail;
                try {
                    // Results are wrapped in a one-element array so invoke passes them as the
                    // single Object[] parameter instead of spreading the elements as separate
                    // arguments.
                    Object[] detailArgs = {results};
                    // Reflected methods are kept in ClassRegistry.methodCache under fixed int
                    // keys, so the class load and getMethod happen only while a key is missing.
                    Object cachedMethod = ClassRegistry.methodCache.get(1833973659);
                    if (cachedMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float maxVolume = AudioTrack.getMaxVolume();
                        cachedMethod = ((Class) ClassRegistry.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 1608,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58380),
                                Color.rgb(0, 0, 0) + 16777232))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ClassRegistry.methodCache.put(1833973659, cachedMethod);
                    }
                    firstDetail = ((Method) cachedMethod).invoke(null, detailArgs);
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
                    Object[] detailArgs = {results};
                    Object cachedMethod = ClassRegistry.methodCache.get(495331956);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ClassRegistry.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 1609,
                                (char) (58381 - TextUtils.getTrimmedLength("")), 16 - Color.argb(0, 0, 0, 0)))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ClassRegistry.methodCache.put(495331956, cachedMethod);
                    }
                    secondDetail = ((Method) cachedMethod).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(secondDetail);
                MismatchEvent event = new MismatchEvent(actual, expected, 8, details);
                EventDispatcher.dispatch(event);
                // Keeps the upper 32 bits of the event code and sets bit 34: a code of
                // 0x0000000700000000 becomes 0x400000007.
                long eventCode = event.getEventCode() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object cachedMethod = ClassRegistry.methodCache.get(-1673901625);
                    if (cachedMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cachedMethod = ((Class) ClassRegistry.loadClass(
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1677,
                                (char) (64206 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                Color.green(0) + 23)).getMethod("read", null);
                        ClassRegistry.methodCache.put(-1673901625, cachedMethod);
                    }
                    // A static no-argument method returns the reporter, which is the receiver of
                    // the report call below.
                    reporter = ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The details are read back from the event after dispatch rather than from the
                // local list.
                List<String> eventDetails = event.details;
                try {
                    // The slots match the signature (int, long, List, String): a fixed int, the
                    // derived event code, the event details and a null String.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = eventDetails;
                    reportArgs[1] = eventCode;
                    reportArgs[0] = -1783147209;
                    Object cachedMethod = ClassRegistry.methodCache.get(-735957005);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ClassRegistry.loadClass(View.resolveSizeAndState(0, 0, 0) + 1651,
                                (char) TextUtils.getCapsMode("", 0, 0),
                                26 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        ClassRegistry.methodCache.put(-735957005, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached after a cached or recomputed check, with or without a mismatch; the stored
            // throwable is passed on either way.
            transactionAmountSummary.handleError(separate);
        } catch (Throwable undeclared) {
            // rethrow lets the checked throwables from the unwrapping catches leave run(), which
            // cannot declare them.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from dataBytes.
    private static void decodeFromData(int sizeSeed, byte valueSeed, short indexSeed, Object[] out) {
        // Length is 28 - 8 * sizeSeed, the first byte is 9 * valueSeed + 73, and reading starts at
        // dataBytes[31 - 27 * indexSeed]; for example, a sizeSeed of 3 gives 4 bytes.
        int size = 28 - sizeSeed * 8;
        int value = valueSeed * 9 + 73;
        int index = 31 - indexSeed * 27;
        byte[] data = dataBytes;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            position = 0;
            index++;
            value = last + -value;
        } else {
            position = 0;
        }
        // Each later byte is the previous value minus the next data byte, so every output byte
        // depends on all earlier deltas; the loop stops after writing position size - 1.
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // With a high byte of 0, this String constructor turns each byte into one char in
                // the range 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    // Decodes a string from keyBytes.
    private static void decodeFromKey(short indexSeed, int valueSeed, short sizeSeed, Object[] out) {
        // The first value is 8 * valueSeed + 111, the first index is 13 * indexSeed + 4, and the
        // length is 14 - 9 * sizeSeed; seeds of 1 give 119, 17 and 5.
        int value = valueSeed * 8 + 111;
        int index = indexSeed * 13 + 4;
        byte[] key = keyBytes;
        int size = 14 - sizeSeed * 9;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position;
        if (key == null) {
            int previousIndex = index;
            index++;
            value = previousIndex + last - 15;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = key[index];
            index++;
            // Each later byte adds the next key byte and subtracts 15, so a key byte of 15 repeats
            // the previous character.
            value = value + delta - 15;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the original throwable is thrown
        // as it is, while the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Supplies a shape edge that is drawn as a straight line and runs a reflective integrity check.
 * forceIntersection reads a stored result array and its timestamp from static fields found through
 * ReflectionCache. If the timestamp is recent, it reuses that result. Otherwise it computes a
 * fresh result through a reflectively resolved checker and writes both the result and the current
 * time back. It then compares the two int values in the result and submits an IntegrityReport when
 * they differ. Class, method and field names are rebuilt at run time by decodeChars, decodeStringA
 * and decodeBytes, and resolved Method objects are kept in ReflectionCache.methodCache under fixed
 * integer ids, so later calls skip the lookup.
 */
package com.google.android.material.shape;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import protection.DecodeState;
import protection.IntegrityReport;
import protection.MessageManager;
import protection.ReflectionCache;

public class EdgeTreatment {
    /**
     * Supplies the per-character deltas that decodeStringB adds, starting at index offset + 5.
     */
    public static final byte[] fallbackKeyBytes = {};
    public static final int fallbackKeyIndex;
    /**
     * Supplies the per-character deltas that decodeStringA subtracts. forceIntersection also
     * negates or adjusts its entries at indices 5, 14 and 31 to make the seeds it passes to
     * decodeStringA.
     */
    public static final byte[] stringKeyBytes;
    /**
     * Read only in forceIntersection, where it is masked with 0x3f to make one seed for the
     * checker method's name.
     */
    public static final int keyIndex;
    /**
     * Supplies the deltas for decodeBytes. Its entry at index 5 also seeds the helper class and
     * method names in forceIntersection.
     */
    private static byte[] keyBytes;
    public static final int keyBytesIndex;
    // Mixed into every value produced while decoding char arrays.
    private static long charKey;

    static {
        fallbackKeyIndex = 183;
        stringKeyBytes = new byte[]{};
        keyIndex = 87;
        keyBytes = new byte[]{};
        keyBytesIndex = 253;
        charKey = -541494581765437986L;
    }

    @Deprecated
    public void getEdgePath(float f, float f2, ShapePath shapePath) {
        // Uses half the edge length as the center, so a length of 10 gives a center of 5 before
        // delegating.
        getEdgePath(f, f / 2.0f, f2, shapePath);
    }

    /**
     * The default edge ignores the center and interpolation arguments and draws one straight
     * segment from the path's current point to (f, 0), the end of an edge laid along the x axis.
     */
    public void getEdgePath(float f, float f2, float f3, ShapePath shapePath) {
        shapePath.lineTo(f, 0.0f);
    }

    // Runs the integrity check, reusing a recent stored result, and reports a mismatch.
    boolean forceIntersection() {
        try {
            Object[] result;
            // Breaking out of stale falls through to the fresh computation below. Breaking out of
            // resolved skips that computation and goes straight to the comparison with the stored
            // result.
            resolved: {
                stale: {
                    try {
                        // The arguments to loadClass mix platform calls with constants to form the
                        // lookup keys for the class that holds the stored timestamp.
                        Class timeHolder = (Class) ReflectionCache.loadClass(Color.red(0) + 127,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                3 - (ViewConfiguration.getScrollBarSize() >> 8));
                        // The three seeds for the timestamp field's name come from
                        // stringKeyBytes[14]. The write at the end of the fresh path uses the same
                        // seeds, so the read here and that write name the same field.
                        byte timeFirst = (byte) -stringKeyBytes[14];
                        byte timeSecond = (byte) (timeFirst + 1);
                        Object[] timeField = new Object[1];
                        decodeStringA(timeFirst, timeSecond, (byte) (timeSecond | 0x25), timeField);
                        long timestamp = timeHolder.getField((String) timeField[0]).getLong(null);
                        // A timestamp of -1 is treated as no stored value and forces a fresh
                        // check.
                        if (timestamp == -1L) {
                            break stale;
                        }
                        char[] encodedClockClass = {};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // The sign comparison adds 1 for any thread time of 0 or more, giving a
                        // key of 2069.
                        int clockClassKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2068;
                        Object[] clockClassName = new Object[1];
                        decodeChars(encodedClockClass, clockClassKey, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] encodedClockMethod = {};
                        int clockMethodKey = TextUtils.lastIndexOf("", '0') + 51594;
                        Object[] clockMethodName = new Object[1];
                        decodeChars(encodedClockMethod, clockMethodKey, clockMethodName);
                        // The stored result expires after 2042 time units.
                        if (timestamp + 2042L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception e) {
                        // Any reflective failure while reading the clock becomes an unchecked
                        // RuntimeException without its cause. The outer catch then rethrows it
                        // unchanged.
                        throw new RuntimeException();
                    }
                    Class resultHolder = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 128,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            3 - ExpandableListView.getPackedPositionGroup(0L));
                    byte[] key = stringKeyBytes;
                    // These seeds match the ones used before the fresh result is stored, so this
                    // reads back the field written there.
                    byte resultFirst = (byte) -key[31];
                    byte resultSecond = (byte) -key[5];
                    Object[] resultField = new Object[1];
                    decodeStringA(resultFirst, resultSecond, (byte) (resultSecond | 0x26), resultField);
                    // The result array is read by index: element 0 holds an int[] whose first
                    // entry is the actual value, and element 1 holds the expected one.
                    result = (Object[]) resultHolder.getField((String) resultField[0]).get(null);
                    break resolved;
                }
                char[] encodedAppClass = {};
                int appClassKey = ExpandableListView.getPackedPositionGroup(0L) + 63277;
                Object[] appClassName = new Object[1];
                decodeChars(encodedAppClass, appClassKey, appClassName);
                Class<?> appClass = Class.forName((String) appClassName[0]);
                char[] encodedAppMethod = {};
                int appMethodKey = 36209 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] appMethodName = new Object[1];
                decodeChars(encodedAppMethod, appMethodKey, appMethodName);
                // The method resolved here takes no parameters, so it is invoked with a null
                // argument array and its return value is used as the Context.
                Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, (Object[]) null);
                // The application context is taken when one is available. If no context can be
                // obtained, the method returns false without running the check.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return false;
                }
                int identity;
                try {
                    Object[] args = {this};
                    // The helper class and method names are both seeded from keyBytes[5]; only the
                    // order of the seed values differs between the two decodes.
                    byte helperFirst = (byte) keyBytes[5];
                    byte helperSecond = (byte) (helperFirst - 1);
                    Object[] helperClassName = new Object[1];
                    decodeBytes(helperFirst, helperSecond, (byte) helperSecond, helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    byte methodFirst = (byte) (keyBytes[5] - 1);
                    byte methodSecond = (byte) keyBytes[5];
                    Object[] helperMethodName = new Object[1];
                    decodeBytes(methodFirst, (byte) methodFirst, methodSecond, helperMethodName);
                    // The helper is invoked statically with this object as its single argument,
                    // and its int return value is passed to the checker.
                    identity = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrap failures of the reflective call.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] encodedTag = {};
                int tagKey = Color.argb(0, 0, 0, 0) + 34819;
                Object[] tagHolder = new Object[1];
                decodeChars(encodedTag, tagKey, tagHolder);
                String tag = (String) tagHolder[0];
                try {
                    // The argument order matches the signature resolved below: Context, String,
                    // int, int. The identity goes third and the fixed value 1 goes last.
                    Object[] args = new Object[4];
                    args[3] = 1;
                    args[2] = identity;
                    args[1] = tag;
                    args[0] = context;
                    // On the first call the lookup misses, so the method is resolved by name and
                    // cached. Later calls reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(173352265);
                    if (method == null) {
                        Class checker = (Class) ReflectionCache.loadClass(127 - TextUtils.indexOf("", "", 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 3 - TextUtils.indexOf("", "", 0));
                        byte checkFirst = (byte) (keyIndex & 0x3f);
                        byte checkSecond = (byte) (stringKeyBytes[14] - 1);
                        Object[] checkMethodName = new Object[1];
                        // The first seed is the fixed value 45; the other two come from keyIndex
                        // and stringKeyBytes[14].
                        decodeStringA((byte) 45, checkFirst, checkSecond, checkMethodName);
                        method = checker.getMethod((String) checkMethodName[0], Context.class, String.class, int.class, int.class);
                        ReflectionCache.methodCache.put(173352265, method);
                    }
                    result = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int freshExpected = ((int[]) result[1])[0];
                int freshActual = ((int[]) result[0])[0];
                int storeClassKey = ExpandableListView.getPackedPositionGroup(0L) + 127;
                char storeClassSeed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class resultHolder = (Class) ReflectionCache.loadClass(storeClassKey, storeClassSeed,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2);
                byte[] key = stringKeyBytes;
                byte resultFirst = (byte) -key[31];
                byte resultSecond = (byte) -key[5];
                Object[] resultField = new Object[1];
                decodeStringA(resultFirst, resultSecond, (byte) (resultSecond | 0x26), resultField);
                // Stores the fresh result so that later calls within the expiry window can reuse
                // it instead of calling the checker again.
                resultHolder.getField((String) resultField[0]).set(null, result);
                long now;
                try {
                    char[] encodedClockClass = {};
                    int clockClassKey = TextUtils.getOffsetAfter("", 0) + 2069;
                    Object[] clockClassName = new Object[1];
                    decodeChars(encodedClockClass, clockClassKey, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] encodedClockMethod = {};
                    int clockMethodKey = TextUtils.getTrimmedLength("") + 51593;
                    Object[] clockMethodName = new Object[1];
                    decodeChars(encodedClockMethod, clockMethodKey, clockMethodName);
                    // The current time comes from the same kind of reflective clock call as the
                    // expiry test, and is recorded as the new timestamp.
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed so that Field.set can store it in the static timestamp field.
                Long timestamp = now;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int timeClassKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                char timeClassSeed = (char) TextUtils.indexOf("", "", 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class timeHolder = (Class) ReflectionCache.loadClass(timeClassKey, timeClassSeed,
                        4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                byte timeFirst = (byte) -stringKeyBytes[14];
                byte timeSecond = (byte) (timeFirst + 1);
                Object[] timeField = new Object[1];
                decodeStringA(timeFirst, timeSecond, (byte) (timeSecond | 0x25), timeField);
                // Written only after the result itself, so a failure between the two writes leaves
                // the previous timestamp in place.
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            // When the two values are equal, no report is made and the method falls through to
            // return.
            if (actual != expected) {
                IntegrityReport report = new IntegrityReport(actual, expected, 64);
                MessageManager.submit(report);
                // Keeps the high 32 bits of the report code and sets bit 35. For example, a high
                // half of 0x12345678 becomes 0x812345678.
                long code = report.getCode() >> 32 & 0xffffffffL | 0x800000000L;
                Object reporter;
                try {
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        // Resolves a static no-argument method named read and caches it; its
                        // return value is the object that receives the report.
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1678,
                                (char) (64205 - ExpandableListView.getPackedPositionChild(0L)),
                                23 - ExpandableListView.getPackedPositionType(0L))).getMethod("read", null);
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
                List<String> details = report.details;
                try {
                    // The arguments match the resolved signature (int, long, List, String): a
                    // fixed id, the derived code, the report details and a null string.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = code;
                    args[0] = -1052591791;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        int reporterClassKey = TextUtils.indexOf("", '0', 0, 0) + 1652;
                        char reporterClassSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(reporterClassKey, reporterClassSeed,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26))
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
            // Both normal exits return false, so a mismatch is signalled only through the
            // submitted report and the reporter call.
            return false;
        } catch (Throwable thrown) {
            // Passes on any failure, checked or not, including causes unwrapped from reflective
            // calls, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds a string in two passes over a shared DecodeState. The first pass gets a long for
     * each input char from a reflectively resolved static method and XORs it with charKey combined
     * with a constant. The second pass turns those longs into chars. Both loops depend on the
     * reflective advance call to move state.index; the loops themselves never increment it.
     */
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // An empty input gives zero-length arrays, skips both loops and produces an empty
            // string.
            long[] values = new long[length];
            state.index = 0;
            // The reflective advance call moves state.index forward.
            while (state.index < encoded.length) {
                // The position is saved before the calls because the advance call below changes
                // state.index before the value is stored.
                int position = state.index;
                char c = encoded[state.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-1744546973);
                    if (method == null) {
                        // The method resolved here takes the char code and the state object twice,
                        // and its Long return value is the raw decoded value.
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1838,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                16 - (android.os.Process.myTid() >> 22)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1744546973, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Mixes the raw value with charKey XOR a fixed constant, so changing charKey
                // changes every decoded character.
                values[position] = decoded ^ (charKey ^ 0xa611b639e1ed5ae1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523683473);
                    if (method == null) {
                        int advancerClassKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 130;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class advancer = (Class) ReflectionCache.loadClass(advancerClassKey,
                                (char) (42756 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                                3 - TextUtils.getOffsetAfter("", 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] advanceMethodName = new Object[1];
                        decodeStringB(first, second, (byte) (second + 1), advanceMethodName);
                        method = advancer.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-523683473, method);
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
            char[] chars = new char[length];
            // Resets the shared index so the second pass walks the values from the start.
            state.index = 0;
            while (state.index < encoded.length) {
                // The cast to char keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523683473);
                    if (method == null) {
                        Class advancer = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 131,
                                (char) (42756 - ExpandableListView.getPackedPositionType(0L)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 3);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] advanceMethodName = new Object[1];
                        decodeStringB(first, second, (byte) (second + 1), advanceMethodName);
                        method = advancer.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-523683473, method);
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
            // The result is handed back through out[0], the same way as in the other decoders.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces a string of 28 - lengthSeed bytes. The first byte is 119 - valueSeed, and each
     * later byte subtracts the next stringKeyBytes entry, starting at index offset + 5. For
     * example, lengthSeed 25 gives 3 bytes: 119 - valueSeed, then that value minus key[offset +
     * 5], then minus key[offset + 6].
     */
    private static void decodeStringA(int offset, int lengthSeed, short valueSeed, Object[] out) {
        int value = 119 - valueSeed;
        int position = offset + 4;
        byte[] key = stringKeyBytes;
        int length = 28 - lengthSeed;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low 8 bits of the running value are kept in each byte, so the subtraction
            // can wrap freely.
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // This constructor uses 0 as the high byte of every char, so each character equals
                // its unsigned byte value from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = key[position];
            index++;
            value = -b + value;
        }
    }

    /**
     * Like decodeStringA, but it adds fallbackKeyBytes entries instead of subtracting them. It
     * starts from 116 - 4 * valueSeed and writes 1 - 3 * lengthSeed bytes. With lengthSeed 0, as
     * in every call shown here, the length is 1, so only the start value is written and the key is
     * never indexed.
     */
    private static void decodeStringB(int lengthSeed, short offset, int valueSeed, Object[] out) {
        int value = 116 - valueSeed * 4;
        int position = offset + 4;
        byte[] key = fallbackKeyBytes;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            // The position is incremented before each store, so the first key entry read is at
            // offset + 5.
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += key[position];
        }
    }

    /**
     * Produces a string of 2 * lengthSeed + 16 bytes. It starts from 106 - valueSeed, and each
     * later byte applies value - keyBytes[position] + 2, with position starting at 15 * offsetSeed
     * + 4. For example, offsetSeed 2 makes the first delta come from keyBytes[34].
     */
    private static void decodeBytes(short offsetSeed, int lengthSeed, short valueSeed, Object[] out) {
        byte[] key = keyBytes;
        int length = lengthSeed * 2 + 16;
        int position = offsetSeed * 15 + 4;
        int value = 106 - valueSeed;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            position++;
            index = 0;
            value = value - last + 2;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Unlike the other two decoders, this one reads the key entry before advancing the
            // position.
            byte b = key[position];
            position++;
            index = next;
            value = value - b + 2;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable here. The declared
        // RuntimeException return type lets callers write throw rethrow(x), which ends that path
        // for the compiler.
        throw (T) thrown;
    }
}

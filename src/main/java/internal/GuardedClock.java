/*
 * Implements a clock whose elapsedRealtime returns SystemClock.elapsedRealtime() on each normal
 * exit, but first runs an integrity check. The check keeps a state array and a timestamp in static
 * fields reached by reflection. The state is reused while fresh; otherwise it is rebuilt from the
 * application context and a checksum of this object, then stored back with the current time. If
 * the state's actual and expected values differ, a TamperReport is built, passed to TamperReporter
 * and sent through a reflectively obtained reporter. Reflective names are either literal or built
 * at run time by five private decoders: four walk signed delta tables and one runs a 16-round
 * Feistel cipher.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import guard.DynamicClasses;
import o.TamperReport;
import o.TamperReporter;

/**
 * Every reflective class, method and field reached from here is looked up at call time, and
 * DynamicClasses.methodCache keeps resolved Method objects under fixed int keys. The early return
 * when no application context exists skips the check entirely.
 */
public final class GuardedClock implements Clock {
    /**
     * Delta table read only by decodeStringB; elapsedRealtime also reads entry 36 as every seed
     * for the class and method names of the state-building call.
     */
    public static final byte[] encodedTableD;
    /**
     * Delta table read by decodeStringA; entry 14, negated, seeds the name of the stored-time
     * field, both when it is read and when it is written.
     */
    public static final byte[] encodedTableA;
    /**
     * Delta table read by decodeStringC, which decodeStringE uses to name the reflective round and
     * advance methods.
     */
    public static final byte[] encodedTableG;
    /**
     * Seed given to decodeStringA for the name of the field holding the cached state array, used
     * on both the read path and the store path so they hit the same field.
     */
    public static final int offsetB;
    public static final int writeSeed;
    public static final int seedH;
    public static final int seedE;

    static {
        encodedTableD = new byte[] {};
        encodedTableA = new byte[] {};
        encodedTableG = new byte[] {};
        offsetB = 0;
        writeSeed = 224;
        seedH = 69;
        seedE = 224;
    }

    /**
     * Source words for the cipher subkeys in decodeStringE; each entry is passed through a
     * reflectively loaded int-to-int method before use. The rounds read subkeys[0] through
     * subkeys[15] and the whitening step reads subkeys[16] and subkeys[17], so at least 18 mapped
     * entries are needed.
     */
    private static int[] intTable = {};
    /**
     * Delta table for decodeStringD; elapsedRealtime also takes entries 7, 9, 25 and 32 as seeds
     * for the checksum and Context type names.
     */
    private static byte[] readTable = {};

    // Decodes a string from encodedTableA into out[0].
    private static void decodeStringA(short valueSeed, short lengthSeed, short offsetSeed, Object[] out) {
        // All three seeds map linearly. For seeds 1, 1, 1 this gives a start byte of 73, a length
        // of 20 and a first table index of 31, so table[31] through table[49] supply the 19
        // deltas.
        int value = 82 - valueSeed * 9;
        int length = 28 - lengthSeed * 8;
        int offset = offsetSeed * 27 + 4;
        byte[] table = encodedTableA;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value += offset++;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores the running byte, then adds the next signed table byte to it. The
        // length test comes before the table read, so a length of 1 reads no entry. The length
        // must be at least 1 for the first store to fit.
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same unsigned value, so no charset lookup takes place.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[offset];
            offset++;
            value = delta + value;
            pos = next;
        }
    }

    // Decodes a string from encodedTableD into out[0].
    private static void decodeStringB(byte valueSeed, byte offsetSeed, short lengthSeed, Object[] out) {
        byte[] table = encodedTableD;
        // The start byte is 114 minus three times valueSeed and the first table index is 7 minus
        // three times offsetSeed. The length is 37 times lengthSeed plus 4, so a lengthSeed of 0
        // yields a 4-byte string.
        int value = 114 - valueSeed * 3;
        int offset = 7 - offsetSeed * 3;
        int accumulator = lengthSeed * 37 + 4;
        byte[] bytes = new byte[accumulator];
        decode: {
            int delta;
            int length;
            int pos;
            if (table == null) {
                delta = offset;
                length = accumulator;
                pos = 0;
            } else {
                // The first byte is the start value itself; a length of 1 leaves here without
                // reading the table.
                int first = 0;
                pos = first + 1;
                bytes[first] = (byte) value;
                if (pos == accumulator) {
                    break decode;
                }
                delta = table[offset];
                length = accumulator;
                // From here accumulator holds the previous byte rather than the length, which now
                // lives in length.
                accumulator = value;
            }
            while (true) {
                offset++;
                int slot = pos;
                // Each later byte is the previous one plus the table byte minus 10. Offset
                // advances before the next delta is read, so deltas come from consecutive entries
                // starting at the first index.
                accumulator = accumulator + delta - 10;
                pos = slot + 1;
                bytes[slot] = (byte) accumulator;
                if (pos == length) {
                    break;
                }
                delta = table[offset];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Decodes a string from encodedTableG into out[0].
    private static void decodeStringC(int offsetSeed, short lengthSeed, short valueSeed, Object[] out) {
        // The first table index is 2*offsetSeed+4, the start byte is 71-6*valueSeed, and the
        // length is one more than four times lengthSeed.
        int offset = offsetSeed * 2 + 4;
        int value = 71 - valueSeed * 6;
        byte[] table = encodedTableG;
        int length = lengthSeed * 4 + 1;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value = length + -offset;
            offset++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Here the table byte is subtracted, unlike in decodeStringA, so each byte is the
            // previous one minus table[offset].
            value += -table[offset];
            offset++;
            pos = next;
        }
    }

    // Decodes a string from readTable into out[0].
    private static void decodeStringD(short lengthSeed, short offsetSeed, byte valueSeed, Object[] out) {
        // The length is 23-7*lengthSeed and the start byte is valueSeed+97. Offset is incremented
        // before the first read, so the first delta comes from table[offsetSeed+5]; with
        // offsetSeed 36, as in the checksum class lookup, deltas start at readTable[41].
        int length = 23 - lengthSeed * 7;
        int value = valueSeed + 97;
        byte[] table = GuardedClock.readTable;
        int offset = offsetSeed + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = value + last - 4;
        } else {
            pos = 0;
        }
        // Each later byte is the previous one plus the table byte minus 4. The stop test on the
        // last index precedes the read, so exactly length-1 deltas are consumed.
        while (true) {
            bytes[pos] = (byte) value;
            offset++;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value = value + table[offset] - 4;
        }
    }

    // Decrypts the given blocks with a 16-round Feistel cipher keyed by intTable; the first charCount chars go to out[0].
    private static void decodeStringE(int[] encoded, int charCount, Object[] out) {
        try {
            // StringFog carries the index and the left and right words, and is the object passed
            // to the reflective round and advance methods, so they work on the same state as this
            // loop.
            CipherState StringFog = new CipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            // Keys are mapped twice through the same cached method. This first pass only sets
            // keyCount; the second pass, again over intTable, supplies the words copied into
            // subkeys.
            int[] keys = intTable;
            Integer cacheKey = 640190520;
            if (keys != null) {
                int rawKeyCount = keys.length;
                int[] mappedKeys = new int[rawKeyCount];
                for (int index = 0; index < rawKeyCount; index++) {
                    int key = keys[index];
                    int mappedKey;
                    try {
                        Object[] args = {key};
                        // On a cache miss the class is loaded through DynamicClasses.load, the
                        // method is looked up and stored, so later calls under the same key skip
                        // both steps.
                        Object method = DynamicClasses.methodCache.get(cacheKey);
                        if (method == null) {
                            method = ((Class) DynamicClasses.load(2304 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 34 - Color.alpha(0)))
                                    .getMethod("", int.class);
                            DynamicClasses.methodCache.put(cacheKey, method);
                        }
                        mappedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a target's exception in InvocationTargetException;
                        // rethrowing getCause unwraps it, and a throwable without a cause is
                        // rethrown as caught.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[index] = mappedKey;
                }
                keys = mappedKeys;
            }
            int keyCount = keys.length;
            int[] subkeys = new int[keyCount];
            int[] sourceKeys = intTable;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] mappedSource = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int key = sourceKeys[index];
                    int mappedKey;
                    try {
                        Object[] args = {key};
                        Object method = DynamicClasses.methodCache.get(cacheKey);
                        if (method == null) {
                            method = ((Class) DynamicClasses.load(2304 - View.getDefaultSize(0, 0), (char) Color.alpha(0),
                                    34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", int.class);
                            DynamicClasses.methodCache.put(cacheKey, method);
                        }
                        mappedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedSource[index] = mappedKey;
                }
                sourceKeys = mappedSource;
            }
            // Only keyCount words are copied. This count comes from the first mapped array, which
            // matches the second because both are built from intTable.
            System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount);
            StringFog.index = 0;
            // No statement in this method changes index; it reaches the advance call at the end of
            // each pass through StringFog. Each pass reads encoded[index] and encoded[index+1].
            while (StringFog.index < encoded.length) {
                // Each int is split into its high and low 16-bit halves, then the halves are
                // joined back. For encoded values 0x00410042 and 0x00430044, left becomes
                // 0x00410042 and right becomes 0x00430044.
                block[0] = (char) (encoded[StringFog.index] >> 16);
                block[1] = (char) encoded[StringFog.index];
                block[2] = (char) (encoded[StringFog.index + 1] >> 16);
                block[3] = (char) encoded[StringFog.index + 1];
                StringFog.left = (block[0] << 16) + block[1];
                StringFog.right = (block[2] << 16) + block[3];
                // reverseKeys is applied to subkeys before the rounds and again after the block is
                // written, so both calls happen once per block.
                CipherState.reverseKeys(subkeys);
                // Each round XORs the left word with its subkey, mixes it with roundFunction, and
                // combines the result through the reflective round method. Then right moves into
                // left and the round result becomes right.
                for (int round = 0; round < 16; round++) {
                    StringFog.left ^= subkeys[round];
                    int mixed = CipherState.roundFunction(StringFog.left);
                    int roundResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = StringFog;
                        args[2] = StringFog;
                        args[1] = mixed;
                        args[0] = StringFog;
                        Object method = DynamicClasses.methodCache.get(-1378748292);
                        if (method == null) {
                            int classOffset = TextUtils.getOffsetAfter("", 0) + 327;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The term (x < 0 ? -1 : x == 0 ? 0 : 1) is the sign of x, so each
                            // such term shifts a load argument by at most one.
                            Class roundClass = (Class) DynamicClasses.load(classOffset,
                                    (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15380),
                                    27 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                            byte nameKey = 0;
                            byte nameKeyCopy = nameKey;
                            Object[] roundMethodName = new Object[1];
                            // The round method's name is decoded through decodeStringC before
                            // getMethod; thanks to the cache, this decode and lookup run once per
                            // key.
                            decodeStringC(nameKey, nameKeyCopy, (byte) (nameKeyCopy + 1), roundMethodName);
                            method = roundClass.getMethod((String) roundMethodName[0], Object.class, int.class, Object.class,
                                    Object.class);
                            DynamicClasses.methodCache.put(-1378748292, method);
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    StringFog.left = StringFog.right;
                    StringFog.right = roundResult;
                }
                // After the last round the halves are swapped back and whitened: subkeys[16] goes
                // into the right word and subkeys[17] into the left.
                int swapped = StringFog.left;
                StringFog.left = StringFog.right;
                StringFog.right = swapped;
                StringFog.right ^= subkeys[16];
                StringFog.left ^= subkeys[17];
                int leftValue = StringFog.left;
                int rightValue = StringFog.right;
                // The unsigned >>> shifts give the high halves. The four chars land at
                // output[index*2] through output[index*2+3].
                block[0] = (char) (StringFog.left >>> 16);
                block[1] = (char) StringFog.left;
                block[2] = (char) (StringFog.right >>> 16);
                block[3] = (char) StringFog.right;
                CipherState.reverseKeys(subkeys);
                output[StringFog.index * 2] = block[0];
                output[StringFog.index * 2 + 1] = block[1];
                output[StringFog.index * 2 + 2] = block[2];
                output[StringFog.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = StringFog;
                    args[0] = StringFog;
                    Object method = DynamicClasses.methodCache.get(2092471890);
                    if (method == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class advanceClass = (Class) DynamicClasses.load(1207
                                - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                (char) (40281 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3);
                        byte nameKey = 0;
                        byte nameKeyCopy = nameKey;
                        Object[] advanceMethodName = new Object[1];
                        decodeStringC(nameKey, nameKeyCopy, nameKeyCopy, advanceMethodName);
                        method = advanceClass.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                        DynamicClasses.methodCache.put(2092471890, method);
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
            // Output holds two chars per encoded int, and charCount keeps only its first charCount
            // chars, so charCount must not exceed encoded.length*2.
            out[0] = new String(output, 0, charCount);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, so callers see
            // the original type with no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original object is thrown.
        // The RuntimeException return type lets callers write throw sneakyThrow(t), which the
        // compiler treats as ending the path.
        throw (T) thrown;
    }

    @Override
    public final long elapsedRealtime() {
        // Control flows through two labeled blocks. Leaving refresh rebuilds the state; leaving
        // resolved jumps straight to the comparison with the cached state.
        try {
            Object[] state;
            resolved: {
                refresh: {
                    try {
                        int holderOffset = AndroidCharacter.getMirror('0') + 137;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) DynamicClasses.load(holderOffset,
                                (char) (54293 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                                Gravity.getAbsoluteGravity(0, 0) + 22);
                        // The stored-time field name comes from decodeStringA seeded with the
                        // negated table entry; the write near the end uses the same seed.
                        byte timeKey = (byte) -encodedTableA[14];
                        byte timeKeyCopy = timeKey;
                        Object[] timeFieldName = new Object[1];
                        decodeStringA(timeKey, timeKeyCopy, timeKeyCopy, timeFieldName);
                        long lastCheck = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        // A stored time of -1 forces a rebuild without consulting the current
                        // time.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        int[] clockClassData = {};
                        int clockClassLength = View.MeasureSpec.getMode(0) + 22;
                        Object[] clockClassName = new Object[1];
                        // The class and method that supply the current time are named through
                        // decodeStringE; the length argument sets how many decoded chars form each
                        // name.
                        decodeStringE(clockClassData, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodData = {};
                        int clockMethodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        Object[] clockMethodName = new Object[1];
                        decodeStringE(clockMethodData, clockMethodLength, clockMethodName);
                        // The stored state is reused until 1917 units past the stored time.
                        if (lastCheck + 1917L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                .invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // On the fresh path the cached state array is read from the field named with
                    // offsetB, and leaving resolved skips the rebuild.
                    int cachedOffset = 185 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long cachedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class cachedHolder = (Class) DynamicClasses.load(cachedOffset,
                            (char) (54293 - (cachedGroup < 0L ? -1 : cachedGroup == 0L ? 0 : 1)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22);
                    byte stateKey = (byte) offsetB;
                    byte stateKeyCopy = stateKey;
                    Object[] stateFieldName = new Object[1];
                    decodeStringA(stateKey, stateKeyCopy, stateKeyCopy, stateFieldName);
                    state = (Object[]) cachedHolder.getField((String) stateFieldName[0]).get(null);
                    break resolved;
                }
                // The rebuild path starts by fetching a Context from a static no-argument method
                // of a class named at run time.
                int[] contextClassData = {};
                int contextClassLength = View.MeasureSpec.getSize(0) + 26;
                Object[] contextClassName = new Object[1];
                decodeStringE(contextClassData, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodData = {};
                int contextMethodLength = (byte) KeyEvent.getModifierMetaStateMask() + 19;
                Object[] contextMethodName = new Object[1];
                decodeStringE(contextMethodData, contextMethodLength, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null,
                        (Object[]) null);
                // The application context is preferred. If none is available, the check is skipped
                // and the plain elapsed time is returned, leaving both stored fields untouched.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    return SystemClock.elapsedRealtime();
                }
                int checksum;
                try {
                    // The checksum comes from a reflectively named static method given this
                    // object, and becomes the second argument of the state-building call.
                    Object[] checksumArgs = {this};
                    byte checksumClassKey = readTable[7];
                    byte checksumClassSeed = readTable[32];
                    Object[] checksumClassName = new Object[1];
                    decodeStringD(checksumClassKey, (short) 36, checksumClassSeed, checksumClassName);
                    Class<?> checksumClass = Class.forName((String) checksumClassName[0]);
                    byte checksumMethodKey = readTable[7];
                    byte checksumMethodSeed = (byte) (readTable[32] - 1);
                    Object[] checksumMethodName = new Object[1];
                    decodeStringD(checksumMethodKey, (byte) (checksumMethodKey | 0x14), checksumMethodSeed,
                            checksumMethodName);
                    checksum = (Integer) checksumClass.getMethod((String) checksumMethodName[0], Object.class)
                            .invoke(null, checksumArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] stateArgs = new Object[3];
                    // The state-building method takes (Context, int, int) and receives the
                    // context, the checksum and 0. Its Context parameter type is itself loaded by
                    // a name decoded from readTable.
                    stateArgs[2] = 0;
                    stateArgs[1] = checksum;
                    stateArgs[0] = context;
                    byte stateClassKey = encodedTableD[36];
                    byte stateClassSeed = encodedTableD[36];
                    Object[] stateClassName = new Object[1];
                    decodeStringB(stateClassKey, (byte) (stateClassKey - 1), stateClassSeed, stateClassName);
                    Class<?> stateClass = Class.forName((String) stateClassName[0]);
                    byte stateMethodKey = (byte) (encodedTableD[36] - 1);
                    byte stateMethodSeed = encodedTableD[36];
                    Object[] stateMethodName = new Object[1];
                    decodeStringB(stateMethodKey, stateMethodSeed, (byte) (stateMethodSeed - 1), stateMethodName);
                    String methodName = (String) stateMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte contextTypeKey = readTable[25];
                    byte contextTypeOffset = readTable[9];
                    byte contextTypeSeed = readTable[25];
                    Object[] contextTypeName = new Object[1];
                    decodeStringD(contextTypeKey, contextTypeOffset, contextTypeSeed, contextTypeName);
                    parameterTypes[0] = Class.forName((String) contextTypeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    state = (Object[]) stateClass.getMethod(methodName, parameterTypes).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state is stored before the time, under the offsetB field name that the
                // fresh path reads.
                int storeOffset = Color.green(0) + 185;
                long storeGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class storeHolder = (Class) DynamicClasses.load(storeOffset,
                        (char) (54293 - (storeGroup < 0L ? -1 : storeGroup == 0L ? 0 : 1)),
                        21 - TextUtils.lastIndexOf("", '0', 0));
                byte storeKey = (byte) offsetB;
                byte storeKeyCopy = storeKey;
                Object[] storeFieldName = new Object[1];
                decodeStringA(storeKey, storeKeyCopy, storeKeyCopy, storeFieldName);
                storeHolder.getField((String) storeFieldName[0]).set(null, state);
                long now;
                try {
                    int[] nowClassData = {};
                    long nowGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int nowClassLength = (nowGroup < 0L ? -1 : nowGroup == 0L ? 0 : 1) + 22;
                    Object[] nowClassName = new Object[1];
                    decodeStringE(nowClassData, nowClassLength, nowClassName);
                    Class<?> nowClass = Class.forName((String) nowClassName[0]);
                    int[] nowMethodData = {};
                    int nowMethodLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] nowMethodName = new Object[1];
                    decodeStringE(nowMethodData, nowMethodLength, nowMethodName);
                    now = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The boxed value goes to Field.set, which unboxes it into the static long field
                // read at the start of the next call.
                Long boxedNow = now;
                Class timeHolder = (Class) DynamicClasses.load(Drawable.resolveOpacity(0, 0) + 185,
                        (char) (TextUtils.getOffsetBefore("", 0) + 54293), (android.os.Process.myPid() >> 22) + 22);
                byte timeKey = (byte) -encodedTableA[14];
                byte timeKeyCopy = timeKey;
                Object[] timeFieldName = new Object[1];
                decodeStringA(timeKey, timeKeyCopy, timeKeyCopy, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, boxedNow);
            }
            // Both state[0] and state[1] must be int arrays with at least one entry; their first
            // values are compared as actual and expected.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                // On a mismatch, two objects are gathered from reflective calls that each receive
                // the state array. They are passed, along with both values and the constant 8,
                // into a TamperReport.
                List parts = new ArrayList<>();
                Object firstPart;
                try {
                    Object[] args = {state};
                    Object method = DynamicClasses.methodCache.get(1833973659);
                    if (method == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int classOffset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 1609;
                        char classKey = (char) (58380 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) DynamicClasses.load(classOffset, classKey,
                                17 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        DynamicClasses.methodCache.put(1833973659, method);
                    }
                    firstPart = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                parts.add(firstPart);
                Object secondPart;
                try {
                    Object[] args = {state};
                    Object method = DynamicClasses.methodCache.get(495331956);
                    if (method == null) {
                        int classOffset = (android.os.Process.myPid() >> 22) + 1609;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) DynamicClasses.load(classOffset,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58380),
                                16 - TextUtils.indexOf("", "", 0, 0))).getMethod("IconCompatParcelizer", Object[].class);
                        DynamicClasses.methodCache.put(495331956, method);
                    }
                    secondPart = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                parts.add(secondPart);
                TamperReport report = new TamperReport(actual, expected, 8, parts);
                TamperReporter.report(report);
                // The operators apply in the order shift, mask, OR: the id's high 32 bits become
                // the low 32 bits, and bit 34 is set. For id 0x123456789ABCDEF0 this gives
                // 0x412345678. The mask clears sign bits, so the result always lies between
                // 0x400000000 and 0x4FFFFFFFF.
                long reportId = report.id() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = DynamicClasses.methodCache.get(-1673901625);
                    if (method == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        float complexValue = TypedValue.complexToFloat(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) DynamicClasses.load((nanos < 0L ? -1
                                : nanos == 0L ? 0 : 1) + 1676,
                                (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 64206),
                                24 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("read", null);
                        DynamicClasses.methodCache.put(-1673901625, method);
                    }
                    // The reporter object comes from a static no-argument method; the call below
                    // runs on it as an instance method.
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
                    // The reporter call receives a fixed int tag, the derived id, the report's
                    // details list and a null string, in that order.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = reportId;
                    args[0] = 1326268980;
                    Object method = DynamicClasses.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) DynamicClasses.load(TextUtils.indexOf("", "") + 1651,
                                (char) (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getTapTimeout() >> 16) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        DynamicClasses.methodCache.put(-735957005, method);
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
            // Both the cached and rebuilt paths reach this return, whether or not a mismatch was
            // reported; the returned time does not depend on the check.
            return SystemClock.elapsedRealtime();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}

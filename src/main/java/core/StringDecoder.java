/*
 * Carries an item's id, size, name, label and hint plus a Bitmap, and lets the bitmap be set only
 * after a counter check done through reflection. setIcon reads or rebuilds a two-slot counter
 * array and a timestamp, both kept in static fields of classes loaded through ReflectionCache. It
 * then compares the two slots and, on a mismatch, submits a VerificationReport and passes its
 * messages to a reporter. The class, method and field names for these calls come from
 * decodeString, a 16-round pairwise char mix, and from decodeBytes, which builds a string from
 * ENCODED_BYTES. Reflective lookups are memoized in ReflectionCache.cache, and rethrow lets
 * checked throwables pass through unchanged.
 */
package core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public final class StringDecoder {
    /**
     * Source bytes for decodeBytes; setIcon reads indices 13 and 19 as seeds for field and method
     * names.
     */
    public static final byte[] ENCODED_BYTES = {};
    /**
     * The four key chars feed decodeString: KEY_B and KEY_C are XORed with a 64-bit constant and
     * cut to 16 bits, while KEY_D and KEY_A are passed as int arguments to the cached four-int
     * method.
     */
    private static char KEY_D = '\ud3d0';
    private static char KEY_B = '\u4abc';
    private static char KEY_A = '\u20a5';
    private static char KEY_C = '\u6e5c';
    public static final int KEY_SEED = 129;
    private final String hint;
    public final String label;
    public final int id;
    public final int size;
    public final String name;
    public Bitmap icon;

    /**
     * Stores the five values as given; these fields are final, while icon stays null until setIcon
     * runs.
     */
    public StringDecoder(int id, int size, String name, String label, String hint) {
        this.id = id;
        this.size = size;
        this.name = name;
        this.label = label;
        this.hint = hint;
    }

    /**
     * Assigns icon only after the counter check passes or its mismatch has been reported; any
     * throwable raised on the way propagates through rethrow and leaves icon as it was.
     */
    public final void setIcon(Bitmap icon) {
        try {
            Object[] counters;
            // Leaving the reset block by break runs the code that builds fresh counters; finishing
            // that block normally loads the stored counters and skips that code with break
            // resolved.
            resolved:
            {
                reset:
                {
                    // The counters are re-created when the stored timestamp is unset or stale.
                    try {
                        // The timestamp is a static long on a class loaded through
                        // ReflectionCache; its field name is decoded from the negated
                        // ENCODED_BYTES[13] and from ENCODED_BYTES[19].
                        Class holderClass = (Class) ReflectionCache.loadClass(133 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (TextUtils.indexOf("", '0') + 50534), 3 - KeyEvent.normalizeMetaState(0));
                        byte first = (byte) -ENCODED_BYTES[13];
                        byte second = (byte) ENCODED_BYTES[19];
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, (byte) first, second, nameOut);
                        long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                        // A stored -1 means no time was recorded, so the counters are rebuilt.
                        if (timestamp == -1L) {
                            break reset;
                        }
                        char[] encodedClass = {};
                        int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                        Object[] classOut = new Object[1];
                        decodeString(encodedClass, classLength, classOut);
                        Class<?> clockClass = Class.forName((String) classOut[0]);
                        char[] encodedMethod = {};
                        int methodLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                        Object[] methodOut = new Object[1];
                        decodeString(encodedMethod, methodLength, methodOut);
                        // Counters older than 2041 clock units are rebuilt: a stored 10000 against
                        // a reading of 12100 gives 12041 < 12100 and resets them, while a reading
                        // of 12000 keeps them.
                        if (timestamp + 2041L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                            break reset;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reuse path: the counter array is read from a static field whose name comes
                    // from the same two seeds, swapped.
                    Class holderClass = (Class) ReflectionCache.loadClass(133 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (50533 - Color.alpha(0)), 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte[] bytes = ENCODED_BYTES;
                    byte first = (byte) bytes[19];
                    byte second = (byte) -bytes[13];
                    Object[] nameOut = new Object[1];
                    decodeBytes(first, (byte) first, second, nameOut);
                    counters = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                    break resolved;
                }
                Object instance;
                try {
                    // Constructors and methods are cached under fixed int keys, so each class
                    // lookup runs only the first time its key is missing.
                    Object cached = ReflectionCache.cache.get(-445052333);
                    if (cached == null) {
                        int classIndex = 210 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char classKey = (char) (54590 - Color.red(0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cached = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24))
                                .getDeclaredConstructor(null);
                        ReflectionCache.cache.put(-445052333, cached);
                    }
                    instance = ((Constructor) cached).newInstance(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int currentValue;
                try {
                    Object[] invokeArgs = {instance};
                    Object cached = ReflectionCache.cache.get(237810413);
                    if (cached == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int classIndex = 133 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char classKey = (char) (50533 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holderClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2);
                        byte first = (byte) -ENCODED_BYTES[13];
                        byte second = (byte) ENCODED_BYTES[19];
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, (byte) first, second, nameOut);
                        cached = holderClass.getMethod((String) nameOut[0],
                                (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 88,
                                (char) (65432 - Color.red(0)), (android.os.Process.myPid() >> 22) + 24));
                        ReflectionCache.cache.put(237810413, cached);
                    }
                    // The new instance goes to a static method found under the timestamp-seeded
                    // name, and its Integer result becomes the expected count.
                    currentValue = (Integer) ((Method) cached).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Slot 0 holds the actual count and slot 1 the expected count; fresh counters
                // start at 0, so they pass the check below only when the call returned 0.
                counters = new Object[]{new int[1], new int[1]};
                ((int[]) counters[0])[0] = 0;
                ((int[]) counters[1])[0] = currentValue;
                int classIndex = KeyEvent.keyCodeFromString("") + 133;
                long elapsed = SystemClock.elapsedRealtime();
                Class holderClass = (Class) ReflectionCache.loadClass(classIndex,
                        (char) (50534 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                        2 - (byte) KeyEvent.getModifierMetaStateMask());
                byte[] bytes = ENCODED_BYTES;
                byte first = (byte) bytes[19];
                byte second = (byte) -bytes[13];
                Object[] nameOut = new Object[1];
                decodeBytes(first, (byte) first, second, nameOut);
                // The new array replaces the stored one before the build time is written.
                holderClass.getField((String) nameOut[0]).set(null, counters);
                long now;
                try {
                    char[] encodedClass = {};
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int classLength = 23 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    Object[] classOut = new Object[1];
                    decodeString(encodedClass, classLength, classOut);
                    Class<?> clockClass = Class.forName((String) classOut[0]);
                    char[] encodedMethod = {};
                    int methodLength = ExpandableListView.getPackedPositionChild(0L) + 16;
                    Object[] methodOut = new Object[1];
                    decodeString(encodedMethod, methodLength, methodOut);
                    // Same decoded clock call as the staleness check, with the lengths computed by
                    // different expressions.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long startTime = now;
                int timeClassIndex = 133 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char timeClassKey = (char) (50533 - KeyEvent.keyCodeFromString(""));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class timeHolderClass = (Class) ReflectionCache.loadClass(timeClassIndex, timeClassKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2);
                byte[] timeBytes = ENCODED_BYTES;
                byte timeFirst = (byte) -timeBytes[13];
                byte timeSecond = (byte) timeBytes[19];
                Object[] timeNameOut = new Object[1];
                decodeBytes(timeFirst, (byte) timeFirst, timeSecond, timeNameOut);
                // Recording the build time starts the 2041-unit window that later calls test.
                timeHolderClass.getField((String) timeNameOut[0]).set(null, startTime);
            }
            int expected = ((int[]) counters[1])[0];
            int actual = ((int[]) counters[0])[0];
            // On a mismatch, a report is submitted and forwarded, and icon is still assigned
            // afterwards.
            if (actual != expected) {
                VerificationReport report = new VerificationReport(actual, expected, 4096);
                MessageManager.submit(report);
                // The high 32 bits of getCode move to the low half, the mask drops the sign
                // extension, and 0xb00000000 is ORed in, so 0x0000000500000000 becomes
                // 0xb00000005.
                long code = report.getCode() >> 32 & 0xffffffffL | 0xb00000000L;
                Object reporter;
                try {
                    Object cached = ReflectionCache.cache.get(-1673901625);
                    if (cached == null) {
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 1677;
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                                + 64206), 22 - TextUtils.lastIndexOf("", '0'))).getMethod("read", null);
                        ReflectionCache.cache.put(-1673901625, cached);
                    }
                    // The reporter is the result of a parameterless static method named read on a
                    // class loaded through ReflectionCache.
                    reporter = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> messages = report.messages;
                try {
                    // The argument order matches the looked-up signature: int, long, List, and a
                    // null String last.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = null;
                    invokeArgs[2] = messages;
                    invokeArgs[1] = code;
                    invokeArgs[0] = 1372800082;
                    Object cached = ReflectionCache.cache.get(-735957005);
                    if (cached == null) {
                        int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 1651;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1),
                                (packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1) + 27))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.cache.put(-735957005, cached);
                    }
                    ((Method) cached).invoke(reporter, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            this.icon = icon;
        } catch (Throwable thrown) {
            // Checked throwables leave here without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes the chars pairwise in 16 rounds with the static keys and stores the result in out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            // Pairs are read at state.index and state.index + 1, so encoded needs an even length,
            // and length must not exceed encoded.length for the final String.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Nothing in this method advances state.index; the loop depends on the reflective call
            // that receives state at the end of each pass.
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds; 16 * 40503 =
                // 648048, so int arithmetic ends it at -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    int lowSum = pair[0] + sum;
                    // The low char shifted left by 4 plus the 16-bit KEY_B value is XORed with the
                    // low char plus sum.
                    int lowMixed = (pair[0] << 4) + (char) (int) (KEY_B ^ 0xe0c793687775c006L) ^ lowSum;
                    int lowShifted = pair[0] >>> 5;
                    char keyD = KEY_D;
                    char newHigh;
                    try {
                        Object[] invokeArgs = new Object[4];
                        invokeArgs[3] = (int) keyD;
                        invokeArgs[2] = lowShifted;
                        invokeArgs[1] = lowMixed;
                        invokeArgs[0] = (int) high;
                        Object cached = ReflectionCache.cache.get(2145744258);
                        if (cached == null) {
                            int classIndex = 1879 - Color.green(0);
                            char classKey = (char) (54227 - TextUtils.getOffsetAfter("", 0));
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                                    + 36)).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(2145744258, cached);
                        }
                        // The cached static four-int method combines the old high char, both mixed
                        // values and KEY_D into the new high char.
                        newHigh = (Character) ((Method) cached).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newHigh;
                    char low = pair[0];
                    // Mirror step for the low half: the updated high char plus sum is XORed with
                    // that char shifted by 4 plus KEY_C, and KEY_A goes to the same method.
                    int highMixed = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (KEY_C ^ 0xe0c793687775c006L);
                    int highShifted = pair[1] >>> 5;
                    char keyA = KEY_A;
                    char newLow;
                    try {
                        Object[] invokeArgs = new Object[4];
                        invokeArgs[3] = (int) keyA;
                        invokeArgs[2] = highShifted;
                        invokeArgs[1] = highMixed;
                        invokeArgs[0] = (int) low;
                        // This is the same cache key as the first lookup, so whichever lookup runs
                        // first stores the method for both.
                        Object cached = ReflectionCache.cache.get(2145744258);
                        if (cached == null) {
                            int classIndex = 1879 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char classKey = (char) (View.resolveSize(0, 0) + 54227);
                            long elapsed = SystemClock.elapsedRealtime();
                            cached = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 35))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(2145744258, cached);
                        }
                        newLow = (Character) ((Method) cached).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLow;
                    sum -= 40503;
                }
                // After all rounds, the pair is written back at the positions it was read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = state;
                    invokeArgs[0] = state;
                    Object cached = ReflectionCache.cache.get(-906910401);
                    if (cached == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0, 0) + 2207;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35266),
                                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-906910401, cached);
                    }
                    ((Method) cached).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from ENCODED_BYTES and stores it in out[0].
    private static void decodeBytes(int lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        // The seeds set the start: valueSeed 0 gives a first byte of 77, lengthSeed 1 gives 45
        // bytes, and offsetSeed 1 sets position to 3, so the first read is at index 4.
        int value = valueSeed * 5 + 77;
        int length = lengthSeed * 17 + 28;
        byte[] source = ENCODED_BYTES;
        int position = 47 - offsetSeed * 44;
        // length must be at least 1 because the first byte is written before the end test; a
        // lengthSeed below -1 makes it negative.
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            index = -1;
            value = value + -position - 15;
        }
        // Each later byte subtracts the next source byte and 15 from the previous value and is
        // truncated to a byte when stored; for example, 77 followed by a source byte of 10 gives
        // 52.
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor uses each byte as a char's low 8 bits with a zero high
                // byte, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + -source[position] - 15;
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, be thrown without being
     * declared; the method never returns, and its RuntimeException return type lets callers write
     * throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

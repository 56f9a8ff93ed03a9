/*
 * Opens an asset stream from an AssetManager and, when read is given that stream, runs a
 * consistency check before closing it. read obtains a values array in one of two ways: it reuses
 * the array in a static field on a class looked up through getCurrencyCode.write, or it rebuilds
 * the array with two reflective calls, the first of which receives this object. After a rebuild it
 * stores the array and a fresh time stamp back into static fields. If the first ints of values[0]
 * and values[1] differ, a setVerificationStatus is built and handed to a reporter that is obtained
 * and called reflectively. Class and member names used by reflection come from the private
 * decoders at the bottom, and resolved Method objects are kept in getCurrencyCode's shared cache
 * under integer keys.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AFVersionDeclaration extends AFInAppEventType {
    /**
     * Byte table walked by decodeStringD; each output byte after the first is the previous one
     * minus one entry.
     */
    public static final byte[] stringDataD =
            new byte[]{};
    public static final int seedE = 101;

    /**
     * Byte table walked by decodeStringA; entries 8, 29 and 40 also serve as key material in read,
     * so changing the table changes which names are decoded there.
     */
    public static final byte[] stringDataA =
            new byte[]{};
    public static final int seedB = 195;

    /**
     * Byte table walked by decodeCipherTable; entry 5 also supplies the keys read passes to that
     * decoder.
     */
    private static byte[] cipherTable =
            new byte[]{};
    public static final int seedC = 122;

    /**
     * Combined with a fixed constant by XOR in decryptChars to unmask each long returned by the
     * reflected mixing call.
     */
    private static long xorKey = -5515710575879074091L;

    @Override
    protected final Object write(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }

    @Override
    public final Class<InputStream> IconCompatParcelizer() {
        return InputStream.class;
    }

    @Override
    protected final void read(Object obj) throws IOException {
        try {
            Object[] values;
            loaded: {
                byte thirdKey;
                // The stored value table is reloaded when no time stamp is set or it is too old.
                reload: {
                    try {
                        Class holder = (Class) getCurrencyCode.write(MotionEvent.axisFromString("") + 161,
                                (char) Color.argb(0, 0, 0, 0), 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        // These three keys are used again when the new stamp is written, so the
                        // field name decoded here is the same field that receives the fresh time
                        // stamp.
                        byte firstKey = (byte) (stringDataA[8] + 1);
                        byte secondKey = (byte) -stringDataA[8];
                        thirdKey = (byte) 42;
                        Object[] nameOut = new Object[1];
                        decodeStringA(firstKey, secondKey, thirdKey, nameOut);
                        // getLong(null) works only because the decoded field is static.
                        long lastTime = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastTime == -1L) {
                            break reload;
                        }
                        char[] classChars = {};
                        int classKey = 47513 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] classOut = new Object[1];
                        decryptChars(classChars, classKey, classOut);
                        Class<?> clockClass = Class.forName((String) classOut[0]);
                        char[] methodChars = {};
                        int methodKey = 46747 - ExpandableListView.getPackedPositionType(0L);
                        Object[] methodOut = new Object[1];
                        decryptChars(methodChars, methodKey, methodOut);
                        // With a stored stamp of 1000 and a clock reading of 3000, 1000 + 1955 =
                        // 2955 is below 3000, so the table is rebuilt. At a reading of 2900 the
                        // cached array is reused. The clock is a no-argument static method whose
                        // class and method names are decoded just above.
                        if (lastTime + 1955L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                            break reload;
                        }
                    } catch (Exception e) {
                        // Any failure in the freshness test leaves read as a bare RuntimeException
                        // with no message or cause.
                        throw new RuntimeException();
                    }
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0, so the sign test adds nothing and offset is 160; the
                    // third argument likewise comes out as 22, matching the other holder lookups.
                    int offset = 160 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holder = (Class) getCurrencyCode.write(offset, key,
                            22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    // These keys match the ones used at the store after a rebuild, so the cached
                    // array read here is the one stored there.
                    byte firstKey = (byte) -stringDataA[8];
                    byte secondKey = (byte) (firstKey - 1);
                    Object[] nameOut = new Object[1];
                    decodeStringA(firstKey, secondKey, (byte) secondKey, nameOut);
                    values = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    // Skips the rebuild and goes straight to the comparison with the cached array.
                    break loaded;
                }
                int code;
                try {
                    Object[] args = {this};
                    // Both reflective names derive from cipherTable[5]: for entry e, the class
                    // name comes from (e+1, -e, 14) and the method name from (e+1, e+1, e).
                    byte firstKey = (byte) (AFVersionDeclaration.cipherTable[5] + 1);
                    byte secondKey = (byte) -AFVersionDeclaration.cipherTable[5];
                    Object[] classOut = new Object[1];
                    decodeCipherTable(firstKey, secondKey, (byte) 14, classOut);
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    byte methodFirstKey = (byte) (AFVersionDeclaration.cipherTable[5] + 1);
                    byte methodLastKey = (byte) AFVersionDeclaration.cipherTable[5];
                    Object[] methodOut = new Object[1];
                    decodeCipherTable(methodFirstKey, (byte) methodFirstKey, methodLastKey, methodOut);
                    // A static method taking one Object receives this loader and must return an
                    // Integer code; unboxing a null result throws.
                    code = (Integer) targetClass.getMethod((String) methodOut[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the target, so the cause is rethrown when
                    // present and the throwable itself otherwise. Any throwable that has a cause
                    // is unwrapped this way, not only invocation wrappers.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {code};
                    // The Method is resolved once and then kept in the shared cache under this
                    // key, so later reads skip the name decoding and lookup.
                    Object cached = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(1973113964);
                    if (cached == null) {
                        Class holder = (Class) getCurrencyCode.write((android.os.Process.myPid() >> 22) + 160,
                                (char) Color.red(0), Color.argb(0, 0, 0, 0) + 22);
                        byte firstKey = (byte) -stringDataA[40];
                        byte lastKey = (byte) stringDataA[29];
                        Object[] nameOut = new Object[1];
                        decodeStringA(firstKey, (byte) (firstKey - 2), lastKey, nameOut);
                        cached = holder.getMethod((String) nameOut[0], int.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(1973113964, cached);
                    }
                    // The int-taking method turns the code into the values array, which must hold
                    // at least three entries for the comparison below.
                    values = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // combineMeasuredStates(0, 0) is 0, lastIndexOf on an empty string plus 1 is 0,
                // and the minimum volume is 0, giving the arguments 160, 0 and 22.
                int offset = 160 - View.combineMeasuredStates(0, 0);
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                float minVolume = AudioTrack.getMinVolume();
                Class holder = (Class) getCurrencyCode.write(offset, key, 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte firstKey = (byte) -stringDataA[8];
                byte secondKey = (byte) (firstKey - 1);
                Object[] nameOut = new Object[1];
                decodeStringA(firstKey, secondKey, (byte) secondKey, nameOut);
                // Stores the new array in the same static field the cached path reads, so a
                // following call within the window reuses it.
                holder.getField((String) nameOut[0]).set(null, values);
                long now;
                try {
                    char[] classChars = {};
                    int classKey = 47513 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] classOut = new Object[1];
                    decryptChars(classChars, classKey, classOut);
                    Class<?> clockClass = Class.forName((String) classOut[0]);
                    char[] methodChars = {};
                    int methodKey = TextUtils.getCapsMode("", 0, 0) + 46747;
                    Object[] methodOut = new Object[1];
                    decryptChars(methodChars, methodKey, methodOut);
                    // Same decoded clock method as the freshness test; its reading becomes the new
                    // stamp.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; the field must accept a Long.
                Long timestamp = now;
                Class timeHolder = (Class) getCurrencyCode.write(Gravity.getAbsoluteGravity(0, 0) + 160,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), 22 - KeyEvent.getDeadChar(0, 0));
                byte[] data = stringDataA;
                byte timeFirstKey = (byte) (data[8] + 1);
                byte timeSecondKey = (byte) -data[8];
                Object[] timeNameOut = new Object[1];
                // thirdKey still holds the value set in the freshness test, so this decodes the
                // same field name read there. Java treats it as definitely assigned because that
                // test's catch always throws.
                decodeStringA(timeFirstKey, timeSecondKey, thirdKey, timeNameOut);
                timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
            }
            // values[0] and values[1] must be int arrays, and only their first elements are
            // compared; values[2] is taken as the detail text.
            int expectedValue = ((int[]) values[1])[0];
            int actualValue = ((int[]) values[0])[0];
            if (actualValue != expectedValue) {
                List<String> details = new ArrayList<>();
                details.add((String) values[2]);
                // Built with the actual value first, the expected value second and 16, then passed
                // to a handler before the report is sent.
                setVerificationStatus status = new setVerificationStatus(actualValue, expectedValue, 16, details);
                access$setMessageManager$p.RemoteActionCompatParcelizer(status);
                // Moves the high 32 bits of the status value into the low half and puts 0x6 in the
                // high half. For example, 0x123456789ABCDEF0 shifts down to 0x12345678, the mask
                // drops any sign-extended bits, and the result is 0x612345678.
                long packed = status.MediaDescriptionCompat$1() >> 32 & 0xffffffffL | 0x600000000L;
                Object reporter;
                try {
                    Object cached = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1673901625);
                    if (cached == null) {
                        cached = ((Class) getCurrencyCode.write(1677 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (64206 - Gravity.getAbsoluteGravity(0, 0)), 23 - View.resolveSize(0, 0)))
                                .getMethod("read", null);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1673901625, cached);
                    }
                    // A static no-argument read method supplies the object that receives the
                    // report.
                    reporter = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> statusDetails = status.write;
                try {
                    // The argument order follows the int, long, List, String signature looked up
                    // below; the String slot is passed as null.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = statusDetails;
                    args[1] = packed;
                    args[0] = 852019913;
                    Object cached = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-735957005);
                    if (cached == null) {
                        cached = ((Class) getCurrencyCode.write(Color.blue(0) + 1651,
                                (char) TextUtils.indexOf("", "", 0, 0), Color.alpha(0) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-735957005, cached);
                    }
                    ((Method) cached).invoke(reporter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            ((InputStream) obj).close();
        } catch (Throwable undeclared) {
            // Lets every throwable, including checked ones unwrapped above, leave a method that
            // declares only IOException.
            throw rethrow(undeclared);
        }
    }

    public AFVersionDeclaration(AssetManager assetManager, String str) {
        // Hands the asset manager and path to the superclass; this class keeps no instance state
        // of its own.
        super(assetManager, str);
    }

    /**
     * Builds a string from chars, starting from key as the state. The first pass turns each char
     * into a masked long through a reflected call, and the second pass narrows each long to a
     * char.
     */
    private static void decryptChars(char[] chars, int key, Object[] out) {
        try {
            getKountSessionId state = new getKountSessionId();
            // The state object carries the key and the running index and is passed to every
            // reflected call, so those calls can read and change both.
            state.write = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.IconCompatParcelizer = 0;
            // The loop ends only because the reflected advance call below moves
            // IconCompatParcelizer forward. index is captured first so the result lands in the
            // slot of the char just read.
            while (state.IconCompatParcelizer < chars.length) {
                int index = state.IconCompatParcelizer;
                char current = chars[state.IconCompatParcelizer];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object cached = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1744546973);
                    if (cached == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        cached = ((Class) getCurrencyCode.write((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 1836, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                15 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", int.class, Object.class, Object.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1744546973, cached);
                    }
                    mixed = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Removing the mask leaves the value whose low 16 bits become the output char in
                // the second pass.
                decoded[index] = mixed ^ (xorKey ^ 0xa611b639e1ed5ae1L);
                // The reflected call advances the state's index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-523683473);
                    if (cached == null) {
                        // 130 minus the trimmed length of an empty string is 130, and
                        // resolveSizeAndState(0, 0, 0) adds nothing, giving key 42756.
                        Class holder = (Class) getCurrencyCode.write(130 - TextUtils.getTrimmedLength(""),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 42756),
                                3 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeStringD(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        cached = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-523683473, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] result = new char[length];
            // The index is reset so the second pass walks the array from the start with the same
            // advance call.
            state.IconCompatParcelizer = 0;
            while (state.IconCompatParcelizer < chars.length) {
                result[state.IconCompatParcelizer] = (char) (int) decoded[state.IconCompatParcelizer];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-523683473);
                    if (cached == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so offset is 130.
                        // With a thread time above -1 the key is 42757 - 1 = 42756, the same
                        // lookup as the first pass, and both passes share one cache key.
                        int offset = Color.rgb(0, 0, 0) + 16777346;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) getCurrencyCode.write(offset,
                                (char) (42757
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeStringD(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        cached = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-523683473, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result array is sized to the input, so an empty input gives an empty string
            // without any reflective call.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The output length is 28 - 23*length: length 1 gives 5 bytes, 0 gives 28, and 2 gives a
     * negative size that throws. The first byte is seed + 77.
     */
    private static void decodeStringA(int index, byte length, byte seed, Object[] out) {
        int size = 28 - length * 23;
        byte[] data = stringDataA;
        // The table is read from entry 58 - 27*index onward, one entry per byte after the first;
        // index 1 starts at entry 31.
        int position = 57 - index * 27;
        int value = seed + 77;
        byte[] result = new byte[size];
        int written = -1;
        int last = size - 1;
        if (data == null) {
            int step;
            last = step = last;
            value = position + -step - 16;
        }
        while (true) {
            position++;
            written++;
            result[written] = (byte) value;
            if (written == last) {
                // The hibyte form of the String constructor maps each byte to a char in 0..255
                // instead of applying a charset.
                out[0] = new String(result, 0);
                return;
            }
            // Each next byte is the previous one minus the table entry and 16, wrapping when
            // narrowed to a byte.
            value = value + -data[position] - 16;
        }
    }

    /**
     * The output length is 1 - 3*length: length 0 gives a single byte and returns before touching
     * the table, and -1 gives four. The first byte is 2*seed + 116.
     */
    private static void decodeStringD(short length, int index, int seed, Object[] out) {
        int value = seed * 2 + 116;
        byte[] data = stringDataD;
        int size = 1 - length * 3;
        int position = 4 - index * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        done: {
            int delta;
            int next;
            if (data == null) {
                delta = value;
                next = 0;
                value = position;
            } else {
                int written = 0;
                result[written] = (byte) value;
                next = written + 1;
                if (written == last) {
                    break done;
                }
                // Unlike decodeStringA, the first entry read is at the starting position 4 -
                // 4*index itself, and each later byte subtracts the next entry with no extra
                // constant.
                delta = data[position];
            }
            while (true) {
                position++;
                value += -delta;
                int written = next;
                result[written] = (byte) value;
                next = written + 1;
                if (written == last) {
                    break;
                }
                delta = data[position];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * The output length is 16 - 2*index and the first byte is seed + 105; each later byte adds a
     * table entry and 2, starting at entry offset + 5.
     */
    private static void decodeCipherTable(int index, short seed, byte offset, Object[] out) {
        int position = offset + 4;
        int size = 16 - index * 2;
        int value = seed + 105;
        byte[] table = AFVersionDeclaration.cipherTable;
        byte[] result = new byte[size];
        int last = size - 1;
        int written;
        if (table == null) {
            value = position + value + 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            // position is advanced before each write, so with offset 14 the first entry added is
            // cipherTable[19].
            value = value + table[position] + 2;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
}

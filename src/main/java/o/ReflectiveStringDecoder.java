/*
 * Supplies a one-argument function that takes a ResponseItem and returns either the value it wraps
 * or the item itself, after running a check against state held in static fields of classes
 * obtained through ClassCache.write. The state array is reused while a stored long stamp is
 * neither -1 nor too old; otherwise it is rebuilt reflectively, stored again and stamped with a
 * fresh time. Field, class and method names used by that reflection are rebuilt at run time by
 * four decoder helpers from the static byte tables and char table set up in the static
 * initializer. Resolved Method objects are memoized in ClassCache.methodCache under fixed integer
 * keys, so each lookup's reflection runs only on a cache miss.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReflectiveStringDecoder extends Lambda implements Function1 {

    /**
     * Assigned last in the static initializer, after every table field, so the shared instance
     * never sees an unset table.
     */
    public static final ReflectiveStringDecoder INSTANCE;

    public static final int SEPARATOR = 46;

    public static final byte[] fallbackBytes;

    public static final int keyOffset = 217;

    public static final byte[] keyBytes;

    public static final int shiftKey = 241;
    /**
     * Source bytes read only by decodeKey; indexes 5 onward are read during the state refresh.
     */
    private static byte[] mapBytes;

    /**
     * Read by decodeChars; when it is not null, each entry is translated through a reflective call
     * before a slice is taken.
     */
    private static char[] charTable;

    static {
        byte[] bArr = new byte[0];
        fallbackBytes = bArr;
        byte[] bArr2 = new byte[0];
        keyBytes = bArr2;
        byte[] bArr3 = new byte[0];
        mapBytes = bArr3;
        // Must run before INSTANCE is created, because decoding through the instance reads
        // charTable.
        initCharTable();
        INSTANCE = new ReflectiveStringDecoder();
    }

    static void initCharTable() {
        // toCharArray returns a new array on each call, so the field never shares storage with the
        // string.
        char[] charArray = "".toCharArray();
        char[] cArr = charArray;
        charTable = cArr;
    }


    ReflectiveStringDecoder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return resolve((ResponseItem) obj);
    }

    // Reuses a cached state array unless its stored stamp is unset or more than 1950 behind the
    // current one; otherwise the state is recomputed and stored together with a new stamp.
    private final Object resolve(ResponseItem item) {
        // Wrapping the whole body lets any throwable, including checked ones rethrown from
        // reflective targets, leave through rethrow without a throws clause.
        try {
            Object result = item;
            Object[] state;
            // Two paths reach the check below: the cached path assigns state and breaks out of
            // done, while breaking out of refresh falls through to the rebuild code that also
            // assigns state.
            done: {
                byte stampKey;
                refresh: {
                    try {
                        // The three ClassCache.write arguments are derived from framework calls;
                        // for each long, the nested conditional reduces it to its sign (-1, 0 or
                        // 1) before it is subtracted from the base.
                        int classId = 160 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ClassCache.write(classId,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte nameKey = (byte) (keyBytes[8] - 1);
                        // Kept in a variable outside the inner try because the same key is reused
                        // when the new stamp is written, so reading and writing decode the same
                        // field name.
                        stampKey = (byte) 53;
                        Object[] name = new Object[1];
                        decodeFirst(nameKey, (byte) (nameKey | 0x2a), stampKey, name);
                        // A stamp of -1 marks the cached state as never set and forces a rebuild.
                        long stamp = cls.getField((String) name[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        int[] classKey = {};
                        byte[] classMask = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, true, classMask, className);
                        Class<?> timeSource = Class.forName((String) className[0]);
                        int[] methodKey = {};
                        byte[] methodMask = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, true, methodMask, methodName);
                        // With a stored stamp of 1000, a current time of 3000 gives 2950 < 3000
                        // and forces a rebuild, while a current time of 2900 keeps the cached
                        // state.
                        if (stamp + 1950L < ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure while checking the stamp is replaced by a bare
                        // RuntimeException, so the original cause is not kept.
                        throw new RuntimeException();
                    }
                    Class cls = (Class) ClassCache.write((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 160,
                            (char) (Color.rgb(0, 0, 0) + 16777216), (ViewConfiguration.getEdgeSlop() >> 16) + 22);
                    byte first = (byte) keyBytes[8];
                    byte second = (byte) (first - 1);
                    Object[] fieldName = new Object[1];
                    decodeFirst(first, second, (byte) (second | 0x1a), fieldName);
                    // The same decode arguments are used before the rebuilt state is stored, so
                    // this read and that write target one field.
                    state = (Object[]) cls.getField((String) fieldName[0]).get(null);
                    break done;
                }
                int value;
                try {
                    // The function object itself is the sole argument; the Integer result is
                    // unboxed into value and then passed on to build the state.
                    Object[] args = {this};
                    byte first = (byte) (mapBytes[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeKey(first, second, (byte) second, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    byte third = (byte) mapBytes[5];
                    byte fourth = (byte) third;
                    Object[] methodName = new Object[1];
                    decodeKey(third, fourth, (byte) (fourth - 1), methodName);
                    value = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // When reflection wraps the target's exception, its cause is thrown instead,
                    // so callers see the target's own exception; any other throwable is thrown as
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {value};
                    // On a cache miss the method is resolved once and stored under the same key,
                    // so later calls skip the name decoding and lookup.
                    Object method = ClassCache.methodCache.get(1973113964);
                    if (method == null) {
                        Class cls = (Class) ClassCache.write(160 - View.resolveSize(0, 0),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                22 - TextUtils.indexOf("", "", 0, 0));
                        byte first = (byte) keyBytes[8];
                        byte second = (byte) keyBytes[12];
                        byte third = (byte) -keyBytes[8];
                        Object[] methodName = new Object[1];
                        decodeFirst(first, second, third, methodName);
                        method = cls.getMethod((String) methodName[0], int.class);
                        ClassCache.methodCache.put(1973113964, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class cls = (Class) ClassCache.write(159 - TextUtils.indexOf("", '0', 0),
                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                        22 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte first = (byte) keyBytes[8];
                byte second = (byte) (first - 1);
                Object[] fieldName = new Object[1];
                decodeFirst(first, second, (byte) (second | 0x1a), fieldName);
                // The rebuilt state replaces the cached one before the stamp is updated, so a
                // failure between the two steps leaves the old stamp on the new state.
                cls.getField((String) fieldName[0]).set(null, state);
                long now;
                try {
                    int[] classKey = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, true, classMask, className);
                    Class<?> timeSource = Class.forName((String) className[0]);
                    int[] methodKey = {};
                    byte[] methodMask = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, true, methodMask, methodName);
                    // The current time comes from the same decoded class and method used for the
                    // staleness test, so stamp and comparison share one clock.
                    now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 160;
                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class stampClass = (Class) ClassCache.write(classId, key,
                        23 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                byte third = (byte) (keyBytes[8] - 1);
                Object[] stampName = new Object[1];
                decodeFirst(third, (byte) (third | 0x2a), stampKey, stampName);
                // Once stored, later calls reuse this state until the stamp falls more than 1950
                // behind.
                stampClass.getField((String) stampName[0]).set(null, stamp);
            }
            // The first two entries must hold the same value; a mismatch is reported.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                // The third state entry is taken as a string and becomes the report's only
                // message.
                list.add((String) state[2]);
                MismatchReport report = new MismatchReport(actual, expected, 16, list);
                MessageManager.report(report);
                // The upper 32 bits of the report code move to the low half and are combined with
                // 0x600000000; a code of 0x0000000500000000 yields 0x600000005.
                long flags = report.code() >> 32 & 0xffffffffL | 0x600000000L;
                Object receiver;
                try {
                    Object method = ClassCache.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) ClassCache.write((android.os.Process.myTid() >> 22) + 1677,
                                (char) (64206 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                23 - Color.alpha(0))).getMethod("read", null);
                        ClassCache.methodCache.put(-1673901625, method);
                    }
                    // The no-argument static method provides the receiver for the instance call
                    // below, whose arguments follow its declared order of int, long, List and
                    // String, with the String left null.
                    receiver = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> messages = report.messages;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = flags;
                    args[0] = -1794087231;
                    Object method = ClassCache.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ClassCache.write(1651 - View.MeasureSpec.getMode(0),
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                26 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassCache.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(receiver, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Throws when item is null, so the unwrap below never dereferences null.
            NullChecks.checkNotNull(item, "");
            // result was set to item at the start and is never reassigned, so an item that is not
            // wrapped is returned unchanged.
            return item instanceof WrappedResponseItem
                    ? ((WrappedResponseItem) item).value : result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of i*23+5 bytes from keyBytes: the first byte is s+77, and each later byte
     * adds the next source byte, starting after index i2+4, minus 16; for i=0 it writes five
     * bytes.
     */
    private static void decodeFirst(int i, short s, int i2, Object[] objArr) {
        int length = i * 23 + 5;
        byte[] source = keyBytes;
        int position = i2 + 4;
        int value = s + 77;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = value + position - 16;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            // The index is tested after the byte is written and before the position advances, so
            // exactly length bytes are produced and the source is read length-1 times.
            if (index == last) {
                // The high-byte constructor forms each char from its byte with a zero high byte,
                // so every char falls in 0 to 255.
                objArr[0] = new String(out, 0);
                return;
            }
            position++;
            value = value + source[position] - 16;
            index = next;
        }
    }

    /**
     * Builds a string of 1-b*4 bytes whose first byte is 106-s, each later byte subtracting the
     * next fallbackBytes entry; with b=0, as both callers pass, the length is 1 and the source is
     * never read.
     */
    private static void decodeSecond(byte b, int i, short s, Object[] objArr) {
        int position = 3 - i * 3;
        byte[] source = fallbackBytes;
        int value = 106 - s;
        int length = 1 - b * 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            int start;
            position = start = position;
            index = 0;
            value = last + -start;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                objArr[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += -delta;
        }
    }

    /**
     * Builds a string of 16-i3*3 bytes starting at 106-i2; each later byte subtracts the next
     * mapBytes entry after index 18-i*15 and adds 2.
     */
    private static void decodeKey(int i, int i2, int i3, Object[] objArr) {
        int value = 106 - i2;
        int length = 16 - i3 * 3;
        byte[] source = mapBytes;
        int position = 18 - i * 15;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = value - position + 2;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            // Pre-incrementing the index before comparing with length stops the loop right after
            // the last byte, with no separate last index.
            if (++index == length) {
                objArr[0] = new String(out, 0);
                return;
            }
            position++;
            value = value - source[position] + 2;
        }
    }

    // key holds offset, length, shift and rotation into the char table.
    private static void decodeChars(int[] key, boolean reverse, byte[] mask, Object[] out) {
        try {
            IndexHolder cursor = new IndexHolder();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = charTable;
            // Each table char is mapped through a reflective single-int method into a new array,
            // so charTable itself is left as it is.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ClassCache.methodCache.get(-213006798);
                        if (method == null) {
                            Class cls = (Class) ClassCache.write(1067
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) ExpandableListView.getPackedPositionType(0L), View.resolveSize(0, 0) + 3);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeSecond(first, second, (byte) second, methodName);
                            method = cls.getMethod((String) methodName[0], int.class);
                            ClassCache.methodCache.put(-213006798, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charValue;
                }
                table = decoded;
            }
            char[] chars = new char[length];
            // Takes length chars starting at offset; the slice must lie within the table or
            // arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length);
            if (mask != null) {
                char[] masked = new char[length];
                cursor.index = 0;
                char previous = '\0';
                // Each char is combined with the previous output char (starting at the null char),
                // using one of two reflective two-int methods chosen by whether its mask entry is
                // 1.
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1) {
                        int index = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ClassCache.methodCache.get(675276137);
                            if (method == null) {
                                Class cls = (Class) ClassCache.write(735
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (-1 - TextUtils.indexOf("", '0')), View.combineMeasuredStates(0, 0) + 41);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeSecond(first, second, (byte) (second + 1), methodName);
                                method = cls.getMethod((String) methodName[0], int.class, int.class);
                                ClassCache.methodCache.put(675276137, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[index] = charValue;
                    } else {
                        int index = cursor.index;
                        char current = chars[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ClassCache.methodCache.get(-1133479432);
                            if (method == null) {
                                method = ((Class) ClassCache.write(Color.alpha(0) + 2144,
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 54078),
                                        (android.os.Process.myTid() >> 22) + 15)).getMethod("", int.class, int.class);
                                ClassCache.methodCache.put(-1133479432, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[index] = charValue;
                    }
                    previous = masked[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ClassCache.methodCache.get(-1931871244);
                        if (method == null) {
                            int classId = 1535 - KeyEvent.keyCodeFromString("");
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ClassCache.write(classId,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 23))
                                    .getMethod("", Object.class, Object.class);
                            ClassCache.methodCache.put(-1931871244, method);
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
                chars = masked;
            }
            int start;
            // Rotates left by rotation: with length 5, rotation 2 and "abcde", the first two chars
            // move to the end, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                start = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                start = 0;
            }
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    // cursor.index serves as the loop counter; for length 3, reversed[0] takes
                    // chars[2] and reversed[2] takes chars[0].
                    cursor.index = start;
                    if (cursor.index >= length) {
                        break;
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    start = cursor.index + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int next = 0;
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= length) {
                        break;
                    }
                    // Subtracts key[2], the same value as shift; with a shift of 3, 'd' becomes
                    // 'a'.
                    chars[cursor.index] = (char) (chars[cursor.index] - key[2]);
                    next = cursor.index + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

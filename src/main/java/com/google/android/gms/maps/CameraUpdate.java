/*
 * Wraps an IObjectWrapper that zza() returns after running a consistency check over a shared
 * Object[] state held in a static field of a reflectively loaded class. zza() reuses that array
 * while a companion long stamp field is set and no more than 1889 units behind the value of a
 * reflectively invoked method. Otherwise it rebuilds the array through a reflected loader given
 * the application context and an int token computed from this object, then stores the array and a
 * fresh stamp. When the first ints of the array's entries 0 and 1 differ, it builds a
 * VerificationStatus, records it with MessageManager and hands it to a reflected reporter. All
 * class, field and method names it reaches are produced at run time by three table-driven string
 * builders and one character-by-character decoder.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.MessageManager;
import runtime.ReflectionCache;
import runtime.StringDecoder;
import runtime.VerificationStatus;

public final class CameraUpdate {
    /**
     * Byte table walked by $$f; each built character is the previous one minus a table byte minus
     * 5.
     */
    public static final byte[] $$d = {};
    /**
     * Only its low two bits are used: 221 & 3 is 1, the seed for the loader method name in zza().
     */
    public static final int $$e;
    /**
     * Byte table read by $$c and indexed at 14 in zza() to derive the seeds that select the stamp
     * and state field names.
     */
    public static final byte[] $$a;
    public static final int $$b;
    /**
     * Byte table walked by RemoteActionCompatParcelizer; zza() also reads entries 9, 25, 31 and 32
     * as seeds for that builder.
     */
    private static byte[] write;
    public static final int read;
    /**
     * Key for IconCompatParcelizer: XORed with a constant for the initial xorDecode and passed
     * unchanged as the third argument of the per-character method.
     */
    private static long MediaBrowserCompat$CustomActionResultReceiver;
    /**
     * Set once by the constructor and returned by every normal exit of zza().
     */
    private final IObjectWrapper zza;

    static {
        $$e = 221;
        $$a = new byte[]{};
        $$b = 175;
        write = new byte[]{};
        read = 97;
        MediaBrowserCompat$CustomActionResultReceiver = -1269351869024287602L;
    }

    /**
     * Preconditions.checkNotNull throws on a null wrapper, so zza is never null once an instance
     * exists.
     */
    CameraUpdate(IObjectWrapper wrapper) {
        zza = Preconditions.checkNotNull(wrapper);
    }

    // Reloads the cached state when it is missing or stale and passes on a mismatch between its first two entries.
    public final IObjectWrapper zza() {
        // Any Throwable, checked or not, escapes through rethrow$ below, so the method needs no
        // throws clause.
        try {
            Object[] state;
            // Leaving the reload block jumps to the rebuild path; break resolved skips the rebuild
            // and goes straight to the comparison of state entries.
            resolved: {
                reload: {
                    try {
                        Class holder = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 186,
                                (char) (54293 - TextUtils.indexOf("", "", 0, 0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22);
                        // This seed pattern (-$$a[14], then one less) is repeated when the stamp
                        // is written back, so both calls to the deterministic $$c name the same
                        // stamp field.
                        byte seed = (byte) -$$a[14];
                        byte size = (byte) (seed - 1);
                        Object[] fieldName = new Object[1];
                        $$c(seed, size, (byte) size, fieldName);
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means no state has been cached yet, so a rebuild is
                        // forced.
                        if (stamp == -1L) {
                            break reload;
                        }
                        char[] encodedClass = {};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classLength = 1 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        IconCompatParcelizer(encodedClass, classLength, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] methodName = new Object[1];
                        IconCompatParcelizer(encodedMethod, methodLength, methodName);
                        // Reloads when the stamp is more than 1889 behind the current value: with
                        // stamp 10000, a current value of 11890 gives 11889 < 11890 and a rebuild,
                        // while 11889 keeps the cached state.
                        if (stamp + 1889L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break reload;
                        }
                    } catch (Exception e) {
                        // Every reflection failure in the freshness check surfaces as a bare
                        // RuntimeException without its cause.
                        throw new RuntimeException();
                    }
                    // Fresh cache: the seeds $$a[14]+1 and -$$a[14] name the state field, and its
                    // array is used as is.
                    Class holder = (Class) ReflectionCache.loadClass(185 - View.MeasureSpec.getSize(0),
                            (char) (TextUtils.getOffsetBefore("", 0) + 54293),
                            22 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    byte[] table = $$a;
                    byte seed = (byte) (table[14] + 1);
                    byte size = (byte) -table[14];
                    Object[] fieldName = new Object[1];
                    $$c(seed, size, (byte) size, fieldName);
                    state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break resolved;
                }
                // Rebuild path, reached when the stamp is missing or stale.
                char[] encodedClass = {};
                float friction = ViewConfiguration.getScrollFriction();
                int classLength = friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1;
                Object[] className = new Object[1];
                IconCompatParcelizer(encodedClass, classLength, className);
                Class<?> appHolder = Class.forName((String) className[0]);
                char[] encodedMethod = {};
                int methodLength = -(byte) KeyEvent.getModifierMetaStateMask();
                Object[] methodName = new Object[1];
                IconCompatParcelizer(encodedMethod, methodLength, methodName);
                // The method is invoked with no arguments; its result is cast to Context and
                // narrowed to the application context when present.
                Context context = (Context) appHolder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // Without a context the wrapper is returned unchecked and nothing is cached,
                    // so the next call tries the rebuild again.
                    return zza;
                }
                int token;
                try {
                    // The token comes from a reflected static method that receives this
                    // CameraUpdate as a plain Object.
                    Object[] args = {this};
                    byte seed = (byte) CameraUpdate.write[25];
                    byte size = (byte) CameraUpdate.write[9];
                    byte start = (byte) CameraUpdate.write[25];
                    Object[] helperName = new Object[1];
                    RemoteActionCompatParcelizer(seed, size, start, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte methodSeed = (byte) CameraUpdate.write[9];
                    byte methodStart = (byte) -CameraUpdate.write[31];
                    Object[] helperMethod = new Object[1];
                    RemoteActionCompatParcelizer(methodSeed, (byte) methodSeed, methodStart, helperMethod);
                    token = (Integer) helperClass.getMethod((String) helperMethod[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order (context, token, 0) must match parameterTypes below: the
                    // named class, then two ints.
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = token;
                    args[0] = context;
                    byte seed = (byte) 0;
                    byte start = (byte) (seed + 1);
                    Object[] loaderName = new Object[1];
                    $$f(seed, start, (byte) (start - 1), loaderName);
                    Class<?> loaderClass = Class.forName((String) loaderName[0]);
                    byte methodSeed = (byte) ($$e & 3);
                    byte methodStart = (byte) (methodSeed - 1);
                    Object[] loaderMethod = new Object[1];
                    $$f(methodSeed, methodStart, (byte) (methodStart + 1), loaderMethod);
                    String loaderMethodName = (String) loaderMethod[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeSeed = (byte) -CameraUpdate.write[32];
                    byte typeSize = (byte) CameraUpdate.write[25];
                    Object[] typeName = new Object[1];
                    // The start argument is typeSize with bits 0x25 forced on.
                    RemoteActionCompatParcelizer(typeSeed, typeSize, (byte) (typeSize | 0x25), typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The loader's return value becomes the new state array that the comparison
                    // below reads.
                    state = (Object[]) loaderClass.getMethod(loaderMethodName, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same field-name seeds as the cached path, so the rebuilt array lands in the
                // field that later calls read.
                Class stateHolder = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 185,
                        (char) (54293 - View.combineMeasuredStates(0, 0)), View.getDefaultSize(0, 0) + 22);
                byte[] table = $$a;
                byte fieldSeed = (byte) (table[14] + 1);
                byte fieldSize = (byte) -table[14];
                Object[] fieldName = new Object[1];
                $$c(fieldSeed, fieldSize, (byte) fieldSize, fieldName);
                // The state is stored before the stamp, so the freshness check above cannot accept
                // a new stamp while the old array is still in place.
                stateHolder.getField((String) fieldName[0]).set(null, state);
                long currentTime;
                try {
                    char[] encodedClock = {};
                    int clockLength = 1 - ExpandableListView.getPackedPositionType(0L);
                    Object[] clockClassName = new Object[1];
                    IconCompatParcelizer(encodedClock, clockLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] encodedClockMethod = {};
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this length is 1.
                    int clockMethodLength = -16777215 - Color.rgb(0, 0, 0);
                    Object[] clockMethodName = new Object[1];
                    IconCompatParcelizer(encodedClockMethod, clockMethodLength, clockMethodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object.
                Long now = currentTime;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The char argument also comes out as 54293, since -16722923 minus -16777216 is
                // 54293, matching the other lookups of this holder.
                Class stampHolder = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                        + 184, (char) (-16722923 - Color.rgb(0, 0, 0)), View.getDefaultSize(0, 0) + 22);
                byte stampSeed = (byte) -$$a[14];
                byte stampSize = (byte) (stampSeed - 1);
                Object[] stampField = new Object[1];
                $$c(stampSeed, stampSize, (byte) stampSize, stampField);
                stampHolder.getField((String) stampField[0]).set(null, now);
            }
            // Entry 1 holds the expected value and entry 0 the actual one; when they match the
            // method just returns the wrapper.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List list = new ArrayList<>();
                Object first;
                try {
                    Object[] args = {state};
                    // The resolved Method is cached under a fixed int key, so loadClass and
                    // getMethod run only on the first mismatch.
                    Object method = ReflectionCache.methodCache.get(1833973659);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1609;
                        char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58381);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                16
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ReflectionCache.methodCache.put(1833973659, method);
                    }
                    first = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The list keeps the two reflected results in call order, first the
                // MediaBrowserCompat$CustomActionResultReceiver result, then the
                // IconCompatParcelizer result.
                list.add(first);
                Object second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(495331956);
                    if (method == null) {
                        int classId = 1609 - ExpandableListView.getPackedPositionType(0L);
                        char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58381);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ReflectionCache.methodCache.put(495331956, method);
                    }
                    second = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(second);
                // The status carries actual, expected, the constant 8 and the two results; it is
                // recorded before anything is reported.
                VerificationStatus status = new VerificationStatus(actual, expected, 8, list);
                MessageManager.record(status);
                // Keeps the high 32 bits of the status code and sets bit 34: a code of
                // 0x0000000A12345678 gives 0xA, then 0x40000000A.
                long code = status.getCode() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 1677;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (64207 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0') + 24)).getMethod("read", null);
                        ReflectionCache.methodCache.put(-1673901625, method);
                    }
                    // The reporter instance comes from a no-argument static method and is the
                    // receiver of the report call below.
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
                    // Argument order (int constant, code, entries, null) matches the parameter
                    // types int, long, List and String in getMethod.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = entries;
                    args[1] = code;
                    args[0] = -2039249917;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        int classId = 1651 - Color.red(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "", 0) + 26))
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
            return zza;
        } catch (Throwable thrown) {
            // Passes the caught Throwable on unchanged rather than wrapping it.
            throw rethrow$(thrown);
        }
    }

    // Decodes a string from the given characters, position by position, through reflected helpers.
    private static void IconCompatParcelizer(char[] encoded, int i, Object[] out) {
        try {
            // The StringDecoder holds the loop position and offset that both reflected helpers
            // below receive.
            StringDecoder decoder = new StringDecoder();
            // The first four decoded characters act as a repeating mask for the rest and are
            // dropped from the result.
            char[] chars = StringDecoder.xorDecode(MediaBrowserCompat$CustomActionResultReceiver ^ 0xa63dac03fae59bfL,
                    encoded, i);
            // Starting at 4 means a result of length n yields n - 4 characters, for example 10
            // characters give a 6-character string.
            decoder.position = 4;
            while (decoder.position < chars.length) {
                decoder.offset = decoder.position - 4;
                int target = decoder.position;
                // Each character is XORed with the mask character at position % 4 before the
                // reflected method finishes it.
                long mixed = chars[decoder.position] ^ chars[decoder.position % 4];
                // offset counts from the first character after the mask, position - 4.
                long offset = decoder.offset;
                long key = MediaBrowserCompat$CustomActionResultReceiver;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1555872303);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2858 - TextUtils.indexOf("", '0', 0),
                                (char) (21760 - KeyEvent.normalizeMetaState(0)), TextUtils.indexOf("", "", 0) + 17))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1555872303, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written back in place, so the later mask lookups still see only the untouched
                // first four characters.
                chars[target] = decodedChar;
                // The loop itself never changes decoder.position; it relies on this call, which
                // gets the decoder twice, to move it on.
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    args[0] = decoder;
                    Object method = ReflectionCache.methodCache.get(1197229024);
                    if (method == null) {
                        int classId = android.os.Process.getGidForName("") + 1432;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1), 39 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1197229024, method);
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
            // Skips the four mask characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a string from a seed value and the running sums of the $$a table.
    private static void $$c(short seed, int size, byte start, Object[] out) {
        // Example: seed 1, size 0, start 0 give a first value of 73, a 20-byte result and a table
        // walk from index 31.
        int value = 82 - seed * 9;
        byte[] table = $$a;
        // Each unit of size adds eight characters to the result.
        int length = size * 8 + 20;
        int index = 31 - start * 27;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + index++;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is truncated to 8 bits; String(byte[], 0) then maps it to a char between 0
            // and 255.
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            byte delta = table[index];
            index++;
            // The next character is the running sum: the previous value plus the table byte just
            // read.
            value = delta + value;
        }
    }

    // Builds a string from a seed value and the $$d table.
    private static void $$f(int seed, int start, int size, Object[] out) {
        // Example from zza(): $$f(0, 1, 0) starts at 111 with 26 bytes and index 3, while $$f(1,
        // 0, 1) starts at 82 with 28 bytes and index 28.
        int value = 111 - seed * 29;
        int length = size * 2 + 26;
        int index = 28 - start * 25;
        byte[] table = $$d;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + -index - 5;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The index is advanced before each byte, so the first table byte read is at the start
            // index plus one.
            index++;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            // Each following character is the previous value minus the table byte minus 5.
            value = value + -delta - 5;
        }
    }

    // Builds a string from a seed value and the write table.
    private static void RemoteActionCompatParcelizer(int seed, short size, int start, Object[] out) {
        // Example: seed 6, size 1, start 1 give a first value of 100, a 16-byte result and table
        // reads starting at index 40.
        int value = 106 - seed;
        int index = 41 - start;
        byte[] table = CameraUpdate.write;
        // Length shrinks by seven per unit of size: size 0 gives 23 bytes and size 3 gives 2,
        // while larger sizes make the length negative and the allocation throw.
        int length = 23 - size * 7;
        byte[] result = new byte[length];
        done: {
            int delta;
            int pos;
            if (table == null) {
                delta = index;
                pos = 0;
            } else {
                int first = 0;
                pos = first + 1;
                // The first byte is the seed-derived value itself; a length of 1 returns only that
                // character.
                result[first] = (byte) value;
                if (pos == length) {
                    break done;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                // Each next value subtracts the previous table byte plus 4, using table entries
                // from the start index onward in order.
                value = value - delta - 4;
                int current = pos;
                pos = current + 1;
                result[current] = (byte) value;
                if (pos == length) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(result, 0);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(...), and it never
        // returns.
        throw (T) thrown;
    }
}

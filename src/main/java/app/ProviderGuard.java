/*
 * Wraps an EntryProvider and runs a consistency check on each getProvider call before handing back
 * that same provider. A pair of values is cached in a static field of a class that is loaded
 * reflectively, along with a timestamp. When the stamp is unset or older than a fixed window, the
 * values are rebuilt from the application context and a code computed for this object, then stored
 * with a fresh stamp. If the first ints of the two values differ, a MismatchReport is built,
 * queued and passed to a reporter obtained by reflection. Class and member names are produced at
 * run time by the private decode helpers from the static tables and keyLong.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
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

/**
 * D bounds the provider's entries to Model.Entry. The guard itself never reads entries, it only
 * returns the wrapped provider.
 */
public final class ProviderGuard<D extends Model.Entry> implements ProviderSource {
    /**
     * Returned unchanged by each path of getProvider that completes normally.
     */
    private final EntryProvider<D> provider;
    /**
     * Read by decodeFromTableC both for the seed arguments and as the per-byte increments.
     */
    private static byte[] keyTableC = {};
    public static final int keyE = 221;
    /**
     * Indexed for the seeds given to decode and read by it as the per-byte increments.
     */
    public static final byte[] keyTableA = {};
    /**
     * Supplies the seeds and the per-byte increments for decodeFromTableD.
     */
    public static final byte[] keyTableD = {};
    public static final int keyB = 77;
    public static final int keyIndex = 227;
    /**
     * XORed with a constant before CipherState.prepare, and also passed unchanged as the key of
     * each per-char call in decodeB.
     */
    private static long keyLong = -3135811487570684411L;

    public ProviderGuard(EntryProvider<D> mailAdapterDefinition) {
        NullChecks.checkNotNull(mailAdapterDefinition, "");
        this.provider = mailAdapterDefinition;
    }

    /**
     * Runs the check and returns the wrapped provider. Any Throwable raised along the way, checked
     * or not, leaves through rethrow unchanged, so callers can receive checked exceptions that
     * this signature does not declare.
     */
    public final EntryProvider<D> getProvider() {
        try {
            Object[] values;
            // Control leaves this block either through break done with cached values, or by
            // falling out of its end after the values are rebuilt and stored. Both routes reach
            // the comparison below, and a null context returns early from inside the block.
            done: {
                // The stored values are reused unless the stamp is unset or too old
                stale: {
                    // Each break stale skips the reuse path and goes to the rebuild. Getting past
                    // this try means the cached values still count as fresh.
                    try {
                        Class holder = (Class) HiddenClasses.load((ViewConfiguration.getTapTimeout() >> 16) + 185,
                                (char) (54293 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                21 - TextUtils.indexOf("", '0', 0, 0));
                        byte seed = (byte) (keyTableA[14] + 1);
                        byte lengthSeed = (byte) -keyTableA[14];
                        // The stamp is a static long field on the loaded holder class, and -1
                        // marks it as never set.
                        long stamp = holder.getField(decode(seed, seed, lengthSeed)).getLong(null);
                        if (stamp == -1L) {
                            break stale;
                        }
                        Class<?> source = Class.forName(decodeB(new char[]{}, -1 - android.os.Process.getGidForName("")));
                        String sourceMethod = decodeB(new char[]{}, ViewConfiguration.getScrollDefaultDelay() >> 16);
                        // The stamp is stale once it plus 1934 falls below the value returned by a
                        // reflected no-argument static method. For example, a stamp of 10000
                        // against a current value of 11935 is stale, since 11934 < 11935, while a
                        // current value of 11934 still counts as fresh.
                        if (stamp + 1934L < ((Long) source.getDeclaredMethod(sourceMethod).invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception e) {
                        // Any reflection failure in the freshness test becomes a bare
                        // RuntimeException, and the original cause is not attached.
                        throw new RuntimeException();
                    }
                    Class holder = (Class) HiddenClasses.load(185 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 54293),
                            22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte seed = (byte) -keyTableA[14];
                    // Reuse path: the cached Object[] is read from a static field whose name comes
                    // from the same decode arguments used when storing it.
                    values = (Object[]) holder.getField(decode(seed, seed, (byte) (seed - 1))).get(null);
                    break done;
                }
                // Rebuild path: a Context is fetched from a reflected no-argument static method
                // and narrowed to its application context.
                Class<?> contextSource = Class.forName(decodeB(new char[]{}, ViewConfiguration.getPressedStateDuration() >> 16));
                String contextMethod = decodeB(new char[]{}, TextUtils.getOffsetAfter("", 0));
                Context context = (Context) contextSource.getMethod(contextMethod).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no context nothing can be rebuilt, so the provider is returned unchecked,
                // and neither the cache nor the stamp is changed.
                if (context == null) {
                    return provider;
                }
                int selfCode;
                try {
                    Object[] args = {this};
                    byte seed = keyTableC[25];
                    Class<?> coder = Class.forName(decodeFromTableC(seed, seed, (byte) (seed | 0x25)));
                    String coderMethod = decodeFromTableC(keyTableC[25], keyTableC[7], keyTableC[35]);
                    // A reflected static method taking one Object computes an int from this guard
                    // instance.
                    selfCode = (Integer) coder.getMethod(coderMethod, Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the target in an
                    // InvocationTargetException. Rethrowing getCause lets the original error
                    // escape, and a failure of the reflection itself is thrown as is. The same
                    // pattern guards each reflected call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = selfCode;
                    args[0] = context;
                    Class<?> loader = Class.forName(decodeFromTableD(keyTableD[26], keyTableD[12], keyTableD[26]));
                    String loaderMethod = decodeFromTableD(keyTableD[12], keyTableD[26], keyTableD[12]);
                    Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = Class.forName(decodeFromTableC(keyTableC[7], keyTableC[32], keyTableC[25]));
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // A reflected static method, whose first parameter type is also loaded by
                    // name, builds the values array from the context, the computed code and 0.
                    values = (Object[]) loader.getMethod(loaderMethod, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) HiddenClasses.load(185 - TextUtils.getOffsetAfter("", 0),
                        (char) (54293 - (android.os.Process.myPid() >> 22)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22);
                byte seed = (byte) -keyTableA[14];
                // The fresh array is stored under the field name the reuse path reads, and a new
                // stamp follows, so a later call within the window takes the reuse path.
                holder.getField(decode(seed, seed, (byte) (seed - 1))).set(null, values);
                long now;
                try {
                    Class<?> source = Class.forName(decodeB(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 1));
                    float maxVolume = AudioTrack.getMaxVolume();
                    String sourceMethod = decodeB(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    // The current value comes from a reflected no-argument static method and is
                    // boxed as the new stamp.
                    now = ((Long) source.getDeclaredMethod(sourceMethod).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class stampHolder = (Class) HiddenClasses.load(185 - View.MeasureSpec.getSize(0),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 54293),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 22);
                byte[] table = keyTableA;
                byte stampSeed = (byte) (table[14] + 1);
                byte stampLength = (byte) -table[14];
                stampHolder.getField(decode(stampSeed, stampSeed, stampLength)).set(null, stamp);
            }
            // Each value is expected to be an int[], and only element 0 of the first two entries
            // is compared.
            int secondCode = ((int[]) values[1])[0];
            int firstCode = ((int[]) values[0])[0];
            // A mismatch between the two values is reported
            if (firstCode != secondCode) {
                // The list collects two entries, each derived from the whole values array by a
                // cached reflected method, and becomes the report's entry list.
                List list = new ArrayList<>();
                Object firstEntry;
                try {
                    Object[] args = {values};
                    // Reflected Method objects are kept in HiddenClasses.methodCache under fixed
                    // int keys, so the lookup by name only happens on a call that misses the
                    // cache.
                    Object method = HiddenClasses.methodCache.get(1833973659);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1609,
                                (char) (58381 - TextUtils.getOffsetBefore("", 0)),
                                16 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        HiddenClasses.methodCache.put(1833973659, method);
                    }
                    firstEntry = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(firstEntry);
                Object secondEntry;
                try {
                    Object[] args = {values};
                    Object method = HiddenClasses.methodCache.get(495331956);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(1609 - View.MeasureSpec.getMode(0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 58382),
                                16 - KeyEvent.keyCodeFromString(""))).getMethod("IconCompatParcelizer", Object[].class);
                        HiddenClasses.methodCache.put(495331956, method);
                    }
                    secondEntry = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(secondEntry);
                // The report carries both codes, the constant 8 and the two entries, and is queued
                // before the reporter sees it.
                MismatchReport report = new MismatchReport(firstCode, secondCode, 8, list);
                ReportQueue.submit(report);
                // Keeps the high 32 bits of the report code as the low half and sets bit 34. For
                // example, a code of 0x0000000500000000 gives 0x400000005. The mask also stops
                // sign bits from a negative code spreading into the result.
                long reportKey = report.getCode() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = HiddenClasses.methodCache.get(-1673901625);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1677;
                        char classKey = (char) (64206 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) HiddenClasses.load(classIndex, classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23))
                                .getMethod("read", null);
                        HiddenClasses.methodCache.put(-1673901625, method);
                    }
                    // The reporter instance comes from a cached no-argument static method. It then
                    // receives a fixed int, the key, the report's entries and a null String.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> entries = report.entries;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = entries;
                    args[1] = reportKey;
                    args[0] = 647079282;
                    Object method = HiddenClasses.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(KeyEvent.keyCodeFromString("") + 1651,
                                (char) Color.green(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        HiddenClasses.methodCache.put(-735957005, method);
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
            return provider;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked ones, leave a method that
     * declares none. The RuntimeException return type only lets callers write throw rethrow(...)
     * so that their code visibly ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw ((T) throwable);
    }

    // Builds a string from keyTableA, each byte adding the next table entry
    private static String decode(short indexSeed, short valueSeed, byte lengthSeed) {
        // The three seeds set the start byte, the output length and the table start. For example,
        // seeds 0, 0 and 0 give a first byte of 73 and a length of 28, with reading starting at
        // index 31.
        int value = valueSeed * 9 + 73;
        int length = 28 - lengthSeed * 8;
        int index = 31 - indexSeed * 27;
        byte[] table = keyTableA;
        byte[] out = new byte[length];
        int position;
        // A null table shifts the start value and index. In both branches writing starts at
        // position 0.
        if (table == null) {
            value += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // The first byte is written before any table read, so length - 1 table entries are
        // consumed. new String(out, 0) turns each byte into a char whose high byte is 0.
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    // Builds a string from keyTableD, each byte adding the next table entry minus 5
    private static String decodeFromTableD(short lengthSeed, short valueSeed, int indexSeed) {
        // For example, seeds 0, 0 and 0 give 17 bytes starting at 77, with reading starting at
        // index 48.
        int length = lengthSeed * 28 + 17;
        int index = 48 - indexSeed * 44;
        int value = valueSeed * 34 + 77;
        byte[] table = keyTableD;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + last - 5;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            // The loop stops right after writing index last, so exactly length bytes are produced
            // from length - 1 table entries.
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            position++;
            value = value + delta - 5;
            index++;
        }
    }

    // Builds a string from keyTableC, each byte adding the next table entry minus 4
    private static String decodeFromTableC(short lengthSeed, short valueSeed, short indexSeed) {
        // For example, seeds 0, 0 and 0 give 16 bytes with a first byte of 106, with reading
        // starting at index 4.
        int index = indexSeed + 4;
        int start = 106 - valueSeed;
        // Holds the output length first, then the running value
        int current = lengthSeed * 7 + 16;
        byte[] table = keyTableC;
        byte[] out = new byte[current];
        filled: {
            int delta;
            int position;
            int end;
            if (table == null) {
                delta = start;
                position = 0;
                end = current;
            } else {
                int first = 0;
                position = first + 1;
                out[first] = (byte) start;
                // A one-byte result ends here, holding only the start byte.
                if (position == current) {
                    break filled;
                }
                delta = table[index];
                end = current;
                current = start;
            }
            while (true) {
                // The index is advanced before the next delta is read, so each byte after the
                // first adds table[index] - 4 to the previous byte.
                index++;
                int slot = position;
                current = current + delta - 4;
                position = slot + 1;
                out[slot] = (byte) current;
                if (position == end) {
                    break;
                }
                delta = table[index];
            }
        }
        return new String(out, 0);
    }

    // Decodes the chars after the first four through reflected helpers
    private static String decodeB(char[] data, int offset) {
        try {
            // CipherState carries the loop position and offset. Nothing in this method advances
            // state.position, so the loop depends on the second reflected call to move it on.
            CipherState state = new CipherState();
            // The first four chars of the prepared array act as a repeating mask and are dropped
            // from the returned string.
            char[] chars = CipherState.prepare(keyLong ^ 0xa63dac03fae59bfL, data, offset);
            state.position = 4;
            while (state.position < chars.length) {
                state.offset = state.position - 4;
                int index = state.position;
                // Each char past the first four is XORed with mask char position % 4. For example,
                // position 6 uses chars[2] and has offset 2.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long step = state.offset;
                long key = keyLong;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = step;
                    args[0] = mixed;
                    Object method = HiddenClasses.methodCache.get(1555872303);
                    if (method == null) {
                        int classIndex = AndroidCharacter.getMirror('0') + 2811;
                        char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21760);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) HiddenClasses.load(classIndex, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16))
                                .getMethod("", long.class, long.class, long.class);
                        HiddenClasses.methodCache.put(1555872303, method);
                    }
                    // The reflected method takes the masked char, its zero-based offset and
                    // keyLong, and returns the decoded char, which is written back in place.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = HiddenClasses.methodCache.get(1197229024);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(Color.alpha(0) + 1431,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 40)).getMethod("", Object.class, Object.class);
                        HiddenClasses.methodCache.put(1197229024, method);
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
            // Only the chars after the four-char mask form the result, so a prepared array of
            // length 4 gives an empty string.
            return new String(chars, 4, chars.length - 4);
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }
}

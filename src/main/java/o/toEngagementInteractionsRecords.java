/*
 * Applies a status bar color and light-icon setting to a window, after first running a cached
 * reflective check whose results may be reported. setStatusBarColor reads or refreshes an Object[]
 * kept in a static field of a class resolved through getCurrencyCode. A second static field holds
 * the time that array was last refreshed. When the first int entries of the array's two int[]
 * members differ, the array's strings are wrapped in a setVerificationStatus, submitted, and
 * passed to a reporter found by reflection. Class, field and method names come from the private
 * decode helpers, and resolved methods are kept in getCurrencyCode.methodCache under fixed integer
 * keys.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class toEngagementInteractionsRecords implements ConversationDataConverterKt {
    /**
     * Delta table read by decodeKeyName: each byte is subtracted from the running value to give
     * the next output byte.
     */
    public static final byte[] KEY_BYTES = {};
    public static final int KEY_SEED;
    /**
     * Delta table for decodeName. setStatusBarColor also indexes entries 13 and 19 directly to
     * build the seeds for its field and method names.
     */
    public static final byte[] NAME_BYTES;
    public static final int NAME_SEED;
    /**
     * Delta table for decodeLookupName; setStatusBarColor derives its seeds from entry 5.
     */
    private static byte[] lookupBytes;
    public static final int LOOKUP_SEED;
    /**
     * decodeChars XORs this with a fixed constant and then with each mixed value, so changing it
     * changes every decoded character.
     */
    private static long charKey;
    private final View view;
    private final Window window;
    /**
     * Null when window is null. It is updated before the window color so that its light-icon state
     * can be queried afterwards.
     */
    private final resolveShouldLayoutReverse insetsController;

    static {
        KEY_SEED = 112;
        NAME_BYTES = new byte[]{};
        NAME_SEED = 2;
        lookupBytes = new byte[]{};
        LOOKUP_SEED = 44;
        charKey = 5387588539062328841L;
    }

    /**
     * view must be non-null, since checkNotNullParameter throws otherwise. window may be null, in
     * which case no controller is created and setStatusBarColor skips all window work.
     */
    public toEngagementInteractionsRecords(View view, Window window) {
        Intrinsics.checkNotNullParameter(view, "");
        this.view = view;
        this.window = window;
        insetsController = window != null ? updateAnchorFromChildren.getInsetsController(window, view) : null;
    }

    /**
     * Any throwable, including checked ones from reflection or rethrown causes, leaves through the
     * outer catch and rethrow unchanged, so callers see the original exception type.
     */
    @Override
    public final void setStatusBarColor(long color, boolean lightStatusBars, Function1<? super get, get> transform) {
        try {
            Intrinsics.checkNotNullParameter(transform, "");
            Object[] values;
            boolean expired;
            // The cached values are reused unless the stored timestamp is missing or older than 1942 units.
            try {
                // Each argument mixes a constant with a platform call result that is shifted right
                // by 16, reduced to its sign or taken from an empty-string query, so the value
                // reaching resolveClass follows from those calls.
                Class holder = (Class) getCurrencyCode.resolveClass(TextUtils.indexOf("", "", 0) + 207,
                        (char) (48 - AndroidCharacter.getMirror('0')),
                        (ViewConfiguration.getTapTimeout() >> 16) + 3);
                // The timestamp field name uses NAME_BYTES[19] and then the negated
                // NAME_BYTES[13]. The values field below swaps these two seeds, and that swap is
                // all that separates the two names.
                byte first = (byte) NAME_BYTES[19];
                byte second = (byte) -NAME_BYTES[13];
                Object[] fieldName = new Object[1];
                decodeName(first, second, second, fieldName);
                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                // -1 marks that no timestamp was stored, which forces a refresh without consulting
                // the clock.
                if (stamp == -1L) {
                    expired = true;
                } else {
                    int clockKey = 63277 - View.resolveSize(0, 0);
                    Object[] className = new Object[1];
                    decodeChars(new char[]{}, clockKey, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    int methodKey = TextUtils.lastIndexOf("", '0', 0, 0) + 10062;
                    Object[] methodName = new Object[1];
                    decodeChars(new char[]{}, methodKey, methodName);
                    // Example: a stamp of 1000 stays fresh while the clock reads up to 2942 and
                    // expires once it reads 2943.
                    expired = stamp + 1942L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                }
            } catch (Exception e) {
                // Any reflective failure while checking freshness surfaces as a RuntimeException
                // with no message or cause.
                throw new RuntimeException();
            }
            if (!expired) {
                int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 207;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Class holder = (Class) getCurrencyCode.resolveClass(classId,
                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                        2 - android.os.Process.getGidForName(""));
                byte first = (byte) -NAME_BYTES[13];
                byte second = (byte) NAME_BYTES[19];
                Object[] fieldName = new Object[1];
                decodeName(first, second, second, fieldName);
                // Fresh case: the stored array is reused without recomputing anything.
                values = (Object[]) holder.getField((String) fieldName[0]).get(null);
            } else {
                int code;
                try {
                    // The code comes from a static method, named at run time, that takes this
                    // instance as its only argument. Its Integer result feeds the next call.
                    Object[] args = {this};
                    byte first = (byte) (lookupBytes[5] - 1);
                    byte second = (byte) lookupBytes[5];
                    Object[] className = new Object[1];
                    decodeLookupName(first, second, second, className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte third = (byte) (lookupBytes[5] - 1);
                    Object[] methodName = new Object[1];
                    decodeLookupName(third, third, third, methodName);
                    code = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method, so the wrapped cause is
                    // rethrown when present, otherwise the reflective error itself. Every
                    // reflective call below unwraps the same way.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = code;
                    // The method is resolved once and stored in methodCache under this key, so
                    // later calls skip the class lookup and the name decoding.
                    Object method = getCurrencyCode.methodCache.get(-516573392);
                    if (method == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = 208 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                        long uptime = SystemClock.uptimeMillis();
                        Class holder = (Class) getCurrencyCode.resolveClass(classId, classKey,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2);
                        byte first = (byte) -NAME_BYTES[13];
                        byte second = (byte) NAME_BYTES[19];
                        Object[] methodName = new Object[1];
                        decodeName(first, second, second, methodName);
                        method = holder.getMethod((String) methodName[0], int.class, int.class);
                        getCurrencyCode.methodCache.put(-516573392, method);
                    }
                    // The method receives the code and 0 and returns the array whose int[] and
                    // String entries are read below.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class cacheHolder = (Class) getCurrencyCode.resolveClass(207 - TextUtils.indexOf("", "", 0),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), Color.red(0) + 3);
                byte cacheFirst = (byte) -NAME_BYTES[13];
                byte cacheSecond = (byte) NAME_BYTES[19];
                Object[] cacheField = new Object[1];
                decodeName(cacheFirst, cacheSecond, cacheSecond, cacheField);
                // The new array is written before the timestamp. A failure while reading the clock
                // therefore leaves the fresh array paired with the old stamp.
                cacheHolder.getField((String) cacheField[0]).set(null, values);
                long now;
                try {
                    int clockKey = 63277 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] className = new Object[1];
                    decodeChars(new char[]{}, clockKey, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    int methodKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 10061;
                    Object[] methodName = new Object[1];
                    decodeChars(new char[]{}, methodKey, methodName);
                    now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stampValue = now;
                Class stampHolder = (Class) getCurrencyCode.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 208,
                        (char) KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0) + 3);
                byte stampFirst = (byte) NAME_BYTES[19];
                byte stampSecond = (byte) -NAME_BYTES[13];
                Object[] stampField = new Object[1];
                decodeName(stampFirst, stampSecond, stampSecond, stampField);
                // Storing the current clock value starts a new freshness window for later calls.
                stampHolder.getField((String) stampField[0]).set(null, stampValue);
            }
            // values[0] and values[1] must be int[] with at least one element, and values[2] to
            // values[8] must be Strings. Otherwise a ClassCastException or an index error is
            // thrown.
            int previous = ((int[]) values[1])[0];
            int current = ((int[]) values[0])[0];
            // Equal first elements mean there is nothing to report, and control goes straight to
            // the status bar update.
            if (current != previous) {
                List<String> details = new ArrayList<>();
                details.add((String) values[2]);
                details.add((String) values[3]);
                details.add((String) values[4]);
                details.add((String) values[5]);
                details.add((String) values[6]);
                details.add((String) values[7]);
                details.add((String) values[8]);
                // status carries current, previous, the constant 1 and the seven strings in array
                // order.
                setVerificationStatus status = new setVerificationStatus(current, previous, 1, details);
                access$setMessageManager$p.submit(status);
                // Keeps only the high 32 bits and sets bit 32. Example: 0x0000000500000007 gives
                // 0x100000005, and for a negative packed value the mask drops the sign extension,
                // so -1 gives 0x1FFFFFFFF.
                long packed = status.getPackedValue() >> 32 & 0xffffffffL | 0x100000000L;
                Object reporter;
                try {
                    Object method = getCurrencyCode.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.resolveClass(AndroidCharacter.getMirror('0') + 1629,
                                (char) (64206 - TextUtils.getTrimmedLength("")),
                                23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("read", null);
                        getCurrencyCode.methodCache.put(-1673901625, method);
                    }
                    // The reporter is the result of a static no-argument read method and becomes
                    // the receiver of the next call.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> statusDetails = status.details;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = statusDetails;
                    args[1] = packed;
                    // The arguments are a fixed int code, the packed value, the details list and a
                    // null String, matching the int, long, List, String signature looked up below.
                    args[0] = -1997246606;
                    Object method = getCurrencyCode.methodCache.get(-735957005);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) getCurrencyCode.resolveClass(1652
                                - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) View.resolveSize(0, 0), 26 - TextUtils.getOffsetBefore("", 0)))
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
            // The controller is updated first so that its isLightStatusBars answer below reflects
            // this request.
            resolveShouldLayoutReverse controller = insetsController;
            if (controller != null) {
                controller.setLightStatusBars(lightStatusBars);
            }
            Window window = this.window;
            if (window != null) {
                // The color goes through transform only when light icons are requested and there
                // is either no controller or the controller did not take them up. With
                // lightStatusBars false, the color is used as given.
                if (lightStatusBars) {
                    resolveShouldLayoutReverse currentController = insetsController;
                    if (currentController == null || !currentController.isLightStatusBars()) {
                        color = transform.invoke(get.of(color)).value;
                    }
                }
                // The long color is converted with put.toArgb because the platform call takes an
                // int.
                window.setStatusBarColor(put.toArgb(color));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes the characters with the given key into out[0].
    private static void decodeChars(char[] input, int key, Object[] out) {
        // Two passes share one getKountSessionId state holding the key and the current index. The
        // first pass fills decoded with mixed values and the second narrows them to chars, giving
        // input.length characters.
        try {
            getKountSessionId state = new getKountSessionId();
            state.key = key;
            int length = input.length;
            long[] decoded = new long[length];
            state.index = 0;
            // Neither loop increments state.index itself. Each ends only because the reflective
            // call at the bottom of its body changes the shared state.
            while (state.index < input.length) {
                // The index is captured before the call because the state object is handed to the
                // invoked method, which may change it.
                int position = state.index;
                char current = input[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = getCurrencyCode.methodCache.get(-1744546973);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) getCurrencyCode.resolveClass((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 1837,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        getCurrencyCode.methodCache.put(-1744546973, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is charKey XOR a fixed constant. Because XOR undoes itself, applying
                // the same mask twice restores the mixed value.
                decoded[position] = mixed ^ (charKey ^ 0xa611b639e1ed5ae1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = getCurrencyCode.methodCache.get(-523683473);
                    if (method == null) {
                        int classId = 130 - KeyEvent.keyCodeFromString("");
                        float distance = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) getCurrencyCode.resolveClass(classId,
                                (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 42756),
                                3 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte seed = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeKeyName(seed, seed, seed, methodName);
                        method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                        getCurrencyCode.methodCache.put(-523683473, method);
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
            char[] result = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                // The cast keeps only the low 16 bits, so 0x12345 becomes 0x2345.
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = getCurrencyCode.methodCache.get(-523683473);
                    if (method == null) {
                        Class holder = (Class) getCurrencyCode.resolveClass((ViewConfiguration.getLongPressTimeout() >> 16) + 130,
                                (char) (42756 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 3);
                        byte seed = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeKeyName(seed, seed, seed, methodName);
                        method = holder.getMethod((String) methodName[0], Object.class, Object.class);
                        getCurrencyCode.methodCache.put(-523683473, method);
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
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from NAME_BYTES into out[0].
    private static void decodeName(short indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
        // The seeds scale linearly into a start index, a first byte and a length: seeds 0, 0, 0
        // give index 4, first byte 82 and 28 bytes.
        int index = indexSeed * 44 + 4;
        int value = 82 - valueSeed * 5;
        int length = lengthSeed * 17 + 28;
        byte[] table = NAME_BYTES;
        byte[] result = new byte[length];
        int position;
        int delta;
        if (table == null) {
            position = 0;
            delta = index;
        } else {
            result[0] = (byte) value;
            position = 1;
            // A length of 1 stops after the first byte without reading the table.
            if (position == length) {
                out[0] = new String(result, 0);
                return;
            }
            delta = table[index];
        }
        while (true) {
            index++;
            // Each later byte is the previous value minus the table delta minus 15, truncated to a
            // byte. For example, 82 with a delta of 3 gives 64.
            value = value - delta - 15;
            result[position] = (byte) value;
            position++;
            if (position == length) {
                break;
            }
            delta = table[index];
        }
        // new String(bytes, 0) maps each byte to the char with the same unsigned value, so 0x80
        // becomes U+0080 rather than going through a charset decode.
        out[0] = new String(result, 0);
    }

    // Decodes a string from KEY_BYTES into out[0].
    private static void decodeKeyName(byte valueSeed, int lengthSeed, byte indexSeed, Object[] out) {
        byte[] table = KEY_BYTES;
        int index = 4 - indexSeed * 2;
        int value = valueSeed * 3 + 116;
        // The length is always 2 × seed + 1, which is odd. With the 0, 0, 0 seeds used in this
        // file it is 1, so the first byte is returned and the table is never read.
        int length = lengthSeed * 2 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value -= index;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Later bytes subtract the table entry directly, with no extra offset, unlike
            // decodeName.
            value -= table[index];
            index++;
            position++;
        }
    }

    // Decodes a string from lookupBytes into out[0].
    private static void decodeLookupName(int lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
        byte[] table = lookupBytes;
        // Seeds 0, 0, 0 give start index 4, first value 105 and 16 bytes.
        int index = indexSeed * 15 + 4;
        int length = lengthSeed * 2 + 16;
        int value = valueSeed + 105;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value = value - last + 2;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            // Each step subtracts the table delta and adds 2. For example, 105 with a delta of 7
            // gives 100.
            value = value - delta + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged without being declared.
        // Callers write throw rethrow(e) so the compiler sees that path end, although the method
        // never returns.
        throw (T) thrown;
    }
}

/*
 * Wraps a non-null name that alone decides equals and hashCode, while toString first runs a
 * time-cached state check and only then returns the text form. toString reads a stored time from a
 * static field of a class given by ClassRegistry.resolve. If no time is stored (-1), or the time
 * is more than 1881 clock units old, it computes a new state array from a hash of this object and
 * stores both the array and a fresh time; otherwise it reuses the stored array. It then compares
 * two int values in the state and, when they differ, builds and submits a MismatchReport and
 * passes its entries to a method on a receiver found by reflection. Reflected class and member
 * names come from the private decode helpers, and looked-up methods are cached in
 * ClassRegistry.methodCache under fixed int keys.
 */
package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class Encoding {
    /**
     * Source bytes for decodeBytes, which reads them as running differences; toString derives that
     * decoder's three arguments from entries 13 and 19.
     */
    public static final byte[] FIELD_NAME_DATA = {};
    public static final int DATA_SEED;
    /**
     * Source bytes for decodeShortBytes; toString derives that decoder's arguments from entry 5.
     */
    private static byte[] classNameData;
    public static final int DATA_OFFSET;
    /**
     * This and the next three chars are decodeChars' round keys: the two shift keys are XORed with
     * a 64-bit constant and cut to a char before being added in each half-round, and the two mix
     * keys are passed as the fourth argument of the round method.
     */
    private static char secondMixKey;
    private static char firstShiftKey;
    private static char secondShiftKey;
    private static char firstMixKey;
    /**
     * Never null, because the constructor rejects null, so hashCode and equals dereference it
     * without checks.
     */
    public final String name;

    static {
        DATA_SEED = 207;
        classNameData = new byte[]{};
        DATA_OFFSET = 23;
        secondMixKey = '\u0550';
        firstShiftKey = '\u870e';
        secondShiftKey = '\uc5f1';
        firstMixKey = '\u9915';
    }

    /**
     * Rejects null up front so that later equality and hashing cannot fail on a missing name.
     */
    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    /**
     * Any checked throwable from the reflective steps reaches the caller unchanged through
     * rethrow, even though toString declares none.
     */
    @Override
    public final String toString() {
        try {
            Object[] state;
            // Reuses the stored state unless it was never stored or is older than the allowed interval.
            refresh: {
                expired: {
                    try {
                        Class holder = (Class) ClassRegistry.resolve(207 - KeyEvent.getDeadChar(0, 0),
                                (char) TextUtils.getOffsetBefore("", 0), (KeyEvent.getMaxKeyCode() >> 16) + 3);
                        byte first = (byte) -FIELD_NAME_DATA[13];
                        byte second = (byte) FIELD_NAME_DATA[19];
                        byte third = (byte) -FIELD_NAME_DATA[13];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, third, fieldName);
                        // A stored value of -1 means no time has been saved yet, which forces a
                        // rebuild of the state.
                        long storedTime = holder.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break expired;
                        }
                        char[] clockClassData = {};
                        int clockClassLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassData, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] clockMethodData = {};
                        int clockMethodLength = View.resolveSizeAndState(0, 0, 0) + 15;
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodData, clockMethodLength, clockMethodName);
                        // The stored state expires once the clock passes the stored time by more
                        // than 1881: with 10000 stored, a reading of 11882 rebuilds (11881 <
                        // 11882), while 11881 still reuses.
                        if (storedTime + 1881L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            break expired;
                        }
                    } catch (Exception e) {
                        // Any reflective failure here becomes a RuntimeException that carries no
                        // message and no cause.
                        throw new RuntimeException();
                    }
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The sign of the elapsed CPU time (-1, 0 or 1) is added to 206, so the
                    // resolved id follows that sign.
                    int holderId = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 206;
                    char holderKey = (char) (android.os.Process.getGidForName("") + 1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class holder = (Class) ClassRegistry.resolve(holderId, holderKey,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2);
                    byte[] data = FIELD_NAME_DATA;
                    byte first = (byte) data[19];
                    byte second = (byte) -data[13];
                    byte third = (byte) data[19];
                    Object[] fieldName = new Object[1];
                    decodeBytes(first, second, third, fieldName);
                    // On the reuse path, the state array is read from a static field, and the
                    // rebuild block is skipped.
                    state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break refresh;
                }
                // The rebuild starts by hashing this object through a static method that takes one
                // Object and returns an Integer.
                int hash;
                try {
                    Object[] hashArgs = {this};
                    byte seed = (byte) (classNameData[5] - 1);
                    byte base = (byte) classNameData[5];
                    Object[] className = new Object[1];
                    decodeShortBytes(seed, seed, base, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (classNameData[5] - 1);
                    byte methodBase = (byte) classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeShortBytes(methodSeed, methodBase, (byte) (methodBase - 1), methodName);
                    hash = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The state method receives (hash, 0) as two ints; the array is filled last
                    // slot first.
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = 0;
                    stateArgs[0] = hash;
                    // The method is looked up once and cached under -516573392, so later rebuilds
                    // skip resolve and getMethod.
                    Object stateMethod = ClassRegistry.methodCache.get(-516573392);
                    if (stateMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float minVolume = AudioTrack.getMinVolume();
                        Class stateClass = (Class) ClassRegistry.resolve((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 206,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 3);
                        byte first = (byte) FIELD_NAME_DATA[19];
                        byte second = (byte) -FIELD_NAME_DATA[13];
                        byte third = (byte) FIELD_NAME_DATA[19];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, third, methodName);
                        stateMethod = stateClass.getMethod((String) methodName[0], int.class, int.class);
                        ClassRegistry.methodCache.put(-516573392, stateMethod);
                    }
                    // The result is an Object[] whose slots 0 and 1 hold int arrays and whose
                    // slots 2 to 8 hold Strings, as they are read below.
                    state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateHolder = (Class) ClassRegistry.resolve(View.combineMeasuredStates(0, 0) + 207,
                        (char) (48 - AndroidCharacter.getMirror('0')), TextUtils.indexOf("", "", 0, 0) + 3);
                byte[] data = FIELD_NAME_DATA;
                byte first = (byte) data[19];
                byte second = (byte) -data[13];
                byte third = (byte) data[19];
                Object[] stateFieldName = new Object[1];
                decodeBytes(first, second, third, stateFieldName);
                // The new state is stored before the time, so a later call that sees the fresh
                // time also finds this state.
                stateHolder.getField((String) stateFieldName[0]).set(null, state);
                long currentTime;
                // The clock is read after the state is computed, so the saved time marks when the
                // state was stored.
                try {
                    char[] clockClassData = {};
                    int clockClassLength = View.resolveSizeAndState(0, 0, 0) + 22;
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockClassData, clockClassLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] clockMethodData = {};
                    int clockMethodLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] clockMethodName = new Object[1];
                    decodeChars(clockMethodData, clockMethodLength, clockMethodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = currentTime;
                int timeHolderId = 207 - TextUtils.getCapsMode("", 0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class timeHolder = (Class) ClassRegistry.resolve(timeHolderId,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        3 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte[] timeData = FIELD_NAME_DATA;
                byte timeFirst = (byte) -timeData[13];
                byte timeSecond = (byte) timeData[19];
                byte timeThird = (byte) -timeData[13];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeFirst, timeSecond, timeThird, timeFieldName);
                // The time is saved boxed as a Long; the next toString compares it against the
                // 1881 limit.
                timeHolder.getField((String) timeFieldName[0]).set(null, now);
            }
            // Only the first element of each int array is compared: state[0] gives the actual
            // value and state[1] the expected one.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                // Seven detail strings, taken in order from state[2] to state[8], go into the
                // report.
                List<String> details = new ArrayList<>();
                details.add((String) state[2]);
                details.add((String) state[3]);
                details.add((String) state[4]);
                details.add((String) state[5]);
                details.add((String) state[6]);
                details.add((String) state[7]);
                details.add((String) state[8]);
                MismatchReport report = new MismatchReport(actual, expected, 1, details);
                IntegrityReporter.submit(report);
                // Keeps the upper 32 bits of the packed value as an unsigned number and sets bit
                // 32; 0x0000000500000007 becomes 0x100000005.
                long packed = report.getPackedValue() >> 32 & 0xffffffffL | 0x100000000L;
                Object receiver;
                try {
                    // The receiver comes from a static no-argument method named read, which is
                    // cached under -1673901625.
                    Object receiverMethod = ClassRegistry.methodCache.get(-1673901625);
                    if (receiverMethod == null) {
                        int receiverId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1677;
                        float length = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        receiverMethod = ((Class) ClassRegistry.resolve(receiverId,
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 64206),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22))
                                .getMethod("read", null);
                        ClassRegistry.methodCache.put(-1673901625, receiverMethod);
                    }
                    receiver = ((Method) receiverMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> entries = report.entries;
                try {
                    // The report method is invoked on that receiver with (-160404433, packed,
                    // entries, null) and is cached under -735957005.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = entries;
                    reportArgs[1] = packed;
                    reportArgs[0] = -160404433;
                    Object reportMethod = ClassRegistry.methodCache.get(-735957005);
                    if (reportMethod == null) {
                        reportMethod = ((Class) ClassRegistry.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1651,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassRegistry.methodCache.put(-735957005, reportMethod);
                    }
                    ((Method) reportMethod).invoke(receiver, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The text is returned only after the check has finished without throwing.
            return "Encoding{name=\"" + this.name + "\"}";
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, which keeps this consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance returns true at once; otherwise the argument must be an Encoding with an
        // equal name, so null returns false.
        if (this != obj) {
            return ((obj instanceof Encoding) && this.name.equals(((Encoding) obj).name));
        }
        return true;
    }

    // Decodes a string from pairs of chars with a 16-round block cipher.
    private static void decodeChars(char[] data, int length, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Output has the same length as the input, but only the first length chars are kept at
            // the end.
            char[] result = new char[data.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Chars are decoded two at a time, as a low and a high half of one block.
            while (cursor.position < data.length) {
                pair[0] = data[cursor.position];
                pair[1] = data[cursor.position + 1];
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, as
                // a plain int.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    // Addition binds tighter than XOR, so this is (low + sum) XOR ((low << 4) +
                    // key).
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstShiftKey ^ 0xe0c793687775c006L);
                    int shifted = pair[0] >>> 5;
                    char mixKey = firstMixKey;
                    char decodedHigh;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) mixKey;
                        roundArgs[2] = shifted;
                        roundArgs[1] = mixed;
                        roundArgs[0] = (int) high;
                        Object roundMethod = ClassRegistry.methodCache.get(2145744258);
                        if (roundMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            roundMethod = ((Class) ClassRegistry.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                    + 1878, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 54226),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ClassRegistry.methodCache.put(2145744258, roundMethod);
                        }
                        // The round method returns the new high char from (high, mixed, shifted,
                        // mixKey); the second half-round then uses this updated high value, so the
                        // order matters.
                        decodedHigh = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = decodedHigh;
                    char low = pair[0];
                    int secondMixed = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (secondShiftKey ^ 0xe0c793687775c006L);
                    int secondShifted = pair[1] >>> 5;
                    char secondMix = secondMixKey;
                    char decodedLow;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) secondMix;
                        roundArgs[2] = secondShifted;
                        roundArgs[1] = secondMixed;
                        roundArgs[0] = (int) low;
                        // This uses the same cache key as the first half-round, so whichever
                        // lookup runs first fills it for both.
                        Object roundMethod = ClassRegistry.methodCache.get(2145744258);
                        if (roundMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            roundMethod = ((Class) ClassRegistry.resolve(1879
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (54227 - TextUtils.getCapsMode("", 0, 0)),
                                    TextUtils.lastIndexOf("", '0', 0) + 37))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ClassRegistry.methodCache.put(2145744258, roundMethod);
                        }
                        decodedLow = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = decodedLow;
                    sum -= 40503;
                }
                // The decoded pair is written back to the positions it was read from.
                result[cursor.position] = pair[0];
                result[cursor.position + 1] = pair[1];
                // A reflective method receives the cursor twice; the loop depends on it moving
                // position forward.
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advanceMethod = ClassRegistry.methodCache.get(-906910401);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ClassRegistry.resolve(2206 - View.MeasureSpec.getSize(0),
                                (char) (35267 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                                .getMethod("", Object.class, Object.class);
                        ClassRegistry.methodCache.put(-906910401, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed the input length, or the String constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from FIELD_NAME_DATA by running differences.
    private static void decodeBytes(byte first, int second, int third, Object[] out) {
        // Start index, output length and first value are linear in the arguments: 1, 2, 3 give
        // index 4, length 11 and value 67.
        int index = 48 - first * 44;
        int length = 45 - second * 17;
        int value = 82 - third * 5;
        byte[] data = FIELD_NAME_DATA;
        byte[] result = new byte[length];
        int position = -1;
        int current = length - 1;
        done: {
            int delta;
            int end;
            if (data == null) {
                delta = value;
                end = current;
            } else {
                position++;
                // The first output byte is the start value itself; with a length of 1 the decoding
                // stops here.
                result[position] = (byte) value;
                if (position == current) {
                    break done;
                }
                delta = data[index];
                end = current;
                current = value;
            }
            while (true) {
                index++;
                // Each next byte is the previous one minus the delta minus 15: previous 67 with
                // delta -20 gives 72.
                current = current + -delta - 15;
                position++;
                result[position] = (byte) current;
                if (position == end) {
                    break;
                }
                delta = data[index];
            }
        }
        // The hibyte constructor with 0 turns each byte b into the char (b & 0xff).
        out[0] = new String(result, 0);
    }

    // Decodes a string from classNameData by running differences.
    private static void decodeShortBytes(byte first, byte second, short third, Object[] out) {
        // first=0, second=1, third=0 give length 16, start index 3 and first value 105.
        int length = first * 2 + 16;
        int index = 18 - second * 15;
        int value = third + 105;
        byte[] data = classNameData;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = value - index + 2;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Each next value is the previous one minus the next data byte plus 2: 105 with a
            // delta of 3 gives 104.
            index++;
            byte delta = data[index];
            position = next;
            value = value - delta + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

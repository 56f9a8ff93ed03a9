/*
 * Holds an immutable pair of BrowserSwitchSession values and builds a new pair whenever one side
 * is replaced, transformed, visited or resolved, so no existing instance is changed. resolve adds
 * a check before it resolves. While a stored marker is fresh, it reuses a state array held in a
 * static field found by reflection. Otherwise it recomputes that array through reflective calls
 * and stores it with a new marker. It then compares two ints from the array and, when they differ,
 * posts a VerificationStatus and passes its details to a reporter object obtained by reflection.
 * The class, method and field names for these steps are built at run time by decodeString,
 * decodeA, decodeC and decodeD from the static tables, and Method objects are kept in
 * ClassResolver.methodCache so later calls skip the lookup.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class BrowserSwitchOptions extends BrowserSwitchRequest {
    /**
     * Source table for decodeString; each entry is first mapped through a reflective int-to-char
     * method, and the mapped copy is what the decoding loops index into.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed to a reflective method in decodeString whose integer result is subtracted from each
     * decoded char.
     */
    private static int seedValue = -1770523479;
    /**
     * Both sessions are final, and every operation below returns a new BrowserSwitchOptions
     * instead of reassigning them.
     */
    public final BrowserSwitchSession first;
    public final BrowserSwitchSession second;
    /**
     * Choose which input array decodeString reads: the byte array when useBytes is set, else the
     * char array when useChars is set, else the int array.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * Read by decodeA as a series of step offsets; resolve also takes the argument bytes it passes
     * to decodeA from fixed positions in this table.
     */
    public static final byte[] keyTableA = new byte[]{};
    /**
     * Read by decodeC as step offsets; resolve derives decodeC's arguments from its entry at index
     * 5.
     */
    private static byte[] keyTableC = new byte[]{};
    /**
     * Read by decodeD as step offsets when decodeString looks up its char-mapping method.
     */
    public static final byte[] keyTableD = new byte[]{};
    public static final int keyB = 77;
    public static final int keyE = 203;
    public static final int keyC = 93;

    public BrowserSwitchOptions(BrowserSwitchSession first, BrowserSwitchSession second) {
        // Both sessions go through Preconditions.checkNotNull before either field is assigned, so
        // a rejected argument leaves no half-built object.
        Preconditions.checkNotNull(first, "");
        Preconditions.checkNotNull(second, "");
        this.first = first;
        this.second = second;
    }

    @Override
    protected final BrowserSwitchSession getFirst() {
        return this.first;
    }

    @Override
    public final SessionOptions applyUrl(SessionVisitor sessionVisitor) {
        // All three apply variants return the same visited copy under different declared types;
        // each cast succeeds only if BrowserSwitchOptions is a subtype of that type, otherwise it
        // throws ClassCastException.
        return (SessionOptions) this.applyBoth(sessionVisitor);
    }

    @Override
    public final SessionResult applyUrlAlt(SessionVisitor sessionVisitor) {
        return (SessionResult) this.applyBoth(sessionVisitor);
    }

    @Override
    public final BrowserSwitchSession apply(SessionVisitor sessionVisitor) {
        return (BrowserSwitchSession) this.applyBoth(sessionVisitor);
    }

    @Override
    public final BrowserSwitchRequest replaceFirst(BrowserSwitchSession browserSwitchSession) {
        Preconditions.checkNotNull(browserSwitchSession, "");
        // Only the first side changes; the same second session object is shared by the new pair.
        return new BrowserSwitchOptions(browserSwitchSession, this.second);
    }

    @Override
    public final SessionOptions transformFirst(SessionInfo info) {
        Preconditions.checkNotNull(info, "");
        // Delegates to the first session's transformFirstCopy and keeps the second unchanged;
        // transformFirstCopy below does the same work under a different return type.
        return new BrowserSwitchOptions(this.first.transformFirstCopy(info), this.second);
    }

    @Override
    public final SessionOptions resolveAll(boolean flag) {
        // Resolves first, then second, with the same flag, and skips the state check that resolve
        // performs.
        BrowserSwitchSession resolvedFirst = this.first.resolve(flag);
        BrowserSwitchSession resolvedSecond = this.second.resolve(flag);
        return new BrowserSwitchOptions(resolvedFirst, resolvedSecond);
    }

    @Override
    public final BrowserSwitchSession resolve(boolean flag) {
        try {
            Object[] checkState;
            stateReady: {
                stale: {
                    // The cached state is only used while its stored marker is set and still within range
                    try {
                        // The loadClass arguments are built from platform calls and the sign of
                        // the clock; for example, a positive elapsedRealtimeNanos makes the third
                        // argument 23 - 1 = 22.
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 160;
                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stateClass = (Class) ClassResolver.loadClass(classIndex, classKey,
                                23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte keyByte = (byte) (keyTableA[8] - 1);
                        byte keyByte2 = (byte) keyByte;
                        Object[] fieldName = new Object[1];
                        // The field name is decoded with the same three arguments that are used
                        // when the marker is written after a recompute, so reading and writing
                        // target the same field name.
                        decodeA(keyByte, keyByte2, (byte) keyByte2, fieldName);
                        long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A marker of -1 means no state has been stored yet, so control leaves to
                        // the recompute path.
                        if (storedValue == -1L) {
                            break stale;
                        }
                        byte[] classData = {};
                        int classOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] className = new Object[1];
                        decodeString(null, classData, null, classOffset, className);
                        Class<?> lookupClass = Class.forName((String) className[0]);
                        byte[] methodData = {};
                        int methodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                        Object[] methodName = new Object[1];
                        decodeString(null, methodData, null, methodOffset, methodName);
                        // Freshness check: with a stored marker of 1000, a current value of 3049
                        // keeps the cached state (3049 is not above 1000 + 2049), while 3050 makes
                        // it stale.
                        if (storedValue + 2049L < ((Long) lookupClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class stateClass = (Class) ClassResolver.loadClass(160
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            ExpandableListView.getPackedPositionGroup(0L) + 22);
                    byte keyByte = (byte) keyTableA[8];
                    Object[] fieldName = new Object[1];
                    decodeA((byte) 42, keyByte, (byte) keyByte, fieldName);
                    // Reuse path: the state array is read back from the static field that the
                    // recompute path fills.
                    checkState = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                    // Jumps past the recompute so the cached array goes straight to the
                    // comparison.
                    break stateReady;
                }
                int handle;
                try {
                    Object[] args = {this};
                    byte keyByte = (byte) -keyTableC[5];
                    byte keyByte2 = (byte) (keyByte - 1);
                    Object[] className = new Object[1];
                    decodeC(keyByte, keyByte2, (byte) (keyByte2 | 0xe), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte keyByte3 = (byte) (keyTableC[5] + 1);
                    byte keyByte4 = (byte) keyTableC[5];
                    Object[] methodName = new Object[1];
                    decodeC(keyByte3, (byte) keyByte3, keyByte4, methodName);
                    // Recompute step one: a static method is called with this instance and returns
                    // an int handle that the next step needs.
                    handle = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception; rethrowing the cause surfaces the
                    // real failure, and the wrapper itself is rethrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {handle};
                    // The Method is cached under a fixed key, so loadClass and getMethod run only
                    // on the first miss.
                    Object cached = ClassResolver.methodCache.get(1973113964);
                    if (cached == null) {
                        int classIndex = TextUtils.getTrimmedLength("") + 160;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class stateClass = (Class) ClassResolver.loadClass(classIndex,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                22 - View.resolveSize(0, 0));
                        byte keyByte = (byte) keyTableA[40];
                        byte keyByte2 = (byte) keyTableA[8];
                        Object[] methodName = new Object[1];
                        decodeA((byte) 37, keyByte, keyByte2, methodName);
                        cached = stateClass.getMethod((String) methodName[0], int.class);
                        ClassResolver.methodCache.put(1973113964, cached);
                    }
                    // Recompute step two: the handle is turned into the state array that the
                    // comparison reads.
                    checkState = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class stateClass = (Class) ClassResolver.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 159,
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte keyByte = (byte) keyTableA[8];
                Object[] fieldName = new Object[1];
                decodeA((byte) 42, keyByte, (byte) keyByte, fieldName);
                // Stores the new array in the same field that the reuse path reads, decoded with
                // the same arguments.
                stateClass.getField((String) fieldName[0]).set(null, checkState);
                long currentValue;
                try {
                    byte[] classData = {};
                    int classOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] className = new Object[1];
                    decodeString(null, classData, null, classOffset, className);
                    Class<?> lookupClass = Class.forName((String) className[0]);
                    byte[] methodData = {};
                    int methodOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] methodName = new Object[1];
                    decodeString(null, methodData, null, methodOffset, methodName);
                    // The current value is read from the same kind of reflective static call used
                    // for the freshness check, so the marker and the later comparison measure the
                    // same quantity.
                    currentValue = ((Long) lookupClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int classIndex = View.resolveSizeAndState(0, 0, 0) + 160;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class valueClass = (Class) ClassResolver.loadClass(classIndex,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        Color.rgb(0, 0, 0) + 16777238);
                byte keyByte2 = (byte) (keyTableA[8] - 1);
                byte keyByte3 = (byte) keyByte2;
                Object[] valueFieldName = new Object[1];
                decodeA(keyByte2, keyByte3, (byte) keyByte3, valueFieldName);
                // Writing the marker last means the array is already in place whenever a later
                // call finds the marker set.
                valueClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // The state array holds the actual value at index 0, the expected value at index 1
            // (each as the first element of an int[]), and a message string at index 2.
            int expected = ((int[]) checkState[1])[0];
            int actual = ((int[]) checkState[0])[0];
            if (actual != expected) {
                List<String> messages = new ArrayList<>();
                messages.add((String) checkState[2]);
                // A mismatch becomes a VerificationStatus with the code 16 and a single-entry
                // message list, which is posted before the reporter is called.
                VerificationStatus status = new VerificationStatus(actual, expected, 16, messages);
                StatusDispatcher.post(status);
                // Keeps the high 32 bits of packedCode and sets bits 33 and 34; for example, a
                // packedCode of 0x500000000 gives 5 | 0x600000000 = 0x600000005.
                long packed = status.packedCode() >> 32 & 0xffffffffL | 0x600000000L;
                Object reporter;
                try {
                    Object cached = ClassResolver.methodCache.get(-1673901625);
                    if (cached == null) {
                        int reporterIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1677;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class) ClassResolver.loadClass(reporterIndex,
                                (char) (64207 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                View.resolveSize(0, 0) + 23)).getMethod("read", null);
                        ClassResolver.methodCache.put(-1673901625, cached);
                    }
                    // The reporter comes from a static no-argument method, looked up once and then
                    // cached.
                    reporter = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> statusMessages = status.messages;
                try {
                    // The argument slots follow the parameter order int, long, List, String, with
                    // the String left null.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = statusMessages;
                    args[1] = packed;
                    args[0] = 1773752237;
                    Object cached = ClassResolver.methodCache.get(-735957005);
                    if (cached == null) {
                        cached = ((Class) ClassResolver.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 1651,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), View.getDefaultSize(0, 0) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        ClassResolver.methodCache.put(-735957005, cached);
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
            // The check reports but does not stop resolution: both sides are resolved with the
            // flag and returned as a new pair, whether or not the values matched.
            return new BrowserSwitchOptions(this.first.resolve(flag), this.second.resolve(flag));
        } catch (Throwable thrown) {
            // Checked throwables rethrown as causes above pass through unchanged instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BrowserSwitchSession transformFirstCopy(SessionInfo info) {
        Preconditions.checkNotNull(info, "");
        return new BrowserSwitchOptions(this.first.transformFirstCopy(info), this.second);
    }

    private BrowserSwitchOptions applyBoth(SessionVisitor visitor) {
        Preconditions.checkNotNull(visitor, "");
        // Visits first, then second; each result must pass Preconditions.checkValid and cast to
        // BrowserSwitchSession before the new pair is built.
        SessionResult visitedFirst = visitor.visit((SessionNode) this.first);
        Preconditions.checkValid(visitedFirst);
        BrowserSwitchSession newFirst = (BrowserSwitchSession) visitedFirst;
        SessionResult visitedSecond = visitor.visit((SessionNode) this.second);
        Preconditions.checkValid(visitedSecond);
        BrowserSwitchSession newSecond = (BrowserSwitchSession) visitedSecond;
        return new BrowserSwitchOptions(newFirst, newSecond);
    }

    /**
     * Builds a string into out[0] by reading input codes from last to first, using each one to
     * index the mapped charTable and subtracting a reflectively computed shift.
     */
    private static void decodeString(int[] codes, byte[] byteCodes, char[] charCodes, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // The table is mapped entry by entry into a fresh array, so the static charTable
            // itself is not changed.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char value = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) value};
                        Object cached = ClassResolver.methodCache.get(-645405004);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class helperClass = (Class) ClassResolver.loadClass(671
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (63402 - Color.blue(0)), View.resolveSize(0, 0) + 23);
                            byte keyByte = (byte) 0;
                            byte keyByte2 = (byte) keyByte;
                            Object[] methodName = new Object[1];
                            decodeD(keyByte, keyByte2, (byte) (keyByte2 - 1), methodName);
                            cached = helperClass.getMethod((String) methodName[0], int.class);
                            ClassResolver.methodCache.put(-645405004, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            // The shift comes from one reflective call on seedValue and is applied equally to
            // every output char.
            int seed = seedValue;
            int shift;
            try {
                Object[] args = {seed};
                Object cached = ClassResolver.methodCache.get(-1741223160);
                if (cached == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int classIndex = 1431 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    float length = PointF.length(0.0F, 0.0F);
                    cached = ((Class) ClassResolver.loadClass(classIndex, classKey, 39 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("", int.class);
                    ClassResolver.methodCache.put(-1741223160, cached);
                }
                shift = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useBytes) {
                // A DecodeState object carries the loop index and length so that the reflective
                // step method can update them between iterations.
                state.length = byteCodes.length;
                char[] result = new char[state.length];
                state.index = 0;
                // The reflective call advances state.index
                while (state.index < state.length) {
                    // Codes are read in reverse; with three bytes, result[0] comes from
                    // byteCodes[2], and a code of 5 with an offset of 127 reads table[132] before
                    // the shift is subtracted.
                    result[state.index] = (char) (table[byteCodes[state.length - 1 - state.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        // The same state object fills both parameters of the step method.
                        args[0] = state;
                        Object cached = ClassResolver.methodCache.get(-821048835);
                        if (cached == null) {
                            cached = ((Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionChild(0L) + 3033,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    android.os.Process.getGidForName("") + 50))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-821048835, cached);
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
                out[0] = new String(result);
                return;
            }
            if (useChars) {
                state.length = charCodes.length;
                char[] result = new char[state.length];
                state.index = 0;
                // The reflective call advances state.index
                while (state.index < state.length) {
                    // The char branch subtracts the offset from each code, where the byte branch
                    // adds it.
                    result[state.index] = (char) (table[charCodes[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ClassResolver.methodCache.get(-821048835);
                        if (cached == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            cached = ((Class) ClassResolver.loadClass(3033
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8), 49 - Color.blue(0)))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-821048835, cached);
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
                out[0] = new String(result);
                return;
            }
            // Final branch: same reverse mapping over the int codes, but the loop advances its
            // index itself.
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - shift);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a string of size * 23 + 5 chars, for example 51 when size is 2; the first byte is
     * 119 - seed, and each later byte adds the next table entry minus 16.
     */
    private static void decodeA(byte seed, int start, int size, Object[] out) {
        // The read position starts at 57 - start * 27 and is incremented before each read, so with
        // start 1 the first entry used is table[31].
        int index = 57 - start * 27;
        byte[] table = keyTableA;
        int length = size * 23 + 5;
        int value = 119 - seed;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            value = value + index - 16;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[index] - 16;
            position = next;
        }
    }

    /**
     * Produces size * 2 + 1 bytes, for example 7 when size is 3, starting from seed * 4 + 119 and
     * adding each following table entry from index start + 5 onward.
     */
    private static void decodeD(short seed, short size, short start, Object[] out) {
        int length = size * 2 + 1;
        int index = start + 4;
        byte[] table = keyTableD;
        int value = seed * 4 + 119;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value = last + index;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            position++;
            value = table[index] + value;
        }
    }

    /**
     * Produces size * 3 + 16 bytes, starting from seed + 105; each following byte adds the next
     * table entry plus 2, beginning at index start + 5.
     */
    private static void decodeC(int seed, short size, byte start, Object[] out) {
        int length = size * 3 + 16;
        int index = start + 4;
        byte[] table = keyTableC;
        int value = seed + 105;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            value = length + value + 2;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[index] + 2;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At a call site like `throw sneakyThrow(t)`, T is inferred as RuntimeException, so the
        // compiler accepts a checked throwable; the cast is erased, so the original object is
        // thrown as is and no value is ever returned.
        throw (T) thrown;
    }
}

/*
 * Wraps another StructuredWriter and forwards each write call to it, returning itself so calls can
 * be chained. Two calls behave differently. value(PendingValue) records the value in pending,
 * keyed by the delegate's current path, and writes a null in its place. nullValue() first runs a
 * reflective consistency check and only then writes the null. That check either reuses or rebuilds
 * an Object[] kept in a static field, compares two int entries, and on a mismatch builds a
 * MismatchReport and passes it on. Private static helpers turn the byte and char fields into the
 * class and member names that these reflective lookups use.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ForwardingWriter implements StructuredWriter {
    /**
     * Source bytes for decodeSumString, where each step adds the next entry to a running value.
     */
    public static final byte[] cipherBytesAlt = new byte[0];
    /**
     * Source bytes for decodeOffsetString. checkAndWriteNull also reads entries 13 and 19 of this
     * array to choose the arguments it passes to that helper.
     */
    public static final byte[] cipherBytes = new byte[0];
    /**
     * Source bytes for decodeStepString. checkAndWriteNull derives that helper's arguments from
     * entry 5.
     */
    private static byte[] alt = new byte[0];
    /**
     * Alphabet for decodeTableString. When it is non-null, each entry is first mapped through a
     * reflectively found char-returning method, and the mapped copy is used for index lookups.
     */
    private static char[] table = new char[0];
    /**
     * Mapped through the same method as the table entries. The result becomes gridSize, the row
     * width used to turn a row and column pair into a table index.
     */
    private static char marker = '\u8315';
    public static final int keyMask = 231;
    public static final int offset = 208;
    public static final int keyBase = '~';
    /**
     * Receives every forwarded call. The constructor rejects null through NullChecks, so this is
     * never null afterwards.
     */
    private final StructuredWriter delegate;
    /**
     * Holds the values passed to value(PendingValue), keyed by the delegate's getPath() result at
     * that moment. A second value written at the same path replaces the first.
     */
    public final Map<String, PendingValue> pending;

    public ForwardingWriter(StructuredWriter delegate) {
        NullChecks.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
        // A LinkedHashMap makes iteration over pending follow the order in which the values were
        // written.
        this.pending = new LinkedHashMap();
    }

    @Override // app.StructuredWriter
    public final StructuredWriter beginObject() throws IOException {
        this.delegate.beginObject();
        // Every method returns this rather than the delegate's return value. That keeps chained
        // calls going through the wrapper, so later pending values and nulls still take their
        // special paths.
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter value(double d) throws IOException {
        this.delegate.value(d);
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter value(int i) throws IOException {
        this.delegate.value(i);
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter name(String str) throws IOException {
        // The null check runs before forwarding, so a null name fails here without ever reaching
        // the delegate.
        NullChecks.checkNotNullParameter((Object) str, "");
        this.delegate.name(str);
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter nullValue() {
        // This is not a plain forward. The check runs first and may send a report before the
        // delegate writes its null.
        return checkAndWriteNull();
    }

    @Override // app.StructuredWriter
    public final StructuredWriter endObject() throws IOException {
        this.delegate.endObject();
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter value(RawValue rawValue) throws IOException {
        NullChecks.checkNotNullParameter(rawValue, "");
        this.delegate.value(rawValue);
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter beginArray() throws IOException {
        this.delegate.beginArray();
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter value(long j) throws IOException {
        this.delegate.value(j);
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter value(String str) throws IOException {
        // As with name(), a null string is rejected here instead of being passed to the delegate.
        NullChecks.checkNotNullParameter((Object) str, "");
        this.delegate.value(str);
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter value(PendingValue byteString) throws IOException {
        NullChecks.checkNotNullParameter(byteString, "");
        // The path is read before the placeholder is written, so the entry is tied to the slot
        // that the null is about to fill.
        this.pending.put(this.delegate.getPath(), byteString);
        // A null stands in the output where this value belongs. The actual value exists only in
        // pending.
        this.delegate.nullValue();
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter value(boolean z) throws IOException {
        this.delegate.value(z);
        return this;
    }

    @Override // app.StructuredWriter
    public final StructuredWriter endArray() throws IOException {
        this.delegate.endArray();
        return this;
    }

    // Loads two stored values (recomputing and storing them when missing or stale),
    // reports a mismatch between them, then writes null to the delegate.
    private ForwardingWriter checkAndWriteNull() {
        // Every throwable, including checked exceptions rethrown from reflective causes, leaves
        // through sneakyThrow unchanged, so nullValue() does not have to declare them.
        try {
            Object[] objArr4;
            boolean refresh;
            try {
                Class cls = (Class) ReflectionCache.loadClass(207 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (android.os.Process.myPid() >> 22), View.MeasureSpec.getSize(0) + 3);
                Object[] objArr5 = new Object[1];
                decodeOffsetString(cipherBytes[19], cipherBytes[13], cipherBytes[13], objArr5);
                // Reads a static long field whose name is decoded with the same arguments as the
                // field written at the end of the refresh branch. A stored -1 means nothing has
                // been saved yet, which forces a refresh.
                long j = cls.getField((String) objArr5[0]).getLong(null);
                if (j == -1L) {
                    refresh = true;
                } else {
                    Object[] objArr6 = new Object[1];
                    decodeTableString("".toCharArray(), (byte) (77 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), TextUtils.lastIndexOf("", '0', 0, 0) + 23, objArr6);
                    Class<?> cls2 = Class.forName((String) objArr6[0]);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] objArr7 = new Object[1];
                    decodeTableString("".toCharArray(), (byte) (View.MeasureSpec.getMode(0) + 47), (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 15, objArr7);
                    // The data counts as stale once the current value exceeds the stored one by
                    // more than 2005. For example, with 10,000 stored, a current value of 12,006
                    // passes the test because 12,005 < 12,006, while 12,005 does not.
                    refresh = j + 2005L < ((Long) cls2.getDeclaredMethod((String) objArr7[0]).invoke(null)).longValue();
                }
            } catch (Exception e) {
                // Any reflective failure while deciding freshness is replaced by a
                // RuntimeException with no message.
                throw new RuntimeException();
            }
            // When the data is fresh, the Object[] saved in a static field is reused instead of
            // being recomputed.
            if (!refresh) {
                Class cls3 = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 208, (char) Gravity.getAbsoluteGravity(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 4);
                Object[] objArr8 = new Object[1];
                decodeOffsetString(cipherBytes[13], cipherBytes[19], cipherBytes[19], objArr8);
                // The field name here is decoded with arguments (13, 19, 19), the same name under
                // which the refresh branch stores its new array.
                objArr4 = (Object[]) cls3.getField((String) objArr8[0]).get(null);
            } else {
                int checkValue;
                try {
                    // Passes this as the only argument to a static method that takes Object, and
                    // keeps its Integer result as checkValue.
                    Object[] objArr9 = {this};
                    byte b = (byte) (alt[5] + 1);
                    Object[] objArr10 = new Object[1];
                    decodeStepString(b, b, b, objArr10);
                    Class<?> cls4 = Class.forName((String) objArr10[0]);
                    byte b2 = (byte) (alt[5] + 1);
                    byte b3 = (byte) -alt[5];
                    Object[] objArr11 = new Object[1];
                    decodeStepString(b2, b3, b3, objArr11);
                    checkValue = (Integer) cls4.getMethod((String) objArr11[0], Object.class).invoke(null, objArr9);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] objArr12 = {checkValue, 0};
                    // Reflective lookups are memoized in ReflectionCache.methodCache under fixed
                    // int keys, so the class loading and name decoding happen only on the first
                    // call.
                    Object method = ReflectionCache.methodCache.get(-516573392);
                    if (method == null) {
                        Class cls5 = (Class) ReflectionCache.loadClass(207 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8), View.resolveSizeAndState(0, 0, 0) + 3);
                        Object[] objArr13 = new Object[1];
                        decodeOffsetString(cipherBytes[13], cipherBytes[19], cipherBytes[19], objArr13);
                        method = cls5.getMethod((String) objArr13[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-516573392, method);
                    }
                    // The method is called with checkValue and 0, and its Object[] result becomes
                    // the array examined below.
                    objArr4 = (Object[]) ((Method) method).invoke(null, objArr12);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class cls6 = (Class) ReflectionCache.loadClass(207 - View.resolveSize(0, 0), (char) (MotionEvent.axisFromString("") + 1), 4 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                Object[] objArr14 = new Object[1];
                decodeOffsetString(cipherBytes[13], cipherBytes[19], cipherBytes[19], objArr14);
                // Saves the new array in the static field that the fresh branch reads on later
                // calls.
                cls6.getField((String) objArr14[0]).set(null, objArr4);
                long longValue;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] objArr15 = new Object[1];
                    decodeTableString("".toCharArray(), (byte) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 76), 22 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)), objArr15);
                    Class<?> cls7 = Class.forName((String) objArr15[0]);
                    Object[] objArr16 = new Object[1];
                    decodeTableString("".toCharArray(), (byte) (Drawable.resolveOpacity(0, 0) + 47), (ViewConfiguration.getTouchSlop() >> 8) + 15, objArr16);
                    // The current value comes from a static no-argument method that returns a
                    // Long.
                    longValue = ((Long) cls7.getDeclaredMethod((String) objArr16[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = longValue;
                Class cls8 = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777423, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 3 - Color.alpha(0));
                Object[] objArr17 = new Object[1];
                decodeOffsetString(cipherBytes[19], cipherBytes[13], cipherBytes[13], objArr17);
                // Stores the current value, which restarts the 2005 window that the staleness test
                // measures against.
                cls8.getField((String) objArr17[0]).set(null, timestamp);
            }
            // This relies on a fixed layout: entries 0 and 1 are int[] whose first elements are
            // compared, and entries 2 to 8 are Strings. A shorter array or different element types
            // throw here.
            int second = ((int[]) objArr4[1])[0];
            int first = ((int[]) objArr4[0])[0];
            // Equal values mean nothing is reported. Only a mismatch builds and sends a report.
            if (first != second) {
                List<String> list = new ArrayList<>();
                list.add((String) objArr4[2]);
                list.add((String) objArr4[3]);
                list.add((String) objArr4[4]);
                list.add((String) objArr4[5]);
                list.add((String) objArr4[6]);
                list.add((String) objArr4[7]);
                list.add((String) objArr4[8]);
                // The report carries both compared values, a fixed 1, and the seven strings in
                // array order.
                MismatchReport report = new MismatchReport(first, second, 1, list);
                MessageManager.report(report);
                // Keeps the upper 32 bits of packedValue() as an unsigned value and sets bit 32.
                // For example, 0x0000000500000007 becomes 0x100000005.
                long packed = report.packedValue() >> 32 & 0xffffffffL | 0x100000000L;
                Object receiver;
                try {
                    Object method2 = ReflectionCache.methodCache.get(-1673901625);
                    if (method2 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method2 = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 1676, (char) (ImageFormat.getBitsPerPixel(0) + 64207), 22 - ExpandableListView.getPackedPositionChild(0L))).getMethod("read", (Class<?>[]) null);
                        ReflectionCache.methodCache.put(-1673901625, method2);
                    }
                    // The static no-argument read method supplies the object on which the report
                    // method is invoked next.
                    receiver = ((Method) method2).invoke(null, (Object[]) null);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                List<String> details = report.details;
                try {
                    // Arguments are a fixed int, the packed value, the report's details list and a
                    // null String, in the order of the looked-up parameter types.
                    Object[] objArr18 = {932404267, packed, details, null};
                    Object method3 = ReflectionCache.methodCache.get(-735957005);
                    if (method3 == null) {
                        method3 = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1652, (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26)).getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class, String.class);
                        ReflectionCache.methodCache.put(-735957005, method3);
                    }
                    ((Method) method3).invoke(receiver, objArr18);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            // Reached whenever the check does not throw, whatever its outcome, so the delegate
            // always gets its null after the check.
            this.delegate.nullValue();
            return this;
        } catch (Throwable th5) {
            throw sneakyThrow(th5);
        }
    }

    @Override // app.StructuredWriter
    public final String getPath() {
        return this.delegate.getPath();
    }

    @Override // app.StructuredWriter
    public final void close() throws IOException {
        this.delegate.close();
    }

    // Decodes a string of cArr.length-independent size i from cArr using the character table.
    private static void decodeTableString(char[] cArr, byte b, int i, Object[] objArr) {
        try {
            // A single state object carries the current pair index, both characters and their row
            // and column positions through the loop and the reflective calls.
            CipherState state = new CipherState();
            char[] chars = table;
            Integer cacheKey = -1501169638;
            // A null table leaves chars null, so the branches below that index into it would then
            // throw.
            if (chars != null) {
                int tableLength = chars.length;
                char[] mapped = new char[tableLength];
                for (int i3 = 0; i3 < tableLength; i3++) {
                    char c = chars[i3];
                    char mappedChar;
                    try {
                        Object[] objArr2 = {(int) c};
                        Object method = ReflectionCache.methodCache.get(cacheKey);
                        if (method == null) {
                            // This lookup shares cacheKey with the marker lookup below, so
                            // whichever runs first fills the cache for both.
                            int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 1286;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.loadClass(i2, (char) (54221 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), KeyEvent.keyCodeFromString("") + 3);
                            byte zero = (byte) 0;
                            Object[] objArr3 = new Object[1];
                            decodeSumString(zero, zero, zero, objArr3);
                            method = cls.getMethod((String) objArr3[0], int.class);
                            ReflectionCache.methodCache.put(cacheKey, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[i3] = mappedChar;
                }
                chars = mapped;
            }
            char c2 = marker;
            char gridSize;
            try {
                Object[] objArr4 = {(int) c2};
                Object method = ReflectionCache.methodCache.get(cacheKey);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1286, (char) (54220 - KeyEvent.normalizeMetaState(0)), (ViewConfiguration.getScrollBarSize() >> 8) + 3);
                    byte zero = (byte) 0;
                    Object[] objArr5 = new Object[1];
                    decodeSumString(zero, zero, zero, objArr5);
                    method = cls.getMethod((String) objArr5[0], int.class);
                    ReflectionCache.methodCache.put(cacheKey, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, objArr4);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            // The output length comes from the caller's i, not from cArr.length.
            int length = i;
            char[] cArr3 = new char[length];
            int pairEnd;
            // With an odd length, the last character is handled alone by subtracting b, which
            // leaves an even count for pairing. For example, i = 5 gives pairEnd 4: index 4 is
            // done alone, and pairs (0,1) and (2,3) go through the loop.
            if (i % 2 != 0) {
                pairEnd = i - 1;
                cArr3[pairEnd] = (char) (cArr[pairEnd] - b);
            } else {
                pairEnd = i;
            }
            if (pairEnd > 1) {
                state.index = 0;
                while (state.index < pairEnd) {
                    state.first = cArr[state.index];
                    state.second = cArr[state.index + 1];
                    // An identical pair skips the table, and each character is just shifted down
                    // by b.
                    if (state.first == state.second) {
                        cArr3[state.index] = (char) (state.first - b);
                        cArr3[state.index + 1] = (char) (state.second - b);
                    } else {
                        int match;
                        try {
                            // The same state object fills several slots alongside gridSize. The
                            // row and column fields read below come from state after this call.
                            Object[] objArr6 = new Object[13];
                            objArr6[12] = state;
                            objArr6[11] = (int) gridSize;
                            objArr6[10] = state;
                            objArr6[9] = state;
                            objArr6[8] = (int) gridSize;
                            objArr6[7] = state;
                            objArr6[6] = state;
                            objArr6[5] = (int) gridSize;
                            objArr6[4] = state;
                            objArr6[3] = state;
                            objArr6[2] = (int) gridSize;
                            objArr6[1] = state;
                            objArr6[0] = state;
                            Object method = ReflectionCache.methodCache.get(1966249034);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 2690, (char) (23644 - TextUtils.getCapsMode("", 0, 0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30)).getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1966249034, method);
                            }
                            match = (Integer) ((Method) method).invoke(null, objArr6);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        // When the returned value equals col2, the first output character comes
                        // from the index the second reflective call returns, and the second from
                        // row2 * gridSize + col2.
                        if (match == state.col2) {
                            int position;
                            try {
                                Object[] objArr7 = new Object[11];
                                objArr7[10] = state;
                                objArr7[9] = (int) gridSize;
                                objArr7[8] = state;
                                objArr7[7] = (int) gridSize;
                                objArr7[6] = (int) gridSize;
                                objArr7[5] = state;
                                objArr7[4] = state;
                                objArr7[3] = (int) gridSize;
                                objArr7[2] = (int) gridSize;
                                objArr7[1] = state;
                                objArr7[0] = state;
                                Object method2 = ReflectionCache.methodCache.get(-1860674282);
                                if (method2 == null) {
                                    int classIndex = ExpandableListView.getPackedPositionType(0L) + 2859;
                                    char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21760);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method2 = ((Class) ReflectionCache.loadClass(classIndex, classKey, (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 16)).getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1860674282, method2);
                                }
                                position = (Integer) ((Method) method2).invoke(null, objArr7);
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw th4;
                            }
                            int i4 = state.row2 * gridSize + state.col2;
                            cArr3[state.index] = chars[position];
                            cArr3[state.index + 1] = chars[i4];
                        } else if (state.row1 == state.row2) {
                            // Same row: both columns move one step left and wrap around, and the
                            // shifted columns are written back into state. With gridSize 5, column
                            // 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.col1 = (state.col1 + gridSize - 1) % gridSize;
                            state.col2 = (state.col2 + gridSize - 1) % gridSize;
                            int i5 = state.row1 * gridSize + state.col1;
                            int i6 = state.row2 * gridSize + state.col2;
                            cArr3[state.index] = chars[i5];
                            cArr3[state.index + 1] = chars[i6];
                        } else {
                            // Different rows: each character takes the other's column within its
                            // own row. With gridSize 5, (row 1, col 2) and (row 3, col 0) give
                            // indexes 1*5+0 = 5 and 3*5+2 = 17.
                            int i7 = state.row1 * gridSize + state.col2;
                            int i8 = state.row2 * gridSize + state.col1;
                            cArr3[state.index] = chars[i7];
                            cArr3[state.index + 1] = chars[i8];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int i9 = 0; i9 < length; i9++) {
                // The final XOR applies to every output character, including the trailing odd one
                // and the pairs shifted by b.
                cArr3[i9] = (char) (cArr3[i9] ^ 13722);
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable th5) {
            throw sneakyThrow(th5);
        }
    }

    // Decodes a string into objArr[0] from cipherBytes.
    private static void decodeOffsetString(int i, int i2, byte b, Object[] objArr) {
        // Output length is 45 - 17*i, the first byte is 82 - 5*b, and reading starts just after
        // index 47 - 44*i2. Each following byte adds the next source entry minus 15. For example,
        // i = 1 gives 28 bytes.
        int i3 = 47 - (i2 * 44);
        byte[] bArr = cipherBytes;
        int i4 = 82 - (b * 5);
        byte[] bArr2 = new byte[45 - (i * 17)];
        int length = bArr2.length - 1;
        int i5 = -1;
        if (bArr == null) {
            i5 = -1;
            i4 = (i4 + i3) - 15;
        }
        while (true) {
            i5++;
            bArr2[i5] = (byte) i4;
            if (i5 == length) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char from
                // 0 to 255 by its low 8 bits. For example, byte -1 becomes char 0xFF.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3++;
            i4 = (i4 + bArr[i3]) - 15;
        }
    }

    // Decodes a string into objArr[0] from cipherBytesAlt.
    private static void decodeSumString(int i, short s, int i2, Object[] objArr) {
        // Output length is 1 - 4*s, the first byte is 111 - 4*i, and source reads begin at index 4
        // - 3*i2. With the all-zero arguments used here, the length is 1, so the source array is
        // never read.
        int i3 = 111 - (i * 4);
        int i4 = 1 - (s * 4);
        byte[] bArr = cipherBytesAlt;
        int i5 = 3 - (i2 * 3);
        byte[] bArr2 = new byte[i4];
        int length = bArr2.length - 1;
        int i6 = 0;
        if (bArr == null) {
            i3 += length;
        }
        while (true) {
            bArr2[i6] = (byte) i3;
            int i7 = i6 + 1;
            if (i6 == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i5++;
                i3 += bArr[i5];
                i6 = i7;
            }
        }
    }

    // Decodes a string into objArr[0] from alt.
    private static void decodeStepString(byte b, byte b2, short s, Object[] objArr) {
        byte[] bArr = alt;
        // Output length is 4*b + 16 and the first byte is 106 - s. Each further byte adds the next
        // source entry plus 2, with reads starting just after index 18 - 15*b2.
        int i = 18 - (b2 * 15);
        int i2 = b * 4;
        int i3 = 106 - s;
        byte[] bArr2 = new byte[i2 + 16];
        int i4 = 0;
        if (bArr == null) {
            i3 = i + i3 + 2;
        }
        while (true) {
            bArr2[i4] = (byte) i3;
            i4++;
            if (i4 == i2 + 16) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i++;
                i3 = i3 + bArr[i] + 2;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the generic cast into a no-op, so the original throwable propagates as it
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(t)" to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}

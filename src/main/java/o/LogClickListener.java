/*
 * Handles the save/activate click on an offer row: before calling the owning adapter's onActivate
 * with the stored position, it runs a check whose result is cached in static fields of classes
 * that ClassResolver looks up. The names of those fields, classes and methods are built at run
 * time by the decode helpers from the static key tables. onClick reuses the cached result while
 * its stored time is recent; otherwise it recomputes the result from an application Context and
 * writes both result and time back. If the two int values in the result differ, it builds an
 * IntegrityReport and passes it to a reporter before activating. Any Throwable is rethrown
 * unchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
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
import java.util.List;

import protection.ClassResolver;

public final class LogClickListener implements View.OnClickListener {
    /**
     * The adapter whose onActivate runs at the end of every path through onClick that does not
     * throw.
     */
    private AssurancePluginLogForwarder owner;
    /**
     * A list index, not an adapter position, as passed in by the adapter's bind.
     */
    private int position;
    public static final int keyOffsetA = 217;
    /**
     * The key table that decodeStringB steps through; onClick also reads its elements 17, 20 and
     * 30 to build that helper's arguments.
     */
    public static final byte[] keyTableA = {};
    public static final int keyOffsetB = 233;
    /**
     * The step table for decodeStringC; onClick reads its element 5 to seed that helper's keys.
     */
    private static byte[] keyBytes = {};
    public static final int keySeed = 101;
    /**
     * The alphabet that decodeChars maps through a single-char method before using it as its
     * lookup grid.
     */
    private static char[] charKey = {};
    /**
     * Passed through the same char method to give decodeChars its grid width.
     */
    private static char xorKey = '\u8315';
    /**
     * The step table for decodeStringA.
     */
    public static final byte[] emptyBytes = {};

    public LogClickListener(AssurancePluginLogForwarder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    // Builds a string from a running sum over keyBytes.
    private static void decodeStringC(short valueKey, byte offsetKey, byte lengthKey, Object[] result) {
        // The three keys set the start value, output length and table offset: lengthKey 3 gives
        // length 16 - 6 = 10, and offsetKey 1 gives offset 19 - 15 = 4.
        byte[] table = keyBytes;
        int value = 106 - valueKey;
        int length = 16 - lengthKey * 2;
        int offset = 19 - offsetKey * 15;
        byte[] decoded = new byte[length];
        int index;
        if (table == null) {
            offset++;
            value = value + length + 2;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass stores the low byte of the running value, then adds the next table byte plus
        // 2. The first byte is the start value itself, so n output bytes read n - 1 table bytes.
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 widens each byte to a char with a zero
                // high byte, so every byte maps, unsigned, to a char from 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = table[offset];
            offset++;
            value = value + step + 2;
            index = next;
        }
    }

    // Builds a string from a running difference over keyTableA.
    private static void decodeStringB(int lengthKey, byte offsetKey, int valueKey, Object[] result) {
        // offsetKey 2 starts at table index 10, lengthKey 1 gives 12 bytes, and valueKey 0 starts
        // the value at 73.
        int offset = offsetKey * 3 + 4;
        byte[] table = keyTableA;
        int length = lengthKey * 8 + 4;
        int value = valueKey + 73;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int previous = offset;
            index = 0;
            offset++;
            value = last + -previous;
        } else {
            index = 0;
        }
        // Stores the value, stops after index last, and otherwise subtracts the next table byte;
        // as in decodeStringC, n output bytes read n - 1 table bytes.
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = table[offset];
            index++;
            offset++;
            value += -step;
        }
    }

    // Builds a string from a running difference over emptyBytes.
    private static void decodeStringA(byte offsetKey, byte valueKey, int lengthKey, Object[] result) {
        byte[] table = emptyBytes;
        // With all three keys 0, as decodeChars passes them, the length is 1, so the loop writes
        // one byte and returns before it reads the table.
        int value = valueKey * 3 + 111;
        int length = lengthKey * 4 + 1;
        int offset = offsetKey * 3 + 4;
        byte[] decoded = new byte[length];
        int index;
        if (table == null) {
            int previous = offset;
            index = 0;
            offset++;
            value += -previous;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (++index == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = table[offset];
            offset++;
            value += -step;
        }
    }

    // Decodes a string enciphered in character pairs over a table of rows and columns.
    private static void decodeChars(char[] encoded, byte shift, int length, Object[] result) {
        try {
            // Shared state for the pair loop: the position and the two chars, plus the row and
            // column fields that the three cases below read.
            CharPairState state = new CharPairState();
            char[] alphabet = charKey;
            // Key in ClassResolver.methodCache for the single-char method, so the reflective
            // lookup runs once and later calls reuse the cached Method.
            Integer charMethodKey = -1501169638;
            // When charKey is set, each alphabet char is passed through that method into a new
            // array, and charKey itself is left unchanged.
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] decodedAlphabet = new char[alphabetLength];
                for (int i = 0; i < alphabetLength; i++) {
                    char current = alphabet[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) current};
                        Object method = ClassResolver.methodCache.get(charMethodKey);
                        if (method == null) {
                            // Platform values are shifted and folded into the resolve arguments;
                            // the resolved class is then searched for a one-int method whose name
                            // comes from decodeStringA.
                            Class charClass = (Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                    + 1286, (char) (54220 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    3 - (android.os.Process.myPid() >> 22));
                            byte offsetKey = (byte) 0;
                            byte valueKey = (byte) offsetKey;
                            Object[] methodName = new Object[1];
                            decodeStringA(offsetKey, valueKey, (byte) valueKey, methodName);
                            method = charClass.getMethod((String) methodName[0], int.class);
                            ClassResolver.methodCache.put(charMethodKey, method);
                        }
                        // Invoked as a static method with a null receiver, and its Character
                        // result is unboxed.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions the method throws in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the original exception; the same pattern repeats at each
                        // reflective call.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAlphabet[i] = decodedChar;
                }
                alphabet = decodedAlphabet;
            }
            // The grid width comes from passing xorKey through the same cached method.
            char seed = xorKey;
            char tableWidth;
            try {
                Object[] args = {(int) seed};
                Object method = ClassResolver.methodCache.get(charMethodKey);
                if (method == null) {
                    Class charClass = (Class) ClassResolver.resolve(1286 - View.MeasureSpec.getSize(0),
                            (char) (54220 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 3);
                    byte offsetKey = (byte) 0;
                    byte valueKey = (byte) offsetKey;
                    Object[] methodName = new Object[1];
                    decodeStringA(offsetKey, valueKey, (byte) valueKey, methodName);
                    method = charClass.getMethod((String) methodName[0], int.class);
                    ClassResolver.methodCache.put(charMethodKey, method);
                }
                tableWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairedLength;
            // An odd length leaves a last unpaired char that is only shifted back by shift. Length
            // 5 handles pairs 0-1 and 2-3 and shifts index 4.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                state.position = 0;
                while (state.position < pairedLength) {
                    state.firstChar = encoded[state.position];
                    state.secondChar = encoded[state.position + 1];
                    // Two equal chars skip the grid; each is just shifted back by shift.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (char) (state.firstChar - shift);
                        decoded[state.position + 1] = (char) (state.secondChar - shift);
                    } else {
                        int column;
                        try {
                            // The 13 arguments repeat the state and the width in the order of the
                            // parameter types given to getMethod. The int returned is compared
                            // with state.secondColumn to choose one of the three cases.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) tableWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) tableWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) tableWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) tableWidth;
                            args[1] = state;
                            args[0] = state;
                            Object method = ClassResolver.methodCache.get(1966249034);
                            if (method == null) {
                                int resolveIndex = 2689 - ExpandableListView.getPackedPositionChild(0L);
                                char resolveKey = (char) (23644 - View.MeasureSpec.getMode(0));
                                long uptime = SystemClock.uptimeMillis();
                                method = ((Class) ClassResolver.resolve(resolveIndex, resolveKey,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 29))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ClassResolver.methodCache.put(1966249034, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same column: a second reflective helper gives the first char's index,
                        // while the second char is read at its row times width plus column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) tableWidth;
                                args[8] = state;
                                args[7] = (int) tableWidth;
                                args[6] = (int) tableWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) tableWidth;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-1860674282);
                                if (method == null) {
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float complexValue = TypedValue.complexToFloat(0);
                                    method = ((Class) ClassResolver.resolve((actionKeyTimeout < 0L ? -1
                                            : actionKeyTimeout == 0L ? 0 : 1) + 2858,
                                            (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)
                                            + 21760), 17 - Color.red(0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ClassResolver.methodCache.put(-1860674282, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wrap-around; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                            state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                            int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                            int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other's column, the corners of their rectangle. With width 5, rows 1
                            // and 3 and columns 2 and 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
                            int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                            int secondIndex = state.secondRow * tableWidth + state.firstColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            // Every output char, paired or not, is XORed with the same constant as the last step.
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through rethrow as the same object.
            throw rethrow(thrown);
        }
    }

    // Compares the cached check values, reports a mismatch, then activates the offer.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Object[] checkResult;
            // Two labelled blocks pick the path. Breaking out of expired recomputes and stores the
            // check result, and breaking out of checked uses the cached one; both paths then meet
            // at the comparison below.
            checked: {
                expired: {
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class stateClass = (Class) ClassResolver.resolve((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 161, (char) TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 22);
                        // The name of the stored-time field comes from decodeStringB with keys
                        // drawn from keyTableA. The write-back further down uses the same keys, so
                        // both name the same field.
                        byte lengthKey = (byte) (keyTableA[17] - 1);
                        byte offsetKey = (byte) lengthKey;
                        Object[] fieldName = new Object[1];
                        decodeStringB(lengthKey, offsetKey, (byte) (offsetKey | 0x29), fieldName);
                        // Reads the static long that holds the time of the last check.
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 means no result has been cached yet, so the result is
                        // recomputed.
                        if (lastCheck == -1L) {
                            break expired;
                        }
                        char[] encodedClass = {};
                        byte classKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 44);
                        int classLength = 22 - TextUtils.getOffsetBefore("", 0);
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classKey, classLength, className);
                        // Class and method names are decoded at run time; the static no-argument
                        // method returns a Long that is compared with the stored time.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        byte methodKey = (byte) (TextUtils.getOffsetBefore("", 0) + 46);
                        int methodLength = 15 - (android.os.Process.myTid() >> 22);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodKey, methodLength, methodName);
                        // The cached result stays valid until the clock passes lastCheck + 1939.
                        // With lastCheck 10000, a reading of 11939 still uses the cache and 11940
                        // recomputes.
                        if (lastCheck + 1939L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break expired;
                        }
                    } catch (Exception e) {
                        // Any reflective failure in the expiry test becomes a bare
                        // RuntimeException, and the cause is dropped.
                        throw new RuntimeException();
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class stateClass = (Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 159,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            22 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte[] table = keyTableA;
                    // Cached path: the same three keys as the write on the recompute path name the
                    // field, and the result array read from it goes straight to the comparison.
                    byte lengthKey = (byte) table[30];
                    byte offsetKey = (byte) table[17];
                    Object[] fieldName = new Object[1];
                    decodeStringB(lengthKey, offsetKey, (byte) (offsetKey | 8), fieldName);
                    checkResult = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                    break checked;
                }
                // Recompute path: a static no-argument method, found through decoded class and
                // method names, supplies a Context.
                char[] encodedClass = {};
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                byte classKey = (byte) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                        + 42);
                int classLength = 26 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] className = new Object[1];
                decodeChars(encodedClass, classKey, classLength, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                char[] encodedMethod = {};
                byte methodKey = (byte) (14 - (android.os.Process.myTid() >> 22));
                int methodLength = 17 - TextUtils.indexOf("", '0');
                Object[] methodName = new Object[1];
                decodeChars(encodedMethod, methodKey, methodLength, methodName);
                Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                // The application Context is used when one is returned. With no Context, the check
                // is skipped and the offer is activated at once.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    this.owner.onActivate(position);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    // keyBytes[5] seeds the keys for both the helper class name and its method
                    // name, and the method name's lengthKey is one less than its offset key. The
                    // helper turns this listener into an int for the check.
                    byte helperKey = (byte) (keyBytes[5] + 1);
                    byte helperOffset = (byte) helperKey;
                    Object[] helperName = new Object[1];
                    decodeStringC(helperKey, helperOffset, (byte) helperOffset, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte helperMethodKey = (byte) -keyBytes[5];
                    byte helperMethodOffset = (byte) helperMethodKey;
                    Object[] helperMethodName = new Object[1];
                    decodeStringC(helperMethodKey, helperMethodOffset, (byte) (helperMethodOffset - 1), helperMethodName);
                    checkValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The check takes the Context and that int and returns an Object array, whose
                    // elements 0 and 1 are int arrays compared below. The Method is cached under
                    // its key after the first lookup.
                    Object[] args = new Object[2];
                    args[1] = checkValue;
                    args[0] = context;
                    Object method = ClassResolver.methodCache.get(704987995);
                    if (method == null) {
                        Class checkClass = (Class) ClassResolver.resolve(160 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) Color.blue(0), 22 - KeyEvent.getDeadChar(0, 0));
                        byte lengthKey = (byte) keyTableA[20];
                        byte valueKey = (byte) (keyTableA[17] - 1);
                        Object[] checkMethodName = new Object[1];
                        decodeStringB(lengthKey, (byte) (lengthKey | 8), valueKey, checkMethodName);
                        method = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class);
                        ClassResolver.methodCache.put(704987995, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int resolveIndex = android.os.Process.getGidForName("") + 161;
                char resolveKey = (char) TextUtils.getTrimmedLength("");
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class stateClass = (Class) ClassResolver.resolve(resolveIndex, resolveKey,
                        23 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                byte[] table = keyTableA;
                byte lengthKey = (byte) table[30];
                byte offsetKey = (byte) table[17];
                Object[] fieldName = new Object[1];
                decodeStringB(lengthKey, offsetKey, (byte) (offsetKey | 8), fieldName);
                // Stores the new result in the same static field the cached path reads, so later
                // clicks inside the time window skip the recompute.
                stateClass.getField((String) fieldName[0]).set(null, checkResult);
                long now;
                try {
                    char[] encodedClockClass = {};
                    byte clockClassKey = (byte) (43 - TextUtils.getTrimmedLength(""));
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int clockClassLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 22;
                    Object[] clockClassName = new Object[1];
                    decodeChars(encodedClockClass, clockClassKey, clockClassLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] encodedClockMethod = {};
                    float complexValue = TypedValue.complexToFloat(0);
                    byte clockMethodKey = (byte) (46 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                    int clockMethodLength = KeyEvent.getDeadChar(0, 0) + 15;
                    Object[] clockMethodName = new Object[1];
                    decodeChars(encodedClockMethod, clockMethodKey, clockMethodLength, clockMethodName);
                    // Reads the clock the same way as the expiry test, so the stored time and
                    // later readings share one source.
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeStateClass = (Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 161,
                        (char) TextUtils.indexOf("", "", 0, 0), 21 - TextUtils.lastIndexOf("", '0', 0));
                byte timeLengthKey = (byte) (keyTableA[17] - 1);
                byte timeOffsetKey = (byte) timeLengthKey;
                Object[] timeFieldName = new Object[1];
                decodeStringB(timeLengthKey, timeOffsetKey, (byte) (timeOffsetKey | 0x29), timeFieldName);
                // Writes the time into the static long read at the top, which restarts the window.
                timeStateClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Element 1 holds the expected value and element 0 the actual value; each is the first
            // int of its array.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            // On a mismatch the report is recorded and forwarded; on a match nothing is reported.
            // Activation follows either way.
            if (actual != expected) {
                IntegrityReport report = new IntegrityReport(actual, expected, 4);
                IntegrityReporter.record(report);
                // Moves the upper 32 bits of the packed value down, masks them and ORs in
                // 0x500000000, so the upper half becomes 5. A packed value of 0x123400000000 gives
                // 0x500001234.
                long reportCode = report.packedValue() >> 32 & 0xffffffffL | 0x500000000L;
                Object reporter;
                try {
                    // The reporter instance comes from a static no-argument method named read on a
                    // resolved class, and that Method is cached after the first lookup.
                    Object method = ClassResolver.methodCache.get(-1673901625);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ClassResolver.resolve((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 1678,
                                (char) (64206 - TextUtils.getOffsetAfter("", 0)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23)).getMethod("read", null);
                        ClassResolver.methodCache.put(-1673901625, method);
                    }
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
                    // The report is sent as a fixed int tag, the report code, the report details
                    // and a null string, matching the parameter types (int, long, List, String)
                    // passed to getMethod.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = reportCode;
                    args[0] = -1346239511;
                    Object method = ClassResolver.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1651,
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassResolver.methodCache.put(-735957005, method);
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
            // Runs after the cached or recomputed check, whether or not a mismatch was reported.
            this.owner.onActivate(position);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so any Throwable, checked ones included, leaves
        // here without a throws clause. Callers write throw rethrow(...) so the statement still
        // ends control flow; the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}

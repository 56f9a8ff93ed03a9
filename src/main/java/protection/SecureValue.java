/*
 * Wraps a value so that each read through resolve() compares a cached or freshly computed
 * integrity result, reached entirely through reflection on classes and members whose names the
 * private decode helpers rebuild from byte and char tables at run time. resolve() keeps the result
 * array and a timestamp in two static fields of a holder class loaded through HiddenClassLoader.
 * It reuses the stored array while it is younger than 2005 clock units; otherwise it fetches a
 * Context, derives an id from this wrapper and calls a checker whose returned array is stored
 * along with the current time. When the two int entries of the array differ, two detail objects
 * are collected, an IntegrityReport is registered and its messages are passed to a reporter.
 * equals, hashCode and toString all call resolve(), so each of them runs the same check.
 */
package protection;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
 * Wraps a value. Each read runs a check whose result is cached for a short time
 * and reported when its two parts disagree.
 */
public abstract class SecureValue<T> {
    /**
     * Delta table for decodeCipherMethodName; every call in this class passes length 0, which
     * gives a one-byte name, so the table is never indexed.
     */
    public static final byte[] emptyTable = {};
    public static final int seedOffset;
    /**
     * Delta table read by decodeReflectionName, which builds the checker class name and its method
     * name.
     */
    public static final byte[] reflectionNameTable;
    /**
     * Only the low two bits are used, at the checker lookup: 93 & 3 is 1.
     */
    public static final int lengthLimit;
    /**
     * Delta table read by decodeFieldName; entry 14 sets the start, count and seed that select
     * either the timestamp field name or the result field name.
     */
    public static final byte[] fieldNameTable;
    public static final int fieldNameOffset;
    /**
     * Delta table read by decodeName, which builds the id class name, its method name and the
     * checker's first parameter type.
     */
    private static byte[] nameTable;
    public static final int keyOffset;
    /**
     * Together with keyChar and keyInt, this is XORed with the same 64-bit constant in decodeChars
     * and folded into every decoded char.
     */
    private static long keyMaskLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * Returned unchanged by resolve(); the check only decides whether a report is sent, never what
     * is returned.
     */
    private final T value;

    static {
        seedOffset = 226;
        reflectionNameTable = new byte[]{};
        lengthLimit = 93;
        fieldNameTable = new byte[]{};
        fieldNameOffset = 34;
        nameTable = new byte[]{};
        keyOffset = 198;
        keyMaskLong = -5441839128809935916L;
        keyChar = '\u6bd4';
        keyInt = -1445717943;
    }

    /**
     * Stores the value only; no check runs until the first resolve().
     */
    public SecureValue(T value) {
        this.value = value;
    }

    /**
     * Abstract hook for subclasses; resolve() does not call it.
     */
    public abstract SecureResult resolveWith(
            SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 securityService);

    /**
     * Returns the wrapped value after the check; any throwable from the reflective steps leaves
     * through rethrowUnchecked without being wrapped, apart from the two clock lookups, which
     * replace failures with a bare RuntimeException.
     */
    public T resolve() {
        try {
            Object[] results;
            // "break refresh" jumps to the recompute path at the Context lookup, and "break check"
            // skips straight to the comparison with a cached array; both paths end with results
            // set.
            check: {
                refresh: {
                    try {
                        int holderId = 185 - TextUtils.indexOf("", "", 0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) HiddenClassLoader.loadClass(holderId,
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 54293),
                                21 - ImageFormat.getBitsPerPixel(0));
                        // Negating entry 14 gives the start, and one less gives the count and
                        // seed; this pair selects the timestamp field, while t+1 and -t select the
                        // result field.
                        byte start = (byte) -fieldNameTable[14];
                        byte count = (byte) (start - 1);
                        Object[] timestampField = new Object[1];
                        decodeFieldName(start, count, (byte) count, timestampField);
                        // Static long field read with a null receiver; -1 marks that no result has
                        // been stored yet.
                        long timestamp = holderClass.getField((String) timestampField[0]).getLong(null);
                        // No result cached yet
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // The cached result stays valid for 2005 units of whatever the clock
                        // method returns; for example, a timestamp of 10000 is reused while the
                        // clock reads at most 12005.
                        long expiry = timestamp + 2005L;
                        char[] input = {};
                        char[] keySeed = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int shift = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char[] tableSeed = {};
                        char mask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] timeSourceName = new Object[1];
                        decodeChars(input, keySeed, shift, tableSeed, mask, timeSourceName);
                        // Class and method names for the clock are rebuilt by decodeChars; the
                        // same inputs are used again further down when the new timestamp is
                        // stored, so both sides read the same clock.
                        Class<?> timeSource = Class.forName((String) timeSourceName[0]);
                        char[] methodInput = {};
                        char[] methodKeySeed = {};
                        int methodShift = 899808605 - ExpandableListView.getPackedPositionType(0L);
                        char[] methodTableSeed = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char methodMask = (char) (14909
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        Object[] timeMethodName = new Object[1];
                        decodeChars(methodInput, methodKeySeed, methodShift, methodTableSeed, methodMask, timeMethodName);
                        // Cached result has expired
                        if (expiry < ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the cache turns into a plain RuntimeException
                        // without its cause.
                        throw new RuntimeException();
                    }
                    // makeMeasureSpec(0, 0) and Color.blue(0) are both 0, so this requests id 185
                    // with final argument 22.
                    Class holderClass = (Class) HiddenClassLoader.loadClass(185 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (54293 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 22 - Color.blue(0));
                    byte[] table = fieldNameTable;
                    byte start = (byte) (table[14] + 1);
                    byte count = (byte) -table[14];
                    Object[] resultsField = new Object[1];
                    decodeFieldName(start, count, (byte) count, resultsField);
                    // Cache hit: the stored array is reused without calling the checker.
                    results = (Object[]) holderClass.getField((String) resultsField[0]).get(null);
                    break check;
                }
                char[] input = {};
                char[] keySeed = {};
                int shift = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                char[] tableSeed = {};
                char mask = (char) (24542 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                Object[] providerName = new Object[1];
                decodeChars(input, keySeed, shift, tableSeed, mask, providerName);
                Class<?> contextProvider = Class.forName((String) providerName[0]);
                char[] methodInput = {};
                char[] methodKeySeed = {};
                int methodShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                char[] methodTableSeed = {};
                char methodMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 57024);
                Object[] providerMethodName = new Object[1];
                decodeChars(methodInput, methodKeySeed, methodShift, methodTableSeed, methodMask, providerMethodName);
                // Static no-argument call; the (Object[]) null cast makes it an empty argument
                // list rather than a single null argument.
                Context context = (Context) contextProvider.getMethod((String) providerMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context the value is returned unchecked, and because nothing is stored
                // the next resolve() tries again.
                if (context == null) {
                    return value;
                }
                int valueId;
                try {
                    // The wrapper itself is the only argument from which the id method derives
                    // valueId.
                    Object[] args = {this};
                    byte seed = (byte) nameTable[25];
                    byte length = (byte) nameTable[9];
                    Object[] className = new Object[1];
                    decodeName(seed, length, 36, className);
                    Class<?> idClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) nameTable[9];
                    byte methodLength = (byte) methodSeed;
                    Object[] methodName = new Object[1];
                    decodeName(methodSeed, methodLength, (byte) (methodLength | 0x14), methodName);
                    valueId = (Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception in an
                    // InvocationTargetException; throwing its cause surfaces the callee's own
                    // exception, and other failures are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the parameter types built below: the decoded type for
                    // the Context, then valueId, then 0.
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = valueId;
                    args[0] = context;
                    // decodeReflectionName(1, 1, 0) gives a 32-byte class name starting from table
                    // position 3, while the method call below, decodeReflectionName(0, 0, 1),
                    // gives a 20-byte name starting from position 34.
                    byte seed = (byte) (lengthLimit & 3);
                    byte offset = (byte) seed;
                    Object[] className = new Object[1];
                    decodeReflectionName(seed, offset, (byte) (offset - 1), className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) 0;
                    byte methodOffset = (byte) methodSeed;
                    Object[] methodNameHolder = new Object[1];
                    decodeReflectionName(methodSeed, methodOffset, (byte) (methodOffset + 1), methodNameHolder);
                    String methodName = (String) methodNameHolder[0];
                    Class[] parameterTypes = new Class[3];
                    // The first parameter type comes from decodeName rather than Context.class, so
                    // getMethod matches only if the decoded name is a type that the method
                    // declares.
                    byte typeSeed = (byte) -nameTable[32];
                    byte typeLength = (byte) nameTable[25];
                    byte typeOffset = (byte) nameTable[7];
                    Object[] typeName = new Object[1];
                    decodeName(typeSeed, typeLength, typeOffset, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The returned array must hold int[] entries at indexes 0 and 1, which are
                    // compared after the labeled blocks.
                    results = (Object[]) checkerClass.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int holderId = 184 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char holderKey = (char) (54292 - ImageFormat.getBitsPerPixel(0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class holderClass = (Class) HiddenClassLoader.loadClass(holderId, holderKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21);
                byte[] table = fieldNameTable;
                byte start = (byte) (table[14] + 1);
                byte count = (byte) -table[14];
                Object[] resultsField = new Object[1];
                decodeFieldName(start, count, (byte) count, resultsField);
                // The result is stored before the timestamp; if the clock lookup below fails, the
                // new array is already in place but the old timestamp still governs expiry.
                holderClass.getField((String) resultsField[0]).set(null, results);
                long now;
                try {
                    char[] clockInput = {};
                    char[] clockKeySeed = {};
                    int clockShift = -1 - ImageFormat.getBitsPerPixel(0);
                    char[] clockTableSeed = {};
                    char clockMask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockInput, clockKeySeed, clockShift, clockTableSeed, clockMask, clockClassName);
                    Class<?> timeSource = Class.forName((String) clockClassName[0]);
                    char[] clockMethodInput = {};
                    char[] clockMethodKeySeed = {};
                    int clockMethodShift = 899808605 - Gravity.getAbsoluteGravity(0, 0);
                    char[] clockMethodTableSeed = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char clockMethodMask = (char) (14909 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    Object[] clockMethodName = new Object[1];
                    decodeChars(clockMethodInput, clockMethodKeySeed, clockMethodShift, clockMethodTableSeed,
                            clockMethodMask, clockMethodName);
                    now = ((Long) timeSource.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed so that Field.set can write it into the static long field read at the top
                // of resolve().
                Long timestamp = now;
                float currentFriction = ViewConfiguration.getScrollFriction();
                Class timestampHolder = (Class) HiddenClassLoader.loadClass((currentFriction > 0.0F ? 1 : currentFriction == 0.0F ? 0 : -1)
                        + 184, (char) (54293 - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.getOffsetAfter("", 0) + 22);
                byte timestampStart = (byte) -fieldNameTable[14];
                byte timestampCount = (byte) (timestampStart - 1);
                Object[] timestampField = new Object[1];
                decodeFieldName(timestampStart, timestampCount, (byte) timestampCount, timestampField);
                timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Only the first element of each int[] counts: index 1 holds the expected value and
            // index 0 the actual one.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            // Equal values return silently; on a mismatch a report is built, but the wrapped value
            // is still returned afterwards.
            if (actual != expected) {
                List details = new ArrayList<>();
                Object firstDetail;
                try {
                    Object[] args = {results};
                    // Methods are looked up once per integer key in HiddenClassLoader.methodCache
                    // and reused afterwards; each of the lookups below follows the same get, load,
                    // getMethod and put sequence.
                    Object method = HiddenClassLoader.methodCache.get(1833973659);
                    if (method == null) {
                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 1609;
                        char classKey = (char) (-16718835 - Color.rgb(0, 0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) HiddenClassLoader.loadClass(classId, classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        HiddenClassLoader.methodCache.put(1833973659, method);
                    }
                    // Static call taking the whole result array as a single Object[] parameter,
                    // which is why the array is wrapped in args.
                    firstDetail = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(firstDetail);
                Object secondDetail;
                try {
                    Object[] args = {results};
                    Object method = HiddenClassLoader.methodCache.get(495331956);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) HiddenClassLoader.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 1608, (char) (58381 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        HiddenClassLoader.methodCache.put(495331956, method);
                    }
                    secondDetail = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(secondDetail);
                // Details are stored in the order first, then second; the report receives actual
                // before expected.
                IntegrityReport report = new IntegrityReport(actual, expected, 8, details);
                o.IntegrityReporter.register(report);
                // The upper 32 bits of the id move into the low half, and the mask drops any sign
                // bits from the arithmetic shift; bit 34 is then set. For example, id
                // 0x0000000500000007 gives 0x400000005.
                long reportKey = report.getId() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = HiddenClassLoader.methodCache.get(-1673901625);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) HiddenClassLoader.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 1676, (char) (64206 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (android.os.Process.myPid() >> 22) + 23)).getMethod("read", null);
                        HiddenClassLoader.methodCache.put(-1673901625, method);
                    }
                    // Static no-argument method whose return value is the receiver for the send
                    // call below.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The report's messages are what gets sent, not the details list built above.
                List<String> messages = report.messages;
                try {
                    // Filled back to front to match the parameter order int, long, List, String;
                    // the trailing String is passed as null.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = reportKey;
                    args[0] = 298033544;
                    Object method = HiddenClassLoader.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) HiddenClassLoader.loadClass(1651 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                25 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        HiddenClassLoader.methodCache.put(-735957005, method);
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
            return value;
        } catch (Throwable thrown) {
            // The value passes only through rethrowUnchecked, which always throws, so this throw
            // statement never completes normally.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Resolves both sides, so a comparison runs the check twice; a non-SecureValue argument is
        // compared as null.
        return EqualityUtils.areEqual(resolve(), obj instanceof SecureValue ? ((SecureValue) obj).resolve() : null);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null value hashes to 0, consistent with equals treating two null values through
        // EqualityUtils.
        T resolve = resolve();
        if (resolve != null) {
            return resolve.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // String.valueOf renders a null value as "null" instead of throwing.
        return String.valueOf(resolve());
    }

    /**
     * Runs a keyed stream over input and writes a String to out[0]; the key seed needs at least
     * four chars because of the index % 4 lookup, and the table seed needs at least three because
     * of table[2]. An empty input gives an empty string without any reflective calls.
     */
    private static void decodeChars(char[] input, char[] keySeed, int shift, char[] tableSeed, char mask, Object[] out) {
        try {
            CipherState state = new CipherState();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            // Works on copies, so the caller's seed arrays are not modified by the in-place
            // updates below.
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            key[0] ^= mask;
            table[2] += (char) shift;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            // The state object carries the running index and the value that the reflective steps
            // update; both are read back after each call.
            state.index = 0;
            while (state.index < inputLength) {
                int slot;
                try {
                    Object[] args = {state};
                    Object method = HiddenClassLoader.methodCache.get(-1764992933);
                    if (method == null) {
                        Class cipherClass = (Class) HiddenClassLoader.loadClass(606 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                TextUtils.getOffsetBefore("", 0) + 22);
                        byte nameLength = (byte) 0;
                        byte nameOffset = (byte) nameLength;
                        Object[] methodName = new Object[1];
                        decodeCipherMethodName(nameLength, nameOffset, (byte) nameOffset, methodName);
                        method = cipherClass.getMethod((String) methodName[0], Object.class);
                        HiddenClassLoader.methodCache.put(-1764992933, method);
                    }
                    // First reflective step: a table slot derived from the state.
                    slot = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextSlot;
                try {
                    Object[] args = {state};
                    Object method = HiddenClassLoader.methodCache.get(-1905381254);
                    if (method == null) {
                        int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2508;
                        char classKey = (char) (10265 - TextUtils.indexOf("", "", 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) HiddenClassLoader.loadClass(classId, classKey,
                                22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        HiddenClassLoader.methodCache.put(-1905381254, method);
                    }
                    // Second step: the slot whose key and table entries are replaced in this
                    // round; it must be a valid index into both arrays.
                    nextSlot = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key char times 32718, with the key cycled by position: index 5 reads key[1].
                int product = key[state.index % 4] * 32718;
                char tableChar = table[slot];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = HiddenClassLoader.methodCache.get(-673376771);
                    if (method == null) {
                        int classId = KeyEvent.getDeadChar(0, 0) + 1343;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cipherClass = (Class) HiddenClassLoader.loadClass(classId,
                                (char) (50415 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 3);
                        byte nameLength = (byte) 0;
                        byte nameOffset = (byte) nameLength;
                        Object[] methodName = new Object[1];
                        decodeCipherMethodName(nameLength, nameOffset, (byte) (nameOffset + 5), methodName);
                        method = cipherClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        HiddenClassLoader.methodCache.put(-673376771, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the key at the replaced slot, although the table char still comes from the
                // first slot.
                int nextProduct = key[nextSlot] * 32718;
                char nextTableChar = table[slot];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = nextProduct;
                    Object method = HiddenClassLoader.methodCache.get(1551168855);
                    if (method == null) {
                        Class cipherClass = (Class) HiddenClassLoader.loadClass(1352 - Color.green(0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                android.os.Process.getGidForName("") + 42);
                        byte nameLength = (byte) 0;
                        byte nameOffset = (byte) nameLength;
                        Object[] methodName = new Object[1];
                        decodeCipherMethodName(nameLength, nameOffset, (byte) (nameOffset | 6), methodName);
                        method = cipherClass.getMethod((String) methodName[0], int.class, int.class);
                        HiddenClassLoader.methodCache.put(1551168855, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Replacing one table and key entry per char means each output char depends on
                // every earlier step, so the chars must be decoded strictly in order.
                table[nextSlot] = mixed;
                key[nextSlot] = state.value;
                int position = state.index;
                char source = input[state.index];
                // The three static keys each meet the same 64-bit constant; the char cast keeps
                // only the low 16 bits of the whole XOR.
                decoded[position] = (char) (int) (key[nextSlot] ^ source ^ (keyMaskLong ^ 0xb47ab424fa766bd4L)
                        ^ (int) (keyInt ^ 0xb47ab424fa766bd4L)
                        ^ (char) (int) (keyChar ^ 0xb47ab424fa766bd4L));
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Running-sum decoder: the first byte is seed*9+73 and each following byte adds
     * table[position], starting at start*27+4. The output has length*8+20 bytes, for example 28
     * for length 1.
     */
    private static void decodeFieldName(short start, int length, short seed, Object[] out) {
        int position = start * 27 + 4;
        int current = seed * 9 + 73;
        int size = length * 8 + 20;
        byte[] table = fieldNameTable;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (table == null) {
            position++;
            current = last + current;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to the char with that unsigned
                // value, so bytes wrap modulo 256.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            current += delta;
        }
    }

    /**
     * Builds size = 32 - length*12 bytes, for example 20 for length 1 and 32 for length 0,
     * starting from seed*38+73.
     */
    private static void decodeReflectionName(int seed, byte offset, int length, Object[] out) {
        int size = 32 - length * 12;
        byte[] table = reflectionNameTable;
        int current = seed * 38 + 73;
        int position = 34 - offset * 31;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            current = current + size - 9;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            // Position advances before it is read, so the first delta comes from one past 34 -
            // offset*31.
            position++;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each step adds the table delta minus 9.
            current = current + table[position] - 9;
            index = next;
        }
    }

    /**
     * Output size is length*4+1; with length 0 the loop stops after one byte, seed+103, before the
     * table is indexed.
     */
    private static void decodeCipherMethodName(byte length, int offset, int seed, Object[] out) {
        int size = length * 4 + 1;
        int current = seed + 103;
        int position = 3 - offset * 4;
        byte[] table = emptyTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            current = table[position] + current;
        }
    }

    /**
     * Builds 23 - length*7 bytes starting from 106 - seed, then subtracts delta+4 at each step.
     */
    private static void decodeName(int seed, byte length, int offset, Object[] out) {
        int size = 23 - length * 7;
        int position = offset + 4;
        int current = 106 - seed;
        byte[] table = nameTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            current = position - last - 4;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Position is incremented before use, so the first delta comes from offset+5.
            position++;
            bytes[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            current = current - delta - 4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, propagates from
        // the throws T clause without being wrapped.
        throw (T) thrown;
    }
}

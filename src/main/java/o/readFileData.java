/*
 * Handles one incoming value by making sure a pair of int arrays, kept with a timestamp in static
 * fields of a class that getCurrencyCode.write returns, is fresh, and rebuilding that pair from
 * the application context when the stored time is -1 or more than 1975 clock units old. The first
 * ints of the two arrays are then compared, and only on a mismatch is a setVerificationStatus
 * built, dispatched and handed to a reporter. Every class, field and method name used by
 * reflection is produced at run time by the private byte and char decoders. Reflected Method
 * objects are memoized in getCurrencyCode.methodCache under fixed int keys. On normal completion
 * the callback is invoked last.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no mutable instance state besides the callback; the static arrays and seeds below exist
 * only for the private decoders, each of which reads one table: emptyBytesG for decodeStringC,
 * encodedBytesD for decodeStringB, encodedBytesA for decodeStringA, and encodedBytesRead for read.
 */
public final class readFileData implements getCachedJWT$lambda_14 {
    public static final byte[] emptyBytesG = {};
    public static final int offsetH = 24;
    public static final byte[] encodedBytesD = new byte[]{};
    public static final int offsetE = 132;
    public static final byte[] encodedBytesA = new byte[]{};
    public static final int offsetB = 157;
    private static byte[] encodedBytesRead = new byte[]{};
    public static final int read = 225;
    /**
     * cipherSeed, writeKey and seedMask are each XORed with the same 64-bit constant inside write,
     * and the results are folded into every output char, so changing any of them changes every
     * string write produces.
     */
    private static long cipherSeed = -5441839128809935916L;
    private static char writeKey = '\u6bd4';
    private static int seedMask = 1460739205;
    /**
     * Invoked with no arguments after accept finishes or when no application context is available.
     */
    private createLocalStoredAttachmentFile callback;

    public readFileData(createLocalStoredAttachmentFile callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Every Throwable, including checked reflection exceptions, leaves through rethrow, so it
        // propagates unwrapped even though accept declares no throws clause.
        try {
            Object[] data;
            // Two labelled blocks pick the path: break loadData means the cached data was fresh
            // and is already in data, and break checkCache means the cache is empty or stale, so
            // control falls into the rebuild code below it.
            loadData: {
                checkCache: {
                    try {
                        // With Color.argb(0,0,0,0) equal to 0, makeMeasureSpec(0,0) equal to 0 and
                        // a positive global action key timeout, the holder class is requested with
                        // the arguments 185, 54293 and 22.
                        int holderIndex = 185 - Color.argb(0, 0, 0, 0);
                        char holderKey = (char) (54293 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holderClass = (Class) getCurrencyCode.write(holderIndex, holderKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21);
                        // The time-field name uses the seed s from encodedBytesA[14] as its length
                        // seed and s-1 as its index seed, while the data-field name below swaps
                        // them, so the two names start at different offsets and differ in length
                        // by 8.
                        byte timeSeed = (byte) encodedBytesA[14];
                        byte timeSeedLess = (byte) (timeSeed - 1);
                        Object[] timeFieldName = new Object[1];
                        decodeStringA(timeSeed, timeSeedLess, (byte) timeSeedLess, timeFieldName);
                        // A null receiver works only because the field is static; it holds the
                        // time at which data was last stored.
                        long cachedAt = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        // -1 marks an empty cache
                        if (cachedAt == -1L) {
                            break checkCache;
                        }
                        // For example, a value stored at 10000 stays valid through 11975; if the
                        // clock method then returns 12000, the check breaks out and the data is
                        // rebuilt.
                        long expiresAt = cachedAt + 1975L;
                        char[] clockInput = {};
                        char[] clockKeys = {};
                        int clockOffset = View.MeasureSpec.getSize(0);
                        char[] clockTable = {};
                        char clockMask = (char) Color.argb(0, 0, 0, 0);
                        Object[] clockClassName = new Object[1];
                        // The clock class and no-argument method resolved here get the same
                        // arguments as in the store step further down, so freshness is measured on
                        // the same clock that stamped the cache.
                        write(clockInput, clockKeys, clockOffset, clockTable, clockMask, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] timeInput = {};
                        char[] timeKeys = {};
                        int timeOffset = -1909567550 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char[] timeTable = {};
                        char timeMask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64406);
                        Object[] timeMethodName = new Object[1];
                        write(timeInput, timeKeys, timeOffset, timeTable, timeMask, timeMethodName);
                        // cached data is stale, load it again
                        if (expiresAt < ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                            break checkCache;
                        }
                    } catch (Exception e) {
                        // Any failure while checking freshness becomes a RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    // Small fling velocities shifted right by 16 give 0, the thread clock is never
                    // below -1 so its sign term is 1, and indexOf on an empty string gives -1,
                    // which reproduces 185, 54293 and 22 and reaches the same holder class as the
                    // check.
                    int holderIndex = 185 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class holderClass = (Class) getCurrencyCode.write(holderIndex,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 54292), 21 - TextUtils.indexOf("", '0'));
                    byte[] nameBytes = encodedBytesA;
                    byte dataSeed = (byte) (nameBytes[14] - 1);
                    byte dataSeedMore = (byte) nameBytes[14];
                    Object[] dataFieldName = new Object[1];
                    decodeStringA(dataSeed, dataSeedMore, (byte) dataSeedMore, dataFieldName);
                    // On this path data comes straight from the static field, and break loadData
                    // skips both the rebuild and the re-stamping of the timestamp.
                    data = (Object[]) holderClass.getField((String) dataFieldName[0]).get(null);
                    break loadData;
                }
                char[] appInput = {};
                char[] appKeys = {};
                int appOffset = Color.blue(0);
                char[] appTable = {};
                // Resolves a class and a static no-argument method whose result is cast to
                // Context; small scroll-bar fade durations shifted right by 16 give offset 0, and
                // a positive zoom timeout makes the context mask 58243.
                char appMask = (char) (32375 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                Object[] appClassName = new Object[1];
                write(appInput, appKeys, appOffset, appTable, appMask, appClassName);
                Class<?> appClass = Class.forName((String) appClassName[0]);
                char[] contextInput = {};
                char[] contextKeys = {};
                int contextOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                char[] contextTable = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char contextMask = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58242);
                Object[] contextMethodName = new Object[1];
                write(contextInput, contextKeys, contextOffset, contextTable, contextMask, contextMethodName);
                Context context = (Context) appClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                // Narrowing to the application context happens only for a non-null result.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context nothing is rebuilt or stored; the callback still runs and
                // accept returns early.
                if (context == null) {
                    createLocalStoredAttachmentFile file = callback;
                    Throwable error = (Throwable) obj;
                    file.invoke();
                    return;
                }
                int callerId;
                try {
                    // This object is the single argument to a static method that takes Object and
                    // returns an Integer, which is unboxed into callerId.
                    Object[] idArgs = {this};
                    byte idSeed = (byte) encodedBytesRead[25];
                    byte idSeedCopy = (byte) encodedBytesRead[25];
                    Object[] idClassName = new Object[1];
                    read(idSeed, (byte) (idSeed | 0x24), idSeedCopy, idClassName);
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    byte idMethodSeed = (byte) encodedBytesRead[25];
                    byte idMethodValue = (byte) encodedBytesRead[9];
                    Object[] idMethodName = new Object[1];
                    read(idMethodSeed, (byte) (idMethodSeed | 0x15), idMethodValue, idMethodName);
                    callerId = (Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, idArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown when there is one and the wrapper itself otherwise;
                    // the other reflective blocks follow the same rule.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The rebuild call takes the context, the callerId and 0, in that order, and
                    // must return an Object[] whose first two elements are int arrays.
                    Object[] infoArgs = new Object[3];
                    infoArgs[2] = 0;
                    infoArgs[1] = callerId;
                    infoArgs[0] = context;
                    byte classSeed = (byte) (encodedBytesD[25] - 1);
                    byte classSeedLess = (byte) (classSeed - 1);
                    Object[] infoClassName = new Object[1];
                    decodeStringB(classSeed, classSeedLess, (byte) classSeedLess, infoClassName);
                    Class<?> infoClass = Class.forName((String) infoClassName[0]);
                    // With method seeds 0 and 1, decodeStringB starts reading encodedBytesD at
                    // index 29 and yields a 28-byte name.
                    byte methodSeed = (byte) 0;
                    byte methodSeedMore = (byte) (methodSeed + 1);
                    Object[] infoMethodName = new Object[1];
                    decodeStringB(methodSeed, methodSeedMore, (byte) methodSeedMore, infoMethodName);
                    String methodName = (String) infoMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    // The first parameter type is looked up by its decoded name, so getMethod
                    // matches only an overload with exactly that type followed by two ints.
                    byte typeSeed = (byte) encodedBytesRead[9];
                    byte typeIndex = (byte) encodedBytesRead[7];
                    byte typeValue = (byte) -encodedBytesRead[32];
                    Object[] typeName = new Object[1];
                    read(typeSeed, typeIndex, typeValue, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    data = (Object[]) infoClass.getMethod(methodName, parameterTypes).invoke(null, infoArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float minVolume = AudioTrack.getMinVolume();
                // A packed group position of 0 is 0, the minimum AudioTrack volume is 0.0 and
                // getDeadChar(0,0) is 0, so the same holder class is requested with 185, 54293 and
                // 22.
                Class holderClass = (Class) getCurrencyCode.write((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 185,
                        (char) (54293 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        KeyEvent.getDeadChar(0, 0) + 22);
                byte[] nameBytes = encodedBytesA;
                byte dataSeed = (byte) (nameBytes[14] - 1);
                byte dataSeedMore = (byte) nameBytes[14];
                Object[] dataFieldName = new Object[1];
                decodeStringA(dataSeed, dataSeedMore, (byte) dataSeedMore, dataFieldName);
                // The rebuilt data is stored before the timestamp, and the timestamp comes from a
                // clock read taken after the rebuild finished.
                holderClass.getField((String) dataFieldName[0]).set(null, data);
                long now;
                try {
                    char[] clockInput = {};
                    char[] clockKeys = {};
                    // indexOf("", '0', 0, 0) returns -1, so the clock offset is 0, matching the
                    // freshness check.
                    int clockOffset = -1 - TextUtils.indexOf("", '0', 0, 0);
                    char[] clockTable = {};
                    char clockMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] clockClassName = new Object[1];
                    write(clockInput, clockKeys, clockOffset, clockTable, clockMask, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] timeInput = {};
                    char[] timeKeys = {};
                    int timeOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1909567550;
                    char[] timeTable = {};
                    char timeMask = (char) (64406 - TextUtils.indexOf("", ""));
                    Object[] timeMethodName = new Object[1];
                    write(timeInput, timeKeys, timeOffset, timeTable, timeMask, timeMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                // The mirror of '0' is '0' itself (48), giving 185, and the packed child position
                // has its sign bit set, so 54292 - (-1) gives 54293, which again reaches the
                // holder class.
                int timeHolderIndex = 233 - AndroidCharacter.getMirror('0');
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class timeHolderClass = (Class) getCurrencyCode.write(timeHolderIndex,
                        (char) (54292 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22);
                byte timeSeed = (byte) encodedBytesA[14];
                byte timeSeedLess = (byte) (timeSeed - 1);
                Object[] timeFieldName = new Object[1];
                decodeStringA(timeSeed, timeSeedLess, (byte) timeSeedLess, timeFieldName);
                // The boxed Long is written to the same static field that the freshness check
                // reads with getLong.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // For example, if data[0][0] and data[1][0] are both 3, nothing is reported and only
            // the callback runs.
            int expectedValue = ((int[]) data[1])[0];
            int actualValue = ((int[]) data[0])[0];
            if (actualValue != expectedValue) {
                List entries = new ArrayList<>();
                Object firstEntry;
                try {
                    Object[] entryArgs = {data};
                    // Both entries come from static methods on one class that take the whole data
                    // array; keyRepeatDelay and the other shifted values give 0, so the class
                    // arguments are 1609, 58381 and 16 in both lookups.
                    Object method = getCurrencyCode.methodCache.get(1833973659);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1609,
                                (char) (58381 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        getCurrencyCode.methodCache.put(1833973659, method);
                    }
                    // The first entry is appended before the second, so the list order follows
                    // these two calls.
                    firstEntry = ((Method) method).invoke(null, entryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                entries.add(firstEntry);
                Object secondEntry;
                try {
                    Object[] entryArgs = {data};
                    Object method = getCurrencyCode.methodCache.get(495331956);
                    if (method == null) {
                        int classIndex = 1609 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) getCurrencyCode.write(classIndex,
                                (char) (58381 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                16 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        getCurrencyCode.methodCache.put(495331956, method);
                    }
                    secondEntry = ((Method) method).invoke(null, entryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                entries.add(secondEntry);
                // The status receives the actual value first, then the expected value, the
                // constant 8 and the two entries.
                setVerificationStatus status = new setVerificationStatus(actualValue, expectedValue, 8, entries);
                access$setMessageManager$p.dispatch(status);
                // Shifting binds before masking and masking before OR, so the upper 32 bits of the
                // packed value are kept and bit 34 is set; a packed value of 0x0000000500000000
                // becomes 0x400000005.
                long packed = status.packedValue() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = getCurrencyCode.methodCache.get(-1673901625);
                    if (method == null) {
                        // Color.blue(0) is 0 and lastIndexOf on an empty string is -1, so the
                        // class arguments are 1677, 64206 and 23; the static no-argument method
                        // returns the reporter object.
                        method = ((Class) getCurrencyCode.write(1677 - Color.blue(0),
                                (char) (TextUtils.lastIndexOf("", '0') + 64207),
                                23 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("read", null);
                        getCurrencyCode.methodCache.put(-1673901625, method);
                    }
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> lines = status.write;
                try {
                    // The reporting call runs on the reporter instance with the fixed code
                    // -54610598, the packed value, the status lines and a null string.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = lines;
                    reportArgs[1] = packed;
                    reportArgs[0] = -54610598;
                    Object method = getCurrencyCode.methodCache.get(-735957005);
                    if (method == null) {
                        // getDefaultSize(0,0) and getOffsetAfter("",0) both give 0, so the class
                        // arguments are 1651, 0 and 26.
                        int classIndex = 1651 - View.getDefaultSize(0, 0);
                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) getCurrencyCode.write(classIndex, classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        getCurrencyCode.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached both when the values match and after a mismatch has been reported; the cast
            // requires obj to be a Throwable, otherwise a ClassCastException leaves through
            // rethrow.
            createLocalStoredAttachmentFile file = callback;
            Throwable error = (Throwable) obj;
            file.invoke();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces a string of input.length chars in out[0]. Each step calls reflected methods to pick
     * a table index and a key index from the shared getLoyaltyNumber state, advance that state,
     * and mix a key with a table entry. The mixed char is written back so later chars depend on
     * earlier ones, and each output char is the input char XORed with the updated key and three
     * constant-derived terms.
     */
    private static void write(char[] input, char[] keyChars, int offset, char[] tableChars, char mask, Object[] out) {
        try {
            getLoyaltyNumber state = new getLoyaltyNumber();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // Working copies are taken so the mixing below never alters the arrays the caller
            // passed in.
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The mask perturbs the first key and the offset perturbs the third table entry before
            // any char is produced.
            keys[0] ^= mask;
            table[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            // state.read is both the loop counter and the output position that the reflected
            // methods see.
            state.read = 0;
            while (state.read < length) {
                int tableIndex;
                try {
                    Object[] stateArgs = {state};
                    // On first use the method is resolved and cached under -1764992933; later
                    // iterations and later calls to write reuse it. Its name comes from
                    // decodeStringC(0,0,0), which has length 1, so the loop returns after its
                    // first byte without indexing emptyBytesG.
                    Object method = getCurrencyCode.methodCache.get(-1764992933);
                    if (method == null) {
                        int classIndex = 606 - View.combineMeasuredStates(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class methodClass = (Class) getCurrencyCode.write(classIndex,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                22 - KeyEvent.normalizeMetaState(0));
                        byte indexSeed = (byte) 0;
                        byte lengthSeed = (byte) indexSeed;
                        Object[] methodName = new Object[1];
                        decodeStringC(indexSeed, lengthSeed, (byte) lengthSeed, methodName);
                        method = methodClass.getMethod((String) methodName[0], Object.class);
                        getCurrencyCode.methodCache.put(-1764992933, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] stateArgs = {state};
                    Object method = getCurrencyCode.methodCache.get(-1905381254);
                    if (method == null) {
                        method = ((Class) getCurrencyCode.write((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2508,
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10265), 21 - Color.green(0)))
                                .getMethod("", Object.class);
                        getCurrencyCode.methodCache.put(-1905381254, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key used while advancing the state cycles through keys[0] to keys[3] by
                // position, scaled by 32718 in int arithmetic.
                int scaledKey = keys[state.read % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) tableChar;
                    stepArgs[1] = scaledKey;
                    stepArgs[0] = state;
                    Object method = getCurrencyCode.methodCache.get(-673376771);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class methodClass = (Class) getCurrencyCode.write((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 1342,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 50413), ImageFormat.getBitsPerPixel(0) + 4);
                        byte indexSeed = (byte) 0;
                        byte lengthSeed = (byte) indexSeed;
                        Object[] methodName = new Object[1];
                        // A length seed of 0 again gives a one-byte name, so the value seed of 5
                        // only shifts that byte.
                        decodeStringC(indexSeed, lengthSeed, (byte) (lengthSeed + 5), methodName);
                        method = methodClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        getCurrencyCode.methodCache.put(-673376771, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key chosen by the second reflected index is scaled by the same factor and
                // mixed with the table entry at the first index.
                int scaledIndexKey = keys[keyIndex] * 32718;
                char nextTableChar = table[tableIndex];
                char mixed;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) nextTableChar;
                    mixArgs[0] = scaledIndexKey;
                    Object method = getCurrencyCode.methodCache.get(1551168855);
                    if (method == null) {
                        Class methodClass = (Class) getCurrencyCode.write(1351 - TextUtils.indexOf("", '0'),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                40 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte indexSeed = (byte) 0;
                        byte lengthSeed = (byte) indexSeed;
                        Object[] methodName = new Object[1];
                        decodeStringC(indexSeed, lengthSeed, (byte) (lengthSeed | 6), methodName);
                        method = methodClass.getMethod((String) methodName[0], int.class, int.class);
                        getCurrencyCode.methodCache.put(1551168855, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char replaces the table entry at keyIndex, and the key at that index
                // takes state.currentChar as it stands after the reflected calls, so both arrays
                // change for the next position.
                table[keyIndex] = mixed;
                keys[keyIndex] = state.currentChar;
                // Each constant is XORed with the same 64-bit value and narrowed to its own width
                // before being combined; the final cast to char keeps only the low 16 bits of the
                // whole XOR.
                result[state.read] = (char) (int) (input[state.read] ^ keys[keyIndex]
                        ^ (cipherSeed ^ 0xb47ab424fa766bd4L)
                        ^ (int) (seedMask ^ 0xb47ab424fa766bd4L)
                        ^ (char) (int) (writeKey ^ 0xb47ab424fa766bd4L));
                state.read++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte string of 28 - 8 * lengthSeed bytes: the first byte is 9 * valueSeed + 73, and
     * each later byte subtracts the next encodedBytesA entry from the previous one. The index is
     * incremented before each read, so the first subtraction uses entry 31 - 27 * indexSeed; with
     * lengthSeed 1 the result is 20 bytes and reads 19 entries.
     */
    private static void decodeStringA(short lengthSeed, short indexSeed, short valueSeed, Object[] out) {
        int index = 30 - indexSeed * 27;
        byte[] source = encodedBytesA;
        int value = valueSeed * 9 + 73;
        int length = 28 - lengthSeed * 8;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The high-byte constructor with 0 maps each byte to the char 0 to 255 from its
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Builds 2 * lengthSeed + 26 bytes starting from 29 * valueSeed + 82, and each later byte adds
     * the next encodedBytesD entry minus 5. The first read is at 25 * indexSeed + 4 with no
     * pre-increment, so indexSeed 1 starts at entry 29.
     */
    private static void decodeStringB(byte valueSeed, int indexSeed, int lengthSeed, Object[] out) {
        int index = indexSeed * 25 + 4;
        int value = valueSeed * 29 + 82;
        byte[] source = encodedBytesD;
        int length = lengthSeed * 2 + 26;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value = value + index - 5;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + source[index] - 5;
            index++;
            position = next;
        }
    }

    /**
     * Builds 2 * lengthSeed + 1 bytes, starting at valueSeed + 103 and adding successive
     * emptyBytesG entries from 2 * indexSeed + 4. A length seed of 0 gives a single byte and reads
     * no entries.
     */
    private static void decodeStringC(byte indexSeed, byte lengthSeed, int valueSeed, Object[] out) {
        byte[] source = emptyBytesG;
        int value = valueSeed + 103;
        int index = indexSeed * 2 + 4;
        int length = lengthSeed * 2 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    /**
     * Builds 7 * lengthSeed + 16 bytes starting at 106 - valueSeed, and each later byte subtracts
     * the next encodedBytesRead entry plus 4. The index is pre-incremented, so the first entry
     * read is indexSeed + 5.
     */
    private static void read(short lengthSeed, int indexSeed, int valueSeed, Object[] out) {
        int index = indexSeed + 4;
        int value = 106 - valueSeed;
        byte[] source = encodedBytesRead;
        int length = lengthSeed * 7 + 16;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = length - value - 4;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value = value - delta - 4;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and erased at run time, so the original
     * Throwable is thrown unchanged. The RuntimeException return type only lets callers write
     * throw rethrow(x) so that flow analysis sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

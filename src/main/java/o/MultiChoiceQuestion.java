/*
 * Handles an error by first getting a two-row int table, which is reused from static fields of a
 * resolved class while a stored timestamp lies within a window of the current clock value, and is
 * otherwise rebuilt from the application context and a helper-supplied id, then written back with
 * a fresh timestamp. When the first values of the two rows differ, it builds an IntegrityReport
 * from them plus two entries derived from the table, submits it to MessageManager, and hands its
 * details and a packed number to a method on a reflectively obtained object. Every class, field
 * and method name it uses is produced at run time by decodeChars or by one of four byte-table
 * decoders, and Method lookups are memoised in ClassResolver.methodCache under fixed int keys.
 * Each path that completes normally ends by passing the error and the stored callback to
 * ErrorCallbacks.notifyFailure.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import kotlin.jvm.functions.Function0;

/**
 * Implements the RxJava Consumer interface, so accept receives each item as a plain Object; every
 * field except callback is static and shared by all instances.
 */
public final class MultiChoiceQuestion implements io.reactivex.functions.Consumer {

    /**
     * The byte tables are each read by one decoder (tableA by decodeStringA, tableD by
     * decodeStringD, tableG by decodeStringG, tableRead by decodeStringR); accept also takes
     * single entries from them as decoder seeds, so their contents fix every decoded name.
     */
    public static final byte[] tableA;
    public static final int tableEOffset;
    public static final int tableHStart;
    public static final byte[] tableD;
    private static byte[] tableRead;
    public static final int writeMask;
    public static final byte[] tableG;
    public static final int tableBOffset;
    /**
     * Passed as the second int to the char-mapping method for every character that decodeChars
     * produces.
     */
    private static int seed;

    /**
     * Stored unchanged and only forwarded, together with the received error, to
     * ErrorCallbacks.notifyFailure.
     */
    private Function0 callback;

    public MultiChoiceQuestion(Function0 callback) {
        this.callback = callback;
    }

    /**
     * The received item is cast to Throwable only where it is forwarded, so a non-Throwable item
     * fails with ClassCastException at that point, after any table work has already run.
     */
    @Override
    public final void accept(Object error) {
        // Any Throwable from the body, including checked ones unwrapped from reflection, leaves
        // through rethrow unchanged, so accept declares nothing yet can throw checked exceptions.
        try {
            Object[] alphanumericTable;
            // The labelled blocks choose the source of alphanumericTable: break expired jumps to
            // the rebuild, reaching the end of the inner try without breaking leads to the cached
            // read, and break cached then skips the rebuild.
            cached: {
                expired: {
                    try {
                        // Resolves the class whose static fields hold the timestamp and the cached
                        // rows; any exception here or later in this try becomes a bare
                        // RuntimeException at the catch below.
                        Class timestampHolder = (Class) ClassResolver.resolve(View.resolveSize(0, 0) + 185,
                                (char) (54293 - TextUtils.indexOf("", "", 0, 0)),
                                22 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte timeKey = (byte) (tableA[14] - 1);
                        byte timeKeyNext = (byte) tableA[14];
                        Object[] timeFieldName = new Object[1];
                        // The timestamp field name uses seeds (k-1, k-1, k) with k = tableA[14],
                        // while the table field name uses (k, k, k-1); in decodeStringA terms the
                        // table name is therefore 8 bytes longer, starts 9 higher and reads from
                        // 27 entries earlier.
                        decodeStringA(timeKey, (byte) timeKey, timeKeyNext, timeFieldName);
                        long revision = timestampHolder.getField((String) timeFieldName[0]).getLong(null);
                        // A stored value of -1 is treated as absent and forces the rebuild.
                        if (revision == -1L) {
                            break expired;
                        }
                        // The cache stays valid until 1976 units of the decoded clock past the
                        // stored value.
                        long expiry = revision + 1976L;
                        char[] clockChars = {};
                        int clockOffset = 266 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int clockRotation = -TextUtils.lastIndexOf("", '0', 0);
                        int clockLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockChars, clockOffset, clockRotation, true, clockLength, clockClassName);
                        // The decoded class is loaded, and a no-argument static method on it,
                        // named by the second decode, supplies the current clock value.
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] nowChars = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nowOffset = 271 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int nowRotation = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int nowLength = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] nowMethodName = new Object[1];
                        decodeChars(nowChars, nowOffset, nowRotation, true, nowLength, nowMethodName);
                        // The comparison is strict: with a stored value of 10000 the expiry is
                        // 11976, so a clock value of 11976 still reuses the cache while 11977
                        // rebuilds it.
                        if (expiry < ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue()) {
                            break expired;
                        }
                    } catch (Exception e) {
                        // The original exception is dropped, so a missing field or method surfaces
                        // only as a RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    // The cached table is still fresh, reuse it.
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class tableHolder = (Class) ClassResolver.resolve(186 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (54293 - TextUtils.getTrimmedLength("")), 22 - KeyEvent.keyCodeFromString(""));
                    byte tableKey = (byte) tableA[14];
                    byte tableKeyNext = (byte) tableKey;
                    Object[] tableFieldName = new Object[1];
                    decodeStringA(tableKey, tableKeyNext, (byte) (tableKeyNext - 1), tableFieldName);
                    // Reads the cached rows straight from the static field; nothing checks that
                    // the value is non-null or holds two int arrays until the rows are indexed
                    // after the labelled blocks.
                    alphanumericTable = (Object[]) tableHolder.getField((String) tableFieldName[0]).get(null);
                    break cached;
                }
                char[] contextChars = {};
                int contextOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 266;
                int contextRotation = TextUtils.getCapsMode("", 0, 0) + 13;
                float pointLength = PointF.length(0.0F, 0.0F);
                int contextLength = 26 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] contextClassName = new Object[1];
                decodeChars(contextChars, contextOffset, contextRotation, true, contextLength, contextClassName);
                // The context class and its no-argument getter are both named by decodeChars; the
                // getter is invoked with a null receiver, so it must be static.
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] getterChars = {};
                int getterOffset = View.getDefaultSize(0, 0) + 273;
                int getterRotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                int getterLength = Color.red(0) + 18;
                Object[] getterName = new Object[1];
                decodeChars(getterChars, getterOffset, getterRotation, true, getterLength, getterName);
                Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                // The application context is preferred over whatever the getter returned; a null
                // from either step ends the handler early.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // On this early exit neither the rows nor the timestamp are written, so the
                    // next call attempts the rebuild again.
                    ErrorCallbacks.notifyFailure(callback, (Throwable) error);
                    return;
                }
                int iconId;
                try {
                    // The helper receives this instance as its single Object argument and returns
                    // an Integer that is unboxed into iconId, so a null return would throw
                    // NullPointerException here.
                    Object[] helperArgs = {this};
                    byte helperFirst = (byte) tableRead[9];
                    byte helperSecond = (byte) -tableRead[32];
                    Object[] helperClassName = new Object[1];
                    decodeStringR((short) 37, helperFirst, helperSecond, helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    byte helperThird = (byte) tableRead[1];
                    byte helperFourth = (byte) tableRead[9];
                    // writeMask 205 masked with 0x3a gives 8, which becomes decodeStringR's value
                    // seed for the helper method name.
                    byte helperFifth = (byte) (writeMask & 0x3a);
                    Object[] helperMethodName = new Object[1];
                    decodeStringR(helperThird, helperFourth, helperFifth, helperMethodName);
                    iconId = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, helperArgs);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method in
                    // InvocationTargetException; rethrowing the cause lets that method's own
                    // exception propagate, and a throwable with no cause is rethrown as is. Each
                    // reflective block below repeats this pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments match the parameter types built below: the context, iconId and
                    // 0 pair with the decoded type, int and int.
                    Object[] loaderArgs = new Object[3];
                    loaderArgs[2] = 0;
                    loaderArgs[1] = iconId;
                    loaderArgs[0] = context;
                    // With tableEOffset at 4 this length seed is 0, so decodeStringD produces a
                    // 41-byte class name.
                    byte loaderFirst = (byte) (tableEOffset - 4);
                    byte loaderSecond = (byte) tableD[36];
                    Object[] loaderClassName = new Object[1];
                    decodeStringD(loaderFirst, loaderSecond, (byte) loaderSecond, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte loaderThird = (byte) tableD[36];
                    byte loaderFourth = (byte) (loaderThird - 1);
                    Object[] loaderMethodName = new Object[1];
                    decodeStringD(loaderThird, loaderFourth, (byte) loaderFourth, loaderMethodName);
                    String loaderMethod = (String) loaderMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeFirst = (byte) tableRead[25];
                    byte typeSecond = (byte) typeFirst;
                    Object[] typeName = new Object[1];
                    // All three seeds equal one entry e of tableRead, so the type name starts at
                    // byte value e+97, reads the table from index e+4 and is 23-7e bytes long.
                    decodeStringR(typeFirst, typeSecond, (byte) typeSecond, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The static loader method returns the Object[] rows that become the new
                    // cache.
                    alphanumericTable = (Object[]) loaderClass.getMethod(loaderMethod, parameterTypes).invoke(null, loaderArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class cacheHolder = (Class) ClassResolver.resolve(185 - KeyEvent.normalizeMetaState(0),
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 54293), 22 - TextUtils.indexOf("", ""));
                byte cacheKey = (byte) tableA[14];
                byte cacheKeyNext = (byte) cacheKey;
                Object[] cacheFieldName = new Object[1];
                decodeStringA(cacheKey, cacheKeyNext, (byte) (cacheKeyNext - 1), cacheFieldName);
                // Writes the rebuilt rows under the same seed order as the cached read, before the
                // timestamp, so a failure between the two writes leaves new rows paired with the
                // old timestamp.
                cacheHolder.getField((String) cacheFieldName[0]).set(null, alphanumericTable);
                long now;
                try {
                    char[] clockChars = {};
                    int clockOffset = 266 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int clockRotation = -TextUtils.lastIndexOf("", '0');
                    int clockLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockChars, clockOffset, clockRotation, true, clockLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] nowChars = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int nowOffset = 271 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int nowRotation = Color.red(0) + 11;
                    double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int nowLength = (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 15;
                    Object[] nowMethodName = new Object[1];
                    decodeChars(nowChars, nowOffset, nowRotation, true, nowLength, nowMethodName);
                    // The clock value read here becomes the new timestamp; only a completed
                    // rebuild refreshes it.
                    now = ((Long) clockClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object and unboxes it for a long field.
                Long lastA = now;
                Class timeHolder = (Class) ClassResolver.resolve(185 - KeyEvent.getDeadChar(0, 0),
                        (char) (54293 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        22 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte[] keys = tableA;
                byte storeKey = (byte) (keys[14] - 1);
                byte storeKeyNext = (byte) keys[14];
                Object[] storeFieldName = new Object[1];
                decodeStringA(storeKey, (byte) storeKey, storeKeyNext, storeFieldName);
                // Stored under the timestamp field name, so the next accept within 1976 clock
                // units reuses the rows just written.
                timeHolder.getField((String) storeFieldName[0]).set(null, lastA);
            }
            // Row 1's first int is compared with row 0's first int; each row must be an int[] with
            // at least one element, or a ClassCastException or ArrayIndexOutOfBoundsException ends
            // the handler.
            int versionCode = ((int[]) alphanumericTable[1])[0];
            int noSerial = ((int[]) alphanumericTable[0])[0];
            if (noSerial != versionCode) {
                // A report is built only on mismatch; equal values go straight to forwarding the
                // error.
                List messages = new ArrayList<>();
                Object firstEntry;
                try {
                    Object[] args = {alphanumericTable};
                    // On a cache miss the class is resolved, its public method is fetched by name
                    // and stored under the key, so later calls skip resolution; the method is
                    // static and receives the whole row array as its single Object[] argument.
                    Object cachedMethod = ClassResolver.methodCache.get(1833973659);
                    if (cachedMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int index = 1610 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        char key = (char) (58381 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                        cachedMethod = ((Class) ClassResolver.resolve(index, key,
                                17 - (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ClassResolver.methodCache.put(1833973659, cachedMethod);
                    }
                    firstEntry = ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                messages.add(firstEntry);
                Object secondEntry;
                try {
                    Object[] args = {alphanumericTable};
                    // The second entry is made the same way by a separately keyed method; both are
                    // added in order, so the report list holds exactly two items.
                    Object cachedMethod = ClassResolver.methodCache.get(495331956);
                    if (cachedMethod == null) {
                        int index = 1609 - ExpandableListView.getPackedPositionType(0L);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cachedMethod = ((Class) ClassResolver.resolve(index,
                                (char) (58380
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ClassResolver.methodCache.put(495331956, cachedMethod);
                    }
                    secondEntry = ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                messages.add(secondEntry);
                // The report takes the row-0 value, the row-1 value, the constant 8 and the two
                // entries, in that order.
                IntegrityReport status = new IntegrityReport(noSerial, versionCode, 8, messages);
                MessageManager.submit(status);
                // Moves the high 32 bits of packedValue into the low 32 bits, with the mask
                // removing sign extension from the shift, then sets bit 34; for packedValue
                // 0x0000000500000000 this gives 0x400000005.
                long l = status.packedValue() >> 32 & 0xffffffffL | 0x400000000L;
                Object profile;
                try {
                    // The object returned by this static no-argument method becomes the receiver
                    // of the write below, so it must be an instance of the class resolved for that
                    // method unless that method is static.
                    Object cachedMethod = ClassResolver.methodCache.get(-1673901625);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ClassResolver.resolve(1677 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (64206 - KeyEvent.getDeadChar(0, 0)), TextUtils.indexOf("", '0', 0) + 24))
                                .getMethod("read", null);
                        ClassResolver.methodCache.put(-1673901625, cachedMethod);
                    }
                    profile = ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> write = status.details;
                try {
                    // The four arguments are a fixed int, the packed value, the report's details
                    // list and a null String, matching the int, long, List and String parameter
                    // types.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = write;
                    args[1] = l;
                    args[0] = -1612311787;
                    Object cachedMethod = ClassResolver.methodCache.get(-735957005);
                    if (cachedMethod == null) {
                        int index = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1651;
                        char key = (char) View.combineMeasuredStates(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        cachedMethod = ((Class) ClassResolver.resolve(index, key,
                                27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassResolver.methodCache.put(-735957005, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(profile, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached after either the cached or the rebuilt path, whether or not a report was
            // sent.
            ErrorCallbacks.notifyFailure(callback, (Throwable) error);
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated char sequence and stores the result in loaders[0].
    private static void decodeChars(char[] chars, int offset, int rotation, boolean reverse, int length, Object[] loaders) {
        // A fresh DecodeState per call holds the loop index, the current value and the rotation
        // amount, and is handed to the step method, which advances index; without that advance
        // neither loop would end.
        try {
            DecodeState lbd = new DecodeState();
            char[] charBuf = new char[length];
            lbd.index = 0;
            while (lbd.index < length) {
                lbd.value = chars[lbd.index];
                // Each output char starts as offset plus the input char and is then replaced by
                // the mapping method's result for that code and seed.
                charBuf[lbd.index] = (char) (offset + lbd.value);
                int position = lbd.index;
                char current = charBuf[position];
                int key = seed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The mapping method is resolved once and cached under a fixed key; its result
                    // is cast to Character, so it must return a char.
                    Object cachedMethod = ClassResolver.methodCache.get(1414926881);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ClassResolver.resolve(2508 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (Drawable.resolveOpacity(0, 0) + 10265),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 21))
                                .getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(1414926881, cachedMethod);
                    }
                    decoded = (Character) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                charBuf[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = lbd;
                    args[0] = lbd;
                    Object cachedMethod = ClassResolver.methodCache.get(1702124518);
                    if (cachedMethod == null) {
                        // The step method's name comes from decodeStringG with all seeds zero,
                        // which yields a one-byte name without reading tableG.
                        Class stepClass = (Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 1037,
                                (char) (43546 - View.combineMeasuredStates(0, 0)),
                                3 - (android.os.Process.myTid() >> 22));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] stepName = new Object[1];
                        decodeStringG(zero, zeroCopy, (byte) zeroCopy, stepName);
                        cachedMethod = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1702124518, cachedMethod);
                    }
                    // Advances lbd.index.
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab"; a
            // rotation larger than length makes arraycopy throw, and zero or negative skips this
            // step.
            if (rotation > 0) {
                lbd.shift = rotation;
                char[] tmp = new char[length];
                System.arraycopy(charBuf, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, charBuf, length - lbd.shift, lbd.shift);
                System.arraycopy(tmp, lbd.shift, charBuf, 0, length - lbd.shift);
            }
            // Reversal runs after rotation, so the example above ends as "baedc".
            if (reverse) {
                char[] tmp = new char[length];
                lbd.index = 0;
                while (lbd.index < length) {
                    tmp[lbd.index] = charBuf[length - lbd.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = lbd;
                        args[0] = lbd;
                        // The reversal loop shares the step method's cache entry with the first
                        // loop and again relies on it to advance lbd.index.
                        Object cachedMethod = ClassResolver.methodCache.get(1702124518);
                        if (cachedMethod == null) {
                            Class stepClass = (Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 1037,
                                    (char) (43545 - TextUtils.lastIndexOf("", '0')),
                                    3 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] stepName = new Object[1];
                            decodeStringG(zero, zeroCopy, (byte) zeroCopy, stepName);
                            cachedMethod = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(1702124518, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                charBuf = tmp;
            }
            loaders[0] = new String(charBuf);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from tableA into out[0].
    private static void decodeStringA(byte indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
        // Length is 28 minus 8 times lengthSeed, the first byte is 73 plus 9 times valueSeed, and
        // reading starts at index 31 minus 27 times indexSeed; each further byte is the previous
        // one minus the next table entry, so lengthSeed 3 gives 4 bytes from 3 entries.
        int length = 28 - lengthSeed * 8;
        byte[] table = tableA;
        int value = valueSeed * 9 + 73;
        int index = 31 - indexSeed * 27;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            index++;
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String constructor with high byte 0 maps each byte to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += -delta;
            position = next;
        }
    }

    // Decodes a string from tableD into out[0].
    private static void decodeStringD(short lengthSeed, int indexSeed, short valueSeed, Object[] out) {
        // Length is 41 minus 37 times lengthSeed and the first byte is 114 minus 3 times
        // valueSeed; each later byte adds table[index] minus 10, with index starting at 4 plus 3
        // times indexSeed, so lengthSeed 1 gives 4 bytes.
        int value = 114 - valueSeed * 3;
        int index = indexSeed * 3 + 4;
        int running = 41 - lengthSeed * 37;
        byte[] table = tableD;
        byte[] result = new byte[running];
        done: {
            int delta;
            int position;
            int end;
            if (table == null) {
                delta = index;
                position = 0;
                end = running;
            } else {
                int start = 0;
                position = start + 1;
                result[start] = (byte) value;
                // A one-byte result returns without reading the table.
                if (position == running) {
                    break done;
                }
                delta = table[index];
                end = running;
                running = value;
            }
            while (true) {
                index++;
                int slot = position;
                running = running + delta - 10;
                position = slot + 1;
                result[slot] = (byte) running;
                if (position == end) {
                    break;
                }
                delta = table[index];
            }
        }
        out[0] = new String(result, 0);
    }

    // Decodes a string from tableG into out[0].
    private static void decodeStringG(byte lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        // Length is 1 minus 2 times lengthSeed, so only seeds of 0 or below give a usable length;
        // the index is incremented before each read, so the first entry added is at 4 minus 2
        // times indexSeed.
        int value = 97 - valueSeed * 2;
        byte[] table = tableG;
        int index = 3 - indexSeed * 2;
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int previous;
            index = previous = index;
            position = 0;
            value = length + previous;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[index];
        }
    }

    // Decodes a string from tableRead into out[0].
    private static void decodeStringR(short start, byte lengthSeed, byte valueSeed, Object[] out) {
        // The first byte is 97 plus valueSeed and the length is 23 minus 7 times lengthSeed; each
        // further byte subtracts the next table entry plus 4, reading from index start+4 onward,
        // so lengthSeed 3 gives 2 bytes.
        int value = valueSeed + 97;
        int length = 23 - lengthSeed * 7;
        byte[] table = tableRead;
        int step = start + 4;
        byte[] result = new byte[length];
        done: {
            int position;
            Object[] target;
            int cursor;
            if (table == null) {
                position = 0;
                target = out;
                cursor = step;
            } else {
                int first = 0;
                position = first + 1;
                result[first] = (byte) value;
                if (position == length) {
                    break done;
                }
                byte delta = table[step];
                cursor = step;
                step = delta;
                target = out;
            }
            while (true) {
                cursor++;
                // out is reassigned from target on each pass, but both refer to the caller's
                // array, so the result still lands in its first slot.
                out = target;
                int slot = position;
                value = value + -step - 4;
                position = slot + 1;
                result[slot] = (byte) value;
                if (position == length) {
                    break;
                }
                step = table[cursor];
                target = out;
            }
        }
        out[0] = new String(result, 0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // These values feed accept and the decoders: seed goes to the char-mapping method,
        // tableEOffset and writeMask become decoder seeds, and the tables supply every decoded
        // name.
        tableHStart = 107;
        tableD = new byte[]{};
        tableRead = new byte[]{};
        tableG = new byte[]{};
        tableEOffset = 4;
        tableA = new byte[]{};
        writeMask = 205;
        tableBOffset = 195;
        seed = 1190227536;
    }
}

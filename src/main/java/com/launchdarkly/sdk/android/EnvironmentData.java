/*
 * Holds an environment's flags keyed by flag key, builds them from JSON through Gson, and runs a
 * reflective status check each time flagValues is read. flagValues reuses or rebuilds an Object[]
 * snapshot kept in a static field of a class found through ReflectionHelper; it rebuilds when no
 * timestamp is stored or the stored one is too old, then compares two int values in the snapshot.
 * On a mismatch it submits a StatusRecord to MessageManager and hands the record's data to a
 * reporter object. The names of the classes, fields and methods it uses come from the private
 * decode helpers, which read static byte pools and the char table that initPools fills in the
 * static initializer. Reflected Method objects are resolved once per integer key and kept in
 * ReflectionHelper.methodCache.
 */
package com.launchdarkly.sdk.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.json.SerializationException;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protection.DecodeState;
import protection.GsonProvider;
import protection.MessageManager;
import protection.ReflectionHelper;
import protection.StatusRecord;

/**
 * Flag data for an environment.
 */
public final class EnvironmentData {
    /**
     * Raw pivot character; decodeChars maps it through the table helper to get the row width of
     * the decode table.
     */
    private static char pivotChar;
    /**
     * Raw decode table for decodeChars; each entry is mapped through the same helper before use,
     * and a null table is used without mapping.
     */
    private static char[] charPool;
    /**
     * Byte pool read by decodeFromPoolG; each byte after the first output byte is a delta added to
     * a running value.
     */
    public static final byte[] stringPoolG = {};
    public static final int poolSizeH;
    /**
     * Byte pool read by decodeFromPoolD, whose deltas are subtracted together with a fixed 15 per
     * step.
     */
    public static final byte[] stringPoolD;
    /**
     * Only its low bit is used in the shown code: 207 & 1 is 1, and that becomes the first
     * argument of a decodeFromPoolD call in flagValues.
     */
    public static final int poolSizeE;
    /**
     * Byte pool read by decodeFromPoolA; flagValues also uses entries 14 and 31 as arguments to
     * that decoder.
     */
    public static final byte[] stringPoolA;
    public static final int poolSizeB;
    /**
     * Byte pool read by decodeFromPoolC; flagValues uses entries 7, 25, 31 and 32 as decoder
     * arguments.
     */
    private static byte[] stringPoolC;
    public static final int poolSizeI;
    /**
     * Captured generic type Map<String, DataModel.Flag>, so Gson can build typed Flag values
     * rather than plain maps.
     */
    static final Type FLAGS_MAP_TYPE;
    /**
     * The map is stored as given, not copied, so later changes to the caller's map show up here.
     */
    public final Map<String, DataModel.Flag> flags;

    static {
        poolSizeH = 189;
        stringPoolD = new byte[]{};
        poolSizeE = 207;
        stringPoolA = new byte[]{};
        poolSizeB = 37;
        stringPoolC = new byte[]{};
        poolSizeI = 224;
        // initPools must run before anything calls decodeChars, because decodeChars reads charPool
        // and pivotChar.
        initPools();
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would erase.
        FLAGS_MAP_TYPE = new TypeToken<Map<String, DataModel.Flag>>() {
        }.getType();
    }

    /**
     * Starts with an empty mutable HashMap, so callers get a usable instance with no flags.
     */
    public EnvironmentData() {
        this(new HashMap<String, DataModel.Flag>());
    }

    /**
     * A null map is replaced with an empty HashMap, so flagValues and other readers never see
     * null.
     */
    public EnvironmentData(Map<String, DataModel.Flag> flags) {
        if (flags == null) {
            flags = new HashMap<>();
        }
        this.flags = flags;
    }

    /**
     * Static factory that delegates to the constructor, including its handling of a null map.
     */
    public static EnvironmentData of(Map<String, DataModel.Flag> flags) {
        return new EnvironmentData(flags);
    }

    /**
     * Before returning the flags it runs the snapshot check. The labeled blocks steer control:
     * break loaded skips the rebuild, break reload falls into it, and any Throwable on the way is
     * rethrown unchanged through sneakyThrow.
     */
    public final Collection<DataModel.Flag> flagValues() {
        try {
            Object[] snapshot;
            loaded:
            {
                reload:
                {
                    // Reuse the stored snapshot unless it is missing or stale.
                    try {
                        // The class lookup arguments are computed from platform calls instead of
                        // literals; ReflectionHelper.classFor turns them into the Class that holds
                        // the stored timestamp.
                        int classId = 185 - KeyEvent.keyCodeFromString("");
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionHelper.classFor(classId,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 54294), 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte first = (byte) (stringPoolA[14] + 1);
                        byte second = (byte) stringPoolA[31];
                        byte third = (byte) (stringPoolA[14] + 1);
                        Object[] name = new Object[1];
                        decodeFromPoolA(first, second, third, name);
                        // Reads a static long field whose name is decoded from stringPoolA; a
                        // value of -1 means no snapshot has been stamped yet.
                        long lastStamp = holder.getField((String) name[0]).getLong(null);
                        if (lastStamp == -1L) {
                            break reload;
                        }
                        char[] encodedClass = {};
                        byte classKey = (byte) (87 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int classLength = 22 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classKey, classLength, className);
                        // Loads the class that supplies the current time-like value; its name
                        // comes from decodeChars.
                        Class<?> stampSource = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        byte methodKey = (byte) (ImageFormat.getBitsPerPixel(0) + 125);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodKey, methodLength, methodName);
                        // The stored stamp counts as fresh for 1925 units. For example, a stamp of
                        // 10000 with a current value of 12000 gives 11925 < 12000, so the snapshot
                        // is rebuilt; a current value of 11900 reuses it.
                        if (lastStamp + 1925L < ((Long) stampSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break reload;
                        }
                    } catch (Exception e) {
                        // Any reflective failure in the freshness check surfaces as a new
                        // RuntimeException with no message and no cause attached.
                        throw new RuntimeException();
                    }
                    // Fresh path: loads the same holder class used for the rebuilt snapshot and
                    // reads the static field that stores it.
                    Class holder = (Class) ReflectionHelper.classFor(185 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 54293),
                            TextUtils.getOffsetBefore("", 0) + 22);
                    byte[] pool = stringPoolA;
                    byte first = (byte) -pool[14];
                    byte second = (byte) pool[14];
                    Object[] name = new Object[1];
                    decodeFromPoolA(first, second, (byte) -second, name);
                    // The snapshot field holds an Object[] whose elements 0 and 1 are int arrays,
                    // read after the labeled block.
                    snapshot = (Object[]) holder.getField((String) name[0]).get(null);
                    break loaded;
                }
                // Rebuild path, reached when the stamp is -1 or stale. The first step obtains a
                // Context from a static no-argument method found by decoded names.
                char[] encoded = {};
                byte key = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 109);
                int length = 26 - Drawable.resolveOpacity(0, 0);
                Object[] className = new Object[1];
                decodeChars(encoded, key, length, className);
                Class<?> contextSource = Class.forName((String) className[0]);
                char[] encodedMethod = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte methodKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 73);
                int methodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                Object[] methodName = new Object[1];
                decodeChars(encodedMethod, methodKey, methodLength, methodName);
                Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                // When a Context is returned, its application Context is used instead.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without any Context the check is skipped and the flags are returned directly,
                // leaving the stored snapshot and stamp unchanged.
                if (context == null) {
                    return flags.values();
                }
                int seed;
                try {
                    // Passes this instance to a reflected static method taking Object, whose int
                    // result becomes the seed for building the snapshot.
                    Object[] args = {this};
                    byte first = (byte) EnvironmentData.stringPoolC[7];
                    byte second = (byte) EnvironmentData.stringPoolC[25];
                    Object[] helperName = new Object[1];
                    decodeFromPoolC(first, second, (byte) second, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte methodFirst = (byte) EnvironmentData.stringPoolC[7];
                    byte methodSecond = (byte) EnvironmentData.stringPoolC[31];
                    byte methodThird = (byte) EnvironmentData.stringPoolC[7];
                    Object[] helperMethod = new Object[1];
                    decodeFromPoolC(methodFirst, methodSecond, methodThird, helperMethod);
                    seed = (Integer) helperClass.getMethod((String) helperMethod[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // For an InvocationTargetException the cause is the exception thrown inside
                    // the reflected method, so that exception is rethrown instead of the wrapper;
                    // a throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are filled back to front: context, seed and 0 match the (type,
                    // int, int) parameter list built below.
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = seed;
                    args[0] = context;
                    byte first = (byte) (poolSizeE & 1);
                    byte second = (byte) stringPoolD[20];
                    Object[] builderName = new Object[1];
                    decodeFromPoolD(first, (byte) first, second, builderName);
                    Class<?> builderClass = Class.forName((String) builderName[0]);
                    byte methodFirst = (byte) stringPoolD[20];
                    byte methodSecond = (byte) methodFirst;
                    Object[] builderMethod = new Object[1];
                    decodeFromPoolD(methodFirst, methodSecond, (byte) (methodSecond + 1), builderMethod);
                    String builderMethodName = (String) builderMethod[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeFirst = (byte) EnvironmentData.stringPoolC[25];
                    byte typeThird = (byte) EnvironmentData.stringPoolC[32];
                    Object[] typeName = new Object[1];
                    // The first parameter type is loaded by a decoded class name rather than given
                    // as Context.class, so getMethod matches the exact declared type.
                    decodeFromPoolC(typeFirst, (byte) (typeFirst | 0x25), typeThird, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The returned array becomes the new snapshot; it is written to the holder
                    // field before the timestamp, so the stamp is only updated once a snapshot is
                    // in place.
                    snapshot = (Object[]) builderClass.getMethod(builderMethodName, parameterTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = 185 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                Class holder = (Class) ReflectionHelper.classFor(classId,
                        (char) (54293 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        21 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte[] pool = stringPoolA;
                byte first = (byte) -pool[14];
                byte second = (byte) pool[14];
                Object[] name = new Object[1];
                decodeFromPoolA(first, second, (byte) -second, name);
                // Stores the rebuilt snapshot in the same static field that the fresh path reads.
                holder.getField((String) name[0]).set(null, snapshot);
                long currentStamp;
                try {
                    char[] encodedStampClass = {};
                    byte stampClassKey = (byte) (87 - TextUtils.indexOf("", ""));
                    int stampClassLength = TextUtils.getOffsetAfter("", 0) + 22;
                    Object[] stampClassName = new Object[1];
                    decodeChars(encodedStampClass, stampClassKey, stampClassLength, stampClassName);
                    Class<?> stampSource = Class.forName((String) stampClassName[0]);
                    char[] encodedStampMethod = {};
                    byte stampMethodKey = (byte) (MotionEvent.axisFromString("") + 125);
                    int stampMethodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] stampMethodName = new Object[1];
                    decodeChars(encodedStampMethod, stampMethodKey, stampMethodLength, stampMethodName);
                    // The current value is taken after the rebuild, so the saved stamp marks when
                    // the rebuild finished.
                    currentStamp = ((Long) stampSource.getDeclaredMethod((String) stampMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = currentStamp;
                int stampClassId = AndroidCharacter.getMirror('0') + 137;
                char stampKey = (char) (54292 - TextUtils.lastIndexOf("", '0', 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class stampHolder = (Class) ReflectionHelper.classFor(stampClassId, stampKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21);
                byte[] stampPool = stringPoolA;
                byte stampFirst = (byte) (stampPool[14] + 1);
                byte stampSecond = (byte) stampPool[31];
                byte stampThird = (byte) (stampPool[14] + 1);
                Object[] stampName = new Object[1];
                decodeFromPoolA(stampFirst, stampSecond, stampThird, stampName);
                // Writes the stamp to the field checked at the start, so the next calls within
                // 1925 units reuse this snapshot.
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // Both values are the first element of int arrays held in snapshot slots 1 and 0.
            int stored = ((int[]) snapshot[1])[0];
            int current = ((int[]) snapshot[0])[0];
            // Report when the two snapshot values differ.
            if (current != stored) {
                // Collects two values, each computed by a static method that receives the whole
                // snapshot, to attach to the status record.
                List list = new ArrayList<>();
                Object firstDetail;
                try {
                    Object[] args = {snapshot};
                    // Each reflected Method is looked up in methodCache by a fixed integer key and
                    // only resolved and stored on a miss, so later calls skip the class and method
                    // lookup.
                    Object method = ReflectionHelper.methodCache.get(1833973659);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.classFor(1609 - View.MeasureSpec.getMode(0),
                                (char) (-16718835 - Color.rgb(0, 0, 0)),
                                15 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ReflectionHelper.methodCache.put(1833973659, method);
                    }
                    firstDetail = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(firstDetail);
                Object secondDetail;
                try {
                    Object[] args = {snapshot};
                    Object method = ReflectionHelper.methodCache.get(495331956);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0, 0) + 1610;
                        char key = (char) (MotionEvent.axisFromString("") + 58382);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionHelper.classFor(classId, key,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ReflectionHelper.methodCache.put(495331956, method);
                    }
                    secondDetail = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(secondDetail);
                // The record carries the current value, the stored value, the constant 8 and the
                // two collected values.
                StatusRecord status = new StatusRecord(current, stored, 8, list);
                MessageManager.submit(status);
                // Moves the high 32 bits of packed() into the low 32 and sets bit 34. For example,
                // a high half of 0x12345678 gives 0x412345678.
                long packed = status.packed() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = ReflectionHelper.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.classFor(1677 - TextUtils.getCapsMode("", 0, 0),
                                (char) (KeyEvent.normalizeMetaState(0) + 64206), 23 - TextUtils.indexOf("", "")))
                                .getMethod("read", null);
                        ReflectionHelper.methodCache.put(-1673901625, method);
                    }
                    // Gets the reporter instance from a static no-argument method named read on a
                    // reflectively loaded class.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The record's names list is passed to the reporter along with the packed value.
                List<String> names = status.names;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = names;
                    args[1] = packed;
                    args[0] = 1203541918;
                    Object method = ReflectionHelper.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.classFor(TextUtils.indexOf("", "") + 1651,
                                (char) (android.os.Process.myPid() >> 22),
                                26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionHelper.methodCache.put(-735957005, method);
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
            // Reached both after a reused snapshot and after a rebuild, whether or not a mismatch
            // was reported.
            return flags.values();
        } catch (Throwable t) {
            // sneakyThrow lets a checked Throwable leave this method, which declares none, without
            // wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Parses a JSON object of flag key to flag into a map, then fills in missing keys from the map
     * entries.
     */
    public static EnvironmentData fromJson(String json) throws SerializationException {
        Map<String, DataModel.Flag> flagsMap;
        try {
            // Uses the shared Gson instance from GsonProvider together with the captured map type.
            Gson gson = GsonProvider.gson();
            TypeToken token = TypeToken.get(FLAGS_MAP_TYPE);
            // A null input skips Gson and leaves flagsMap null.
            flagsMap = (Map<String, DataModel.Flag>) (json == null ? null
                    : gson.fromJson(new StringReader(json), token));
        } catch (Exception e) {
            // Any parse or read failure, including malformed JSON, is wrapped in
            // SerializationException so callers handle a single checked type.
            throw new SerializationException(e);
        }
        // A flag stored without a key takes the key from its map entry
        for (Map.Entry<String, DataModel.Flag> flag : flagsMap.entrySet()) {
            DataModel.Flag f = flag.getValue();
            // Flags that already carry a key are kept as parsed; only keyless ones are rebuilt.
            if (f.key != null) {
                continue;
            }
            // Re-create the flag, but this time include the 'key'
            flagsMap.put(flag.getKey(), new DataModel.Flag(
                    flag.getKey(),
                    LDValue.normalize(f.value),
                    f.version,
                    f.flagVersion,
                    f.variation,
                    f.trackEvents != null && f.trackEvents, // treats null as false
                    f.trackReason != null && f.trackReason, // treats null as false
                    f.debugEventsUntilDate,
                    f.reason
            ));
        }
        // The parsed map is wrapped directly, so the instance owns the map Gson created.
        return new EnvironmentData(flagsMap);
    }

    // Decodes an encoded char sequence into result[0].
    private static void decodeChars(char[] encoded, byte offset, int length, Object[] result) {
        try {
            // A single DecodeState is shared by the reflected helpers and this loop; the branches
            // read its row, column and index fields after each helper call.
            DecodeState state = new DecodeState();
            char[] table = EnvironmentData.charPool;
            // The same cached method maps every table entry and the pivot, so both go through one
            // transform.
            Integer tableMethodKey = -1501169638;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                // Builds a new array instead of changing charPool, so the static table stays in
                // its raw form between calls.
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        Object method = ReflectionHelper.methodCache.get(tableMethodKey);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionHelper.classFor(1286
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (54220 - Color.green(0)), 2 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            Object[] methodName = new Object[1];
                            // The method name comes from decodeFromPoolG with all-zero arguments,
                            // giving a length of 1 - 0 * 3 = 1, so no pool byte is read.
                            decodeFromPoolG(nameFirst, nameSecond, (byte) nameSecond, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class);
                            ReflectionHelper.methodCache.put(tableMethodKey, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = mapped;
                }
                table = decodedTable;
            }
            // The mapped pivot gives the table's row width, used in every row * width + column
            // index below.
            char pivot = pivotChar;
            char width;
            try {
                Object[] args = {(int) pivot};
                Object method = ReflectionHelper.methodCache.get(tableMethodKey);
                if (method == null) {
                    Class helperClass = (Class) ReflectionHelper.classFor(1286 - (android.os.Process.myPid() >> 22),
                            (char) (54220 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 4);
                    byte nameFirst = (byte) 0;
                    byte nameSecond = (byte) nameFirst;
                    Object[] methodName = new Object[1];
                    decodeFromPoolG(nameFirst, nameSecond, (byte) nameSecond, methodName);
                    method = helperClass.getMethod((String) methodName[0], int.class);
                    ReflectionHelper.methodCache.put(tableMethodKey, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairLimit;
            // With an odd length the last char has no partner, so it only has the offset
            // subtracted; the pairs then cover length - 1 chars. For example, length 7 pairs
            // indices 0 to 5 and decodes index 6 alone.
            if (length % 2 != 0) {
                pairLimit = length - 1;
                decoded[pairLimit] = (char) (encoded[pairLimit] - offset);
            } else {
                pairLimit = length;
            }
            // Characters are decoded in pairs through the table.
            if (pairLimit > 1) {
                state.index = 0;
                while (state.index < pairLimit) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // A pair of two equal chars skips the table; each has the offset subtracted.
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - offset);
                        decoded[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(1966249034);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.classFor(2690 - View.resolveSizeAndState(0, 0, 0),
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 23644),
                                        29 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionHelper.methodCache.put(1966249034, method);
                            }
                            // The helper's int result is compared with state.secondColumn to
                            // choose among the pair rules.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the result equals the second column, a second helper supplies the
                        // first index and the second index comes from the second row and column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(-1860674282);
                                if (method == null) {
                                    int classId = Color.rgb(0, 0, 0) + 16780075;
                                    char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 21760);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionHelper.classFor(classId, classKey,
                                            18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionHelper.methodCache.put(-1860674282, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row-major index: row r and column c of a table of width w sit at r *
                            // w + c.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs take the column to the left, wrapping at the edge.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // Otherwise the two cells form a rectangle: each char takes its own
                            // row and the other char's column.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // Applied after the pair step to every position, including a lone trailing char.
                decoded[i] ^= 0x359a;
            }
            // The decoded text goes into result[0]; the holder array stands in for a return value.
            result[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a name from stringPoolA into cache[0].
    private static void decodeFromPoolA(int offset, short start, byte seed, Object[] cache) {
        int value = seed * 9 + 73;
        byte[] pool = stringPoolA;
        int position = start + 4;
        int length = offset * 8 + 20;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int i;
        if (pool == null) {
            value = position + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            // The cast keeps the low 8 bits; new String(buffer, 0) then turns each byte b into the
            // char (b & 0xff), since the high byte is 0.
            buffer[i] = (byte) value;
            int next = i + 1;
            // The check comes before the pool read, so the last byte is written without reading a
            // delta after it.
            if (i == last) {
                cache[0] = new String(buffer, 0);
                return;
            }
            value += pool[position];
            i = next;
        }
    }

    // Decodes a name from stringPoolD into cache[0].
    private static void decodeFromPoolD(short start, int offset, short seed, Object[] cache) {
        // Produces offset * 9 + 5 bytes. The running value starts at seed * 8 + 111, and each step
        // subtracts the pool byte at position and a further 15. Reading starts at 17 - start * 13,
        // so start 1 begins at index 4.
        int position = 17 - start * 13;
        int length = offset * 9 + 5;
        int value = seed * 8 + 111;
        byte[] pool = stringPoolD;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int i;
        if (pool == null) {
            int shifted = last + -position;
            position++;
            value = shifted - 15;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            buffer[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                cache[0] = new String(buffer, 0);
                return;
            }
            byte delta = pool[position];
            position++;
            // Both the pool delta and the fixed 15 are subtracted, unlike the additive pool A and
            // pool C decoders.
            value = value + -delta - 15;
            i = next;
        }
    }

    // Decodes a name from stringPoolG into cache[0].
    private static void decodeFromPoolG(int offset, int seed, short start, Object[] cache) {
        // Length shrinks as offset grows: offset 0 gives 1 byte, and only negative offsets give
        // more, such as offset -3 giving 10.
        int length = 1 - offset * 3;
        byte[] pool = stringPoolG;
        // Starting value 111 - seed * 2; later bytes add pool entries read from index 3 - start *
        // 3 + 1 onward.
        int value = 111 - seed * 2;
        int position = 3 - start * 3;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int i;
        if (pool == null) {
            i = 0;
            value = last + value;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            buffer[i] = (byte) value;
            // A single-byte result returns here before any pool access.
            if (i == last) {
                cache[0] = new String(buffer, 0);
                return;
            }
            i++;
            value = pool[position] + value;
        }
    }

    /**
     * Sets the char table and pivot that decodeChars reads; the static initializer calls it before
     * FLAGS_MAP_TYPE is built.
     */
    static void initPools() {
        charPool = new char[]{
        };
        pivotChar = (char) 33557;
    }

    // Decodes a name from stringPoolC into cache[0].
    private static void decodeFromPoolC(int offset, int start, byte seed, Object[] cache) {
        // Length 23 - offset * 7, so offset 1 gives 16 bytes and offset 0 gives 23.
        int length = 23 - offset * 7;
        // Pool reads begin at 41 - start, so larger start values read earlier in stringPoolC.
        int position = 41 - start;
        int initial = 106 - seed;
        byte[] pool = EnvironmentData.stringPoolC;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int i;
        int value;
        if (pool == null) {
            i = 0;
            value = position++ + last - 4;
        } else {
            i = 0;
            // The first output byte is 106 - seed; each later one adds the next pool byte and
            // subtracts 4.
            value = initial;
        }
        while (true) {
            buffer[i] = (byte) value;
            if (i == last) {
                cache[0] = new String(buffer, 0);
                return;
            }
            byte delta = pool[position];
            i++;
            position++;
            value = value + delta - 4;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the original throwable is thrown as is
     * even when checked. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

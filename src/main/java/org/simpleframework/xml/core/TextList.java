package org.simpleframework.xml.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import guard.MessageManager;
import guard.ClassRegistry;
import guard.CipherState;
import guard.MismatchReport;

import org.simpleframework.xml.strategy.Type;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * TextList is a Repeater that reads and writes a collection of String values. write passes each
 * element to a Primitive along with the parent of the given node. The two-argument read adds one
 * primitive value to an existing collection. The one-argument read first obtains a state array
 * through reflection, caches it in a static field with a stamp, and hands a MismatchReport to
 * reflected methods when two integers in that array differ; only then does it have the
 * CollectionFactory create the collection. The private decode helpers build the class, field and
 * method names that those reflective calls use, from the static tables and arguments.
 */
class TextList implements Repeater
{
    /**
     * Table walked by decodeMethodName; its callers only ask for one-byte results, so no entry is
     * ever read from it.
     */
    public static final byte[] emptyBytes = {};
    public static final int keySeed;
    /**
     * Byte table walked by decodeFieldName; read also uses entries 8 and 40 directly as seeds for
     * its name lookups.
     */
    public static final byte[] keyTable;
    public static final int keyLimit;
    /**
     * Byte table walked by decodeFromReadTable; entry 5 seeds the two names that read decodes from
     * it.
     */
    private static byte[] readTable;
    public static final int writeCode;
    /**
     * Before use in decodeChars, each of these three keys is XORed with the same long constant,
     * then narrowed to long, int and char respectively.
     */
    private static long cipherLongKey;
    private static char cipherCharKey;
    private static int cipherIntKey;
    /**
     * Built from the collection type passed to the constructor; it creates or resolves the
     * collection instance in the one-argument read.
     */
    private final CollectionFactory factory;
    /**
     * Converts each element between node text and a String value, both when reading and when
     * writing.
     */
    private final Primitive primitive;
    /**
     * Element type, fixed to String whatever declared type is passed in.
     */
    private final Type type;
    
    static {
        // Assigned once here and never reassigned anywhere in the class.
        keySeed = 81;
        keyTable = new byte[]{};
        keyLimit = 128;
        readTable = new byte[]{};
        writeCode = 174;
        cipherLongKey = -5441839128809935916L;
        cipherCharKey = '\ua4f2';
        cipherIntKey = -92902444;
    }
    
    /**
     * The type parameter shadows the field, so the factory gets the declared collection type while
     * the Primitive gets the String ClassType just stored in this.type; this order matters, as the
     * Primitive must see the assigned field.
     */
    public TextList(final Context context, final Type type, final Label label) {
        this.type = new ClassType(String.class);
        this.factory = new CollectionFactory(context, type);
        this.primitive = new Primitive(context, this.type);
    }
    
    /**
     * Runs the state check on every call before reading, then returns either a referenced existing
     * instance or a fresh collection filled by the two-argument read.
     */
    @Override
    public Object read(final InputNode inputNode) throws Exception {
        try {
            Object[] state;
            // Leaving refresh early, by a -1 stamp or an expired deadline, falls into the
            // recomputation below; break loaded skips it and keeps the cached state.
            loaded: {
                refresh: {
                    try {
                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 161;
                        float zeroFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ClassRegistry.lookupClass(classId,
                                (char) (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1),
                                22 - Color.argb(0, 0, 0, 0));
                        // The stamp field name is decoded with keyTable[8] + 1 for all three
                        // arguments, the same seeds used when the stamp is written further down,
                        // so both sites reach the same field.
                        byte seed = (byte) (keyTable[8] + 1);
                        byte seedCopy = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(seed, seedCopy, (byte) seedCopy, fieldName);
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means no state has been stored yet, so the state must be
                        // computed.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The cached state stays usable until the clock value read below passes
                        // the stamp plus 1870.
                        long deadline = stamp + 1870L;
                        char[] data = {};
                        char[] key = {};
                        int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] table = {};
                        char mask = (char) View.resolveSizeAndState(0, 0, 0);
                        Object[] className = new Object[1];
                        decodeChars(data, key, offset, table, mask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodData = {};
                        char[] methodKey = {};
                        int methodOffset = android.os.Process.getGidForName("") + 668432187;
                        char[] methodTable = {};
                        char methodMask = (char) (5520 - View.MeasureSpec.getMode(0));
                        Object[] methodName = new Object[1];
                        decodeChars(methodData, methodKey, methodOffset, methodTable, methodMask, methodName);
                        // the cached state is stale once its stamp has expired
                        if (deadline < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reached only with a stored stamp whose deadline has not passed, so the
                    // cached array is reused instead of calling the reflected methods again.
                    Class cacheHolder = (Class) ClassRegistry.lookupClass(160 - View.combineMeasuredStates(0, 0),
                            (char) (android.os.Process.getGidForName("") + 1), View.resolveSizeAndState(0, 0, 0) + 22);
                    // Load and store both decode the cache field name from -keyTable[8], the same
                    // byte again and 42, so the array read here is the one saved by an earlier
                    // call.
                    byte negated = (byte) -keyTable[8];
                    Object[] cacheName = new Object[1];
                    decodeFieldName(negated, (byte) negated, (byte) 42, cacheName);
                    state = (Object[]) cacheHolder.getField((String) cacheName[0]).get(null);
                    break loaded;
                }
                int token;
                try {
                    // The token comes from a static method, found by name in a class whose name is
                    // also decoded from readTable, and invoked with this repeater as its only
                    // argument.
                    Object[] args = {this};
                    byte first = (byte) (readTable[5] + 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeFromReadTable(first, second, (byte) second, className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte negated = (byte) -readTable[5];
                    byte negatedCopy = (byte) negated;
                    Object[] methodName = new Object[1];
                    decodeFromReadTable(negated, negatedCopy, (byte) (negatedCopy - 1), methodName);
                    token = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Invoke wraps exceptions thrown by the target, so the cause is rethrown when
                    // present; the outer catch then passes it through sneakyThrow unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {token};
                    // The Method is looked up by name once and kept in ClassRegistry.methodCache
                    // under a fixed int key, so later calls skip the lookup and name decoding.
                    Object method = ClassRegistry.methodCache.get(1973113964);
                    if (method == null) {
                        Class holder = (Class) ClassRegistry.lookupClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                + 160, (char) ExpandableListView.getPackedPositionGroup(0L),
                                (android.os.Process.myTid() >> 22) + 22);
                        byte first = (byte) -keyTable[40];
                        byte second = (byte) -keyTable[8];
                        Object[] methodName = new Object[1];
                        decodeFieldName(first, second, (byte) (second | 0x24), methodName);
                        method = holder.getMethod((String) methodName[0], int.class);
                        ClassRegistry.methodCache.put(1973113964, method);
                    }
                    // The array returned for the token becomes the state checked after the labeled
                    // blocks; nothing here checks its length or element types.
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = (android.os.Process.myPid() >> 22) + 160;
                char mask = (char) (android.os.Process.myPid() >> 22);
                long uptime = SystemClock.uptimeMillis();
                Class cacheHolder = (Class) ClassRegistry.lookupClass(classId, mask,
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 21);
                // Stores the fresh state in the cache field so the next call within the deadline
                // can reuse it.
                byte negated = (byte) -keyTable[8];
                Object[] cacheName = new Object[1];
                decodeFieldName(negated, (byte) negated, (byte) 42, cacheName);
                cacheHolder.getField((String) cacheName[0]).set(null, state);
                long now;
                // The current clock value is obtained through the same decodeChars and reflection
                // steps as the freshness check, then written as the new stamp.
                try {
                    char[] data = {};
                    char[] key = {};
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1;
                    char[] table = {};
                    char keyMask = (char) KeyEvent.keyCodeFromString("");
                    Object[] className = new Object[1];
                    decodeChars(data, key, offset, table, keyMask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodData = {};
                    char[] methodKey = {};
                    long currentUptime = SystemClock.uptimeMillis();
                    int methodOffset = 668432187 - (currentUptime < 0L ? -1 : currentUptime == 0L ? 0 : 1);
                    char[] methodTable = {};
                    char methodMask = (char) (5520 - View.getDefaultSize(0, 0));
                    Object[] methodName = new Object[1];
                    decodeChars(methodData, methodKey, methodOffset, methodTable, methodMask, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long nowValue = now;
                int stampClassId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 160;
                char stampMask = (char) ExpandableListView.getPackedPositionGroup(0L);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class stampHolder = (Class) ClassRegistry.lookupClass(stampClassId, stampMask,
                        (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 23);
                // Writing the stamp after the state means the cache field already holds the new
                // array when a fresh stamp becomes visible.
                byte seed = (byte) (keyTable[8] + 1);
                byte seedCopy = (byte) seed;
                Object[] stampName = new Object[1];
                decodeFieldName(seed, seedCopy, (byte) seedCopy, stampName);
                stampHolder.getField((String) stampName[0]).set(null, nowValue);
            }
            // State layout: entries 0 and 1 are int arrays whose first elements are compared, and
            // entry 2 is a String; for example {5} against {7} gives actual 5, expected 7, a
            // mismatch, and a list holding entry 2.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List<String> list = new ArrayList<>();
                list.add((String) state[2]);
                // The report gets both values, the constant 16 and the one-string list, and goes
                // to MessageManager before any reflected call.
                MismatchReport mismatch = new MismatchReport(actual, expected, 16, list);
                MessageManager.report(mismatch);
                // Moves the upper 32 bits of the packed code to the lower half and sets the bits
                // of 0x600000000; a packed code of 0xA00000000 gives 0x60000000A.
                long code = mismatch.getPackedCode() >> 32 & 0xffffffffL | 0x600000000L;
                Object receiver;
                try {
                    Object method = ClassRegistry.methodCache.get(-1673901625);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassRegistry.lookupClass(1677 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (TextUtils.lastIndexOf("", '0') + 64207),
                                23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("read", null);
                        ClassRegistry.methodCache.put(-1673901625, method);
                    }
                    // The receiver is the result of a static no-argument method named read, found
                    // in a class from ClassRegistry; it is needed for the instance call below.
                    receiver = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = mismatch.details;
                try {
                    // Arguments follow the looked-up signature (int, long, List, String): a fixed
                    // int, the derived code, the report's details and a null String.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = code;
                    args[0] = 405746827;
                    Object method = ClassRegistry.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ClassRegistry.lookupClass(TextUtils.getCapsMode("", 0, 0) + 1651,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 26 - Color.blue(0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassRegistry.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(receiver, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Creation is deferred until after the check, so a failing reflective step stops the
            // read before any collection exists.
            final Instance instance = this.factory.getInstance(inputNode);
            final Object collection = instance.getInstance();
            // A reference instance already holds its value, so it is returned without reading
            // elements into it.
            if (instance.isReference()) {
                return instance.getInstance();
            }
            return this.read(inputNode, collection);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves as itself; sneakyThrow only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Appends at most one value per call; a null from the Primitive is skipped, and the same
     * collection object is returned so the caller can keep adding.
     */
    @Override
    public Object read(final InputNode inputNode, final Object o) throws Exception {
        final Collection collection = (Collection)o;
        final Object read = this.primitive.read(inputNode);
        if (read != null) {
            collection.add(read);
        }
        return o;
    }
    
    /**
     * Each element, null or not, is handed to the Primitive with the parent of outputNode rather
     * than outputNode itself, in iteration order; an empty collection writes nothing.
     */
    @Override
    public void write(final OutputNode outputNode, final Object o) throws Exception {
        final Collection collection = (Collection)o;
        final OutputNode parent = outputNode.getParent();
        final Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            this.primitive.write(parent, iterator.next());
        }
    }
    
    // Decodes an obfuscated string from the given character arrays into result[0].
    private static void decodeChars(final char[] input, final char[] key, final int offset, final char[] table, final char mask, final Object[] result) {
        // Any failure, including those from reflected helpers, is rethrown as itself through
        // sneakyThrow.
        try {
            CipherState state = new CipherState();
            // Working on copies keeps the caller's arrays unchanged while their entries are
            // adjusted and overwritten; key needs at least four chars and table at least three.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // mask is XORed into the first key char and offset added to the third table char
            // before any output is produced.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            // CipherState carries the shared position, so the reflected helpers see and can update
            // the same index and key char used in this loop.
            while (state.index < length) {
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassRegistry.methodCache.get(-1764992933);
                    if (method == null) {
                        int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 606;
                        float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ClassRegistry.lookupClass(classId,
                                (char) (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1),
                                22 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = holder.getMethod((String) methodName[0], Object.class);
                        ClassRegistry.methodCache.put(-1764992933, method);
                    }
                    // Both indexes come from reflected static methods given the state, and are
                    // used without a range check against the copied arrays.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassRegistry.methodCache.get(-1905381254);
                    if (method == null) {
                        method = ((Class) ClassRegistry.lookupClass(-16774708 - Color.rgb(0, 0, 0),
                                (char) (10265 - (ViewConfiguration.getTapTimeout() >> 16)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 21)).getMethod("", Object.class);
                        ClassRegistry.methodCache.put(-1905381254, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Selects one of the first four key chars by position, so a key shorter than four
                // chars fails on the relevant index.
                int mixedKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = ClassRegistry.methodCache.get(-673376771);
                    if (method == null) {
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = 1343 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                        char classMask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50414);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder = (Class) ClassRegistry.lookupClass(classId, classMask,
                                (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 4);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 5), methodName);
                        method = holder.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ClassRegistry.methodCache.put(-673376771, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedTableKey = keyCopy[keyIndex] * 32718;
                char nextTableChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = mixedTableKey;
                    Object method = ClassRegistry.methodCache.get(1551168855);
                    if (method == null) {
                        int classId = 1352 - Color.alpha(0);
                        char classMask = (char) Color.alpha(0);
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ClassRegistry.lookupClass(classId, classMask,
                                42 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy | 6), methodName);
                        method = holder.getMethod((String) methodName[0], int.class, int.class);
                        ClassRegistry.methodCache.put(1551168855, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Overwriting the table and key entries at keyIndex makes each later output char
                // depend on the ones before it.
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.keyChar;
                // Each output char is the input char XORed with the updated key char and the three
                // unmasked static keys; the int and char keys are narrowed before the XOR.
                output[state.index] = (char) (int) (input[state.index] ^ keyCopy[keyIndex]
                        ^ (cipherLongKey ^ 0xb47ab424fa766bd4L)
                        ^ (int) (cipherIntKey ^ 0xb47ab424fa766bd4L)
                        ^ (char) (int) (cipherCharKey ^ 0xb47ab424fa766bd4L));
                state.index++;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Decodes an obfuscated string from keyTable into result[0].
    private static void decodeFieldName(final byte start, final byte lengthSeed, final int valueSeed, final Object[] result) {
        // Start, length and first value come from the arguments; for example 0, 0, 0 gives begin
        // 58, length 5 and first value 119.
        int begin = 58 - start * 27;
        int length = lengthSeed * 23 + 5;
        byte[] table = keyTable;
        int value = 119 - valueSeed;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        int index;
        // A null table only moves the start position and first value; the loop still reads from it
        // when more than one byte is needed.
        if (table == null) {
            position = begin;
            position++;
            value = begin + -value - 16;
            index = 0;
        } else {
            index = 0;
            position = begin;
        }
        while (true) {
            // The first byte is written before any table read, so a length of 1 never touches the
            // table, while a negative length fails when the array is allocated.
            output[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], 0) maps each byte to a char from 0 to 255 without a charset, so
                // the result does not depend on the platform encoding.
                result[0] = new String(output, 0);
                return;
            }
            // Each later byte is the previous value minus the table byte minus 16; a value of 119
            // and a delta of 3 give 100.
            byte delta = table[position];
            position++;
            value = value + -delta - 16;
            index = next;
        }
    }
    
    // Decodes an obfuscated string from emptyBytes into result[0].
    private static void decodeMethodName(final short start, final byte lengthSeed, final byte valueSeed, final Object[] result) {
        byte[] table = emptyBytes;
        // Length is 1 - 3 * lengthSeed, so the callers in decodeChars, all passing zero, get
        // one-byte names and the table is never read.
        int length = 1 - lengthSeed * 3;
        int position = start * 2 + 4;
        // The first byte is valueSeed + 103, so the three callers passing 0, 5 and 6 get three
        // different names.
        int value = valueSeed + 103;
        byte[] output = new byte[length];
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (++index == length) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = table[position];
            position++;
            // When more bytes are requested, each one adds the next table byte to the previous
            // value.
            value = delta + value;
        }
    }
    
    // Decodes an obfuscated string from readTable into result[0].
    private static void decodeFromReadTable(final byte valueSeed, final int start, final byte lengthSeed, final Object[] result) {
        // With all arguments 0 this gives 16 bytes starting at table position 19 with first value
        // 106; each seed step of 1 changes the length by 3, the start position by 15 and the first
        // value by 1.
        int length = 16 - lengthSeed * 3;
        byte[] table = readTable;
        int position = 19 - start * 15;
        int value = 106 - valueSeed;
        byte[] output = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = last + position + 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = table[position];
            position++;
            index = next;
            // Each later byte adds the table byte plus 2 to the previous value; a value of 106 and
            // a delta of 1 give 109.
            value = value + delta + 2;
        }
    }
    
    @Override
    public boolean validate(final InputNode inputNode) throws Exception {
        // Accepts every node, so validation never rejects input for this repeater.
        return true;
    }
    
    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged without a throws clause;
        // the RuntimeException return type lets callers write throw sneakyThrow(e) although the
        // method never returns.
        throw (T) thrown;
    }
}

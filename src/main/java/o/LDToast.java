/*
 * Holds a list of strings whose backing ArrayList stores each entry as a String, a ByteSequence or
 * a byte[], and turns entries into String only when they are read. get stores the decoded String
 * back in place when the bytes are valid UTF-8. Every mutator calls ensureMutable first and bumps
 * modCount only after the backing change. remove(Object) first obtains a pair of int arrays,
 * either from a static field when a stored timestamp is recent or by a reflective call that it
 * then stores along with the current time, reports through MismatchReport when the arrays' first
 * entries differ, and then removes the element. The private decoders rebuild the class, method and
 * field names those reflective calls use from the static key tables, and the static block fills
 * the character table and seed before any decoding can run.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * RandomAccess fits because every access goes to the index-based backing ArrayList, and
 * RawStringList lets callers reach the undecoded entries.
 */
public final class LDToast extends MutableListBase implements RawStringList, RandomAccess {
    /**
     * Passed through the reflected int-to-char method in decodeChars; the result becomes the row
     * width of the substitution grid.
     */
    private static char seedChar;
    /**
     * Encoded substitution grid for decodeChars, read row by row; each char is mapped through the
     * same reflected method before use.
     */
    private static char[] charTable;
    /**
     * Key table that decodeBytesD subtracts its deltas from.
     */
    public static final byte[] emptyBytes = {};
    public static final int seedA = 47;
    /**
     * Key table for decodeBytesA; remove(Object) also reads single entries from it to derive the
     * decoders' start, length and seed arguments.
     */
    public static final byte[] keyBytesA = {};
    public static final int seedB = 147;
    /**
     * Key table for decodeBytesB, which remove(Object) uses for the hash class and method names.
     */
    private static byte[] keyBytesB = {};
    public static final int extraSeed = 84;
    /**
     * Each entry is a String, a ByteSequence or a byte[]; get may replace a byte form with its
     * String, but never the other way round.
     */
    private final List<Object> elements;

    static {
        // Must run before anything calls decodeChars, because charTable is declared without an
        // initializer and has no value until initStatics assigns it.
        initStatics();
        // Builds one list and freezes it through the superclass; the instance is not kept here.
        new LDToast().makeImmutable();
    }

    public LDToast() {
        // Starts with a backing capacity of 10 entries.
        this(10);
    }

    public LDToast(int i) {
        this(new ArrayList<>(i));
    }

    /**
     * Adopts the given list as the backing store rather than copying it, so callers must pass a
     * list that nothing else holds, as mutableCopyWithCapacity does.
     */
    private LDToast(ArrayList<Object> list) {
        super();
        this.elements = list;
    }

    @Override
    public void add(int i, Object obj) {
        // The cast comes before ensureMutable, so a non-String argument fails with
        // ClassCastException even on a frozen list.
        String str = (String) obj;
        ensureMutable();
        this.elements.add(i, str);
        // Reached only when the backing add succeeded; an out-of-range index throws first and
        // leaves modCount unchanged.
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        // Appending is an insert at index size(), so both addAll forms share one path.
        return addAll(size(), collection);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        ensureMutable();
        // Takes another RawStringList's raw entries so byte forms are copied without decoding; any
        // other collection is added element by element as given.
        if (c instanceof RawStringList) {
            c = ((RawStringList) c).getUnderlyingElements();
        }
        boolean addResult = this.elements.addAll(index, c);
        // Bumped even when the collection was empty and addResult is false.
        this.modCount++;
        return addResult;
    }

    @Override
    public void clear() {
        ensureMutable();
        this.elements.clear();
        this.modCount++;
    }

    @Override
    public void addBytes(ByteSequence sequence) {
        ensureMutable();
        // The ByteSequence is stored undecoded at the end and turned into a String only on a later
        // get.
        this.elements.add(sequence);
        this.modCount++;
    }

    @Override
    public Object getRaw(int index) {
        // Returns the entry exactly as stored, which may be a String, a ByteSequence or a byte[].
        return this.elements.get(index);
    }

    @Override
    public Object get(int index) {
        Object obj = this.elements.get(index);
        // A stored String is returned without further work.
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) obj;
            String text = sequence.toUtf8String();
            // Only valid UTF-8 is cached, so an invalid sequence keeps its original bytes and is
            // decoded again on each read; the in-place set changes no string content and so leaves
            // modCount alone.
            if (sequence.isValidUtf8()) {
                this.elements.set(index, text);
            }
            return text;
        } else {
            // Any entry that is neither String nor ByteSequence is treated as a byte[], so another
            // type would fail with ClassCastException.
            byte[] bytes = (byte[]) obj;
            String text = ByteStringDecoder.decode(bytes);
            if (ByteStringDecoder.isValidUtf8(bytes)) {
                this.elements.set(index, text);
            }
            return text;
        }
    }

    @Override
    public Object remove(int i) {
        ensureMutable();
        Object removed = this.elements.remove(i);
        this.modCount++;
        // The removed entry is converted for the caller but not cached, since it is no longer in
        // the list.
        return elementToString(removed);
    }

    @Override
    public Object set(int index, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Returns the previous entry in String form; modCount stays the same because replacing an
        // element does not change the size.
        return elementToString(this.elements.set(index, str));
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public List<?> getUnderlyingElements() {
        // A read-only live view of the raw backing entries, so later changes to this list show
        // through it.
        return Collections.unmodifiableList(this.elements);
    }

    @Override
    public RawStringList getUnmodifiableView() {
        // A modifiable list is wrapped so callers cannot change it; a frozen list is already
        // unchangeable and is returned as is.
        if (isModifiable()) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    @Override
    public ByteStringDecoder.CopyableList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold every current entry; a value equal to size() is
        // accepted.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> list = new ArrayList<>(i);
        // The copy shares the same String, ByteSequence and byte[] objects, since ArrayList.addAll
        // copies references only.
        list.addAll(this.elements);
        return new LDToast(list);
    }

    @Override
    public boolean isModifiable() {
        // Delegates to the superclass flag that makeImmutable clears.
        return super.isModifiable();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    // Compares two values obtained by reflection (refreshing them when the stored timestamp is stale),
    // reports a mismatch, then removes the element.
    @Override
    public boolean remove(Object obj) {
        // The catch-all at the end lets checked throwables from the reflective calls leave this
        // method, which declares none, through sneakyThrow.
        try {
            Object[] values;
            // Leaving resolve normally means values came from the cached field; break tryCache
            // skips to the recompute path below it.
            resolve: {
                tryCache: {
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The id passed to ClassRegistry.lookup adds the sign of the scroll
                        // friction (1, 0 or -1) to a base.
                        Class holderClass = (Class) ClassRegistry.lookup((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 126, (char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 3);
                        // The decoder arguments come from entries of keyBytesA; the same three
                        // derived values appear again where the timestamp is written back, so both
                        // places name the same field.
                        byte start = (byte) (keyBytesA[14] - 1);
                        byte seed = (byte) keyBytesA[51];
                        Object[] timeFieldName = new Object[1];
                        decodeBytesA(start, (byte) (start | 0x17), seed, timeFieldName);
                        // Reads the stored last-refresh time from a static long field of the
                        // looked-up class.
                        long lastTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        // -1 means no values have been stored yet, so they must be computed.
                        if (lastTime == -1L) {
                            break tryCache;
                        }
                        char[] clockClassChars = {};
                        byte clockClassKey = (byte) (ExpandableListView.getPackedPositionType(0L) + 50);
                        int clockClassLength = View.MeasureSpec.getMode(0) + 22;
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassChars, clockClassKey, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] clockMethodChars = {};
                        byte clockMethodKey = (byte) (View.combineMeasuredStates(0, 0) + 76);
                        int clockMethodLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodChars, clockMethodKey, clockMethodLength, clockMethodName);
                        // With lastTime 1000, a clock reading of 3000 exceeds 2914 and forces a
                        // recompute, while 2900 does not and the cached values are used.
                        if (lastTime + 1914L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                .invoke(null)).longValue()) {
                            break tryCache;
                        }
                    } catch (Exception e) {
                        // Any failure in the freshness check becomes an unchecked
                        // RuntimeException, and the original exception is not attached as its
                        // cause.
                        throw new RuntimeException();
                    }
                    int cachedClassId = TextUtils.lastIndexOf("", '0') + 128;
                    char cachedClassSalt = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    Class cachedHolderClass = (Class) ClassRegistry.lookup(cachedClassId, cachedClassSalt,
                            3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    byte[] cachedKeyBytes = keyBytesA;
                    byte cachedLength = (byte) cachedKeyBytes[8];
                    byte cachedSeed = (byte) (cachedKeyBytes[14] - 1);
                    Object[] cachedFieldName = new Object[1];
                    decodeBytesA((byte) 27, cachedLength, cachedSeed, cachedFieldName);
                    // Reads the stored values array from the field that the recompute path writes.
                    values = (Object[]) cachedHolderClass.getField((String) cachedFieldName[0]).get(null);
                    break resolve;
                }
                // The recompute path starts by obtaining a Context from a static method whose
                // class and method names are decoded here.
                char[] contextClassChars = {};
                byte contextClassKey = (byte) (ImageFormat.getBitsPerPixel(0) + 25);
                int contextClassLength = ExpandableListView.getPackedPositionChild(0L) + 27;
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassChars, contextClassKey, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                byte contextMethodKey = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                int contextMethodLength = android.os.Process.getGidForName("") + 19;
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodChars, contextMethodKey, contextMethodLength, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                        .invoke(null, (Object[]) null);
                if (context != null) {
                    // The application context is used when one is available.
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // Without a context no check runs, and the element is simply removed.
                    return super.remove(obj);
                }
                int hash;
                try {
                    // This list itself is the single argument to a reflectively named static
                    // method that returns an int hash.
                    Object[] hashArgs = {this};
                    byte hashClassSeed = (byte) (keyBytesB[5] - 1);
                    byte hashClassStart = (byte) hashClassSeed;
                    Object[] hashClassName = new Object[1];
                    decodeBytesB(hashClassSeed, hashClassStart, (byte) hashClassStart, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    byte hashMethodSeed = (byte) keyBytesB[5];
                    byte hashMethodStart = (byte) hashMethodSeed;
                    Object[] hashMethodName = new Object[1];
                    decodeBytesB(hashMethodSeed, hashMethodStart, (byte) (hashMethodStart - 1), hashMethodName);
                    hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                            .invoke(null, hashArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so the cause is rethrown when
                    // present to surface the callee's own error; the same pattern follows each
                    // later reflective call.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] argumentChars = {};
                byte argumentKey = (byte) (100 - Gravity.getAbsoluteGravity(0, 0));
                int argumentLength = View.MeasureSpec.getSize(0) + 64;
                Object[] argumentText = new Object[1];
                decodeChars(argumentChars, argumentKey, argumentLength, argumentText);
                String argument = (String) argumentText[0];
                try {
                    // The arguments are filled to match the parameter order Context, String, int,
                    // int: context, the decoded argument, the hash and 1.
                    Object[] args = new Object[4];
                    args[3] = 1;
                    args[2] = hash;
                    args[1] = argument;
                    args[0] = context;
                    // The Method is cached in ClassRegistry.methodCache under a fixed key, so the
                    // lookup and name decoding run only on the first call.
                    Object method = ClassRegistry.methodCache.get(173352265);
                    if (method == null) {
                        int computeClassId = TextUtils.getOffsetBefore("", 0) + 127;
                        char computeClassSalt = (char) (android.os.Process.myTid() >> 22);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class computeClass = (Class) ClassRegistry.lookup(computeClassId, computeClassSalt,
                                4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte computeLength = (byte) (keyBytesA[14] - 1);
                        Object[] computeMethodName = new Object[1];
                        decodeBytesA((byte) 46, computeLength, (byte) (computeLength | 0x2e), computeMethodName);
                        method = computeClass.getMethod((String) computeMethodName[0], Context.class, String.class,
                                int.class, int.class);
                        ClassRegistry.methodCache.put(173352265, method);
                    }
                    // The result is an array whose elements 0 and 1 are int arrays, read below.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int storedSecond = ((int[]) values[1])[0];
                int storedFirst = ((int[]) values[0])[0];
                Class holderClass = (Class) ClassRegistry.lookup(Color.blue(0) + 127,
                        (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 3);
                byte[] keyBytes = keyBytesA;
                byte valuesLength = (byte) keyBytes[8];
                byte valuesSeed = (byte) (keyBytes[14] - 1);
                Object[] valuesFieldName = new Object[1];
                decodeBytesA((byte) 27, valuesLength, valuesSeed, valuesFieldName);
                // Stores the fresh values in the same static field the cached path reads, so later
                // calls within the time window reuse them.
                holderClass.getField((String) valuesFieldName[0]).set(null, values);
                long now;
                try {
                    char[] clockClassChars = {};
                    byte clockClassKey = (byte) (50 - (KeyEvent.getMaxKeyCode() >> 16));
                    int clockClassLength = 22 - View.MeasureSpec.getMode(0);
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockClassChars, clockClassKey, clockClassLength, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] clockMethodChars = {};
                    byte clockMethodKey = (byte) (Gravity.getAbsoluteGravity(0, 0) + 76);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int clockMethodLength = 16
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] clockMethodName = new Object[1];
                    decodeChars(clockMethodChars, clockMethodKey, clockMethodLength, clockMethodName);
                    // The current time comes from the same reflectively named clock method the
                    // freshness check compares against.
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long time = now;
                Class timeHolderClass = (Class) ClassRegistry.lookup(TextUtils.lastIndexOf("", '0', 0, 0) + 128,
                        (char) Color.alpha(0), 3 - Color.blue(0));
                byte[] timeKeyBytes = keyBytesA;
                byte timeStart = (byte) (timeKeyBytes[14] - 1);
                byte timeSeed = (byte) timeKeyBytes[51];
                Object[] timeFieldName = new Object[1];
                decodeBytesA(timeStart, (byte) (timeStart | 0x17), timeSeed, timeFieldName);
                // Records the time of this refresh, so the next call reads the stored values until
                // more than 1914 units have passed.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, time);
            }
            // Only the first entry of each int array is compared, whichever path supplied the
            // arrays.
            int second = ((int[]) values[1])[0];
            int first = ((int[]) values[0])[0];
            if (first != second) {
                // Built from both values and 64, then filled in by IntegrityReporter before its
                // packed value and entries are read.
                MismatchReport report = new MismatchReport(first, second, 64);
                IntegrityReporter.populate(report);
                // Keeps the upper 32 bits of the packed value and sets bit 35; a packed value of
                // 0x0000000500000000 gives 0x800000005.
                long code = report.getPackedValue() >> 32 & 0xffffffffL | 0x800000000L;
                Object target;
                try {
                    Object method = ClassRegistry.methodCache.get(-1673901625);
                    if (method == null) {
                        int targetClassId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1677;
                        char targetClassSalt = (char) (64206 - Color.red(0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ClassRegistry.lookup(targetClassId, targetClassSalt,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22)).getMethod("read", null);
                        ClassRegistry.methodCache.put(-1673901625, method);
                    }
                    // The reporting target is the result of a static no-argument read method on
                    // the looked-up class.
                    target = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> entries = report.entries;
                try {
                    // The arguments follow the looked-up signature int, long, List, String, with
                    // null as the String.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = entries;
                    args[1] = code;
                    args[0] = 1423914384;
                    Object method = ClassRegistry.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ClassRegistry.lookup(TextUtils.getCapsMode("", 0, 0) + 1651,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                android.os.Process.getGidForName("") + 27))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassRegistry.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Every path that does not throw ends with the superclass removal, whether or not a
            // mismatch was reported.
            return super.remove(obj);
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged; the throw keyword on the call only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

    /**
     * Applies the same conversions as get without writing anything back; an entry of any other
     * type fails the byte[] cast.
     */
    private static String elementToString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            return ((ByteSequence) obj).toUtf8String();
        }
        return ByteStringDecoder.decode((byte[]) obj);
    }

    /**
     * Emits length * 4 + 1 bytes, so a length of 2 gives 9. The first byte is seed * 2 + 111, and
     * each later byte subtracts the next emptyBytes entry, starting at position start * 2 + 4.
     */
    private static void decodeBytesD(short start, int seed, byte length, Object[] out) {
        int position = start * 2 + 4;
        int value = seed * 2 + 111;
        byte[] keyBytes = emptyBytes;
        int size = length * 4 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (keyBytes == null) {
            position++;
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor places each byte in the low 8 bits with a
                // high byte of 0, so every char falls in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = keyBytes[position];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Generic erasure means the cast performs no check, so any throwable, checked or not,
        // propagates as is.
        throw (T) t;
    }

    /**
     * Emits length + 5 bytes, so a length of 3 gives 8, and reads one keyBytesA delta for every
     * byte after the first, starting at start + 4. The first byte is seed + 73.
     */
    private static void decodeBytesA(byte start, byte length, int seed, Object[] out) {
        int size = length + 5;
        byte[] keyBytes = keyBytesA;
        int position = start + 4;
        int value = seed + 73;
        byte[] result = new byte[size];
        int index;
        if (keyBytes == null) {
            index = 0;
            value = position++ + -value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The size check comes before the key read, so exactly size - 1 key entries are used.
            if (++index == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = keyBytes[position];
            position++;
            value += -delta;
        }
    }

    // Decodes the input pairwise through the character table, XORs every char and stores the string in out[0].
    private static void decodeChars(char[] input, byte key, int length, Object[] out) {
        try {
            PairCipherState state = new PairCipherState();
            char[] table = LDToast.charTable;
            Integer charMethodKey = -1501169638;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char encoded = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ClassRegistry.methodCache.get(charMethodKey);
                        if (method == null) {
                            Class charClass = (Class) ClassRegistry.lookup(1286
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (54219 - TextUtils.indexOf("", '0')), 2 - TextUtils.lastIndexOf("", '0', 0));
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            Object[] methodName = new Object[1];
                            decodeBytesD(nameStart, nameLength, (byte) nameLength, methodName);
                            method = charClass.getMethod((String) methodName[0], int.class);
                            ClassRegistry.methodCache.put(charMethodKey, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decoded;
                }
                table = decodedTable;
            }
            // The seed goes through the same cached method, and the resulting char becomes the
            // grid width.
            char encodedWidth = seedChar;
            char width;
            try {
                Object[] args = {(int) encodedWidth};
                Object method = ClassRegistry.methodCache.get(charMethodKey);
                if (method == null) {
                    Class charClass = (Class) ClassRegistry.lookup(1286 - Color.blue(0),
                            (char) (54219 - MotionEvent.axisFromString("")), 3 - TextUtils.getOffsetBefore("", 0));
                    byte nameStart = (byte) 0;
                    byte nameLength = (byte) nameStart;
                    Object[] methodName = new Object[1];
                    decodeBytesD(nameStart, nameLength, (byte) nameLength, methodName);
                    method = charClass.getMethod((String) methodName[0], int.class);
                    ClassRegistry.methodCache.put(charMethodKey, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairedLength;
            // An odd length leaves the last char outside the pairs, and it is only shifted by key;
            // with length 5, pairedLength is 4 and result[4] = input[4] - key.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (input[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                state.position = 0;
                while (state.position < pairedLength) {
                    state.firstChar = input[state.position];
                    state.secondChar = input[state.position + 1];
                    // A pair of identical chars is not looked up in the grid; both are just
                    // shifted by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (char) (state.firstChar - key);
                        result[state.position + 1] = (char) (state.secondChar - key);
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
                            Object method = ClassRegistry.methodCache.get(1966249034);
                            if (method == null) {
                                method = ((Class) ClassRegistry.lookup(2690 - View.getDefaultSize(0, 0),
                                        (char) (23643 - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ClassRegistry.methodCache.put(1966249034, method);
                            }
                            // The column is computed by a reflected helper from the shared state
                            // and width, which also fills the row and column fields read below;
                            // the result is compared with secondColumn.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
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
                                Object method = ClassRegistry.methodCache.get(-1860674282);
                                if (method == null) {
                                    method = ((Class) ClassRegistry.lookup(2859 - TextUtils.indexOf("", ""),
                                            (char) (21760 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                            17 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ClassRegistry.methodCache.put(-1860674282, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // For pairs in the same column, the first index comes from the
                            // reflected helper and the second is row * width + column.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap; with width 5,
                            // column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else {
                            // Different row and column: the columns are swapped; with width 5,
                            // positions (1,2) and (3,0) give indexes 1*5+0 = 5 and 3*5+2 = 17.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                // The XOR applies to every char, including the odd tail char, after the grid step.
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the grid and seed that decodeChars reads; it runs from the static block before any
     * decoding.
     */
    static void initStatics() {
        charTable = new char[]{};
        seedChar = '\u8316';
    }

    /**
     * Emits 16 - length * 3 bytes, so a length of 2 gives 10. The first byte is 106 - seed, and
     * each later byte subtracts the next keyBytesB delta and adds 2, with reading starting at 19 -
     * start * 15.
     */
    private static void decodeBytesB(byte seed, byte start, int length, Object[] out) {
        int value = 106 - seed;
        int position = 19 - start * 15;
        int size = 16 - length * 3;
        byte[] keyBytes = keyBytesB;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (keyBytes == null) {
            value = last - position + 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = keyBytes[position];
            position++;
            index = next;
            value = value - delta + 2;
        }
    }
}

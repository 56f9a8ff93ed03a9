/*
 * A RecyclerView item decoration that leaves a gap above every item but the first and paints the
 * drawable under each laid-out child except the last. Before painting, onDraw runs a check whose
 * class, method and field names are built at run time by the private decode helpers from the
 * static tables. The check reuses a values array kept in a static field of a reflectively loaded
 * class while a stored timestamp is recent; otherwise it rebuilds the array from the application
 * context and a hash of this decoration, then stores the array and the new time back. When the
 * first ints of the array's first two elements differ, it builds an IntegrityReport, submits it to
 * protection.MessageManager and passes the report's entries to a reflectively found reporter.
 * Resolved Method objects are kept in ReflectionLoader.methodCache so later calls reuse them, and
 * every failure is rethrown unchanged through rethrow.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import integrity.ReflectionLoader;
import o.DecodeState;
import protection.IntegrityReport;

/**
 * Draws the given drawable as a divider below every item except the last one.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Byte table read only by decodeStringG, which walks it from a start index derived from its
     * seed arguments.
     */
    public static final byte[] keyBytesG = {};
    public static final int keyIndexH;
    /**
     * Byte table read by decodeStringD; onDraw also reads single entries of it as the seeds passed
     * to that decoder.
     */
    public static final byte[] keyBytesD;
    public static final int keyIndexE;
    /**
     * Byte table read by decodeStringA; entry 14, alone or minus one, supplies the seeds for every
     * decodeStringA call in onDraw.
     */
    public static final byte[] keyBytesA;
    public static final int keyIndexB;
    /**
     * Byte table read by decodeStringEnc and, in onDraw, as the seed source for that decoder; it
     * is the only table that is private and not final.
     */
    private static byte[] encodedBytes;
    public static final int charKey;
    /**
     * Passed with each character to the per-character transform in decodeCharString, so changing
     * it changes every name that decoder produces.
     */
    private static int readSeed;
    /**
     * Its intrinsic height sets both the gap in getItemOffsets and the drawn height in onDraw, so
     * the painted divider exactly fills the reserved space.
     */
    private final Drawable divider;

    static {
        keyIndexH = 83;
        keyBytesD = new byte[]{};
        keyIndexE = 224;
        keyBytesA = new byte[]{};
        keyIndexB = 224;
        encodedBytes = new byte[]{};
        charKey = 198;
        readSeed = 1190227555;
    }

    /**
     * The drawable is kept for the decoration's lifetime and must be non-null before the list lays
     * out, since both overrides dereference it.
     */
    public DividerDecoration(Drawable drawable) {
        this.divider = drawable;
    }

    /**
     * Reserves the divider's space as a top inset, so the gap for the divider under item n sits at
     * the top of item n+1.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The default implementation clears the rect to zero, so any side not set below stays
        // zero.
        super.getItemOffsets(rect, view, recyclerView, state);
        // Adapter position 0 gets no inset; a view with no adapter position returns -1, which is
        // not 0, so it still gets the gap.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            return;
        }
        rect.top = this.divider.getIntrinsicHeight();
    }

    /**
     * Runs the cached-or-rebuilt values check first and draws the dividers afterwards; the labeled
     * blocks decide which steps run, and each path reaches the drawing loop unless a step throws.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Any throwable, checked or not, leaves through rethrow unchanged, so callers see the
        // exception raised by the failing reflective target.
        try {
            // Doubles as the drawing loop counter; it is set to 0 inside the freshness check
            // before anything can break out, so every path reaching the loop starts it at zero.
            int i;
            // Breaking verify skips the comparison and goes straight to drawing; breaking loaded
            // skips the rebuild with values set; breaking cached falls into the rebuild.
            verify: {
                Object[] values;
                loaded: {
                    cached: {
                        // Reuse the stored values while the stored timestamp is still fresh
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int holderIndex = 186 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char holderKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 54293);
                            i = 0;
                            // The index, key and length arguments are built from platform calls
                            // and select the class holding the stored timestamp and values.
                            Class holderClass = (Class) ReflectionLoader.loadClass(holderIndex, holderKey, Color.alpha(0) + 22);
                            byte timeFirst = (byte) (keyBytesA[14] - 1);
                            byte timeSecond = (byte) keyBytesA[14];
                            Object[] timeFieldName = new Object[1];
                            decodeStringA(timeFirst, timeSecond, (byte) timeSecond, timeFieldName);
                            // The stored time is read as a static long; -1 means nothing has been
                            // stored, so the values are rebuilt.
                            long storedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                            if (storedTime == -1L) {
                                break cached;
                            }
                            // The stored time stays fresh while stored plus 1937 is not below the
                            // current reading: stored 1000 with current 2500 gives deadline 2937,
                            // which is fresh, while current 3000 makes it stale.
                            long deadline = storedTime + 1937L;
                            char[] sourceClassChars = {};
                            int sourceClassOffset = 247 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int sourceClassShift = 13 - TextUtils.getCapsMode("", 0, 0);
                            int sourceClassLength = 22 - Color.red(0);
                            Object[] sourceClassName = new Object[1];
                            decodeCharString(sourceClassChars, sourceClassOffset, sourceClassShift, false, sourceClassLength, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            char[] sourceMethodChars = {};
                            int sourceMethodOffset = Color.rgb(0, 0, 0) + 16777467;
                            int sourceMethodShift = 2 - TextUtils.indexOf("", "", 0);
                            int sourceMethodLength = TextUtils.lastIndexOf("", '0', 0) + 16;
                            Object[] sourceMethodName = new Object[1];
                            decodeCharString(sourceMethodChars, sourceMethodOffset, sourceMethodShift, true, sourceMethodLength, sourceMethodName);
                            // The current reading comes from a static no-argument method found by
                            // name and unboxed from Long; the rebuild stores a reading from the
                            // same kind of call, so both sides use one clock.
                            if (deadline < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue()) {
                                break cached;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Fresh path: the values array is read from a static field of the same
                        // holder class and the rebuild is skipped.
                        Class holderClass = (Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 185,
                                (char) (54293 - TextUtils.indexOf("", "")),
                                21 - ExpandableListView.getPackedPositionChild(0L));
                        byte valuesFirst = (byte) keyBytesA[14];
                        byte valuesSecond = (byte) (valuesFirst - 1);
                        Object[] valuesFieldName = new Object[1];
                        decodeStringA(valuesFirst, valuesSecond, (byte) valuesSecond, valuesFieldName);
                        values = (Object[]) holderClass.getField((String) valuesFieldName[0]).get(null);
                        break loaded;
                    }
                    // Rebuild path: a static method of a class found by name supplies a Context,
                    // which is narrowed to its application context.
                    char[] providerClassChars = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int providerClassOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 247;
                    int providerClassShift = 16 - TextUtils.getOffsetAfter("", 0);
                    int providerClassLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26;
                    Object[] providerClassName = new Object[1];
                    decodeCharString(providerClassChars, providerClassOffset, providerClassShift, false, providerClassLength, providerClassName);
                    Class<?> providerClass = Class.forName((String) providerClassName[0]);
                    char[] contextMethodChars = {};
                    int contextMethodOffset = 254 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int contextMethodShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
                    int contextMethodLength = 18 - Color.alpha(0);
                    Object[] contextMethodName = new Object[1];
                    decodeCharString(contextMethodChars, contextMethodOffset, contextMethodShift, true, contextMethodLength, contextMethodName);
                    Context context = (Context) providerClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context the values cannot be rebuilt, so the whole check is
                    // skipped and only the dividers are drawn.
                    if (context == null) {
                        break verify;
                    }
                    int hash;
                    // The hash of this decoration comes from a static method taking one Object and
                    // is passed on to the values method.
                    try {
                        Object[] hashArgs = {this};
                        byte hashClassFirst = (byte) encodedBytes[25];
                        byte hashClassSecond = (byte) encodedBytes[32];
                        byte hashClassThird = (byte) encodedBytes[7];
                        Object[] hashClassName = new Object[1];
                        decodeStringEnc(hashClassFirst, hashClassSecond, hashClassThird, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashMethodFirst = (byte) encodedBytes[31];
                        byte hashMethodThird = (byte) encodedBytes[7];
                        Object[] hashMethodName = new Object[1];
                        decodeStringEnc(hashMethodFirst, (byte) (hashMethodFirst & 0x38), hashMethodThird, hashMethodName);
                        hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs);
                    } catch (Throwable e) {
                        // Rethrows the cause when there is one, so an exception raised inside the
                        // invoked method surfaces itself rather than its InvocationTargetException
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The values method is a static method taking a Context and two ints; it is
                    // called with the application context, the hash and 0, and must return an
                    // Object array.
                    try {
                        Object[] valuesArgs = new Object[3];
                        valuesArgs[2] = 0;
                        valuesArgs[1] = hash;
                        valuesArgs[0] = context;
                        byte valuesClassFirst = (byte) keyBytesD[26];
                        byte valuesClassSecond = (byte) keyBytesD[12];
                        byte valuesClassThird = (byte) keyBytesD[26];
                        Object[] valuesClassName = new Object[1];
                        decodeStringD(valuesClassFirst, valuesClassSecond, valuesClassThird, valuesClassName);
                        Class<?> valuesClass = Class.forName((String) valuesClassName[0]);
                        byte valuesMethodFirst = (byte) keyBytesD[12];
                        byte valuesMethodSecond = (byte) keyBytesD[26];
                        byte valuesMethodThird = (byte) keyBytesD[12];
                        Object[] valuesMethodName = new Object[1];
                        decodeStringD(valuesMethodFirst, valuesMethodSecond, valuesMethodThird, valuesMethodName);
                        String methodName = (String) valuesMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        byte contextClassSeed = (byte) encodedBytes[25];
                        Object[] contextClassName = new Object[1];
                        decodeStringEnc((short) 37, contextClassSeed, (byte) contextClassSeed, contextClassName);
                        // The first parameter type is a class loaded by a decoded name, so
                        // getMethod matches only if that name resolves to the class of the context
                        // passed.
                        parameterTypes[0] = Class.forName((String) contextClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        values = (Object[]) valuesClass.getMethod(methodName, parameterTypes).invoke(null, valuesArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The rebuilt array is written back to the holder field so the next draw
                    // within the freshness window can reuse it.
                    int valuesHolderIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 185;
                    char valuesHolderKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 54293);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class valuesHolderClass = (Class) ReflectionLoader.loadClass(valuesHolderIndex, valuesHolderKey,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21);
                    byte storeFirst = (byte) keyBytesA[14];
                    byte storeSecond = (byte) (storeFirst - 1);
                    Object[] storeFieldName = new Object[1];
                    decodeStringA(storeFirst, storeSecond, (byte) storeSecond, storeFieldName);
                    valuesHolderClass.getField((String) storeFieldName[0]).set(null, values);
                    // A new reading of the clock is taken after the rebuild and stored as the new
                    // timestamp, which restarts the freshness window.
                    long now;
                    try {
                        char[] timeClassChars = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int timeClassOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 246;
                        int timeClassShift = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
                        int timeClassLength = TextUtils.indexOf("", '0', 0) + 23;
                        Object[] timeClassName = new Object[1];
                        decodeCharString(timeClassChars, timeClassOffset, timeClassShift, false, timeClassLength, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] timeMethodChars = {};
                        int timeMethodOffset = 250 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int timeMethodShift = TextUtils.getOffsetBefore("", 0) + 2;
                        int timeMethodLength = 15 - TextUtils.indexOf("", "", 0, 0);
                        Object[] timeMethodName = new Object[1];
                        decodeCharString(timeMethodChars, timeMethodOffset, timeMethodShift, true, timeMethodLength, timeMethodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; a long field accepts a Long by
                    // unboxing.
                    Long timestamp = now;
                    int timeHolderIndex = 185 - Color.green(0);
                    char timeHolderKey = (char) (54293 - View.resolveSizeAndState(0, 0, 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class timeHolderClass = (Class) ReflectionLoader.loadClass(timeHolderIndex, timeHolderKey,
                            23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    byte[] keys = keyBytesA;
                    byte timeStoreFirst = (byte) (keys[14] - 1);
                    byte timeStoreSecond = (byte) keys[14];
                    Object[] timeStoreFieldName = new Object[1];
                    decodeStringA(timeStoreFirst, timeStoreSecond, (byte) timeStoreSecond, timeStoreFieldName);
                    timeHolderClass.getField((String) timeStoreFieldName[0]).set(null, timestamp);
                }
                // Elements 0 and 1 of the values array must be int arrays with at least one entry,
                // otherwise a ClassCastException or ArrayIndexOutOfBoundsException leaves through
                // rethrow.
                int secondValue = ((int[]) values[1])[0];
                int firstValue = ((int[]) values[0])[0];
                // Equal first ints end the check; only a mismatch builds and sends a report, so on
                // a match drawing follows directly.
                if (firstValue != secondValue) {
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] entryArgs = {values};
                        // Looks up the cached Method first and resolves and stores it only on a
                        // miss, so each call site pays for loadClass and getMethod once per cache
                        // entry.
                        Object method = ReflectionLoader.methodCache.get(1833973659);
                        if (method == null) {
                            int entryClassIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 1609;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionLoader.loadClass(entryClassIndex,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 58380), Gravity.getAbsoluteGravity(0, 0) + 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            ReflectionLoader.methodCache.put(1833973659, method);
                        }
                        // Static method taking the whole values array as one Object[] argument;
                        // its result becomes the first list entry.
                        firstEntry = ((Method) method).invoke(null, entryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] entryArgs = {values};
                        Object method = ReflectionLoader.methodCache.get(495331956);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 1609,
                                    (char) (58429 - AndroidCharacter.getMirror('0')),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 16))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ReflectionLoader.methodCache.put(495331956, method);
                        }
                        // A second static method on a class loaded with the same index receives
                        // the same values array; its result is the second entry.
                        secondEntry = ((Method) method).invoke(null, entryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(secondEntry);
                    // The report carries both mismatched ints, the constant 8 and the two-entry
                    // list, and is submitted before its code is packed.
                    IntegrityReport report = new IntegrityReport(firstValue, secondValue, 8, list);
                    protection.MessageManager.submit(report);
                    // Shift binds tighter than & and | here, so this keeps the code's upper 32
                    // bits and sets bit 34: a code of 0x0000000500000000 gives 0x400000005.
                    long packed = report.getCode() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        Object method = ReflectionLoader.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 1677,
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64206),
                                    22 - TextUtils.lastIndexOf("", '0', 0))).getMethod("read", null);
                            ReflectionLoader.methodCache.put(-1673901625, method);
                        }
                        // The reporter comes from a static no-argument method, so the invoke uses
                        // a null receiver.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The entries passed on are read from the report itself, not the local list
                    // built above.
                    List<String> entries = report.entries;
                    try {
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = entries;
                        reportArgs[1] = packed;
                        reportArgs[0] = -1144338350;
                        // This method is an instance method called on the reporter, with a fixed
                        // int, the packed code, the entries and a null String.
                        Object method = ReflectionLoader.methodCache.get(-735957005);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 1651,
                                    (char) Color.argb(0, 0, 0, 0), 25 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionLoader.methodCache.put(-735957005, method);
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
            }
            // Dividers span the list's width inside its horizontal padding, whatever each child's
            // own width is.
            int paddingLeft = recyclerView.getPaddingLeft();
            int width = recyclerView.getWidth();
            int paddingRight = recyclerView.getPaddingRight();
            int childCount = recyclerView.getChildCount();
            // Stops one short of the child count, so the last laid-out child gets no divider; with
            // zero or one child the loop body never runs.
            for (; i < childCount - 1; i++) {
                View childAt = recyclerView.getChildAt(i);
                // The cast requires RecyclerView layout params, which every child of a
                // RecyclerView carries.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                // Starts the divider below the child's bottom margin, matching the top inset added
                // to the following child.
                int bottom = childAt.getBottom() + layoutParams.bottomMargin;
                int intrinsicHeight = this.divider.getIntrinsicHeight();
                // A child whose bottom is 200 with margin 4 and an intrinsic height of 2 gets
                // bounds from y 204 to 206.
                this.divider.setBounds(paddingLeft, bottom, width - paddingRight, intrinsicHeight + bottom);
                this.divider.draw(canvas);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated char sequence into out[0]
    private static void decodeCharString(char[] chars, int offset, int shift, boolean reverse, int length,
            Object[] out) {
        // Each character is built from its offset-shifted table entry, transformed by a reflective
        // call, then the result is rotated left by shift and optionally reversed before it becomes
        // a String.
        try {
            // The state object carries the loop index and the rotation amount so the reflective
            // step method can update it.
            DecodeState decodeState = new DecodeState();
            char[] result = new char[length];
            decodeState.index = 0;
            // Nothing in this loop increments the index itself, so termination depends on the step
            // method advancing decodeState.index.
            while (decodeState.index < length) {
                decodeState.current = chars[decodeState.index];
                // Each raw character is the table entry plus offset, and it is replaced right away
                // by the transformed value.
                result[decodeState.index] = (char) (offset + decodeState.current);
                int index = decodeState.index;
                char encoded = result[index];
                int seed = DividerDecoration.readSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) encoded;
                    Object method = ReflectionLoader.methodCache.get(1414926881);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classIndex = 2509 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10265);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionLoader.loadClass(classIndex, classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21))
                                .getMethod("", int.class, int.class);
                        ReflectionLoader.methodCache.put(1414926881, method);
                    }
                    // The transform takes the character as an int and the readSeed value and must
                    // return a boxed Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Overwrites the offset value written above, so only the transformed character
                // remains.
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionLoader.methodCache.get(1702124518);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 1037,
                                (char) (TextUtils.getTrimmedLength("") + 43546),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 3);
                        byte valueSeed = (byte) 0;
                        byte lengthSeed = (byte) valueSeed;
                        Object[] stepMethodName = new Object[1];
                        decodeStringG(valueSeed, lengthSeed, (byte) (lengthSeed - 1), stepMethodName);
                        method = stepClass.getMethod((String) stepMethodName[0], Object.class, Object.class);
                        ReflectionLoader.methodCache.put(1702124518, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by shift: for abcde with shift 2 the tail cde moves to the front and ab
            // to the end, giving cdeab; shift must not exceed length or arraycopy throws.
            if (shift > 0) {
                decodeState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - decodeState.shift,
                        decodeState.shift);
                System.arraycopy(copy, decodeState.shift, result, 0,
                        length - decodeState.shift);
            }
            // Reversal runs after rotation and reuses the same step method to advance the index.
            if (reverse) {
                char[] reversed = new char[length];
                decodeState.index = 0;
                while (decodeState.index < length) {
                    reversed[decodeState.index] = result[length - decodeState.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionLoader.methodCache.get(1702124518);
                        if (method == null) {
                            int classIndex = MotionEvent.axisFromString("") + 1038;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class stepClass = (Class) ReflectionLoader.loadClass(classIndex,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43545),
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3);
                            byte valueSeed = (byte) 0;
                            byte lengthSeed = (byte) valueSeed;
                            Object[] stepMethodName = new Object[1];
                            decodeStringG(valueSeed, lengthSeed, (byte) (lengthSeed - 1), stepMethodName);
                            method = stepClass.getMethod((String) stepMethodName[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(1702124518, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = reversed;
            }
            // A zero length gives an empty String, since both loops and the copies then do
            // nothing.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from keyBytesA into out[0]
    private static void decodeStringA(int indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        // The seeds set start index, first byte and length linearly; for example lengthSeed 1
        // gives length 20.
        int index = 30 - indexSeed * 27;
        int value = 82 - valueSeed * 9;
        byte[] keys = keyBytesA;
        int length = 28 - lengthSeed * 8;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // Both branches start at position 0; only a null table changes the first value, which is
        // then derived from the index and last position.
        if (keys == null) {
            value = -index + last;
            position = 0;
        } else {
            position = 0;
        }
        // The first byte is the starting value itself; each later byte is the previous value minus
        // the next table entry, and values wrap when cast to byte.
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to the character with the same
                // unsigned value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Because index was incremented above, entries are read from start index plus one
            // onward.
            value = -keys[index] + value;
        }
    }

    // Decodes a string from keyBytesD into out[0]
    private static void decodeStringD(int lengthSeed, int valueSeed, int indexSeed, Object[] out) {
        // Length, first value and start index are linear in the seeds; lengthSeed 0 gives 17
        // bytes.
        int length = lengthSeed * 28 + 17;
        byte[] keys = keyBytesD;
        int value = valueSeed * 34 + 77;
        int index = 47 - indexSeed * 44;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (keys == null) {
            value = last + index - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Index is advanced before the byte is stored, so the first table entry read is one
            // past the start index.
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Each later byte adds the table entry and subtracts 5 from the previous value.
            value = value + keys[index] - 5;
        }
    }

    // Decodes a string from keyBytesG into out[0]
    private static void decodeStringG(int valueSeed, int lengthSeed, int indexSeed, Object[] out) {
        // With lengthSeed 0 the length is 1, so the loop stores the first value and returns before
        // it ever reads the table.
        int index = indexSeed + 4;
        byte[] keys = keyBytesG;
        int length = lengthSeed * 4 + 1;
        int value = 97 - valueSeed * 3;
        byte[] result = new byte[length];
        int position;
        // A null table only changes the first value; with a table present the seeds alone set it.
        if (keys == null) {
            value = length + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            // Checks the next position against length before reading a table entry, so a length-1
            // result reads nothing.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -keys[index];
            position = next;
        }
    }

    // Decodes a string from encodedBytes into out[0]
    private static void decodeStringEnc(short indexSeed, int valueSeed, short lengthSeed, Object[] out) {
        // Length shrinks by 7 per lengthSeed step, so lengthSeed 3 or more would make it 2 or
        // less, and a negative length throws NegativeArraySizeException.
        int length = 23 - lengthSeed * 7;
        int index = 41 - indexSeed;
        int value = valueSeed + 97;
        byte[] keys = encodedBytes;
        byte[] result = new byte[length];
        int position;
        // A null table shifts the start index by one and folds the length into the first value.
        if (keys == null) {
            index++;
            value = length + value - 4;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The first byte is valueSeed plus 97; each later byte adds the current table entry
            // minus 4, reading entries from the start index upward.
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Reads the table entry before advancing, so the start index is read first, unlike the
            // other byte decoders.
            byte key = keys[index];
            index++;
            value = value + key - 4;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}

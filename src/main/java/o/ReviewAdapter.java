/*
 * A RecyclerView adapter that shows two rows: position 0 is bound from headerReview and position 1
 * from footerReview, each through ReviewViewHolder, which sets an icon and a title. Before
 * binding, both the adapter and the holder run the same kind of check. Each loads a state array
 * from a static field found by reflection, and rebuilds and stores it when its stamp field is -1
 * or older than a fixed margin. Each then compares the first ints of two entries and, when they
 * differ, builds an IntegrityEvent and reports it both to IntegrityReporter and to a reporter
 * object found by reflection. Class, field and method names are built at run time by the decode
 * helpers from static tables. Method objects found by reflection are kept in
 * ClassLookup.methodCache under int keys, and several keys are shared by the two classes.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.IntegrityEvent;

/**
 * Takes its item count and view type from constants rather than from a data list, so every row
 * inflates the same layout and only positions 0 and 1 are ever bound.
 */
public final class ReviewAdapter extends RecyclerView.Adapter {
    /**
     * Byte table read by decodeMethodName; each byte is subtracted from a running value to produce
     * the next byte of a name.
     */
    public static final byte[] METHOD_NAME_DATA = {};
    /**
     * Only its low two bits are used: onBindViewHolder masks it with 3 to get the arguments for
     * decodeMethodName.
     */
    public static final int METHOD_NAME_SEED;
    /**
     * Byte table read by decodeFieldName; byte 14 also supplies the arguments that pick which name
     * is decoded.
     */
    public static final byte[] FIELD_NAME_DATA;
    public static final int FIELD_NAME_SEED;
    /**
     * Byte table read by the loop in onBindViewHolder that builds the first parameter type's class
     * name; byte 5 supplies that loop's start values.
     */
    private static byte[] classNameData;
    public static final int CLASS_NAME_SEED;
    /**
     * Source characters for decodeString, which reads a slice of them from the given offset.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the reflected mixing method for every character decodeString produces.
     */
    private static long charKey;

    /**
     * Owned by the caller. Each bound title hands it to LogicalOrClause.bindText, so whatever is
     * registered there lives as long as the caller keeps this container.
     */
    public final CompositeDisposable disposables;
    /**
     * Overwritten by every title bind through access$setPending$p, so it holds only the result for
     * the most recently bound row.
     */
    public TextBinding pending;

    public ReviewEntry bodyReview;

    /**
     * Read when position 1 is bound; it must be assigned before the list is laid out.
     */
    public ReviewEntry footerReview;

    /**
     * Read when position 0 is bound; it must be assigned before the list is laid out.
     */
    public ReviewEntry headerReview;

    static {
        // All seeds and tables are set once when the class loads, before any bind can run the
        // decode helpers.
        METHOD_NAME_SEED = 13;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_SEED = 158;
        classNameData = new byte[]{};
        CLASS_NAME_SEED = 86;
        encodedChars = new char[]{};
        charKey = -7978808290389479230L;
    }

    /**
     * The check rejects a null container before it is stored, because every title bind later uses
     * it.
     */
    public ReviewAdapter(CompositeDisposable disposables) {
        Checks.checkParameterIsNotNull(disposables, "");
        this.disposables = disposables;
    }

    /**
     * Static accessors let the inner holder read and write the adapter's fields through an
     * explicit adapter reference.
     */
    public static final CompositeDisposable access$getDisposables$p(ReviewAdapter adapter) {
        return adapter.disposables;
    }

    /**
     * Replaces the previous binding without touching it; the old value is left to the disposables
     * container.
     */
    public static final void access$setPending$p(ReviewAdapter adapter, TextBinding binding) {
        adapter.pending = binding;
    }

    @Override
    public final int getItemCount() {
        // Fixed at two rows, the header and the footer, whatever the review fields hold.
        return 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameterIsNotNull(viewGroup, "");
        // The view type is passed straight to inflate as a layout id; since getItemViewType always
        // returns the same constant, both rows share one layout. Passing false for attachToRoot
        // leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        Checks.checkExpressionValueIsNotNull(inflate, "");
        return (RecyclerView.ViewHolder) new ReviewViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Everything, including the reflective calls that declare checked exceptions, runs inside
        // this try so that sneakyThrow can rethrow any Throwable unchanged.
        try {
            // Breaking out of verify skips the comparison and goes straight to binding. Breaking
            // out of loaded means state is already set. Breaking out of cached means the state
            // must be rebuilt.
            verify: {
                Object[] state;
                loaded: {
                    // Uses the stored state unless its timestamp is unset or stale.
                    cached: {
                        try {
                            // With the offset 0 from getOffsetBefore, the mode 0 and
                            // resolveOpacity(0, 0) returning 0, these arguments come to find(185,
                            // (char) 54293, 22). The same triple is rebuilt from other zero-valued
                            // calls wherever this class object is needed again.
                            Class holderClass = (Class) ClassLookup.find(185 - TextUtils.getOffsetBefore("", 0),
                                    (char) (54293 - View.MeasureSpec.getMode(0)), Drawable.resolveOpacity(0, 0) + 22);
                            byte first = (byte) FIELD_NAME_DATA[14];
                            byte second = (byte) first;
                            Object[] fieldName = new Object[1];
                            // Passing (b, b, b - 1) here and (b - 1, b - 1, b) below selects two
                            // different names from the same table: the first names the stamp field
                            // and the second the state field.
                            decodeFieldName(first, second, (byte) (second - 1), fieldName);
                            // getLong(null) reads a static long field, so the stamp is shared by
                            // every adapter instance in the process.
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stamp of -1 marks state that was never stored, so the state is
                            // rebuilt without consulting the clock.
                            if (stamp == -1L) {
                                break cached;
                            }
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // This is 1 minus the sign of the timeout, so a positive timeout gives
                            // offset 0 and a zero timeout gives offset 1.
                            int offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int length = TextUtils.getTrimmedLength("") + 22;
                            // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the mask comes to
                            // -16757760 + 16777216 = 19456.
                            char mask = (char) (-16757760 - Color.rgb(0, 0, 0));
                            Object[] className = new Object[1];
                            decodeString(offset, length, mask, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodOffset = TextUtils.lastIndexOf("", '0') + 23;
                            int methodLength = 14 - MotionEvent.axisFromString("");
                            char methodMask = (char) (-1 - MotionEvent.axisFromString(""));
                            Object[] methodName = new Object[1];
                            decodeString(methodOffset, methodLength, methodMask, methodName);
                            // The cache is kept while the current value is at most stamp + 2015.
                            // For example, a stamp of 1000 stays valid up to a reading of 3015,
                            // and a reading of 3016 forces a rebuild.
                            if (stamp + 2015L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break cached;
                            }
                        } catch (Exception e) {
                            // Any failure during the freshness check becomes a bare
                            // RuntimeException with no message or cause. Callers can therefore not
                            // tell a missing field from a failed invocation.
                            throw new RuntimeException();
                        }
                        // Color.argb(0, 0, 0, 0) is 0, so this offset is 185, the same as in the
                        // first lookup.
                        int offset = Color.argb(0, 0, 0, 0) + 185;
                        char mask = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54293);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ClassLookup.find(offset, mask,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21);
                        byte[] data = FIELD_NAME_DATA;
                        // The state-field name uses the argument order (b - 1, b - 1, b), unlike
                        // the stamp-field order above.
                        byte first = (byte) (data[14] - 1);
                        byte second = (byte) data[14];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, (byte) first, second, fieldName);
                        // The cached state is shared static data; it is read here without copying,
                        // so later code sees any change another bind makes to it.
                        state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        // The cached state is fresh, so rebuilding and re-stamping are skipped.
                        break loaded;
                    }
                    // The thread id shifted right by 22 is 0 for ids below 2^22, which gives
                    // offset 37.
                    int appOffset = (android.os.Process.myTid() >> 22) + 37;
                    int appLength = 26 - Color.argb(0, 0, 0, 0);
                    char appMask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 20519);
                    Object[] appName = new Object[1];
                    decodeString(appOffset, appLength, appMask, appName);
                    Class<?> appClass = Class.forName((String) appName[0]);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The getter name's offset and length depend on the signs of the CPU time and
                    // of complexToFraction(0, 0, 0), so a positive CPU time gives offset 63.
                    int getterOffset = 64 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int getterLength = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char getterMask = (char) (android.os.Process.getGidForName("") + 64320);
                    Object[] getterName = new Object[1];
                    decodeString(getterOffset, getterLength, getterMask, getterName);
                    // The getter is invoked as a static no-argument method; its result is cast to
                    // Context and may be null.
                    Context context = (Context) appClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        // Only the application context is passed on, so the call below never
                        // receives an Activity-scoped context from this path.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without a context the state cannot be rebuilt, so both the comparison
                        // and the reporting are skipped for this bind; the row is still bound.
                        break verify;
                    }
                    fetch: {
                        try {
                            // The arguments are (context, adapter position, 0), matching the
                            // parameter types (decoded class, int, int) assembled below.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = i;
                            args[0] = context;
                            // 13 & 3 is 1, so both arguments equal 1.
                            byte seed = (byte) (METHOD_NAME_SEED & 3);
                            byte seed2 = (byte) seed;
                            Object[] ownerName = new Object[1];
                            // With all three arguments at 1, decodeMethodName produces a 14-byte
                            // name starting at table index 4.
                            decodeMethodName(seed, seed2, (byte) seed2, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            byte nameByte = (byte) METHOD_NAME_DATA[20];
                            byte nameByte2 = (byte) nameByte;
                            Object[] methodNameHolder = new Object[1];
                            // This name comes from the same helper, with all three arguments taken
                            // from METHOD_NAME_DATA[20], so it selects a different slice of the
                            // table than the owner class name.
                            decodeMethodName(nameByte, nameByte2, (byte) nameByte2, methodNameHolder);
                            String name = (String) methodNameHolder[0];
                            Class[] parameterTypes = new Class[3];
                            byte start = (byte) (classNameData[5] + 1);
                            byte step = (byte) (start + 1);
                            // The name length is twice step plus 23. For example, a step of 1
                            // gives 25 bytes.
                            int typeLength = (byte) step * 2 + 23;
                            int index = start + 4;
                            byte[] data = classNameData;
                            int value = step * 2 + 97;
                            byte[] bytes = new byte[typeLength];
                            int position;
                            Class[] types;
                            if (data == null) {
                                types = parameterTypes;
                                position = 0;
                                value = typeLength + index - 8;
                            } else {
                                position = 0;
                                types = parameterTypes;
                            }
                            // Decodes the first parameter type's class name byte by byte.
                            while (true) {
                                // The index is advanced before each delta is read, so the first
                                // delta used is at start + 5.
                                index++;
                                int next = position + 1;
                                bytes[position] = (byte) value;
                                if (next == typeLength) {
                                    // The String(byte[], int) constructor with high byte 0 maps
                                    // each byte to the char with the same low eight bits, so the
                                    // name is built from single-byte characters.
                                    parameterTypes[0] = Class.forName(new String(bytes, 0));
                                    types[1] = int.class;
                                    types[2] = int.class;
                                    // types and parameterTypes are the same array, so the decoded
                                    // class at slot 0 and the two int slots form one signature for
                                    // the static lookup.
                                    state = (Object[]) ownerClass.getMethod(name, types).invoke(null, args);
                                    break fetch;
                                }
                                byte delta = data[index];
                                position = next;
                                value = value + delta - 8;
                            }
                        } catch (Throwable e) {
                            // Reflection wraps exceptions from the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // AudioTrack.getMinVolume returns 0.0, so its sign adds 0 and the lookup is
                    // again find(185, 54293, 22).
                    float minVolume = AudioTrack.getMinVolume();
                    Class holderClass = (Class) ClassLookup.find((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 185,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 54293), MotionEvent.axisFromString("") + 23);
                    byte[] fieldData = FIELD_NAME_DATA;
                    byte first = (byte) (fieldData[14] - 1);
                    byte second = (byte) fieldData[14];
                    Object[] fieldName = new Object[1];
                    decodeFieldName(first, (byte) first, second, fieldName);
                    // The new state is stored before the stamp. A bind that reads the stamp first
                    // therefore never finds a fresh stamp paired with an unset state.
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long longValue;
                    try {
                        // getBitsPerPixel(0) is -1 for an unknown format, so the offset is 0 and
                        // the length 22, the same slice decodeString read for the freshness check.
                        int clockOffset = -1 - ImageFormat.getBitsPerPixel(0);
                        int clockLength = Color.red(0) + 22;
                        char clockMask = (char) (android.os.Process.getGidForName("") + 19457);
                        Object[] clockName = new Object[1];
                        decodeString(clockOffset, clockLength, clockMask, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        // The offset is 22 and, with a positive elapsedRealtimeNanos, the length
                        // is 15; these match the method-name arguments used in the freshness
                        // check.
                        int nowOffset = ImageFormat.getBitsPerPixel(0) + 23;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int nowLength = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char nowMask = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        Object[] nowName = new Object[1];
                        decodeString(nowOffset, nowLength, nowMask, nowName);
                        // The value read here becomes the new stamp, so the next bind compares
                        // against stamp + 2015 from this moment.
                        longValue = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    int stampOffset = KeyEvent.getDeadChar(0, 0) + 185;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class stampClass = (Class) ClassLookup.find(stampOffset,
                            (char) (54294 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            View.MeasureSpec.getSize(0) + 22);
                    byte stampByte = (byte) FIELD_NAME_DATA[14];
                    byte stampByte2 = (byte) stampByte;
                    Object[] stampName = new Object[1];
                    decodeFieldName(stampByte, stampByte2, (byte) (stampByte2 - 1), stampName);
                    // The stamp is written last, which completes the refresh; until then a
                    // concurrent bind still sees the old stamp.
                    stampClass.getField((String) stampName[0]).set(null, now);
                }
                // Reports when the two stored values differ.
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                // Equal values mean nothing is reported and the bind continues.
                if (firstValue != secondValue) {
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {state};
                        // The Method object is looked up once and then reused from the cache under
                        // this key for every later bind.
                        Object method = ClassLookup.methodCache.get(1833973659);
                        if (method == null) {
                            method = ((Class) ClassLookup.find(TextUtils.indexOf("", "") + 1609,
                                    (char) (Color.argb(0, 0, 0, 0) + 58381),
                                    16 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            ClassLookup.methodCache.put(1833973659, method);
                        }
                        // Invoked statically with the whole state array as its only argument, and
                        // its result becomes the event's first detail entry.
                        firstEntry = ((Method) method).invoke(null, args);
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
                        Object[] args = {state};
                        Object method = ClassLookup.methodCache.get(495331956);
                        if (method == null) {
                            int lookupOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1609;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ClassLookup.find(lookupOffset,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58380),
                                    16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ClassLookup.methodCache.put(495331956, method);
                        }
                        // The second detail comes from a second cached method that also receives
                        // the state array, so the list always holds these two results in this
                        // order.
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(secondEntry);
                    // Tagged 8 here; the holder builds the same event with tag 1 and its own
                    // detail list.
                    IntegrityEvent event = new IntegrityEvent(firstValue, secondValue, 8, list);
                    IntegrityReporter.report(event);
                    // The high 32 bits of packedCodes move into the low word and bit 34 is set.
                    // For example, 0x0000000A00000003 gives 0xA | 0x400000000 = 0x40000000A.
                    long key = event.packedCodes() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        // This cache key is shared with the holder's reporting path, so whichever
                        // class reports first fills the entry both use.
                        Object method = ClassLookup.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ClassLookup.find(1677 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (64206 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    23 - KeyEvent.normalizeMetaState(0))).getMethod("read", null);
                            ClassLookup.methodCache.put(-1673901625, method);
                        }
                        // The reporter comes from a static no-argument method and is the receiver
                        // of the call below.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> values = event.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = values;
                        args[1] = key;
                        // The arguments are (fixed int, key, the event's details, null), in the
                        // order of the parameter types given to getMethod below.
                        args[0] = -482734335;
                        Object method = ClassLookup.methodCache.get(-735957005);
                        if (method == null) {
                            // This key is also shared with the holder, so its cached Method is
                            // reused here even when the holder created it.
                            method = ((Class) ClassLookup.find(1651 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) TextUtils.getOffsetAfter("", 0), 25 - android.os.Process.getGidForName("")))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ClassLookup.methodCache.put(-735957005, method);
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
            }
            // The check above runs before this cast, so a holder of another type would fail only
            // after the check and any reporting had already happened.
            ReviewViewHolder reviewViewHolder = (ReviewViewHolder) viewHolder;
            Checks.checkParameterIsNotNull(reviewViewHolder, "");
            // Only positions 0 and 1 are handled; any other position binds nothing, but
            // getItemCount never produces one.
            if (i != 0) {
                if (i == 1) {
                    ReviewEntry review = footerReview;
                    if (review == null) {
                        // A review field that was never assigned is handed to the Checks helper;
                        // null reaches bindReview only if that helper returns.
                        Checks.throwUninitializedPropertyAccessException("");
                        review = null;
                    }
                    reviewViewHolder.bindReview(review);
                    return;
                }
            } else {
                ReviewEntry review = headerReview;
                if (review == null) {
                    Checks.throwUninitializedPropertyAccessException("");
                    review = null;
                }
                reviewViewHolder.bindReview(review);
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    // Decodes a string of the given length from encodedChars, starting at offset.
    private static void decodeString(int offset, int length, char mask, Object[] out) {
        // Decoding runs in two passes: the first turns each source char into a long through two
        // reflected methods, and the second narrows the longs to chars.
        try {
            CharDecodeState counter = new CharDecodeState();
            // One long is kept per output character, indexed by the counter's position at the time
            // it was produced.
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                // The read covers encodedChars[offset] to encodedChars[offset + length - 1]; a
                // slice past the array's end throws.
                char encoded = encodedChars[offset + counter.index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ClassLookup.methodCache.get(-1893190453);
                    if (method == null) {
                        method = ((Class) ClassLookup.find(View.resolveSize(0, 0) + 2828,
                                (char) ((android.os.Process.myTid() >> 22) + 61907),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 11)).getMethod("", int.class);
                        ClassLookup.methodCache.put(-1893190453, method);
                    }
                    // The first reflected method maps the source char, widened to int, to a long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                // The mixing call receives the value, its position, the class-wide charKey and the
                // caller's mask, so the same char decodes differently at different positions.
                long key = charKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ClassLookup.methodCache.get(1296158294);
                    if (method == null) {
                        method = ((Class) ClassLookup.find((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2742,
                                (char) Color.green(0), 22 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ClassLookup.methodCache.put(1296158294, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position is captured before the counter is advanced, so the result lands in
                // the slot for the char just read.
                decoded[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    // The loop only ends if this reflected call advances counter.index; both
                    // arguments are the same counter object.
                    args[0] = counter;
                    Object method = ClassLookup.methodCache.get(-2129018009);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassLookup.find((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 2983,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                48 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ClassLookup.methodCache.put(-2129018009, method);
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
            // The second pass reuses the same counter, reset to 0, and depends on the same
            // reflected call to step it.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // The cast to char keeps only the low 16 bits of each decoded long.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Same cache key as the first loop, so the Method found there is reused and
                    // this lookup runs only if the entry is still missing.
                    Object method = ClassLookup.methodCache.get(-2129018009);
                    if (method == null) {
                        method = ((Class) ClassLookup.find(2983 - TextUtils.lastIndexOf("", '0'),
                                (char) View.resolveSize(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 48))
                                .getMethod("", Object.class, Object.class);
                        ClassLookup.methodCache.put(-2129018009, method);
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
            // The result is handed back through out[0] rather than returned.
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a name from FIELD_NAME_DATA.
    private static void decodeFieldName(byte first, short second, byte third, Object[] out) {
        // The three arguments set the start index, first value and length linearly. For example, a
        // third argument of 1 starts at index 4, and a second argument of 1 gives 20 bytes, while
        // 2 gives 12.
        int index = 31 - third * 27;
        int value = 82 - first * 9;
        int length = 28 - second * 8;
        byte[] data = FIELD_NAME_DATA;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is written before the length check, so the table is read length - 1 times,
            // from the start index onward.
            bytes[position] = (byte) value;
            if (++position == length) {
                // The high byte 0 keeps every char in the 0–255 range.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each table byte is subtracted, so the name's bytes follow a running difference chain
            // through the table.
            value += -data[index];
            index++;
        }
    }

    // Decodes a name from METHOD_NAME_DATA.
    private static void decodeMethodName(short first, short second, short third, Object[] out) {
        // The arguments map linearly to a first value, a length of 9 per unit of the third
        // argument plus 5, and a start index of 17 minus 13 per unit of the first. All three at 1
        // give a length of 14 and a start index of 4.
        int value = 119 - second * 8;
        int length = third * 9 + 5;
        byte[] data = METHOD_NAME_DATA;
        int index = 17 - first * 13;
        byte[] bytes = new byte[length];
        // The loop stops when the last slot is written, so the table is read length - 1 times.
        int last = length - 1;
        int position;
        if (data == null) {
            int shifted = value + -index;
            index++;
            value = shifted - 15;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            // Each step subtracts both the table byte and a constant 15 from the running value.
            value = value + -delta - 15;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Returned for every position and used directly as the layout id in onCreateViewHolder.
        return 2131558637;
    }

    /**
     * Generic erasure lets a checked Throwable leave without a throws clause; the declared return
     * type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs its own freshness check and comparison on every bind, with its own tables and a margin
     * of 2014, and shares the reflective cache keys for the reporter with the adapter.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public static final byte[] METHOD_TABLE = {};
        public static final int METHOD_SEED;
        public static final byte[] FIELD_TABLE;
        public static final int FIELD_SEED;
        private static byte[] classTable;
        public static final int CLASS_SEED;
        /**
         * Passed as the second argument to the reflected per-character method in decodeChars.
         */
        private static int charMask;
        /**
         * Holds the enclosing adapter so that the static accessors can update its pending binding.
         */
        private ReviewAdapter adapter;
        private final View itemView;
        private final ImageView icon;
        private final TextView title;

        static {
            METHOD_SEED = 228;
            FIELD_TABLE = new byte[]{};
            FIELD_SEED = 155;
            classTable = new byte[]{};
            CLASS_SEED = 21;
            charMask = 1190227532;
        }

        /**
         * Both child views are looked up once and checked for null, so a layout without either id
         * fails when the holder is created rather than when it is bound.
         */
        public ReviewViewHolder(View view) {
            super(view);
            Checks.checkParameterIsNotNull(view, "");
            this.adapter = ReviewAdapter.this;
            this.itemView = view;
            View findViewById = view.findViewById(com.appsflyer.R.id.image);
            Checks.checkExpressionValueIsNotNull(findViewById, "");
            this.icon = (ImageView) findViewById;
            view = view.findViewById(com.appsflyer.R.id.title);
            Checks.checkExpressionValueIsNotNull(view, "");
            this.title = (TextView) view;
        }

        public final void bindReview(ReviewEntry review) {
            try {
                Object[] state;
                loaded: {
                    // Uses the stored state unless its timestamp is unset or stale.
                    cached: {
                        try {
                            // These arguments come to find(207, (char) 0, 3), with a touch slop
                            // below 256 and packed positions of 0.
                            Class holderClass = (Class) ClassLookup.find((ViewConfiguration.getTouchSlop() >> 8) + 207,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    3 - ExpandableListView.getPackedPositionGroup(0L));
                            byte first = (byte) FIELD_TABLE[13];
                            byte second = (byte) first;
                            Object[] fieldName = new Object[1];
                            // All three arguments come from FIELD_TABLE[13]; this name is used for
                            // the stamp field, read as a static long.
                            decodeHolderField(first, second, (byte) second, fieldName);
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break cached;
                            }
                            // The cached state stays valid while the current value is at most
                            // stamp + 2014, one less than the adapter's margin.
                            long deadline = stamp + 2014L;
                            char[] clockChars = {};
                            int clockBase = 286 - TextUtils.getOffsetAfter("", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The thread CPU time is never below -1, so the sign term is 1 and the
                            // rotation is 5. With the offset from getOffsetAfter at 0 and indexOf
                            // returning -1, the base is 286 and the length 22.
                            int clockRotation = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int clockLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] clockName = new Object[1];
                            decodeChars(clockChars, clockBase, clockRotation, false, clockLength, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            char[] nowChars = {};
                            int nowBase = TextUtils.lastIndexOf("", '0', 0, 0) + 291;
                            int nowRotation = TextUtils.indexOf("", '0') + 7;
                            int nowLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] nowName = new Object[1];
                            // The base is 290, the rotation 6 and the length 15, and this name is
                            // also reversed after rotation.
                            decodeChars(nowChars, nowBase, nowRotation, true, nowLength, nowName);
                            // When the current value is past the deadline, control leaves cached
                            // and the state is rebuilt.
                            if (deadline < ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue()) {
                                break cached;
                            }
                        } catch (Exception e) {
                            // As in the adapter, any failure during the freshness check becomes a
                            // RuntimeException with no cause.
                            throw new RuntimeException();
                        }
                        Class holderClass = (Class) ClassLookup.find(207 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)), 3 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte first = (byte) FIELD_TABLE[19];
                        byte second = (byte) first;
                        Object[] fieldName = new Object[1];
                        // The arguments all come from FIELD_TABLE[19], which names the state
                        // field. The same decoded string names the static method used to rebuild
                        // the state below.
                        decodeHolderField(first, second, (byte) second, fieldName);
                        // The state is shared static data; this bind uses it as stored.
                        state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte first = (byte) (classTable[5] - 1);
                        byte second = (byte) first;
                        Object[] className = new Object[1];
                        decodeHolderClass(first, second, (byte) second, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte third = (byte) (classTable[5] - 1);
                        byte fourth = (byte) classTable[5];
                        Object[] methodName = new Object[1];
                        decodeHolderClass(third, fourth, (byte) fourth, methodName);
                        // A helper found by name receives this holder and returns an Integer,
                        // which seeds the rebuild.
                        seed = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        // The rebuild method takes (seed, 0) as two ints.
                        args[0] = seed;
                        // The name found on a cache miss is the same decoded string as the state
                        // field, looked up as a method with two int parameters on the same class.
                        Object method = ClassLookup.methodCache.get(-516573392);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holderClass = (Class) ClassLookup.find(207
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte first = (byte) FIELD_TABLE[19];
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeHolderField(first, second, (byte) second, methodName);
                            method = holderClass.getMethod((String) methodName[0], int.class, int.class);
                            ClassLookup.methodCache.put(-516573392, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holderClass = (Class) ClassLookup.find((ViewConfiguration.getLongPressTimeout() >> 16) + 207,
                            (char) (TextUtils.lastIndexOf("", '0') + 1), Gravity.getAbsoluteGravity(0, 0) + 3);
                    byte first = (byte) FIELD_TABLE[19];
                    byte second = (byte) first;
                    Object[] fieldName = new Object[1];
                    decodeHolderField(first, second, (byte) second, fieldName);
                    // The state is stored before the stamp, so a fresh stamp is never seen with an
                    // unset state.
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long longValue;
                    try {
                        char[] clockChars = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The scroll friction is positive and the maximum volume 1.0, so the base
                        // is 286 and the rotation 5, the same as the first clock-name decode.
                        int clockBase = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 285;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int clockRotation = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int clockLength = 21 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] clockName = new Object[1];
                        decodeChars(clockChars, clockBase, clockRotation, false, clockLength, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        char[] nowChars = {};
                        // Process ids below 2^22 give a base of 290, and a positive
                        // elapsedRealtimeNanos gives a rotation of 6, matching the earlier decode
                        // of this name.
                        int nowBase = 290 - (android.os.Process.myPid() >> 22);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int nowRotation = 7 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int nowLength = View.resolveSize(0, 0) + 15;
                        Object[] nowName = new Object[1];
                        decodeChars(nowChars, nowBase, nowRotation, true, nowLength, nowName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    float minVolume = AudioTrack.getMinVolume();
                    int stampOffset = 207 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char stampMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class stampClass = (Class) ClassLookup.find(stampOffset, stampMask,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2);
                    byte stampByte = (byte) FIELD_TABLE[13];
                    byte stampByte2 = (byte) stampByte;
                    Object[] stampName = new Object[1];
                    decodeHolderField(stampByte, stampByte2, (byte) stampByte2, stampName);
                    // Writing the stamp completes the refresh; the next bind compares against
                    // stamp + 2014.
                    stampClass.getField((String) stampName[0]).set(null, now);
                }
                // Reports when the two stored values differ.
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                if (firstValue != secondValue) {
                    List<String> list = new ArrayList<>();
                    // All seven strings are added in slot order and become the event's detail
                    // list; a non-String in any slot throws ClassCastException.
                    list.add((String) state[2]);
                    list.add((String) state[3]);
                    list.add((String) state[4]);
                    list.add((String) state[5]);
                    list.add((String) state[6]);
                    list.add((String) state[7]);
                    list.add((String) state[8]);
                    // The tag 1 separates these events from the adapter's, which use 8.
                    IntegrityEvent event = new IntegrityEvent(firstValue, secondValue, 1, list);
                    IntegrityReporter.report(event);
                    // This key sets bit 32 instead of the adapter's bit 34. For example,
                    // 0x0000000700000000 gives 0x100000007.
                    long key = event.packedCodes() >> 32 & 0xffffffffL | 0x100000000L;
                    Object reporter;
                    try {
                        // Shares its cache key with the adapter, so either class may be the one
                        // that fills this entry.
                        Object method = ClassLookup.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ClassLookup.find((android.os.Process.myTid() >> 22) + 1677,
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 64206),
                                    View.MeasureSpec.getSize(0) + 23)).getMethod("read", null);
                            ClassLookup.methodCache.put(-1673901625, method);
                        }
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> values = event.details;
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = values;
                        args[1] = key;
                        // Only this fixed int differs from the adapter's call; the key, details
                        // and null argument follow the same layout.
                        args[0] = 2135970526;
                        Object method = ClassLookup.methodCache.get(-735957005);
                        if (method == null) {
                            method = ((Class) ClassLookup.find(1651 - KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    25 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ClassLookup.methodCache.put(-735957005, method);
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
                // The review is checked only after the comparison and reporting, so a null review
                // still lets the check run first.
                Checks.checkParameterIsNotNull(review, "");
                Integer iconRes = review.getIconRes();
                if (iconRes != null) {
                    // An icon id from the review is shown directly.
                    this.icon.setImageResource(iconRes.intValue());
                } else {
                    // Resource id 0 clears the image, so a recycled holder does not keep the
                    // previous row's icon.
                    this.icon.setImageResource(0);
                }
                Integer num = review.titleRes;
                if (num != null) {
                    int intValue = num.intValue();
                    TextView textView = this.title;
                    // setText(int) resolves the string resource; only titles set this way are
                    // passed to bindText.
                    textView.setText(intValue);
                    // The binding is returned for the title just set and stored as the adapter's
                    // pending binding, replacing the previous one.
                    ReviewAdapter.access$setPending$p(this.adapter, LogicalOrClause.bindText(textView, ReviewAdapter.access$getDisposables$p(this.adapter)));
                } else {
                    // Clearing the text keeps a recycled holder from showing an old title; no
                    // binding is created in this case.
                    this.title.setText((CharSequence) "");
                }
            } catch (Throwable t) {
                // Passes any Throwable through unchanged, as sneakyThrow does in the adapter.
                throw rethrowUnchecked(t);
            }
        }

        // Decodes a string from the given chars, optionally rotated and reversed.
        private static void decodeChars(char[] source, int base, int rotation, boolean reverse, int length, Object[] out) {
            try {
                // A fresh counter object per call holds the index, the current source char and the
                // rotation.
                CharDecodeState state = new CharDecodeState();
                char[] chars = new char[length];
                state.index = 0;
                while (state.index < length) {
                    state.current = source[state.index];
                    // Each output char starts as base plus the source char, and is then replaced
                    // by the reflected transform.
                    chars[state.index] = (char) (base + state.current);
                    int position = state.index;
                    char value = chars[position];
                    int mask = charMask;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = mask;
                        args[0] = (int) value;
                        Object method = ClassLookup.methodCache.get(1414926881);
                        if (method == null) {
                            int lookupOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2508;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ClassLookup.find(lookupOffset,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10265),
                                    20 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class, int.class);
                            ClassLookup.methodCache.put(1414926881, method);
                        }
                        // The reflected method takes the char, as an int, and charMask, and
                        // returns a Character that replaces the slot.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        // As in decodeString, the loop advances only through this reflected call
                        // on the counter.
                        args[0] = state;
                        Object method = ClassLookup.methodCache.get(1702124518);
                        if (method == null) {
                            Class counterClass = (Class) ClassLookup.find(TextUtils.indexOf("", "", 0, 0) + 1037,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 43547),
                                    3 - (ViewConfiguration.getTapTimeout() >> 16));
                            // The arguments (-1, 0, 0) give decodeHolderMethod a length of 1, so
                            // the method name is a single character and METHOD_TABLE is not read.
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] methodName = new Object[1];
                            decodeHolderMethod(first, second, (byte) second, methodName);
                            method = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ClassLookup.methodCache.put(1702124518, method);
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
                // This is a left rotation by rotation places. For example, "abcdef" with rotation
                // 2 becomes "cdefab". A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                }
                // Reversal happens after rotation, so with both, "abcdef" and rotation 2 give
                // "bafedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        // Each output slot takes the char mirrored from the end, and the counter
                        // is again advanced by the reflected call.
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ClassLookup.methodCache.get(1702124518);
                            if (method == null) {
                                Class counterClass = (Class) ClassLookup.find(View.MeasureSpec.getSize(0) + 1037,
                                        (char) (43546 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] methodName = new Object[1];
                                decodeHolderMethod(first, second, (byte) second, methodName);
                                method = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ClassLookup.methodCache.put(1702124518, method);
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
                    // The reversed copy replaces the rotated array before the string is built.
                    chars = reversed;
                }
                out[0] = new String(chars);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Decodes a name from FIELD_TABLE.
        private static void decodeHolderField(short first, short second, int third, Object[] out) {
            // The length grows by 17 per unit of the third argument plus 28, the start index by 47
            // minus 44 per unit of the first, and the first value by 82 minus 5 per unit of the
            // second. Arguments of 1, 1, 1 give 45 bytes starting near index 3.
            int length = third * 17 + 28;
            byte[] data = FIELD_TABLE;
            int index = 47 - first * 44;
            int value = 82 - second * 5;
            byte[] bytes = new byte[length];
            // The position starts at -1 because it is incremented before each write.
            int position = -1;
            int last = length - 1;
            if (data == null) {
                position = -1;
                value = value + index - 15;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                // The index is advanced before the delta is read, so the first delta comes from
                // the start index plus one.
                index++;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Each step adds the table byte and subtracts 15.
                value = value + data[index] - 15;
            }
        }

        // Decodes a name from METHOD_TABLE.
        private static void decodeHolderMethod(int first, byte second, short third, Object[] out) {
            // With first -1 and second 0, the index is 3 and the length is 1.
            int index = first + 4;
            int length = 1 - second * 3;
            byte[] data = METHOD_TABLE;
            int value = third * 3 + 97;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                position = 0;
                value = -index + value;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                bytes[position] = (byte) value;
                // A length of 1 returns after the first byte, before any table read.
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value = -data[index] + value;
            }
        }

        // Decodes a name from classTable.
        private static void decodeHolderClass(short first, short second, short third, Object[] out) {
            // The start index drops by 15 per unit of the second argument, the length is 3 per
            // unit of the first plus 16, and the first value is 106 minus the third.
            byte[] data = classTable;
            int index = 18 - second * 15;
            int length = first * 3 + 16;
            int value = 106 - third;
            byte[] bytes = new byte[length];
            int position;
            if (data == null) {
                position = 0;
                value = index - length + 2;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                // The position is checked after each write, so a name of length n reads n - 1
                // table bytes.
                if (++position == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                // Each step advances the index, subtracts the table byte and adds 2.
                value = value - data[index] + 2;
            }
        }

        /**
         * Same erasure technique as sneakyThrow: returns a RuntimeException type only so callers
         * can write throw, and actually throws the original Throwable.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

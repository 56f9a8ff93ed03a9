/*
 * Describes one constructor argument annotated with Element by building a Contact and an
 * ElementLabel once, copying the label's expression, path, type, name and key into final fields,
 * and answering every getter from those copies. getName also runs a check. It keeps a state array
 * and a timestamp in static fields of a reflectively loaded holder class, and reuses the array
 * while the stamp is recent. Otherwise it gets an application Context, computes a code from this
 * object, rebuilds the state and writes both fields back. When the state's two counters differ, it
 * dispatches a StatusRecord and passes its packed value and labels to a reporter. The static
 * decode helpers turn the byte and char tables into the class, method and field names those
 * reflective calls need.
 */
package org.simpleframework.xml.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.MessageManager;
import internal.ReadState;
import internal.Reflector;
import internal.StatusRecord;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.stream.Format;

/**
 * All label-derived values are fixed when the object is constructed, so this parameter cannot
 * change after that.
 */
class ElementParameter extends TemplateParameter {
    /**
     * Source table for decodeBytesD; getName reads entries 12 and 26 of it to form that decoder's
     * arguments.
     */
    public static final byte[] encodedBytesD = {};
    public static final int encodedSeedE;
    /**
     * Source table for decodeBytesA; entry 14 gives the arguments for both the stamp field name
     * and the state field name.
     */
    public static final byte[] encodedBytesA;
    public static final int encodedSeedB;
    /**
     * Source table for decodeBytesR; getName reads entries 7, 25, 32 and 35 to form that decoder's
     * arguments.
     */
    private static byte[] encodedBytesR;
    public static final int seedKey;
    /**
     * Source table for decodeChars, read from the given offset for the requested length.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged into the per-character decoding step for every character decodeChars
     * produces.
     */
    private static long seedValue;

    /**
     * Copied from the label in the constructor, so the getters never call the label again for
     * these values.
     */
    private final Expression expression;
    private final Label label;
    private final Contact contact;
    private final String path;
    private final Class type;
    private final String name;
    private final Object key;
    /**
     * Position of this argument in the constructor's parameter list, as passed to the constructor.
     */
    private final int index;

    static {
        encodedSeedE = 215;
        encodedBytesA = new byte[]{};
        encodedSeedB = 129;
        encodedBytesR = new byte[]{};
        seedKey = 52;
        encodedChars = new char[]{};
        // Fixed seed that every decodeChars call shares.
        seedValue = 7879036177250375281L;
    }

    /**
     * Any failure while building the label propagates as the declared Exception, and no parameter
     * is created.
     */
    public ElementParameter(Constructor factory, Element label, Format format, int index) throws Exception {
        // The Contact must exist first because the ElementLabel is built from it together with the
        // annotation and format.
        this.contact = new Contact(label, factory, index);
        this.label = new ElementLabel(contact, label, format);
        // Each derived value is read once, in this order, from the label that was just built.
        this.expression = this.label.getExpression();
        this.path = this.label.getPath();
        this.type = this.label.getType();
        this.name = this.label.getName();
        this.key = this.label.getKey();
        this.index = index;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    // Refreshes the shared state when it is stale and reports a mismatch before returning the name.
    @Override
    public String getName() {
        // Wraps the whole body so that checked throwables from reflective calls can leave through
        // sneakyThrow without a throws clause.
        try {
            Object[] state;
            // Leaving the inner block by break skips the state rebuild and reuses the stored
            // state, while reaching the end of the inner block falls into the rebuild path.
            cached: {
                expired: {
                    try {
                        // The sign of the scroll friction shifts the class index; for positive
                        // friction the index is 1 + 184 = 185, the same holder index the state
                        // lookup below uses.
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holder = (Class) Reflector.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 184,
                                (char) (54293 - KeyEvent.normalizeMetaState(0)),
                                22 - ExpandableListView.getPackedPositionGroup(0L));
                        // The stamp field name is decoded from the table entry plus one, while the
                        // state field uses the negated entry, so the two names come from different
                        // arguments.
                        byte offset = (byte) (encodedBytesA[14] + 1);
                        byte step = (byte) offset;
                        Object[] fieldName = new Object[1];
                        decodeBytesA(offset, step, (byte) step, fieldName);
                        // The stamp is a static long on the holder; the value -1 is treated as
                        // "nothing stored yet" and forces a rebuild.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break expired;
                        }
                        // A shift by 16 gives 0 for any duration from 0 to 65535, so the decode
                        // normally starts at offset 0.
                        int start = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        // TextUtils.lastIndexOf on an empty string returns -1, giving length 22
                        // and seed 6446, the same arguments the clock decode in the rebuild path
                        // uses.
                        int length = TextUtils.lastIndexOf("", '0', 0) + 23;
                        char seed = (char) (6445 - TextUtils.lastIndexOf("", '0', 0));
                        Object[] className = new Object[1];
                        decodeChars(start, length, seed, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodLength = 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char methodSeed = (char) (43468 - AndroidCharacter.getMirror('0'));
                        Object[] methodName = new Object[1];
                        decodeChars(methodStart, methodLength, methodSeed, methodName);
                        // The state is rebuilt once the clock has moved more than 2043 units past
                        // the stamp; with stamp 10000, a reading of 12044 rebuilds (12043 <
                        // 12044), while 12043 reuses the cached state.
                        if (stamp + 2043L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break expired;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh path: the cached state array is read from a second static field of the
                    // same holder class.
                    Class holder = (Class) Reflector.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 185,
                            (char) (54293 - View.combineMeasuredStates(0, 0)), 22 - TextUtils.indexOf("", ""));
                    byte offset = (byte) -encodedBytesA[14];
                    byte step = (byte) offset;
                    Object[] fieldName = new Object[1];
                    decodeBytesA(offset, step, (byte) step, fieldName);
                    state = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break cached;
                }
                // Rebuild path: first a Context is obtained through a static no-argument method on
                // a decoded class.
                int start = ImageFormat.getBitsPerPixel(0) + 38;
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // For any thread time of zero or more, the sign term is 1, so the seed is 1 - 1 =
                // 0.
                char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                Object[] className = new Object[1];
                decodeChars(start, length, seed, className);
                Class<?> contextSource = Class.forName((String) className[0]);
                int methodStart = 63 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                char methodSeed = (char) (30945 - TextUtils.indexOf("", ""));
                Object[] methodName = new Object[1];
                decodeChars(methodStart, methodLength, methodSeed, methodName);
                android.content.Context context = (android.content.Context) contextSource.getMethod((String) methodName[0])
                        .invoke(null, (Object[]) null);
                // The application Context is preferred over whatever Context the static method
                // returned.
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context no check is possible, so the name is returned and neither the
                // state nor the stamp is written; the next call tries again.
                if (context == null) {
                    return this.name;
                }
                int code;
                // The code comes from a decoded static method that takes this parameter as its
                // single Object argument.
                try {
                    Object[] codeArgs = {this};
                    byte offset = (byte) encodedBytesR[32];
                    byte count = (byte) encodedBytesR[25];
                    Object[] codeClassName = new Object[1];
                    decodeBytesR(37, offset, count, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    byte methodOffset = (byte) encodedBytesR[35];
                    byte methodBase = (byte) (encodedBytesR[32] - 1);
                    byte methodCount = (byte) encodedBytesR[25];
                    Object[] codeMethodName = new Object[1];
                    decodeBytesR(methodOffset, methodBase, methodCount, codeMethodName);
                    code = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are filled in the order of parameterTypes below: the Context,
                    // the computed code, then 0.
                    Object[] stateArgs = new Object[3];
                    stateArgs[2] = 0;
                    stateArgs[1] = code;
                    stateArgs[0] = context;
                    byte classValue = (byte) -encodedBytesD[12];
                    byte classLength = (byte) encodedBytesD[26];
                    Object[] stateClassName = new Object[1];
                    decodeBytesD(classValue, classLength, (byte) (classLength | 0x2b), stateClassName);
                    Class<?> stateClass = Class.forName((String) stateClassName[0]);
                    byte methodValue = (byte) encodedBytesD[26];
                    byte methodSize = (byte) -encodedBytesD[12];
                    byte methodPosition = (byte) encodedBytesD[12];
                    Object[] stateMethodName = new Object[1];
                    decodeBytesD(methodValue, methodSize, methodPosition, stateMethodName);
                    String stateMethod = (String) stateMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeOffset = (byte) encodedBytesR[25];
                    byte typeCount = (byte) encodedBytesR[7];
                    Object[] typeName = new Object[1];
                    decodeBytesR(typeOffset, (byte) typeOffset, typeCount, typeName);
                    // The first parameter type is resolved by a decoded class name, and the two
                    // int slots are fixed.
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The returned array holds int arrays at slots 0 and 1, and the comparison
                    // after the labeled blocks reads them.
                    state = (Object[]) stateClass.getMethod(stateMethod, parameterTypes).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the index is -16777216 +
                // 16777401 = 185; the zero-length PointF terms give 54293 and 22, so this is the
                // same holder as before.
                int holderIndex = Color.rgb(0, 0, 0) + 16777401;
                float firstLength = PointF.length(0.0F, 0.0F);
                float secondLength = PointF.length(0.0F, 0.0F);
                Class stateHolder = (Class) Reflector.loadClass(holderIndex,
                        (char) (54293 - (firstLength > 0.0F ? 1 : firstLength == 0.0F ? 0 : -1)),
                        22 - (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1));
                byte stateOffset = (byte) -encodedBytesA[14];
                byte stateStep = (byte) stateOffset;
                Object[] stateFieldName = new Object[1];
                decodeBytesA(stateOffset, stateStep, (byte) stateStep, stateFieldName);
                // The new state is stored before the new stamp, so a stamp that passes the
                // freshness test always follows a stored state.
                stateHolder.getField((String) stateFieldName[0]).set(null, state);
                long now;
                try {
                    // These arguments work out to start 0, length 22 and seed 6446, matching the
                    // freshness check's clock decode, so the new stamp is measured on the clock it
                    // is later compared against.
                    int clockStart = -16777216 - Color.rgb(0, 0, 0);
                    int clockLength = 21 - TextUtils.lastIndexOf("", '0');
                    char clockSeed = (char) (KeyEvent.normalizeMetaState(0) + 6446);
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockStart, clockLength, clockSeed, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int timeStart = TextUtils.getOffsetBefore("", 0) + 22;
                    int timeLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                    char timeSeed = (char) (Color.alpha(0) + 43420);
                    Object[] timeMethodName = new Object[1];
                    decodeChars(timeStart, timeLength, timeSeed, timeMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                // An empty-string indexOf gives -1, so the index is 185; with a zero minimum
                // volume the sign term is 0, leaving 22.
                int stampIndex = TextUtils.indexOf("", '0', 0) + 186;
                char stampSeed = (char) (Color.alpha(0) + 54293);
                float minVolume = AudioTrack.getMinVolume();
                Class stampHolder = (Class) Reflector.loadClass(stampIndex, stampSeed,
                        22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                // These are the same arguments the stamp read used, so the new time overwrites the
                // field that the freshness check reads.
                byte stampOffset = (byte) (encodedBytesA[14] + 1);
                byte stampStep = (byte) stampOffset;
                Object[] stampFieldName = new Object[1];
                decodeBytesA(stampOffset, stampStep, (byte) stampStep, stampFieldName);
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Only the first element of each int array is compared: slot 1 holds the expected
            // value and slot 0 the actual one.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            // A mismatch is reported before returning; matching values return the name straight
            // away.
            if (actual != expected) {
                List list = new ArrayList<>();
                Object firstPart;
                try {
                    Object[] args = {state};
                    // Each reflected Method is cached in Reflector.methodCache under a fixed int
                    // key, so its class is loaded and looked up only on the first call that
                    // misses.
                    Object method = Reflector.methodCache.get(1833973659);
                    if (method == null) {
                        // With indexOf returning -1, the index is 1609; the second part's lookup
                        // computes 1608 minus the -1 returned for an unknown group name, also
                        // 1609.
                        method = ((Class) Reflector.loadClass(TextUtils.indexOf("", '0') + 1610,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58381),
                                16 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        Reflector.methodCache.put(1833973659, method);
                    }
                    firstPart = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(firstPart);
                Object secondPart;
                try {
                    Object[] args = {state};
                    Object method = Reflector.methodCache.get(495331956);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(1608 - android.os.Process.getGidForName(""),
                                (char) (58381 - KeyEvent.getDeadChar(0, 0)), 16 - KeyEvent.keyCodeFromString("")))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        Reflector.methodCache.put(495331956, method);
                    }
                    secondPart = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(secondPart);
                // The record takes the actual and expected values, the constant 8, and both parts
                // built from the state.
                StatusRecord statusrecord = new StatusRecord(actual, expected, 8, list);
                MessageManager.dispatch(statusrecord);
                // Takes the upper 32 bits of the packed value and sets bit 34; for example,
                // 0x0000000500000007 becomes 0x400000005.
                long packed = statusrecord.getPackedValue() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = Reflector.methodCache.get(-1673901625);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) Reflector.loadClass(1678 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64206),
                                71 - AndroidCharacter.getMirror('0'))).getMethod("read", null);
                        Reflector.methodCache.put(-1673901625, method);
                    }
                    // The reporter instance comes from a static no-argument method and receives
                    // the report call below.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> labels = statusrecord.labels;
                try {
                    // The arguments follow the reflected signature (int, long, List, String), with
                    // the String slot left null.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = labels;
                    args[1] = packed;
                    args[0] = -871175520;
                    Object method = Reflector.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(Color.blue(0) + 1651, (char) Drawable.resolveOpacity(0, 0),
                                26 - View.combineMeasuredStates(0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        Reflector.methodCache.put(-735957005, method);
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
            // Every path that completes without throwing returns the name cached from the label.
            return this.name;
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, including checked ones raised by the
            // reflected calls.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Expression getExpression() {
        return this.expression;
    }

    @Override
    public Class getType() {
        return this.type;
    }

    @Override
    public Annotation getAnnotation() {
        // Read through the Contact rather than cached, so it reflects whatever annotation the
        // Contact holds.
        return this.contact.getAnnotation();
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public boolean isRequired() {
        // Delegates to the label on each call, since this flag is not copied in the constructor.
        return this.label.isRequired();
    }

    @Override
    public boolean isPrimitive() {
        // Based on the stored type, so it is true for types such as int and false for wrapper
        // types such as Integer.
        return this.type.isPrimitive();
    }

    @Override
    public String toString() {
        // Uses the Contact's text, which describes the constructor argument rather than the label.
        return this.contact.toString();
    }

    // Builds a string from the encoded char table and stores it in out[0].
    private static void decodeChars(int offset, int length, char key, Object[] out) {
        try {
            // ReadState.position acts as the loop counter; only the reflected advance method,
            // which gets the state passed twice, moves it forward.
            ReadState state = new ReadState();
            long[] values = new long[length];
            state.position = 0;
            // First pass: each table character is mixed by one reflected method and then decoded
            // with its position, seedValue and the key.
            while (state.position < length) {
                int slot = state.position;
                // The table must hold at least offset + length entries.
                char encoded = encodedChars[offset + state.position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = Reflector.methodCache.get(-1893190453);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(2827 - TextUtils.indexOf("", '0', 0, 0),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 61907),
                                ExpandableListView.getPackedPositionChild(0L) + 12)).getMethod("", int.class);
                        Reflector.methodCache.put(-1893190453, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = state.position;
                long seed = ElementParameter.seedValue;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = Reflector.methodCache.get(1296158294);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(2742 - Color.red(0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                Drawable.resolveOpacity(0, 0) + 23))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        Reflector.methodCache.put(1296158294, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The slot was captured before the advance call, so each decoded value lands at
                // the position it was computed for.
                values[slot] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = Reflector.methodCache.get(-2129018009);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(2984 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) Color.alpha(0), 47 - android.os.Process.getGidForName("")))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-2129018009, method);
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
            // Second pass: each decoded long is cast to char, keeping only its low 16 bits.
            char[] chars = new char[length];
            state.position = 0;
            while (state.position < length) {
                chars[state.position] = (char) (int) values[state.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = Reflector.methodCache.get(-2129018009);
                    if (method == null) {
                        // The same cache key as in the first pass means this lookup runs only if
                        // the first pass never filled that entry.
                        int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 2984;
                        char classSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) Reflector.loadClass(classIndex, classSeed,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 48)).getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-2129018009, method);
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
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the first encoded byte table and stores it in out[0].
    private static void decodeBytesA(int value, int position, short length, Object[] out) {
        // The output length depends only on the length argument; for example, 1 gives 1 * 8 + 20 =
        // 28 bytes.
        int size = length * 8 + 20;
        byte[] source = encodedBytesA;
        int current = value * 9 + 73;
        // The cursor is incremented before each read, so the first table entry used is 31 - 27 *
        // position.
        int cursor = 30 - position * 27;
        byte[] bytes = new byte[size];
        int count;
        if (source == null) {
            current += size;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            cursor++;
            // The first byte is the starting value itself, and each later byte is the running sum
            // plus the next table entry, truncated to a byte.
            bytes[count] = (byte) current;
            if (next == size) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char from
                // 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += source[cursor];
            count = next;
        }
    }

    // Builds a string from the second encoded byte table and stores it in out[0].
    private static void decodeBytesD(byte value, int length, short position, Object[] out) {
        byte[] source = encodedBytesD;
        // Incremented before each read, so the first table entry used is position + 5.
        int cursor = position + 4;
        // The output length is length * 28 + 17, and the first byte is value * 34 + 77 truncated
        // to a byte.
        int size = length * 28 + 17;
        int current = value * 34 + 77;
        byte[] bytes = new byte[size];
        int count = -1;
        int last = size - 1;
        if (source == null) {
            current = cursor + -current - 5;
            count = -1;
        }
        while (true) {
            count++;
            bytes[count] = (byte) current;
            cursor++;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each next value is the previous one minus the table entry minus 5; for example, 100
            // with entry 3 gives 92.
            current = current + -source[cursor] - 5;
        }
    }

    // Builds a string from the third encoded byte table and stores it in out[0].
    private static void decodeBytesR(int offset, byte base, int count, Object[] out) {
        // The first byte is base + 97, and the table is read from offset + 4, since each read
        // comes before the increment.
        int current = base + 97;
        byte[] source = ElementParameter.encodedBytesR;
        int cursor = offset + 4;
        // The output length is count * 7 + 16; for example, 2 gives 30 bytes.
        int size = count * 7 + 16;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        if (source == null) {
            cursor++;
            current = current + last - 4;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[cursor];
            cursor++;
            // Each next value is the previous one plus the table entry minus 4; for example, 100
            // with entry 7 gives 103.
            current = current + delta - 4;
            written = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as-is; the RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Ties an Element annotation to a single argument of the given constructor at the given index.
     */
    static class Contact extends ParameterContact<Element> {

        public Contact(Element label, Constructor factory, int index) {
            super(label, factory, index);
        }

        @Override
        public String getName() {
            // The name comes from the annotation's name attribute, not from the constructor
            // parameter.
            return this.label.name();
        }
    }
}

/*
 * Wraps a map ground overlay around a delegate object: the getters and setters forward to it and
 * turn its checked RemoteException into the unchecked RuntimeRemoteException, while tags cross
 * through ObjectWrapper. getId first runs an integrity check. It reuses checksums cached in static
 * fields of a reflectively loaded class while a stored long value is recent enough; otherwise it
 * recomputes them through reflected calls that take the application context and refreshes both
 * cached fields. When the two checksums differ it records a TamperEvent and hands it to a
 * reflectively obtained reporter. The private static helpers decode the class, method and field
 * names those reflected calls need, and sneakyThrow lets getId rethrow any throwable unchanged.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.RemoteException;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.PairCipherState;
import guard.ReflectionCache;
import guard.TamperEvent;
import guard.TamperEvents;

/**
 * Holds no state of its own besides the delegate, so equality and hash code are both answered by
 * the delegate rather than by the identity of the wrapper.
 */
public final class GroundOverlay {

    /**
     * Byte table read by decodeFromBytesG; decodeChars uses that decoder to name the reflected
     * method that decodes single chars.
     */
    public static final byte[] encodedBytesG = {};
    /**
     * Remote-side object that every public method here forwards to; the constructor assigns it
     * once and rejects null.
     */
    private final com.google.android.gms.internal.maps.zzv delegate;
    public static final int keyE;
    /**
     * Byte table read by decodeFromBytesD; getId also reads its entries 12 and 26 as keys when
     * naming the checksum class and method.
     */
    public static final byte[] encodedBytesD;
    /**
     * Encoded width of the cipher grid; decodeChars passes it through the same reflected char
     * decoder as the table before using it in row-times-width index arithmetic.
     */
    private static char keyChar;
    public static final int keyH;
    /**
     * Byte table read by andKeyE; getId reads its entries 14 and 31 to derive the keys that name
     * the checksums field and the stored-value field.
     */
    public static final byte[] encodedBytesA;
    /**
     * Cipher grid for decodeChars, kept encoded; each call to decodeChars decodes every char of it
     * through a reflected call before any lookup into it.
     */
    private static char[] encodedChars;
    public static final int keyB;
    public static final int writeKey;
    /**
     * Byte table read by andKeyR; getId reads its entries 9, 25, 31 and 32 for the keys that name
     * the identity class, the identity method and one parameter type.
     */
    private static byte[] encodedBytesR;

    public GroundOverlay(com.google.android.gms.internal.maps.zzv delegate) {
        // Preconditions.checkNotNull throws NullPointerException on null and otherwise returns its
        // argument, so no wrapper exists with a null delegate and the forwarding methods need no
        // null check.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    static {
        // Runs before any static helper can be called, which matters because the decoders read
        // these tables and keys directly from the fields.
        keyE = 178;
        encodedBytesD = new byte[]{};
        keyH = 34;
        encodedBytesA = new byte[]{};
        keyB = 221;
        encodedChars = new char[]{};
        writeKey = 142;
        encodedBytesR = new byte[]{};
        keyChar = '\u8315';
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so null and foreign types return false before the cast
        // below can fail.
        if (!(obj instanceof GroundOverlay)) {
            return false;
        }
        try {
            // The delegate compares itself with the other wrapper's delegate, so two distinct
            // wrapper objects can be equal.
            return delegate.zzz(((GroundOverlay) obj).delegate);
        } catch (RemoteException e) {
            // Wrapping the checked RemoteException keeps the public signatures free of throws
            // clauses; the other forwarding methods use the same pattern.
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getBearing() {
        try {
            return delegate.zzd();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLngBounds getBounds() {
        try {
            return delegate.zzl();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getHeight() {
        try {
            return delegate.zze();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getId() {
        try {
            // Integrity check: loads or recomputes two checksums and reports a mismatch.
            check:
            {
                // Filled either from the cached field or by the recompute path before the
                // comparison below reads index 0 of its two int arrays.
                Object[] checksums;
                // Leaving checksumsReady jumps straight to the comparison, leaving cacheStale
                // falls into the recompute path, and leaving check skips the comparison and goes
                // on to read the identifier.
                checksumsReady:
                {
                    cacheStale:
                    {
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // Scroll friction is a positive constant, so its sign adds 1 and the
                            // class id is 185, the same id every other lookup of this state class
                            // computes.
                            int stateClassId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 184;
                            // For thread ids below 2^22 the shift yields 0, so the key is 54293,
                            // matching the keys of the other state-class lookups.
                            char stateClassKey = (char) (54293 - (android.os.Process.myTid() >> 22));
                            // A packed child position has its top bit set and is negative, so the
                            // third argument below becomes -1 + 23 = 22.
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class stateClass = (Class) ReflectionCache.loadClass(stateClassId, stateClassKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 23);
                            byte storedOffset = (byte) -encodedBytesA[31];
                            byte storedLengthKey = (byte) encodedBytesA[14];
                            Object[] storedFieldName = new Object[1];
                            // Decodes the name of the static long field that holds the value saved
                            // when the checksums were last computed.
                            andKeyE(storedOffset, storedLengthKey, (byte) storedLengthKey, storedFieldName);
                            long storedValue = stateClass.getField((String) storedFieldName[0]).getLong(null);
                            // A stored -1 is treated as stale and sends control to the recompute
                            // path.
                            if (storedValue == -1L) {
                                break cacheStale;
                            }
                            char[] currentClassChars = {};
                            byte currentClassKey = (byte) (TextUtils.getTrimmedLength("") + 99);
                            int currentClassLength = ExpandableListView.getPackedPositionChild(0L) + 23;
                            Object[] currentClassName = new Object[1];
                            decodeChars(currentClassChars, currentClassKey, currentClassLength, currentClassName);
                            Class<?> currentClass = Class.forName((String) currentClassName[0]);
                            char[] currentMethodChars = {};
                            byte currentMethodKey = (byte) (AndroidCharacter.getMirror('0') + 20);
                            int currentMethodLength = 15 - View.resolveSizeAndState(0, 0, 0);
                            Object[] currentMethodName = new Object[1];
                            decodeChars(currentMethodChars, currentMethodKey, currentMethodLength, currentMethodName);
                            // The cache counts as stale once the current value exceeds the stored
                            // one by more than 2014: stored 1000 with current 3015 recomputes
                            // (3014 < 3015), while current 3014 keeps the cached checksums.
                            if (storedValue + 2014L < ((Long) currentClass.getDeclaredMethod(
                                    (String) currentMethodName[0]).invoke(null)).longValue()) {
                                break cacheStale;
                            }
                        } catch (Exception e) {
                            // Any reflection failure during the freshness test ends getId with
                            // this RuntimeException before the identifier is read.
                            throw new RuntimeException();
                        }
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Fresh cache: read the checksums array from a static field of the same
                        // state class; the third argument is -16777194 minus Color.rgb(0, 0, 0),
                        // which is 0xFF000000 or -16777216, giving 22 as in the first lookup.
                        Class cachedStateClass = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 184,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 54293),
                                -16777194 - Color.rgb(0, 0, 0));
                        byte cachedOffset = (byte) -encodedBytesA[14];
                        byte cachedLengthKey = (byte) (cachedOffset + 1);
                        Object[] cachedFieldName = new Object[1];
                        andKeyE(cachedOffset, cachedLengthKey, (byte) cachedLengthKey, cachedFieldName);
                        checksums = (Object[]) cachedStateClass.getField((String) cachedFieldName[0]).get(null);
                        break checksumsReady;
                    }
                    // Recompute path: a reflected no-argument static method supplies a Context,
                    // from which the application context is then taken.
                    char[] contextClassChars = {};
                    byte contextClassKey = (byte) (68 - MotionEvent.axisFromString(""));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int contextClassLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassChars, contextClassKey, contextClassLength, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    char[] contextMethodChars = {};
                    byte contextMethodKey = (byte) (48 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    int contextMethodLength = KeyEvent.normalizeMetaState(0) + 18;
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodChars, contextMethodKey, contextMethodLength, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                            .invoke(null, (Object[]) null);
                    // getApplicationContext is only called on a non-null result; a null at either
                    // step skips the whole check, and getId just returns the delegate's
                    // identifier.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break check;
                    }
                    int identity;
                    try {
                        // Computes an int identity for this wrapper through a reflected static
                        // method that takes one Object; the value becomes the second argument of
                        // the checksum call.
                        Object[] identityArgs = {this};
                        byte identityClassKey = (byte) encodedBytesR[25];
                        byte identityClassValueKey = (byte) -encodedBytesR[32];
                        Object[] identityClassName = new Object[1];
                        andKeyR(identityClassKey, (byte) identityClassKey, identityClassValueKey, identityClassName);
                        Class<?> identityClass = Class.forName((String) identityClassName[0]);
                        byte identityMethodOffset = (byte) -encodedBytesR[31];
                        byte identityMethodLengthKey = (byte) encodedBytesR[25];
                        Object[] identityMethodName = new Object[1];
                        andKeyR(identityMethodOffset, identityMethodLengthKey, (byte) (identityMethodLengthKey | 8),
                                identityMethodName);
                        identity = (Integer) identityClass.getMethod((String) identityMethodName[0], Object.class)
                                .invoke(null, identityArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing getCause surfaces the target's
                        // own exception, while lookup failures without a cause are rethrown as
                        // they are; the outer catch then passes either through sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Arguments are (application context, identity, 0), matching the parameter
                        // types (decoded type, int, int) assembled below; the call returns the
                        // two-element checksums array.
                        Object[] checksumArgs = new Object[3];
                        checksumArgs[2] = 0;
                        checksumArgs[1] = identity;
                        checksumArgs[0] = context;
                        byte checksumClassKey = (byte) -encodedBytesD[12];
                        byte checksumClassValueKey = (byte) checksumClassKey;
                        Object[] checksumClassName = new Object[1];
                        decodeFromBytesD(checksumClassKey, checksumClassValueKey, (byte) checksumClassValueKey,
                                checksumClassName);
                        Class<?> checksumClass = Class.forName((String) checksumClassName[0]);
                        byte checksumMethodKey = (byte) encodedBytesD[26];
                        byte checksumMethodValueKey = (byte) checksumMethodKey;
                        Object[] checksumMethodName = new Object[1];
                        decodeFromBytesD(checksumMethodKey, checksumMethodValueKey, (byte) checksumMethodValueKey,
                                checksumMethodName);
                        String methodName = (String) checksumMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        byte typeLengthKey = (byte) encodedBytesR[9];
                        byte typeValueKey = (byte) encodedBytesR[25];
                        Object[] typeName = new Object[1];
                        // Offset key 37 makes andKeyR start at index 40 - 37 = 3, so its first
                        // source byte is read at index 4.
                        andKeyR((byte) 37, typeLengthKey, typeValueKey, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        checksums = (Object[]) checksumClass.getMethod(methodName, parameterTypes)
                                .invoke(null, checksumArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the fresh checksums on the state class for reuse while the stored
                    // value stays recent; getPackedPositionChild(0L) is -1 for a group position,
                    // so the id is again 185.
                    Class checksumStateClass = (Class) ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 186,
                            (char) (54293 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            KeyEvent.normalizeMetaState(0) + 22);
                    byte checksumFieldOffset = (byte) -encodedBytesA[14];
                    byte checksumFieldLengthKey = (byte) (checksumFieldOffset + 1);
                    Object[] checksumFieldName = new Object[1];
                    andKeyE(checksumFieldOffset, checksumFieldLengthKey, (byte) checksumFieldLengthKey,
                            checksumFieldName);
                    checksumStateClass.getField((String) checksumFieldName[0]).set(null, checksums);
                    long currentValue;
                    // The current value is read here, after the checksums are computed and stored,
                    // so the freshness window starts at the end of the computation.
                    try {
                        char[] currentClassChars = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte currentClassKey = (byte) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 98);
                        int currentClassLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                        Object[] currentClassName = new Object[1];
                        decodeChars(currentClassChars, currentClassKey, currentClassLength, currentClassName);
                        Class<?> currentClass = Class.forName((String) currentClassName[0]);
                        char[] currentMethodChars = {};
                        byte currentMethodKey = (byte) (68 - Color.green(0));
                        int currentMethodLength = 15 - View.MeasureSpec.getMode(0);
                        Object[] currentMethodName = new Object[1];
                        decodeChars(currentMethodChars, currentMethodKey, currentMethodLength, currentMethodName);
                        currentValue = ((Long) currentClass.getDeclaredMethod((String) currentMethodName[0])
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Written after the checksums field, so the stored value only moves forward
                    // once new checksums are in place for the fresh-cache branch to read.
                    Long newStoredValue = currentValue;
                    Class storedValueClass = (Class) ReflectionCache.loadClass(185 - Color.green(0),
                            (char) (54293 - Color.argb(0, 0, 0, 0)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22);
                    byte[] fieldKeys = encodedBytesA;
                    byte storedFieldOffset = (byte) -fieldKeys[31];
                    byte storedFieldLengthKey = (byte) fieldKeys[14];
                    Object[] storedFieldName = new Object[1];
                    andKeyE(storedFieldOffset, storedFieldLengthKey, (byte) storedFieldLengthKey, storedFieldName);
                    storedValueClass.getField((String) storedFieldName[0]).set(null, newStoredValue);
                }
                // Index 0 of each int array carries a checksum; when the two are equal the check
                // ends with no side effects.
                int secondChecksum = ((int[]) checksums[1])[0];
                int firstChecksum = ((int[]) checksums[0])[0];
                if (firstChecksum != secondChecksum) {
                    // Gathers two detail entries, each produced by a reflected static method given
                    // the whole checksums array.
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] entryArgs = {checksums};
                        // Resolved methods are kept in ReflectionCache.methodCache under fixed
                        // integer keys, so later mismatches skip the class lookup and getMethod.
                        Object method = ReflectionCache.methodCache.get(1833973659);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 1609, (char) (58381 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 17))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            ReflectionCache.methodCache.put(1833973659, method);
                        }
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
                        Object[] entryArgs = {checksums};
                        Object method = ReflectionCache.methodCache.get(495331956);
                        if (method == null) {
                            int classId = 1609 - TextUtils.indexOf("", "", 0);
                            char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58381);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ReflectionCache.methodCache.put(495331956, method);
                        }
                        secondEntry = ((Method) method).invoke(null, entryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(secondEntry);
                    // The event carries both checksums, the kind value 8 and the two entries, and
                    // it is recorded locally before being reported.
                    TamperEvent event = new TamperEvent(firstChecksum, secondChecksum, 8, list);
                    TamperEvents.record(event);
                    // Shifting binds before & and & before |, so this takes the upper 32 bits of
                    // the packed value and sets bit 34: packed 0x0000000500000007 gives 5 |
                    // 0x400000000 = 0x400000005.
                    long code = event.packedValue() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    // The reporter instance comes from a static no-argument method, resolved and
                    // cached like the entry methods.
                    try {
                        Object method = ReflectionCache.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 1677,
                                    (char) (64206 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    TextUtils.getOffsetAfter("", 0) + 23)).getMethod("read", (Class<?>[]) null);
                            ReflectionCache.methodCache.put(-1673901625, method);
                        }
                        reporter = ((Method) method).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = event.details;
                    try {
                        // The reflected signature is (int, long, List, String); invoke unboxes the
                        // boxed code to long, and the report runs on the reporter instance with a
                        // null final argument.
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = code;
                        reportArgs[0] = -1177044280;
                        Object method = ReflectionCache.methodCache.get(-735957005);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(1652
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    26 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                            String.class);
                            ReflectionCache.methodCache.put(-735957005, method);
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
            // Reached when the checksums match, after a mismatch has been reported, or when no
            // context was available.
            try {
                return delegate.zzm();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final LatLng getPosition() {
        try {
            return delegate.zzk();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Object getTag() {
        try {
            // The delegate returns a wrapped object, and ObjectWrapper.unwrap hands back the
            // Object that setTag stored.
            return ObjectWrapper.unwrap(delegate.zzj());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getTransparency() {
        try {
            return delegate.zzf();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getWidth() {
        try {
            return delegate.zzg();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getZIndex() {
        try {
            return delegate.zzh();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // Hash code also comes from the delegate, just as equals defers to the delegate's
            // comparison.
            return delegate.zzi();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isClickable() {
        try {
            return delegate.zzA();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isVisible() {
        try {
            return delegate.zzB();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void remove() {
        try {
            // Removal is performed by the delegate; this wrapper keeps its reference, so later
            // calls still reach the same delegate.
            delegate.zzn();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setBearing(float bearing) {
        try {
            delegate.zzo(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setClickable(boolean clickable) {
        try {
            delegate.zzp(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sends only a width; the one-argument and two-argument forms go to different delegate
     * methods, zzq and zzr.
     */
    public final void setDimensions(float width) {
        try {
            delegate.zzq(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setImage(BitmapDescriptor image) {
        // A null image fails here with NullPointerException and this message before any remote
        // call is made.
        Preconditions.checkNotNull(image, "imageDescriptor must not be null");
        try {
            // The value that image.zza() returns, not the BitmapDescriptor itself, is what crosses
            // to the delegate.
            delegate.zzs(image.zza());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(LatLng position) {
        try {
            delegate.zzt(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPositionFromBounds(LatLngBounds bounds) {
        try {
            delegate.zzu(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTag(Object tag) {
        try {
            // ObjectWrapper.wrap lets an arbitrary Object pass through the delegate's interface;
            // getTag undoes it with unwrap.
            delegate.zzv(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTransparency(float transparency) {
        try {
            delegate.zzw(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setVisible(boolean visible) {
        try {
            delegate.zzx(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            delegate.zzy(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setDimensions(float width, float height) {
        try {
            // Width and height go together in one remote call, unlike the width-only overload.
            delegate.zzr(width, height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    // Decodes a string with a pair cipher over the table held in encodedChars.
    private static void decodeChars(char[] encoded, byte key, int length, Object[] result) {
        try {
            // The state holds the current pair, its rows and columns and the loop index; it is
            // passed to the reflected helpers, which are the only other code that sees it, and
            // this method writes the column fields only in the same-row branch.
            PairCipherState state = new PairCipherState();
            char[] table = encodedChars;
            // The table loop and the width decoding share this cache key, so whichever runs first
            // resolves and caches the char decoding method.
            Integer cacheKey = -1501169638;
            // The grid is decoded afresh on every call, one char per reflected invocation; a null
            // table skips the loop.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char value = table[index];
                    char decodedValue;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methodCache.get(cacheKey);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 1286,
                                    (char) (54220 - Gravity.getAbsoluteGravity(0, 0)), 3 - Color.argb(0, 0, 0, 0));
                            byte nameKey = (byte) 0;
                            byte nameValueKey = (byte) nameKey;
                            Object[] methodName = new Object[1];
                            decodeFromBytesG(nameKey, nameValueKey, (byte) nameValueKey, methodName);
                            method = decoderClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(cacheKey, method);
                        }
                        decodedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedValue;
                }
                table = decodedTable;
            }
            // The width is decoded through the same reflected method as the table chars, so both
            // end up in the same decoded form.
            char encodedWidth = keyChar;
            char width;
            try {
                Object[] args = {(int) encodedWidth};
                Object method = ReflectionCache.methodCache.get(cacheKey);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class decoderClass = (Class) ReflectionCache.loadClass(
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1285,
                            (char) (KeyEvent.getDeadChar(0, 0) + 54220), 2 - TextUtils.lastIndexOf("", '0', 0));
                    byte nameKey = (byte) 0;
                    byte nameValueKey = (byte) nameKey;
                    Object[] methodName = new Object[1];
                    decodeFromBytesG(nameKey, nameValueKey, (byte) nameValueKey, methodName);
                    method = decoderClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(cacheKey, method);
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
            int pairEnd;
            // An odd length leaves the last char without a partner, so it is only shifted back by
            // key; length 5 decodes pairs at 0-1 and 2-3, then char 4 on its own.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (encoded[pairEnd] - key);
            } else {
                pairEnd = length;
            }
            // Only lengths of at least 2 enter the pair loop; shorter results go straight to the
            // final XOR step.
            if (pairEnd > 1) {
                state.index = 0;
                while (state.index < pairEnd) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // A pair of identical chars bypasses the grid, and each char is only shifted
                    // back by key.
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - key);
                        decoded[state.index + 1] = (char) (state.second - key);
                    } else {
                        int lookup;
                        try {
                            // The first helper takes the state and the width repeated across 13
                            // slots and returns an int; when that int equals state.secondColumn,
                            // the first char's index comes from a second helper.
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
                            Object method = ReflectionCache.methodCache.get(1966249034);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2690,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 23645),
                                        29 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1966249034, method);
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (lookup == state.secondColumn) {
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
                                Object method = ReflectionCache.methodCache.get(-1860674282);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2859;
                                    char classKey = (char) (21760 - View.combineMeasuredStates(0, 0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            17 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1860674282, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row-major index, row times width plus column: width 5, row 2 and
                            // column 3 give 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one place left with wraparound, and
                            // adding width - 1 keeps the operand non-negative, so with width 5
                            // column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // Different rows and columns: each char keeps its own row and takes
                            // the other's column; with width 5, (row 0, column 1) and (row 2,
                            // column 4) give indexes 0*5+4 = 4 and 2*5+1 = 11.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Steps by pairs, and pairEnd is even, so the loop never reads past the last
                    // paired char or into the unpaired tail.
                    state.index += 2;
                }
            }
            // Every decoded char, the unpaired tail included, is XORed with the mask 0x359a as the
            // last step.
            for (int index = 0; index < length; index++) {
                decoded[index] ^= 0x359a;
            }
            // The string goes back through the one-element array, the output slot every decoder
            // here uses.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the bytes in encodedBytesA.
    private static void andKeyE(int offset, short valueKey, short lengthKey, Object[] result) {
        // Index is incremented before each read, so reads begin at offset + 5; the size 28 -
        // lengthKey * 8 must be positive, for example lengthKey 2 gives 12 bytes.
        int index = offset + 4;
        int value = 82 - valueKey * 9;
        byte[] source = encodedBytesA;
        int size = 28 - lengthKey * 8;
        byte[] decoded = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
            value = index + -value;
        }
        // The first byte is the start value itself, and each later byte is the previous one minus
        // the next source byte: start 55 with source bytes 3 and -2 yields 55, 52, 54.
        while (true) {
            index++;
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char (b &
                // 0xff), with no charset involved.
                result[0] = new String(decoded, 0);
                return;
            }
            value += -source[index];
        }
    }

    // Decodes a string from the bytes in encodedBytesD.
    private static void decodeFromBytesD(byte lengthKey, short valueKey, int offsetKey, Object[] result) {
        byte[] source = encodedBytesD;
        // Size is 45 - lengthKey * 28 and the start value is valueKey * 34 + 77; lengthKey 1, for
        // example, gives 17 bytes.
        int size = 45 - lengthKey * 28;
        int value = valueKey * 34 + 77;
        int index = offsetKey * 44 + 4;
        byte[] decoded = new byte[size];
        // Holds the last position at first, is moved into end, and is then reused as the running
        // value.
        int accumulator = size - 1;
        decode:
        {
            int step;
            int position;
            int end;
            if (source == null) {
                step = value;
                position = 0;
                end = accumulator;
            } else {
                // Position 0 takes the start value, and a one-byte result stops there without
                // reading the source; otherwise the first step is read at offsetKey * 44 + 4.
                int current = 0;
                decoded[current] = (byte) value;
                position = current + 1;
                if (current == accumulator) {
                    break decode;
                }
                step = source[index];
                end = accumulator;
                accumulator = value;
            }
            while (true) {
                index++;
                int current = position;
                // Each later byte is the previous value minus the step minus 5: start 77 with
                // steps 3 and 10 gives 77, 69, 54.
                accumulator = accumulator + -step - 5;
                decoded[current] = (byte) accumulator;
                position = current + 1;
                if (current == end) {
                    break;
                }
                step = source[index];
            }
        }
        result[0] = new String(decoded, 0);
    }

    // Decodes a string from the bytes in encodedBytesG.
    private static void decodeFromBytesG(byte offsetKey, short valueKey, int lengthKey, Object[] result) {
        // Size is lengthKey * 3 + 1, for example 7 bytes for lengthKey 2; the index is incremented
        // before reading, so the first source byte comes from 4 - offsetKey * 2.
        int value = valueKey * 3 + 111;
        byte[] source = encodedBytesG;
        int size = lengthKey * 3 + 1;
        int index = 3 - offsetKey * 2;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            value = -index + last;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            // Each later byte is the previous value minus the source byte: start 120 with deltas 5
            // and -3 gives 120, 115, 118.
            value = -delta + value;
        }
    }

    // Decodes a string from the bytes in encodedBytesR.
    private static void andKeyR(byte offsetKey, byte lengthKey, int valueKey, Object[] result) {
        // Reads begin at 41 - offsetKey, and the size is lengthKey * 7 + 16, for example 23 bytes
        // for lengthKey 1, with the start value valueKey + 97.
        int index = 40 - offsetKey;
        byte[] source = encodedBytesR;
        int size = lengthKey * 7 + 16;
        int value = valueKey + 97;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            value = value - last - 4;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            // Each later byte subtracts the source byte and 4 more: start 100 with deltas 2 and -6
            // gives 100, 94, 96.
            value = value - delta - 4;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers infer T as RuntimeException and the cast is unchecked after erasure, so the
        // throwable leaves as it is, checked or not; the declared return type lets callers write
        // throw sneakyThrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }
}

/*
 * Adapts an androidx Fragment to the IFragmentWrapper binder stub, so a holder of the stub can
 * query and drive the fragment. Nearly every method forwards one call to the wrapped fragment.
 * Object results come back through ObjectWrapper.wrap, and related fragments come back through
 * wrap, which yields null for a null fragment. zzp first runs a reflective check before starting
 * the activity. It loads or refreshes an Object array kept in a static field of a looked-up class,
 * compares two ints in it, and on a mismatch posts a VerificationStatus and hands its codes to a
 * reflectively found method. The private helpers build the names that check needs from the static
 * byte tables, and found Method objects are kept in ClassLookup.methodCache under int keys.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.MessageManager;
import guard.CharDecoder;
import guard.ClassLookup;
import guard.VerificationStatus;

public final class SupportFragmentWrapper extends IFragmentWrapper.Stub {
    /**
     * Table read by decodeMethodName, which subtracts its entries from a running byte value.
     */
    public static final byte[] METHOD_NAME_TABLE = {};
    public static final int METHOD_NAME_SEED;
    public static final byte[] FIELD_NAME_TABLE;
    public static final int FIELD_NAME_SEED;
    /**
     * Table read by decodeClassName; unlike the other tables it is not final.
     */
    private static byte[] classNameTable;
    public static final int CHAR_SEED;
    /**
     * Passed as the second int argument to the per-character reflective call in decodeChars, so
     * every character that helper produces depends on it.
     */
    private static int charKey;
    /**
     * The wrapped fragment, set once by the constructor; when built through wrap it is never null.
     */
    private Fragment zza;

    static {
        METHOD_NAME_SEED = 77;
        FIELD_NAME_TABLE = new byte[]{};
        FIELD_NAME_SEED = 163;
        classNameTable = new byte[]{};
        CHAR_SEED = 114;
        charKey = 1190227628;
    }

    private SupportFragmentWrapper(Fragment fragment) {
        this.zza = fragment;
    }

    /**
     * Returning null for a null fragment lets zze and zzf report a missing parent or target
     * fragment as null rather than as a wrapper around null.
     */
    public static SupportFragmentWrapper wrap(Fragment fragment) {
        if (fragment != null) {
            return new SupportFragmentWrapper(fragment);
        }
        return null;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final int zzb() {
        return this.zza.getId();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzs() {
        return this.zza.getRetainInstance();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final String zzj() {
        return this.zza.getTag();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final int zzc() {
        return this.zza.getTargetRequestCode();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzt() {
        return this.zza.getUserVisibleHint();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final IObjectWrapper zzg() {
        return ObjectWrapper.wrap(this.zza.getActivity());
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final IObjectWrapper zzh() {
        return ObjectWrapper.wrap(this.zza.getResources());
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final IFragmentWrapper zze() {
        return wrap(this.zza.getParentFragment());
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzu() {
        return this.zza.isAdded();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzv() {
        return this.zza.isDetached();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzw() {
        return this.zza.isHidden();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzx() {
        return this.zza.isInLayout();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzy() {
        return this.zza.isRemoving();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzz() {
        return this.zza.isResumed();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean zzA() {
        return this.zza.isVisible();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final void zzl(boolean z) {
        this.zza.setHasOptionsMenu(z);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final void zzm(boolean z) {
        this.zza.setMenuVisibility(z);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final void zzn(boolean z) {
        this.zza.setRetainInstance(z);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final void zzo(boolean z) {
        this.zza.setUserVisibleHint(z);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final void zzp(Intent intent) {
        // The labelled blocks choose where objArr comes from. Leaving "cached" through break
        // cached falls into the refresh path, while finishing it reads the stored array and break
        // load skips the refresh.
        try {
            Object[] objArr;
            load: {
                cached: {
                    // Reuse the stored table unless the stored value is unset or outdated.
                    try {
                        // Reads a long from a static field of the looked-up class; the value -1
                        // means no array has been stored yet, so control jumps to the refresh
                        // path.
                        Class cls = (Class) ClassLookup.resolveClass(-16777056 - Color.rgb(0, 0, 0),
                                (char) TextUtils.getTrimmedLength(""), 22 - Color.alpha(0));
                        byte b = FIELD_NAME_TABLE[8];
                        byte b2 = (byte) (b - 1);
                        Object[] objArr2 = new Object[1];
                        decodeFieldName(b, b2, b2, objArr2);
                        long j = cls.getField((String) objArr2[0]).getLong(null);
                        if (j == -1L) {
                            break cached;
                        }
                        // The stored long plus 1902 is compared with the long returned by a
                        // no-argument static method; a smaller sum marks the stored array as
                        // outdated. For example, a stored value of 1000 gives 2902, and if the
                        // method returns 3000 the array is refreshed.
                        long j2 = j + 1902L;
                        char[] cArr = {};
                        int i = 189 - TextUtils.lastIndexOf("", '0');
                        int i2 = 9 - View.combineMeasuredStates(0, 0);
                        int i3 = 21 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] objArr3 = new Object[1];
                        decodeChars(cArr, i, i2, true, i3, objArr3);
                        Class<?> cls2 = Class.forName((String) objArr3[0]);
                        char[] cArr2 = {};
                        float length = PointF.length(0.0F, 0.0F);
                        int i4 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 194;
                        int i5 = 3 - (KeyEvent.getMaxKeyCode() >> 16);
                        int i6 = TextUtils.indexOf("", "") + 15;
                        Object[] objArr4 = new Object[1];
                        decodeChars(cArr2, i4, i5, false, i6, objArr4);
                        if (j2 < ((Long) cls2.getDeclaredMethod((String) objArr4[0]).invoke(null)).longValue()) {
                            break cached;
                        }
                    } catch (Exception e) {
                        // Any reflective failure during the freshness test is replaced by a bare
                        // RuntimeException that carries no cause.
                        throw new RuntimeException();
                    }
                    Class cls = (Class) ClassLookup.resolveClass(ImageFormat.getBitsPerPixel(0) + 161,
                            (char) Color.green(0), Color.red(0) + 22);
                    byte[] bArr = FIELD_NAME_TABLE;
                    byte b = (byte) (bArr[8] - 1);
                    byte b2 = bArr[8];
                    Object[] objArr2 = new Object[1];
                    decodeFieldName(b, b2, (byte) 42, objArr2);
                    // The cached array is read from another static field of the same looked-up
                    // class, and break load then goes straight to the comparison.
                    objArr = (Object[]) cls.getField((String) objArr2[0]).get(null);
                    break load;
                }
                int intValue;
                try {
                    // Passes this wrapper to a static method taking one Object and receives an
                    // int, which selects the array built next.
                    Object[] objArr2 = {this};
                    byte b = (byte) (classNameTable[5] + 1);
                    Object[] objArr3 = new Object[1];
                    decodeClassName(b, b, b, objArr3);
                    Class<?> cls = Class.forName((String) objArr3[0]);
                    byte b2 = (byte) -classNameTable[5];
                    Object[] objArr4 = new Object[1];
                    decodeClassName(b2, b2, (byte) (b2 - 1), objArr4);
                    intValue = (Integer) cls.getMethod((String) objArr4[0], Object.class).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Reflective invoke wraps failures in InvocationTargetException, so the cause
                    // is thrown when present and callers see the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object[] objArr2 = {intValue};
                    // The Method is looked up once and stored under this key; later calls skip the
                    // class resolution and name building.
                    Object method = ClassLookup.methodCache.get(1973113964);
                    if (method == null) {
                        int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 160;
                        char c = (char) View.MeasureSpec.getMode(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ClassLookup.resolveClass(i, c,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21);
                        byte b = (byte) (FIELD_NAME_TABLE[8] - 1);
                        byte b2 = FIELD_NAME_TABLE[40];
                        Object[] objArr3 = new Object[1];
                        decodeFieldName(b, b2, (byte) 37, objArr3);
                        method = cls.getMethod((String) objArr3[0], int.class);
                        ClassLookup.methodCache.put(1973113964, method);
                    }
                    // The int obtained above is the single argument to a static method that
                    // returns the new Object array.
                    objArr = (Object[]) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class cls = (Class) ClassLookup.resolveClass(160
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), 22 - (ViewConfiguration.getScrollBarSize() >> 8));
                byte[] bArr = FIELD_NAME_TABLE;
                byte b = (byte) (bArr[8] - 1);
                byte b2 = bArr[8];
                Object[] objArr2 = new Object[1];
                decodeFieldName(b, b2, (byte) 42, objArr2);
                // Stores the new array in the same static field that the cached path reads, so the
                // next call can reuse it.
                cls.getField((String) objArr2[0]).set(null, objArr);
                long longValue;
                try {
                    char[] cArr = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i = 190 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int i2 = TextUtils.indexOf("", '0', 0, 0) + 10;
                    int i3 = View.MeasureSpec.getSize(0) + 22;
                    Object[] objArr3 = new Object[1];
                    decodeChars(cArr, i, i2, true, i3, objArr3);
                    Class<?> cls3 = Class.forName((String) objArr3[0]);
                    char[] cArr2 = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int i4 = 195 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int i5 = AndroidCharacter.getMirror('0') - 45;
                    int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                    Object[] objArr4 = new Object[1];
                    decodeChars(cArr2, i4, i5, false, i6, objArr4);
                    // Fetches a fresh long from the same kind of no-argument static method used in
                    // the freshness test.
                    longValue = ((Long) cls3.getDeclaredMethod((String) objArr4[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long l = longValue;
                float minVolume = AudioTrack.getMinVolume();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class cls2 = (Class) ClassLookup.resolveClass(160 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        AndroidCharacter.getMirror('0') - 26);
                byte b3 = FIELD_NAME_TABLE[8];
                byte b4 = (byte) (b3 - 1);
                Object[] objArr5 = new Object[1];
                decodeFieldName(b3, b4, b4, objArr5);
                // Writes that long into the field read at the start of the freshness test, which
                // ends the unset (-1) state and restarts the freshness window.
                cls2.getField((String) objArr5[0]).set(null, l);
            }
            // The array layout this code needs: index 0 and index 1 each hold an int array whose
            // first element is compared, and index 2 holds a String.
            int i = ((int[]) objArr[1])[0];
            int i2 = ((int[]) objArr[0])[0];
            // Equal values skip the whole reporting block and go straight to startActivity.
            if (i2 != i) {
                List<String> list = new ArrayList<>();
                list.add((String) objArr[2]);
                // The status carries both ints, the constant 16 and a one-element list holding the
                // array's String.
                VerificationStatus verificationStatus = new VerificationStatus(i2, i, 16, list);
                MessageManager.post(verificationStatus);
                // Shift binds tighter than the mask, and the mask binds tighter than the OR. The
                // high 32 bits of the packed state move to the low half, and then 0x600000000 is
                // set above them. For example, a packed state of 0x0000000500000007 gives 5, then
                // 0x600000005.
                long j = verificationStatus.getPackedState() >> 32 & 0xffffffffL | 0x600000000L;
                Object instance;
                try {
                    // Obtains the receiver for the next call from a static no-argument method
                    // named read, cached under its own key.
                    Object method = ClassLookup.methodCache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) ClassLookup.resolveClass(1676 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (64206 - ExpandableListView.getPackedPositionType(0L)),
                                23 - KeyEvent.keyCodeFromString(""))).getMethod("read", null);
                        ClassLookup.methodCache.put(-1673901625, method);
                    }
                    instance = ((Method) method).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                List<String> codes = verificationStatus.codes;
                try {
                    // Arguments match the looked-up signature (int, long, List, String): a fixed
                    // int, the value derived from the packed state, the status codes, and a null
                    // String.
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = null;
                    objArr2[2] = codes;
                    objArr2[1] = j;
                    objArr2[0] = 313820819;
                    Object method = ClassLookup.methodCache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ClassLookup.resolveClass(AndroidCharacter.getMirror('0') + 1603,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 26))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        ClassLookup.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(instance, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Runs after the check whether or not a mismatch was found; it is skipped only if a
            // reflective step threw.
            this.zza.startActivity(intent);
        } catch (Throwable th) {
            // Every throwable, checked ones included, leaves unwrapped even though the method
            // declares none.
            throw rethrow(th);
        }
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final void zzq(Intent intent, int i) {
        // The request code is passed through unchanged.
        this.zza.startActivityForResult(intent, i);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final Bundle zzd() {
        return this.zza.getArguments();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final IObjectWrapper zzi() {
        return ObjectWrapper.wrap(this.zza.getView());
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final IFragmentWrapper zzf() {
        return wrap(this.zza.getTargetFragment());
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final void zzk(IObjectWrapper iObjectWrapper) {
        // The wrapper is unwrapped and cast to View, and checkNotNull throws before registration
        // if it holds null; zzr follows the same steps to unregister.
        Fragment fragment = this.zza;
        View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
        Preconditions.checkNotNull(view);
        fragment.registerForContextMenu(view);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper
    public final void zzr(IObjectWrapper iObjectWrapper) {
        Fragment fragment = this.zza;
        View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
        Preconditions.checkNotNull(view);
        fragment.unregisterForContextMenu(view);
    }

    // Decodes a string from the given chars and writes it to objArr[0].
    private static void decodeChars(char[] cArr, int i, int i2, boolean z, int i3, Object[] objArr) {
        // Builds the string in three stages. First, each input char is offset by i and replaced
        // through a reflective call keyed by charKey. Then the result is rotated left by i2
        // places. Finally, if z is set, it is reversed.
        try {
            CharDecoder charDecoder = new CharDecoder();
            char[] cArr2 = new char[i3];
            charDecoder.index = 0;
            // i3 is the output length, and cArr[index] is read for each position, so cArr must
            // hold at least i3 chars.
            while (charDecoder.index < i3) {
                charDecoder.currentChar = cArr[charDecoder.index];
                // Offsets the source char by i before the per-character call. For example, a
                // source char of 5 with i of 190 becomes 195.
                cArr2[charDecoder.index] = (char) (i + charDecoder.currentChar);
                int index = charDecoder.index;
                char c = cArr2[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = key;
                    objArr2[0] = (int) c;
                    // Cached static method taking (int char, int key) and returning a Character
                    // that replaces the offset char.
                    Object method = ClassLookup.methodCache.get(1414926881);
                    if (method == null) {
                        int i4 = ExpandableListView.getPackedPositionGroup(0L) + 2508;
                        char c2 = (char) (Gravity.getAbsoluteGravity(0, 0) + 10265);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ClassLookup.resolveClass(i4, c2,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21))
                                .getMethod("", int.class, int.class);
                        ClassLookup.methodCache.put(1414926881, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr2[index] = charValue;
                // Steps the decoder state.
                try {
                    Object[] objArr2 = new Object[2];
                    // Nothing in this loop increments charDecoder.index, so the loop ends only
                    // because this reflective call advances the decoder state.
                    objArr2[1] = charDecoder;
                    objArr2[0] = charDecoder;
                    Object method = ClassLookup.methodCache.get(1702124518);
                    if (method == null) {
                        int i4 = 1036 - (byte) KeyEvent.getModifierMetaStateMask();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) ClassLookup.resolveClass(i4,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43546),
                                Drawable.resolveOpacity(0, 0) + 3);
                        byte b = (byte) 0;
                        Object[] objArr3 = new Object[1];
                        decodeMethodName(b, b, b, objArr3);
                        method = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                        ClassLookup.methodCache.put(1702124518, method);
                    }
                    ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by i2, which must not exceed i3. For example, with i3 = 5, "abcde" and
            // a shift of 2, the last two slots get "ab" and the first three get "cde", giving
            // "cdeab".
            if (i2 > 0) {
                charDecoder.shift = i2;
                char[] cArr3 = new char[i3];
                System.arraycopy(cArr2, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, cArr2, i3 - charDecoder.shift, charDecoder.shift);
                System.arraycopy(cArr3, charDecoder.shift, cArr2, 0, i3 - charDecoder.shift);
            }
            // When z is set, the chars are reversed into a new array; output position k takes
            // input position i3 - k - 1.
            if (z) {
                char[] cArr4 = new char[i3];
                charDecoder.index = 0;
                while (charDecoder.index < i3) {
                    cArr4[charDecoder.index] = cArr2[i3 - charDecoder.index - 1];
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = charDecoder;
                        objArr2[0] = charDecoder;
                        Object method = ClassLookup.methodCache.get(1702124518);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ClassLookup.resolveClass(1038
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (43546 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    2 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte b = (byte) 0;
                            Object[] objArr3 = new Object[1];
                            decodeMethodName(b, b, b, objArr3);
                            method = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                            ClassLookup.methodCache.put(1702124518, method);
                        }
                        ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                cArr2 = cArr4;
            }
            // The result is returned through objArr[0] because the method itself returns void.
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes a name from FIELD_NAME_TABLE and writes it to objArr[0].
    private static void decodeFieldName(short s, byte b, short s2, Object[] objArr) {
        // Output length is 28 - 23*s, and the first byte is 119 - s2. Each following byte is the
        // previous byte plus the next table entry minus 16, reading entries from index 58 - 27*b
        // onward. For example, s = 1 gives 5 bytes, b = 1 starts at index 31, and s2 = 42 makes
        // the first byte 77.
        int i = 119 - s2;
        int i2 = 28 - s * 23;
        byte[] bArr = FIELD_NAME_TABLE;
        int i3 = 58 - b * 27;
        byte[] bArr2 = new byte[i2];
        int i4 = i2 - 1;
        decode: {
            int i5;
            int i6;
            int i7;
            if (bArr == null) {
                i5 = i;
                i6 = 0;
                i7 = i3;
            } else {
                int i8 = 0;
                bArr2[i8] = (byte) i;
                i6 = i8 + 1;
                // A one-byte result stops here without reading the table.
                if (i8 == i4) {
                    break decode;
                }
                i5 = bArr[i3];
                i7 = i3;
                i3 = i;
            }
            while (true) {
                i7++;
                int i8 = i6;
                // The running value is kept as an int and narrowed to a byte only when stored, so
                // overflow wraps within the byte.
                i3 = i3 + i5 - 16;
                bArr2[i8] = (byte) i3;
                i6 = i8 + 1;
                if (i8 == i4) {
                    break;
                }
                i5 = bArr[i7];
            }
        }
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to the char
        // with the same low 8 bits; no charset is applied.
        objArr[0] = new String(bArr2, 0);
    }

    // Decodes a name from METHOD_NAME_TABLE and writes it to objArr[0].
    private static void decodeMethodName(byte b, int i, int i2, Object[] objArr) {
        // Output length is 2*i + 1 and the first byte is 97 - 2*i2. Each following byte subtracts
        // the next table entry, starting at index 4 - 2*b. For example, as called with all zeros,
        // the result has one byte, 97, and the table is never read.
        byte[] bArr = METHOD_NAME_TABLE;
        int i3 = i * 2 + 1;
        int i4 = 4 - b * 2;
        int i5 = 97 - i2 * 2;
        byte[] bArr2 = new byte[i3];
        int i6;
        if (bArr == null) {
            i5 = i3 + -i5;
            i4++;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bArr2[i6] = (byte) i5;
            // The pre-increment makes the length check run right after each write, so exactly 2*i
            // + 1 bytes are written.
            if (++i6 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i5 += -bArr[i4];
            i4++;
        }
    }

    // Decodes a name from classNameTable and writes it to objArr[0].
    private static void decodeClassName(int i, int i2, int i3, Object[] objArr) {
        byte[] bArr = classNameTable;
        // Output length is 2*i3 + 16 and the first byte is 106 - i. Each following byte is the
        // previous byte plus the next table entry plus 2, reading from index 19 - 15*i2. For
        // example, i3 = 0 yields 16 bytes, which reads 15 table entries.
        int i4 = i3 * 2 + 16;
        int i5 = 106 - i;
        int i6 = 19 - i2 * 15;
        byte[] bArr2 = new byte[i4];
        int i7 = -1;
        int i8 = i4 - 1;
        if (bArr == null) {
            i5 = i6 + i8 + 2;
            i6++;
            i7 = -1;
        }
        while (true) {
            i7++;
            bArr2[i7] = (byte) i5;
            // i7 is incremented before each write, so the loop stops after index i4 - 1, the last
            // slot, has been filled.
            if (i7 == i8) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i6];
            i6++;
            i5 = i5 + b + 2;
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable lets a checked throwable pass without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(th), so the
        // compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}

/*
 * Adapts a platform Fragment to a Street View panorama fragment delegate. Each lifecycle call is
 * forwarded to the delegate, and any RemoteException is rethrown as RuntimeRemoteException.
 * Bundle-taking calls pass the delegate a fresh copy and copy its changes back. Before forwarding
 * onDestroy, the class runs a status check through reflection: it reuses a cached pair of results
 * or recomputes and stores them with a timestamp, and sends a report when the two values differ.
 * Private helpers build the class, method and field name strings that the check needs, from byte
 * tables or char arrays.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.StreetViewLifecycleDelegate;
import com.google.android.gms.maps.internal.zzca;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.lang.reflect.Method;
import java.util.List;

import runtime.DecodeState;
import runtime.MessageManager;
import runtime.ReflectionCache;
import runtime.ReportKind;
import runtime.StatusReport;

final class zzan implements StreetViewLifecycleDelegate {
    /**
     * Byte table read by $$f; each step subtracts its next entry from the running character value.
     */
    public static final byte[] $$d = {};
    /**
     * Constant seed, kept next to the other seed and table fields.
     */
    public static final int $$e;
    /**
     * Byte table read by $$c; onDestroy also indexes it directly to build seeds for $$c.
     */
    public static final byte[] $$a;
    /**
     * Seed used by onDestroy: doubled for one $$c argument and used unchanged for another.
     */
    public static final int $$b;
    /**
     * Byte table read by the three-argument short/byte builder; onDestroy negates or offsets its
     * entries to form seeds.
     */
    private static byte[] read;
    public static final int RemoteActionCompatParcelizer;
    /**
     * Mixed with a fixed constant into one XOR key that is applied to every value produced in the
     * char-array decoder's first pass.
     */
    private static long write;

    /**
     * Remote delegate that receives every forwarded lifecycle call; it is checked non-null when
     * the object is built.
     */
    private final IStreetViewPanoramaFragmentDelegate zzb;

    /**
     * Host fragment; onCreate reads its arguments for panorama options.
     */
    private final Fragment zza;

    static {
        $$e = 39;
        $$a = new byte[]{};
        $$b = 23;
        read = new byte[]{};
        RemoteActionCompatParcelizer = 68;
        write = 4488200915665891518L;
    }

    /**
     * Both arguments go through Preconditions.checkNotNull, so a null fragment or delegate fails
     * at construction rather than on a later lifecycle call.
     */
    public zzan(Fragment fragment, IStreetViewPanoramaFragmentDelegate iStreetViewPanoramaFragmentDelegate) {
        this.zzb = Preconditions.checkNotNull(iStreetViewPanoramaFragmentDelegate);
        this.zza = Preconditions.checkNotNull(fragment);
    }

    /**
     * Wraps the caller's callback in zzam together with this adapter, so the callback is delivered
     * through that wrapper once the delegate has a panorama ready.
     */
    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) {
        try {
            this.zzb.getStreetViewPanoramaAsync(new zzam(this, onStreetViewPanoramaReadyCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Copies the saved state into a new bundle. If the fragment's arguments hold a
     * "StreetViewPanoramaOptions" parcelable, it is written into that copy, so the delegate sees
     * the options set on the fragment. After the delegate runs, its changes are copied back into
     * the caller's bundle.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            // The delegate always gets a separate bundle, so whatever it writes only reaches the
            // caller's bundle through the copy-back after onCreate.
            zzca.zzb(bundle, bundle2);
            Bundle arguments = this.zza.getArguments();
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                zzca.zzc(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            this.zzb.onCreate(bundle2);
            zzca.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The inflater and container cross the delegate boundary as IObjectWrapper handles. The
     * delegate's returned wrapper is unwrapped and cast to View, so the delegate must return a
     * wrapped View.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzca.zzb(bundle, bundle2);
            IObjectWrapper onCreateView = this.zzb.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
            zzca.zzb(bundle2, bundle);
            return (View) ObjectWrapper.unwrap(onCreateView);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Runs the status check first and then forwards onDestroy to the delegate. The forward happens
     * in every case that reaches it: when no context is available, when the values match, and
     * after a mismatch report. An exception thrown inside the check prevents the forward.
     */
    @Override
    public final void onDestroy() {
        try {
            // Breaking out of this block skips the whole check and goes straight to the delegate
            // call; that happens only when no application context can be obtained.
            statusCheck:
            {
                Object[] results;
                // Leaving this block by break means results already holds the cached array;
                // falling out of it at the end means results was just recomputed and stored.
                resultsReady:
                {
                    // Breaking out of this block forces a recompute. Falling out of it at the end
                    // means the cached timestamp is still fresh, so the stored results are loaded
                    // instead.
                    refresh:
                    {
                        // The cached results are reused unless their timestamp is unset or has expired.
                        try {
                            // Color.rgb(0,0,0) returns 0xFF000000, which is -16777216 as an int,
                            // so classId is 127.
                            int classId = Color.rgb(0, 0, 0) + 16777343;
                            // '0' has no mirror character, so getMirror returns '0' and the key is
                            // 0.
                            char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction of 0 is 0.0, so the sign term is 0 and the third
                            // argument is 3.
                            Class timeHolder = (Class) ReflectionCache.findClass(classId, classKey,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3);
                            byte timeSeed = (byte) ($$a[0] + 1);
                            byte indexSeed = (byte) ($$b << 1);
                            byte lengthSeed = (byte) $$b;
                            Object[] timeField = new Object[1];
                            $$c(timeSeed, indexSeed, lengthSeed, timeField);
                            // The timestamp is a static long field, read with getLong(null).
                            long savedAt = timeHolder.getField((String) timeField[0]).getLong(null);
                            // A stored value of -1 marks results that were never computed, so they
                            // are recomputed.
                            if (savedAt == -1L) {
                                break refresh;
                            }
                            char[] clockClassChars = {};
                            int clockClassKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19157;
                            Object[] clockClassName = new Object[1];
                            MediaBrowserCompat$CustomActionResultReceiver(clockClassChars, clockClassKey, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] clockMethodChars = {};
                            int clockMethodKey = 62597 - View.getDefaultSize(0, 0);
                            Object[] clockMethodName = new Object[1];
                            MediaBrowserCompat$CustomActionResultReceiver(clockMethodChars, clockMethodKey, clockMethodName);
                            // Worked example: with savedAt = 10000 and the clock returning 11881,
                            // 10000 + 1880 < 11881 holds, so the results are treated as expired
                            // and recomputed. A clock value of 11880 or less keeps the cached
                            // results.
                            if (savedAt + 1880L < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class resultsHolder = (Class) ReflectionCache.findClass((ViewConfiguration.getScrollBarSize() >> 8) + 127,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.normalizeMetaState(0) + 3);
                        byte fieldSeed = (byte) ($$b << 1);
                        byte[] table = $$a;
                        byte indexSeed = (byte) -table[4];
                        byte lengthSeed = (byte) table[8];
                        Object[] resultsField = new Object[1];
                        $$c(fieldSeed, indexSeed, lengthSeed, resultsField);
                        // Loads the cached results array from a static field; its first two
                        // entries must be int arrays, because the comparison below reads element 0
                        // of each.
                        results = (Object[]) resultsHolder.getField((String) resultsField[0]).get(null);
                        break resultsReady;
                    }
                    char[] providerClassChars = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int providerClassKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30312;
                    Object[] providerClassName = new Object[1];
                    MediaBrowserCompat$CustomActionResultReceiver(providerClassChars, providerClassKey, providerClassName);
                    Class<?> providerClass = Class.forName((String) providerClassName[0]);
                    char[] providerMethodChars = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int providerMethodKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43391;
                    Object[] providerMethodName = new Object[1];
                    MediaBrowserCompat$CustomActionResultReceiver(providerMethodChars, providerMethodKey, providerMethodName);
                    // The name-decoded static method is invoked with no arguments to obtain a
                    // Context.
                    Context context = (Context) providerClass.getMethod((String) providerMethodName[0]).invoke(null, (Object[]) null);
                    // Only the application context is used. If the provider returns null, or its
                    // application context is null, the check is skipped.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break statusCheck;
                    }
                    int instanceValue;
                    try {
                        // The adapter instance itself is passed to the helper, whose int result
                        // becomes the third argument of the check call.
                        Object[] instanceArgs = {this};
                        byte classIndexSeed = (byte) -read[5];
                        byte classValueSeed = (byte) -read[5];
                        Object[] helperClassName = new Object[1];
                        MediaBrowserCompat$CustomActionResultReceiver(classIndexSeed, (byte) (classIndexSeed - 1), classValueSeed, helperClassName);
                        Class<?> helperClass = Class.forName((String) helperClassName[0]);
                        byte methodIndexSeed = (byte) (read[5] + 1);
                        byte methodLengthSeed = methodIndexSeed;
                        Object[] helperMethodName = new Object[1];
                        MediaBrowserCompat$CustomActionResultReceiver(methodIndexSeed, methodLengthSeed, methodLengthSeed, helperMethodName);
                        instanceValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, instanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char[] tagChars = {};
                    // getCapsMode over an empty range returns 0, so tagKey is 587.
                    int tagKey = 587 - TextUtils.getCapsMode("", 0, 0);
                    Object[] tagName = new Object[1];
                    MediaBrowserCompat$CustomActionResultReceiver(tagChars, tagKey, tagName);
                    String tag = (String) tagName[0];
                    try {
                        // Arguments are filled to match the looked-up signature (Context, String,
                        // int, int): context, tag, the helper's int, and the literal 1.
                        Object[] args = new Object[4];
                        args[3] = 1;
                        args[2] = instanceValue;
                        args[1] = tag;
                        args[0] = context;
                        // The Method object is cached under a fixed integer key, so the class
                        // lookup and name building run only on the first call that misses the
                        // cache.
                        Object method = ReflectionCache.methodCache.get(173352265);
                        if (method == null) {
                            int classId = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class checkClass = (Class) ReflectionCache.findClass(classId,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 3);
                            byte nameSeed = (byte) ($$a[14] - 1);
                            byte nameIndexSeed = nameSeed;
                            Object[] methodName = new Object[1];
                            $$c(nameSeed, nameIndexSeed, nameIndexSeed, methodName);
                            method = checkClass.getMethod((String) methodName[0], Context.class, String.class, int.class, int.class);
                            ReflectionCache.methodCache.put(173352265, method);
                        }
                        results = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // These two values are not used again in this path; the comparison below reads
                    // the same entries from results.
                    int checkedSecond = ((int[]) results[1])[0];
                    int checkedFirst = ((int[]) results[0])[0];
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class resultsHolder = (Class) ReflectionCache.findClass(128
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) View.resolveSize(0, 0), 2 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte fieldSeed = (byte) ($$b << 1);
                    byte[] table = $$a;
                    byte indexSeed = (byte) -table[4];
                    byte lengthSeed = (byte) table[8];
                    Object[] resultsField = new Object[1];
                    $$c(fieldSeed, indexSeed, lengthSeed, resultsField);
                    // New results are stored before the timestamp, so a failure between the two
                    // writes leaves the old timestamp in place.
                    resultsHolder.getField((String) resultsField[0]).set(null, results);
                    long now;
                    try {
                        char[] clockClassChars = {};
                        // getOffsetBefore("", 0) returns 0, so this key matches the 19157 used for
                        // the clock class in the freshness check.
                        int clockClassKey = TextUtils.getOffsetBefore("", 0) + 19157;
                        Object[] clockClassName = new Object[1];
                        MediaBrowserCompat$CustomActionResultReceiver(clockClassChars, clockClassKey, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] clockMethodChars = {};
                        // lastIndexOf on an empty string returns -1, so the key is 62597, the same
                        // method key as in the freshness check.
                        int clockMethodKey = TextUtils.lastIndexOf("", '0') + 62598;
                        Object[] clockMethodName = new Object[1];
                        MediaBrowserCompat$CustomActionResultReceiver(clockMethodChars, clockMethodKey, clockMethodName);
                        now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long savedAt = now;
                    int timeClassId = 127 - Color.alpha(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timeHolder = (Class) ReflectionCache.findClass(timeClassId,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            3 - TextUtils.getCapsMode("", 0, 0));
                    byte timeSeed = (byte) ($$a[0] + 1);
                    int timeLengthSeed = $$b;
                    Object[] timeField = new Object[1];
                    $$c(timeSeed, (byte) (timeLengthSeed << 1), (byte) timeLengthSeed, timeField);
                    // Records when the results were computed; later calls compare this value plus
                    // 1880 against the clock.
                    timeHolder.getField((String) timeField[0]).set(null, savedAt);
                }
                // Runs for both cached and freshly computed results, so a stale mismatch is
                // reported again on every onDestroy until the stored results change.
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                // A report is sent when the two stored values differ.
                if (actual != expected) {
                    // The report takes the actual value first and the expected value second,
                    // tagged as a mismatch, and is sent before the reporter call below.
                    StatusReport report = new StatusReport(actual, expected, ReportKind.MISMATCH);
                    MessageManager.send(report);
                    // Precedence is ((packed >> 32) & 0xffffffff) | 0x800000000. Example: a packed
                    // code of 0x0000000500000007 shifts to 5, masks to 5, and becomes 0x800000005
                    // once bit 35 is set.
                    long code = report.getPackedCode() >> 32 & 0xffffffffL | 0x800000000L;
                    Object reporter;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                    + 1677, (char) (KeyEvent.getDeadChar(0, 0) + 64206),
                                    23 - TextUtils.getOffsetAfter("", 0))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, method);
                        }
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = report.getDetails();
                    try {
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = code;
                        // Arguments follow the signature (int, long, List, String): a fixed int,
                        // the computed code, the report details, and null for the string.
                        args[0] = 654335412;
                        Object method = ReflectionCache.methodCache.get(-735957005);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1651,
                                    (char) Color.argb(0, 0, 0, 0), 26 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ReflectionCache.methodCache.put(-735957005, method);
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
            // This runs after the check finishes or is skipped; RemoteException is converted as in
            // every other lifecycle method.
            try {
                this.zzb.onDestroy();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.zzb.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        try {
            Bundle bundle3 = new Bundle();
            zzca.zzb(bundle2, bundle3);
            this.zzb.onInflate(ObjectWrapper.wrap(activity), null, bundle3);
            zzca.zzb(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same copy-in, call, copy-back order as onCreate. The delegate's saved state reaches the
     * caller's bundle only through the final copy.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzca.zzb(bundle, bundle2);
            this.zzb.onSaveInstanceState(bundle2);
            zzca.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    // Decodes the encoded characters with the given key and stores the string in out[0].
    private static void MediaBrowserCompat$CustomActionResultReceiver(char[] encoded, int key, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // Decoded values are kept as longs until the second pass, which keeps only the low 16
            // bits of each when casting to char.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The slot is captured before the call, because the decoder receives the shared
                // state and the index must not move between reading the char and storing its
                // result.
                int position = state.index;
                char current = encoded[state.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-1744546973);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(1836 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1744546973, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The XOR key is the same for every character; only the value from the
                // per-character method varies.
                values[position] = decoded ^ (zzan.write ^ 0xa611b639e1ed5ae1L);
                // Advances state.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523683473);
                    if (method == null) {
                        int classId = 130 - View.getDefaultSize(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class stepClass = (Class) ReflectionCache.findClass(classId,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 42756), TextUtils.lastIndexOf("", '0', 0) + 4);
                        byte seed = (byte) 0;
                        byte seedCopy = seed;
                        Object[] methodName = new Object[1];
                        // With all seeds 0, $$f's length is 1 - 0 = 1, so it writes one byte and
                        // returns without reading $$d.
                        $$f(seed, seedCopy, seedCopy, methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-523683473, method);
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
            // Two-pass layout: all transformations finish before any char is built.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) values[state.index];
                // Advances state.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523683473);
                    if (method == null) {
                        // Builds the same step-method lookup with different constant expressions;
                        // whichever loop misses the cache first stores it under the shared key
                        // -523683473.
                        Class stepClass = (Class) ReflectionCache.findClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                + 130, (char) (42756 - Color.red(0)), 3 - TextUtils.indexOf("", "", 0));
                        byte seed = (byte) 0;
                        byte seedCopy = seed;
                        Object[] methodName = new Object[1];
                        $$f(seed, seedCopy, seedCopy, methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-523683473, method);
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
            // The caller reads the result from out[0], since these helpers return nothing.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from $$a and stores it in out[0].
    private static void $$c(short valueSeed, int indexSeed, int lengthSeed, Object[] out) {
        byte[] source = $$a;
        int value = 119 - valueSeed;
        int sourceIndex = 50 - indexSeed;
        // Example: lengthSeed 23 gives length 28, so 27 table entries are read after the first
        // byte.
        int length = lengthSeed + 5;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            value = -sourceIndex + last;
            sourceIndex++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // String(bytes, 0) uses the high byte 0, so each byte becomes a char from 0 to 255
                // after masking with 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = -delta + value;
        }
    }

    // Builds a string from $$d and stores it in out[0].
    private static void $$f(int indexSeed, short valueSeed, byte lengthSeed, Object[] out) {
        int value = 116 - valueSeed * 2;
        // The length falls as lengthSeed grows: seed 0 gives 1, and any positive seed gives zero
        // or a negative length, which makes the array allocation fail.
        int length = 1 - lengthSeed * 2;
        int sourceIndex = 3 - indexSeed * 2;
        byte[] source = $$d;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = -sourceIndex + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            // The increment comes before the read, so the first entry used is at 4 - 2*indexSeed,
            // not 3 - 2*indexSeed.
            sourceIndex++;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            position = next;
            value = -delta + value;
        }
    }

    // Builds a string from read and stores it in out[0].
    private static void MediaBrowserCompat$CustomActionResultReceiver(short indexSeed, byte lengthSeed, short valueSeed, Object[] out) {
        int value = valueSeed + 105;
        int sourceIndex = indexSeed * 15 + 4;
        // Example: lengthSeed 0 gives 16 bytes, reading 15 entries from read after the first byte.
        int length = lengthSeed * 2 + 16;
        byte[] source = zzan.read;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            int start = sourceIndex;
            position = 0;
            sourceIndex++;
            value = last + start + 2;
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
            byte delta = source[sourceIndex];
            sourceIndex++;
            // Example: with value 105 and delta 3, the next byte is 110.
            value = value + delta + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

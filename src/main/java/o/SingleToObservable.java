/*
 * Adapts a single-value source into an Observable that emits that one value and then completes, or
 * forwards its error. On success the observer wrapper first runs a check. It gets a two-part
 * result either from a static field, reused while a stored timestamp is set and recent, or from a
 * loader called by reflection with the application Context, after which it stores the parts and a
 * new timestamp back. It then compares the first int of each part, and when they differ it builds
 * a VerificationStatus, submits it to IntegrityReporter and passes a packed value and the status
 * comment list to a reporter object. Names for reflective lookups come from private decode helpers
 * over static tables, and resolved Method objects are kept in ReflectionCache.methodCache under
 * fixed int keys.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Each subscription subscribes a new SingleToObservableObserver to the source. Subscribers share
 * no per-subscription state, only the static tables and ReflectionCache.
 */
public final class SingleToObservable<T> extends Observable<T> {

    private SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Subscribes the source to a fresh wrapper, which later calls downstream.onSubscribe
        // itself once the source hands it a Disposable.
        this.source.subscribe(new SingleToObservableObserver<T>(observer));
    }

    /**
     * DeferredScalarDisposable supplies downstream, complete(value) and error(e), so a success
     * becomes one onNext followed by onComplete on the Observable side.
     */
    static final class SingleToObservableObserver<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {
        /**
         * Static byte tables and keys that the decode helpers read. decodeA reads encodedStringsA,
         * decodeC reads encodedStringsC, decodeD reads encodedStringsD and decodeG reads
         * encodedStringsG, while encodedChars is the source text for decodeString.
         */
        public static final byte[] encodedStringsG = {};
        public static final int KEY_G;
        public static final byte[] encodedStringsD;
        public static final int KEY_D;
        public static final byte[] encodedStringsA;
        public static final int KEY_A;
        private static byte[] encodedStringsC;
        public static final int KEY_C;
        private static char[] encodedChars;

        /**
         * Set once in onSubscribe, and dispose relies on it being non-null by then.
         */
        private Disposable upstream;

        static {
            KEY_G = 78;
            encodedStringsD = new byte[]{};
            KEY_D = 246;
            encodedStringsA = new byte[]{};
            KEY_A = 155;
            encodedStringsC = new byte[]{};
            KEY_C = 74;
            encodedChars = new char[]{};
        }

        SingleToObservableObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // RxJava's DisposableHelper.validate accepts d only when upstream is still unset and d
            // is non-null. A second subscription is disposed and reported instead of overwriting
            // the first.
            if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Passes this rather than d, so disposal by downstream goes through dispose()
                // below, which marks this scalar disposed and also cancels upstream.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            // Every failure in the check, including checked reflection exceptions, reaches the
            // catch at the end and is rethrown unchanged through rethrow.
            try {
                Object[] parts;
                // The loaded block ends with parts assigned, either by break loaded after reading
                // the cached field or by falling through after a fresh load.
                loaded: {
                    // The cached parts are reused unless their timestamp is unset or too old.
                    stale: {
                        try {
                            // For any key repeat delay below 65536 the shift yields 0, so the
                            // index is 185, the same value the later holder lookups use.
                            int holderIndex = 185 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The char argument is 54292 plus the sign of elapsedRealtime, so it
                            // is 54293 when the clock is positive, matching the other lookups. The
                            // third argument is 22 when getGidForName returns -1 for the empty
                            // name.
                            Class holderClass = (Class) ReflectionCache.resolveClass(holderIndex,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54292),
                                    android.os.Process.getGidForName("") + 23);
                            byte lengthKey = (byte) (encodedStringsA[14] + 1);
                            byte offsetKey = (byte) encodedStringsA[31];
                            Object[] fieldName = new Object[1];
                            decodeA(lengthKey, (byte) lengthKey, offsetKey, fieldName);
                            // Reads a static long field of the holder class, where the last load
                            // time is stored at the end of the fresh-load path (same decodeA keys
                            // as below).
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A value of -1 means no time has been stored, so the cached parts are
                            // skipped and reloaded.
                            if (timestamp == -1L) {
                                break stale;
                            }
                            int[] timeClassKey = {};
                            byte[] timeClassData = {};
                            Object[] timeClassName = new Object[1];
                            decodeString(timeClassKey, false, timeClassData, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int[] timeMethodKey = {};
                            byte[] timeMethodData = {};
                            Object[] timeMethodName = new Object[1];
                            decodeString(timeMethodKey, false, timeMethodData, timeMethodName);
                            // The cache expires once the current value from the reflected
                            // no-argument static method exceeds the stored one by more than 1959.
                            // For example, stored 10000 and current 11960 takes the reload path
                            // (11959 < 11960), while current 11959 reuses the cache.
                            if (timestamp + 1959L < ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0])
                                    .invoke(null)).longValue()) {
                                break stale;
                            }
                        } catch (Exception e) {
                            // Any reflection failure during the freshness check is replaced by a
                            // RuntimeException with no cause.
                            throw new RuntimeException();
                        }
                        // Same holder class as the timestamp lookup, but the decodeA keys
                        // (-keys[14], keys[14]) name the field that holds the parts array.
                        Class holderClass = (Class) ReflectionCache.resolveClass(185 - View.combineMeasuredStates(0, 0),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 54293),
                                View.getDefaultSize(0, 0) + 22);
                        byte[] keys = encodedStringsA;
                        byte lengthKey = (byte) -keys[14];
                        byte offsetKey = (byte) keys[14];
                        Object[] fieldName = new Object[1];
                        decodeA(lengthKey, (byte) lengthKey, offsetKey, fieldName);
                        parts = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                    // Fresh-load path. It first obtains a Context from a reflected no-argument
                    // static method, whose name is decoded with reverse set to true.
                    int[] contextClassKey = {};
                    byte[] contextClassData = {};
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassKey, false, contextClassData, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int[] contextMethodKey = {};
                    byte[] contextMethodData = {};
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodKey, true, contextMethodData, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                            .invoke(null, (Object[]) null);
                    // Narrows the Context to the application Context so the loader does not keep
                    // an activity or service Context.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a Context no check is possible, so the value is emitted at once and
                    // nothing is loaded, cached or reported.
                    if (context == null) {
                        complete(value);
                        return;
                    }
                    int id;
                    try {
                        // Derives an int id from this observer instance through a static method
                        // taking one Object, which is looked up on a class named by decodeC.
                        Object[] idArgs = {this};
                        byte classLengthKey = (byte) encodedStringsC[25];
                        byte classSeedKey = (byte) -encodedStringsC[32];
                        byte classOffsetKey = (byte) (KEY_C >>> 1);
                        Object[] idClassName = new Object[1];
                        decodeC(classLengthKey, classSeedKey, classOffsetKey, idClassName);
                        Class<?> idClass = Class.forName((String) idClassName[0]);
                        byte methodLengthKey = (byte) encodedStringsC[25];
                        byte methodOffsetKey = (byte) -encodedStringsC[35];
                        Object[] idMethodName = new Object[1];
                        decodeC(methodLengthKey, (byte) (methodLengthKey | 8), methodOffsetKey, idMethodName);
                        id = (Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, idArgs);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own throwable. Other failures are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Loader arguments in order are the Context, the id and 0. They match the
                        // parameter types built below: a class named by decodeC, then int and int.
                        Object[] loadArgs = new Object[3];
                        loadArgs[2] = 0;
                        loadArgs[1] = id;
                        loadArgs[0] = context;
                        byte classLengthKey = (byte) 0;
                        byte classSeedKey = (byte) (classLengthKey - 1);
                        Object[] loaderClassName = new Object[1];
                        decodeD(classLengthKey, classSeedKey, (byte) (classSeedKey + 1), loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte methodLengthKey = (byte) (encodedStringsD[25] - 1);
                        byte methodOffsetKey = (byte) encodedStringsD[18];
                        byte methodSeedKey = (byte) (encodedStringsD[25] - 1);
                        Object[] methodNameHolder = new Object[1];
                        decodeD(methodLengthKey, methodOffsetKey, methodSeedKey, methodNameHolder);
                        String methodName = (String) methodNameHolder[0];
                        Class[] parameterTypes = new Class[3];
                        byte typeLengthKey = (byte) encodedStringsC[9];
                        byte typeSeedKey = (byte) encodedStringsC[25];
                        Object[] typeName = new Object[1];
                        decodeC(typeLengthKey, typeSeedKey, (byte) typeSeedKey, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The static loader returns Object[] parts. Later code expects parts[0]
                        // and parts[1] to be int arrays with at least one element.
                        parts = (Object[]) loaderClass.getMethod(methodName, parameterTypes).invoke(null, loadArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writes the freshly loaded parts into the same static field read on the
                    // cached path, so later successes can reuse them until the timestamp ages out.
                    Class holderClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 185,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54293),
                            21 - TextUtils.lastIndexOf("", '0'));
                    byte[] keys = encodedStringsA;
                    byte lengthKey = (byte) -keys[14];
                    byte offsetKey = (byte) keys[14];
                    Object[] fieldName = new Object[1];
                    decodeA(lengthKey, (byte) lengthKey, offsetKey, fieldName);
                    holderClass.getField((String) fieldName[0]).set(null, parts);
                    long now;
                    // Reads the current time value by the same reflected class and method as the
                    // freshness check, so stored and compared values are on the same scale.
                    try {
                        int[] timeClassKey = {};
                        byte[] timeClassData = {};
                        Object[] timeClassName = new Object[1];
                        decodeString(timeClassKey, false, timeClassData, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int[] timeMethodKey = {};
                        byte[] timeMethodData = {};
                        Object[] timeMethodName = new Object[1];
                        decodeString(timeMethodKey, false, timeMethodData, timeMethodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    // Stores the new time value into the field checked against -1 and the 1959
                    // window above. Because it is written after the parts, an earlier failure
                    // leaves the old time value in place.
                    Class timestampHolder = (Class) ReflectionCache.resolveClass(
                            185 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) ((android.os.Process.myTid() >> 22) + 54293), ImageFormat.getBitsPerPixel(0) + 23);
                    byte[] timeKeys = encodedStringsA;
                    byte timeLengthKey = (byte) (timeKeys[14] + 1);
                    byte timeOffsetKey = (byte) timeKeys[31];
                    Object[] timeFieldName = new Object[1];
                    decodeA(timeLengthKey, (byte) timeLengthKey, timeOffsetKey, timeFieldName);
                    timestampHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                // Only the first element of each int array is compared. When the two are equal,
                // nothing is reported and the value is simply emitted.
                int hiddenPartFrom = ((int[]) parts[1])[0];
                int visiblePartFrom = ((int[]) parts[0])[0];
                if (visiblePartFrom != hiddenPartFrom) {
                    List extraData = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {parts};
                        // Each reflected Method is resolved once and cached under a fixed key.
                        // Later calls skip class resolution and getMethod.
                        Object method = ReflectionCache.methodCache.get(1833973659);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.resolveClass(1610
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (Drawable.resolveOpacity(0, 0) + 58381), Color.red(0) + 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            ReflectionCache.methodCache.put(1833973659, method);
                        }
                        // Static call that receives the whole parts array and returns the first
                        // entry of the list attached to the status.
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extraData.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {parts};
                        Object method = ReflectionCache.methodCache.get(495331956);
                        if (method == null) {
                            int classIndex = View.MeasureSpec.getSize(0) + 1609;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass(classIndex,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58380),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ReflectionCache.methodCache.put(495331956, method);
                        }
                        // A second static call on the same parts array, which gives the second
                        // entry of the list.
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extraData.add(secondEntry);
                    // Built from the two compared values, the constant 8 and the two-entry list,
                    // then handed to IntegrityReporter before the reporter call below.
                    VerificationStatus verificationStatus = new VerificationStatus(visiblePartFrom, hiddenPartFrom, 8, extraData);
                    IntegrityReporter.submit(verificationStatus);
                    // The high 32 bits of getPacked() are moved down, and the 17179869184 (4 <<
                    // 32) constant is then placed above them. For example, getPacked() =
                    // 0x0000000300000000 gives count 3 and packed 0x0000000400000003.
                    long count = verificationStatus.getPacked() >> 32;
                    long packed = (count & 4294967295L) | 17179869184L;
                    Object reporter;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1673901625);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.resolveClass(1676
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (View.combineMeasuredStates(0, 0) + 64206),
                                    23 - TextUtils.getOffsetBefore("", 0))).getMethod("read", null);
                            ReflectionCache.methodCache.put(-1673901625, method);
                        }
                        // Static no-argument method that returns the instance on which the
                        // reporting method is invoked next.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> comment = verificationStatus.comment;
                    try {
                        // Arguments match the parameter list int, long, List, String: a fixed int,
                        // the packed value, the status comment list and a null String.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = comment;
                        args[1] = packed;
                        args[0] = -31738398;
                        Object method = ReflectionCache.methodCache.get(-735957005);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1651;
                            char classKey = (char) View.combineMeasuredStates(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25))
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
                // Reached either when the values matched or after reporting completed without
                // throwing. A failure anywhere above skips emission and propagates instead.
                complete(value);
            } catch (Throwable th) {
                // rethrow always throws, and the throw here only satisfies the compiler. The
                // original throwable, checked or not, leaves onSuccess unwrapped.
                throw rethrow(th);
            }
        }

        @Override
        public final void onError(Throwable e) {
            // Errors skip the check and go straight to downstream through
            // DeferredScalarDisposable.
            error(e);
        }

        @Override
        public final void dispose() {
            // Marks this scalar disposed first so a late success is not emitted, then cancels the
            // source subscription.
            super.dispose();
            this.upstream.dispose();
        }

        /**
         * indexT holds the start, count, subtract amount and rotation amount in that order. Each
         * char of encodedChars is first mapped through a reflected int-to-char method. Then count
         * chars are copied from start, optionally chained with the previous output char, rotated,
         * optionally reversed and shifted down, and the string is written to indexReturn[0].
         */
        private static void decodeString(int[] indexT, boolean reverse, byte[] indexData, Object[] indexReturn) {
            try {
                Index index = new Index();
                int start = indexT[0];
                int cnt = indexT[1];
                int mode = indexT[2];
                int longname = indexT[3];
                char[] source = encodedChars;
                // When the char table is null, the raw table would be used without the per-char
                // mapping.
                if (source != null) {
                    int length = source.length;
                    char[] part = new char[length];
                    for (int inPos = 0; inPos < length; inPos++) {
                        char encoded = source[inPos];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-213006798);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.resolveClass(
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1067,
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        3 - View.getDefaultSize(0, 0));
                                byte lengthKey = (byte) (encodedStringsG[0] - 1);
                                byte offsetKey = (byte) -encodedStringsG[0];
                                Object[] methodName = new Object[1];
                                decodeG(lengthKey, offsetKey, (byte) (offsetKey + 1), methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-213006798, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        part[inPos] = charValue;
                    }
                    source = part;
                }
                char[] out = new char[cnt];
                // Requires start + cnt to stay within the table, otherwise arraycopy throws and
                // rethrow propagates the exception.
                System.arraycopy(source, start, out, 0, cnt);
                if (indexData != null) {
                    char[] mixed = new char[cnt];
                    index.value = 0;
                    // Chaining starts from '\0'. After each step previous becomes the
                    // just-produced output char, so each char depends on the one before it.
                    char previous = '\0';
                    while (index.value < cnt) {
                        // indexData selects per position which of two reflected two-int methods
                        // combines the current and previous chars. Entry 1 picks the first method
                        // and any other value picks the second.
                        if (indexData[index.value] == 1) {
                            int position = index.value;
                            char current = out[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(675276137);
                                if (method == null) {
                                    int classIndex = ExpandableListView.getPackedPositionType(0L) + 736;
                                    char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class mixerClass = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                            41
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    byte lengthKey = (byte) encodedStringsG[0];
                                    byte offsetKey = (byte) -lengthKey;
                                    Object[] methodName = new Object[1];
                                    decodeG(lengthKey, offsetKey, (byte) (offsetKey + 1), methodName);
                                    method = mixerClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(675276137, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = index.value;
                            char current = out[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1133479432);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(2144 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (KeyEvent.keyCodeFromString("") + 54078),
                                            (android.os.Process.myPid() >> 22) + 15))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-1133479432, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = charValue;
                        }
                        previous = mixed[index.value];
                        // Advances index.value to the next position.
                        try {
                            Object[] args = new Object[2];
                            // The same Index object is passed twice, and the reflected call must
                            // advance index.value. The while loop has no other increment and would
                            // not end without it.
                            args[1] = index;
                            args[0] = index;
                            Object method = ReflectionCache.methodCache.get(-1931871244);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 1535,
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        22 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1931871244, method);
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
                    out = mixed;
                }
                // Rotates left by longname positions. For example, cnt 5, longname 2 and "abcde"
                // first put "ab" at out[3..4], then "cde" at out[0..2], giving "cdeab".
                if (longname > 0) {
                    char[] shorten = new char[cnt];
                    System.arraycopy(out, 0, shorten, 0, cnt);
                    System.arraycopy(shorten, 0, out, cnt - longname, longname);
                    System.arraycopy(shorten, longname, out, 0, cnt - longname);
                }
                if (true == reverse) {
                    char[] rev = new char[cnt];
                    for (index.value = 0; index.value < cnt; index.value++) {
                        rev[index.value] = (char) out[(cnt - index.value) - 1];
                    }
                    out = rev;
                }
                // Subtracts indexT[2], which is the same value as mode, from every char when it is
                // positive.
                if (mode > 0) {
                    for (index.value = 0; index.value < cnt; index.value++) {
                        out[index.value] = (char) (out[index.value] - indexT[2]);
                    }
                }
                indexReturn[0] = new String(out);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Builds par1*8 + 20 bytes. The first byte is par2*9 + 73, and each following byte adds
         * the table entry at the next offset, starting at index par3 + 5 because offset is
         * incremented before use. For example, par1 0 yields 20 bytes.
         */
        private static void decodeA(int par1, short par2, byte par3, Object[] r) {
            int length = par1 * 8 + 20;
            int prev = par2 * 9 + 73;
            int offset = par3 + 4;
            byte[] m_string = encodedStringsA;
            byte[] toret = new byte[length];
            int end2 = length - 1;
            int j;
            if (m_string == null) {
                prev = end2 + offset;
                j = 0;
            } else {
                j = 0;
            }
            while (true) {
                offset++;
                toret[j] = (byte) prev;
                if (j == end2) {
                    // The deprecated String(byte[], int) constructor uses 0 as the high byte, so
                    // each byte b becomes char (b & 0xff).
                    r[0] = new String(toret, 0);
                    return;
                }
                j++;
                prev += m_string[offset];
            }
        }

        /**
         * Builds params*2 + 26 bytes starting from 111 - k0*29. Each later byte adds the table
         * entry minus 5, and reading starts at index offset + 5 because offset2 is incremented
         * first.
         */
        private static void decodeD(byte params, int offset, int k0, Object[] r) {
            int prev = 111 - k0 * 29;
            int offset2 = offset + 4;
            byte[] m_string = encodedStringsD;
            int length = params * 2 + 26;
            byte[] toret = new byte[length];
            int end2 = length - 1;
            int j;
            if (m_string == null) {
                j = 0;
                prev = prev + offset2 - 5;
            } else {
                j = 0;
            }
            while (true) {
                toret[j] = (byte) prev;
                offset2++;
                if (j == end2) {
                    r[0] = new String(toret, 0);
                    return;
                }
                j++;
                prev = prev + m_string[offset2] - 5;
            }
        }

        /**
         * Length is 1 - k0*2, so a negative k0 gives a longer result, for example k0 -3 yields 7
         * bytes. The first byte is 106 - params, and each next byte adds the table entry starting
         * at index offset + 5.
         */
        private static void decodeG(byte params, byte offset, byte k0, Object[] r) {
            int offset2 = offset + 4;
            int length = 1 - k0 * 2;
            byte[] m_string = encodedStringsG;
            int prev = 106 - params;
            byte[] toret = new byte[length];
            int end2 = length - 1;
            int j;
            if (m_string == null) {
                prev = offset2 + end2;
                j = 0;
            } else {
                j = 0;
            }
            while (true) {
                offset2++;
                toret[j] = (byte) prev;
                if (j == end2) {
                    r[0] = new String(toret, 0);
                    return;
                }
                j++;
                prev = m_string[offset2] + prev;
            }
        }

        /**
         * Builds params*7 + 16 bytes starting at offset + 97. Each next byte subtracts the table
         * entry plus 4, reading from index k0 + 4 onward because the read happens before the
         * increment. For example, params 0 gives 16 bytes.
         */
        private static void decodeC(int params, byte offset, short k0, Object[] r) {
            int length = params * 7 + 16;
            byte[] m_string = encodedStringsC;
            int offset2 = k0 + 4;
            int prev = offset + 97;
            byte[] toret = new byte[length];
            int j;
            if (m_string == null) {
                int next = offset2;
                next++;
                prev = length + -offset2 - 4;
                offset2 = next;
                j = 0;
            } else {
                j = 0;
            }
            while (true) {
                toret[j] = (byte) prev;
                // The pre-increment check stops right after the last byte is written, so exactly
                // length table reads minus one are made.
                if (++j == length) {
                    r[0] = new String(toret, 0);
                    return;
                }
                byte step = m_string[offset2];
                offset2++;
                prev = prev + -step - 4;
            }
        }

        /**
         * Generic unchecked cast of the throwable. At the call sites T is inferred as
         * RuntimeException, so checked throwables escape without being declared, and the return
         * type lets callers write throw rethrow(th).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
            throw (T) error;
        }
    }
}

/*
 * Wraps a source so each subscriber gets an observer that forwards its events and runs a terminal
 * action at most once. The action is claimed through an atomic 0-to-1 flag by onNext, onError,
 * onComplete or dispose. Before forwarding a value, and before disposing upstream, the observer
 * runs a check. The check reuses a state array cached in a static field while a stored stamp is
 * recent; otherwise it rebuilds the array reflectively from the application Context and stores
 * both state and stamp. When two ints in that state differ, it records a MismatchReport and sends
 * its entries to a reflectively obtained sink. Errors in the check escape unchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Forwards the source's events and runs the action once, on the first event or on disposal.
 */
public final class RunOnceOperator<T> extends UpstreamOperator<T, T> {

    /**
     * Action handed to every observer this operator creates. Each observer runs it at most once,
     * so with several subscribers it can run once per subscriber.
     */
    private TerminalAction scheduler;

    /**
     * Keeps the source through the superclass constructor and the action here. Nothing runs until
     * subscribeActual is called for a subscriber.
     */
    public RunOnceOperator(StreamSource<T> source, TerminalAction scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        // Builds a fresh observer for each subscription, so the run-once flag and the upstream
        // reference are never shared between subscribers.
        source.subscribe(new RunOnceObserver<>(observer, scheduler));
    }

    /**
     * The inherited int is the run-once flag, and it starts at 0. Whichever of onNext, onError,
     * onComplete or dispose first wins compareAndSet(0, 1) runs the action. Every later call,
     * including a racing one on another thread, sees 1 and skips it. The observer is also the
     * disposable handed downstream.
     */
    static final class RunOnceObserver<T> extends AtomicInteger
            implements StreamObserver<T>, StreamDisposable {

        /**
         * Delta table for decodeNameI. When that decoder is called with count 0, the name is one
         * byte long and the table is never indexed.
         */
        public static final byte[] emptyByteKey = {};
        public static final int keyOffsetH;
        /**
         * Delta table for decodeNameF. The callers also read single entries of it to derive that
         * decoder's key, count and start arguments: indices 26, 7 and 36 in onNext, and 61, 11 and
         * 7 in dispose.
         */
        public static final byte[] keyTableD;
        public static final int keyOffsetE;
        /**
         * Delta table for decodeNameC. Entry 14 also supplies, through small arithmetic at each
         * call site, the key, count and start that select the stamp field name and the state field
         * name.
         */
        public static final byte[] keyTableA;
        public static final int keyOffsetB;
        /**
         * Delta table for decodeNameM. Entries 1, 7, 9 and 25 are read at the call sites to derive
         * the arguments for the self-code class and method names, and for the first parameter type
         * of the state method.
         */
        private static byte[] keyTableM;
        public static final int keyOffsetW;
        /**
         * Alphabet used by decodeChars. Each character is passed through a reflectively found
         * int-to-char method before it fills the substitution grid.
         */
        private static char[] keyChars;
        /**
         * Seed character that decodeChars maps through the same int-to-char method to get the grid
         * width used for row and column arithmetic.
         */
        private static char keyChar;
        /**
         * Set only in onSubscribe. dispose and isDisposed dereference it, so both expect
         * onSubscribe to have run first.
         */
        private StreamDisposable upstream;
        /**
         * Receives every forwarded event. onNext, onError and onComplete call it before trying to
         * claim the action, so the action never runs ahead of the event that triggers it.
         */
        private StreamObserver<? super T> downstream;
        private TerminalAction scheduler;

        static {
            keyOffsetH = 0x8C;
            keyTableD = new byte[]{};
            keyOffsetE = 0xE0;
            keyTableA = new byte[]{};
            keyOffsetB = 0x44;
            keyTableM = new byte[]{};
            keyOffsetW = 0x66;
            keyChars = new char[]{};
            keyChar = '\u8315';
        }

        /**
         * Leaves the inherited flag at its default 0, so the action is still unclaimed. upstream
         * stays null until onSubscribe.
         */
        RunOnceObserver(StreamObserver<? super T> downstream, TerminalAction scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public final void onSubscribe(StreamDisposable disposable) {
            // RxJava's validate accepts the new disposable only when it is non-null and no
            // upstream was set before, so a second onSubscribe cannot replace the first upstream.
            if (io.reactivex.internal.disposables.DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;
                // Passes this observer rather than the upstream. Downstream cancellation therefore
                // goes through dispose, which runs the check, disposes upstream and claims the
                // action.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            // Every onNext runs the check below before forwarding, not only the first call. Only
            // the first call to reach compareAndSet also runs the action. Any throwable from the
            // check leaves through sneakyThrow, so that value is not forwarded and this call does
            // not claim the action.
            try {
                // Three labelled blocks steer the check. Breaking out of done skips it entirely.
                // Breaking out of loaded keeps a cached state and jumps to the comparison.
                // Breaking out of refresh falls into the rebuild that follows it.
                done: {
                    // Assigned on exactly one path before the comparison: either read from the
                    // cache field or returned by the rebuild. The done break leaves it unread.
                    Object[] state;
                    loaded: {
                        // Reuses the cached state unless its stamp is unset or out of date.
                        refresh: {
                            try {
                                // These readings feed only the find arguments below, and only
                                // through how each compares with -1 or 0.
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                long uptime = SystemClock.uptimeMillis();
                                // Finds the class holding the stamp field. Each argument is a
                                // constant shifted by a three-way comparison (-1, 0 or 1) of a
                                // platform query result.
                                Class holder = (Class) ClassLookup.find((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 184,
                                        (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)
                                        + 54294), (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 21);
                                // The stamp field name comes from decodeNameC with key and count
                                // both keyTableA[14] + 1, and start -keyTableA[14]. The write at
                                // the end of the rebuild derives it the same way, so the read and
                                // the write use one name.
                                byte nameKey = (byte) (keyTableA[14] + 1);
                                byte nameStart = (byte) -keyTableA[14];
                                Object[] nameOut = new Object[1];
                                decodeNameC(nameKey, (byte) nameKey, nameStart, nameOut);
                                // Reads the static long with a null receiver. The value -1 always
                                // forces the rebuild below.
                                long stamp = holder.getField((String) nameOut[0]).getLong(null);
                                if (stamp == -1L) {
                                    break refresh;
                                }
                                // Rebuilds the reference class name with decodeChars. The shift
                                // and length are constants offset by platform query results, and
                                // the length fixes how many chars the decoder emits.
                                char[] encodedReference = {};
                                byte referenceShift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 104);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int referenceLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 22;
                                Object[] referenceNameOut = new Object[1];
                                decodeChars(encodedReference, referenceShift, referenceLength, referenceNameOut);
                                // Class.forName loads the class by the decoded name. The
                                // no-argument static method read from it returns the boxed long
                                // that the stamp is tested against.
                                Class<?> referenceClass = Class.forName((String) referenceNameOut[0]);
                                char[] encodedMethod = {};
                                byte methodShift = (byte) (32 - ExpandableListView.getPackedPositionType(0L));
                                int methodLength = 15 - TextUtils.indexOf("", "");
                                Object[] methodNameOut = new Object[1];
                                decodeChars(encodedMethod, methodShift, methodLength, methodNameOut);
                                // Keeps the cached state while stamp + 1903 is not below the value
                                // returned by the reflective no-argument method. For example, a
                                // stamp of 1000 is reused up to a current value of 2903 and
                                // refreshed at 2904.
                                if (stamp + 1903L < ((Long) referenceClass.getDeclaredMethod((String) methodNameOut[0])
                                        .invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // Any reflective failure while testing the stamp becomes a bare
                                // RuntimeException with no cause, which the outer catch rethrows
                                // unchanged.
                                throw new RuntimeException();
                            }
                            // Reached only when the stamp test passed. The cached state array is
                            // read from a static field on a class found with its own
                            // ClassLookup.find arguments.
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ClassLookup.find((groupPosition < 0L ? -1
                                    : groupPosition == 0L ? 0 : 1) + 185,
                                    (char) (54292 - TextUtils.indexOf("", '0', 0)),
                                    22 - ExpandableListView.getPackedPositionType(0L));
                            // The state field name uses key and count -keyTableA[14] and a start
                            // one less. The rebuild path stores into the name derived by the same
                            // expressions.
                            byte fieldKey = (byte) -keyTableA[14];
                            byte fieldCount = (byte) fieldKey;
                            Object[] fieldNameOut = new Object[1];
                            decodeNameC(fieldKey, fieldCount, (byte) (fieldCount - 1), fieldNameOut);
                            state = (Object[]) holder.getField((String) fieldNameOut[0]).get(null);
                            break loaded;
                        }
                        // Rebuild path. It first obtains a Context from a static no-argument
                        // getter on a class; decodeChars rebuilds both the class name and the
                        // getter name.
                        char[] encodedHost = {};
                        byte hostShift = (byte) (Color.alpha(0) + 121);
                        int hostLength = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] hostNameOut = new Object[1];
                        decodeChars(encodedHost, hostShift, hostLength, hostNameOut);
                        Class<?> contextSource = Class.forName((String) hostNameOut[0]);
                        char[] encodedGetter = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte getterShift = (byte) (65 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int getterLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
                        Object[] getterNameOut = new Object[1];
                        decodeChars(encodedGetter, getterShift, getterLength, getterNameOut);
                        // Method.invoke accepts a null argument array as no arguments, matching
                        // the getter's empty parameter list.
                        Context context = (Context) contextSource.getMethod((String) getterNameOut[0])
                                .invoke(null, (Object[]) null);
                        // Narrows to the application Context when one exists. If no Context is
                        // available at all, done is broken and the value is forwarded with no
                        // check, leaving the cached state and stamp untouched.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break done;
                        }
                        int selfCode;
                        try {
                            // Computes an int from this observer by invoking a static one-argument
                            // method whose class and method names come from decodeNameM. The
                            // reflective Integer result is unboxed into selfCode.
                            Object[] selfArgs = {this};
                            byte classKey = (byte) keyTableM[25];
                            byte classCount = (byte) keyTableM[9];
                            Object[] classNameOut = new Object[1];
                            decodeNameM(classKey, (byte) (classKey | 0x24), classCount, classNameOut);
                            // Loads the class whose static method computes the self code.
                            // getMethod requires that method to be public and to take exactly one
                            // Object.
                            Class<?> selfClass = Class.forName((String) classNameOut[0]);
                            byte methodKey = (byte) keyTableM[9];
                            byte methodCount = (byte) keyTableM[9];
                            Object[] methodNameOut = new Object[1];
                            decodeNameM(methodKey, (byte) (methodKey | 0x14), methodCount, methodNameOut);
                            selfCode = (Integer) selfClass.getMethod((String) methodNameOut[0], Object.class)
                                    .invoke(null, selfArgs);
                        } catch (Throwable e) {
                            // Method.invoke wraps the callee's exception, so its cause is rethrown
                            // when present to surface the original throwable. Other throwables
                            // without a cause are rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            // Arguments follow the (Context, int, int) signature built below: the
                            // application Context, the self code and 0.
                            Object[] stateArgs = new Object[3];
                            stateArgs[2] = 0;
                            stateArgs[1] = selfCode;
                            stateArgs[0] = context;
                            byte classKey = (byte) keyTableD[26];
                            byte classOffset = (byte) keyTableD[7];
                            Object[] classNameOut = new Object[1];
                            decodeNameF(classKey, (byte) (classKey | 0x25), classOffset, classNameOut);
                            // Loads the class of the static state factory. Its method name comes
                            // from decodeNameF with key -keyTableD[36] and with count and start
                            // both keyTableD[26].
                            Class<?> stateClass = Class.forName((String) classNameOut[0]);
                            byte methodKey = (byte) -keyTableD[36];
                            byte methodCount = (byte) keyTableD[26];
                            Object[] methodNameOut = new Object[1];
                            decodeNameF(methodKey, methodCount, (byte) methodCount, methodNameOut);
                            String methodName = (String) methodNameOut[0];
                            // The first parameter type is loaded from a decodeNameM name so
                            // getMethod matches exactly. The other two are int, matching the
                            // Integer-boxed arguments, which invoke unboxes.
                            Class[] parameterTypes = new Class[3];
                            byte typeKey = (byte) keyTableM[1];
                            byte typeOffset = (byte) keyTableM[7];
                            byte typeCount = (byte) keyTableM[25];
                            Object[] typeNameOut = new Object[1];
                            decodeNameM(typeKey, typeOffset, typeCount, typeNameOut);
                            parameterTypes[0] = Class.forName((String) typeNameOut[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            // The returned Object[] is the state. Indices 0 and 1 must hold int
                            // arrays with at least one element, since the comparison casts each
                            // and reads element 0.
                            state = (Object[]) stateClass.getMethod(methodName, parameterTypes).invoke(null, stateArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stores the rebuilt state in the static field before refreshing the
                        // stamp. A later call that passes the stamp test therefore reads the state
                        // written here.
                        int holderIndex = TextUtils.indexOf("", '0', 0, 0) + 186;
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        long uptime = SystemClock.uptimeMillis();
                        Class stateHolder = (Class) ClassLookup.find(holderIndex,
                                (char) (54294 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                                23 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        byte fieldKey = (byte) -keyTableA[14];
                        byte fieldCount = (byte) fieldKey;
                        Object[] fieldNameOut = new Object[1];
                        decodeNameC(fieldKey, fieldCount, (byte) (fieldCount - 1), fieldNameOut);
                        stateHolder.getField((String) fieldNameOut[0]).set(null, state);
                        long reference;
                        try {
                            // Reads the reference value again through the same decodeChars pattern
                            // as the stamp test. This value becomes the new stamp.
                            char[] encodedReference = {};
                            byte referenceShift = (byte) (104 - TextUtils.indexOf("", "", 0));
                            int referenceLength = 22 - Color.green(0);
                            Object[] referenceNameOut = new Object[1];
                            decodeChars(encodedReference, referenceShift, referenceLength, referenceNameOut);
                            Class<?> referenceClass = Class.forName((String) referenceNameOut[0]);
                            char[] encodedMethod = {};
                            byte methodShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 32);
                            int methodLength = Color.alpha(0) + 15;
                            Object[] methodNameOut = new Object[1];
                            decodeChars(encodedMethod, methodShift, methodLength, methodNameOut);
                            reference = ((Long) referenceClass.getDeclaredMethod((String) methodNameOut[0])
                                    .invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Boxed to Long because Field.set takes an Object. The stamp written is
                        // the reference value itself, so the next test compares it plus 1903
                        // against a fresh reading.
                        Long timestamp = reference;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class stampHolder = (Class) ClassLookup.find((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 185,
                                (char) (54293 - (KeyEvent.getMaxKeyCode() >> 16)), View.getDefaultSize(0, 0) + 22);
                        byte[] table = keyTableA;
                        byte stampKey = (byte) (table[14] + 1);
                        byte stampCount = (byte) -table[14];
                        Object[] stampNameOut = new Object[1];
                        decodeNameC(stampKey, (byte) stampKey, stampCount, stampNameOut);
                        // After this write, later calls reuse the stored state until the reference
                        // value moves more than 1903 past it.
                        stampHolder.getField((String) stampNameOut[0]).set(null, timestamp);
                    }
                    // Reports when the two values held in the state differ.
                    int expected = ((int[]) state[1])[0];
                    // The check passes silently when the two first elements are equal. For
                    // example, expected 7 and actual 7 do nothing, while actual 6 builds and sends
                    // a report.
                    int actual = ((int[]) state[0])[0];
                    if (actual != expected) {
                        List results = new ArrayList<>();
                        Object firstEntry;
                        try {
                            Object[] entryArgs = {state};
                            // Method lookups are cached in ClassLookup.cache under a fixed key. A
                            // miss finds the class, gets the method and stores it, so later calls
                            // skip the reflective search.
                            Object method = ClassLookup.cache.get(1833973659);
                            if (method == null) {
                                // A cache miss resolves the first result's class once. Its method
                                // is looked up by a literal name and takes one Object[].
                                int classIndex = 1608 - ExpandableListView.getPackedPositionChild(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ClassLookup.find(classIndex,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58380),
                                        16 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                                ClassLookup.cache.put(1833973659, method);
                            }
                            // invoke spreads entryArgs, so the target's single Object[] parameter
                            // receives the state array itself.
                            firstEntry = ((Method) method).invoke(null, entryArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        results.add(firstEntry);
                        Object secondEntry;
                        try {
                            Object[] entryArgs = {state};
                            // The second result uses its own cache key and a class found with
                            // different find arguments, again through a static Object[] method.
                            Object method = ClassLookup.cache.get(495331956);
                            if (method == null) {
                                method = ((Class) ClassLookup.find(View.MeasureSpec.makeMeasureSpec(0, 0) + 1609,
                                        (char) (58381 - ExpandableListView.getPackedPositionType(0L)),
                                        16 - View.MeasureSpec.getSize(0)))
                                        .getMethod("IconCompatParcelizer", Object[].class);
                                ClassLookup.cache.put(495331956, method);
                            }
                            secondEntry = ((Method) method).invoke(null, entryArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        results.add(secondEntry);
                        // Builds the report from actual, expected, the constant 8 and the two
                        // reflective results, in that order.
                        MismatchReport report = new MismatchReport(actual, expected, 8, results);
                        // The report is recorded locally before the code is derived and before
                        // anything is sent.
                        IntegrityReporter.record(report);
                        // Shifts the report code right by 32, masks it to the low 32 bits and sets
                        // bit 34. For example, a shifted value of 5 gives 0x400000005.
                        long code = report.getCode() >> 32 & 0xffffffffL | 0x400000000L;
                        Object sink;
                        try {
                            Object method = ClassLookup.cache.get(-1673901625);
                            if (method == null) {
                                method = ((Class) ClassLookup.find(1677 - View.combineMeasuredStates(0, 0),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 64207),
                                        AndroidCharacter.getMirror('0') - 25)).getMethod("read", null);
                                ClassLookup.cache.put(-1673901625, method);
                            }
                            // The sink is the result of a static no-argument method named read,
                            // and it becomes the receiver of the send call below.
                            sink = ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // entries is read from the report after recording, so the list sent is the
                        // report's own field.
                        List<String> entries = report.entries;
                        try {
                            // Arguments match the (int, long, List, String) signature: the
                            // constant 888964812 used on the onNext path, the derived code, the
                            // report entries and a null String.
                            Object[] sendArgs = new Object[4];
                            sendArgs[3] = null;
                            sendArgs[2] = entries;
                            sendArgs[1] = code;
                            sendArgs[0] = 888964812;
                            // The send method is looked up with the exact parameter list int,
                            // long, List, String, so invoke unboxes the Integer and Long arguments
                            // above.
                            Object method = ClassLookup.cache.get(-735957005);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ClassLookup.find(1651 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetAfter("", 0) + 26))
                                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                                ClassLookup.cache.put(-735957005, method);
                            }
                            ((Method) method).invoke(sink, sendArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Forwarded only after the check finished, or after it was skipped because no
                // Context was available.
                downstream.onNext(value);
                // Only the first terminal or first-event call wins this exchange. onNext calls
                // after the first forward their value and stop here.
                if (compareAndSet(0, 1)) {
                    try {
                        // The action runs on the calling thread, inside onNext, after the value
                        // has been delivered.
                        scheduler.run();
                        return;
                    } catch (Throwable throwable) {
                        // FatalErrors.throwIfFatal gets the first chance at the action's
                        // throwable. If it returns, the throwable goes to ErrorHooks.onError
                        // instead of downstream, which has already received the event.
                        FatalErrors.throwIfFatal(throwable);
                        ErrorHooks.onError(throwable);
                        return;
                    }
                }
            } catch (Throwable t) {
                // The outer catch also covers downstream.onNext and a fatal rethrow from the
                // action. sneakyThrow passes these on unwrapped, checked ones included, even
                // though onNext declares none.
                throw sneakyThrow(t);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // The error reaches downstream before the action runs. An error from the action is not
            // sent downstream, which has already received onError.
            downstream.onError(throwable);
            // Runs the action unless an earlier onNext, onComplete or dispose already claimed it.
            if (compareAndSet(0, 1)) {
                try {
                    scheduler.run();
                    return;
                } catch (Throwable actionError) {
                    FatalErrors.throwIfFatal(actionError);
                    ErrorHooks.onError(actionError);
                    return;
                }
            }
        }

        @Override
        public final void onComplete() {
            // Completion is forwarded first and the action claimed after, the same order as
            // onError, with action errors handled the same way.
            downstream.onComplete();
            if (compareAndSet(0, 1)) {
                try {
                    scheduler.run();
                    return;
                } catch (Throwable throwable) {
                    FatalErrors.throwIfFatal(throwable);
                    ErrorHooks.onError(throwable);
                    return;
                }
            }
        }

        @Override
        public final void dispose() {
            // Runs the same check as onNext, with a 1877 window and a different send constant,
            // before disposing upstream. If the check throws, upstream stays undisposed and this
            // call does not claim the action.
            try {
                done: {
                    Object[] state;
                    loaded: {
                        // Reuses the cached state unless its stamp is unset or out of date.
                        refresh: {
                            try {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class holder = (Class) ClassLookup.find(185
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (54293 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        22 - Color.green(0));
                                // The stamp field name uses the same keyTableA[14] expressions as
                                // in onNext.
                                byte nameKey = (byte) (keyTableA[14] + 1);
                                byte nameStart = (byte) -keyTableA[14];
                                Object[] nameOut = new Object[1];
                                decodeNameC(nameKey, (byte) nameKey, nameStart, nameOut);
                                long stamp = holder.getField((String) nameOut[0]).getLong(null);
                                if (stamp == -1L) {
                                    break refresh;
                                }
                                char[] encodedReference = {};
                                byte referenceShift = (byte) (104 - TextUtils.indexOf("", ""));
                                int referenceLength = Color.rgb(0, 0, 0) + 16777238;
                                Object[] referenceNameOut = new Object[1];
                                decodeChars(encodedReference, referenceShift, referenceLength, referenceNameOut);
                                Class<?> referenceClass = Class.forName((String) referenceNameOut[0]);
                                char[] encodedMethod = {};
                                byte methodShift = (byte) (android.os.Process.getGidForName("") + 33);
                                int methodLength = 63 - AndroidCharacter.getMirror('0');
                                Object[] methodNameOut = new Object[1];
                                decodeChars(encodedMethod, methodShift, methodLength, methodNameOut);
                                // Dispose refreshes when stamp + 1877 is below the reference
                                // value. A stamp of 1000 is reused up to 2877 and refreshed at
                                // 2878.
                                if (stamp + 1877L < ((Long) referenceClass.getDeclaredMethod((String) methodNameOut[0])
                                        .invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // As in onNext, a reflective failure here becomes a
                                // RuntimeException with no cause.
                                throw new RuntimeException();
                            }
                            int holderIndex = 185 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char holderKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 54293);
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ClassLookup.find(holderIndex, holderKey,
                                    22 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
                            byte fieldKey = (byte) -keyTableA[14];
                            byte fieldCount = (byte) fieldKey;
                            Object[] fieldNameOut = new Object[1];
                            decodeNameC(fieldKey, fieldCount, (byte) (fieldCount - 1), fieldNameOut);
                            // Reads the cached state from the field named by the same
                            // -keyTableA[14] expressions used for the write in the rebuild.
                            state = (Object[]) holder.getField((String) fieldNameOut[0]).get(null);
                            break loaded;
                        }
                        char[] encodedHost = {};
                        byte hostShift = (byte) (Color.red(0) + 121);
                        int hostLength = 26 - TextUtils.getTrimmedLength("");
                        Object[] hostNameOut = new Object[1];
                        decodeChars(encodedHost, hostShift, hostLength, hostNameOut);
                        Class<?> contextSource = Class.forName((String) hostNameOut[0]);
                        char[] encodedGetter = {};
                        byte getterShift = (byte) (64 - View.MeasureSpec.getSize(0));
                        int getterLength = 18 - (android.os.Process.myPid() >> 22);
                        Object[] getterNameOut = new Object[1];
                        decodeChars(encodedGetter, getterShift, getterLength, getterNameOut);
                        Context context = (Context) contextSource.getMethod((String) getterNameOut[0])
                                .invoke(null, (Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Without any Context the check is skipped, and dispose goes on to dispose
                        // upstream and claim the action.
                        if (context == null) {
                            break done;
                        }
                        int selfCode;
                        try {
                            // The self code is computed exactly as in onNext, from this observer.
                            Object[] selfArgs = {this};
                            byte classKey = (byte) keyTableM[25];
                            byte classCount = (byte) keyTableM[9];
                            Object[] classNameOut = new Object[1];
                            decodeNameM(classKey, (byte) (classKey | 0x24), classCount, classNameOut);
                            Class<?> selfClass = Class.forName((String) classNameOut[0]);
                            byte methodKey = (byte) keyTableM[9];
                            byte methodCount = (byte) keyTableM[9];
                            Object[] methodNameOut = new Object[1];
                            decodeNameM(methodKey, (byte) (methodKey | 0x14), methodCount, methodNameOut);
                            selfCode = (Integer) selfClass.getMethod((String) methodNameOut[0], Object.class)
                                    .invoke(null, selfArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] stateArgs = new Object[3];
                            stateArgs[2] = 0;
                            stateArgs[1] = selfCode;
                            stateArgs[0] = context;
                            // The state class name here comes from decodeNameF with arguments read
                            // from keyTableD entries 61, 11 and 7, rather than the 26 and 7 used
                            // in onNext.
                            byte classKey = (byte) -keyTableD[61];
                            byte classCount = (byte) -keyTableD[11];
                            byte classOffset = (byte) keyTableD[7];
                            Object[] classNameOut = new Object[1];
                            decodeNameF(classKey, classCount, classOffset, classNameOut);
                            Class<?> stateClass = Class.forName((String) classNameOut[0]);
                            byte methodKey = (byte) 63;
                            // 63 & 0xe9 is 0x29, which is 41, so decodeNameF builds a method name
                            // of 41 + 4 = 45 bytes.
                            byte methodCount = (byte) (methodKey & 0xe9);
                            Object[] methodNameOut = new Object[1];
                            decodeNameF(methodKey, methodCount, (byte) (methodCount - 4), methodNameOut);
                            String methodName = (String) methodNameOut[0];
                            Class[] parameterTypes = new Class[3];
                            byte typeKey = (byte) keyTableM[1];
                            byte typeOffset = (byte) keyTableM[7];
                            byte typeCount = (byte) keyTableM[25];
                            Object[] typeNameOut = new Object[1];
                            decodeNameM(typeKey, typeOffset, typeCount, typeNameOut);
                            parameterTypes[0] = Class.forName((String) typeNameOut[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            // The same (Context, int, int) call as in onNext, producing the state
                            // array this dispose compares.
                            state = (Object[]) stateClass.getMethod(methodName, parameterTypes).invoke(null, stateArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stores the rebuilt state before the stamp, as in onNext.
                        Class stateHolder = (Class) ClassLookup.find(185 - TextUtils.indexOf("", "", 0),
                                (char) (54292 - TextUtils.indexOf("", '0', 0)), TextUtils.lastIndexOf("", '0') + 23);
                        byte fieldKey = (byte) -keyTableA[14];
                        byte fieldCount = (byte) fieldKey;
                        Object[] fieldNameOut = new Object[1];
                        decodeNameC(fieldKey, fieldCount, (byte) (fieldCount - 1), fieldNameOut);
                        stateHolder.getField((String) fieldNameOut[0]).set(null, state);
                        long reference;
                        try {
                            char[] encodedReference = {};
                            byte referenceShift = (byte) (103 - TextUtils.indexOf("", '0', 0, 0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int referenceLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 22;
                            Object[] referenceNameOut = new Object[1];
                            decodeChars(encodedReference, referenceShift, referenceLength, referenceNameOut);
                            Class<?> referenceClass = Class.forName((String) referenceNameOut[0]);
                            char[] encodedMethod = {};
                            byte methodShift = (byte) (TextUtils.indexOf("", '0', 0, 0) + 33);
                            int methodLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                            Object[] methodNameOut = new Object[1];
                            decodeChars(encodedMethod, methodShift, methodLength, methodNameOut);
                            reference = ((Long) referenceClass.getDeclaredMethod((String) methodNameOut[0])
                                    .invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Boxed so Field.set can store it as the new stamp for the next dispose or
                        // onNext test.
                        Long timestamp = reference;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int stampIndex = 186 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        char stampChar = (char) (54293 - (KeyEvent.getMaxKeyCode() >> 16));
                        float complexValue = TypedValue.complexToFloat(0);
                        Class stampHolder = (Class) ClassLookup.find(stampIndex, stampChar,
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 22);
                        byte[] table = keyTableA;
                        byte stampKey = (byte) (table[14] + 1);
                        byte stampCount = (byte) -table[14];
                        Object[] stampNameOut = new Object[1];
                        decodeNameC(stampKey, (byte) stampKey, stampCount, stampNameOut);
                        // Writes the new stamp. The next check from either onNext or dispose
                        // compares against it with its own window.
                        stampHolder.getField((String) stampNameOut[0]).set(null, timestamp);
                    }
                    // Reports when the two values held in the state differ.
                    int expected = ((int[]) state[1])[0];
                    // Same comparison and report path as in onNext; only the send constant
                    // differs.
                    int actual = ((int[]) state[0])[0];
                    if (actual != expected) {
                        List results = new ArrayList<>();
                        Object firstEntry;
                        try {
                            Object[] entryArgs = {state};
                            Object method = ClassLookup.cache.get(1833973659);
                            if (method == null) {
                                method = ((Class) ClassLookup.find(TextUtils.indexOf("", "", 0) + 1609,
                                        (char) (58381 - Color.argb(0, 0, 0, 0)),
                                        ExpandableListView.getPackedPositionChild(0L) + 17))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                                ClassLookup.cache.put(1833973659, method);
                            }
                            firstEntry = ((Method) method).invoke(null, entryArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        results.add(firstEntry);
                        Object secondEntry;
                        try {
                            Object[] entryArgs = {state};
                            Object method = ClassLookup.cache.get(495331956);
                            if (method == null) {
                                int classIndex = 1608 - TextUtils.indexOf("", '0', 0);
                                char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58381);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ClassLookup.find(classIndex, classKey,
                                        17 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                                        .getMethod("IconCompatParcelizer", Object[].class);
                                ClassLookup.cache.put(495331956, method);
                            }
                            secondEntry = ((Method) method).invoke(null, entryArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        results.add(secondEntry);
                        MismatchReport report = new MismatchReport(actual, expected, 8, results);
                        IntegrityReporter.record(report);
                        // Derived exactly as on the onNext path.
                        long code = report.getCode() >> 32 & 0xffffffffL | 0x400000000L;
                        Object sink;
                        try {
                            Object method = ClassLookup.cache.get(-1673901625);
                            if (method == null) {
                                int classIndex = 1677 - Color.green(0);
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ClassLookup.find(classIndex,
                                        (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)
                                        + 64207), 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("read", null);
                                ClassLookup.cache.put(-1673901625, method);
                            }
                            sink = ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        List<String> entries = report.entries;
                        try {
                            Object[] sendArgs = new Object[4];
                            sendArgs[3] = null;
                            sendArgs[2] = entries;
                            sendArgs[1] = code;
                            // The first send argument here is 945967633, while onNext passes
                            // 888964812; the rest of the call matches.
                            sendArgs[0] = 945967633;
                            Object method = ClassLookup.cache.get(-735957005);
                            if (method == null) {
                                method = ((Class) ClassLookup.find(1651
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 26))
                                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                                ClassLookup.cache.put(-735957005, method);
                            }
                            ((Method) method).invoke(sink, sendArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Upstream is disposed only after the check, and then the action is claimed, so an
                // action run from here always follows disposal.
                upstream.dispose();
                if (compareAndSet(0, 1)) {
                    try {
                        scheduler.run();
                        return;
                    } catch (Throwable throwable) {
                        FatalErrors.throwIfFatal(throwable);
                        ErrorHooks.onError(throwable);
                        return;
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final boolean isDisposed() {
            // Delegates to upstream. Calling it before onSubscribe has stored upstream throws
            // NullPointerException.
            return upstream.isDisposed();
        }

        // Decodes a pair-substituted char sequence into out[0].
        private static void decodeChars(char[] encoded, byte shift, int length, Object[] out) {
            // Works in stages. It maps the alphabet and seed char through a reflective int-to-char
            // method, then undoes the substitution over a grid of that width, then XORs every char
            // with 0x359a.
            try {
                // The state object carries the current position and the two chars of the pair. It
                // is handed to the reflective locate and index calls as an argument.
                DecodeState state = new DecodeState();
                char[] alphabet = keyChars;
                // Both mapping calls below share this cache key, so whichever runs first stores
                // the int-to-char method for the other.
                Integer mapKey = -1501169638;
                // The mapping is skipped when keyChars is null. Otherwise a new array is filled,
                // so the static alphabet itself is never modified.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int i = 0; i < alphabetLength; i++) {
                        char symbol = alphabet[i];
                        char mappedChar;
                        try {
                            Object[] mapArgs = {(int) symbol};
                            Object method = ClassLookup.cache.get(mapKey);
                            if (method == null) {
                                Class mapper = (Class) ClassLookup.find((ViewConfiguration.getFadingEdgeLength() >> 16)
                                        + 1286, (char) (54220 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        KeyEvent.normalizeMetaState(0) + 3);
                                byte nameKey = (byte) 0;
                                byte nameStart = (byte) (nameKey - 1);
                                Object[] nameOut = new Object[1];
                                decodeNameI(nameKey, nameStart, (byte) (nameStart + 1), nameOut);
                                method = mapper.getMethod((String) nameOut[0], int.class);
                                ClassLookup.cache.put(mapKey, method);
                            }
                            // The reflective result is unboxed from Character. Each alphabet char
                            // is mapped independently, and the cached method is reused after the
                            // first lookup.
                            mappedChar = (Character) ((Method) method).invoke(null, mapArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = mappedChar;
                    }
                    alphabet = mapped;
                }
                // The mapped seed becomes gridSize, the row width in every row * gridSize + col
                // index below.
                char base = keyChar;
                char gridSize;
                try {
                    Object[] mapArgs = {(int) base};
                    Object method = ClassLookup.cache.get(mapKey);
                    if (method == null) {
                        int classIndex = 1286 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class mapper = (Class) ClassLookup.find(classIndex,
                                (char) (54221 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 3);
                        byte nameKey = (byte) 0;
                        byte nameStart = (byte) (nameKey - 1);
                        Object[] nameOut = new Object[1];
                        decodeNameI(nameKey, nameStart, (byte) (nameStart + 1), nameOut);
                        method = mapper.getMethod((String) nameOut[0], int.class);
                        ClassLookup.cache.put(mapKey, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, mapArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For an odd length, the last char has no partner, so it is decoded by subtracting
                // the shift alone. For example, length 5 leaves index 4 single and forms the pairs
                // 0-1 and 2-3.
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // With length 0 or 1 there is no pair to decode, and only the XOR pass runs.
                if (pairLength > 1) {
                    // The position lives in state, so the reflective calls, which receive state,
                    // work on the current pair.
                    state.pos = 0;
                    while (state.pos < pairLength) {
                        state.first = encoded[state.pos];
                        state.second = encoded[state.pos + 1];
                        // A pair of identical chars is not looked up in the grid; both are decoded
                        // by subtracting the shift.
                        if (state.first == state.second) {
                            result[state.pos] = (char) (state.first - shift);
                            result[state.pos + 1] = (char) (state.second - shift);
                        } else {
                            int located;
                            try {
                                // The locate call takes state in nine slots and gridSize in four,
                                // in the exact order of the thirteen-parameter signature looked up
                                // below. Its result is compared with state.col2.
                                Object[] locateArgs = new Object[13];
                                locateArgs[12] = state;
                                locateArgs[11] = (int) gridSize;
                                locateArgs[10] = state;
                                locateArgs[9] = state;
                                locateArgs[8] = (int) gridSize;
                                locateArgs[7] = state;
                                locateArgs[6] = state;
                                locateArgs[5] = (int) gridSize;
                                locateArgs[4] = state;
                                locateArgs[3] = state;
                                locateArgs[2] = (int) gridSize;
                                locateArgs[1] = state;
                                locateArgs[0] = state;
                                Object method = ClassLookup.cache.get(1966249034);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2690;
                                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ClassLookup.find(classIndex,
                                            (char) (23645
                                            - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                                            TextUtils.lastIndexOf("", '0') + 31))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassLookup.cache.put(1966249034, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, locateArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the locate result equals col2, the first index comes from a
                            // second reflective call and the second from row2 * gridSize + col2.
                            // Otherwise the row and column fields choose between the same-row case
                            // and the rectangle case.
                            if (located == state.col2) {
                                int firstIndex;
                                try {
                                    // Eleven arguments in signature order: state in six slots and
                                    // gridSize in five.
                                    Object[] indexArgs = new Object[11];
                                    indexArgs[10] = state;
                                    indexArgs[9] = (int) gridSize;
                                    indexArgs[8] = state;
                                    indexArgs[7] = (int) gridSize;
                                    indexArgs[6] = (int) gridSize;
                                    indexArgs[5] = state;
                                    indexArgs[4] = state;
                                    indexArgs[3] = (int) gridSize;
                                    indexArgs[2] = (int) gridSize;
                                    indexArgs[1] = state;
                                    indexArgs[0] = state;
                                    Object method = ClassLookup.cache.get(-1860674282);
                                    if (method == null) {
                                        method = ((Class) ClassLookup.find(2858 - TextUtils.lastIndexOf("", '0', 0),
                                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21760),
                                                17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassLookup.cache.put(-1860674282, method);
                                    }
                                    // The first index is the callee's Integer result, used
                                    // directly as an alphabet position.
                                    firstIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Row-major index: with gridSize 5, row 2 and column 3 give 2 * 5
                                // + 3 = 13.
                                int secondIndex = state.row2 * gridSize + state.col2;
                                result[state.pos] = alphabet[firstIndex];
                                result[state.pos + 1] = alphabet[secondIndex];
                            } else if (state.row1 == state.row2) {
                                // Same row: each column moves one place left, wrapping. With
                                // gridSize 5, column 3 becomes 2 and column 0 becomes (0 + 5 - 1)
                                // % 5 = 4. Adding gridSize first keeps the remainder non-negative.
                                state.col1 = (state.col1 + gridSize - 1) % gridSize;
                                state.col2 = (state.col2 + gridSize - 1) % gridSize;
                                int firstIndex = state.row1 * gridSize + state.col1;
                                int secondIndex = state.row2 * gridSize + state.col2;
                                result[state.pos] = alphabet[firstIndex];
                                result[state.pos + 1] = alphabet[secondIndex];
                            } else {
                                // Different rows: the corners of the rectangle are swapped, each
                                // char keeping its own row and taking the other's column.
                                int firstIndex = state.row1 * gridSize + state.col2;
                                int secondIndex = state.row2 * gridSize + state.col1;
                                result[state.pos] = alphabet[firstIndex];
                                result[state.pos + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advances by a pair. Since pairLength is even, the loop ends exactly at
                        // it, and an odd length's last char was already written.
                        state.pos += 2;
                    }
                }
                // The XOR covers every position, including a lone last char, after all
                // substitution is done.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                // The decoded string is returned through out[0]. All four name decoders use the
                // same one-element array convention.
                out[0] = new String(result);
            } catch (Throwable t) {
                // Throwables from the reflective calls, already unwrapped, leave unchecked.
                throw sneakyThrow(t);
            }
        }

        // Rebuilds a name from the deltas in keyTableA into out[0].
        private static void decodeNameC(int key, short count, short start, Object[] out) {
            // The start index, length and first value are linear in the arguments. For example,
            // key 1, count 2 and start 3 give index 4, length 36 and first value 55. After that,
            // each byte adds the next table delta.
            int index = 31 - key * 27;
            byte[] table = keyTableA;
            int length = count * 8 + 20;
            int value = 82 - start * 9;
            byte[] bytes = new byte[length];
            int pos;
            if (table == null) {
                int previous = index;
                index++;
                value += previous;
                pos = 0;
            } else {
                pos = 0;
            }
            // Writes the current value, stops once length bytes exist, and otherwise adds
            // table[index] and moves on. So length bytes consume length - 1 deltas, table[index]
            // through table[index + length - 2].
            while (true) {
                int next = pos + 1;
                bytes[pos] = (byte) value;
                if (next == length) {
                    // String(bytes, 0) uses 0 as the high byte, so each byte becomes the char with
                    // the same unsigned value, 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                // table[index] is read as a signed byte, so deltas from -128 to 127 move the value
                // both ways. The (byte) cast on write keeps only the low 8 bits.
                byte delta = table[index];
                index++;
                value += delta;
                pos = next;
            }
        }

        // Rebuilds a name from the deltas in keyTableD into out[0].
        private static void decodeNameF(byte key, byte count, short start, Object[] out) {
            // Length is count + 4 and the first value is 114 - start; for count 2 the name has 6
            // bytes. The index starts at 66 - key and is bumped before each write, so the first
            // delta read is table[67 - key].
            int length = count + 4;
            int value = 114 - start;
            int index = 66 - key;
            byte[] table = keyTableD;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int pos;
            if (table == null) {
                pos = 0;
                value = value + -last - 5;
            } else {
                pos = 0;
            }
            while (true) {
                index++;
                bytes[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                pos++;
                // Each step subtracts the delta and a further 5. For example, value 100 and delta
                // 3 give 92.
                value = value + -table[index] - 5;
            }
        }

        // Rebuilds a name from the deltas in emptyByteKey into out[0].
        private static void decodeNameI(byte key, int start, int count, Object[] out) {
            // Length is 1 - count * 4, so count must be 0 or negative. Count 0, which both callers
            // pass, yields one byte and returns before any table read. Count 1 would ask for a
            // negative array size.
            int length = 1 - count * 4;
            int index = start + 4;
            int value = 111 - key * 4;
            byte[] table = emptyByteKey;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int pos;
            if (table == null) {
                value += last;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                index++;
                bytes[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                pos++;
                // Unreached for count 0. For negative counts, each further byte adds the next
                // delta.
                value += table[index];
            }
        }

        // Rebuilds a name from the deltas in keyTableM into out[0].
        private static void decodeNameM(byte key, int start, short count, Object[] out) {
            // Length is 23 - count * 7, so counts 0 to 3 give 23, 16, 9 or 2 bytes, and a count of
            // 4 or more gives a negative size. The first value is 106 - key, and index starts at
            // start + 4 and is bumped before each delta read.
            int length = 23 - count * 7;
            int value = 106 - key;
            int index = start + 4;
            byte[] table = keyTableM;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int pos;
            if (table == null) {
                value = last - index - 4;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                // The (byte) cast keeps the low 8 bits, so values outside -128 to 127 wrap.
                bytes[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                pos++;
                index++;
                // Each later byte subtracts the next delta and a further 4. For example, value 100
                // and delta 6 give 90.
                value = value - table[index] - 4;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so any throwable, checked or not, is thrown as
            // is. The declared RuntimeException return only lets callers write throw
            // sneakyThrow(t); the method never returns.
            throw (T) thrown;
        }
    }
}

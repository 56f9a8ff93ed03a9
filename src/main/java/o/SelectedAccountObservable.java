/*
 * Adapts an AccountEmitter into an RxJava Observable that delivers a retrofit Response, then
 * completion, or an error to each subscriber. subscribeActual pairs the emitter's wrap() result
 * with the downstream observer in an AccountObserver, hands that observer over as the Disposable,
 * and starts the emitter only if the subscriber has not already disposed. Before it forwards an
 * error, AccountObserver runs a check whose result array and time of computation are held in
 * static fields of a reflectively loaded class, reusing them while fresh. When the check's two
 * codes differ, it publishes a VerificationStatus and passes the status details to a reporter
 * object reached by reflection. Static decoder helpers produce the class, method and field names
 * that these reflective calls look up.
 */
package o;

import io.reactivex.disposables.Disposable;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.exceptions.CompositeException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Observable whose subscriptions are each served by one AccountObserver bound to the emitter that
 * wrap() returns.
 */
final class SelectedAccountObservable<T> extends io.reactivex.Observable<retrofit2.Response<T>> {
    /**
     * Source that subscribeActual calls wrap() on, once per subscriber.
     */
    private final AccountEmitter<T> emitter;

    SelectedAccountObservable(AccountEmitter<T> accountEmitter) {
        this.emitter = accountEmitter;
    }

    @Override
    public final void subscribeActual(io.reactivex.Observer<? super retrofit2.Response<T>> resultObserver) {
        // The instance returned by wrap() is both subscribed and held by the observer, so a later
        // dispose() completes the same instance that is emitting.
        AccountEmitter<T> safeEmitter = this.emitter.wrap();
        AccountObserver<T> serializedEmitter = new AccountObserver<T>(safeEmitter, resultObserver);
        // onSubscribe runs before the emitter starts, so the downstream can dispose straight away;
        // the check below then keeps the emitter from being subscribed at all.
        resultObserver.onSubscribe(serializedEmitter);
        if (!serializedEmitter.isDisposed()) {
            safeEmitter.subscribe(serializedEmitter);
        }
    }

    /**
     * Bridges emitter callbacks to one RxJava Observer and is also the Disposable handed to it;
     * dispose flips a flag that every delivery path reads before calling the downstream.
     */
    static final class AccountObserver<T> implements Disposable, SubscriberCallbacks<T> {
        /**
         * Static tables and seeds read by the decoders: cipherBytes feeds decodeBytesA,
         * cipherBytesAlt feeds decodeBytesB, keyBytes feeds decodeBytesC, and keyChars with
         * keySeed feed decodeChars.
         */
        public static final byte[] cipherBytesAlt = {};
        public static final int cipherBytesAltSeed;
        public static final byte[] cipherBytes;
        public static final int cipherBytesSeed;
        private static byte[] keyBytes;
        public static final int keyBytesSeed;
        private static char[] keyChars;
        private static int keySeed;
        /**
         * Selects which input array decodeChars reads; both are set true in the static block, so
         * the byteCodes path is the one taken.
         */
        private static boolean useCipherBytes;
        private static boolean useCipherBytesAlt;
        /**
         * Volatile so that a dispose() on another thread is seen by the delivery checks in onNext
         * without locking.
         */
        private volatile boolean disposed;
        /**
         * Set just before onComplete, so a later exception is known to come after the terminal
         * event and is not sent to onError as a second terminal.
         */
        private boolean completed = false;
        /**
         * Emitter whose complete() is called on dispose.
         */
        private final AccountEmitter<?> emitterRef;
        private final io.reactivex.Observer<? super retrofit2.Response<T>> downstream;

        static {
            cipherBytesAltSeed = 29;
            cipherBytes = new byte[]{};
            cipherBytesSeed = 36;
            keyBytes = new byte[]{};
            keyBytesSeed = 54;
            keyChars = new char[]{};
            keySeed = -1770523190;
            useCipherBytes = true;
            useCipherBytesAlt = true;
        }

        AccountObserver(AccountEmitter<?> accountEmitter, io.reactivex.Observer<? super retrofit2.Response<T>> resultObserver) {
            this.emitterRef = accountEmitter;
            this.downstream = resultObserver;
        }

        @Override
        public final void onNext(AccountEmitter<T> accountEmitter, retrofit2.Response<T> apiResponse) {
            // After dispose nothing is passed downstream; the response is dropped silently.
            if (!this.disposed) {
                try {
                    this.downstream.onNext(apiResponse);
                    // Checked again because the downstream's onNext may itself dispose this
                    // observer; in that case onComplete is skipped.
                    if (!this.disposed) {
                        this.completed = true;
                        this.downstream.onComplete();
                    }
                } catch (Throwable e) {
                    // Fatal errors are rethrown at once; only the remaining throwables are routed
                    // below.
                    ErrorHandlerLambda.throwIfFatal(e);
                    // The exception came from onComplete, so the stream has already ended and the
                    // error goes to the global reporter instead of the observer.
                    if (this.completed) {
                        ErrorReporter.report(e);
                    } else if (!this.disposed) {
                        try {
                            // A failure in onNext is turned into the stream's error, unless the
                            // subscriber disposed in the meantime.
                            this.downstream.onError(e);
                        } catch (Throwable ex) {
                            ErrorHandlerLambda.throwIfFatal(ex);
                            // If onError itself throws, both throwables are reported together so
                            // neither is lost.
                            ErrorReporter.report(new CompositeException(e, ex));
                        }
                    }
                }
            }
        }

        @Override
        public final void onError(AccountEmitter<T> accountEmitter, Throwable throwable) {
            try {
                Object[] checkResult;
                // Reuses the stored check result unless it is missing or stale; otherwise it is computed again and stored.
                loaded: {
                    // Leaving this block by break means the stored result cannot be used and must
                    // be recomputed below; falling out of it means it is fresh.
                    expired: {
                        try {
                            Class holderClass = (Class) ClassLookup.load(Color.green(0) + 207,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), Color.argb(0, 0, 0, 0) + 3);
                            byte first = (byte) -cipherBytes[13];
                            byte second = (byte) cipherBytes[19];
                            byte third = (byte) -cipherBytes[13];
                            Object[] fieldName = new Object[1];
                            decodeBytesA(first, second, third, fieldName);
                            // Reads the stored time of the last check from a static long field on
                            // the holder class.
                            long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                            // -1 marks that no check has been stored yet, so the result must be
                            // computed.
                            if (lastCheck == -1L) {
                                break expired;
                            }
                            byte[] classData = {};
                            int classKey = KeyEvent.keyCodeFromString("") + 127;
                            Object[] className = new Object[1];
                            decodeChars(null, classData, null, classKey, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            byte[] methodData = {};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int methodKey = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            Object[] methodName = new Object[1];
                            decodeChars(null, methodData, null, methodKey, methodName);
                            // The stored result is stale when the clock method reached by
                            // reflection reports a value more than 2015 past lastCheck; the same
                            // clock is read again below when a new result is stored.
                            if (lastCheck + 2015L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break expired;
                            }
                        } catch (Exception e) {
                            // Any failure in the freshness test becomes a RuntimeException with no
                            // message or cause, so the reflective failure is not exposed to
                            // callers.
                            throw new RuntimeException();
                        }
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // Fresh path: the result array stored next to the timestamp is read back
                        // and used without recomputation.
                        Class holderClass = (Class) ClassLookup.load(208
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 3);
                        byte[] cipher = cipherBytes;
                        byte first = (byte) cipher[19];
                        byte second = (byte) -cipher[13];
                        byte third = (byte) cipher[19];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(first, second, third, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        // Skips the recomputation and store steps and goes straight to comparing
                        // the codes.
                        break loaded;
                    }
                    int token;
                    try {
                        // Recomputation first obtains an int token from a helper static method
                        // that receives this observer as its only argument.
                        Object[] target = {this};
                        byte base = (byte) (keyBytes[5] + 1);
                        byte offset = (byte) -keyBytes[5];
                        Object[] className = new Object[1];
                        decodeBytesC(base, (byte) base, offset, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        byte methodBase = (byte) (keyBytes[5] + 1);
                        byte methodOffset = (byte) -keyBytes[5];
                        Object[] methodName = new Object[1];
                        decodeBytesC(methodBase, methodOffset, (byte) (methodOffset - 1), methodName);
                        token = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, target);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause lets the target's own
                        // exception propagate, and rethrow at the end of the method lets checked
                        // ones through.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = 0;
                        arguments[0] = token;
                        // Methods are cached by a fixed int key in ClassLookup.methodCache, so the
                        // class lookup and name decoding happen only on the first call.
                        Object method = ClassLookup.methodCache.get(-516573392);
                        if (method == null) {
                            int classIndex = 206 - android.os.Process.getGidForName("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class helperClass = (Class) ClassLookup.load(classIndex,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    3 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte first = (byte) cipherBytes[19];
                            byte second = (byte) -cipherBytes[13];
                            byte third = (byte) cipherBytes[19];
                            Object[] methodName = new Object[1];
                            decodeBytesA(first, second, third, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                            ClassLookup.methodCache.put(-516573392, method);
                        }
                        // The helper is invoked statically with (token, 0); the returned Object[]
                        // becomes the check result that is compared and stored.
                        checkResult = (Object[]) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class holderClass = (Class) ClassLookup.load(208 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            2 - TextUtils.indexOf("", '0', 0, 0));
                    byte[] cipher = cipherBytes;
                    byte first = (byte) cipher[19];
                    byte second = (byte) -cipher[13];
                    byte third = (byte) cipher[19];
                    Object[] fieldName = new Object[1];
                    decodeBytesA(first, second, third, fieldName);
                    // The new result is written back to the same static field the fresh path reads
                    // from.
                    holderClass.getField((String) fieldName[0]).set(null, checkResult);
                    long now;
                    try {
                        byte[] classData = {};
                        int classKey = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeChars(null, classData, null, classKey, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodData = {};
                        int methodKey = TextUtils.getOffsetBefore("", 0) + 127;
                        Object[] methodName = new Object[1];
                        decodeChars(null, methodData, null, methodKey, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The current clock value is stored after the result, so the next call treats
                    // this result as fresh for the next 2015 units.
                    Long timestamp = now;
                    Class timeHolderClass = (Class) ClassLookup.load(207 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 2 - TextUtils.indexOf("", '0', 0));
                    byte[] timeCipher = cipherBytes;
                    byte timeFirst = (byte) -timeCipher[13];
                    byte timeSecond = (byte) timeCipher[19];
                    byte timeThird = (byte) -timeCipher[13];
                    Object[] timeFieldName = new Object[1];
                    decodeBytesA(timeFirst, timeSecond, timeThird, timeFieldName);
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
                }
                // Result layout: element 1 is an int[] whose first entry is the expected code,
                // element 0 an int[] with the actual code, and elements 2 to 8 are seven strings.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                // Equal codes skip all reporting and the error is forwarded directly.
                if (actual != expected) {
                    List<String> params = new ArrayList<String>();
                    params.add((String) checkResult[2]);
                    params.add((String) checkResult[3]);
                    params.add((String) checkResult[4]);
                    params.add((String) checkResult[5]);
                    params.add((String) checkResult[6]);
                    params.add((String) checkResult[7]);
                    params.add((String) checkResult[8]);
                    // The seven strings are passed in their array order, along with both codes and
                    // the constant 1.
                    VerificationStatus verificationStatus = new VerificationStatus(actual, expected, 1, params);
                    // Published to MessageManager before the status is also handed to the
                    // reflective reporter below.
                    MessageManager.publish(verificationStatus);
                    // Takes the high 32 bits of the status code and sets bit 32; for a code of
                    // 0x0000000500000007 the value is 0x100000005.
                    long write = verificationStatus.getCode() >> 32 & 0xffffffffL | 0x100000000L;
                    Object reporter;
                    try {
                        Object method = ClassLookup.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ClassLookup.load((ViewConfiguration.getJumpTapTimeout() >> 16) + 1677,
                                    (char) (64206 - View.MeasureSpec.getMode(0)),
                                    23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("read", null);
                            ClassLookup.methodCache.put(-1673901625, method);
                        }
                        // The reporter instance comes from a static no-argument method named read
                        // on a reflectively loaded class, cached under its own key.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<String> details = verificationStatus.details;
                    try {
                        // Arguments are (965113934, write, the status details list, null),
                        // matching the int, long, List, String parameters looked up below.
                        Object[] arguments = new Object[4];
                        arguments[3] = null;
                        arguments[2] = details;
                        arguments[1] = write;
                        arguments[0] = 965113934;
                        Object method = ClassLookup.methodCache.get(-735957005);
                        if (method == null) {
                            method = ((Class) ClassLookup.load(1699 - AndroidCharacter.getMirror('0'),
                                    (char) View.MeasureSpec.getMode(0),
                                    26 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ClassLookup.methodCache.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A cancelled emitter gets no error delivered, even though the check and any
                // reporting above have already run.
                if (accountEmitter.isCancelled()) {
                    return;
                }
                try {
                    this.downstream.onError(throwable);
                    return;
                } catch (Throwable e) {
                    ErrorHandlerLambda.throwIfFatal(e);
                    // An exception from the downstream onError is combined with the original error
                    // and sent to the global reporter rather than thrown.
                    ErrorReporter.report(new CompositeException(throwable, e));
                    return;
                }
            } catch (Throwable undeclared) {
                // Any throwable from the reflective steps, checked ones included, leaves this
                // method unchanged in type.
                throw rethrow(undeclared);
            }
        }

        @Override
        public final void dispose() {
            // The flag is set before the emitter is completed, so any delivery racing with dispose
            // already sees it.
            this.disposed = true;
            this.emitterRef.complete();
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        // Decodes a string from the key table into out[0].
        private static void decodeChars(int[] codes, byte[] byteCodes, char[] charCodes, int key, Object[] out) {
            try {
                StringHolder holder = new StringHolder();
                char[] table = keyChars;
                // When keyChars is present, each of its entries is first passed through a
                // reflective int-to-char method, and the mapped table replaces it for the lookups
                // below.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] arguments = {(int) value};
                            Object method = ClassLookup.methodCache.get(-645405004);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int classIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 670;
                                char classKey = (char) (63402 - (ViewConfiguration.getScrollBarSize() >> 8));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class helperClass = (Class) ClassLookup.load(classIndex, classKey,
                                        24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeBytesB(zero, zeroCopy, (byte) zeroCopy, methodName);
                                method = helperClass.getMethod((String) methodName[0], int.class);
                                ClassLookup.methodCache.put(-645405004, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                // The offset subtracted from every output char is obtained by passing keySeed to
                // another reflective static method.
                int seed = keySeed;
                int offset;
                try {
                    Object[] arguments = {seed};
                    Object method = ClassLookup.methodCache.get(-1741223160);
                    if (method == null) {
                        method = ((Class) ClassLookup.load((byte) KeyEvent.getModifierMetaStateMask() + 1432,
                                (char) (AndroidCharacter.getMirror('0') - 48), 39 - (android.os.Process.myPid() >> 22)))
                                .getMethod("", int.class);
                        ClassLookup.methodCache.put(-1741223160, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This path reads byteCodes from the end: output char i comes from
                // byteCodes[length-1-i] plus key as a table index, minus offset; with length 3,
                // char 0 uses byteCodes[2].
                if (useCipherBytes) {
                    holder.length = byteCodes.length;
                    char[] result = new char[holder.length];
                    holder.index = 0;
                    while (holder.index < holder.length) {
                        result[holder.index] = (char) (table[byteCodes[holder.length
                                - 1 - holder.index] + key] - offset);
                        try {
                            Object[] arguments = new Object[2];
                            // The loop body never advances holder.index itself; the loop relies on
                            // the reflective call that receives the holder to move it on.
                            arguments[1] = holder;
                            arguments[0] = holder;
                            Object method = ClassLookup.methodCache.get(-821048835);
                            if (method == null) {
                                method = ((Class) ClassLookup.load(3032
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        48 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                                ClassLookup.methodCache.put(-821048835, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Alternative path reading charCodes backwards and subtracting key from each code
                // before the table lookup, again advanced by the reflective call.
                if (useCipherBytesAlt) {
                    holder.length = charCodes.length;
                    char[] result = new char[holder.length];
                    holder.index = 0;
                    while (holder.index < holder.length) {
                        result[holder.index] = (char) (table[charCodes[holder.length
                                - 1 - holder.index] - key] - offset);
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = holder;
                            arguments[0] = holder;
                            Object method = ClassLookup.methodCache.get(-821048835);
                            if (method == null) {
                                method = ((Class) ClassLookup.load(Color.alpha(0) + 3032,
                                        (char) TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 50))
                                        .getMethod("", Object.class, Object.class);
                                ClassLookup.methodCache.put(-821048835, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Last path reads the int codes with key subtracted and advances the index
                // directly, without reflection.
                holder.length = codes.length;
                char[] result = new char[holder.length];
                holder.index = 0;
                while (holder.index < holder.length) {
                    result[holder.index] = (char) (table[codes[holder.length
                            - 1 - holder.index] - key] - offset);
                    holder.index++;
                }
                out[0] = new String(result);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Decodes a string from cipherBytes into out[0].
        private static void decodeBytesA(int k, short cipherLen, int cipherOff, Object[] out) {
            // Derives output length 45 - cipherLen*17, start position 47 - k*44 and first value 82
            // - cipherOff*5; with cipherLen 2 the output has 11 bytes.
            byte[] key = cipherBytes;
            int value = 82 - cipherOff * 5;
            int length = 45 - cipherLen * 17;
            int position = 47 - k * 44;
            byte[] result = new byte[length];
            int index;
            // With no table, the first value is taken from position and length instead of
            // cipherOff.
            if (key == null) {
                int previous;
                length = previous = length;
                index = 0;
                value = position + -previous - 15;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                result[index] = (byte) value;
                // position is advanced before the table read, so the first table byte used is the
                // one after the start position.
                position++;
                if (next == length) {
                    // The hibyte constructor gives each byte its own char in the 0 to 255 range,
                    // with no charset decoding.
                    out[0] = new String(result, 0);
                    return;
                }
                byte current = key[position];
                index = next;
                // Each next byte is the previous one minus the table byte, minus 15, truncated to
                // 8 bits.
                value = value + -current - 15;
            }
        }

        // Decodes a string from cipherBytesAlt into out[0].
        private static void decodeBytesB(int k, int cipherOff, short cipherLen, Object[] out) {
            // Output length is 1 - cipherLen*2, start position 4 - cipherOff*3 and first value 119
            // - k*4; each next byte adds the table byte at the current position, which is advanced
            // after the read.
            int length = 1 - cipherLen * 2;
            byte[] key = cipherBytesAlt;
            int position = 4 - cipherOff * 3;
            int value = 119 - k * 4;
            byte[] result = new byte[length];
            int index;
            // With no table, the start position moves by one and the length is added to the first
            // value.
            if (key == null) {
                position++;
                value += length;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                result[index] = (byte) value;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte current = key[position];
                position++;
                value = current + value;
                index = next;
            }
        }

        // Decodes a string from keyBytes into out[0].
        private static void decodeBytesC(byte k, short cipherLen, short cipherOff, Object[] out) {
            byte[] key = keyBytes;
            // Output length is k*4 + 16, start position 18 - cipherLen*15 and first value
            // cipherOff + 105; with k 1 the output has 20 bytes.
            int length = k * 4 + 16;
            int position = 18 - cipherLen * 15;
            int value = cipherOff + 105;
            byte[] result = new byte[length];
            int last = length - 1;
            int index;
            // With no table, the first value is raised by position + 2.
            if (key == null) {
                index = 0;
                value = value + position + 2;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                // As in decodeBytesA, position moves before the read, and each next byte is the
                // previous one plus the table byte plus 2.
                position++;
                int next = index + 1;
                // Stops once the byte at index length - 1 is written, so exactly length bytes are
                // produced.
                if (index == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte current = key[position];
                index = next;
                value = value + current + 2;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

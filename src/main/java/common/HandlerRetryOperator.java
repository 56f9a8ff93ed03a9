/*
 * Re-subscribes to an upstream flow after it fails and leaves the decision to a handler. Errors go
 * into a serializing processor, the handler turns that processor into a publisher, and the
 * receiver is built over the upstream and subscribes to that publisher. subscribeDownstream builds
 * these parts in a fixed order, and the subscribers refer to each other, so that order matters. On
 * each error, the error subscriber first reads a reflectively held two-value state and reloads it
 * when it is missing or stale. It reports when the two values differ, then hands the error to
 * signalAgain. Static helpers build the names used by those reflective calls from the tables held
 * in the subscriber.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HandlerRetryOperator<T> extends UpstreamOperator<T, T> {
    /**
     * Applied once per downstream subscription to the flow of errors. The publisher it returns is
     * what the receiver subscribes to.
     */
    private Transformer<? super EventFlow<Throwable>, ? extends EventPublisher<?>> handler;

    public HandlerRetryOperator(EventFlow<T> source, Transformer<? super EventFlow<Throwable>, ? extends EventPublisher<?>> handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    public final void subscribeDownstream(EventSubscriber<? super T> subscriber) {
        // The error subscriber talks to downstream only through this wrapper. The handler-failure
        // path and the onSubscribe call below use the raw subscriber.
        SynchronizedSubscriber synchronizedSubscriber = new SynchronizedSubscriber(subscriber);
        BufferedProcessor bufferedProcessor = new BufferedProcessor(8);
        // The handler is given this serializing wrapper, never the buffered processor itself.
        SerializingProcessor serializingProcessor = new SerializingProcessor(bufferedProcessor);
        EventPublisher publisher;
        try {
            // The raw cast drops the generic bounds. If the handler throws or returns null, the
            // catch delivers the error through NoopSubscription and returns before anything
            // subscribes to the upstream or the handler's publisher.
            Object result = ((Transformer) this.handler).apply(serializingProcessor);
            Objects.requireNonNull(result, "handler returned a null Publisher");
            publisher = (EventPublisher) result;
        } catch (Throwable th) {
            ErrorHandlerLambda.throwIfFatal(th);
            NoopSubscription.error(th, subscriber);
            return;
        }
        // The receiver must exist before the error subscriber, which takes it as an argument. Its
        // subscriber field is set right after, which closes the loop between the two.
        RepeatWhenOperator.Receiver receiver = new RepeatWhenOperator.Receiver(this.upstream);
        ErrorSignalSubscriber errorSignalSubscriber = new ErrorSignalSubscriber(synchronizedSubscriber, serializingProcessor, receiver);
        receiver.subscriber = errorSignalSubscriber;
        // Downstream gets its subscription before the handler's publisher is subscribed. Any
        // signal that publisher emits at once therefore finds downstream already set up.
        subscriber.onSubscribe(errorSignalSubscriber);
        publisher.subscribe(receiver);
        // Issued last, after both subscriptions are in place.
        receiver.request(0);
    }

    /**
     * The upstream-facing subscriber. Its errors become signals into the processor, and its
     * completion ends the whole sequence.
     */
    static final class ErrorSignalSubscriber<T> extends RepeatWhenOperator.SourceSubscriber<T, Throwable> {
        /**
         * Tables read by decodeTableD, decodeTableA and decodeTableC. keyBytesC is the only
         * non-final one, and onError also indexes all three tables directly to pick helper
         * arguments.
         */
        public static final byte[] keyBytesD = {};
        public static final int keyLengthE = 131;
        public static final byte[] keyBytesA = new byte[]{};
        public static final int keyLengthB = 197;
        private static byte[] keyBytesC = new byte[]{};
        public static final int keyOffset = 177;
        /**
         * Used in decodeChars in two ways: XORed with a constant for DecoderState.prepare, and
         * passed unchanged to the per-character call.
         */
        private static long keySeed = -2377055310894108827L;

        ErrorSignalSubscriber(EventSubscriber<? super T> downstream, EventProcessor<Throwable> processor, EventSubscription receiver) {
            super(downstream, processor, receiver);
        }

        // Reads a reflectively held state (reloading it when missing or stale), reports a mismatch
        // between its two values, then passes the error on as a retry signal.
        @Override
        public final void onError(Throwable th) {
            // Any throwable from the reflective steps leaves through rethrow unchanged, so checked
            // exceptions escape without a throws clause.
            try {
                Object[] state;
                // Two labelled blocks choose the path. Breaking out of reload runs the reload
                // steps that follow that block. Breaking out of resolved skips them and goes
                // straight to the comparison with the state already read.
                resolved: {
                    reload: {
                        try {
                            // The first argument is 186 minus the sign of the uptime. A positive
                            // uptime gives 186 - 1 = 185.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class registryClass = (Class) ClassRegistry.load(186
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (54293 - KeyEvent.keyCodeFromString("")),
                                    KeyEvent.normalizeMetaState(0) + 22);
                            byte first = (byte) keyBytesA[31];
                            byte second = (byte) (keyBytesA[14] + 1);
                            byte third = (byte) -keyBytesA[14];
                            Object[] fieldName = new Object[1];
                            decodeTableA(first, second, third, fieldName);
                            // Reads a static long stamp. A value of -1 means nothing has been
                            // stored yet, so the state is reloaded.
                            long stamp = registryClass.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break reload;
                            }
                            char[] classChars = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int sign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                            Object[] className = new Object[1];
                            decodeChars(classChars, sign, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] methodChars = {};
                            int metaState = KeyEvent.normalizeMetaState(0);
                            Object[] methodName = new Object[1];
                            decodeChars(methodChars, metaState, methodName);
                            // Staleness test. With stamp 1000, a clock value of 3000 gives 2939 <
                            // 3000, so the state is reloaded. A clock value of 2900 keeps the
                            // stored state.
                            if (stamp + 1939L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break reload;
                            }
                        } catch (Exception ex) {
                            // Any reflective failure in the freshness check becomes a bare
                            // RuntimeException, and the original cause is not attached.
                            throw new RuntimeException();
                        }
                        Class registryClass = (Class) ClassRegistry.load((android.os.Process.myPid() >> 22) + 185,
                                (char) (54293 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22);
                        byte first = (byte) keyBytesA[14];
                        byte second = (byte) -first;
                        Object[] fieldName = new Object[1];
                        decodeTableA(first, second, (byte) (second - 1), fieldName);
                        // Fresh path: the stored state is read from the same registry field that
                        // the reload path writes, and the reload steps are skipped.
                        state = (Object[]) registryClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                    char[] holderChars = {};
                    int fadingShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                    Object[] holderName = new Object[1];
                    decodeChars(holderChars, fadingShift, holderName);
                    Class<?> holderClass = Class.forName((String) holderName[0]);
                    char[] getterChars = {};
                    int positionType = ExpandableListView.getPackedPositionType(0L);
                    Object[] getterName = new Object[1];
                    decodeChars(getterChars, positionType, getterName);
                    // Gets a Context from a static no-argument method and prefers the application
                    // context when one is returned.
                    Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context, nothing is reloaded or stored and no comparison runs. The
                    // error is forwarded right away.
                    if (context == null) {
                        signalAgain(th);
                        return;
                    }
                    int code;
                    try {
                        // A helper is called with this subscriber as its only argument and returns
                        // the int that is passed on as the middle argument of the next call.
                        Object[] args = {this};
                        byte first = (byte) keyBytesC[25];
                        byte second = (byte) first;
                        Object[] helperName = new Object[1];
                        decodeTableC(first, second, (byte) second, helperName);
                        Class<?> helperClass = Class.forName((String) helperName[0]);
                        byte third = (byte) -keyBytesC[31];
                        byte fourth = (byte) keyBytesC[25];
                        byte fifth = (byte) keyBytesC[9];
                        Object[] helperMethodName = new Object[1];
                        decodeTableC(third, fourth, fifth, helperMethodName);
                        code = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable ex) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the called method's own exception, and the
                        // wrapper itself is rethrown when there is no cause.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    try {
                        // A static three-argument call with the context, the code and 0. Its
                        // parameter types are a class resolved by name, int and int, and its
                        // result becomes the new state array.
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = code;
                        args[0] = context;
                        byte first = (byte) keyBytesD[26];
                        byte second = (byte) keyBytesD[26];
                        Object[] targetName = new Object[1];
                        decodeTableD(first, (byte) (first | 0x2b), second, targetName);
                        Class<?> targetClass = Class.forName((String) targetName[0]);
                        byte third = (byte) -keyBytesD[12];
                        byte fourth = (byte) keyBytesD[12];
                        Object[] targetMethodName = new Object[1];
                        decodeTableD(third, fourth, (byte) -fourth, targetMethodName);
                        String targetMethod = (String) targetMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        byte fifth = (byte) keyBytesC[9];
                        byte sixth = (byte) -keyBytesC[32];
                        Object[] parameterName = new Object[1];
                        decodeTableC(37, fifth, sixth, parameterName);
                        parameterTypes[0] = Class.forName((String) parameterName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        state = (Object[]) targetClass.getMethod(targetMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class registryClass = (Class) ClassRegistry.load(186 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 54294), -16777194 - Color.rgb(0, 0, 0));
                    byte first = (byte) keyBytesA[14];
                    byte second = (byte) -first;
                    Object[] stateField = new Object[1];
                    // These are the same three byte arguments as on the fresh path, so the same
                    // field name is produced. The state read there is the one written here.
                    decodeTableA(first, second, (byte) (second - 1), stateField);
                    registryClass.getField((String) stateField[0]).set(null, state);
                    long now;
                    try {
                        char[] clockChars = {};
                        int index = TextUtils.indexOf("", "");
                        Object[] clockName = new Object[1];
                        decodeChars(clockChars, index, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        char[] clockMethodChars = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        int sign = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodChars, sign, clockMethodName);
                        // The current value of the reflective clock. It becomes the new stamp that
                        // the freshness check compares against.
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    int registryIndex = TextUtils.indexOf("", "", 0) + 185;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class stampClass = (Class) ClassRegistry.load(registryIndex,
                            (char) (54294 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            22 - (ViewConfiguration.getTapTimeout() >> 16));
                    byte[] table = keyBytesA;
                    byte stampFirst = (byte) table[31];
                    byte stampSecond = (byte) (table[14] + 1);
                    byte stampThird = (byte) -table[14];
                    Object[] stampField = new Object[1];
                    // These are the same arguments used to name the stamp field in the freshness
                    // check, so storing here restarts its window.
                    decodeTableA(stampFirst, stampSecond, stampThird, stampField);
                    stampClass.getField((String) stampField[0]).set(null, stamp);
                }
                // state[0] and state[1] must each be an int array with at least one element. Only
                // their first elements are compared, and equal values skip the report.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected) {
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {state};
                        // Each reflective method is looked up only when ClassRegistry.methodCache
                        // has no entry for its fixed key, and it is cached under that key
                        // afterwards.
                        Object method = ClassRegistry.methodCache.get(1833973659);
                        if (method == null) {
                            method = ((Class) ClassRegistry.load(1609 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (58381 - TextUtils.getTrimmedLength("")),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                            ClassRegistry.methodCache.put(1833973659, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {state};
                        Object method = ClassRegistry.methodCache.get(495331956);
                        if (method == null) {
                            method = ((Class) ClassRegistry.load(1609 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (58381 - ExpandableListView.getPackedPositionType(0L)),
                                    16 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ClassRegistry.methodCache.put(495331956, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    list.add(secondEntry);
                    // The report carries the actual value, the expected value, 8 and the two
                    // entries built above. It is submitted before its packed value is read.
                    StatusReport status = new StatusReport(actual, expected, 8, list);
                    StatusSink.submit(status);
                    // Java precedence is shift, then AND, then OR. This keeps the upper 32 bits of
                    // the packed value and sets bit 34. For example, 0x0000000500000009 becomes 5,
                    // then 0x400000005.
                    long packed = status.packedValue() >> 32 & 0xffffffffL | 0x400000000L;
                    Object reporter;
                    try {
                        Object method = ClassRegistry.methodCache.get(-1673901625);
                        if (method == null) {
                            method = ((Class) ClassRegistry.load(TextUtils.indexOf("", "") + 1677,
                                    (char) (Color.red(0) + 64206),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 23)).getMethod("read", null);
                            ClassRegistry.methodCache.put(-1673901625, method);
                        }
                        // Gets the object that the report call below runs on, from a static
                        // no-argument method.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    List<String> entries = status.entries;
                    try {
                        // The arguments are a fixed int, the packed value, the report's entries
                        // and a null string, in the order of the parameter types looked up below.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = entries;
                        args[1] = packed;
                        args[0] = 1703102988;
                        Object method = ClassRegistry.methodCache.get(-735957005);
                        if (method == null) {
                            int registryIndex = 1650 - TextUtils.indexOf("", '0', 0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ClassRegistry.load(registryIndex,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            ClassRegistry.methodCache.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                // Reached after the comparison, whether or not a report was sent. Together with
                // the early return when no context is found, this is how every non-throwing path
                // passes th to signalAgain.
                signalAgain(th);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public final void onComplete() {
            // The receiver is cancelled before downstream is told of completion.
            this.receiver.cancel();
            this.downstream.onComplete();
        }

        // Decodes the given characters into a string stored in out[0].
        private static void decodeChars(char[] chars, int seedOffset, Object[] out) {
            try {
                DecoderState decoderState = new DecoderState();
                char[] buffer = DecoderState.prepare(keySeed ^ 0xa63dac03fae59bfL, chars, seedOffset);
                decoderState.position = 4;
                // The loop never advances position itself. It ends only because the second
                // reflective call, which is given the decoder state, moves it forward.
                while (decoderState.position < buffer.length) {
                    decoderState.offset = decoderState.position - 4;
                    int position = decoderState.position;
                    // For position 6, the char is XORed with buffer[2] and offset 2 is passed.
                    long mixed = buffer[decoderState.position] ^ buffer[decoderState.position % 4];
                    long offset = decoderState.offset;
                    long seed = keySeed;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ClassRegistry.methodCache.get(1555872303);
                        if (method == null) {
                            method = ((Class) ClassRegistry.load(2859
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21760),
                                    KeyEvent.normalizeMetaState(0) + 17))
                                    .getMethod("", long.class, long.class, long.class);
                            ClassRegistry.methodCache.put(1555872303, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    buffer[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoderState;
                        args[0] = decoderState;
                        Object method = ClassRegistry.methodCache.get(1197229024);
                        if (method == null) {
                            int registryIndex = TextUtils.indexOf("", '0') + 1432;
                            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ClassRegistry.load(registryIndex, key,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 39))
                                    .getMethod("", Object.class, Object.class);
                            ClassRegistry.methodCache.put(1197229024, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                out[0] = new String(buffer, 4, buffer.length - 4);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a string from keyBytesA into out[0].
        private static void decodeTableA(short start, short lengthFactor, int base, Object[] out) {
            int index = start + 4;
            byte[] table = keyBytesA;
            int length = lengthFactor * 8 + 20;
            int value = 82 - base * 9;
            byte[] bytes = new byte[length];
            int pos = -1;
            int last = length - 1;
            if (table == null) {
                value = last + index;
                pos = -1;
            }
            while (true) {
                pos++;
                index++;
                bytes[pos] = (byte) value;
                if (pos == last) {
                    // The hibyte constructor with 0 maps each byte to the char with the same low
                    // eight bits. Negative bytes become chars 128 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += table[index];
            }
        }

        // Builds a string from keyBytesD into out[0].
        private static void decodeTableD(int base, short start, byte lengthFactor, Object[] out) {
            int index = start + 4;
            int length = lengthFactor * 28 + 17;
            byte[] table = keyBytesD;
            int value = 111 - base * 34;
            byte[] bytes = new byte[length];
            int pos;
            if (table == null) {
                value = value + -length - 5;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                index++;
                int next = pos + 1;
                bytes[pos] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = value + -table[index] - 5;
                pos = next;
            }
        }

        // Builds a string from keyBytesC into out[0].
        private static void decodeTableC(int start, int lengthFactor, int base, Object[] out) {
            int value = 106 - base;
            byte[] table = keyBytesC;
            int index = 41 - start;
            int length = lengthFactor * 7 + 16;
            byte[] bytes = new byte[length];
            int pos = -1;
            int last = length - 1;
            if (table == null) {
                int shifted = value - index;
                index++;
                pos = -1;
                value = shifted - 4;
            }
            while (true) {
                pos++;
                bytes[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte step = table[index];
                index++;
                value = value - step - 4;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

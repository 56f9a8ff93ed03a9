/*
 * Emits a run of consecutive integers to a consumer, from start up to but not including start plus
 * count. On subscription it picks one of two range objects. The conditional one serves a consumer
 * whose item callback returns a boolean, and only accepted items count against demand. The plain
 * one serves any other consumer. Both extend AbstractRange, which holds the cursor, the exclusive
 * end and a volatile cancel flag, can also be polled as a queue, and uses the inherited get and
 * addAndGet as its demand counter. AbstractRange also has a no-argument write that loads or
 * refreshes a stored status record by reflection and reports it when its two codes differ.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the bounds; each subscription copies them into a new range object, so every consumer
 * has its own cursor.
 */
public final class IntRangeObservable extends onReceivedError<Integer> {
    /**
     * Exclusive bound computed as start + count: start 5 and count 3 give end 8, so 5, 6 and 7 are
     * emitted.
     */
    private  int end;
    private  int start;

     /**
      * Range for a plain consumer whose item callback returns nothing, so every value sent counts
      * as one unit of demand.
      */
     static final class ObserverRange extends AbstractRange {
        /**
         * Receives each value through IconCompatParcelizer and the completion signal through B_.
         */
        private  getBroadcastExecutor<? super Integer> source;

        @Override
        final void drain() {
            int last = this.end;
            getBroadcastExecutor<? super Integer> observer = this.source;
            int current = this.index;
            while (true) {
                if (current == last) {
                    // Completion is signalled only when the range ran out while still not
                    // cancelled, so a cancelled consumer hears nothing more.
                    if (!this.cancelled) {
                        observer.B_();
                    }
                    return;
                } else if (this.cancelled) {
                    return;
                } else {
                    observer.IconCompatParcelizer(current);
                    current++;
                }
            }
        }

        @Override
        final void request(long requested) {
            int last = this.end;
            int current = this.index;
            getBroadcastExecutor<? super Integer> observer = this.source;
            long emitted = 0;
            while (true) {
                if (emitted != requested && current != last) {
                    if (this.cancelled) {
                        return;
                    }
                    observer.IconCompatParcelizer(current);
                    emitted++;
                    current++;
                } else if (current != last) {
                    // Other requests may have raised the counter while this loop ran; rereading it
                    // lets the loop continue instead of returning.
                    requested = get();
                    if (emitted == requested) {
                        // The cursor is saved before the emitted count is given back, so the next
                        // bounded run starts after the last value sent rather than repeating it.
                        this.index = current;
                        requested = addAndGet(-emitted);
                        if (requested == 0) {
                            return;
                        }
                        // The value returned by addAndGet is the demand still outstanding and
                        // becomes a fresh budget counted from zero.
                        emitted = 0;
                    }
                } else if (!this.cancelled) {
                    observer.B_();
                    return;
                } else {
                    return;
                }
            }
        }

        ObserverRange(getBroadcastExecutor<? super Integer> source, int start, int end) {
            super(start, end);
            this.source = source;
        }
    }

     /**
      * Range for a conditional consumer, whose item callback returns true when it accepts a value.
      */
     static final class SubscriberRange extends AbstractRange {
        private  getSchedulerProvider<? super Integer> source;

        @Override
        final void drain() {
            int last = this.end;
            getSchedulerProvider<? super Integer> subscriber = this.source;
            int current = this.index;
            while (true) {
                if (current == last) {
                    if (!this.cancelled) {
                        subscriber.B_();
                    }
                    return;
                } else if (this.cancelled) {
                    return;
                } else {
                    // The accept result is ignored here because the unbounded path tracks no
                    // demand.
                    subscriber.MediaBrowserCompat$CustomActionResultReceiver(current);
                    current++;
                }
            }
        }

        @Override
        final void request(long requested) {
            int last = this.end;
            int current = this.index;
            getSchedulerProvider<? super Integer> subscriber = this.source;
            long emitted = 0;
            while (true) {
                if (emitted != requested && current != last) {
                    if (this.cancelled) {
                        return;
                    }
                    // A rejected value still advances the cursor but does not use demand. With 0
                    // rejected and 1 and 2 accepted, request(2) walks 0, 1 and 2 before its demand
                    // runs out.
                    if (subscriber.MediaBrowserCompat$CustomActionResultReceiver(current)) {
                        emitted++;
                    }
                    current++;
                } else if (current != last) {
                    requested = get();
                    if (emitted == requested) {
                        this.index = current;
                        requested = addAndGet(-emitted);
                        if (requested == 0) {
                            return;
                        }
                        emitted = 0;
                    }
                } else if (!this.cancelled) {
                    subscriber.B_();
                    return;
                } else {
                    return;
                }
            }
        }

        SubscriberRange(getSchedulerProvider<? super Integer> source, int start, int end) {
            super(start, end);
            this.source = source;
        }
    }

     /**
      * Shared state for both ranges. index is the next value and end is exclusive. cancelled is
      * volatile, so a cancel from another thread is seen by the emitting loops.
      */
     static abstract class AbstractRange extends subscribe {
        /**
         * Byte source for decodeName; write() also reads fixed positions from it to form the seeds
         * it passes.
         */
        public static final byte[] stringTable = {};
        /**
         * Byte source for decodeKey; write() reads position 5 from it to form that method's seeds.
         */
        private static byte[] ISecretKey;
        public static final int byteMask;
        public static final int decodeSeed;
        /**
         * Cursor shared by the emitting loops, z_ and the emptiness check; write() sets it to end
         * to mark the range exhausted.
         */
        int index;
        /**
         * Key value for decodeChars: XORed with a constant for the initial
         * getMaskedCardNumber.write call, and passed unchanged to each per-character step.
         */
        private static long length;
        volatile boolean cancelled;
        final int end;
        static {
            byteMask = 255;
            ISecretKey = new byte[]{};
            decodeSeed = 90;
            length = 6095851669007727291L;
        }

        // Decodes a string from the ISecretKey table into outData0[0].
        private static void decodeKey(byte rotatedInt, short originalInt, byte addedInt, Object[] outData0) {
            byte[] tmpBytes = ISecretKey;
            // The output length grows by 3 per unit of originalInt: 0 gives 16 bytes and 2 gives
            // 22.
            int outBufferOffset = 16 + (originalInt * 3);
            int valueToSubstractInt = 106 - rotatedInt;
            // Reading starts at 4 + 15 * addedInt, so addedInt 1 starts at table index 19.
            int offset = 4 + (addedInt * 15);
            byte[] outBuffer = new byte[outBufferOffset];
            int i, j;
            if (tmpBytes == null) {
                i = 0;
                j = outBufferOffset - 1;
                offset++;
                valueToSubstractInt = valueToSubstractInt + -j + 2;
            } else {
                i = 0;
                j = outBufferOffset - 1;
            }
            while (true) {
                outBuffer[i] = (byte) valueToSubstractInt;
                if (i == j) break;
                i++;
                int tmpIntByte = tmpBytes[offset];
                offset++;
                // Each byte comes from the previous one: subtract the table byte and add 2. A
                // previous byte of 100 and a table byte of 5 give 97.
                valueToSubstractInt = valueToSubstractInt + -tmpIntByte + 2;
            }
            // The String(byte[], int) constructor with high byte 0 turns each byte into one char
            // with a zero high byte, whatever the platform charset.
            outData0[0] = new String(outBuffer, 0);
        }

         /**
          * No ordering check: when start equals end the range is empty, and the first drain or
          * request completes at once.
          */
         AbstractRange(int start, int end) {
            this.index = start;
            this.end = end;
        }

         abstract void drain();

         abstract void request(long requested);

         @Override
         public final Object z_() throws Exception {
            int current = this.index;
            if (current == this.end) {
                return null;
            }
            this.index = current + 1;
            return current;
        }

         @Override
         public final int read(int mode) {
            return mode & 1;
        }

         @Override
         public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
            return this.index == this.end;
        }

         @Override
         public final void write(long n) {
            if (onSetupCompleted.IconCompatParcelizer(n) && getEnrolled.MediaBrowserCompat$CustomActionResultReceiver(this, n) == 0) {
                if (n == Long.MAX_VALUE) {
                    drain();
                } else {
                    request(n);
                }
            }
        }

         @Override
         public final void S_() {
            this.cancelled = true;
        }

         // Loads a cached status record through reflection, refreshing it when missing or outdated,
         // and reports it when its two codes differ.
         @Override
         public final void write() {
            // Labeled blocks steer the flow. Breaking out of stale falls through to the refresh
            // path; breaking out of loaded skips it with results already read from the stored
            // field. Both paths then reach the code comparison.
            try {
                Object[] results;
                loaded: {
                    stale: {
                        try {
                            int classIndex = 649 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char classKey = (char) (15401 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holderClass = (Class) getCurrencyCode.write(classIndex, classKey,
                                    22 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte valueSeed = stringTable[19];
                            byte positionSeed = (byte) -stringTable[76];
                            byte lengthSeed = (byte) -stringTable[37];
                            Object[] fieldName = new Object[1];
                            decodeName(valueSeed, positionSeed, lengthSeed, fieldName);
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored time of -1 means the record was never refreshed, and it
                            // forces the refresh path.
                            if (timestamp == -1L) {
                                break stale;
                            }
                            char[] encodedClass = {};
                            int classOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                            Object[] className = new Object[1];
                            decodeChars(encodedClass, classOffset, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodOffset = View.resolveSizeAndState(0, 0, 0);
                            Object[] methodName = new Object[1];
                            decodeChars(encodedMethod, methodOffset, methodName);
                            // The record is outdated when more than 1986 units have passed since
                            // the stored time. A stored 1000 with a current 3000 refreshes; a
                            // current 2986 does not.
                            if (timestamp + 1986L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break stale;
                            }
                        } catch (Exception e) {
                            // Any reflective failure in the freshness check becomes a
                            // RuntimeException with no message or cause.
                            throw new RuntimeException();
                        }
                        // Fresh record: read the stored array from a static field and go straight
                        // to the comparison.
                        Class holderClass = (Class) getCurrencyCode.write(View.MeasureSpec.getMode(0) + 649,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 15401), 21 - TextUtils.indexOf("", '0', 0));
                        byte valueSeed = (byte) (byteMask & 9);
                        byte positionSeed = stringTable[19];
                        Object[] fieldName = new Object[1];
                        decodeName(valueSeed, positionSeed, (byte) (positionSeed | 0x19), fieldName);
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                    char[] encodedClass = {};
                    int classOffset = TextUtils.indexOf("", "");
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classOffset, className);
                    Class<?> appClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodOffset = View.MeasureSpec.getSize(0);
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodOffset, methodName);
                    // A static no-argument method on the resolved class supplies a Context, and
                    // its application context is used when one exists.
                    Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context the refresh cannot go on, so the range is marked exhausted
                    // and the method returns without comparing or reporting.
                    if (context == null) {
                        this.index = this.end;
                        return;
                    }
                    int checkValue;
                    try {
                        // The range object itself is passed to a static method resolved by
                        // reflection; its integer result becomes the second argument of the loader
                        // call.
                        Object[] args = {this};
                        byte lowSeed = (byte) (ISecretKey[5] - 1);
                        byte baseSeed = ISecretKey[5];
                        Object[] checkClassName = new Object[1];
                        decodeKey(lowSeed, lowSeed, baseSeed, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodSeed = ISecretKey[5];
                        byte lowMethodSeed = (byte) (methodSeed - 1);
                        Object[] checkMethodName = new Object[1];
                        decodeKey(methodSeed, lowMethodSeed, lowMethodSeed, checkMethodName);
                        checkValue = (Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Reflection wraps exceptions from the callee, so the cause is rethrown
                        // when present, otherwise the throwable itself. The later catch blocks
                        // repeat this unwrapping.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkValue;
                        args[0] = context;
                        // Resolved Method objects are cached in a shared map under a fixed integer
                        // key, so the lookup by name runs only when the map has no entry yet.
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(769358786);
                        if (method == null) {
                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 649;
                            char classKey = (char) (15401 - Color.argb(0, 0, 0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holderClass = (Class) getCurrencyCode.write(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21);
                            byte valueSeed = (byte) (byteMask & 5);
                            byte lengthSeed = stringTable[19];
                            Object[] loaderName = new Object[1];
                            decodeName(valueSeed, (byte) (valueSeed | 0x42), lengthSeed, loaderName);
                            method = holderClass.getMethod((String) loaderName[0], Context.class, int.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(769358786, method);
                        }
                        // The loader returns the new record array, later read as two int arrays
                        // followed by two strings.
                        results = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 649;
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class holderClass = (Class) getCurrencyCode.write(classIndex,
                            (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 15400),
                            21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    byte valueSeed = (byte) (byteMask & 9);
                    byte positionSeed = stringTable[19];
                    Object[] fieldName = new Object[1];
                    decodeName(valueSeed, positionSeed, (byte) (positionSeed | 0x19), fieldName);
                    // The refreshed array goes back into the same static field the fresh path
                    // reads. The current time then goes into the timestamp field, so a later call
                    // inside the time window takes the stored branch.
                    holderClass.getField((String) fieldName[0]).set(null, results);
                    long now;
                    try {
                        char[] encodedClock = {};
                        int clockOffset = ViewConfiguration.getScrollBarSize() >> 8;
                        Object[] clockName = new Object[1];
                        decodeChars(encodedClock, clockOffset, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        char[] encodedTime = {};
                        int timeOffset = Color.red(0);
                        Object[] timeName = new Object[1];
                        decodeChars(encodedTime, timeOffset, timeName);
                        now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // As in the freshness check, a reflective failure becomes a
                        // RuntimeException without a cause.
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    int stampIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 649;
                    char stampKey = (char) (15401 - TextUtils.getCapsMode("", 0, 0));
                    long stampPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class stampClass = (Class) getCurrencyCode.write(stampIndex, stampKey,
                            21 - (stampPosition < 0L ? -1 : stampPosition == 0L ? 0 : 1));
                    byte[] table = stringTable;
                    byte stampValueSeed = table[19];
                    byte stampPositionSeed = (byte) -table[76];
                    byte stampLengthSeed = (byte) -table[37];
                    Object[] stampFieldName = new Object[1];
                    decodeName(stampValueSeed, stampPositionSeed, stampLengthSeed, stampFieldName);
                    stampClass.getField((String) stampFieldName[0]).set(null, timestamp);
                }
                // Record layout: slots 0 and 1 hold int arrays whose first elements are compared,
                // and slots 2 and 3 hold strings used as details.
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                // Equal codes report nothing. A mismatch builds a setVerificationStatus from the
                // two codes, 32 and the two strings, and passes it on.
                if (actual != expected) {
                    List<String> details = new ArrayList<String>();
                    details.add((String) results[2]);
                    details.add((String) results[3]);
                    setVerificationStatus verification = new setVerificationStatus(actual, expected, 32, details);
                    access$setMessageManager$p.RemoteActionCompatParcelizer(verification);
                    // The upper 32 bits of the object's long value move to the low half, and 3
                    // fills the high half. A value of 0x0000000500000000 gives 0x0000000300000005.
                    long code = verification.MediaDescriptionCompat$1() >> 32 & 0xffffffffL | 0x300000000L;
                    Object reporter;
                    try {
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-1673901625);
                        if (method == null) {
                            method = ((Class) getCurrencyCode.write(1725 - AndroidCharacter.getMirror('0'),
                                    (char) (64206 - TextUtils.indexOf("", "", 0)),
                                    22 - TextUtils.indexOf("", '0', 0, 0))).getMethod("read", null);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-1673901625, method);
                        }
                        // A static no-argument method named read supplies the object that receives
                        // the report call below.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    List<String> messages = verification.write;
                    try {
                        // Report arguments, in order: a fixed int tag, the computed code, the
                        // detail strings and a null string.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = messages;
                        args[1] = code;
                        args[0] = -1725852005;
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(-735957005);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) getCurrencyCode.write(1651
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                // The range is marked exhausted whether or not a mismatch was reported, so later
                // polls return null.
                this.index = this.end;
            } catch (Throwable thrown) {
                // Checked exceptions from reflection leave through sneakyThrow, so this method
                // needs no throws clause.
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a string from encoded chars into out[0].
        private static void decodeChars(char[] encoded, int offset, Object[] out) {
            // First transforms encoded with a key derived from length. Then it rewrites each char
            // from index 4 onward through a reflectively resolved static method. The first four
            // chars only serve as a rotating mix key and are dropped from the result.
            try {
                getMaskedCardNumber state = new getMaskedCardNumber();
                char[] chars = getMaskedCardNumber.write(length ^ 0xa63dac03fae59bfL, encoded, offset);
                // The loop body never changes state.read itself. The second reflective call, which
                // receives state, must advance it for the loop to end. IconCompatParcelizer holds
                // the position counted from index 4.
                state.read = 4;
                while (state.read < chars.length) {
                    state.IconCompatParcelizer = state.read - 4;
                    int position = state.read;
                    // Each char is XORed with one of the first four, chosen by position mod 4;
                    // position 6 uses chars[2].
                    long mixed = chars[state.read] ^ chars[state.read % 4];
                    long step = state.IconCompatParcelizer;
                    long key = length;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(1555872303);
                        if (method == null) {
                            method = ((Class) getCurrencyCode.write(2859 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (21760 - Color.blue(0)), View.MeasureSpec.getMode(0) + 17))
                                    .getMethod("", long.class, long.class, long.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(1555872303, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.get(1197229024);
                        if (method == null) {
                            method = ((Class) getCurrencyCode.write(KeyEvent.keyCodeFromString("") + 1431,
                                    (char) KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 39))
                                    .getMethod("", Object.class, Object.class);
                            getCurrencyCode.MediaSessionCompat$ResultReceiverWrapper.put(1197229024, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                // Chars before index 4 are left out, so exactly four chars give an empty string.
                out[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a string from the stringTable bytes into out[0].
        private static void decodeName(int valueSeed, short positionSeed, int lengthSeed, Object[] out) {
            // Reading starts at table position 75 - positionSeed. The first byte is 82 - valueSeed
            // and the length is 45 - lengthSeed, so lengthSeed 40 gives a 5-byte string.
            int position = 75 - positionSeed;
            int value = 82 - valueSeed;
            int size = 45 - lengthSeed;
            byte[] table = stringTable;
            byte[] buffer = new byte[size];
            int last = size - 1;
            int count;
            if (table == null) {
                value = value + -last - 15;
                position++;
                count = 0;
            } else {
                count = 0;
            }
            while (true) {
                buffer[count] = (byte) value;
                if (count == last) {
                    out[0] = new String(buffer, 0);
                    return;
                }
                byte next = table[position];
                count++;
                // Each next byte is the previous one minus the table byte minus 15; a previous 100
                // and a table byte of 3 give 82.
                value = value + -next - 15;
                position++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure leaves the cast to T unchecked at run time, so the original throwable
            // escapes unchanged. The RuntimeException return type only lets callers write throw
            // sneakyThrow(...).
            throw (T) thrown;
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(getBroadcastExecutor<? super Integer> observer) {
        if (observer instanceof getSchedulerProvider) {
            observer.write(new SubscriberRange((getSchedulerProvider) observer, this.start, this.end));
        } else {
            observer.write(new ObserverRange(observer, this.start, this.end));
        }
    }

    /**
     * end is start + count in int arithmetic; a count of 0 gives an empty range that completes on
     * its first request.
     */
    public IntRangeObservable(int start, int count) {
        this.start = start;
        this.end = start + count;
    }
}

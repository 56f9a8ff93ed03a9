/*
 * Wraps a downstream Observable so its onNext, onError, onComplete and subscribe calls reach it
 * one at a time, even when made from several threads. A caller that finds another delivery in
 * progress (emitting set) appends a notification to a shared queue and returns; the thread that
 * owns delivery calls downstream, then drainQueue replays whatever was queued meanwhile. The
 * volatile done flag is checked before and inside the lock, so a terminal event is passed on at
 * most once and later signals are dropped, reported or disconnected. Before each value, onNext
 * also runs a reflective check whose counters and timestamp live in static fields of a resolved
 * class, and reports a mismatch.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public final class SerializedObserver<T> extends Observable<T> {
    /**
     * Key passed as the third argument of the reflected per-character step in decodeString.
     */
    private static long nameKey;
    /**
     * Source characters for decodeString; a call reads the slice from offset to offset + length -
     * 1, so that range must lie inside this array.
     */
    private static char[] nameChars;
    /**
     * Byte table read by decodeBytes and indexed at 13 and 19 by onNext to seed those decodes;
     * every index used must fall inside the array.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Receiver of every serialized call; only the thread that has set emitting calls it, except in
     * subscribeActual.
     */
    private Observable<T> downstream;
    /**
     * Set once, under the lock, by the first onComplete or onError; volatile so the unlocked
     * fast-path reads see it without taking the lock.
     */
    private volatile boolean done;
    /**
     * True while one thread owns delivery to downstream; read and written only while holding the
     * lock on this.
     */
    private boolean emitting;
    /**
     * Notifications that arrived while emitting was set; created lazily on the first one, and
     * detached whole and reset to null by drainQueue.
     */
    private NotificationQueue<Object> queue;

    static {
        NAME_SEED = 18;
        nameChars = new char[]{};
        nameKey = 2601440965013782653L;
    }

    public SerializedObserver(Observable<T> downstream) {
        this.downstream = downstream;
    }

    // Decodes a name from nameChars into out[0], using reflective helpers for each step.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            // counter carries the loop index so it can be passed as an object to the reflected
            // step at the end of each pass; nothing else in the loop changes counter.index, so
            // progress depends on that call.
            IndexHolder counter = new IndexHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                // The slot is captured before the reflective calls so the result is stored at the
                // index this pass started with.
                int current = counter.index;
                char encoded = nameChars[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflected Method is cached in ClassResolver.cache under a fixed int
                    // key, so the class lookup and getMethod run only on a cache miss.
                    Object method = ClassResolver.cache.get(-1893190453);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(2828 - TextUtils.indexOf("", "", 0, 0),
                                (char) (Color.alpha(0) + 61907), ExpandableListView.getPackedPositionGroup(0L) + 11))
                                .getMethod("", int.class);
                        ClassResolver.cache.put(-1893190453, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause lets the original exception escape, and the outer catch
                    // passes it on unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                long keyValue = nameKey;
                long result;
                try {
                    // Slots are filled to match the parameter list looked up below: long, long,
                    // long, int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ClassResolver.cache.get(1296158294);
                    if (method == null) {
                        int classIndex = 2742 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long elapsed = SystemClock.elapsedRealtime();
                        method = ((Class) ClassResolver.resolve(classIndex, classKey,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 22))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ClassResolver.cache.put(1296158294, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[current] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // The same cache key is used here and in the second loop, so both loops share
                    // one Method once either has looked it up.
                    Object method = ClassResolver.cache.get(-2129018009);
                    if (method == null) {
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 2984;
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassResolver.resolve(classIndex,
                                (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                                48 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                        ClassResolver.cache.put(-2129018009, method);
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
            // Second pass narrows each long to a char, keeping only its low 16 bits; the index is
            // reset because the first loop left it at or past length.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) decoded[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ClassResolver.cache.get(-2129018009);
                    if (method == null) {
                        int classIndex = android.os.Process.getGidForName("") + 2985;
                        float complex = TypedValue.complexToFloat(0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ClassResolver.resolve(classIndex,
                                (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 49))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.cache.put(-2129018009, method);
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
            // out is a one-element holder; callers read the decoded name from out[0].
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes a name from NAME_BYTES into out[0].
    private static void decodeBytes(int lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
        // The seeds set the output size and start points; for example lengthSeed 0 gives 28 bytes
        // and lengthSeed 1 gives 45.
        int length = lengthSeed * 17 + 28;
        byte[] source = NAME_BYTES;
        int value = valueSeed * 5 + 77;
        // index is incremented before each write, so source reads begin at 48 - offsetSeed * 44;
        // offsetSeed 1 starts them at index 4.
        int index = 47 - offsetSeed * 44;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = last + index - 15;
        } else {
            position = 0;
        }
        // Each byte after the first is the previous one plus source[index] - 15, truncated to 8
        // bits by the byte cast; the loop returns right after writing the last slot, so it reads
        // length - 1 source bytes.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // This constructor builds each char from its byte's low 8 bits with a zero high
                // byte.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + source[index] - 15;
        }
    }

    /**
     * Throws any Throwable without declaring it: T is erased, so the cast is unchecked and checked
     * exceptions pass through. It never returns; the RuntimeException return type only lets
     * callers write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
            throws T {
        throw (T) throwable;
    }

    @Override
    public final void onComplete() {
        // Unlocked fast path; the check is repeated under the lock because another thread may
        // terminate between the two reads.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // While another thread is delivering, completion is queued for it to replay instead of
            // calling downstream concurrently.
            if (this.emitting) {
                NotificationQueue<Object> pending = this.queue;
                if (pending == null) {
                    pending = new NotificationQueue<>();
                    this.queue = pending;
                }
                pending.add(Notifications.completion());
                return;
            }
            // No drainQueue follows, so emitting stays set; every later call sees done first and
            // never reaches downstream.
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        // After termination the error cannot go downstream, so it is handed to ErrorReporter
        // rather than dropped.
        if (this.done) {
            ErrorReporter.report(error);
            return;
        }
        // alreadyDone records, inside the lock, that another thread terminated after the unlocked
        // check; the report is made after the lock is released.
        int alreadyDone;
        synchronized (this) {
            boolean done = this.done;
            alreadyDone = 0;
            if (!done) {
                this.done = true;
                if (this.emitting) {
                    NotificationQueue<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new NotificationQueue<>();
                        this.queue = pending;
                    }
                    Object notification = Notifications.of(error);
                    // Unlike the other paths, the error is written straight into slot 0 of the
                    // queue's head array instead of going through add.
                    pending.head[0] = notification;
                    return;
                }
                this.emitting = true;
            } else {
                alreadyDone = 1;
            }
        }
        if (alreadyDone != 0) {
            ErrorReporter.report(error);
            return;
        }
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(T value) {
        // The whole body runs inside one try so checked exceptions from the reflective calls leave
        // through rethrow unchanged.
        try {
            // Integrity counters, reloaded when the stored timestamp is missing or stale.
            Object[] counters;
            // The labelled blocks choose where counters come from: breaking out of refresh
            // rebuilds them, breaking out of loaded skips the rebuild and goes straight to the
            // comparison.
            loaded: {
                refresh: {
                    try {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complex = TypedValue.complexToFloat(0);
                        Class stateClass = (Class) ClassResolver.resolve(133
                                - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                (char) ((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 50533),
                                3 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        // The timestamp field name is decoded with lengthSeed and offsetSeed from
                        // index 13 and valueSeed from index 19; the counters field name swaps the
                        // two indices.
                        byte first = NAME_BYTES[13];
                        byte second = NAME_BYTES[19];
                        Object[] name = new Object[1];
                        decodeBytes(first, first, second, name);
                        long timestamp = stateClass.getField((String) name[0]).getLong(null);
                        // -1 marks a timestamp that has never been stored, so the counters are
                        // rebuilt.
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        long uptime = SystemClock.uptimeMillis();
                        int classOffset = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        int classLength = 21 - android.os.Process.getGidForName("");
                        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] className = new Object[1];
                        decodeString(classOffset, classLength, classKey, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = 22 - ExpandableListView.getPackedPositionGroup(0L);
                        int methodLength = Color.blue(0) + 15;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char methodKey = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        decodeString(methodOffset, methodLength, methodKey, methodName);
                        // Rebuilds once the stored timestamp plus 2022 is below the reflected
                        // clock reading; for example stored 1000 with reading 3100 rebuilds, while
                        // reading 3000 keeps the cached counters.
                        if (timestamp + 2022L < ((Long) clockClass.getDeclaredMethod((String) methodName[0])
                                .invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any reflection failure here becomes a bare RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    // The timestamp is fresh, so the counters array already stored in the static
                    // field is reused.
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float friction = ViewConfiguration.getScrollFriction();
                    Class stateClass = (Class) ClassResolver.resolve((zoomTimeout < 0L ? -1
                            : zoomTimeout == 0L ? 0 : 1) + 132,
                            (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 50532),
                            3 - (ViewConfiguration.getEdgeSlop() >> 16));
                    byte[] bytes = NAME_BYTES;
                    byte first = bytes[19];
                    byte second = bytes[13];
                    Object[] name = new Object[1];
                    decodeBytes(first, first, second, name);
                    counters = (Object[]) stateClass.getField((String) name[0]).get(null);
                    break loaded;
                }
                // Rebuild path: a checker made from a cached no-argument constructor is passed to
                // a reflected static method that returns the checksum.
                Object checker;
                try {
                    Object constructor = ClassResolver.cache.get(-445052333);
                    if (constructor == null) {
                        float friction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ClassResolver.resolve((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)
                                + 209, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54591),
                                (ViewConfiguration.getTapTimeout() >> 16) + 24)).getDeclaredConstructor(null);
                        ClassResolver.cache.put(-445052333, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int checksum;
                try {
                    Object[] args = {checker};
                    Object method = ClassResolver.cache.get(237810413);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 133;
                        char classKey = (char) (50533 - KeyEvent.getDeadChar(0, 0));
                        long uptime = SystemClock.uptimeMillis();
                        Class stateClass = (Class) ClassResolver.resolve(classIndex, classKey,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2);
                        byte first = NAME_BYTES[13];
                        byte second = NAME_BYTES[19];
                        Object[] name = new Object[1];
                        decodeBytes(first, first, second, name);
                        method = stateClass.getMethod((String) name[0],
                                (Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 136,
                                (char) (65432 - View.combineMeasuredStates(0, 0)),
                                ExpandableListView.getPackedPositionGroup(0L) + 24));
                        ClassResolver.cache.put(237810413, method);
                    }
                    checksum = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each counter sits in its own one-element int array; a fresh baseline is 0, so
                // the comparison below reports unless the checksum is also 0.
                counters = new Object[]{new int[1], new int[1]};
                ((int[]) counters[0])[0] = 0;
                ((int[]) counters[1])[0] = checksum;
                Class stateClass = (Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 133,
                        (char) (50532 - TextUtils.indexOf("", '0')), android.os.Process.getGidForName("") + 4);
                byte[] bytes = NAME_BYTES;
                byte first = bytes[19];
                byte second = bytes[13];
                Object[] name = new Object[1];
                decodeBytes(first, first, second, name);
                // The counters are stored before the timestamp, and the timestamp takes a clock
                // reading made after the checksum was computed.
                stateClass.getField((String) name[0]).set(null, counters);
                long now;
                try {
                    int classOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    int classLength = Color.alpha(0) + 22;
                    char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                    Object[] className = new Object[1];
                    decodeString(classOffset, classLength, classKey, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = Color.blue(0) + 22;
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int methodLength = 16 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    char methodKey = (char) View.MeasureSpec.getSize(0);
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodLength, methodKey, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timestampClass = (Class) ClassResolver.resolve(133 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (50533 - View.getDefaultSize(0, 0)), View.resolveSize(0, 0) + 3);
                byte[] timestampBytes = NAME_BYTES;
                byte timestampFirst = timestampBytes[13];
                byte timestampSecond = timestampBytes[19];
                Object[] timestampName = new Object[1];
                decodeBytes(timestampFirst, timestampFirst, timestampSecond, timestampName);
                timestampClass.getField((String) timestampName[0]).set(null, timestamp);
            }
            // With cached counters, the two slots hold whatever the stored arrays contain at this
            // moment.
            int checksumValue = ((int[]) counters[1])[0];
            int baseline = ((int[]) counters[0])[0];
            if (baseline != checksumValue) {
                // Counters disagree: build a report and hand it to the reporter found by reflection.
                TamperReport report = new TamperReport(baseline, checksumValue, 4096);
                MessageManager.submit(report);
                // Moves the high 32 bits of the packed value into the low word and ORs in
                // 0xb00000000; a packed value of 0x0000000700000003 gives 0xb00000007.
                long code = report.getPackedValue() >> 32 & 0xffffffffL | 0xb00000000L;
                Object reporter;
                try {
                    Object method = ClassResolver.cache.get(-1673901625);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(1677 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (64206 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 23)).getMethod("read", null);
                        ClassResolver.cache.put(-1673901625, method);
                    }
                    // The static no-argument read method, invoked with a null receiver, returns
                    // the object that receives the report call below.
                    reporter = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> details = report.details;
                try {
                    // Slots follow the parameter order int, long, List, String; the String slot is
                    // passed null.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = details;
                    args[1] = code;
                    args[0] = 981955279;
                    Object method = ClassResolver.cache.get(-735957005);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1651,
                                (char) KeyEvent.getDeadChar(0, 0), ImageFormat.getBitsPerPixel(0) + 27))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ClassResolver.cache.put(-735957005, method);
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
            // The check above runs for every value, even after termination; only delivery is
            // skipped once done is set.
            if (this.done) {
                return;
            }
            synchronized (this) {
                if (this.done) {
                    return;
                }
                // Another thread is delivering, so the value is queued for it and this call
                // returns without waiting.
                if (this.emitting) {
                    NotificationQueue<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new NotificationQueue<>();
                        this.queue = pending;
                    }
                    pending.add(Notifications.of(value));
                    return;
                }
                this.emitting = true;
            }
            // Delivered outside the lock so producers can queue meanwhile; drainQueue then replays
            // what they added.
            this.downstream.onNext(value);
            drainQueue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void subscribe(Subscription subscription) {
        boolean done = this.done;
        // dispose starts at 1 and drops to 0 only when this thread takes over delivery; a
        // terminated observer disconnects the new subscription instead of forwarding it.
        int dispose = 1;
        if (!done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        NotificationQueue<Object> pending = this.queue;
                        if (pending == null) {
                            pending = new NotificationQueue<>();
                            this.queue = pending;
                        }
                        // A subscription arriving mid-delivery is queued like a value and handed
                        // over by the draining thread.
                        pending.add(Notifications.subscriptionOf(subscription));
                        return;
                    }
                    this.emitting = true;
                    dispose = 0;
                }
            }
        }
        if (dispose != 0) {
            subscription.onDisconnected();
            return;
        }
        this.downstream.subscribe(subscription);
        drainQueue();
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Forwards the observer directly, without the lock or the queue.
        this.downstream.subscribe(observer);
    }

    // Replays queued notifications to downstream until the queue stays empty.
    private void drainQueue() {
        while (true) {
            NotificationQueue<Object> pending;
            // The whole queue is detached under the lock so new notifications start a fresh one;
            // emitting is cleared in the same locked block that finds no queue, so anything queued
            // while emitting was true is picked up by this loop.
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Replayed outside the lock, so producers can keep queuing while downstream runs.
            pending.drainTo(this.downstream);
        }
    }
}

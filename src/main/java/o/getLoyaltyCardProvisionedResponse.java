/*
 * Models one candidate state in a search over ways to encode input: an immutable chain of pushed
 * codes (details), the current kind, the length of a pending run (position), and the accumulated
 * cost (size). Each push method returns a new state that links one or more new nodes onto the
 * shared chain, so many candidates can share common prefixes. canReach compares two candidates by
 * cost so that dominated ones can be dropped. decode closes any pending run, replays the chain
 * oldest-first into a LoyaltyCardRemovalResponse, and first runs a reflective check whose stored
 * results are refreshed when their stamp is unset or behind.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * Instances never change after construction; every push returns a new state and leaves this one
 * usable as a shared prefix.
 */
final class getLoyaltyCardProvisionedResponse {
    /**
     * The four key chars are set only by initKeyChars and read only by decodeChars, so
     * initKeyChars must run before any decodeChars call.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Source table read by decodeString; some of its entries also seed the decodeString calls in
     * decode.
     */
    public static final byte[] encodedStrings;
    public static final int seedB;
    /**
     * Source table read by decodeBytes and indexed at entry 5 for the seeds in decode.
     */
    private static byte[] encodedBytes;
    public static final int seedA;
    /**
     * Starting state: empty chain, kind 0, no pending run and zero cost.
     */
    static final getLoyaltyCardProvisionedResponse ROOT;
    /**
     * Newest node of the chain; older nodes are reached through each node's previous link.
     */
    private final LoyaltyCardRequestDetails details;
    /**
     * Current kind, used as the row index into MODE_TRANSITIONS and SHIFT_CODES.
     */
    final int kind;
    /**
     * Number of entries collected in the pending run; 0 means no run is open.
     */
    final int position;
    /**
     * Accumulated cost of every node pushed so far plus the cost already charged for the pending
     * run.
     */
    final int size;

    static {
        encodedStrings = new byte[]{};
        seedB = 145;
        encodedBytes = new byte[]{};
        seedA = 157;
        // Runs before ROOT is built, so the key chars exist before any static code could call
        // decodeChars.
        initKeyChars();
        ROOT = new getLoyaltyCardProvisionedResponse(LoyaltyCardRequestDetails.EMPTY, 0, 0, 0);
    }

    private getLoyaltyCardProvisionedResponse(final LoyaltyCardRequestDetails details, final int kind, final int position, final int size) {
        super();
        this.details = details;
        this.kind = kind;
        this.position = position;
        this.size = size;
    }

    /**
     * Appends a code in newKind, first adding a latch node when the kind changes; the result has
     * no pending run.
     */
    final getLoyaltyCardProvisionedResponse pushCode(final int newKind, final int code) {
        int totalSize = this.size;
        LoyaltyCardRequestDetails details = this.details;
        if (newKind != this.kind) {
            // Each table entry packs a bit count in its upper 16 bits and a code value in its
            // lower 16; for example an entry of (5 << 16) | 29 adds 5 to the cost and pushes code
            // 29 with width 5.
            final int latch = LoyaltyCardRemovalRequest.MODE_TRANSITIONS[this.kind][newKind];
            final int latchSize = latch >> 16;
            totalSize += latchSize;
            details = new getEnrolledPartner(details, latch & 0xFFFF, latchSize);
        }
        int codeSize;
        // Codes cost 4 in kind 2 and 5 in every other kind, matching the width recorded on the
        // node.
        if (newKind == 2) {
            codeSize = 4;
        } else {
            codeSize = 5;
        }
        return new getLoyaltyCardProvisionedResponse(new getEnrolledPartner(details, code, codeSize), newKind, 0, totalSize + codeSize);
    }

    /**
     * Pushes a one-off shift code to targetKind followed by a 5-wide code, while the resulting
     * state stays in the current kind; for example from kind 2 the total cost rises by 4 + 5 = 9.
     */
    final getLoyaltyCardProvisionedResponse pushCopy(final int targetKind, final int code) {
        int shiftSize;
        if (this.kind == 2) {
            shiftSize = 4;
        } else {
            shiftSize = 5;
        }
        return new getLoyaltyCardProvisionedResponse(new getEnrolledPartner(new getEnrolledPartner(this.details, LoyaltyCardRemovalRequest.SHIFT_CODES[this.kind][targetKind], shiftSize), code, 5), this.kind, 0, this.size + shiftSize + 5);
    }

    /**
     * Adds one entry to the pending run, first latching to kind 0 when the current kind is 4 or 2.
     */
    final getLoyaltyCardProvisionedResponse pushDistance(final int index) {
        int totalSize = this.size;
        int kind = this.kind;
        LoyaltyCardRequestDetails details = this.details;
        if (kind == 4 || kind == 2) {
            final int latch = LoyaltyCardRemovalRequest.MODE_TRANSITIONS[kind][0];
            final int latchSize = latch >> 16;
            totalSize += latchSize;
            kind = 0;
            details = new getEnrolledPartner(details, latch & 0xFFFF, latchSize);
        }
        final int position = this.position;
        int extraSize;
        // Cost per entry depends on how long the run already is: 18 when the run opens (position
        // 0) or when it reaches 31, 9 at position 62, and 8 otherwise; so opening a run and adding
        // two entries costs 18 + 8 + 8 = 34.
        if (position != 0 && position != 31) {
            if (position == 62) {
                extraSize = 9;
            } else {
                extraSize = 8;
            }
        } else {
            extraSize = 18;
        }
        // The run length grows by one while the kind and chain stay the same; no node is created
        // until flush.
        final getLoyaltyCardProvisionedResponse next = new getLoyaltyCardProvisionedResponse(details, kind, this.position + 1, extraSize + totalSize);
        // a full run is closed right away
        if (next.position == 2078) {
            // index + 1 is passed so that the closed run ends just after the current entry.
            return next.flush(index + 1);
        }
        return next;
    }

    /**
     * Turns the pending run into one chain node covering the position entries that end at index,
     * and resets position to 0 while keeping the cost.
     */
    final getLoyaltyCardProvisionedResponse flush(final int index) {
        // With no run open there is nothing to record, so the same state is returned rather than a
        // copy.
        if (this.position == 0) {
            return this;
        }
        final LoyaltyCardRequestDetails details = this.details;
        // Start of the run is index - position; for example index 10 with position 3 gives a node
        // starting at 7 covering 3 entries.
        return new getLoyaltyCardProvisionedResponse(new LoyaltyCardProvisionedResponse(details, index - this.position, this.position), this.kind, 0, this.size);
    }

    /**
     * Returns true when this state, after latching to other's kind, costs no more than other, so
     * other can be dropped in favour of this.
     */
    final boolean canReach(final getLoyaltyCardProvisionedResponse other) {
        int total = this.size + (LoyaltyCardRemovalRequest.MODE_TRANSITIONS[this.kind][other.kind] >> 16);
        // An extra 10 is charged when other has an open run that this state lacks or cannot match;
        // for example size 40, a 5-bit latch and this penalty give 55, so other must cost at least
        // 55.
        if (other.position > 0 && (this.position == 0 || this.position > other.position)) {
            total += 10;
        }
        return total <= other.size;
    }

    /**
     * Builds the response from the chain, but first loads a values array and, if its two leading
     * ints differ, reports a status; checked throwables are passed out unchanged through rethrow.
     */
    final LoyaltyCardRemovalResponse decode(final byte[] bytes) {
        try {
            Object[] values;
            // the stored values are reused unless the stamp is unset or stale
            loaded: {
                refresh: {
                    try {
                        // getCurrencyCode.write returns a Class, here used as a holder of static
                        // fields; its arguments are derived from platform calls on fixed inputs.
                        Class holder = (Class) getCurrencyCode.write(207 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (android.os.Process.getGidForName("") + 1), 3 - View.MeasureSpec.getSize(0));
                        byte seed = (byte) encodedStrings[13];
                        byte seed1 = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeString(seed, seed1, (byte) seed1, fieldName);
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means no values have been stored yet, so they must be
                        // computed.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        char[] encodedClass = {};
                        int classLength = Color.green(0) + 22;
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classLength, className);
                        Class<?> target = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = 14 - ImageFormat.getBitsPerPixel(0);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodLength, methodName);
                        // Stored values are reused only when the stamp plus 1948 is not less than
                        // the value the looked-up static method returns now.
                        if (stamp + 1948L < ((Long) target.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure in the stamp check surfaces as a bare RuntimeException
                        // without the original cause.
                        throw new RuntimeException();
                    }
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class holder = (Class) getCurrencyCode.write(208
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            3 - TextUtils.getTrimmedLength(""));
                    byte seed = (byte) encodedStrings[19];
                    byte seed1 = (byte) seed;
                    Object[] fieldName = new Object[1];
                    decodeString(seed, seed1, (byte) seed1, fieldName);
                    // Reuse path: the values array is read from a static field of the holder class
                    // and the recompute block is skipped.
                    values = (Object[]) holder.getField((String) fieldName[0]).get(null);
                    break loaded;
                }
                // Recompute path: a looked-up static method turns this state into an int token,
                // which another looked-up method turns into a fresh values array.
                int token;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (encodedBytes[5] + 1);
                    byte seed1 = (byte) seed;
                    Object[] className = new Object[1];
                    decodeBytes(seed, seed1, (byte) seed1, className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte seed2 = (byte) (encodedBytes[5] + 1);
                    byte seed3 = (byte) -encodedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(seed2, seed3, (byte) seed3, methodName);
                    token = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is thrown when present to keep the
                    // original exception type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = token;
                    // Looked-up methods are cached in getCurrencyCode.methodCache under a fixed
                    // integer key, so the lookup happens only on the first miss.
                    Object cached = getCurrencyCode.methodCache.get(-516573392);
                    if (cached == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classIndex = 208 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) getCurrencyCode.write(classIndex, classKey,
                                3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte seed = (byte) encodedStrings[19];
                        byte seed1 = (byte) seed;
                        Object[] methodName = new Object[1];
                        decodeString(seed, seed1, (byte) seed1, methodName);
                        cached = holder.getMethod((String) methodName[0], int.class, int.class);
                        getCurrencyCode.methodCache.put(-516573392, cached);
                    }
                    values = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) getCurrencyCode.write((ViewConfiguration.getDoubleTapTimeout() >> 16) + 207,
                        (char) View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0', 0, 0) + 4);
                byte seed = (byte) encodedStrings[19];
                byte seed1 = (byte) seed;
                Object[] fieldName = new Object[1];
                decodeString(seed, seed1, (byte) seed1, fieldName);
                // The fresh values are stored in the same static field the reuse path reads, so
                // later calls can skip this work.
                holder.getField((String) fieldName[0]).set(null, values);
                long now;
                try {
                    char[] encodedClass = {};
                    int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classLength, className);
                    Class<?> target = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodLength, methodName);
                    now = ((Long) target.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class stampHolder = (Class) getCurrencyCode.write(TextUtils.lastIndexOf("", '0') + 208,
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)), 2 - ImageFormat.getBitsPerPixel(0));
                byte stampSeed = (byte) encodedStrings[13];
                byte stampSeed1 = (byte) stampSeed;
                Object[] stampField = new Object[1];
                decodeString(stampSeed, stampSeed1, (byte) stampSeed1, stampField);
                // Storing the new stamp after the values means a failure in between leaves the old
                // stamp and the next call recomputes again.
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // The values array is read by position: entries 0 and 1 are int arrays whose first
            // elements are compared, and entries 2 to 8 are strings.
            final int expected = ((int[]) values[1])[0];
            final int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                final List<String> list = new ArrayList<String>();
                list.add((String) values[2]);
                list.add((String) values[3]);
                list.add((String) values[4]);
                list.add((String) values[5]);
                list.add((String) values[6]);
                list.add((String) values[7]);
                list.add((String) values[8]);
                // The seven strings from entries 2 to 8 are kept in order in the status list.
                final setVerificationStatus status = new setVerificationStatus(actual, expected, 1, list);
                IntegrityReporter.register(status);
                // Moves the upper 32 bits of packedValue into the lower half and sets bit 32; for
                // example 0x0000000700000000 becomes 0x100000007.
                long packed = status.packedValue() >> 32 & 0xffffffffL | 0x100000000L;
                Object receiver;
                try {
                    Object cached = getCurrencyCode.methodCache.get(-1673901625);
                    if (cached == null) {
                        cached = ((Class) getCurrencyCode.write((ViewConfiguration.getScrollBarSize() >> 8) + 1677,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64206),
                                22 - android.os.Process.getGidForName(""))).getMethod("read", null);
                        getCurrencyCode.methodCache.put(-1673901625, cached);
                    }
                    // The static "read" method supplies the receiver on which the reporting method
                    // is then invoked.
                    receiver = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> messages = status.write;
                try {
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = messages;
                    args[1] = packed;
                    // Arguments are a fixed int, the packed value, the status message list and a
                    // null string, matching the looked-up signature (int, long, List, String).
                    args[0] = -727694385;
                    Object cached = getCurrencyCode.methodCache.get(-735957005);
                    if (cached == null) {
                        cached = ((Class) getCurrencyCode.write(TextUtils.indexOf("", "", 0, 0) + 1651,
                                (char) View.getDefaultSize(0, 0), android.os.Process.getGidForName("") + 27))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                        String.class);
                        getCurrencyCode.methodCache.put(-735957005, cached);
                    }
                    ((Method) cached).invoke(receiver, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            final Deque<LoyaltyCardRequestDetails> deque = new LinkedList<LoyaltyCardRequestDetails>();
            // Flushing with bytes.length closes any open run so it ends at the end of the input;
            // adding each node at the front turns the newest-first chain into oldest-first order.
            for (LoyaltyCardRequestDetails node = this.flush(bytes.length).details; node != null; node = node.previous) {
                deque.addFirst(node);
            }
            final LoyaltyCardRemovalResponse loyaltyCardRemovalResponse = new LoyaltyCardRemovalResponse();
            // Nodes append in the order they were pushed, each reading its own part of bytes.
            for (LoyaltyCardRequestDetails node : deque) {
                node.appendTo(loyaltyCardRemovalResponse, bytes);
            }
            return loyaltyCardRemovalResponse;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", LoyaltyCardRemovalRequest.MODE_NAMES[this.kind], this.size, this.position);
    }

    // Decodes an obfuscated string, two chars per block over 16 rounds
    private static void decodeChars(final char[] encoded, final int length, final Object[] out) {
        try {
            // state.write serves as the read and write index into encoded and decoded, and is
            // advanced only by the looked-up method at the end of each block.
            final getPaymentAccountState state = new getPaymentAccountState();
            final char[] decoded = new char[encoded.length];
            state.write = 0;
            final char[] pair = new char[2];
            // Each block reads two entries, so encoded is expected to have an even length.
            while (state.write < encoded.length) {
                pair[0] = encoded[state.write];
                pair[1] = encoded[state.write + 1];
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                // so every round mixes with a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (keyCharB ^ 0xe0c793687775c006L);
                    int shifted = pair[0] >>> 5;
                    char key = keyCharC;
                    char result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Both halves of a round use the same cached four-int method, stored under
                        // one key, which returns the new half as a Character.
                        Object cached = getCurrencyCode.methodCache.get(2145744258);
                        if (cached == null) {
                            cached = ((Class) getCurrencyCode.write(1878 - ImageFormat.getBitsPerPixel(0),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54227),
                                    36 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getCurrencyCode.methodCache.put(2145744258, cached);
                        }
                        result = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half is updated first and its new value feeds the mix for the
                    // first half in the same round.
                    pair[1] = result;
                    char low = pair[0];
                    int mixed1 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharD ^ 0xe0c793687775c006L);
                    int shifted1 = pair[1] >>> 5;
                    char key1 = keyCharA;
                    char result1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) low;
                        Object cached = getCurrencyCode.methodCache.get(2145744258);
                        if (cached == null) {
                            cached = ((Class) getCurrencyCode.write(TextUtils.getTrimmedLength("") + 1879,
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 54227),
                                    36 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getCurrencyCode.methodCache.put(2145744258, cached);
                        }
                        result1 = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = result1;
                    // int arithmetic may wrap past the char range; only the low 16 bits survive
                    // when the result is stored back as a char.
                    sum -= 40503;
                }
                decoded[state.write] = pair[0];
                decoded[state.write + 1] = pair[1];
                // The looked-up method receives the same state object twice and is expected to
                // move state.write on by one block; without that the loop would not end.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = getCurrencyCode.methodCache.get(-906910401);
                    if (cached == null) {
                        cached = ((Class) getCurrencyCode.write((ViewConfiguration.getEdgeSlop() >> 16) + 2206,
                                (char) (35267 - TextUtils.indexOf("", "")), TextUtils.indexOf("", '0', 0) + 17))
                                .getMethod("", Object.class, Object.class);
                        getCurrencyCode.methodCache.put(-906910401, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so any trailing padding in the last block is
            // dropped.
            out[0] = new String(decoded, 0, length);
        }
        catch (Throwable t) {
            // rethrow lets checked throwables from invoke leave this method, which declares none.
            throw rethrow(t);
        }
    }

    /**
     * Builds a string of lengthSeed * 17 + 28 bytes from encodedStrings: each byte is the previous
     * one plus the next source entry minus 15, starting at 82 - valueSeed * 5 and reading from
     * index 47 - offsetSeed * 44 + 1; for example lengthSeed 1 gives 45 bytes.
     */
    private static void decodeString(final short lengthSeed, final int valueSeed, final short offsetSeed, final Object[] out) {
        final byte[] source = encodedStrings;
        int index = 47 - offsetSeed * 44;
        int value = 82 - valueSeed * 5;
        final int length = lengthSeed * 17 + 28;
        final byte[] result = new byte[length];
        final int last = length - 1;
        int pos;
        if (source == null) {
            value = index + last - 15;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // index is advanced before the read, so the first delta comes from one past the start
            // index.
            index++;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte constructor with 0 maps each byte to a char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            pos = next;
            value = value + delta - 15;
        }
    }

    /**
     * Assigns the four key chars that decodeChars mixes into each round; the static block calls
     * this once before ROOT is created.
     */
    static void initKeyChars() {
        keyCharA = '\ua7d0';
        keyCharB = '\u9ffb';
        keyCharD = '\u4ad8';
        keyCharC = '\u51e4';
    }

    /**
     * Builds a string of lengthSeed * 3 + 16 bytes from encodedBytes: the first byte is 106 -
     * valueSeed and each next byte adds the source entry plus 2; for example lengthSeed 2 gives 22
     * bytes.
     */
    private static void decodeBytes(final int lengthSeed, final short offsetSeed, final short valueSeed, final Object[] out) {
        final int length = lengthSeed * 3 + 16;
        final byte[] source = encodedBytes;
        // Reading starts at 19 - offsetSeed * 15; unlike decodeString, index is advanced after
        // each read.
        int index = 19 - offsetSeed * 15;
        int value = 106 - valueSeed;
        final byte[] result = new byte[length];
        final int last = length - 1;
        int pos;
        if (source == null) {
            index++;
            pos = 0;
            value = value + last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            pos = next;
            value = value + delta + 2;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable, checked ones
     * included, unchanged; the declared RuntimeException return is never produced and only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}

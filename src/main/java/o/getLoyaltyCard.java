/*
 * Reads protocol-buffer wire-format values out of a byte array. These include tags, varints,
 * zigzag-signed and fixed little-endian numbers, length-prefixed strings and byte blocks, plus
 * field skipping and nested byte limits. The abstract class fixes the reader contract, and
 * newInstance builds the array-backed ArrayReader and pushes a limit equal to the slice length
 * before returning it. ArrayReader moves one cursor, pos, from bufferStart toward bufferEnd;
 * bufferEnd is clipped to the current limit, and bufferSizeAfterLimit remembers the clipped bytes
 * so resetLimit can restore them. Varints that the unrolled fast paths cannot finish go through
 * readRawVarint64Slow, which first runs a reflective check comparing two counters and dispatches a
 * report when they differ, then decodes byte by byte.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Both constructors are non-public, so code outside the package gets readers through parseFrom or
 * newInstance. The typed read methods, readTag and skipField all advance the subclass's single
 * cursor, so the order of calls decides which bytes each one consumes.
 */
public abstract class getLoyaltyCard {
    int lastTag;
    private boolean discardUnknown = false;
    StreamWriter writer;
    /**
     * Integer.MAX_VALUE here means no cap on the total size.
     */
    private int sizeLimit = Integer.MAX_VALUE;
    /**
     * Starts at 100 nested levels.
     */
    int recursionLimit = 100;

    /**
     * In ArrayReader this passes only when the most recent readTag returned 0, meaning input or
     * limit ended cleanly; any other recorded tag raises invalidEndTag.
     */
    public abstract void checkLastTagWas(int i) throws InvalidProtocolBufferException;

    public abstract int getBytesRead();

    public abstract boolean isAtEnd() throws IOException;

    /**
     * Returns the previous limit, which the caller must hand back to resetLimit once the nested
     * region has been read, so limits are used in push/reset pairs.
     */
    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    /**
     * The dummy byte parameter gives the nested subclass an accessible constructor to call with
     * super((byte) 0), while the no-argument constructor stays private.
     */
    getLoyaltyCard(byte unused) {
        this();
    }

    private getLoyaltyCard() {
    }

    /**
     * Wraps the whole array as a mutable buffer: offset 0, length data.length. A null array fails
     * with a NullPointerException on data.length before any reader is built.
     */
    public static getLoyaltyCard parseFrom(byte[] data) {
        return newInstance(data, 0, data.length, false);
    }

    /**
     * Builds an ArrayReader over buf[off, off+len) and pushes a limit of len. Because pos still
     * equals bufferStart, the pushed limit is exactly len and never exceeds the initial
     * Integer.MAX_VALUE, so only a negative len can fail. That checked failure is rethrown as
     * IllegalArgumentException. Example: buf of 10 bytes, off 2, len 5 gives pos 2, bufferEnd 7
     * and limit 5, and recomputeLimit sees 7 - 2 = 5, which is not above 5, so nothing is hidden.
     */
    static getLoyaltyCard newInstance(byte[] buf, int off, int len, boolean bufferIsImmutable) {
        getLoyaltyCard result = new ArrayReader(buf, off, len, bufferIsImmutable, (byte) 0);
        try {
            result.pushLimit(len);
            return result;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public abstract boolean readBool() throws IOException;

    /**
     * Reads a varint length and then that many bytes, returned wrapped as an AccountDate; a length
     * of 0 yields AccountDate.EMPTY.
     */
    public abstract AccountDate readBytes() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    /**
     * Package-private so the subclass's unrolled varint readers can fall back to it when a value
     * runs past the fast-path window or the buffer is too short.
     */
    abstract long readRawVarint64Slow() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringUtf8() throws IOException;

    /**
     * Returns 0 at end of input or at the current limit, which lets a read loop stop without an
     * exception.
     */
    public abstract int readTag() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    /**
     * Takes the value pushLimit returned and makes it the active limit again, re-exposing any
     * bytes the nested limit had hidden.
     */
    public abstract void resetLimit(int i);

    /**
     * Returns false only when the tag is an end-group tag, so a caller skipping a group's contents
     * knows where the group closes.
     */
    public abstract boolean skipField(int i) throws IOException;

    /**
     * Undoes zigzag encoding: 0→0, 1→-1, 2→1, 3→-2. Example n=3: 3 >>> 1 is 1 and -(3 & 1) is -1
     * (all bits set), so 1 ^ -1 = -2; for n=4, 2 ^ 0 = 2. The unsigned shift keeps the top bit of
     * large encoded values from sign-extending.
     */
    public static long zigZagDecode64(long n) {
        return (n >>> 1) ^ (-(n & 1L));
    }

    /**
     * 32-bit form of the same mapping; for example 5 gives 2 ^ -1 = -3.
     */
    public static int zigZagDecode32(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    /**
     * Reader over a byte array. pos is the next byte to read, bufferStart is the slice origin that
     * limits and getBytesRead are measured from, and bufferEnd is the exclusive end after clipping
     * to the current limit.
     */
    static final class ArrayReader extends getLoyaltyCard {
        private static short[] seedShortArray;
        public static final byte[] seedBytesG;
        public static final int seedIntH = 97;
        public static final byte[] seedBytesD;
        public static final int seedIntE = 83;
        public static final byte[] seedBytesA;
        public static final int seedIntB = 10;
        private static byte[] seedBytesAlt;
        public static final int seedIntC = 13;
        private static int indexSeed;
        private static int lengthSeed;
        private static int appendSeed;
        private static byte[] encodedBytes;
        /**
         * Exclusive end of readable bytes; it shrinks when a limit ends before the array slice and
         * grows back in recomputeLimit.
         */
        private int bufferEnd;
        private final byte[] buffer;
        private final boolean bufferIsImmutable;
        /**
         * Number of bytes cut off the end by the current limit; recomputeLimit first adds it back
         * to bufferEnd, so the clip can be redone for a new limit.
         */
        private int bufferSizeAfterLimit;
        private int bufferStart;
        /**
         * Limit measured from bufferStart, not from array index 0; Integer.MAX_VALUE means no
         * limit has been pushed yet.
         */
        private int currentLimit = Integer.MAX_VALUE;
        /**
         * Last tag returned by readTag, 0 after reaching the end; checkLastTagWas and group
         * skipping in skipField both test it.
         */
        private int lastTagValue;
        private int pos;
        private boolean sharedBuffer;

        ArrayReader(byte[] buffer, int offset, int length, boolean bufferIsImmutable, byte unused) {
            this(buffer, offset, length, bufferIsImmutable);
        }

        private ArrayReader(byte[] buffer, int offset, int length, boolean bufferIsImmutable) {
            super((byte) 0);
            this.buffer = buffer;
            // Stores the end as an absolute array index, so later range checks compare pos against
            // bufferEnd directly without adding the offset.
            this.bufferEnd = length + offset;
            this.pos = offset;
            this.bufferStart = offset;
            this.bufferIsImmutable = bufferIsImmutable;
        }

        @Override
        public final double readDouble() throws IOException {
            // The eight little-endian bytes are reinterpreted bit for bit as an IEEE double, not
            // converted numerically.
            return Double.longBitsToDouble(readRawLittleEndian64());
        }

        @Override
        public final float readFloat() throws IOException {
            // Same bit reinterpretation for a 4-byte float.
            return Float.intBitsToFloat(readRawLittleEndian32());
        }

        @Override
        public final long readUInt64() throws IOException {
            return readRawVarint64();
        }

        @Override
        public final long readInt64() throws IOException {
            return readRawVarint64();
        }

        @Override
        public final long readFixed64() throws IOException {
            return readRawLittleEndian64();
        }

        @Override
        public final int readFixed32() throws IOException {
            return readRawLittleEndian32();
        }

        /**
         * Fast varint decoder. A single byte below 0x80 returns at once; otherwise, when at least
         * ten bytes are in range, it decodes with unrolled XOR steps without per-byte bounds
         * checks. It advances this.pos only on success, so every fallback to the slow path
         * restarts from the varint's first byte.
         */
        private long readRawVarint64() throws IOException {
            int pos = this.pos;
            int bufferEnd = this.bufferEnd;
            if (bufferEnd != pos) {
                byte[] buffer = this.buffer;
                int i = pos + 1;
                byte b = buffer[pos];
                // A non-negative signed byte has its continuation bit clear, so the value is that
                // byte alone, for example 0x05 → 5.
                if (b >= 0) {
                    this.pos = i;
                    return b;
                }
                // Ten bytes (the first plus nine more) is the longest legal 64-bit varint, so this
                // guard keeps the unrolled reads from passing bufferEnd.
                if (bufferEnd - i >= 9) {
                    long x;
                    int y;
                    // Each byte is sign-extended and XORed in at its shift, and the sign of the
                    // running value shows whether the byte just added had its continuation bit
                    // set. The constants cancel the continuation bits and sign extension left
                    // behind by earlier bytes; -128 is ~0x7F and 16256 is 0x7F << 7. Example 0xAC
                    // 0x02: -84 ^ 256 is 0xFFFFFEAC, which is negative, and XOR with -128 gives
                    // 0x12C = 300.
                    if ((y = b ^ (buffer[i++] << 7)) < 0) {
                        x = y ^ -128;
                    } else if ((y ^= (buffer[i++] << 14)) >= 0) {
                        x = y ^ 16256;
                    } else if ((y ^= (buffer[i++] << 21)) < 0) {
                        x = y ^ -2080896;
                    } else if ((x = y ^ ((long) buffer[i++] << 28)) >= 0L) {
                        x ^= 266354560L;
                    } else if ((x ^= ((long) buffer[i++] << 35)) < 0L) {
                        x ^= -34093383808L;
                    } else if ((x ^= ((long) buffer[i++] << 42)) >= 0L) {
                        x ^= 4363953127296L;
                    } else if ((x ^= ((long) buffer[i++] << 49)) < 0L) {
                        x ^= -558586000294016L;
                    } else {
                        x ^= ((long) buffer[i++] << 56);
                        x ^= 71499008037633920L;
                        // A value still negative after nine bytes means a tenth byte follows; if
                        // that tenth byte also has its continuation bit set, the varint is too
                        // long and the slow path reports it from the original position.
                        if (x < 0L && buffer[i++] < 0L) {
                            return readRawVarint64Slow();
                        }
                    }
                    this.pos = i;
                    return x;
                }
            }
            // Reached when pos is already at bufferEnd or fewer than ten bytes remain, so every
            // varint near the end of the buffer or limit takes the slow path and its check.
            return readRawVarint64Slow();
        }

        // Before decoding byte by byte, compares two counters held in a reflectively
        // loaded class (refreshing them when stale) and reports a mismatch.
        @Override
        final long readRawVarint64Slow() throws IOException {
            // All the labeled blocks below only decide which counters to compare. The byte-by-byte
            // decode at the end runs after all of them, and any Throwable from either part is
            // rethrown unchanged through sneakyThrow.
            try {
                int shift = 0;
                long result;
                check: {
                    Object[] counters;
                    compare: {
                        refresh: {
                            try {
                                // Color.alpha(0) is 0, so the class id is 185. The second argument
                                // moves 54294 by the sign (-1, 0 or 1) of the CPU time, and the
                                // third moves 21 by the result of axisFromString on an empty name.
                                int classId = 185 - Color.alpha(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                result = 0L;
                                Class holderClass = (Class) ClassLookup.loadClass(classId,
                                        (char) (54294 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        21 - MotionEvent.axisFromString(""));
                                // The stamp field's name comes from decodeStringC with one key
                                // repeated three times; the counters field below uses the negated
                                // seed byte instead, so the two names are built from different
                                // keys.
                                byte nameKey = (byte) (seedBytesA[14] + 1);
                                Object[] fieldName = new Object[1];
                                decodeStringC(nameKey, nameKey, nameKey, fieldName);
                                // getLong(null) reads a static field, so the stamp is shared
                                // across all readers in the process.
                                long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                // A stamp of -1 marks that no counters have been stored yet, so
                                // control leaves the refresh block and rebuilds them.
                                if (stamp == -1L) {
                                    break refresh;
                                }
                                // The stored counters count as fresh until the clock passes stamp
                                // + 2033. Example: stamp 10000 gives expiry 12033, so a clock
                                // reading of 12034 forces a rebuild while 12033 reuses the cache.
                                long expiry = stamp + 2033L;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Object[] clockClassName = new Object[1];
                                decodeStringA(1784892623 - ExpandableListView.getPackedPositionChild(0L),
                                        -44 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (byte) (TextUtils.getOffsetAfter("", 0) - 65),
                                        2142023591 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (short) (-113 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                Object[] clockMethodName = new Object[1];
                                decodeStringA(TextUtils.lastIndexOf("", '0') + 1784892646,
                                        TextUtils.indexOf("", "", 0, 0) - 51,
                                        (byte) ((android.os.Process.myTid() >> 22) - 68),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2142023594,
                                        (short) (-5 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        clockMethodName);
                                // The clock class and its no-argument static method are found by
                                // names built by decodeStringA, and the returned Long is unboxed
                                // before the comparison.
                                if (expiry < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                        .invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // Any failure in the stamp lookup, including a missing field or
                                // method, becomes a RuntimeException with no cause attached.
                                throw new RuntimeException();
                            }
                            // Cache-hit path: the counters are read from a static field of the
                            // same holder class, and control jumps straight to the comparison,
                            // skipping the rebuild.
                            Class holderClass = (Class) ClassLookup.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 186,
                                    (char) (54293 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    MotionEvent.axisFromString("") + 23);
                            byte nameKey = (byte) -seedBytesA[14];
                            Object[] fieldName = new Object[1];
                            decodeStringC(nameKey, nameKey, nameKey, fieldName);
                            counters = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                            break compare;
                        }
                        // Rebuild path: a Context is obtained from a static no-argument method
                        // whose class and method names are built by decodeStringA.
                        Object[] providerClassName = new Object[1];
                        decodeStringA(android.os.Process.getGidForName("") + 1784892660,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) - 40,
                                (byte) (View.resolveSize(0, 0) + 113),
                                ExpandableListView.getPackedPositionGroup(0L) + 2142023590,
                                (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 57),
                                providerClassName);
                        Class<?> providerClass = Class.forName((String) providerClassName[0]);
                        Object[] providerMethodName = new Object[1];
                        decodeStringA((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1784892684,
                                View.MeasureSpec.makeMeasureSpec(0, 0) - 48,
                                (byte) (TextUtils.indexOf("", '0', 0) + 51),
                                2142023591 - android.os.Process.getGidForName(""),
                                (short) (-48 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                providerMethodName);
                        Context context = (Context) providerClass.getMethod((String) providerMethodName[0])
                                .invoke(null, (Object[]) null);
                        // The application context is preferred when one is available; if none can
                        // be found, the check is skipped entirely and decoding goes ahead with
                        // result at 0.
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            break check;
                        }
                        int token;
                        try {
                            // The reader itself is the only argument; the static method called
                            // here turns it into an int token for the counter call below.
                            Object[] tokenArgs = {this};
                            byte classXor = (byte) -seedBytesAlt[32];
                            byte classKey = seedBytesAlt[25];
                            Object[] tokenClassName = new Object[1];
                            decodeStringB(classXor, classKey, (byte) (classKey | 0x25), tokenClassName);
                            Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                            Object[] tokenMethodName = new Object[1];
                            decodeStringB((byte) (seedIntC - 5), seedBytesAlt[25], (byte) -seedBytesAlt[35],
                                    tokenMethodName);
                            token = (Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class)
                                    .invoke(null, tokenArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            // The counter method takes (context, token, 0), and its first
                            // parameter type is resolved by name, so getMethod matches only if
                            // that name resolves to a class the context object fits.
                            Object[] counterArgs = new Object[3];
                            counterArgs[2] = 0;
                            counterArgs[1] = token;
                            counterArgs[0] = context;
                            Object[] counterClassName = new Object[1];
                            // decodeStringD with keys (0, 0, -1) starts at value 111 and index 3,
                            // producing 32 characters.
                            decodeStringD((byte) 0, (short) 0, (short) -1, counterClassName);
                            Class<?> counterClass = Class.forName((String) counterClassName[0]);
                            byte methodKey = (byte) (seedIntE & 5);
                            Object[] counterMethodName = new Object[1];
                            decodeStringD(methodKey, methodKey, (byte) -seedBytesD[28], counterMethodName);
                            String counterMethod = (String) counterMethodName[0];
                            Class[] parameterTypes = new Class[3];
                            Object[] contextClassName = new Object[1];
                            decodeStringB(seedBytesAlt[25], seedBytesAlt[9], seedBytesAlt[25], contextClassName);
                            parameterTypes[0] = Class.forName((String) contextClassName[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            counters = (Object[]) counterClass.getMethod(counterMethod, parameterTypes)
                                    .invoke(null, counterArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ClassLookup.loadClass(MotionEvent.axisFromString("") + 186,
                                (char) (54293 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22);
                        byte nameKey = (byte) -seedBytesA[14];
                        Object[] fieldName = new Object[1];
                        decodeStringC(nameKey, nameKey, nameKey, fieldName);
                        // Stores the fresh counters in the static holder field so that later calls
                        // before the expiry take the cache-hit path.
                        holderClass.getField((String) fieldName[0]).set(null, counters);
                        long now;
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Object[] clockClassName = new Object[1];
                            decodeStringA(1784892623 - TextUtils.indexOf("", '0', 0, 0),
                                    (ViewConfiguration.getTapTimeout() >> 16) - 44,
                                    (byte) (-66 - MotionEvent.axisFromString("")),
                                    2142023590 - View.getDefaultSize(0, 0),
                                    (short) (-115 - (packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1)),
                                    clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            Object[] clockMethodName = new Object[1];
                            decodeStringA(TextUtils.indexOf("", "", 0) + 1784892645,
                                    -51 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (byte) ((android.os.Process.myPid() >> 22) - 68),
                                    2142023593 - android.os.Process.getGidForName(""),
                                    (short) (-4 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Records the current clock as the new stamp; together with the counters
                        // stored above, this sets the cache for the next 2033 clock units.
                        Long stamp = now;
                        Class stampHolderClass = (Class) ClassLookup.loadClass(View.MeasureSpec.getSize(0) + 185,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 54293),
                                22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte stampKey = (byte) (seedBytesA[14] + 1);
                        Object[] stampFieldName = new Object[1];
                        decodeStringC(stampKey, stampKey, stampKey, stampFieldName);
                        stampHolderClass.getField((String) stampFieldName[0]).set(null, stamp);
                    }
                    // Each counter is a one-element int array: element 1 holds the expected value
                    // and element 0 the actual one. When they are equal, result is zeroed and
                    // decoding starts at once.
                    int expected = ((int[]) counters[1])[0];
                    int actual = ((int[]) counters[0])[0];
                    if (actual != expected) {
                        // Mismatch path: two values derived from the counters by static methods
                        // are collected for the report.
                        List list = new ArrayList<>();
                        Object first;
                        try {
                            Object[] args = {counters};
                            // Methods are cached in ClassLookup.methodCache under fixed ids, so
                            // loadClass and getMethod run only while the cache has no entry for
                            // that id.
                            Object method = ClassLookup.methodCache.get(1833973659);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1609;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ClassLookup.loadClass(classId,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 58381),
                                        ExpandableListView.getPackedPositionChild(0L) + 17))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                                ClassLookup.methodCache.put(1833973659, method);
                            }
                            first = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        list.add(first);
                        Object second;
                        try {
                            Object[] args = {counters};
                            Object method = ClassLookup.methodCache.get(495331956);
                            if (method == null) {
                                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1609;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ClassLookup.loadClass(classId,
                                        (char) (58382 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        ImageFormat.getBitsPerPixel(0) + 17))
                                        .getMethod("IconCompatParcelizer", Object[].class);
                                ClassLookup.methodCache.put(495331956, method);
                            }
                            second = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        list.add(second);
                        // The report carries actual, expected, the constant 8 and the two
                        // collected values; MessageManager.dispatch receives it before its value
                        // is read.
                        DecodeResult decodeResult = new DecodeResult(actual, expected, 8, list);
                        MessageManager.dispatch(decodeResult);
                        // Keeps the upper 32 bits of the result's value and sets bit 34. Example:
                        // a value of 0x0000000500000000 gives flags 0x400000005.
                        long flags = decodeResult.getValue() >> 32 & 0xffffffffL | 0x400000000L;
                        Object reporter;
                        try {
                            Object method = ClassLookup.methodCache.get(-1673901625);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ClassLookup.loadClass(1678
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (64206 - (android.os.Process.myTid() >> 22)),
                                        23 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", null);
                                ClassLookup.methodCache.put(-1673901625, method);
                            }
                            // The reporter object comes from a static no-argument method named
                            // read and is the receiver for the four-argument call below.
                            reporter = ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        List<String> parts = decodeResult.parts;
                        try {
                            // The reporter is called with a fixed int, the flags, the report's
                            // parts and a null string. The call returns nothing that is used, and
                            // decoding continues afterwards whatever the comparison found.
                            Object[] args = new Object[4];
                            args[3] = null;
                            args[2] = parts;
                            args[1] = flags;
                            args[0] = 2009699948;
                            Object method = ClassLookup.methodCache.get(-735957005);
                            if (method != null) {
                                // result doubles as the varint accumulator, so it must be 0 before
                                // the decode loop runs on every path.
                                result = 0L;
                            } else {
                                int classId = TextUtils.getOffsetBefore("", 0) + 1651;
                                char classKey = (char) View.resolveSize(0, 0);
                                result = 0L;
                                method = ((Class) ClassLookup.loadClass(classId, classKey,
                                        25 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                                String.class);
                                ClassLookup.methodCache.put(-735957005, method);
                            }
                            ((Method) method).invoke(reporter, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        result = 0L;
                    }
                }
                // Standard varint loop: each byte adds its low seven bits at shift 0, 7, 14 and so
                // on, and a clear high bit ends the value. Example: 0x96 0x01 gives 0x16 | (1 <<
                // 7) = 150. After ten bytes (shift 63) a still-set continuation bit means
                // malformedVarint, and running out of bytes makes readRawByte throw
                // truncatedMessage.
                for (; shift < 64; shift += 7) {
                    byte b = readRawByte();
                    result |= (long) (b & 0x7f) << shift;
                    if ((b & 0x80) == 0) {
                        return result;
                    }
                }
                throw InvalidProtocolBufferException.malformedVarint();
            } catch (Throwable thrown) {
                // Rethrows the original Throwable, checked or not, without wrapping it, so callers
                // see the same exception type raised inside.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final int readUInt32() throws IOException {
            // Reads a varint into an int, so a value wider than 32 bits keeps only its low 32
            // bits; negative int32 values arrive as 10-byte varints.
            return readRawVarint32();
        }

        @Override
        public final int readInt32() throws IOException {
            return readRawVarint32();
        }

        @Override
        public final boolean readBool() throws IOException {
            // Reads the full 64-bit varint, so any nonzero value, including multi-byte ones, reads
            // as true.
            return readRawVarint64() != 0;
        }

        @Override
        public final String readStringUtf8() throws IOException {
            // The length prefix is a varint; for a negative int, for example from a 10-byte
            // varint, the third branch throws negativeSize.
            int size = readRawVarint32();
            // The size is checked against bufferEnd, which is already clipped to the current
            // limit, so a string cannot extend past a pushed limit.
            if (size > 0 && size <= this.bufferEnd - this.pos) {
                // Decodes straight from the shared buffer with ByteStringDecoder.charset, then
                // advances pos past the bytes consumed.
                String result = new String(this.buffer, this.pos, size, ByteStringDecoder.charset);
                this.pos += size;
                return result;
            } else if (size == 0) {
                return "";
            } else {
                // Here size is nonzero and does not fit, so a negative size is told apart from one
                // that merely runs past the available bytes.
                if (size < 0) {
                    throw InvalidProtocolBufferException.negativeSize();
                }
                throw InvalidProtocolBufferException.truncatedMessage();
            }
        }

        @Override
        public final String readString() throws IOException {
            // Same length checks as readStringUtf8, with the branches in the other order: the
            // empty case first, then too large, then negative.
            int size = readRawVarint32();
            if (size <= 0 || size > this.bufferEnd - this.pos) {
                if (size == 0) {
                    return "";
                }
                if (size > 0) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                throw InvalidProtocolBufferException.negativeSize();
            }
            // Unlike readStringUtf8, the bytes are converted by CardText.decode rather than by a
            // charset-based String constructor.
            String result = CardText.decode(this.buffer, this.pos, size);
            this.pos += size;
            return result;
        }

        @Override
        public final AccountDate readBytes() throws IOException {
            int size = readRawVarint32();
            // A positive size that fits wraps the bytes at pos directly; both branches call the
            // same AccountDate.fromBytes overload regardless of bufferIsImmutable.
            if (size > 0 && size <= this.bufferEnd - this.pos) {
                AccountDate result;
                if (this.bufferIsImmutable) {
                    result = AccountDate.fromBytes(this.buffer, this.pos, size);
                } else {
                    result = AccountDate.fromBytes(this.buffer, this.pos, size);
                }
                this.pos += size;
                return result;
            } else if (size == 0) {
                return AccountDate.EMPTY;
            } else {
                // Reached only when size is negative or larger than the remaining bytes, so this
                // branch ends in truncatedMessage for a too-large size or negativeSize for a
                // negative one.
                byte[] result2;
                if (size > 0 && size <= this.bufferEnd - this.pos) {
                    result2 = new byte[size];
                    System.arraycopy(this.buffer, this.pos, result2, 0, size);
                    this.pos += size;
                } else if (size > 0) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                } else if (size != 0) {
                    throw InvalidProtocolBufferException.negativeSize();
                } else {
                    result2 = ByteStringDecoder.EMPTY_BYTES;
                }
                return AccountDate.fromBytes(result2);
            }
        }

        @Override
        public final int readEnum() throws IOException {
            return readRawVarint32();
        }

        @Override
        public final int readSFixed32() throws IOException {
            return readRawLittleEndian32();
        }

        @Override
        public final long readSFixed64() throws IOException {
            return readRawLittleEndian64();
        }

        @Override
        public final int readSInt32() throws IOException {
            int n = readRawVarint32();
            // Inline zigzag decode, identical to zigZagDecode32; for example an encoded 5 becomes
            // -3.
            return n >>> 1 ^ -(n & 1);
        }

        @Override
        public final long readSInt64() throws IOException {
            long n = readRawVarint64();
            return n >>> 1 ^ -(1L & n);
        }

        @Override
        public final int readTag() throws IOException {
            // Reaching bufferEnd, either at the array end or at the pushed limit, returns 0 and
            // records 0 so that checkLastTagWas then passes.
            if (this.pos == this.bufferEnd) {
                this.lastTagValue = 0;
                return 0;
            }
            this.lastTagValue = readRawVarint32();
            // A tag whose field number is 0 is never valid in the wire format, so it raises
            // invalidTag instead of being returned.
            if (TagCodec.getFieldNumber(this.lastTagValue) != 0) {
                return this.lastTagValue;
            }
            throw InvalidProtocolBufferException.invalidTag();
        }

        @Override
        public final void checkLastTagWas(int value) throws InvalidProtocolBufferException {
            // The argument is not consulted; the only test is whether the last recorded tag was 0.
            if (this.lastTagValue != 0) {
                throw InvalidProtocolBufferException.invalidEndTag();
            }
        }

        @Override
        public final boolean skipField(int tag) throws IOException {
            // Dispatches on the tag's wire type: 0 varint, 1 eight bytes, 2 length-prefixed, 3
            // start group, 4 end group, 5 four bytes. Any other type raises invalidWireType.
            switch (TagCodec.getWireType(tag)) {
                case 0:
                    int i = 0;
                    // With ten or more bytes left, the varint is skipped by scanning for the first
                    // byte without its high bit, with no per-byte bounds check. Ten continuation
                    // bytes in a row mean malformedVarint.
                    if (this.bufferEnd - this.pos >= 10) {
                        for (; i < 10; i++) {
                            if (this.buffer[this.pos++] >= 0) {
                                return true;
                            }
                        }
                        throw InvalidProtocolBufferException.malformedVarint();
                    }
                    // Near the end the scan goes through readRawByte, so running out of bytes
                    // raises truncatedMessage before the ten-byte cap raises malformedVarint.
                    while (true) {
                        if (i >= 10) {
                            throw InvalidProtocolBufferException.malformedVarint();
                        }
                        if (readRawByte() < 0) {
                            i++;
                            continue;
                        }
                        break;
                    }
                    return true;
                case 1:
                    skipRawBytes(8);
                    return true;
                case 2:
                    // The varint length is read first, then skipRawBytes checks it against the
                    // remaining bytes, so a negative or too-long length throws.
                    skipRawBytes(readRawVarint32());
                    return true;
                case 3:
                    int tag2;
                    // Skips nested fields recursively until readTag returns 0 or skipField meets
                    // an end-group tag and returns false; the end-group tag is then left in
                    // lastTagValue.
                    do {
                        tag2 = readTag();
                    } while (tag2 != 0 && skipField(tag2));
                    // The closing tag must carry the same field number as the opening tag with
                    // wire type 4; otherwise, or if input ended first, the group is rejected with
                    // invalidEndTag.
                    int endTag = TagCodec.makeTag(TagCodec.getFieldNumber(tag), 4);
                    if (this.lastTagValue != endTag) {
                        throw InvalidProtocolBufferException.invalidEndTag();
                    }
                    return true;
                case 4:
                    // Signals to an enclosing group loop that its end marker has been reached.
                    return false;
                case 5:
                    skipRawBytes(4);
                    return true;
                default:
                    throw InvalidProtocolBufferException.invalidWireType();
            }
        }

        @Override
        public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
            // A negative request is rejected before conversion, so the limit can only end at or
            // after the current position.
            if (byteLimit < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            // Converts the relative length into an offset from bufferStart. Example: bufferStart
            // 0, pos 10 and byteLimit 5 give a limit of 15. Int overflow shows up as a negative
            // result and raises parseFailure.
            byteLimit += this.pos - this.bufferStart;
            if (byteLimit < 0) {
                throw InvalidProtocolBufferException.parseFailure();
            }
            int oldLimit = this.currentLimit;
            // A nested limit may only shrink the current one. With a current limit of 12, the
            // limit of 15 above raises truncatedMessage; otherwise the old limit is returned for
            // resetLimit.
            if (byteLimit <= oldLimit) {
                this.currentLimit = byteLimit;
                recomputeLimit();
                return oldLimit;
            } else {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
        }

        /**
         * First gives back any bytes hidden by the previous limit, then hides whatever now lies
         * past currentLimit. Example: a 20-byte slice from bufferStart 0 with limit 15 sets
         * bufferSizeAfterLimit to 5 and bufferEnd to 15. Resetting the limit to Integer.MAX_VALUE
         * restores bufferEnd to 20 and the hidden count to 0.
         */
        private void recomputeLimit() {
            this.bufferEnd += this.bufferSizeAfterLimit;
            int bufferEnd = this.bufferEnd - this.bufferStart;
            if (bufferEnd > this.currentLimit) {
                this.bufferSizeAfterLimit = bufferEnd - this.currentLimit;
                this.bufferEnd -= this.bufferSizeAfterLimit;
                return;
            }
            this.bufferSizeAfterLimit = 0;
        }

        @Override
        public final void resetLimit(int oldLimit) {
            // No range check is made, so the argument should be a value returned by the matching
            // pushLimit.
            this.currentLimit = oldLimit;
            recomputeLimit();
        }

        @Override
        public final boolean isAtEnd() throws IOException {
            // bufferEnd is clipped to the current limit, so this also returns true at the end of a
            // nested region, not just at the end of the array.
            return this.pos == this.bufferEnd;
        }

        @Override
        public final int getBytesRead() {
            // Counted from the slice origin rather than array index 0, so a reader built with
            // offset 2 reports 0 before its first read.
            return this.pos - this.bufferStart;
        }

        /**
         * 32-bit counterpart of readRawVarint64 with the same ten-byte window guard, the same
         * first-byte shortcut and the same XOR cancellation of sign-extended continuation bits.
         */
        private int readRawVarint32() throws IOException {
            int pos = this.pos;
            int bufferEnd = this.bufferEnd;
            if (bufferEnd != pos) {
                byte[] buffer = this.buffer;
                int i = pos + 1;
                byte b = buffer[pos];
                if (b >= 0) {
                    this.pos = i;
                    return b;
                }
                if (bufferEnd - i >= 9) {
                    int x;
                    if ((x = b ^ (buffer[i++] << 7)) < 0) {
                        x ^= -128;
                    } else if ((x ^= (buffer[i++] << 14)) >= 0) {
                        x ^= 16256;
                    } else if ((x ^= (buffer[i++] << 21)) < 0) {
                        x ^= -2080896;
                    } else {
                        // The fifth byte fills bits 28 to 31. If it still has its continuation bit
                        // set, up to five more bytes are consumed and their bits dropped, which is
                        // how a sign-extended 10-byte negative int32 is read.
                        int y = buffer[i++];
                        x ^= y << 28;
                        x ^= 266354560;
                        // The && chain stops at the first byte with its high bit clear. Only when
                        // all five extra bytes continue does the slow path run, decoding from the
                        // varint's start and keeping the low 32 bits through the int cast.
                        if (y < 0
                                && buffer[i++] < 0
                                && buffer[i++] < 0
                                && buffer[i++] < 0
                                && buffer[i++] < 0
                                && buffer[i++] < 0) {
                            return (int) readRawVarint64Slow();
                        }
                    }
                    this.pos = i;
                    return x;
                }
            }
            return (int) readRawVarint64Slow();
        }

        private int readRawLittleEndian32() throws IOException {
            int pos = this.pos;
            // Needs four bytes before the limit; otherwise truncatedMessage is thrown and pos is
            // not moved.
            if (this.bufferEnd - pos < 4) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            byte[] buffer = this.buffer;
            this.pos = pos + 4;
            // Least significant byte first, masked with 0xff to stop sign extension. Example:
            // bytes 01 00 00 00 give 1, and FF FF FF FF give -1.
            return (buffer[pos] & 0xff)
                    | ((buffer[pos + 1] & 0xff) << 8)
                    | ((buffer[pos + 2] & 0xff) << 16)
                    | ((buffer[pos + 3] & 0xff) << 24);
        }

        private long readRawLittleEndian64() throws IOException {
            int pos = this.pos;
            // Same check as the 32-bit reader, but for eight bytes.
            if (this.bufferEnd - pos < 8) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            byte[] buffer = this.buffer;
            this.pos = pos + 8;
            // Each byte is masked as a long before shifting, so shifts of 32 and above do not wrap
            // the way int shifts would.
            return (buffer[pos] & 0xffL)
                    | ((buffer[pos + 1] & 0xffL) << 8)
                    | ((buffer[pos + 2] & 0xffL) << 16)
                    | ((buffer[pos + 3] & 0xffL) << 24)
                    | ((buffer[pos + 4] & 0xffL) << 32)
                    | ((buffer[pos + 5] & 0xffL) << 40)
                    | ((buffer[pos + 6] & 0xffL) << 48)
                    | ((buffer[pos + 7] & 0xffL) << 56);
        }

        private byte readRawByte() throws IOException {
            int pos = this.pos;
            // The single bounds check used by the byte-at-a-time paths; reading at bufferEnd,
            // including at a pushed limit, raises truncatedMessage.
            if (pos == this.bufferEnd) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            this.pos = pos + 1;
            return this.buffer[pos];
        }

        private void skipRawBytes(int length) throws IOException {
            // Accepts any length from 0 up to the bytes left before bufferEnd; a zero length
            // leaves pos unchanged.
            if (length >= 0 && length <= this.bufferEnd - this.pos) {
                this.pos += length;
                return;
            }
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        }

        // Decodes an obfuscated string into holder[0].
        private static void decodeStringA(int key1, int key2, byte key3, int encodedLength, short key4, Object[] holder) {
            try {
                // state carries the index, count and current and previous characters between the
                // reflective call below and the loop that builds the rest of the string in sb.
                DecodeState state = new DecodeState();
                StringBuilder sb = new StringBuilder();
                int lengthSeedValue = lengthSeed;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeedValue;
                    args[0] = key2;
                    // The length comes from a cached static method called with (key2, lengthSeed);
                    // its name comes from decodeStringE, and the same cache id is used again below
                    // to obtain an index.
                    Object method = ClassLookup.methodCache.get(-814629007);
                    if (method == null) {
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 736;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class keyClass = (Class) ClassLookup.loadClass(classId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                41 - TextUtils.indexOf("", ""));
                        Object[] methodName = new Object[1];
                        decodeStringE((short) 0, 0, (short) 0, methodName);
                        method = keyClass.getMethod((String) methodName[0], int.class, int.class);
                        ClassLookup.methodCache.put(-814629007, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int fallback;
                // A result of -1 switches on the fallback: the length is then recomputed from a
                // table, and the fallback value of 1 is also added to the starting index below.
                if (length == -1) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if (fallback != 0) {
                    // When encodedBytes is present, each byte is mapped through a cached
                    // single-argument reflective method to test that the mapping succeeds; the
                    // converted array does not replace encodedBytes in the reads that follow.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte value = bytes[i];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassLookup.methodCache.get(1621575138);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ClassLookup.loadClass(1502
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                                            .getMethod("", int.class);
                                    ClassLookup.methodCache.put(1621575138, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i] = decodedValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        // The table index comes from the same cached two-int method, called this
                        // time with (key1, indexSeed).
                        int indexSeedValue = indexSeed;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeedValue;
                            args[0] = key1;
                            Object method = ClassLookup.methodCache.get(-814629007);
                            if (method == null) {
                                Class keyClass = (Class) ClassLookup.loadClass(
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 736,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        KeyEvent.normalizeMetaState(0) + 41);
                                Object[] methodName = new Object[1];
                                decodeStringE((short) 0, 0, (short) 0, methodName);
                                method = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                ClassLookup.methodCache.put(-814629007, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Both the table byte and lengthSeed are XORed with the same long mask and
                        // narrowed; their sum is truncated to a byte, so it can come out as 0 or
                        // negative.
                        length = (byte) ((byte) (int) (source[index] ^ 0xe90a330a3f89e7a9L)
                                + (int) (lengthSeed ^ 0xe90a330a3f89e7a9L));
                    } else {
                        // Without byte data, the length is read from seedShortArray at key1 plus
                        // the masked indexSeed and truncated to a short.
                        length = (short) ((short) (int) (seedShortArray[key1
                                + (int) (indexSeed ^ 0xe90a330a3f89e7a9L)] ^ 0xe90a330a3f89e7a9L)
                                + (int) (lengthSeed ^ 0xe90a330a3f89e7a9L));
                    }
                }
                // A length of 0 or less skips the loop, so holder[0] receives an empty string.
                if (length > 0) {
                    // The characters after the first are read backward from this index, so it
                    // starts at the last table entry the string uses.
                    state.index = key1 + length - 2 + (int) (indexSeed ^ 0xe90a330a3f89e7a9L) + fallback;
                    int appendSeedValue = appendSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = appendSeedValue;
                        args[1] = encodedLength;
                        args[0] = state;
                        Object method = ClassLookup.methodCache.get(1073409778);
                        if (method == null) {
                            method = ((Class) ClassLookup.loadClass(View.getDefaultSize(0, 0) + 94,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 61786),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 30))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ClassLookup.methodCache.put(1073409778, method);
                        }
                        // The first character comes from a cached reflective call that receives
                        // state, encodedLength, appendSeed and sb; state.currentChar is appended
                        // to the builder it returns and becomes the previous character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.prevChar = state.currentChar;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0xe90a330a3f89e7a9L);
                        }
                        bytes = decoded;
                    }
                    // Picks the table once: encodedBytes when present, otherwise seedShortArray.
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Each later character equals the previous character plus ((value + key4) ^
                    // key3), where value is the masked table entry, and the index moves down one
                    // per character. Example: previous 65, value 3, key4 -1 and key3 0 give 65 + 2
                    // = 67.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xe90a330a3f89e7a9L);
                            state.currentChar = (char) (state.prevChar + ((byte) (value + key4) ^ key3));
                        } else {
                            short value = (short) (int) (seedShortArray[state.index--] ^ 0xe90a330a3f89e7a9L);
                            state.currentChar = (char) (state.prevChar + ((short) (value + key4) ^ key3));
                        }
                        sb.append(state.currentChar);
                        state.prevChar = state.currentChar;
                        state.count++;
                    }
                }
                holder[0] = sb.toString();
            } catch (Throwable thrown) {
                // Any failure, including unwrapped reflective causes, leaves unchanged through
                // sneakyThrow instead of being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        static {
            // Shared seeds for the string helpers and the counter check; the three int seeds are
            // passed into decodeStringA's reflective calls.
            seedBytesA = new byte[0];
            seedBytesAlt = new byte[0];
            seedBytesD = new byte[0];
            seedBytesG = new byte[0];
            indexSeed = -1441442663;
            lengthSeed = 1066002411;
            appendSeed = -1076185326;
            encodedBytes = new byte[0];
        }

        private static void decodeStringB(short key1, short key2, byte key3, Object[] holder) {
            // Output length is key2 * 7 + 16 bytes. The first byte is key1 + 97, and each later
            // byte is the previous value minus the next table entry minus 4, with the table read
            // forward from key3 + 4.
            int length = key2 * 7 + 16;
            byte[] data = seedBytesAlt;
            int index = key3 + 4;
            int value = key1 + 97;
            byte[] out = new byte[length];
            int current = length - 1;
            done: {
                int lastIndex;
                int step;
                int outPos;
                if (data == null) {
                    lastIndex = current;
                    step = index;
                    outPos = 0;
                } else {
                    int at = 0;
                    out[at] = (byte) value;
                    outPos = at + 1;
                    if (at == current) {
                        break done;
                    }
                    step = data[index];
                    lastIndex = current;
                    current = value;
                }
                while (true) {
                    index++;
                    int at = outPos;
                    current = current - step - 4;
                    out[at] = (byte) current;
                    outPos = at + 1;
                    if (at == lastIndex) {
                        break;
                    }
                    step = data[index];
                }
            }
            // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte
            // to the char with the same low eight bits, so no charset is involved.
            holder[0] = new String(out, 0);
        }

        private static void decodeStringC(byte key1, byte key2, byte key3, Object[] holder) {
            // Output length is key2 * 8 + 20. The start value is key3 * 9 + 73, and each later
            // byte adds the next seedBytesA entry, starting one past 30 - key1 * 27. Example: key2
            // 0 gives 20 characters.
            int length = key2 * 8 + 20;
            int index = 30 - key1 * 27;
            int value = key3 * 9 + 73;
            byte[] data = seedBytesA;
            byte[] out = new byte[length];
            int outPos;
            if (data == null) {
                value = length + value;
                outPos = 0;
            } else {
                outPos = 0;
            }
            while (true) {
                int next = outPos + 1;
                out[outPos] = (byte) value;
                index++;
                // Stops once length bytes are written, so the table is read only length - 1 times.
                if (next == length) {
                    holder[0] = new String(out, 0);
                    return;
                }
                value += data[index];
                outPos = next;
            }
        }

        private static void decodeStringD(byte key1, short key2, short key3, Object[] holder) {
            // Starts at 111 - key1 * 38 with length 32 - key2 * 12. Each later byte subtracts the
            // next seedBytesD entry and 9, and the index is incremented before each read.
            int value = 111 - key1 * 38;
            int index = key3 + 4;
            int length = 32 - key2 * 12;
            byte[] data = seedBytesD;
            byte[] out = new byte[length];
            int outPos;
            if (data == null) {
                value = length + -index - 9;
                outPos = 0;
            } else {
                outPos = 0;
            }
            while (true) {
                index++;
                out[outPos] = (byte) value;
                if (++outPos == length) {
                    holder[0] = new String(out, 0);
                    return;
                }
                // With index starting at key3 + 4, the first entry subtracted is one position past
                // it.
                value = value + -data[index] - 9;
            }
        }

        private static void decodeStringE(short key1, int key2, short key3, Object[] holder) {
            byte[] data = seedBytesG;
            // Starts at 113 - key2 * 2 with length 1 - key1 * 3, adding seedBytesG entries from 4
            // - key3 * 2. With all keys 0 the length is 1, so only the start value is written and
            // the table is never read.
            int value = 113 - key2 * 2;
            int length = 1 - key1 * 3;
            int index = 4 - key3 * 2;
            byte[] out = new byte[length];
            int outPos;
            if (data == null) {
                int previous = index;
                index++;
                outPos = 0;
                value = length + previous;
            } else {
                outPos = 0;
            }
            while (true) {
                int next = outPos + 1;
                out[outPos] = (byte) value;
                if (next == length) {
                    holder[0] = new String(out, 0);
                    return;
                }
                byte step = data[index];
                index++;
                outPos = next;
                value += step;
            }
        }

        /**
         * Type erasure turns the cast to T into a no-op at runtime, so the original Throwable is
         * thrown unchanged even when it is checked. The RuntimeException return type only lets
         * callers write throw sneakyThrow(t) so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

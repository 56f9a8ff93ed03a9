/*
 * Returns the caller's response body bytes, but first runs an integrity check whose result is
 * cached in static fields of a reflectively loaded class. A stored timestamp decides the path. If
 * it is set and still within 1960 units of the current time, the stored results array is reused.
 * Otherwise a Context and a token are obtained reflectively, a check method is invoked, and its
 * results and the current time are written back. When the two values in the results differ, an
 * IntegrityIssue is registered and reported. Once that step completes without throwing, the body
 * is read from a read-only view of the payload content.
 */
package sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Resolves a HostSource holder into a byte-array holder; the error argument is not read by
 * resolve.
 */
public final class ResponseByteResolver implements ByteResolver<HostSource, byte[]> {

    @Override
    public final Holder<byte[]> resolve(
            Holder<HostSource> caller,
            ApolloNetworkException error
    ) {
        // Every throwable from verification, reflection or reading is rethrown unchanged through
        // sneakyThrow, so checked exceptions reach the caller undeclared.
        try {
            // Breaking out of this block skips the comparison and reporting, and goes straight to
            // reading the payload; that happens only when no Context is available.
            verification: {
                Object[] results;
                // Leaving this block with results set means the comparison below runs on either
                // cached or freshly computed values.
                cached: {
                    // Breaking out of this block means the cache is missing or stale and must be
                    // recomputed; falling through to its end means the cached results are reused.
                    refresh: {
                        // Reuse the stored check results while their timestamp is still fresh.
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // With elapsedRealtime positive the signum term is 1, so classId is
                            // 160, the same class id used for the cache reads and writes below.
                            int classId = 161 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cacheClass = (Class) HiddenClassLoader.load(classId, classKey,
                                    23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte valueSeed = (byte) (encodedStrings[17] - 1);
                            byte lengthSeed = (byte) encodedStrings[30];
                            byte offsetSeed = (byte) (encodedStrings[15] - 1);
                            Object[] timestampFieldName = new Object[1];
                            decodeUsingTableA(valueSeed, lengthSeed, offsetSeed, timestampFieldName);
                            // The timestamp is a static long field read with a null receiver, so
                            // the field must be static on the loaded class.
                            long cachedAt = cacheClass.getField((String) timestampFieldName[0]).getLong(null);
                            // A value of -1 marks that no results have been stored yet, so the
                            // check is recomputed.
                            if (cachedAt == -1L) {
                                break refresh;
                            }
                            int[] timeClassData = {};
                            int timeClassLength = 22 - Color.argb(0, 0, 0, 0);
                            Object[] timeClassName = new Object[1];
                            decode(timeClassData, timeClassLength, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int[] timeMethodData = {};
                            int timeMethodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                            Object[] timeMethodName = new Object[1];
                            decode(timeMethodData, timeMethodLength, timeMethodName);
                            // The cache is stale once the stored time plus 1960 is below the
                            // current value from the reflectively resolved static time method. For
                            // example, a stored 10000 stays valid until the current value exceeds
                            // 11960.
                            if (cachedAt + 1960L < ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception exception) {
                            // Any reflection failure while checking freshness becomes a
                            // RuntimeException with no cause attached.
                            throw new RuntimeException();
                        }
                        int classId = TextUtils.indexOf("", "", 0) + 160;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cacheClass = (Class) HiddenClassLoader.load(classId,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte seed = (byte) (encodedStrings[17] - 1);
                        Object[] resultsFieldName = new Object[1];
                        decodeUsingTableA((byte) 32, seed, (byte) (seed | 9), resultsFieldName);
                        // Cached results are read from a static Object[] field on the same cache
                        // class.
                        results = (Object[]) cacheClass.getField((String) resultsFieldName[0]).get(null);
                        break cached;
                    }
                    int[] contextClassData = {};
                    int contextClassLength = TextUtils.getCapsMode("", 0, 0) + 26;
                    Object[] contextClassName = new Object[1];
                    decode(contextClassData, contextClassLength, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int[] contextMethodData = {};
                    int contextMethodLength = 18 - Color.green(0);
                    Object[] contextMethodName = new Object[1];
                    decode(contextMethodData, contextMethodLength, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                            .invoke(null, (Object[]) null);
                    // Narrowing to the application context keeps the check independent of the
                    // particular context returned.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // A null context here, either returned directly or from getApplicationContext,
                    // skips verification entirely and the payload is still returned.
                    if (context == null) {
                        break verification;
                    }
                    int token;
                    try {
                        // The token is derived from this resolver instance through a static method
                        // that takes one Object.
                        Object[] tokenArgs = {this};
                        byte lengthSeed = (byte) (altBytes[5] - 1);
                        byte valueSeed = (byte) altBytes[5];
                        Object[] tokenClassName = new Object[1];
                        decodeUsingTableB(lengthSeed, (byte) (lengthSeed | 0xe), valueSeed, tokenClassName);
                        Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                        byte methodLengthSeed = (byte) (altBytes[5] - 1);
                        byte methodOffsetSeed = (byte) -altBytes[5];
                        Object[] tokenMethodName = new Object[1];
                        decodeUsingTableB(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1),
                                tokenMethodName);
                        token = (Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class)
                                .invoke(null, tokenArgs);
                    } catch (Throwable thrown) {
                        // Reflective invocation wraps the target's exception, so its cause is
                        // thrown instead; a throwable with no cause is rethrown as is. The same
                        // unwrapping follows each reflective call below.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = token;
                        checkArgs[0] = context;
                        // methodCache is keyed by int and holds resolved Method objects, so the
                        // class load and name decoding run only on the first lookup for each key.
                        Object checkMethod = HiddenClassLoader.methodCache.get(704987995);
                        if (checkMethod == null) {
                            int classId = 160 - View.resolveSize(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class checkClass = (Class) HiddenClassLoader.load(classId,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte seed = (byte) encodedStrings[17];
                            Object[] checkMethodName = new Object[1];
                            decodeUsingTableA((byte) 41, seed, (byte) (seed - 1), checkMethodName);
                            // The check method must be static with parameters (Context, int),
                            // matching checkArgs in that order.
                            checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class);
                            HiddenClassLoader.methodCache.put(704987995, checkMethod);
                        }
                        // The check returns an Object[] whose elements 0 and 1 are int arrays;
                        // only their first entries are compared below.
                        results = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Store the fresh results together with the time they were taken.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class cacheClass = (Class) HiddenClassLoader.load(
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 159,
                            (char) Color.green(0), Drawable.resolveOpacity(0, 0) + 22);
                    byte seed = (byte) (encodedStrings[17] - 1);
                    Object[] resultsFieldName = new Object[1];
                    decodeUsingTableA((byte) 32, seed, (byte) (seed | 9), resultsFieldName);
                    // Results are written to the same field the cached path reads, before the
                    // matching timestamp is stored.
                    cacheClass.getField((String) resultsFieldName[0]).set(null, results);
                    long now;
                    try {
                        int[] timeClassData = {};
                        int timeClassLength = View.MeasureSpec.getSize(0) + 22;
                        Object[] timeClassName = new Object[1];
                        decode(timeClassData, timeClassLength, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int[] timeMethodData = {};
                        int timeMethodLength = 15 - View.resolveSize(0, 0);
                        Object[] timeMethodName = new Object[1];
                        decode(timeMethodData, timeMethodLength, timeMethodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; the field is the long read at the
                    // freshness check, so the next call compares against this value.
                    Long timestamp = now;
                    Class timestampClass = (Class) HiddenClassLoader.load(TextUtils.indexOf("", "", 0) + 160,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), 21 - TextUtils.lastIndexOf("", '0', 0, 0));
                    byte[] seeds = encodedStrings;
                    byte timestampValueSeed = (byte) (seeds[17] - 1);
                    byte timestampLengthSeed = (byte) seeds[30];
                    byte timestampOffsetSeed = (byte) (seeds[15] - 1);
                    Object[] timestampFieldName = new Object[1];
                    decodeUsingTableA(timestampValueSeed, timestampLengthSeed, timestampOffsetSeed, timestampFieldName);
                    timestampClass.getField((String) timestampFieldName[0]).set(null, timestamp);
                }
                // results[1] holds the expected value and results[0] the actual one. Only a
                // mismatch triggers reporting; equal values fall through to reading the payload.
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                if (actual != expected) {
                    IntegrityIssue issue = new IntegrityIssue(actual, expected, 4);
                    IssueRegistry.register(issue);
                    // Shifts take precedence over & and |, so the upper 32 bits of the issue code
                    // move down and 0x5 is set above them. For example, getCode()
                    // 0x0000000A00000000 gives 0x50000000A.
                    long code = issue.getCode() >> 32 & 0xffffffffL | 0x500000000L;
                    Object reporter;
                    try {
                        Object factoryMethod = HiddenClassLoader.methodCache.get(-1673901625);
                        if (factoryMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            factoryMethod = ((Class) HiddenClassLoader.load(1677 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (64206 - KeyEvent.keyCodeFromString("")), 23 - View.MeasureSpec.getSize(0)))
                                    .getMethod("read", null);
                            HiddenClassLoader.methodCache.put(-1673901625, factoryMethod);
                        }
                        // The reporter is produced by a static no-argument method named read on
                        // the loaded class, and it receives the report call below.
                        reporter = ((Method) factoryMethod).invoke(null, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    List<String> details = issue.details;
                    try {
                        // Arguments match the (int, long, List, String) signature looked up below:
                        // a fixed int, the derived code, the issue details and a null string.
                        Object[] reportArgs = new Object[4];
                        reportArgs[3] = null;
                        reportArgs[2] = details;
                        reportArgs[1] = code;
                        reportArgs[0] = -161304493;
                        Object reportMethod = HiddenClassLoader.methodCache.get(-735957005);
                        if (reportMethod == null) {
                            reportMethod = ((Class) HiddenClassLoader.load(View.MeasureSpec.getMode(0) + 1651,
                                    (char) TextUtils.indexOf("", ""),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            HiddenClassLoader.methodCache.put(-735957005, reportMethod);
                        }
                        ((Method) reportMethod).invoke(reporter, reportArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // Reading happens after any reporting, so a mismatch does not stop the bytes from
            // being returned. The read-only view lets BufferReader move its own position without
            // being able to write to the content.
            ByteBuffer output = caller
                    .getValue()
                    .payload
                    .body
                    .content
                    .toByteBuffer()
                    .asReadOnlyBuffer();

            return new Deferred(BufferReader.read(output));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Source bytes for decodeUsingTableD.
     */
    public static final byte[] emptyBytes = {};
    /**
     * Source bytes for decodeUsingTableA, also indexed directly at 15, 17 and 30 to derive seeds
     * in resolve.
     */
    public static final byte[] encodedStrings = {};
    public static final int seedA = 149;
    public static final int seedB = 84;
    public static final int seedC = 141;
    /**
     * Source bytes for decodeUsingTableB; entry 5 also supplies the seeds in resolve.
     */
    private static byte[] altBytes = new byte[]{};

    /**
     * Raw keys that decode runs through a reflective translate method before use; the rounds read
     * translated entries 0 to 17.
     */
    private static int[] keyTable = new int[]{

    };

    /**
     * Decrypts encrypted two ints per block with sixteen rounds of a left/right mixing scheme. It
     * stores the first initialValue chars of the result as a String in output[0]. Each int yields
     * two chars, so the buffer holds twice as many chars as there are ints.
     */
    private static void decode(int[] encrypted, int initialValue, Object[] output) {
        try {
            BlockState blockState = new BlockState();
            char[] blockArray = new char[4];
            int encryptedLength = encrypted.length;
            char[] decrypted = new char[encryptedLength * 2];

            // The first pass translates keyTable only to size the key array; the keys actually
            // used come from the second pass below.
            int[] keys = keyTable;
            Integer translateMethodKey = 640190520;
            if (keys != null) {
                int keyCount = keys.length;
                int[] translated = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int translatedKey;
                    try {
                        Object[] translateArgs = {key};
                        Object translateMethod = HiddenClassLoader.methodCache.get(translateMethodKey);
                        if (translateMethod == null) {
                            translateMethod = ((Class) HiddenClassLoader.load(Color.alpha(0) + 2304,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 34 - Color.blue(0)))
                                    .getMethod("", int.class);
                            HiddenClassLoader.methodCache.put(translateMethodKey, translateMethod);
                        }
                        // The translate method is a static single-int method looked up once under
                        // translateMethodKey and reused for every key in both passes.
                        translatedKey = (Integer) ((Method) translateMethod).invoke(null, translateArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    translated[k] = translatedKey;
                }
                keys = translated;
            }
            int keyCount = keys.length;
            int[] translatedKeys = new int[keyCount];
            // Both passes translate the same keyTable, so keyCount matches the second pass's
            // length and the arraycopy below copies every entry.
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] translated = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int key = sourceKeys[k];
                    int translatedKey;
                    try {
                        Object[] translateArgs = {key};
                        Object translateMethod = HiddenClassLoader.methodCache.get(translateMethodKey);
                        if (translateMethod == null) {
                            translateMethod = ((Class) HiddenClassLoader.load(2303 - android.os.Process.getGidForName(""),
                                    (char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 35))
                                    .getMethod("", int.class);
                            HiddenClassLoader.methodCache.put(translateMethodKey, translateMethod);
                        }
                        translatedKey = (Integer) ((Method) translateMethod).invoke(null, translateArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    translated[k] = translatedKey;
                }
                sourceKeys = translated;
            }
            System.arraycopy(sourceKeys, 0, translatedKeys, 0, keyCount);

            blockState.index = 0;

            // The loop ends only when blockState.index reaches encryptedLength. Index changes only
            // through the reflective calls that receive blockState.
            while (blockState.index < encryptedLength) {

                // Each int splits into high and low 16-bit halves. For example, 0x12345678 gives
                // chars 0x1234 and 0x5678, and the additions below rebuild 0x12345678 because
                // chars are unsigned.
                blockArray[0] = (char) (encrypted[blockState.index] >> 16);
                blockArray[1] = (char) (encrypted[blockState.index]);
                blockArray[2] = (char) (encrypted[blockState.index + 1] >> 16);
                blockArray[3] = (char) (encrypted[blockState.index + 1]);

                blockState.left = (blockArray[0] << 16) + blockArray[1];
                blockState.right = (blockArray[2] << 16) + blockArray[3];

                // Key expansion runs both before the rounds and again after them, each time on the
                // same translatedKeys array.
                BlockState.expandKey(translatedKeys);

                for (int i = 0; i < 16; i++) {
                    // Each round mixes the key for that round into the left half, transforms it,
                    // and combines the result with the state through the round method to produce
                    // the new right half.
                    blockState.left ^= translatedKeys[i];
                    int transformed = BlockState.transform(blockState.left);
                    int mixed;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = blockState;
                        roundArgs[2] = blockState;
                        roundArgs[1] = transformed;
                        roundArgs[0] = blockState;
                        Object roundMethod = HiddenClassLoader.methodCache.get(-1378748292);
                        if (roundMethod == null) {
                            int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 327;
                            char classKey = (char) (15381 - KeyEvent.getDeadChar(0, 0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class roundClass = (Class) HiddenClassLoader.load(classId, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25);
                            byte offsetSeed = (byte) 0;
                            byte valueSeed = (byte) (offsetSeed + 1);
                            Object[] methodName = new Object[1];
                            decodeUsingTableD(offsetSeed, valueSeed, (byte) (valueSeed - 1), methodName);
                            roundMethod = roundClass.getMethod((String) methodName[0], Object.class, int.class,
                                    Object.class, Object.class);
                            HiddenClassLoader.methodCache.put(-1378748292, roundMethod);
                        }
                        // The round method takes (Object, int, Object, Object) and receives the
                        // block state three times, so it can read both halves and the index.
                        mixed = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Halves swap every round; the new right half is the mixed value and the old
                    // right half becomes the left.
                    blockState.left = blockState.right;
                    blockState.right = mixed;
                }

                // This extra swap cancels the swap made in the last round before the final key
                // mixing.
                int finalSwapTemp = blockState.left;
                blockState.left = blockState.right;
                blockState.right = finalSwapTemp;

                // Keys 16 and 17 whiten the halves after the rounds, so keyTable must translate to
                // at least eighteen entries.
                blockState.right = blockState.right ^ translatedKeys[16];
                blockState.left = blockState.left ^ translatedKeys[17];
                int l = blockState.left;
                int r = blockState.right;
                // The unsigned shift keeps the high half intact without sign extension before it
                // is narrowed to a char.
                blockArray[0] = (char) (blockState.left >>> 16);
                blockArray[1] = (char) (blockState.left);
                blockArray[2] = (char) (blockState.right >>> 16);
                blockArray[3] = (char) (blockState.right);

                BlockState.expandKey(translatedKeys);

                // The block at index i reads ints i and i+1 and writes chars 2i through 2i+3, so
                // consecutive blocks fill the buffer without gaps when the index moves by two.
                decrypted[(blockState.index * 2)] = blockArray[0];
                decrypted[(blockState.index * 2) + 1] = blockArray[1];
                decrypted[(blockState.index * 2) + 2] = blockArray[2];
                decrypted[(blockState.index * 2) + 3] = blockArray[3];

                // Moves the block state on to the next block.
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = blockState;
                    advanceArgs[0] = blockState;
                    Object advanceMethod = HiddenClassLoader.methodCache.get(2092471890);
                    if (advanceMethod == null) {
                        int classId = Color.alpha(0) + 1207;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class advanceClass = (Class) HiddenClassLoader.load(classId,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40279),
                                MotionEvent.axisFromString("") + 4);
                        byte offsetSeed = (byte) 0;
                        byte valueSeed = (byte) offsetSeed;
                        Object[] methodName = new Object[1];
                        decodeUsingTableD(offsetSeed, valueSeed, (byte) valueSeed, methodName);
                        advanceMethod = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                        HiddenClassLoader.methodCache.put(2092471890, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // The string is cut to initialValue chars, which must not exceed the buffer length of
            // twice the int count.
            output[0] = new String(decrypted, 0, initialValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string of length 28 - lengthSeed*8 from encodedStrings. The first byte is 114
     * - valueSeed, and each later byte is the previous one minus source[offset], with offset
     * starting at 34 - offsetSeed*3. For example, lengthSeed 3 gives four bytes and reads three
     * source entries.
     */
    private static void decodeUsingTableA(int valueSeed, int lengthSeed, int offsetSeed, Object[] output) {
        byte[] source = encodedStrings;
        int value = 114 - valueSeed;
        int offset = 34 - offsetSeed * 3;
        int length = 28 - lengthSeed * 8;
        byte[] array = new byte[length];
        int last = length - 1;
        int i1;
        // On a null source the start value and offset are shifted instead, and the same loop
        // follows.
        if (source == null) {
            offset++;
            value += -last;
            i1 = 0;
        } else {
            i1 = 0;
        }
        while (true) {
            array[i1] = (byte) value;
            if (i1 == last) {
                // The constructor with a high byte of 0 maps each byte to the char with the same
                // low eight bits, so every byte from 0 to 255 becomes one char.
                output[0] = new String(array, 0);
                return;
            }
            i1++;
            byte delta = source[offset];
            offset++;
            value += -delta;
        }
    }

    /**
     * Like decodeUsingTableA but over emptyBytes, with length 1 - lengthSeed*2 and start value 71
     * - valueSeed*6. With lengthSeed 0, as in both calls in decode, the length is 1, so the loop
     * stores one byte and returns before reading source.
     */
    private static void decodeUsingTableD(int offsetSeed, byte valueSeed, short lengthSeed, Object[] output) {
        int offset = 4 - offsetSeed * 4;
        int length = 1 - lengthSeed * 2;
        byte[] source = emptyBytes;
        int value = 71 - valueSeed * 6;
        byte[] array = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = -offset + last;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            array[position] = (byte) value;
            if (position == last) {
                output[0] = new String(array, 0);
                return;
            }
            position++;
            byte delta = source[offset];
            offset++;
            value = -delta + value;
        }
    }

    /**
     * Like decodeUsingTableA but over altBytes, with length lengthSeed*2 + 16 and start value
     * valueSeed + 105. Here offset is advanced before each read and 2 is added back at every step.
     */
    private static void decodeUsingTableB(int lengthSeed, int offsetSeed, int valueSeed, Object[] output) {
        int value = valueSeed + 105;
        int length = lengthSeed * 2 + 16;
        byte[] source = altBytes;
        int offset = offsetSeed + 4;
        byte[] array = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = value - offset + 2;
        } else {
            position = 0;
        }
        while (true) {
            array[position] = (byte) value;
            if (position == last) {
                output[0] = new String(array, 0);
                return;
            }
            position++;
            offset++;
            value = value - source[offset] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }

}

/*
 * Supplies token requests by forwarding scopes to an assignable handler, and holds static helpers
 * that rebuild strings from embedded char and byte tables. decryptChars transforms a slice of
 * charData through static methods loaded by reflection, caching each Method in
 * ReflectionCache.methodCache under a fixed integer key, and decryptName builds the names for two
 * of those lookups. decryptBytes derives strings from dataBytes by a running sum. The tables are
 * set once in the static initializer, and any failure inside decryptChars escapes unchecked
 * through sneakyThrow.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DelegatingTokenRequestProvider implements TokenRequestProvider {
    /**
     * Must be assigned from outside before createRequest runs; nothing in this class assigns it.
     */
    public TokenRequestHandler handler;

    @Override // app.TokenRequestProvider
    public final TokenRequest createRequest(IDmeScopesDataClass scopes) {
        NullChecks.checkNotNullParameter(scopes, "");
        TokenRequestHandler tokenRequestHandler = this.handler;
        // When handler is unset, throwUninitializedProperty is called with an empty property name
        // before the call on the handler.
        if (tokenRequestHandler == null) {
            NullChecks.throwUninitializedProperty("");
            tokenRequestHandler = null;
        }
        return tokenRequestHandler.handle(scopes);
    }

    /**
     * Source table for decryptChars; each call maps a local copy of it, and the array itself is
     * left unchanged.
     */
    private static char[] charData;
    public static byte[] dataBytes;
    /**
     * Table that decryptName reads its running-sum steps from.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int dataKey;
    public static final int seedLength;

    // Decodes a slice of charData, described by params, into out[0].
    public static void decryptChars(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            // params holds offset, length, shift and rotation in that order; offset+length must
            // lie within the mapped table or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charData;
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                // Every char of the whole table is mapped by a one-argument static method before
                // the slice is taken, so the work grows with the table size, not with the slice
                // length.
                for (int i = 0; i < sourceLength; i++) {
                    char current = source[i];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // The Method is looked up once and cached under this key, so later calls
                        // skip the class load and name lookup.
                        Object method = ReflectionCache.methodCache.get(-213006798);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(1067 - TextUtils.indexOf("", "", 0),
                                    (char) Color.blue(0), 3 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decryptName(first, second, (byte) (second - 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-213006798, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[i] = charValue;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // With a mask, each position picks one of two two-argument transforms depending on
            // whether mask[i] is 1; mask must be at least length long.
            if (mask != null) {
                char[] masked = new char[length];
                indexHolder.index = 0;
                char previous = '\0';
                while (indexHolder.index < length) {
                    if (mask[indexHolder.index] == 1) {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            // The second argument is the previous output char, starting at '\0',
                            // so each result depends on the one produced before it.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(675276137);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 737,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        KeyEvent.normalizeMetaState(0) + 41);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decryptName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(675276137, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[position] = charValue;
                    } else {
                        int position = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1133479432);
                            if (method == null) {
                                int classId = 2144 - View.resolveSize(0, 0);
                                char classKey = (char) (54078 - Color.blue(0));
                                float f = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        15 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1133479432, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[position] = charValue;
                    }
                    previous = masked[indexHolder.index];
                    // Nothing else in this loop changes indexHolder.index, so this reflective
                    // call, given the holder twice, must advance it for the loop to end.
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-1931871244);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 1535, (char) Color.red(0),
                                    21 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1931871244, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = masked;
            }
            int next;
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                next = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                next = 0;
            }
            // Reversal runs after rotation and before the shift, so changing the order of these
            // steps changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    indexHolder.index = next;
                    if (indexHolder.index >= length) {
                        break;
                    }
                    reversed[indexHolder.index] = chars[length - indexHolder.index - 1];
                    next = indexHolder.index + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int position = 0;
                while (true) {
                    indexHolder.index = position;
                    if (indexHolder.index >= length) {
                        break;
                    }
                    // Subtracts params[2], the same value as shift, from every char; for example
                    // shift 3 turns 'd' into 'a'.
                    chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                    position = indexHolder.index + 1;
                }
            }
            // The result is handed back through out[0] rather than a return value.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        seedLength = 100;
        dataBytes = new byte[]{};
        dataKey = 147;
        charData = new char[]{};
    }

    /**
     * Produces count*4+1 chars: the first is seed+105, and each later one adds the next
     * EMPTY_BYTES entry, starting at index offset*2+4, to the running value. For count 1 it reads
     * the four bytes at offset*2+4 through offset*2+7; for count 0 it reads none. Each byte
     * becomes a char through new String(bytes, 0), so only its low eight bits count.
     */
    private static void decryptName(short count, byte seed, byte offset, Object[] out) {
        int length = count * 4 + 1;
        int value = seed + 105;
        byte[] data = EMPTY_BYTES;
        int dataIndex = offset * 2 + 4;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            dataIndex++;
            written = 0;
            value = length + value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte b = data[dataIndex];
            dataIndex++;
            written = next;
            value = b + value;
        }
    }

    /**
     * Uses the same running-sum scheme over dataBytes: count*2+16 chars, a starting value of
     * seed+105, and each step adding the next byte plus 2. The index is incremented before each
     * read, so the first byte read is at 19-start*15; for count 0 it reads fifteen bytes, at
     * indices 19-start*15 through 33-start*15.
     */
    public static void decryptBytes(short count, short start, short seed, Object[] out) {
        byte[] data = dataBytes;
        int value = seed + 105;
        int length = count * 2 + 16;
        int dataIndex = 18 - start * 15;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            written = 0;
            value = value + dataIndex + 2;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            dataIndex++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte b = data[dataIndex];
            written = next;
            value = value + b + 2;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers for converting, joining and overwriting char arrays.
 */
public abstract class CharArrayUtils {
    private static int writeState = 103;
    private static int readState = 0;

    /**
     * @param cArr the array to check
     * @return true if the array is null or empty
     */
    public static boolean isNullOrEmpty(final char[] cArr) {
        int i = readState;
        int i2 = (i + 77) % 128;
        writeState = i2;
        if (cArr != null) {
            int i3 = i2 + 93;
            readState = i3 % 128;
            int length = cArr.length;
            if (i3 % 2 != 0) {
                try {
                    throw new ArithmeticException();
                } catch (final Throwable th) {
                    throw th;
                }
            }
            if (length != 0) {
                writeState = (readState + 19) % 128;
                return false;
            }
        }
        writeState = (readState + 51) % 128;
        return true;
    }

    /**
     * @param cArr the characters to convert
     * @return String or Null
     */
    public static String toStringOrNull(final char[] cArr) {
        int i = readState;
        writeState = (i + 5) % 128;
        String str = null;
        if (cArr != null) {
            writeState = (i + 109) % 128;
            // An empty array gives null, not an empty string, the same split that isNullOrEmpty
            // uses.
            if (cArr.length != 0) {
                String str2 = new String(cArr);
                readState = (writeState + 55) % 128;
                return str2;
            }
        }
        writeState = (i + 65) % 128;
        return str;
    }

    /**
     * @param list the char arrays to join
     * @return joined char arrays
     */
    public static String join(final List<char[]> list) {
        final StringBuilder sb = new StringBuilder();
        // A null list throws on iterator(); the arrays are appended in list order and left
        // unchanged.
        Iterator<char[]> it = list.iterator();
        writeState = (readState + 21) % 128;
        while (it.hasNext()) {
            writeState = (readState + 111) % 128;
            sb.append(it.next());
            writeState = (readState + 93) % 128;
        }
        String sb2 = sb.toString();
        readState = (writeState + 77) % 128;
        return sb2;
    }

    /**
     * @param charSequence the string to convert
     * @return char array, empty for a null or empty string
     */
    public static char[] toCharArray(final String charSequence) {
        int i = readState;
        int i3 = (i + 75) % 128;
        writeState = i3;
        if (charSequence != null) {
            readState = (i3 + 99) % 128;
            // Null and empty strings both give a new zero-length array, so the result is never
            // null.
            if (!charSequence.isEmpty()) {
                char[] charArray = charSequence.toCharArray();
                readState = (writeState + 21) % 128;
                return charArray;
            }
        }
        char[] cArr = new char[0];
        writeState = (readState + 11) % 128;
        return cArr;
    }

    /**
     * @param cArr the array to overwrite
     * @return the array filled with '0', or a new empty array for a null or empty input
     */
    public static char[] zeroOut(final char[] cArr) {
        int i = readState;
        writeState = (i + 95) % 128;
        // Null or empty input returns a new empty array instead of the argument, so null is never
        // returned.
        if (isNullOrEmpty(cArr)) {
            int i2 = (readState + 19) % 128;
            writeState = i2;
            char[] cArr2 = new char[0];
            readState = (i2 + 103) % 128;
            return cArr2;
        }
        // Fills with the character '0', not '\0'; the caller's array is overwritten in place and
        // the same reference is returned.
        Arrays.fill(cArr, '0');
        readState = (writeState + 113) % 128;
        return cArr;
    }

    /**
     * @param chunk the arrays to overwrite
     * @return zeroed out char chunk, or a new empty list for a null input
     */
    public static List<char[]> zeroOutAll(final List<char[]> chunk) {
        int i = readState;
        writeState = (i + 37) % 128;
        // Null gives a new empty list; otherwise the same list is returned with each element
        // overwritten in place.
        if (chunk == null) {
            ArrayList arrayList = new ArrayList();
            int i2 = writeState + 45;
            readState = i2 % 128;
            if (i2 % 2 != 0) {
                ((CharArrayUtils) null).superHashCode();
            }
            return arrayList;
        }
        Iterator<char[]> it = chunk.iterator();
        readState = (writeState + 57) % 128;
        while (it.hasNext()) {
            readState = (writeState + 75) % 128;
            // The return value is not stored back, so null or empty elements stay as they are in
            // the list.
            zeroOut(it.next());
            writeState = (readState + 93) % 128;
        }
        readState = (writeState + 65) % 128;
        return chunk;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

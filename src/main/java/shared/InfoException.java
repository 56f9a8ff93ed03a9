/*
 * Unchecked exception that carries an ErrorInfo and reports its toString as the localized message.
 * fillInStackTrace resolves a class by name at runtime instead of recording the call stack, and
 * rethrows any failure there unchanged.
 */
package shared;

import java.lang.reflect.Array;

final class InfoException extends RuntimeException {
    private static byte[] encodedBytes = {106, 108, 93, -10, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4};
    public static final int CODE = 247;
    private final ErrorInfo info;

    public InfoException(ErrorInfo info) {
        this.info = info;
    }

    public final String getLocalizedMessage() {
        // A null info makes this throw NullPointerException.
        return this.info.toString();
    }

    // Decodes a class name from the byte table and sets an empty stack trace array of that class.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        try {
            byte[] source = encodedBytes;
            byte first = source[16];
            // The start value, output length and starting table index all derive from the table
            // byte at position 16.
            int current = 106 - first * 2;
            int length = 27 - first * 2;
            int index = 3 - first * 4;
            byte[] decoded = new byte[length];
            int last = length - 1;
            int position;
            if (source == null) {
                position = 0;
                current = current - last + 2;
            } else {
                position = 0;
            }
            while (true) {
                // Each later byte is the previous output byte minus the next table byte plus 2,
                // with the table read forward from the starting index.
                decoded[position] = (byte) current;
                if (position == last) {
                    // The String(byte[], int) constructor with a high byte of 0 turns each byte
                    // into one char. The zero-length array from Array.newInstance must be castable
                    // to StackTraceElement[], or a ClassCastException goes to the catch.
                    setStackTrace((StackTraceElement[]) (Object[]) Array.newInstance(Class.forName(new String(decoded, 0)), 0));
                    return this;
                }
                index++;
                byte step = source[index];
                position++;
                current = current - step + 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter, erased at runtime, lets checked exceptions such as
     * ClassNotFoundException escape undeclared. The RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

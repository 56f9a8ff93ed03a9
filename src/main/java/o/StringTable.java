package o;

public final class StringTable implements StringContainer {
    public static final int KEY = 71;
    private static byte[] encoded;
    private static final String[] decoded;

    // Loads the encoded bytes and builds the string table once, at class load.
    static {
        try {
            byte[] b = new byte[3786];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, b, 0, b.length);
            encoded = b;
            decoded = buildStrings();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}

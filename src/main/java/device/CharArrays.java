package device;

/**
 * Char-array helpers for the settings snapshot.
 */
final class CharArrays {
    private CharArrays() {
    }

    /**
     * The characters of the text, or null when there is no text.
     */
    static char[] read(String text) {
        return text == null ? null : text.toCharArray();
    }
}

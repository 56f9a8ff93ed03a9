package o;

import kotlin.text.Regex;

public final class KeySanitizer {
    private static final Regex NON_ALPHANUMERIC;

    private KeySanitizer() {
    }

    static {
        KeySanitizer instance = new KeySanitizer();
        // \p{L} matches letters of any script, so accented letters are kept; each other character
        // is replaced individually, so "a-b c" becomes "a_b_c".
        NON_ALPHANUMERIC = new Regex("[^\\p{L}\\p{Digit}]");
    }

    // Replaces every character that is neither a letter nor a digit with an underscore
    public static final String sanitize(String str) {
        return NON_ALPHANUMERIC.replace(str, "_");
    }
}

package o;

/**
 * Kotlin's string functions under the names this build's callers use.
 */
public final class MagnesInternalClient extends setClientMetadataId {
    /** Whether the text contains the other sequence (kotlin.text contains). */
    public static boolean read(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether the two strings are equal (kotlin.text equals). */
    public static boolean write(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /** Index of the string in the text from startIndex, or -1 (kotlin.text indexOf). */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** The text without leading and trailing whitespace (kotlin.text trim). */
    public static CharSequence IconCompatParcelizer(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** Whether the two string regions match (kotlin.text regionMatches). */
    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
}

package o;

/**
 * Kotlin's string functions under the names this build's callers use.
 */
public final class MagnesInternalClient extends setClientMetadataId {
    /** Whether the text contains the other sequence (kotlin.text contains). */
    public static boolean read(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}

package shared;

import kotlin.text.StringsKt;

/**
 * Text checks; each one forwards to Kotlin's {@link StringsKt}.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

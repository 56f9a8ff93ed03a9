/*
 * Reports whether a token's text value is one of the entries listed by SquareRelativeLayout.
 * Tokens that AuthorizationCallback does not support always give false.
 */
package app;

import kotlin.collections.CollectionsKt;

public final class TokenMatcher {
    public static final boolean matches(SquareRelativeLayout squareRelativeLayout, Token token) {
        Checks.checkNotNullParameter(squareRelativeLayout, "");
        Checks.checkNotNullParameter(token, "");
        boolean matched = false;
        if (AuthorizationCallback.isSupported(token)) {
            Iterable entries = (Iterable) SquareRelativeLayout.entries();
            BPSecureTextInputEditText text = Lookups.findText(token);
            // When the token has no text, null is looked up, which matches only if the entries
            // contain null.
            if (CollectionsKt.contains(entries, text != null ? text.value() : null)) {
                matched = true;
            }
        }
        return matched;
    }
}

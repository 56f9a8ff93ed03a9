/*
 * Input filter that strips surrogate and other-symbol characters from inserted text, returning a
 * filtered copy only when something was dropped.
 */
package app;

import android.text.InputFilter;
import android.text.Spanned;

public final class CharacterTypeFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int index = start; index < end; index++) {
            char charAt = source.charAt(index);
            int type = Character.getType(charAt);
            // drops surrogates (19) and other symbols (28), such as emoji
            if (!(type == 19 || type == 28)) {
                sb.append(charAt);
            }
        }
        // null keeps the input unchanged
        if (sb.length() == end - start) {
            return null;
        }
        return sb.toString();
    }
}

package o;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose's Spacer, an empty layout that only takes the modifier's size and drawing, for Kotlin
 * code that passes the composer itself.
 */
final class EmptyLayout {
    private EmptyLayout() {
    }

    static void place(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}

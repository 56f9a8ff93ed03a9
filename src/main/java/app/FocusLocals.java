package app;

import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

/**
 * The modifier local under which a FocusSettingsModifier provides itself; where no modifier
 * above provides one, it reads null (no parent).
 */
final class FocusLocals {
    private static final ProvidableModifierLocal<FocusSettingsModifier> SETTINGS = ModifierLocalKt.modifierLocalOf(() -> null);

    private FocusLocals() {
    }

    static ProvidableModifierLocal<FocusSettingsModifier> settingsKey() {
        return SETTINGS;
    }
}

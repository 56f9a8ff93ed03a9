/*
 * Modifier that provides itself under the focus-settings modifier local and also reads that same
 * local from its surroundings. When locals update, it reads the visible value for the key and
 * stores it in snapshot state as its parent. Equality and hashing depend only on the scope
 * function.
 */
package app;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalProvider;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.InspectorValueInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusSettingsModifier extends InspectorValueInfo implements ModifierLocalConsumer, ModifierLocalProvider {
    final Function1<FocusSettings, Unit> scope;
    final MutableState parent;
    public final ProvidableModifierLocal<FocusSettingsModifier> key;

    public FocusSettingsModifier(Function1<? super FocusSettings, Unit> scope, Function1<? super InspectorInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
        Checks.checkNotNullParameter(scope, "");
        Checks.checkNotNullParameter(inspectorInfo, "");
        this.scope = (Function1<FocusSettings, Unit>) scope;
        // Parent stays null until onModifierLocalsUpdated runs. Structural equality means setting
        // an equal value does not count as a change to observers.
        this.parent = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.key = FocusLocals.settingsKey();
    }

    @Override
    public final void onModifierLocalsUpdated(ModifierLocalReadScope readScope) {
        Checks.checkNotNullParameter(readScope, "");
        // The lookup uses the same key this modifier provides, so the value found is the nearest
        // enclosing settings modifier, or null if there is none.
        FocusSettingsModifier parentModifier = (FocusSettingsModifier) readScope.getCurrent((ModifierLocal) FocusLocals.settingsKey());
        this.parent.setValue(parentModifier);
    }

    @Override
    public final ProvidableModifierLocal<FocusSettingsModifier> getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        // Provides itself as the value, so nested modifiers reading this key find this instance.
        return this;
    }

    public final boolean equals(Object obj) {
        // Inspector info and parent are ignored, so two modifiers with the same scope function are
        // equal.
        if (!(obj instanceof FocusSettingsModifier) || !Checks.areEqual(this.scope, ((FocusSettingsModifier) obj).scope)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.scope.hashCode();
    }
}

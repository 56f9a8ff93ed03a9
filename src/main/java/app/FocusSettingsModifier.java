package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Provides itself under its key and records the value read for that same key as its parent.
 */
public final class FocusSettingsModifier extends InspectableBase implements LocalConsumer, LocalProvider {
    final Function1<FocusSettings, Unit> scope;
    final MutableValue parent;
    public final LocalKey<FocusSettingsModifier> key;

    public FocusSettingsModifier(Function1<? super FocusSettings, Unit> scope, Function1<? super InspectorData, Unit> inspectorInfo) {
        super(inspectorInfo);
        Checks.checkNotNullParameter(scope, "");
        Checks.checkNotNullParameter(inspectorInfo, "");
        this.scope = (Function1<FocusSettings, Unit>) scope;
        // Parent starts as null state and is only updated when locals are updated.
        this.parent = StateFactory.create(null, null);
        this.key = FocusLocals.settingsKey();
    }

    @Override
    public final void onLocalsUpdated(LocalReadScope readScope) {
        Checks.checkNotNullParameter(readScope, "");
        // Reads the same key this modifier provides and stores the result as the parent.
        FocusSettingsModifier parentModifier = (FocusSettingsModifier) readScope.readLocal((LocalKeyBase) FocusLocals.settingsKey());
        this.parent.setValue(parentModifier);
    }

    @Override
    public final LocalKey<FocusSettingsModifier> getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    /**
     * Equality and hash depend only on scope. Inspector info and parent are ignored, so instances
     * with the same scope compare equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof FocusSettingsModifier) || !Checks.areEqual(this.scope, ((FocusSettingsModifier) obj).scope)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.scope.hashCode();
    }
}

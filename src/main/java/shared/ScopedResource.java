/*
 * Ties a Releasable to scope activity. onActive builds one from the factory with Scopes.current(),
 * and onInactive releases it and clears the reference. onCleared does nothing.
 */
package shared;

import kotlin.jvm.functions.Function1;

final class ScopedResource implements ScopeCallbacks {
    private final Function1<Scope, Releasable> factory;
    private Releasable current;

    @Override // shared.ScopeCallbacks
    public final void onCleared() {
    }

    public ScopedResource(Function1<? super Scope, ? extends Releasable> function) {
        NullCheck.parameterNotNull(function, "");
        this.factory = (Function1<Scope, Releasable>) function;
    }

    @Override // shared.ScopeCallbacks
    public final void onActive() {
        // Calls are expected to alternate with onInactive; a second onActive replaces the held
        // object without releasing it.
        this.current = this.factory.invoke(Scopes.current());
    }

    @Override // shared.ScopeCallbacks
    public final void onInactive() {
        Releasable releasable = this.current;
        // The null check lets onInactive run before any onActive.
        if (releasable != null) {
            releasable.release();
        }
        // Clearing the reference means a repeated onInactive releases nothing.
        this.current = null;
    }
}

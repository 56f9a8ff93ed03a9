/*
 * Wraps a callback as a Constraints object. apply resolves the layout state against the current
 * measurer and passes the result to the callback. Equality and hash depend only on the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ConstraintAdapter implements Constraints {
    private final Function1<ConstraintTarget, Unit> callback;

    public ConstraintAdapter(Function1<? super ConstraintTarget, Unit> block) {
        RuntimeChecks.checkParameterNotNull(block, "");
        callback = (Function1<ConstraintTarget, Unit>) block;
    }

    @Override
    public final void apply(LayoutState state) {
        RuntimeChecks.checkParameterNotNull(state, "");
        // Resolution runs on each apply call, so the callback sees whatever measurer is current at
        // that moment, not the one current at construction.
        callback.invoke(state.resolve((LayoutMeasurer) Measurers.currentMeasurer()));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstraintAdapter) && RuntimeChecks.areEqual(((ConstraintAdapter) obj).callback, callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}

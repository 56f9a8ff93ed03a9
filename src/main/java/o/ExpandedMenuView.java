/*
 * Wraps a callback as a function of TimeValueSource and provides itself under the key from
 * ListMenuItemView.getLocalKey(). When invoked, it records the value, calls its own callback, then
 * calls the listener it last read under that same key, if there is one. That listener is only
 * picked up in onLocalsUpdated, so calls made before the first update reach the callback alone.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ExpandedMenuView implements Constraints, Guideline, Function1 {
    private Function1<? super TimeValueSource, Unit> listener;
    private TimeValueSource value;
    private final Function1<TimeValueSource, Unit> callback;

    public ExpandedMenuView(Function1<? super TimeValueSource, Unit> function1) {
        ParameterChecks.checkNotNullParameter(function1, "");
        this.callback = (Function1<TimeValueSource, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        TimeValueSource timeValueSource = (TimeValueSource) obj;
        this.value = timeValueSource;
        // The wrapped callback runs before the listener read from the key.
        this.callback.invoke(timeValueSource);
        Function1<? super TimeValueSource, Unit> function1 = this.listener;
        if (function1 != null) {
            function1.invoke(timeValueSource);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getValue() {
        return (Function1) this;
    }

    @Override
    public final Placeholder<Function1<TimeValueSource, Unit>> getKey() {
        return ListMenuItemView.getLocalKey();
    }

    // Picks up the listener provided under the same key and keeps it if it changed
    @Override
    public final void onLocalsUpdated(LocalReadScope val) {
        ParameterChecks.checkNotNullParameter(val, "");
        Function1 function1 = (Function1) val.getCurrent((ConstraintLayoutMeasurer) ListMenuItemView.getLocalKey());
        if (!ParameterChecks.areEqual(function1, this.listener)) {
            this.listener = function1;
        }
    }
}

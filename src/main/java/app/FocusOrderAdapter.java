/*
 * Adapts a focus-order source into a settings callback: each invocation wraps the given
 * FocusSettings in a new FocusOrderScope and returns Unit.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusOrderAdapter implements Function1<FocusSettings, Unit> {
    private final FocusOrderSource source;

    public FocusOrderAdapter(FocusOrderSource source) {
        Checks.checkNotNullParameter(source, "");
        this.source = source;
    }

    @Override
    public final Unit invoke(FocusSettings settings) {
        Checks.checkNotNullParameter(settings, "");
        new FocusOrderScope(settings);
        return Unit.INSTANCE;
    }
}

package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless, so the single shared INSTANCE can serve every caller; super(1) declares one argument.
 */
final class RatingInsetsHandler extends ArityFunction implements Function1<InsetsBuilder, Unit> {

    RatingInsetsHandler() {
        super(1);
    }
    @Override
    public final Unit invoke(InsetsBuilder builder) {
        ParameterChecks.checkParameter(builder, "");
        InsetsDefaults.apply(builder);
        return Unit.INSTANCE;
    }
    public static final RatingInsetsHandler INSTANCE = new RatingInsetsHandler();
}

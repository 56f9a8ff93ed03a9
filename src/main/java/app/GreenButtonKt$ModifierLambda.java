package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton that applies SemanticsFlags to every receiver it is given. It forms the
 * outer semantics layer of the button.
 */
final class GreenButtonKt$ModifierLambda extends AbstractLambda implements Function1 {
    public static final GreenButtonKt$ModifierLambda INSTANCE = new GreenButtonKt$ModifierLambda();

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        NullChecks.checkParameter((Object) receiver, "");
        SemanticsFlags.apply(receiver);
        return Unit.INSTANCE;
    }

    GreenButtonKt$ModifierLambda() {
        super(1);
    }
}

package o;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single shared instance. It applies SemanticsSetup to the text's semantics receiver.
 */
final class TextSemanticsLambda extends Lambda implements Function1 {
    public static final TextSemanticsLambda INSTANCE = new TextSemanticsLambda();

    TextSemanticsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsReceiver receiver = (SemanticsReceiver)receiverArg;
        NullChecks.checkNotNull(receiver, "");
        SemanticsSetup.apply(receiver);
        return Unit.INSTANCE;
    }
}

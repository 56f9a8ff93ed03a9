/*
 * Stateless one-argument Compose semantics callback shared through INSTANCE. Applied to the text's
 * modifier, it turns on exposing test tags as resource ids for the receiver and returns Unit.
 */
package o;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TextSemanticsLambda extends Lambda implements Function1 {
    public static final TextSemanticsLambda INSTANCE = new TextSemanticsLambda();

    TextSemanticsLambda() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverArg;
        NullChecks.checkNotNull(receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true); // guess: the lost one-argument setter after testTag
        return Unit.INSTANCE;
    }
}

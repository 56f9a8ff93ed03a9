/*
 * Stateless semantics block, shared through INSTANCE, that GreenButton adds after its test-tag
 * block. It checks that the receiver is non-null, sets the test-tags-as-resource-id property to
 * true and returns Unit.
 */
package app;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class GreenButtonKt$ModifierLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final GreenButtonKt$ModifierLambda INSTANCE = new GreenButtonKt$ModifierLambda();

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        NullChecks.checkParameter((Object) receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true); // guess: the lost one-argument setter after testTag
        return Unit.INSTANCE;
    }

    GreenButtonKt$ModifierLambda() {
        // Arity 1: the block takes only the semantics receiver.
        super(1);
    }
}

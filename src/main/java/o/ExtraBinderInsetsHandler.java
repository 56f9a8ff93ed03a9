/*
 * Compose semantics lambda that turns on testTagsAsResourceId for the given receiver, so test tags
 * under that node show up as Android view resource IDs.
 */
package o;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ExtraBinderInsetsHandler extends ArityFunction<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {

    ExtraBinderInsetsHandler() {
        super(1);
    }
    @Override
    public final Unit invoke(SemanticsPropertyReceiver builder) {
        ParameterChecks.checkParameter(builder, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(builder, true); // guess: the lost one-argument setter after testTag
        return Unit.INSTANCE;
    }
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ExtraBinderInsetsHandler INSTANCE = new ExtraBinderInsetsHandler();
}

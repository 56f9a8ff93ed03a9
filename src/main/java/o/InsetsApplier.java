package o;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared callback that only hands the received insets object to
 * testTagsAsResourceId = true.
 */
final class InsetsApplier extends Lambda implements Function1 {
    public static final InsetsApplier INSTANCE = new InsetsApplier();

    InsetsApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver insets = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(insets, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(insets, true); // guess: the lost one-argument setter after testTag
        return Unit.INSTANCE;
    }
}

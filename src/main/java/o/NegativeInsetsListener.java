package o;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared callback for the negative label. It only hands the received insets to
 * testTagsAsResourceId = true.
 */
final class NegativeInsetsListener extends Lambda implements Function1 {
    public static final NegativeInsetsListener INSTANCE = new NegativeInsetsListener();

    NegativeInsetsListener() {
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

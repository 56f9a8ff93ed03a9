package o;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared callback for the message text. It only hands the received insets to
 * testTagsAsResourceId = true.
 */
final class TextMessageInsetsListener extends Lambda implements Function1 {
    public static final TextMessageInsetsListener INSTANCE = new TextMessageInsetsListener();

    TextMessageInsetsListener() {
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

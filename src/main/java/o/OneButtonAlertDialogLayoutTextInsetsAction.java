package o;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared single instance used as the last step of the message text's modifier chain. It passes the
 * receiver to testTagsAsResourceId = true.
 */
final class OneButtonAlertDialogLayoutTextInsetsAction extends Lambda implements Function1 {
    public static final OneButtonAlertDialogLayoutTextInsetsAction INSTANCE;
    
    static {
        INSTANCE = new OneButtonAlertDialogLayoutTextInsetsAction();
    }
    
    OneButtonAlertDialogLayoutTextInsetsAction() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)o;
        Intrinsics.checkNotNullParameter(receiver, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true); // guess: the lost one-argument setter after testTag
        return Unit.INSTANCE;
    }
}

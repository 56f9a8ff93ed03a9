/*
 * Shared semantics block with no fields. render applies it to the content image right after that
 * image's test tag, turning on testTagsAsResourceId so the tag can also be read as a view resource
 * id.
 */
package o;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TileBoundsConsumer extends Lambda implements Function1 {
    public static final TileBoundsConsumer INSTANCE = new TileBoundsConsumer();

    TileBoundsConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object insets) {
        configure((SemanticsPropertyReceiver) insets);
        return Unit.INSTANCE;
    }

    /**
     * A null receiver is rejected before the flag is set, and invoke's cast fails for any other
     * argument type.
     */
    public final void configure(SemanticsPropertyReceiver insets) {
        Intrinsics.checkNotNullParameter(insets, "");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(insets, true); // guess: the lost one-argument setter after testTag
    }
}

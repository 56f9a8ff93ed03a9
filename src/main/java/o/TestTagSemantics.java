package o;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Compose's test-tag semantics block ({ testTag = tag }), as Modifier.testTag hands it to
 * semantics(): the node is found under the tag in tests and accessibility tools.
 */
public final class TestTagSemantics extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    private final String tag;

    public TestTagSemantics(String tag) {
        super(1);
        this.tag = tag;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setTestTag(receiver, this.tag);
        return Unit.INSTANCE;
    }
}

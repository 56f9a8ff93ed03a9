/*
 * Row content of the positive button. It passes the label to setDropDownHorizontalOffset.write,
 * along with a colour taken from access$getMessagesSubject$p and a modifier that carries the
 * positive test tag and a second semantics block.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PositiveButtonRowContent extends Lambda implements kotlin.jvm.functions.Function3 {
    private String text;
    private int changed;

    PositiveButtonRowContent(String text, int changed) {
        super(3);
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "");
        // This is the three-argument form of the skip check. The RowScope lambda keeps its last
        // output when its flags show nothing changed and the composer is skipping.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.TwoButtonsAlertDialogLayout.<anonymous>.<anonymous>.<anonymous> (TwoButtonAlertDialogLayout.kt:45)", "");
            }
            long color = access$getMessagesSubject$p.MediaBrowserCompat$SearchResultReceiver();
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            String label = this.text;
            Intrinsics.checkNotNullParameter(modifier, "");
            Intrinsics.checkNotNullParameter("testTag_positive_button_dialog", "");
            // The label's flags are moved from the layout's fifth slot (bits 13-15) down to the
            // first slot; for example, a stored 16384 gives (16384 >> 12) & 14 = 4. The outer
            // semantics block is the shared InsetsApplier, which sets testTagsAsResourceId to
            // true. Both semantics calls pass false as their boolean argument.
            setDropDownHorizontalOffset.write(label, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) new TestTagSemantics("testTag_positive_button_dialog")), false, (Function1) InsetsApplier.INSTANCE), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, ((this.changed >> 12) & 14) | 384, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}

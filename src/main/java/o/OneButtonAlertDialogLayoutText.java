/*
 * Composes the dialog's message text. The message goes to setDropDownHorizontalOffset.write with a
 * modifier that carries the test tag and the shared OneButtonAlertDialogLayoutTextInsetsAction
 * step. Content's DialogContent creates it with the message and Content's dirty mask.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OneButtonAlertDialogLayoutText extends Lambda implements Function2 {
    private String message;
    private int changed;
    
    OneButtonAlertDialogLayoutText(final String message, final int changed) {
        super(2);
        this.message = message;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer linearLayoutCompat = (Composer)o;
        // Uses the same skip rule as the other lambdas: a value of 2 under 0xB means unforced and
        // unchanged.
        if ((((Number)o2).intValue() & 0xB) == 0x2 && linearLayoutCompat.getSkipping()) {
            linearLayoutCompat.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter((Object)"com.bp.mobile.bpme.homelibrary.ui.custom.OneButtonAlertDialogLayout.<anonymous>.<anonymous> (OneButtonAlertDialogLayout.kt:36)", "");
            }
            final String message = this.message;
            final androidx.compose.ui.Modifier base = (androidx.compose.ui.Modifier)androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(base, "");
            // The same literal is passed again to TestTagSemantics below. Keep the two copies
            // identical.
            Intrinsics.checkNotNullParameter((Object)"testTag_text_message_dialog", "");
            // this.changed >> 3 & 0xE moves the message slot (0x70) to the first argument's slot.
            // 65532 (0xFFFC) defaults every argument from index 2 on, so the 0L passed third is
            // ignored and only message and modifier apply.
            setDropDownHorizontalOffset.write(message, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(base, false, (Function1)new TestTagSemantics("testTag_text_message_dialog")), false, (Function1)OneButtonAlertDialogLayoutTextInsetsAction.INSTANCE), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, linearLayoutCompat, (this.changed >> 3 & 0xE) | 0x0, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}

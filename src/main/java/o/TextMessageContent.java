/*
 * Composable body for the dialog's message. It passes the message string to
 * setDropDownHorizontalOffset.write with a modifier that carries the message test tag and
 * TextMessageInsetsListener's semantics block. The message's change flags are read out of the
 * parent layout's dirty bitfield.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextMessageContent extends Lambda implements Function2 {
    private String message;
    private int changed;

    TextMessageContent(String message, int changed) {
        super(2);
        this.message = message;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The body is skipped when the composer allows skipping and the lambda's flags show no
        // force bit and no changed input.
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.TwoButtonsAlertDialogLayout.<anonymous>.<anonymous> (TwoButtonAlertDialogLayout.kt:38)", "");
            }
            String text = this.message;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(modifier, "");
            Intrinsics.checkNotNullParameter("testTag_text_message_dialog", "");
            // (changed >> 3) & 14 moves the message's flags from the layout's second slot (bits
            // 4-6) to the first slot, so a stored 32 becomes 4. Unlike the button labels, this
            // call passes 0L as the colour, and its default mask 65532 differs from their 65528
            // only by 4, bit 2, which is the third argument.
            setDropDownHorizontalOffset.write(text, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) new TestTagSemantics("testTag_text_message_dialog")), false, (Function1) TextMessageInsetsListener.INSTANCE), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, (this.changed >> 3) & 14, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the content of the positive button inside its row. The label goes to
 * setDropDownHorizontalOffset.write with a colour from access$getMessagesSubject$p and a modifier
 * tagged for tests. OneButtonAlertDialogLayoutButtons creates it with the label and Content's
 * dirty mask.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OneButtonAlertDialogLayoutButton extends Lambda implements kotlin.jvm.functions.Function3 {
    private String text;
    private int changed;
    
    OneButtonAlertDialogLayoutButton(final String text, final int changed) {
        super(3);
        this.text = text;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)o;
        final Composer linearLayoutCompat = (Composer)o2;
        final int i = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "");
        // 0x51 tests bit 0 and the low and high bit of the second slot (bits 4–6) and leaves the
        // RowScope slot unchecked. 0x10 means unforced and unchanged.
        if ((i & 0x51) == 0x10 && linearLayoutCompat.getSkipping()) {
            linearLayoutCompat.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter((Object)"com.bp.mobile.bpme.homelibrary.ui.custom.OneButtonAlertDialogLayout.<anonymous>.<anonymous>.<anonymous> (OneButtonAlertDialogLayout.kt:43)", "");
            }
            final long color = access$getMessagesSubject$p.MediaBrowserCompat$SearchResultReceiver();
            final androidx.compose.ui.Modifier base = (androidx.compose.ui.Modifier)androidx.compose.ui.Modifier.Companion;
            Intrinsics.checkNotNullParameter(base, "");
            // The same literal is passed again to TestTagSemantics below. Keep the two copies
            // identical.
            Intrinsics.checkNotNullParameter((Object)"testTag_positive_button_dialog", "");
            // The bare Modifier is wrapped twice: first by TestTagSemantics with the tag, then by
            // the shared OneButtonAlertDialogLayoutInsetsAction.
            final androidx.compose.ui.Modifier tagged = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(base, false, (Function1)new TestTagSemantics("testTag_positive_button_dialog")), false, (Function1)OneButtonAlertDialogLayoutInsetsAction.INSTANCE);
            // this.changed >> 6 & 0xE moves the label's slot (0x380) into the first argument's
            // slot, and 0x180 marks the third argument, the colour, 0b011. 65528 (0xFFF8) defaults
            // every argument from index 3 on, so only text, modifier and colour are used.
            setDropDownHorizontalOffset.write(this.text, tagged, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, linearLayoutCompat, (this.changed >> 6 & 0xE) | 0x180, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes the dialog's buttons. It remembers a click handler that runs the caller's onButtonClick
 * and then hides the dialog, and passes it to TextButton with a label lambda,
 * OneButtonAlertDialogLayoutButton. The change mask 805306368 (0x30000000) marks the tenth
 * argument, the label lambda, 0b011. The defaults mask 510 (0x1FE) leaves the second through ninth
 * arguments at their defaults.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OneButtonAlertDialogLayoutButtons extends Lambda implements Function2 {
    private Function0<Unit> onButtonClick;
    private androidx.compose.runtime.MutableState<Boolean> visible;
    private int changed;
    private String positiveButtonLabel;
    
    OneButtonAlertDialogLayoutButtons(final Function0<Unit> onButtonClick, final androidx.compose.runtime.MutableState<Boolean> visible, final int changed, final String positiveButtonLabel) {
        super(2);
        this.onButtonClick = onButtonClick;
        this.visible = visible;
        this.changed = changed;
        this.positiveButtonLabel = positiveButtonLabel;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer linearLayoutCompat = (Composer)o;
        // Uses the same skip rule as Content's lambdas: a value of 2 under 0xB means unforced and
        // unchanged.
        if ((((Number)o2).intValue() & 0xB) == 0x2 && linearLayoutCompat.getSkipping()) {
            linearLayoutCompat.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter((Object)"com.bp.mobile.bpme.homelibrary.ui.custom.OneButtonAlertDialogLayout.<anonymous>.<anonymous> (OneButtonAlertDialogLayout.kt:39)", "");
            }
            final Function0<Unit> onButtonClick = this.onButtonClick;
            final androidx.compose.runtime.MutableState<Boolean> visible = this.visible;
            // the click handler is created again only when its inputs changed
            linearLayoutCompat.startReplaceableGroup(511388516);
            // Both changed() calls run before the test, so each takes its own slot in the group on
            // every pass, whatever the other returns.
            final boolean clickChanged = linearLayoutCompat.changed((Object)onButtonClick);
            final boolean visibleChanged = linearLayoutCompat.changed(visible);
            Object onClick = linearLayoutCompat.rememberedValue();
            // On the first pass the slot holds the Empty marker, so a handler is created. Later
            // passes with the same inputs reuse it, which keeps TextButton's onClick argument
            // identical.
            if ((clickChanged | visibleChanged) || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0)new OneButtonAlertDialogLayoutOnClick(onButtonClick, visible);
                linearLayoutCompat.updateRememberedValue(onClick);
            }
            linearLayoutCompat.endReplaceableGroup();
            // Guess: Material 3's TextButton (the label carries its own colour, so no filled container).
            androidx.compose.material3.ButtonKt.TextButton((Function0)onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3)androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(linearLayoutCompat, -669280909, true, new OneButtonAlertDialogLayoutButton(this.positiveButtonLabel, this.changed)), linearLayoutCompat, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body for the dialog's positive button. It remembers a PositiveButtonDismiss handler
 * keyed on the caller's click callback and the shared visibility state, then passes it to a
 * Material 3 TextButton whose content is a PositiveButtonRowContent built from the label text. The
 * changed value is the parent layout's whole dirty bitfield, passed on untouched so the row
 * content can pick out the positive label's slot.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PositiveButtonDialog extends Lambda implements Function2 {
    private androidx.compose.runtime.MutableState<Boolean> showDialog;
    private int changed;
    private Function0<Unit> onClick;
    private String text;

    PositiveButtonDialog(Function0<Unit> onClick, androidx.compose.runtime.MutableState<Boolean> showDialog, int changed, String text) {
        super(2);
        this.onClick = onClick;
        this.showDialog = showDialog;
        this.changed = changed;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The body is skipped only when the composer allows skipping and the lambda's flags carry
        // no force bit and no changed input. In that case the previously emitted button is kept.
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                Intrinsics.checkNotNullParameter("com.bp.mobile.bpme.homelibrary.ui.custom.TwoButtonsAlertDialogLayout.<anonymous>.<anonymous> (TwoButtonAlertDialogLayout.kt:41)", "");
            }
            Function0<Unit> function = this.onClick;
            androidx.compose.runtime.MutableState<Boolean> state = this.showDialog;
            composer.startReplaceableGroup(511388516);
            // Both changed() calls must run on every pass, which is why the test below uses the
            // non-short-circuit |. Each call records its value in the composer's slots, so
            // skipping the second would misalign the slots that are read later.
            boolean functionChanged = composer.changed((Object) function);
            boolean stateChanged = composer.changed(state);
            Object cached = composer.rememberedValue();
            // Recreate the click handler when its inputs changed or nothing is cached yet
            if ((functionChanged | stateChanged) || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) new PositiveButtonDismiss(function, state);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceableGroup();
            // The cached handler becomes the button action. this.changed is passed on so the label
            // can pick its own slot.
            // Guess: Material 3's TextButton (the label carries its own colour, so no filled container).
            androidx.compose.material3.ButtonKt.TextButton((Function0) cached, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -931226313, true, new PositiveButtonRowContent(this.text, this.changed)), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click action for the positive button. It runs the caller's callback first and then sets the
 * shared visibility state to false, which hides the dialog. If the callback throws, the state
 * stays unchanged.
 */
package o;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PositiveButtonDismiss extends Lambda implements Function0 {
    private Function0<Unit> onClick;
    private MutableState<Boolean> showDialog;

    PositiveButtonDismiss(Function0<Unit> onClick, MutableState<Boolean> showDialog) {
        super(0);
        this.onClick = onClick;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke();
        this.showDialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

/*
 * Click handler that OneButtonAlertDialogLayoutButtons remembers for the positive button. It runs
 * the caller's callback and then writes false to the shared visibility state.
 */
package o;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OneButtonAlertDialogLayoutOnClick extends Lambda implements Function0 {
    private Function0<Unit> onButtonClick;
    private MutableState<Boolean> visible;
    
    OneButtonAlertDialogLayoutOnClick(final Function0<Unit> onButtonClick, final MutableState<Boolean> visible) {
        super(0);
        this.onButtonClick = onButtonClick;
        this.visible = visible;
    }
    
    @Override
    public final Object invoke() {
        // The callback runs first. If it throws, the state write below is never reached and the
        // dialog stays shown.
        this.onButtonClick.invoke();
        // hides the dialog after the click was handled
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

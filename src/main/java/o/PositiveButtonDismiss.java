package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that runs the caller's action first and then hides the dialog. If onClick throws,
 * showDialog stays true.
 */
final class PositiveButtonDismiss extends AddFuelCardMockData$Companion implements Function0 {
    private Function0<Unit> onClick;
    private onDraw<Boolean> showDialog;

    PositiveButtonDismiss(Function0<Unit> onClick, onDraw<Boolean> showDialog) {
        super(0);
        this.onClick = onClick;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke();
        this.showDialog.RemoteActionCompatParcelizer(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared single instance used as the last step of the positive button's modifier chain. It passes
 * the receiver to getTappableElementInsets.read.
 */
final class OneButtonAlertDialogLayoutInsetsAction extends AddFuelCardMockData$Companion implements Function1 {
    public static final OneButtonAlertDialogLayoutInsetsAction INSTANCE;
    
    static {
        INSTANCE = new OneButtonAlertDialogLayoutInsetsAction();
    }
    
    OneButtonAlertDialogLayoutInsetsAction() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final getSystemGestureInsets receiver = (getSystemGestureInsets)o;
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(receiver, "");
        getTappableElementInsets.read(receiver);
        return Unit.INSTANCE;
    }
}

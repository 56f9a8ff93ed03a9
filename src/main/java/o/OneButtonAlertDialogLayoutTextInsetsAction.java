package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared single instance used as the last step of the message text's modifier chain. It passes the
 * receiver to getTappableElementInsets.read.
 */
final class OneButtonAlertDialogLayoutTextInsetsAction extends AddFuelCardMockData$Companion implements Function1 {
    public static final OneButtonAlertDialogLayoutTextInsetsAction INSTANCE;
    
    static {
        INSTANCE = new OneButtonAlertDialogLayoutTextInsetsAction();
    }
    
    OneButtonAlertDialogLayoutTextInsetsAction() {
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

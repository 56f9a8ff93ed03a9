package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared callback for the message text. It only hands the received insets to
 * getTappableElementInsets.read.
 */
final class TextMessageInsetsListener extends AddFuelCardMockData$Companion implements Function1 {
    public static final TextMessageInsetsListener INSTANCE = new TextMessageInsetsListener();

    TextMessageInsetsListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        getSystemGestureInsets insets = (getSystemGestureInsets) receiver;
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(insets, "");
        getTappableElementInsets.read(insets);
        return Unit.INSTANCE;
    }
}

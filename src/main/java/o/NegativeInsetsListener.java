package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared callback for the negative label. It only hands the received insets to
 * getTappableElementInsets.read.
 */
final class NegativeInsetsListener extends AddFuelCardMockData$Companion implements Function1 {
    public static final NegativeInsetsListener INSTANCE = new NegativeInsetsListener();

    NegativeInsetsListener() {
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

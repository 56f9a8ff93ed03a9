package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared callback that only hands the received insets object to
 * getTappableElementInsets.read.
 */
final class InsetsApplier extends AddFuelCardMockData$Companion implements Function1 {
    public static final InsetsApplier INSTANCE = new InsetsApplier();

    InsetsApplier() {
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

package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless semantics block for the message text. A single shared instance is reused, so no new
 * object is created per pass.
 */
final class TileSizeConsumer extends AddFuelCardMockData$Companion implements Function1 {
    public static final TileSizeConsumer INSTANCE = new TileSizeConsumer();

    TileSizeConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object insets) {
        configure((getSystemGestureInsets) insets);
        return Unit.INSTANCE;
    }

    public final void configure(getSystemGestureInsets insets) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(insets, "");
        getTappableElementInsets.read(insets);
    }
}

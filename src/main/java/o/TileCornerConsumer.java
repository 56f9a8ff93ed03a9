package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless semantics block for the action image. A single shared instance is reused, so no new
 * object is created per pass.
 */
final class TileCornerConsumer extends AddFuelCardMockData$Companion implements Function1 {
    public static final TileCornerConsumer INSTANCE = new TileCornerConsumer();

    TileCornerConsumer() {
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

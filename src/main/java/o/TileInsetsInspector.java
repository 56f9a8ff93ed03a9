package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless semantics block for the action text. A single shared instance is reused, so no new
 * object is created per pass.
 */
final class TileInsetsInspector extends AddFuelCardMockData$Companion implements Function1 {
    public static final TileInsetsInspector INSTANCE = new TileInsetsInspector();

    TileInsetsInspector() {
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

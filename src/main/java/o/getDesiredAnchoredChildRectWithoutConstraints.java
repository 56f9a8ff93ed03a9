package o;

public interface getDesiredAnchoredChildRectWithoutConstraints extends SharedValues {

    /**
     * These defaults only hand their argument to getResponseWithWrongTenderTypeError, so
     * implementers override just the callbacks they need.
     */
    default void write(getDesignInformation information) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(information, "");
    }

    default void MediaBrowserCompat$CustomActionResultReceiver(long value) {
    }

    default void MediaBrowserCompat$CustomActionResultReceiver(androidx.compose.ui.layout.LayoutCoordinates target) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(target, "");
    }
}

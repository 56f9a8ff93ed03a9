package o;

import kotlin.jvm.internal.Intrinsics;

public interface getDesiredAnchoredChildRectWithoutConstraints extends SharedValues {

    /**
     * These defaults only check their argument for null, so
     * implementers override just the callbacks they need.
     */
    default void write(getDesignInformation information) {
        Intrinsics.checkNotNullParameter(information, "");
    }

    default void MediaBrowserCompat$CustomActionResultReceiver(long value) {
    }

    default void MediaBrowserCompat$CustomActionResultReceiver(androidx.compose.ui.layout.LayoutCoordinates target) {
        Intrinsics.checkNotNullParameter(target, "");
    }
}

package o;

public final class TilesLayoutState$Creator implements setOnTitleChange {
    @Override
    public final long MediaBrowserCompat$CustomActionResultReceiver() {
        // Wall-clock time, so values can jump backwards if the device clock changes.
        return System.currentTimeMillis();
    }
}

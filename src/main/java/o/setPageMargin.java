package o;

import android.graphics.PointF;

import java.util.List;

public final class setPageMargin implements onPageScrollStateChanged<PointF, PointF> {
    private final List<SerialExecutorQueue<PointF>> points;

    public setPageMargin(List<SerialExecutorQueue<PointF>> list) {
        this.points = list;
    }

    @Override // o.onPageScrollStateChanged
    public final List<SerialExecutorQueue<PointF>> write() {
        return this.points;
    }

    @Override // o.onPageScrollStateChanged
    public final boolean RemoteActionCompatParcelizer() {
        // True only for a single entry whose three fields are all null. An empty list or one with
        // several entries gives false.
        if (this.points.size() != 1) {
            return false;
        }
        SerialExecutorQueue<PointF> serialExecutorQueue = this.points.get(0);
        return serialExecutorQueue.MediaBrowserCompat$SearchResultReceiver == null && serialExecutorQueue.MediaDescriptionCompat$1 == null && serialExecutorQueue.MediaMetadataCompat == null;
    }

    @Override // o.onPageScrollStateChanged
    public final getFillColor<PointF, PointF> read() {
        // Entry 0 is read without a size check, so an empty list throws IndexOutOfBoundsException.
        // Only the first entry decides the result type.
        if (this.points.get(0).MediaBrowserCompat$SearchResultReceiver == null && this.points.get(0).MediaDescriptionCompat$1 == null && this.points.get(0).MediaMetadataCompat == null) {
            return new setTrimPathEnd(this.points);
        }
        return new setStrokeAlpha(this.points);
    }
}

package o;

import android.graphics.Path;

import java.util.List;

public final class setPageTransformer extends onPageScrolled<WorkerParameters, Path> {
    @Override // o.onPageScrolled
    public final getFillColor<WorkerParameters, Path> read() {
        // Each call builds a new setStrokeWidth over the inherited list.
        return new setStrokeWidth(this.RemoteActionCompatParcelizer);
    }

    public setPageTransformer(List<SerialExecutorQueue<WorkerParameters>> list) {
        super(list);
    }
}

package o;

import io.reactivex.functions.BiFunction;

/**
 * Pairs a sheet frame index with a timer tick and keeps the index, so the frames are paced by the
 * timer.
 */
final class SheetFrameZipper implements BiFunction<Integer, Long, Integer> {
    static final SheetFrameZipper INSTANCE = new SheetFrameZipper();

    @Override
    public Integer apply(Integer index, Long tick) {
        return index;
    }
}

package o;

import java.util.List;

public final class CurrentItemSource extends onPageScrolled<Integer, Integer> {
    public CurrentItemSource(List<SerialExecutorQueue<Integer>> list) {
        super(list);
    }

    @Override
    public final getFillColor<Integer, Integer> read() {
        // Each call builds a new object from the list held in the inherited field.
        return new getTrimPathOffset(this.RemoteActionCompatParcelizer);
    }
}

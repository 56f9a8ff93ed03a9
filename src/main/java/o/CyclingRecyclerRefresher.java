/*
 * RxJava consumer that ignores each emitted item's value and advances the
 * InfiniteCyclingRecyclerView passed to its constructor by calling cycleToNext.
 */
package o;

import com.bp.mobile.bpme.payforfuellibrary.util.cyclingRecyclerView.InfiniteCyclingRecyclerView;

public final class CyclingRecyclerRefresher implements io.reactivex.functions.Consumer {

    private InfiniteCyclingRecyclerView view;

    public CyclingRecyclerRefresher(InfiniteCyclingRecyclerView view) {
        this.view = view;
    }

    @Override
    public void accept(Object object) {
        InfiniteCyclingRecyclerView.cycleToNext(view);
    }
}

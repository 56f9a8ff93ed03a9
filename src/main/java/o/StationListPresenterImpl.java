/*
 * Links the station list view to shared state: stations come from the lazily created
 * StationRepository singleton, and row or favourite taps publish a ViewState through
 * ViewStateStore.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

import java.util.List;

public final class StationListPresenterImpl extends BasePresenterImpl<StationListView>
        implements StationListPresenter {

    private StationListView view;

    public StationListPresenterImpl(StationListView view) {
        this.view = view;
    }

    @Override
    public final void updateToolbar() {
        view.showToolbar();
    }

    @Override
    public final void loadStations() {
        if (StationRepository.instance == null) {
            StationRepository.instance = new StationRepository();
        }
        List<Station> records = StationRepository.instance.stations;
        view.showStations(records);
    }

    @Override
    public final void onStationClick(Station records) {
        // The state is published before the view is told to leave the screen.
        ViewStateStore.getInstance().states.publish(new ViewState(records, false, false, true));
        view.openDetailsScreen();
    }

    @Override
    public final void onFavouriteChanged(Station records) {
        // Differs from the click state only in its third flag, and it does not close the screen.
        ViewStateStore.getInstance().states.publish(new ViewState(records, false, true, true));
    }
}

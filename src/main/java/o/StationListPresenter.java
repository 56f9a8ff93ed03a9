/*
 * Station list presenter: loads stations, sets the toolbar, and handles row and favourite taps.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface StationListPresenter extends BasePresenter {
    void loadStations();
    void updateToolbar();
    void onStationClick(Station records);
    void onFavouriteChanged(Station records);
}

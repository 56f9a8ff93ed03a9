/*
 * View side of the station list: toolbar, list contents, and leaving the screen.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

public interface StationListView extends BaseView {

    void showToolbar();
    void openDetailsScreen();

    void showStations(List<Station> records);
}

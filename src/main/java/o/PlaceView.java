/*
 * View contract for showing a single place, progress, or an empty state.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface PlaceView extends BaseView {
    void showEmptyState();

    void showPlace(PlaceDetails placeDetails);

    void showProgress();
}

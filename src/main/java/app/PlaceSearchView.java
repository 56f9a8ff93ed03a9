package app;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import o.PlaceDetails;

/**
 * The place search screen as its presenter drives it: a progress indicator and a result list that
 * grows one place at a time.
 */
public interface PlaceSearchView extends BaseView {
    void showProgress();

    void hideProgress();

    void clearResults();

    void addResult(PlaceDetails placeItem);
}

package o;

import android.location.Location;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * Display operations the presenter drives; show and hide calls come in pairs, so each shown
 * element needs a matching hide.
 */
public interface StationFinderView extends BaseView {
    void openLocationSettings();

    void showStationCount(int count);

    void centerMapOn(Location location);

    void showFilterCount(int count);

    void showErrorMessage(String message);

    void showLoading();

    void hideLoading();

    void showEmptyResults();

    void hideEmptyResults();

    void showListView();

    void hideStationDetails();

    void showMapView();

    void requestLocationPermission();

    void showLocationDisabled();

    void showNetworkError();

    void hideNetworkError();

    void clearMarkers();

    void refreshMarkers();

    void openFilters();

    /**
     * animate chooses whether the preview or details panel transitions in or appears at once.
     */
    void showStationPreview(Station fuelStation, boolean animate);

    void updateUserLocation(Location location);

    void showSearchQuery(String query);

    void showStationDetails(Station fuelStation, boolean animate);
}

package o;

import android.location.Location;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * Display operations the station finder presenter (app.NavigationPresenter) drives, under the names
 * StationFinderFragment implements them; show and hide calls come in pairs.
 */
public interface StationFinderView extends BaseView {
    void showSearchThisAreaButton();

    void hideSearchThisAreaButton();

    void setupFinderToolbar();

    void setupDetailsToolbar();

    void showNoticeDialog();

    void showNavigationAppChooser();

    void startNavigation();

    /** Searches for stations around the given location. */
    void searchAt(Location location);

    /** Loads the stations again with the current filters. */
    void onFiltersChanged();

    void showStationsUnavailable();

    void showMessage(int messageId);

    /** The selected station, in full (animate: whether the panel transitions in). */
    void showStation(Station station, boolean animate);

    /** The selected station as a preview (animate: whether the panel transitions in). */
    void addStation(Station station, boolean animate);

    void hideStationDetails();

    void resetScreenState();

    /** The device's first location fix. */
    void onDeviceLocation(Location location);

    void showFilterBadge(int count);

    void hideFilterBadge();

    void showProducts(String products);

    void hideProducts();

    void showFacilities(String facilities);

    void hideFacilities();

    void markSearchedLocation();

    void showPermissionDialog();

    void showSettingsDialog();

    void requestLocationPermissions();

    void showResetFiltersDialog();

    /** The presenter's onOptionsRequested calls it; StationFinderFragment has no method it pairs with. */
    void showOptions();
}

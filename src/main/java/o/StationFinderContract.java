package o;

import android.content.Context;
import android.location.Location;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter side of the station finder (the map screen). Its implementation is
 * app.NavigationPresenter; each method carries the name StationFinderFragment calls it by, paired
 * with the implementation's method of the same argument and return types.
 */
public interface StationFinderContract extends BasePresenter {
    /**
     * The names of the navigation apps to offer; the two flags say whether Google Maps and Waze
     * are installed. Null when neither is.
     */
    List<String> getNavigationApps(Context context, boolean google, boolean waze);

    /** Subscribes to the station state the list screen publishes (called once the view exists). */
    void initialize();

    /** Receives whether the location permission rationale should be shown. */
    void setShowRationale(boolean showRationale);

    /** Called once the view and its bottom sheet are set up. */
    void start();

    /** Shows the error message with the given id. */
    void showError(int messageId);

    /** Shows the details text of the given product filter ids (the station's products). */
    void handleProducts(List<String> products);

    /** Whether Google Maps (false) or Waze (true) is installed. */
    boolean isNavigationAppInstalled(Context context, boolean waze);

    /** Starts location updates. */
    void resume();

    /** Stops location updates. */
    void stop();

    /** The station search found none. */
    void onNoStationsFound();

    void onOptionsRequested();

    void requestLocation();

    /**
     * Each call returns a new search for the given position, query and filter lists.
     */
    Observable<retrofit2.Response<List<Station>>> searchStations(Location location, String query, List<String> facilities, List<String> products);

    /** The product filter ids among the given selected filters. */
    List<String> getProductFilters(List<String> filters);

    void refresh();

    /** With more than one navigation app the chooser is shown, else navigation starts. */
    void updateFilterCount(int count);

    /** Searches again around the given map position. */
    void searchArea(LatLng target);

    /** The facility filter ids among the given selected filters. */
    List<String> getFacilityFilters(List<String> filters);

    /** The station search failed. */
    void onStationsError();

    void setMap(GoogleMap googleMap);

    ArrayList<String> getSelectedFilters();

    /** Shows the "search this area" button when the searched location is outside the map. */
    void onCameraIdle(GoogleMap googleMap, Location location);

    /** Shows the details text of the given facility filter ids (the station's facilities). */
    void handleFacilities(List<String> facilities);
}

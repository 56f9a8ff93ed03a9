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
 * Presenter side of the station finder; the on methods receive screen, tab, marker and permission
 * events from the view.
 */
public interface StationFinderContract extends BasePresenter {
    /**
     * The two flags choose which filter groups contribute names to the returned list.
     */
    List<String> getSelectedFilterNames(Context context, boolean includeFuels, boolean includeAmenities);

    void onViewCreated();

    void onLocationPermissionResult(boolean granted);

    void onSearchClicked();

    void onTabSelected(int position);

    void setFuelFilters(List<String> fuels);

    boolean isLocationAvailable(Context context, boolean requestIfMissing);

    void onScreenResumed();

    void onScreenPaused();

    void onFilterClicked();

    void onListToggleClicked();

    void onMyLocationClicked();

    /**
     * Each call returns a new search for the given position, query and filter lists.
     */
    Observable<retrofit2.Response<List<Station>>> findStations(Location location, String query, List<String> fuels, List<String> amenities);

    List<String> mapFuelFilters(List<String> fuels);

    void loadStations();

    void onStationSelected(int index);

    void onMarkerClicked(LatLng latLng);

    List<String> mapAmenityFilters(List<String> amenities);

    void refresh();

    void attachMap(GoogleMap googleMap);

    ArrayList<String> getSelectedFilters();

    void moveMapTo(GoogleMap googleMap, Location location);

    void setAmenityFilters(List<String> amenities);
}

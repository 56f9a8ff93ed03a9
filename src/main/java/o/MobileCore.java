package o;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Location and map helpers of the station finder (MatcherExists; app.NavigationPresenter calls
 * them), and the four loads of the filters' shared state (ListenerHubSharedStateIdentity).
 */
public interface MobileCore {
    void startNavigation(ConfigurationSerializer configurationSerializer, NavigationOption navigationOption);

    Location toLocation(LatLng latLng);

    LatLng toLatLng(Location location);

    LatLngBounds getVisibleBounds(GoogleMap googleMap);

    boolean hasLocationPermission();

    String getLastKnownLatitude();

    String getLastKnownLongitude();

    boolean isLocationEnabled();

    void loadLabels();

    void loadValues();

    void loadDefaultFilters();

    void loadFilterOptions();
}

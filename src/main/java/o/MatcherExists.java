/*
 * Implements MobileCore over an Android Context. It starts a session request for navigation,
 * converts between Location and LatLng, and reads the visible map bounds. It also checks location
 * permission and whether location is enabled, and reads last-known coordinates from preferences.
 * The load methods fill the shared ListenerHubSharedStateIdentity singleton from string-array
 * resources, creating it when absent. Once a field there is set, it is not reloaded.
 */
package o;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class MatcherExists implements MobileCore {
    /**
     * Each startNavigation call replaces this with a new SessionClient.
     */
    private app.SessionClient serializer;
    private Context context;

    public MatcherExists(Context context) {
        this.context = context;
    }

    @Override // o.MobileCore
    public final void startNavigation(ConfigurationSerializer configurationSerializer, NavigationOption navigationOption) {
        // Builds a fresh client from the builder's context and settings, then runs one request
        // that reports to navigationOption as its listener. The request runs with forceRefresh
        // off.
        app.SessionClient.Builder builder = new app.SessionClient.Builder(this.context);
        this.serializer = new app.SessionClient(builder.appContext, builder.settings, 0);
        app.SessionClient.Request request = new app.SessionClient.Request(this.serializer, new app.ConversationCallback());
        request.listener = navigationOption;
        request.forceRefresh = false;
        request.execute(configurationSerializer);
    }

    public final void loadLabels() {
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        if (ListenerHubSharedStateIdentity.instance.labelsByKey == null) {
            HashMap hashMap = new HashMap();
            String[] stringArray = this.context.getResources().getStringArray(2130903040);
            String[] stringArray2 = this.context.getResources().getStringArray(2130903041);
            // Keys and labels pair by index. When the two arrays differ in length an empty map is
            // still stored, so later calls do not retry. A key repeated in the first array keeps
            // its last label.
            if (stringArray.length == stringArray2.length) {
                for (int i = 0; i < stringArray.length; i++) {
                    hashMap.put(stringArray[i], stringArray2[i]);
                }
            }
            if (ListenerHubSharedStateIdentity.instance == null) {
                ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
            }
            ListenerHubSharedStateIdentity.instance.labelsByKey = hashMap;
        }
    }

    public final void loadValues() {
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        if (ListenerHubSharedStateIdentity.instance.valuesByKey == null) {
            HashMap hashMap = new HashMap();
            String[] stringArray = this.context.getResources().getStringArray(2130903043);
            String[] stringArray2 = this.context.getResources().getStringArray(2130903044);
            // Unlike loadLabels, mismatched or empty arrays store nothing, leaving valuesByKey
            // null so the next call reads the resources again.
            if (stringArray.length == stringArray2.length && stringArray.length > 0) {
                for (int i = 0; i < stringArray.length; i++) {
                    hashMap.put(stringArray[i], stringArray2[i]);
                }
                if (ListenerHubSharedStateIdentity.instance == null) {
                    ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
                }
                ListenerHubSharedStateIdentity.instance.valuesByKey = hashMap;
            }
        }
    }

    public final void loadDefaultFilters() {
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        if (ListenerHubSharedStateIdentity.instance.defaultFilters == null) {
            ArrayList arrayList = new ArrayList();
            String[] stringArray = this.context.getResources().getStringArray(2130903075);
            // An empty array leaves defaultFilters null for a later retry; a non-empty one also
            // resets filtersCustomized to false.
            if (stringArray.length != 0) {
                Collections.addAll(arrayList, stringArray);
                if (ListenerHubSharedStateIdentity.instance == null) {
                    ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
                }
                ListenerHubSharedStateIdentity.instance.defaultFilters = arrayList;
                if (ListenerHubSharedStateIdentity.instance == null) {
                    ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
                }
                ListenerHubSharedStateIdentity.instance.filtersCustomized = false;
            }
        }
    }

    public final void loadFilterOptions() {
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }
        if (ListenerHubSharedStateIdentity.instance.filterOptions == null) {
            ArrayList arrayList = new ArrayList();
            String[] stringArray = this.context.getResources().getStringArray(2130903053);
            // An empty array leaves filterOptions null, so the next call reads the resource again.
            if (stringArray.length != 0) {
                Collections.addAll(arrayList, stringArray);
                if (ListenerHubSharedStateIdentity.instance == null) {
                    ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
                }
                ListenerHubSharedStateIdentity.instance.filterOptions = arrayList;
            }
        }
    }

    @Override // o.MobileCore
    public final Location toLocation(LatLng latLng) {
        // Only latitude and longitude are set on the new Location.
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    @Override // o.MobileCore
    public final LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override // o.MobileCore
    public final LatLngBounds getVisibleBounds(GoogleMap googleMap) {
        // The bounds come from the map's current projection, so they follow the camera.
        return googleMap.getProjection().getVisibleRegion().latLngBounds;
    }

    @Override // o.MobileCore
    public final boolean hasLocationPermission() {
        // The permissions helper is created before every check.
        LocationPermissions.getInstance();
        return LocationPermissions.isGranted(this.context);
    }

    @Override // o.MobileCore
    public final String getLastKnownLatitude() {
        // Latitude and longitude are read as strings under separate preference keys.
        return PreferenceStore.getString(this.context, "last_known_location_lat");
    }

    @Override // o.MobileCore
    public final String getLastKnownLongitude() {
        return PreferenceStore.getString(this.context, "last_known_location_long");
    }

    @Override // o.MobileCore
    public final boolean isLocationEnabled() {
        LocationUtils.reset();
        return LocationUtils.isLocationEnabled(this.context);
    }
}

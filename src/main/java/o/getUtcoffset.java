/*
 * Binds a GoogleMap to an IDPAccessTokenResponse holder and forwards map events. The constructor
 * attaches the map and applies an optional content description. registerListeners wires every map
 * callback to adapter objects given this instance. read and write both detach the map by passing
 * null to the holder.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.IndoorBuilding;
import kotlin.jvm.internal.Intrinsics;

public final class getUtcoffset implements getSub {
    final GoogleMap map;
    getUrls urls;
    androidx.compose.ui.unit.Density menu;
    androidx.compose.ui.unit.LayoutDirection read;
    String contentDescription;
    IDPAccessTokenResponse accessTokenResponse;

    public getUtcoffset(GoogleMap googleMap, IDPAccessTokenResponse accessTokenResponse, String contentDescription, getUrls urls, androidx.compose.ui.unit.Density menu, androidx.compose.ui.unit.LayoutDirection backStack) {
        Intrinsics.checkNotNull(googleMap, "");
        Intrinsics.checkNotNull(accessTokenResponse, "");
        Intrinsics.checkNotNull(urls, "");
        Intrinsics.checkNotNull(menu, "");
        Intrinsics.checkNotNull(backStack, "");
        this.map = googleMap;
        this.urls = urls;
        this.menu = menu;
        this.read = backStack;
        // Attaching happens at construction, so the holder has the map before any listener is
        // registered.
        accessTokenResponse.setMap(googleMap);
        // A null description leaves the map's current one untouched, yet null is still stored in
        // the field.
        if (contentDescription != null) {
            googleMap.setContentDescription(contentDescription);
        }
        this.contentDescription = contentDescription;
        this.accessTokenResponse = accessTokenResponse;
    }

    /**
     * GoogleMap keeps one listener per event, so calling this again replaces the earlier adapters
     * rather than adding more.
     */
    public final void registerListeners() {
        this.map.setOnCameraIdleListener(new getZoneinfo(this));
        this.map.setOnCameraMoveCanceledListener(new setActive(this));
        this.map.setOnCameraMoveStartedListener(new setAddress(this));
        this.map.setOnCameraMoveListener(new CameraMoveListener(this));
        this.map.setOnMapClickListener(new setCustomAttributes(this));
        this.map.setOnMapLongClickListener(new setGivenName(this));
        this.map.setOnMapLoadedCallback(new setAppInstalled(this));
        this.map.setOnMyLocationButtonClickListener(new setLocale(this));
        this.map.setOnMyLocationClickListener(new setFamilyName(this));
        this.map.setOnPoiClickListener(new setOrganizationId(this));
        // The provider is looked up through urls on every indoor callback, so a new urls value is
        // used without re-registering.
        final getUtcoffset owner = this;
        this.map.setOnIndoorStateChangeListener((GoogleMap.OnIndoorStateChangeListener) new GoogleMap.OnIndoorStateChangeListener() {
            public final void onIndoorBuildingFocused() {
                setToken_type listener = owner.urls.provider.getValue();
                listener.onBuildingFocused();
            }

            public final void onIndoorLevelActivated(IndoorBuilding indoorBuilding) {
                Intrinsics.checkNotNull(indoorBuilding, "");
                (owner.urls.provider.getValue()).onLevelActivated(indoorBuilding);
            }
        });
    }

    public final void read() {
        this.accessTokenResponse.setMap(null);
    }

    public final void write() {
        this.accessTokenResponse.setMap(null);
    }
}

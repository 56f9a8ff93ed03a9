package o;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;

/**
 * A chosen place as the station finder keeps it: name, address, phone number, position and the
 * viewport to show it in. Stored in the recent places list through PlaceTypeAdapter.
 */
public class PlaceDetails {
    public String address;
    public String name;
    public String phoneNumber;
    public LatLng latLng;
    public LatLngBounds viewport;

    /** A fetched place's name, address and position (the fields a search asks for). */
    public static PlaceDetails fromPlace(Place place) {
        PlaceDetails details = new PlaceDetails();
        details.name = place.getName();
        details.address = place.getAddress();
        details.latLng = place.getLatLng();
        return details;
    }
}

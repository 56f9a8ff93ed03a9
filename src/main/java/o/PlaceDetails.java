package o;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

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
}

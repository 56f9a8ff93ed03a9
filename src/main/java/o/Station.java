/*
 * Holds one station as Gson maps it from JSON: each field takes the key named in its
 * SerializedName, and the getters return the fields as they are.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.model.station.Loc;
import com.bp.mobile.bpme.commonlibrary.model.station.Now;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One fuel station as the station finder lists and maps it: position, address, opening hours,
 * live distance data, products and facilities.
 */
public class Station {
    @SerializedName(value = "id")
    public String id;
    /**
     * lat and lon are primitive doubles, so a missing key leaves 0.0, not null.
     */
    @SerializedName(value = "lat")
    public double lat;
    @SerializedName(value = "lon")
    public double lon;
    @SerializedName(value = "loc")
    public Loc loc;
    /**
     * hours, products and facilities stay null, not empty, when their key is absent, so readers of
     * these getters must check for null.
     */
    @SerializedName(value = "hours")
    public List<OpeningHours> hours;
    @SerializedName(value = "now")
    public Now now;
    @SerializedName(value = "products")
    public List<String> products;
    @SerializedName(value = "facilities")
    public List<String> facilities;

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public Loc getLoc() {
        return loc;
    }

    /**
     * Returns the station's own list, so a caller's changes to it show in this station.
     */
    public List<OpeningHours> getHours() {
        return hours;
    }

    public Now getNow() {
        return now;
    }

    public List<String> getProducts() {
        return products;
    }

    public List<String> getFacilities() {
        return facilities;
    }
}

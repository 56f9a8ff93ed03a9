package o;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Holds nearbyPoints; the getter returns null until a list is set.
 */
public class NearbyPointsResponse {

    // JsonField is the tree's name for Gson's SerializedName (as in the Kotlin models).
    @SerializedName("nearbyPoints")
    private List<NearbyPoint> nearbyPoints;

    public List<NearbyPoint> getNearbyPoints() {
        return nearbyPoints;
    }

    public void setNearbyPoint(List<NearbyPoint> nearbyPoints) {
        this.nearbyPoints = nearbyPoints;
    }

}

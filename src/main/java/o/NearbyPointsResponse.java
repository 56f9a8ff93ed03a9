package o;

import java.util.List;

/**
 * Holds nearbyPoints; the getter returns null until a list is set.
 */
public class NearbyPointsResponse {

    @JsonField
    private List<NearbyPoint> nearbyPoints;

    public List<NearbyPoint> getNearbyPoints() {
        return nearbyPoints;
    }

    public void setNearbyPoint(List<NearbyPoint> nearbyPoints) {
        this.nearbyPoints = nearbyPoints;
    }

}

/*
 * Immutable-reference value holder that pairs user coordinates with a store response and a list of
 * nearby stations. Equality, hashing and text form all cover the four fields in declaration order.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocationResponse {
    public final double userLat;
    public final double userLong;
    public final com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse storeResponse;
    public final List<Station> nearbyStations;

    public LocationResponse(double userLat, double userLong, com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse storeResponse, List<? extends Station> nearbyStations) {
        super();
        this.userLat = userLat;
        this.userLong = userLong;
        this.storeResponse = storeResponse;
        // The unchecked cast only widens the wildcard type. The caller's list is stored by
        // reference, so later changes to it show through here.
        this.nearbyStations = (List<Station>) nearbyStations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationResponse)) {
            return false;
        } else {
            LocationResponse that = (LocationResponse) other;
            // Boxing and then comparing with equals makes NaN equal NaN and makes 0.0 differ from
            // -0.0, unlike ==, which keeps equals consistent with Double.hashCode.
            if (!Intrinsics.areEqual(Double.valueOf(this.userLat), Double.valueOf(that.userLat))) {
                return false;
            } else if (!Intrinsics.areEqual(Double.valueOf(this.userLong), Double.valueOf(that.userLong))) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeResponse, that.storeResponse)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nearbyStations, that.nearbyStations);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme. storeResponse and
        // nearbyStations must be non-null here, because their hashCode is called directly, while
        // equals tolerates nulls.
        return ((Double.hashCode(this.userLat) * 31 + Double.hashCode(this.userLong)) * 31 + this.storeResponse.hashCode()) * 31 + this.nearbyStations.hashCode();
    }

    @Override
    public final String toString() {
        double lat = this.userLat;
        double lng = this.userLong;
        com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse response = this.storeResponse;
        List<Station> stations = this.nearbyStations;

        return "LocationResponse(userLat=" + lat + ", userLong=" + lng + ", storeResponse=" + response + ", nearbyStations=" + stations + ")";
    }
}

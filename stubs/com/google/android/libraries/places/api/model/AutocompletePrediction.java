// Stand-in for the Google Places SDK (not served): one place a search predicts.
package com.google.android.libraries.places.api.model;

public final class AutocompletePrediction {
    private final String placeId;

    public AutocompletePrediction(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }
}

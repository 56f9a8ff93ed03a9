package app;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import o.PlaceDetails;

/**
 * Turns the predictions of a place search into places: each prediction is fetched with its name,
 * address and position, and every fetched place goes to the search's subject as a PlaceDetails.
 */
final class PredictionMapper {

    private static final List<Place.Field> PLACE_FIELDS =
            Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

    PlaceDetails map(Place place) {
        PlaceDetails details = new PlaceDetails();
        details.name = place.getName();
        details.address = place.getAddress();
        details.latLng = place.getLatLng();
        return details;
    }

    /**
     * Fetches every predicted place; the subject completes once each fetch has ended. A place that
     * cannot be fetched is left out of the results.
     */
    static void onPredictionsLoaded(PredictionMapper mapper, PlacesClient placesClient,
                                    PublishSubject<PlaceDetails> subject, String query,
                                    FindAutocompletePredictionsResponse response) {
        List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
        if (predictions.isEmpty()) {
            subject.onComplete();
            return;
        }
        AtomicInteger remaining = new AtomicInteger(predictions.size());
        for (AutocompletePrediction prediction : predictions) {
            placesClient.fetchPlace(FetchPlaceRequest.builder(prediction.getPlaceId(), PLACE_FIELDS).build())
                    .addOnSuccessListener(fetched -> subject.onNext(mapper.map(fetched.getPlace())))
                    .addOnCompleteListener(task -> {
                        if (remaining.decrementAndGet() == 0) {
                            subject.onComplete();
                        }
                    });
        }
    }

    /**
     * A search that failed as a whole ends the subject with its error.
     */
    static void onPredictionsFailed(PublishSubject<PlaceDetails> subject, PredictionMapper mapper, Exception exception) {
        subject.onError(exception);
    }
}

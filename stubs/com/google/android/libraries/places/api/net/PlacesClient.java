// Stand-in for the Google Places SDK's client (not served). FileData searches the places of the data file
// stubs/com/google/android/libraries/places/places.tsv (read under the working directory: run from the project
// root; one place a line: id, name, address, latitude, longitude, tab-separated): a search predicts every place
// whose name or address holds the query (case ignored), in file order; a fetch returns the place with that id,
// or fails as "not found".
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    final class FileData implements PlacesClient {
        static final Path DATA = Path.of("stubs/com/google/android/libraries/places/places.tsv");

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> found = new ArrayList<>();
            try {
                for (Place place : places()) {
                    if (!query.isEmpty() && (place.getName().toLowerCase(Locale.ROOT).contains(query)
                            || place.getAddress().toLowerCase(Locale.ROOT).contains(query))) {
                        found.add(new AutocompletePrediction(place.getId()));
                    }
                }
            } catch (IOException e) {
                return Tasks.forException(e);
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            try {
                for (Place place : places()) {
                    if (place.getId().equals(request.getPlaceId())) {
                        return Tasks.forResult(new FetchPlaceResponse(place));
                    }
                }
            } catch (IOException e) {
                return Tasks.forException(e);
            }
            return Tasks.forException(new IllegalArgumentException("No place with id " + request.getPlaceId()));
        }

        private static List<Place> places() throws IOException {
            List<Place> places = new ArrayList<>();
            for (String line : Files.readAllLines(DATA)) {
                String[] cells = line.split("\t");
                if (cells.length == 5) {
                    places.add(new Place(cells[0], cells[1], cells[2],
                            new LatLng(Double.parseDouble(cells[3]), Double.parseDouble(cells[4]))));
                }
            }
            return places;
        }
    }
}

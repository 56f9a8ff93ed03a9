/*
 * Backs place search with the Google Places SDK and keeps a short, most-recent-first list of
 * chosen places as JSON in PreferenceStore. searchPlaces ensures the SDK and a client exist, fires
 * an autocomplete request and returns a subject at once. PredictionMapper's callbacks later feed
 * the response or the failure into that subject. The save and read methods share the RECENT_PLACES
 * key and the PlaceListHolder wrapper, so both must agree on the stored format.
 */
package app;

import o.PreferenceStore;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.subjects.PublishSubject;

import java.io.StringReader;
import java.util.ArrayList;

import o.PlaceDetails;
import o.PlaceListHolder;

public final class PlacesRepositoryImpl implements PlacesRepository {
    private PlacesClient placesClient;

    @Override
    public final PublishSubject<PlaceDetails> searchPlaces(Context context, final String str) {
        // The mapper sits in a static holder, so every repository instance shares one
        // PredictionMapper once it exists.
        if (PredictionMapperHolder.mapper == null) {
            PredictionMapperHolder.mapper = new PredictionMapper();
        }
        final PredictionMapper mapper = PredictionMapperHolder.mapper;
        // Initializes the SDK when it is not set up yet, or when this instance still has no client
        // even though Places was already initialized elsewhere.
        if (!Places.isInitialized()) {
            Places.initialize(context, "YOUR_PLACES_API_KEY");
            this.placesClient = Places.createClient(context);
        } else if (this.placesClient == null) {
            Places.initialize(context, "YOUR_PLACES_API_KEY");
            this.placesClient = Places.createClient(context);
        }
        final PlacesClient placesClient = this.placesClient;
        NullChecks.requireValue((Object) str, "");
        NullChecks.requireValue(placesClient, "");
        // Returned before the request completes, so values arrive only through the callbacks
        // below. A PublishSubject does not replay, so a subscriber sees only what is emitted after
        // it subscribes.
        final PublishSubject subject = PublishSubject.create();
        NullChecks.requireResult(subject, "");
        new SearchSession();
        placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setQuery(str).build())
                .addOnSuccessListener(response -> PredictionMapper.onPredictionsLoaded(mapper, placesClient, subject, str, response))
                .addOnFailureListener(exception -> PredictionMapper.onPredictionsFailed(subject, mapper, exception));
        return subject;
    }

    @Override
    public final void saveRecentPlace(Context context, PlaceDetails placeItem) {
        Gson gson = new Gson();
        String read = PreferenceStore.getString(context, PreferenceStore.RECENT_PLACES);
        TypeToken typeToken = TypeToken.get(PlaceListHolder.class);
        // A missing stored string yields null and is treated as an empty list. A
        // JsonParseException from malformed JSON reaches the caller here.
        PlaceListHolder placeListHolder = com.google.gson.internal.Primitives.wrap(PlaceListHolder.class).cast(read == null ? null : gson.fromJson(new StringReader(read), typeToken));
        ArrayList<PlaceDetails> arrayList = new ArrayList<>();
        if (placeListHolder != null) {
            arrayList.addAll(placeListHolder.places);
        }
        // Moves the place to the front and keeps at most five entries.
        if (!arrayList.contains(placeItem)) {
            arrayList.add(0, placeItem);
        } else {
            // Matching uses PlaceDetails.equals, so an equal stored entry is moved rather than
            // duplicated: [A,B,C] with B saved becomes [B,A,C].
            arrayList.remove(placeItem);
            arrayList.add(0, placeItem);
        }
        // Each call adds only one place, so dropping the last entry keeps the list at five:
        // [A,B,C,D,E] plus F gives [F,A,B,C,D,E], then [F,A,B,C,D].
        if (arrayList.size() > 5) {
            arrayList.remove(arrayList.size() - 1);
        }
        PlaceListHolder placeListHolder2 = new PlaceListHolder();
        placeListHolder2.places = arrayList;
        PreferenceStore.putString(context, PreferenceStore.RECENT_PLACES, gson.toJson(placeListHolder2, placeListHolder2.getClass()));
    }

    @Override
    public final ArrayList<PlaceDetails> getRecentPlaces(Context context) {
        Gson gson = new Gson();
        ArrayList<PlaceDetails> arrayList = new ArrayList<>();
        // Never returns null: nothing stored, a null list or unparsable JSON each yield an empty
        // list.
        try {
            String read = PreferenceStore.getString(context, PreferenceStore.RECENT_PLACES);
            TypeToken typeToken = TypeToken.get(PlaceListHolder.class);
            PlaceListHolder placeListHolder = com.google.gson.internal.Primitives.wrap(PlaceListHolder.class).cast(read == null ? null : gson.fromJson(new StringReader(read), typeToken));
            if (placeListHolder != null && placeListHolder.places != null) {
                arrayList.addAll(placeListHolder.places);
            }
        } catch (JsonParseException unused) {
        }
        return arrayList;
    }
}

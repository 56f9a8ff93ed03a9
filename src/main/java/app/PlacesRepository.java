/*
 * Data source for places: an autocomplete search that pushes results through the returned
 * PublishSubject, and a recent-places list kept per Context.
 */
package app;

import android.content.Context;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import o.PlaceDetails;

public interface PlacesRepository {
    ArrayList<PlaceDetails> getRecentPlaces(Context context);

    PublishSubject<PlaceDetails> searchPlaces(Context context, String str);

    void saveRecentPlace(Context context, PlaceDetails placeItem);
}

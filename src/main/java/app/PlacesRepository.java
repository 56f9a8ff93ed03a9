package app;

import android.content.Context;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

/**
 * Source of place search results and of the recent places list, each needing a Context.
 */
public interface PlacesRepository {
    ArrayList<PlaceItem> getRecentPlaces(Context context);

    PublishSubject<PlaceItem> searchPlaces(Context context, String str);

    void saveRecentPlace(Context context, PlaceItem placeItem);
}

/*
 * Turns the predictions from a Google Places autocomplete search into a stream of full
 * PlaceDetails on an RxJava PublishSubject, and reports each outcome to the analytics launchers.
 * handlePredictions starts one fetchPlace request per prediction. Each success goes through
 * onPlaceFetched, which emits the place and removes its prediction from a shared pending list; the
 * subject completes when that list is empty. Each failure goes through onPlaceFetchFailed, which
 * errors the subject and sets the handler's hasFailed flag. handleError covers a failure of the
 * search itself, and hasFailed is the only handler state that the callbacks share with
 * handlePredictions.
 */
package o;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceSearchHandler {
    /**
     * Set by onPlaceFetchFailed; only handlePredictions reads and clears it, after its fetch loop.
     */
    private boolean hasFailed;
    /**
     * The class name, fixed at construction and read by onPlaceFetched.
     */
    private final String tag;

    public PlaceSearchHandler() {
        String str = PlaceSearchHandler.class.getName();
        Intrinsics.checkNotNullExpressionValue(str, "");
        this.tag = str;
    }

    /**
     * Fails the subject first, then reports a search error to every tracker with the context, user
     * id and time (as the launchers' other callers pass them).
     */
    public static void handleError(PublishSubject publishSubject, PlaceSearchHandler placeSearchHandler, final Exception exc) {
        Intrinsics.checkNotNullParameter(publishSubject, "");
        Intrinsics.checkNotNullParameter(placeSearchHandler, "");
        Intrinsics.checkNotNullParameter(exc, "");
        // The subject is failed before any reporting, so subscribers receive the error even if the
        // reporting below throws.
        publishSubject.onError(exc);
        // The interaction hub and the configuration are created on first use if they do not exist
        // yet.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        EnjoymentDialogInteraction registry = EnjoymentDialogInteraction.instance;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The context and the user id both come from the shared configuration's app info provider.
        // The timestamp is taken once, so every launcher gets the same value.
        final Context context = ConfigurationReader.instance.appInfoProvider.getAppContext();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        final String result = Interaction.salesforceUserId(ConfigurationReader.instance.appInfoProvider.getAppContext());
        final String versionName = TimeFormatter.currentTimestamp();
        for (EnjoymentDialogInteractionLauncher eventTracker : registry.launchers) {
            eventTracker.googlePlacesFinderFailed(context, result, versionName);
        }
    }

    /**
     * Handles one autocomplete response for the query str. A non-empty response starts the place
     * fetches and ends with a finder-success report that carries the prediction count. An empty
     * response completes the subject at once and reports no places found, together with the query.
     * For example, three predictions start three fetches, and the launchers receive the string
     * "3".
     */
    public static void handlePredictions(final PlaceSearchHandler placeSearchHandler, PlacesClient placesClient, final PublishSubject publishSubject, String str, FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
        Intrinsics.checkNotNullParameter(placeSearchHandler, "");
        Intrinsics.checkNotNullParameter(placesClient, "");
        Intrinsics.checkNotNullParameter(publishSubject, "");
        Intrinsics.checkNotNullParameter(str, "");
        final List<AutocompletePrediction> autocompletePredictions = findAutocompletePredictionsResponse.getAutocompletePredictions();
        Intrinsics.checkNotNullExpressionValue(autocompletePredictions, "");
        if (!autocompletePredictions.isEmpty()) {
            // Copy of the predictions that every success callback shares. Removals happen on this
            // copy, not on the list being iterated, so the loop is not disturbed; the subject
            // completes only when the copy is empty.
            final List<AutocompletePrediction> pending = new ArrayList<>(autocompletePredictions);
            for (final AutocompletePrediction autocompletePrediction : autocompletePredictions) {
                String placeId = autocompletePrediction.getPlaceId();
                Intrinsics.checkNotNullExpressionValue(placeId, "");
                // Only the id, name, address and location are requested for each place.
                List asList = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                Intrinsics.checkNotNullExpressionValue(asList, "");
                FetchPlaceRequest.Builder builder = FetchPlaceRequest.builder(placeId, asList);
                Intrinsics.checkNotNullExpressionValue(builder, "");
                FetchPlaceRequest build = builder.build();
                Intrinsics.checkNotNullExpressionValue(build, "");
                // The callbacks run as each request finishes, in whatever order the responses
                // arrive. Each success callback keeps its own prediction so it can remove that
                // prediction from pending.
                placesClient.fetchPlace(build).addOnSuccessListener(new OnSuccessListener() {
                    @Override // com.google.android.gms.tasks.OnSuccessListener
                    public final void onSuccess(Object obj) {
                        PlaceSearchHandler.onPlaceFetched(placeSearchHandler, publishSubject, pending, autocompletePrediction, (FetchPlaceResponse) obj);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override // com.google.android.gms.tasks.OnFailureListener
                    public final void onFailure(Exception exc) {
                        PlaceSearchHandler.onPlaceFetchFailed(publishSubject, placeSearchHandler, exc);
                    }
                });
            }
            Unit unit = Unit.INSTANCE;
            // Reports a fetch failure recorded by an earlier failure callback
            if (placeSearchHandler.hasFailed) {
                // The flag is cleared before reporting, so each recorded failure is reported once.
                placeSearchHandler.hasFailed = false;
                if (EnjoymentDialogInteraction.instance == null) {
                    EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
                }
                EnjoymentDialogInteraction registry = EnjoymentDialogInteraction.instance;
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                final Context context = ConfigurationReader.instance.appInfoProvider.getAppContext();
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = new ConfigurationReader();
                }
                final String result = Interaction.salesforceUserId(ConfigurationReader.instance.appInfoProvider.getAppContext());
                final String versionName = TimeFormatter.currentTimestamp();
                for (EnjoymentDialogInteractionLauncher eventTracker : registry.launchers) {
                    eventTracker.googlePlacesPlaceDetailsFailed(context, result, versionName);
                }
            }
        } else if (!autocompletePredictions.isEmpty()) {
            throw new NoWhenBranchMatchedException();
        } else {
            // With no predictions there is nothing to fetch, so the stream ends without emitting
            // any item.
            publishSubject.onComplete();
        }
        // The size is read from the response again. Any count above zero reports success with that
        // count and returns early, which skips the no-places report below.
        if (findAutocompletePredictionsResponse.getAutocompletePredictions().size() > 0) {
            if (EnjoymentDialogInteraction.instance == null) {
                EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
            }
            EnjoymentDialogInteraction registry2 = EnjoymentDialogInteraction.instance;
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            final Context context2 = ConfigurationReader.instance.appInfoProvider.getAppContext();
            final String valueOf = String.valueOf(findAutocompletePredictionsResponse.getAutocompletePredictions().size());
            for (EnjoymentDialogInteractionLauncher eventTracker2 : registry2.launchers) {
                eventTracker2.googlePlacesFinderSuccess(context2, valueOf);
            }
            return;
        }
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        EnjoymentDialogInteraction registry3 = EnjoymentDialogInteraction.instance;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        final Context context3 = ConfigurationReader.instance.appInfoProvider.getAppContext();
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        final String result2 = Interaction.salesforceUserId(ConfigurationReader.instance.appInfoProvider.getAppContext());
        final String versionName2 = TimeFormatter.currentTimestamp();
        for (EnjoymentDialogInteractionLauncher eventTracker3 : registry3.launchers) {
            // Unlike the success event, the no-places event also carries the user id, a timestamp
            // and the search text.
            eventTracker3.googlePlacesFinderNoPlacesFound(context3, result2, versionName2, str);
        }
    }

    /**
     * Emits one fetched place, and completes the subject when no prediction in the list is still
     * waiting for its place.
     */
    private static void onPlaceFetched(PlaceSearchHandler placeSearchHandler, PublishSubject publishSubject, List list, AutocompletePrediction autocompletePrediction, FetchPlaceResponse fetchPlaceResponse) {
        Intrinsics.checkNotNullParameter(placeSearchHandler, "");
        Intrinsics.checkNotNullParameter(publishSubject, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(autocompletePrediction, "");
        Place place = fetchPlaceResponse.getPlace();
        final String str = placeSearchHandler.tag;
        DebugLog.log(new StringBuilder().append("Complete result found for: ").append(place).toString());
        // Each place is converted with PlaceDetails.fromPlace and emitted before the pending list
        // is updated, so the last item always comes before onComplete. Example: with predictions A
        // and B, if B arrives first it is emitted and pending holds only A; A's arrival then
        // empties pending and completes the subject.
        publishSubject.onNext(PlaceDetails.fromPlace(place));
        // Completes once every prediction's place has been delivered
        list.remove(autocompletePrediction);
        if (list.isEmpty()) {
            publishSubject.onComplete();
        }
    }

    /**
     * Fails the whole stream on a fetch error and records it in hasFailed, so handlePredictions
     * can report a place-details failure to the launchers.
     */
    private static void onPlaceFetchFailed(PublishSubject publishSubject, PlaceSearchHandler placeSearchHandler, Exception exc) {
        Intrinsics.checkNotNullParameter(publishSubject, "");
        Intrinsics.checkNotNullParameter(placeSearchHandler, "");
        Intrinsics.checkNotNullParameter(exc, "");
        publishSubject.onError(exc);
        placeSearchHandler.hasFailed = true;
    }
}

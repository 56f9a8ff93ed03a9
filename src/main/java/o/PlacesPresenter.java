/*
 * Presenter contract for the places screen: subscribing, loading, handling place and summary
 * events, clicks, activation and summary visibility.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

import java.util.List;

public interface PlacesPresenter extends BasePresenter {
    boolean shouldShowSummary(PlacesSummary placesSummary);

    void subscribe();

    void onPlaceClicked(PlaceItem placeItem);

    void updatePlaces(List<PlaceItem> list);

    void handlePlaceEvent(PlaceEvent placeEvent);

    void activateOffer(String offerCode, WebCallback webCallback);

    void loadPlaces();

    void handleSummaryEvent(SummaryEvent summaryEvent);
}

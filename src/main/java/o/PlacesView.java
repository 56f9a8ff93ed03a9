/*
 * View contract the places presenter drives: showing places and summaries, taking stream events,
 * and reporting activation results.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

public interface PlacesView extends BaseView {
    void showSummary(PlacesSummary placesSummary);

    void onOfferActivated(String offerCode);

    void onPlaceEvent(PlaceEvent placeEvent);

    void onSummaryEvent(SummaryEvent summaryEvent);

    void addPlace(PlaceItem placeItem);

    void showOfferDetails(OfferDetails offerDetails);

    void showPlaces(List<PlaceItem> list);

    void onActivationError(String errorCode);
}

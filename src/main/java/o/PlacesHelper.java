/*
 * Each PlaceEvent becomes a PlaceItem through toPlaceItem, and that item then feeds
 * getValidityText, toOfferDetails and sortByStartDate, while a SummaryEvent becomes the list
 * header through toSummary.
 */
package o;

import java.util.List;

/** The offer places' mapping, validity text, activation request and tracking (o.PlacesHelperImpl). */
public interface PlacesHelper {
    String getValidityText(PlaceItem placeItem);

    OfferDetails toOfferDetails(PlaceItem placeItem);

    PlaceItem toPlaceItem(PlaceEvent placeEvent);

    PlacesSummary toSummary(SummaryEvent summaryEvent);

    ActivateOfferRequest createActivationRequest(String offerCode);

    List<PlaceItem> sortByStartDate(List<PlaceItem> list);

    void trackEvent(String event, String value);

    void trackScreen(String screen);

    void trackAction(String action);
}

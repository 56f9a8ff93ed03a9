/*
 * Consumer on the content stream that passes only place events to the presenter's view.
 */
package o;

public final class PlacesLoadConsumer implements ThrowingConsumer {
    private PlacesPresenterImpl presenter;

    public PlacesLoadConsumer(PlacesPresenterImpl placesPresenterImpl) {
        this.presenter = placesPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        PlacesPresenterImpl placesPresenterImpl = this.presenter;
        ContentEvent contentEvent = (ContentEvent) obj;
        // Summary events and other events are ignored here. CacheLoadConsumer handles summaries
        // instead.
        if (contentEvent instanceof PlaceEvent) {
            placesPresenterImpl.view.onPlaceEvent((PlaceEvent) contentEvent);
        }
    }
}

/*
 * Consumer on the content stream that passes only summary events to the presenter's view.
 */
package o;

public final class CacheLoadConsumer implements ThrowingConsumer {
    private PlacesPresenterImpl presenter;

    public CacheLoadConsumer(PlacesPresenterImpl placesPresenterImpl) {
        this.presenter = placesPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        PlacesPresenterImpl placesPresenterImpl = this.presenter;
        ContentEvent contentEvent = (ContentEvent) obj;
        // Any other kind of content event is dropped without any action.
        if (contentEvent instanceof SummaryEvent) {
            placesPresenterImpl.view.onSummaryEvent
                    ((SummaryEvent) contentEvent);
        }
    }
}

package app;

/**
 * Passes each place emitted by a search to the presenter's view as one result.
 */
public final class PlaceResultConsumer implements ItemConsumer {
    private PlaceSearchPresenterImpl metadata;

    @Override
    public final void accept(Object obj) {
        PlaceSearchPresenterImpl metadata = this.metadata;
        PlaceItem placeItem = (PlaceItem) obj;
        metadata.view.addResult(placeItem);
    }

    public PlaceResultConsumer(PlaceSearchPresenterImpl metadata) {
        this.metadata = metadata;
    }
}

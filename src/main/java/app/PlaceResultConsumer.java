/*
 * Receives each PlaceDetails emitted by a running search and appends it to the presenter's view.
 * An emitted object that is not a PlaceDetails makes the cast throw ClassCastException.
 */
package app;

import o.PlaceDetails;

public final class PlaceResultConsumer implements io.reactivex.functions.Consumer {
    private PlaceSearchPresenterImpl metadata;

    @Override
    public final void accept(Object obj) {
        PlaceSearchPresenterImpl metadata = this.metadata;
        PlaceDetails placeItem = (PlaceDetails) obj;
        metadata.view.addResult(placeItem);
    }

    public PlaceResultConsumer(PlaceSearchPresenterImpl metadata) {
        this.metadata = metadata;
    }
}

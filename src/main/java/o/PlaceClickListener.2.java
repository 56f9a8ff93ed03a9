/*
 * Click handler for a list row: when the row is tapped it passes its stored item to the adapter's
 * clickListener through onPlaceClicked. The adapter and the item are fixed when the listener is
 * built.
 */
package o;

import android.view.View;

public final class PlaceClickListener implements View.OnClickListener {
    private PlacesAdapter adapter;
    private PlaceItem placeItem;

    public PlaceClickListener(PlacesAdapter
                                          placesAdapter, PlaceItem placeItem) {
        this.adapter = placesAdapter;
        this.placeItem = placeItem;
    }

    @Override
    public final void onClick(View view) {
        PlacesAdapter placesAdapter = this.adapter;
        PlaceItem placeItem = this.placeItem;
        placesAdapter.clickListener.onPlaceClicked(placeItem);
    }
}

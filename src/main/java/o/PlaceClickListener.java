/*
 * Click handler that reports the place bound to one list row.
 */
package o;

import android.view.View;

public final class PlaceClickListener implements View.OnClickListener {
    private PlaceListAdapter adapter;
    private PlaceDetails place;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The adapter's callback is read when the click happens, not when the listener is built,
        // so the callback that is current at that moment gets the place.
        this.adapter.callback.onPlaceSelected(this.place);
    }

    public PlaceClickListener(PlaceListAdapter placeListAdapter, PlaceDetails placeDetails) {
        this.adapter = placeListAdapter;
        this.place = placeDetails;
    }
}

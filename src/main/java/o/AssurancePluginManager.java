package o;

import android.view.View;

// A tap on an offer row of AssurancePluginLogForwarder: hands the row's place item to the callback.
final class AssurancePluginManager implements View.OnClickListener {
    private final AssurancePluginLogForwarder adapter;
    private final PlaceItem item;

    AssurancePluginManager(AssurancePluginLogForwarder adapter, PlaceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callback.onPlaceClicked(this.item);
    }
}

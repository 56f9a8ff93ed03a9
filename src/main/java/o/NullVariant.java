package o;

import android.view.View;

/**
 * The delete button of a NetworkService row: takes the row's station out of the shown list,
 * refreshes the rows and reports the deletion to the adapter's StationCallback.
 */
public final class NullVariant implements View.OnClickListener {
    private final NetworkService adapter;
    private final int position;
    private final Station station;

    public NullVariant(NetworkService adapter, NetworkService.StationViewHolder holder, int position, Station station) {
        this.adapter = adapter;
        this.position = position;
        this.station = station;
    }

    @Override
    public final void onClick(View v) {
        // The list is the adapter's own (see NetworkService), so the change is followed by a
        // notify, which rebinds every row with its new position.
        adapter.stations.remove(position);
        adapter.notifyDataSetChanged();
        adapter.callback.onStationDelete(station);
    }
}

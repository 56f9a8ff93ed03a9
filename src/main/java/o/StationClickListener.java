/*
 * Click listener bound to one station of the adapter. It reads the adapter's callback field at
 * click time, so a callback replaced after binding is still used.
 */
package o;

import android.view.View;

public final class StationClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        NetworkService adapter = this.adapter;
        Station station = this.station;
        adapter.callback.onStationClick(station);
    }

    public StationClickListener(NetworkService adapter, Station station) {
        super();
        this.adapter = adapter;
        this.station = station;
    }

    private NetworkService adapter;
    private Station station;
}

/*
 * Row click handler tied to one station and its adapter; a click passes that station to the
 * adapter's callback, which the fragment forwards to its presenter.
 */
package o;

import android.view.View;

public final class StationRowClickListener implements View.OnClickListener {
    private Station records;

    private StationListAdapter adapter;

    @Override
    public final void onClick(View v) {
        StationListAdapter adapter = this.adapter;
        Station records = this.records;
        adapter.callback.onStationClick(records);
    }

    public StationRowClickListener(StationListAdapter adapter, Station records) {
        this.adapter = adapter;
        this.records = records;
    }
}

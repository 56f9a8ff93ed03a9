/*
 * Toggles one station's favourite status when its star is tapped. The stored set of favourite ids
 * is copied, changed and written back, and the adapter's in-memory favouriteIds set is changed in
 * step so later binds show the same star. Adding a favourite also saves the station as JSON under
 * its own id. After either branch the listener swaps the star icon, tells the adapter's callback
 * and asks the adapter to rebind every row.
 */
package o;

import android.view.View;

import com.bp.mobile.bpme.uk.R;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;


public final class FavouriteClickListener implements View.OnClickListener {

    private StationListAdapter adapter;
    private Station records;
    private StationListAdapter.StationViewHolder holder;


    public FavouriteClickListener(StationListAdapter adapter,  Station records, StationListAdapter.StationViewHolder holder) {
        this.adapter = adapter;
        this.records = records;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        StationListAdapter adapter = this.adapter;
        Station records = this.records;
        StationListAdapter.StationViewHolder holder = this.holder;
        Gson gson = new Gson();
        String id = records.getId();
        // The set read from preferences is copied, so it is not modified before the new set is
        // written back.
        Set<String> ids = PreferenceStore.getStringSet(adapter.context, PreferenceStore.FAVORITE_STATIONS_KEY);
        Set<String> newIds = new HashSet<String>(ids);
        if (newIds.contains(id)){
            newIds.remove(id);
            adapter.favouriteIds.remove(id);

            // When the last favourite is removed, null is written instead of an empty set.
            if(newIds.isEmpty()) {
                PreferenceStore.putStringSet(adapter.context, PreferenceStore.FAVORITE_STATIONS_KEY, null);
            }
            else {
                PreferenceStore.putStringSet(adapter.context, PreferenceStore.FAVORITE_STATIONS_KEY, newIds);
            }
            holder.favouriteView.setImageResource(R.drawable.ic_star_border);

        } else {

            newIds.add(id);
            adapter.favouriteIds.add(id);
            PreferenceStore.putStringSet(adapter.context, PreferenceStore.FAVORITE_STATIONS_KEY, newIds);
            String jsonStation;
            if (records == null) {
                jsonStation = gson.toJson(com.google.gson.JsonNull.INSTANCE);
            } else {
                jsonStation = gson.toJson(records, records.getClass());
            }
            PreferenceStore.putString(adapter.context, id, jsonStation);
            holder.favouriteView.setImageResource(R.drawable.ic_grade);
        }
        adapter.callback.onFavouriteChanged(records);
        adapter.notifyDataSetChanged();
    }
}

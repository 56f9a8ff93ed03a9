/*
 * Handles a menu item click that deletes the station at a captured position. It removes that entry
 * from the service's station list, updates the stored id set, reports the captured station to the
 * callback and refreshes the list.
 */
package o;

import android.view.MenuItem;

import java.util.HashSet;
import java.util.Set;

public final class ObjectUtil implements OnContextAvailableListener.OnMenuItemClickListener {
    private NetworkService networkService;
    private int position;
    private Station listEntry;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        NetworkService networkService = this.networkService;
        int i = this.position;
        Station listEntry = this.listEntry;
        // The id is read before the removal, because afterwards index i points at the next entry
        // or past the end.
        String id = networkService.stations.get(i).getId();
        networkService.stations.remove(i);
        // Drop the removed id from the stored id set; the set is cleared once the list is empty
        Set ids = new HashSet(PreferenceStore.getStringSet(networkService.context, PreferenceStore.FAVORITE_STATIONS_KEY));
        // Storage is written only when the id is present, so an id missing from the set leaves the
        // stored value untouched.
        if (!ids.isEmpty() && ids.contains(id)) {
            ids.remove(id);
            if (networkService.stations.isEmpty()) {
                PreferenceStore.putStringSet(networkService.context, PreferenceStore.FAVORITE_STATIONS_KEY, (Set<String>) null);
            } else {
                PreferenceStore.putStringSet(networkService.context, PreferenceStore.FAVORITE_STATIONS_KEY, ids);
            }
        }
        networkService.callback.onStationDelete(listEntry);
        networkService.notifyDataSetChanged();
        // Returning true marks the click as consumed.
        return true;
    }

    public ObjectUtil(NetworkService networkService, int i, Station listEntry) {
        this.networkService = networkService;
        this.position = i;
        this.listEntry = listEntry;
    }
}

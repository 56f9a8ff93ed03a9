package o;

import android.view.MenuItem;

import java.util.HashSet;
import java.util.Set;

public final class ObjectUtil implements OnContextAvailableListener.read {
    private NetworkService networkService;
    private int position;
    private ListEntry listEntry;

    @Override
    public final boolean IconCompatParcelizer(MenuItem menuItem) {
        NetworkService networkService = this.networkService;
        int i = this.position;
        ListEntry listEntry = this.listEntry;
        // Read the id before removing, since afterwards index i holds the next item or lies past
        // the end.
        String id = networkService.items.get(i).getId();
        networkService.items.remove(i);
        // Drop the removed id from the stored id set; the set is cleared once the list is empty
        Set ids = new HashSet(PreferenceUtil.getStringSet(networkService.context, PreferenceUtil.KEY_IDS));
        // Preferences are rewritten only when the id was stored; an absent id leaves them
        // untouched.
        if (!ids.isEmpty() && ids.contains(id)) {
            ids.remove(id);
            if (networkService.items.isEmpty()) {
                PreferenceUtil.putStringSet(networkService.context, PreferenceUtil.KEY_IDS, (Set<String>) null);
            } else {
                PreferenceUtil.putStringSet(networkService.context, PreferenceUtil.KEY_IDS, ids);
            }
        }
        networkService.listener.onRemoved(listEntry);
        networkService.notifyDataSetChanged();
        // Returning true marks the menu click as handled.
        return true;
    }

    public ObjectUtil(NetworkService networkService, int i, ListEntry listEntry) {
        this.networkService = networkService;
        this.position = i;
        this.listEntry = listEntry;
    }
}

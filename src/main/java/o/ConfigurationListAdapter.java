/*
 * Shows DebugLdFlag values as switch rows in a RecyclerView. Each bound row gets a
 * ConfigurationCheckListener carrying the adapter, the flag and its position. When the user
 * toggles a switch, the static update builds a new flag and hands it to the ConfigurationUpdater
 * given at construction. The adapter does not write the new flag into items itself; items starts
 * empty and is package-visible.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

public final class ConfigurationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ConfigurationUpdater updater;

    ArrayList<DebugLdFlag> items;

    /**
     * Replaces rather than mutates: the original flag is left as it was, and a copy with the same
     * name and key and enabled set to toEnable goes to updateItem with the row position.
     */
    public static void update(ConfigurationListAdapter configurationListAdapter, DebugLdFlag debugLdFlag, int item, boolean toEnable) {
        Checks.checkParam(configurationListAdapter, "");
        Checks.checkParam(debugLdFlag, "");
        ConfigurationUpdater updater = configurationListAdapter.updater;
        String flagName = debugLdFlag.name;
        String flagKey = debugLdFlag.key;
        DebugLdFlag newDebugLdFlag = new DebugLdFlag(flagName, flagKey, toEnable);
        updater.updateItem(newDebugLdFlag, item);
    }

    public ConfigurationListAdapter(ConfigurationUpdater updater) {
        Checks.checkParam(updater, "");
        this.updater = updater;
        items = new ArrayList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Checks.checkParam(parent, "");
        // item layout
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558641, parent, false);
        Checks.checkExpression(view, "");
        return new ItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int item) {
        Checks.checkParam(viewHolder, "");
        Object o = items.get(item);
        Checks.checkExpression(o, "");
        DebugLdFlag flag = (DebugLdFlag) o;
        SwitchMaterial view = ((ItemHolder) viewHolder).switchView;
        String name = flag.name;
        view.setText(name);
        // The previous listener is detached before setChecked, so restoring a recycled row's state
        // does not report a change for the earlier row's flag and position.
        view.setOnCheckedChangeListener(null);
        view.setChecked(flag.enabled);
        ConfigurationCheckListener checkListener = new ConfigurationCheckListener(this, flag, item);
        view.setOnCheckedChangeListener(checkListener);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {

        private ConfigurationListAdapter adapter;

        SwitchMaterial switchView;

        public ItemHolder(View view) {
            super(view);
            Checks.checkParam(view, "");
            adapter = ConfigurationListAdapter.this;
            Object view2 = view.findViewById(com.bp.mobile.bpme.uk.R.id.debug_ld_flag_list);
            Checks.checkExpression(view2, "");
            this.switchView = ((SwitchMaterial) view2);
        }
    }
}

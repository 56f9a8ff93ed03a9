/*
 * Switch listener for one row of ConfigurationListAdapter: it keeps the adapter, the row's
 * DebugLdFlag and its position, and on each check change forwards them with the new checked state
 * to ConfigurationListAdapter.update.
 */
package o;

import android.widget.CompoundButton;

public final class ConfigurationCheckListener implements CompoundButton.OnCheckedChangeListener {

    private ConfigurationListAdapter adapter;

    private DebugLdFlag flag;

    private int position;

    public ConfigurationCheckListener(ConfigurationListAdapter adapter, DebugLdFlag flag, int position) {
        this.adapter = adapter;
        this.flag = flag;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ConfigurationListAdapter a = adapter;
        DebugLdFlag f = flag;
        int p = position;
        boolean toEnable = ((boolean) z);
        ConfigurationListAdapter.update(a, f, p, toEnable);
    }
}

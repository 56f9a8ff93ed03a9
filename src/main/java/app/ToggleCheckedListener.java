/*
 * Forwards a compound button's checked-state change to a static handler on CheckedChangeHost,
 * passing the stored host and the new state.
 */
package app;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private CheckedChangeHost host;

    public ToggleCheckedListener(CheckedChangeHost host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        // The button itself is not passed on, only whether it is now checked.
        CheckedChangeHost.onToggleChanged(this.host, isChecked);
    }
}

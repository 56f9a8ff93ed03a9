/*
 * Forwards each check-state change of the compound button it is registered on to the static
 * AddCardBaseFragment.onDefaultCardChanged, together with the fragment given at construction.
 */
package o;

import android.widget.CompoundButton;

public final class AddCardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private AddCardBaseFragment fragment;

    public AddCardCheckedChangeListener(AddCardBaseFragment addCardBaseFragment) {
        this.fragment = addCardBaseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AddCardBaseFragment.onDefaultCardChanged(this.fragment, z);
    }
}

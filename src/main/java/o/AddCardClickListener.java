/*
 * Routes each click on its view to the static AddCardBaseFragment.onToolbarBackClicked, passing
 * the fragment supplied at construction.
 */
package o;

import android.view.View;

public final class AddCardClickListener implements View.OnClickListener {
    private AddCardBaseFragment fragment;

    public AddCardClickListener(AddCardBaseFragment addCardBaseFragment) {
        this.fragment = addCardBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        AddCardBaseFragment.onToolbarBackClicked(this.fragment);
    }
}

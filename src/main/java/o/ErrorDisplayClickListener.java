/*
 * Click listener that reloads the stored rewards fragment through
 * RewardsFragmentBase.Companion.reload on every click, whichever view was clicked.
 */
package o;

import android.view.View;

public final class ErrorDisplayClickListener implements View.OnClickListener {
    private RewardsFragmentBase rewardsFragment;

    public ErrorDisplayClickListener(RewardsFragmentBase rewardsFragment) {
        this.rewardsFragment = rewardsFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsFragmentBase.Companion.reload(this.rewardsFragment);
    }
}

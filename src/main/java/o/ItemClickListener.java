/*
 * View click listener that ignores the view and calls GiftingFragment.handleClick with the held
 * fragment.
 */
package o;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    private GiftingFragment fragment;

    public ItemClickListener(GiftingFragment giftingFragment) {
        this.fragment = giftingFragment;
    }

    @Override
    public final void onClick(View view) {
        GiftingFragment.handleClick(this.fragment);
    }
}

/*
 * Touch listener that passes only the MotionEvent to GiftingFragment.handleTouch for the held
 * fragment and returns the result, which tells Android whether the touch was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class IdentityListenerResponseIdentity implements View.OnTouchListener {
    private GiftingFragment fragment;

    public IdentityListenerResponseIdentity(GiftingFragment giftingFragment) {
        this.fragment = giftingFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return GiftingFragment.handleTouch(this.fragment, motionEvent);
    }
}

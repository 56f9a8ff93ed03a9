/*
 * Click listener that records an analytics click labelled with a string resource, then calls the
 * loyalty card manager singleton's write with the fragment's context and false.
 */
package o;

import android.view.View;

public final class RequestQueue$1 implements View.OnClickListener {
    private ReceiptsEmailFragment fragment;

    public RequestQueue$1(ReceiptsEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReceiptsEmailFragment fragment = this.fragment;
        AnalyticsTracker.trackClick(fragment.getString(2131886324), fragment.requireContext());
        LoyaltyCardManager.getInstance().write(fragment.getContext(), false);
    }
}

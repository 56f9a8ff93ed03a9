/*
 * Click listener that records an analytics click, then passes a callback that submits the receipts
 * email presenter to the fragment's doIfHasInternetConnectivity.
 */
package o;

import android.view.View;

public final class RequestQueue$RequestEvent implements View.OnClickListener {
    private ReceiptsEmailFragment fragment;

    public RequestQueue$RequestEvent(ReceiptsEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReceiptsEmailFragment fragment = this.fragment;
        AnalyticsTracker.trackClick(fragment.getString(2131886226), fragment.requireContext());
        fragment.doIfHasInternetConnectivity(new RequestQueue$RequestEventListener(fragment));
    }
}

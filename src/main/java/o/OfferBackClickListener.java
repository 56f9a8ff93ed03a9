/*
 * Handles clicks on the back icon that OfferDetailsFragment.setupToolbar installs. It announces a
 * string resource for accessibility, logs "offer_back" and pops the activity's fragment back stack
 * at once.
 */
package o;

import android.view.View;

public final class OfferBackClickListener implements View.OnClickListener {

    private OfferDetailsFragment fragment;

    public OfferBackClickListener(OfferDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        OfferDetailsFragment offerDetailsFragment = this.fragment;
        AccessibilityAnnouncer.announce(offerDetailsFragment.getString(2131886324), offerDetailsFragment.requireContext());
        EventLogger.log("offer_back");
        offerDetailsFragment.requireActivity().getSupportFragmentManager().popBackStackImmediate();
    }
}

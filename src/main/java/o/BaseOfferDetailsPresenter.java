/*
 * Presents an offer's details on an OfferView: loadOffer sets up the toolbar, and bindOffer hands
 * the offer to the view, loads its image, then chooses between disabling the action button and
 * bindState.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public class BaseOfferDetailsPresenter
        extends BasePresenterImpl<OfferView>
        implements OfferPresenter {

    protected OfferView state;

    BaseOfferDetailsPresenter(OfferView state) {
        this.state = state;
    }

    @Override
    public final void loadOffer() {
        this.state.setupToolbar();
    }

    @Override
    public void bindOffer(Offer offer) {
        this.state.bindOffer(offer);
        this.state.loadImage(offer.getReadText() /* guess: the offer's image url */);
        if (offer.getWriteText() != null &&
                (offer.getWriteText().contentEquals(BroadcastHandler.BPme_MOBILE.value) ||
                        offer.getWriteText().contentEquals(BroadcastHandler.BPme_SUBSCRIPTION.value))
                && offer.isEnabled()) {
            this.state.disableActionButton();
        } else {
            this.state.bindState();
        }
        // This check runs after the first, so an enabled offer always ends with the button
        // disabled and a disabled one with bindState.
        if (offer.isEnabled()) {
            this.state.disableActionButton();
        } else {
            this.state.bindState();
        }

    }

}

package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public class BaseOfferDetailsPresenter
        extends BasePresenterImpl<OfferDetailsView>
        implements OfferPresenter {

    protected OfferDetailsView state;

    BaseOfferDetailsPresenter(OfferDetailsView state) {
        this.state = state;
    }

    @Override
    public final void loadOffer() {
        this.state.setupToolbar();
    }

    @Override
    public void bindOffer(Offer offer) {
        this.state.bindOffer(offer);
        this.state.loadImage(offer.imageUrl);
        if (offer.source != null &&
                (offer.source.contentEquals(BroadcastHandler.BPme_MOBILE.value) ||
                        offer.source.contentEquals(BroadcastHandler.BPme_SUBSCRIPTION.value))
                && offer.isActivated()) {
            this.state.disableActionButton();
        } else {
            this.state.bindState();
        }
        if (offer.isActivated()) {
            this.state.disableActionButton();
        } else {
            this.state.bindState();
        }

    }

}

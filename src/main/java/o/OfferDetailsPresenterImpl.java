package o;

public final class OfferDetailsPresenterImpl extends BaseOfferDetailsPresenter {
    public OfferDetailsPresenterImpl(OfferDetailsView state) {
        super(state);
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) state, "");
    }

    @Override
    public final void bindOffer(Offer offer) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) offer, "");
        super.bindOffer(offer);
        CharSequence additionalInfo = offer.getLabel(); // guess: the offer's label is its additional info
        boolean isEmpty = additionalInfo == null || additionalInfo.length() == 0;
        if (!isEmpty) {
            ((OfferDetailsView) this.state).showAdditionalInfo();
        } else {
            ((OfferDetailsView) this.state).hideAdditionalInfo();
        }
    }
}

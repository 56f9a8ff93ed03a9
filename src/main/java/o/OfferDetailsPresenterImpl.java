/*
 * After the base presenter binds an offer, this presenter shows the view's additional info when
 * getLabel returns non-empty text. It hides that info when the label is null or empty.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsPresenterImpl extends BaseOfferDetailsPresenter {
    public OfferDetailsPresenterImpl(OfferDetailsView state) {
        super(state);
        // Runs only after super(state), so the base constructor has already received the value by
        // the time a null is rejected.
        Intrinsics.checkNotNullParameter(state, "");
    }

    @Override
    public final void bindOffer(Offer offer) {
        Intrinsics.checkNotNullParameter(offer, "");
        // The base binding runs first, and the additional-info toggle follows it.
        super.bindOffer(offer);
        CharSequence additionalInfo = offer.getLabel(); // guess: the offer's label is its additional info
        // A null label and an empty label are treated alike; both lead to hideAdditionalInfo.
        boolean isEmpty = additionalInfo == null || additionalInfo.length() == 0;
        if (!isEmpty) {
            ((OfferDetailsView) this.state).showAdditionalInfo();
        } else {
            ((OfferDetailsView) this.state).hideAdditionalInfo();
        }
    }
}

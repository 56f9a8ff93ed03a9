package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/** The offer details screen's presenter: sets the screen up, then shows an offer. */
public interface OfferPresenter extends BasePresenter {
    void loadOffer();

    void bindOffer(Offer offer);
}

/*
 * Presenter contract for an offer details screen: start it, then activate the shown offer.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface OfferDetailsPresenter extends BasePresenter {
    void start();

    void activateOffer(OfferDetails offerDetails);
}

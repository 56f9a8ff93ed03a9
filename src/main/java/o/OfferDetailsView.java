/*
 * View contract for offer details, covering the offer, extra info, loading state, activation
 * result and errors.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface OfferDetailsView extends BaseView, OfferView {
    void showAdditionalInfo();

    void hideAdditionalInfo();

    void showLoading();

    void hideLoading();

    void showActivated();

    void showError(String str);

    void showOffer(OfferDetails offerDetails);
}

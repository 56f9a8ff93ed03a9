package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The offer details screen as its presenter drives it.
 */
public interface OfferView extends BaseMarker, BaseView {
    void setupToolbar();

    void bindState();

    void disableActionButton();

    void bindOffer(Offer offer);

    void loadImage(String imageUrl);
}

package app;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

/**
 * Handles each user-info emission: it always hides progress, then shows the marketing consent
 * prompt with the user's marketing email only when the interactor reports no consent for that
 * user.
 */
public final class UserInfoConsumer implements ValueConsumer {
    private ResponsePresenter presenter;

    public UserInfoConsumer(ResponsePresenter hADataConsentPresenter) {
        this.presenter = hADataConsentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ResponsePresenter hADataConsentPresenter = this.presenter;
        BPmeUserInfo userInfo = (BPmeUserInfo) obj;
        hADataConsentPresenter.view.hideProgress();
        if (!hADataConsentPresenter.request.hasMarketingConsent(userInfo)) {
            hADataConsentPresenter.view.showMarketingConsent(userInfo.getMarketingEmail());
        }
    }
}

/*
 * Success handler for the consent refresh after a reconsent save. It hides progress, moves to the
 * next screen, then caches the fetched consents through the data source.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;

public final class ConsentsRefreshedConsumer implements getCachedJWT$lambda_14 {
    private AudiencePresenterImpl presenter;

    @Override
    public final void accept(Object response) {
        AudiencePresenterImpl presenter = this.presenter;
        BPmeUserConsents consents = (BPmeUserConsents) response;
        presenter.view.hideProgress();
        presenter.view.navigateNext();
        presenter.dataSource.saveUserConsents(consents);
    }

    public ConsentsRefreshedConsumer(AudiencePresenterImpl presenter) {
        this.presenter = presenter;
    }
}

/*
 * Runs on any error in the save chain: it hides progress and still moves to the next screen, so a
 * failed save does not block navigation.
 */
package o;

public final class SaveFailedConsumer implements getCachedJWT$lambda_14 {
    private AudiencePresenterImpl presenter;

    @Override
    public final void accept(Object error) {
        AudiencePresenterImpl presenter = this.presenter;
        presenter.view.hideProgress();
        presenter.view.navigateNext();
    }

    public SaveFailedConsumer(AudiencePresenterImpl presenter) {
        this.presenter = presenter;
    }
}

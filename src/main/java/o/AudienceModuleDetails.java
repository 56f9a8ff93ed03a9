/*
 * Error handler for the consent refresh after a save: it hides progress and still moves to the
 * next screen.
 */
package o;

public final class AudienceModuleDetails implements getCachedJWT$lambda_14 {
    private AudiencePresenterImpl presenter;

    public AudienceModuleDetails(AudiencePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        this.presenter.view.hideProgress();
        this.presenter.view.navigateNext();
    }
}

/*
 * Error handler for the save subscription: it hides the progress indicator and does nothing else
 * with the error.
 */
package o;

public final class AudienceHitsDatabase implements getCachedJWT$lambda_14 {
    private AudiencePresenterImpl presenter;

    public AudienceHitsDatabase(AudiencePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        this.presenter.view.hideProgress();
        String unused = this.presenter.tag;
    }
}

package o;

public final class ErrorConsumer implements getCachedJWT$lambda_14 {
    private OAuthPresenter presenter;

    public ErrorConsumer(OAuthPresenter oAuthPresenter) {
        this.presenter = oAuthPresenter;
    }

    @Override
    public final void accept(Object obj) {
        OAuthPresenter oAuthPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        // The throwable is not passed on, so every error is handled the same way.
        OAuthPresenter.handleError(oAuthPresenter);
    }
}

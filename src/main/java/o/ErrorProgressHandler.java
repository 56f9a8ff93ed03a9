/*
 * Error consumer that hides the progress indicator of the ResponsePresenter passed to its
 * constructor whenever it receives a Throwable.
 */
package o;

public final class ErrorProgressHandler implements getCachedJWT$lambda_14 {
    // The one caller, app.ResponsePresenter.loadUserInfo, hands itself in.
    private app.ResponsePresenter listener;

    public ErrorProgressHandler(app.ResponsePresenter listener) {
        this.listener = listener;
    }

    @Override // o.getCachedJWT$lambda_14
    public final void accept(Object obj) {
        app.ResponsePresenter errorListener = this.listener;
        // An argument that is not a Throwable fails here with ClassCastException, before the
        // progress is hidden.
        Throwable th = (Throwable) obj;
        errorListener.view.hideProgress();
        String str = errorListener.tag;
    }
}

package o;

/**
 * Error handler that hides the progress indicator of the listener's view whenever an error
 * arrives.
 */
public final class ErrorProgressHandler implements getCachedJWT$lambda_14 {
    private Response$ErrorListener listener;

    public ErrorProgressHandler(Response$ErrorListener listener) {
        this.listener = listener;
    }

    @Override // o.getCachedJWT$lambda_14
    public final void accept(Object obj) {
        Response$ErrorListener errorListener = this.listener;
        Throwable th = (Throwable) obj;
        errorListener.view.hideProgress();
        String str = errorListener.message;
    }
}

/*
 * Serves as the error consumer for the car wash list request: the Throwable it receives is
 * dropped, and AsyncHttpStack$Response.onError tells the presenter's view to show the empty state.
 */
package o;

public final class AsyncHttpStack$OnRequestComplete implements io.reactivex.functions.Consumer {
    private AsyncHttpStack$Response presenter;

    public AsyncHttpStack$OnRequestComplete(AsyncHttpStack$Response asyncHttpStack$Response) {
        this.presenter = asyncHttpStack$Response;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        AsyncHttpStack$Response asyncHttpStack$Response = this.presenter;
        Throwable error = (Throwable) obj;
        AsyncHttpStack$Response.onError(asyncHttpStack$Response);
    }
}

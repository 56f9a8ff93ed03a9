/*
 * Delivers a finished request's outcome to its callback, checking cancellation only when run
 * executes.
 */
package o;

import java.io.IOException;

public final class RequestRunnable implements Runnable {
    private RequestCallbackAdapter adapter;
    private Callback callback;
    private Response response;

    @Override
    public final void run() {
        RequestCallbackAdapter requestCallbackAdapter = this.adapter;
        Callback callback = this.callback;
        Response response = this.response;
        // A request canceled before this runs reports an IOException("Canceled") even if a
        // response is available.
        if (requestCallbackAdapter.request.state.isCanceled()) {
            callback.onFailure(requestCallbackAdapter.request, new IOException("Canceled"));
        } else {
            callback.onResponse(requestCallbackAdapter.request, response);
        }
    }

    public RequestRunnable(RequestCallbackAdapter requestCallbackAdapter, Callback callback, Response response) {
        this.adapter = requestCallbackAdapter;
        this.callback = callback;
        this.response = response;
    }
}

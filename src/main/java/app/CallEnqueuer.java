/*
 * Starts the stored OkHttp call asynchronously through Firebase Performance's enqueue wrapper, and
 * hands its outcome to a PaymentMethodCallback built from the stored client and the caller's
 * listener.
 */
package app;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Call;

public final class CallEnqueuer implements RequestStarter {

    private PaymentMethodClient callback;
    private Call call;


    @Override
    public final void start(ResponseListener listener) {
        FirebasePerfOkHttpClient.enqueue(call, new PaymentMethodCallback(this.callback, listener));
    }

    public CallEnqueuer(PaymentMethodClient callback, Call call) {
        this.callback = callback;
        this.call = call;
    }

}

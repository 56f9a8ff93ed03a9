package app;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The OkHttp callback of CallEnqueuer's call. Guess: a failure goes to the listener, which shows the
 * load error; a response is only closed, as nothing pins what it carries.
 */
public final class PaymentMethodCallback implements Callback {
    private final PaymentMethodClient client;
    private final ResponseListener listener;

    public PaymentMethodCallback(PaymentMethodClient client, ResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.accept(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}

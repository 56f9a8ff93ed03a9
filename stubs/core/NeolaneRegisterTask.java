package core;

import android.content.Context;

import com.neolane.android.v1.NeolaneException;

import java.util.Map;

/**
 * Stand-in for the Adobe Campaign (Neolane) SDK device registration task, which no registry
 * serves: it registers the push token for the customer on a background thread and reports to the
 * callback.
 */
public final class NeolaneRegisterTask extends Thread {
    private final NeolaneClient client;
    private final String token;
    private final String userKey;
    private final Map<String, String> additionalParams;
    private final NeolaneClient.Callback callback;
    private final Object userObject;

    public NeolaneRegisterTask(NeolaneClient client, String token, String userKey,
            Map<String, String> additionalParams, Context context, NeolaneClient.Callback callback,
            Object userObject) {
        this.client = client;
        this.token = token;
        this.userKey = userKey;
        this.additionalParams = additionalParams;
        this.callback = callback;
        this.userObject = userObject;
    }

    @Override
    public void run() {
        try {
            client.registerDevice(token, userKey, additionalParams);
            callback.onComplete(null, userObject);
        } catch (NeolaneException e) {
            callback.onNeolaneException(e, userObject);
        }
    }
}

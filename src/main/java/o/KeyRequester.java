package o;

import android.app.Activity;

/**
 * Requests the key the sign-in (KeyRequestSubscriber) waits for and reports the outcome
 * (ConfigurationReader.keyRequester; nothing registers one yet).
 */
public interface KeyRequester {
    void request(Activity host, boolean flag, Callback callback, Boolean retry);

    interface Callback {
        void onSuccess();

        void onError();
    }
}

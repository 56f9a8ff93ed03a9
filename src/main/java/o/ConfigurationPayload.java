package o;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The gifting service the ConfigurationReader locator holds for the share-points screens: sends a
 * gift, reloads the loyalty user data and the points balance.
 */
public interface ConfigurationPayload {
    /** Sends amount points from userId to email; emits the service's result code, 0 when it went through. */
    Single<Integer> submitGift(Context context, String email, String userId, int amount, String name, String message);

    /** Reloads the user's loyalty data and reports to callback. */
    void save(Context context, CompositeDisposable disposable, String userId, UserDataCallback callback);

    /** Reloads the account content and reports to callback (GiftingMessageFragment's requestContent). */
    void requestContent(Context context, CompositeDisposable disposable, RequestCallback callback);

    int balance();
}

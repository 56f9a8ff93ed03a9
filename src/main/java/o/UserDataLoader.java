package o;

import android.content.Context;

import java.util.Map;

import app.UserDataErrorHandler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the loyalty user data: asks the loyalty API's XML service (UserDataApi) and hands the answer
 * to UserDataResponseConsumer, a failure to app.UserDataErrorHandler, each of which then tells the
 * caller's callback. The refer-a-friend screen's source is one; ConsentCheckAction starts one once
 * the "Personal Loyalty" consent is given.
 */
public class UserDataLoader {
    public boolean loaded;

    /** Loads the signed-in user's data; the error callback is not called (ConsentCheckAction passes none). */
    public void fetch(Context context, CompositeDisposable disposables, ErrorCallback errorCallback) {
        load(context, disposables, ConfigurationReader.instance.userInfoSource.userId(), null);
    }

    public void load(Context context, CompositeDisposable disposables, String userId, UserDataCallback callback) {
        disposables.add(new ApiClient("https://loyalty-api.example/loyalty/xapi/v1/").retrofit.create(UserDataApi.class)
                .fetchUserData(new UserDataRequest())
                .subscribeOn(AppSchedulers.INSTANCE.io())
                .observeOn(AppSchedulers.INSTANCE.ui())
                .subscribe(new UserDataResponseConsumer(this, context, callback, disposables, userId),
                        new UserDataErrorHandler(this, context, callback)));
    }

    /** An answer came (UserDataResponseConsumer). */
    public void onSuccess() {
        loaded = true;
    }

    /** The request failed (app.UserDataErrorHandler): a later fetch asks again. */
    public void onLoadFailed() {
        loaded = false;
    }

    /** Statuses 31 and 35 (the loyalty session expired): the loyalty service's retry, as the card link's. */
    public void retry(Context context, CompositeDisposable disposables, Runnable retry) {
        ConfigurationReader.instance.cardLinkService.retry(context, disposables, retry);
    }

    /** A failed call's analytics event, with its status as the value. */
    public static void logFailure(Context context, String eventName, Map<String, String> parameters, String value) {
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker();
        }
        AnalyticsTracker.instance.logEvent(context, eventName, value, parameters);
    }
}

package app;

import android.content.Context;
import android.util.Log;

import o.UserDataCallback;
import o.UserDataLoader;
import retrofit2.HttpException;

/**
 * Handles a failed user data load: logs HTTP status codes, logs the error, notifies the loader,
 * then completes the optional callback.
 */
public final class UserDataErrorHandler implements ValueConsumer {
    private UserDataLoader loader;
    private Context context;
    private UserDataCallback callback;

    @Override
    public final void accept(Object value) {
        UserDataLoader loader = this.loader;
        Context context = this.context;
        UserDataCallback callback = this.callback;
        // Values that are not Throwable fail here with a ClassCastException.
        Throwable error = (Throwable) value;
        // HTTP failures are logged together with their status code
        if (error instanceof HttpException) {
            UserDataLoader.logFailure(context, o.AnalyticsTracker.Endpoint.GET_USER_DATA.eventName, null, String.valueOf(((HttpException) error).code()));
        }
        Log.e("UserDataErrorHandler", String.valueOf(error.getMessage()), error);
        loader.onLoadFailed();
        // The callback is optional and, when present, runs only after the loader has been told of
        // the failure.
        if (callback != null) {
            callback.onError();
        }
    }

    public UserDataErrorHandler(UserDataLoader loader, Context context, UserDataCallback callback) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
    }
}

package app;

import android.content.Context;
import retrofit2.HttpException;

/**
 * Handles a failed user data load: logs HTTP status codes, reports the error, notifies the loader,
 * then completes the optional callback.
 */
public final class UserDataErrorHandler implements ValueConsumer {
    private UserDataLoader loader;
    private Context context;
    private LoadCallback callback;

    @Override
    public final void accept(Object value) {
        UserDataLoader loader = this.loader;
        Context context = this.context;
        LoadCallback callback = this.callback;
        // Values that are not Throwable fail here with a ClassCastException.
        Throwable error = (Throwable) value;
        // HTTP failures are logged together with their status code
        if (error instanceof HttpException) {
            UserDataLoader.logFailure(context, ApiCalls.Endpoint.GET_USER_DATA.label, null, String.valueOf(((HttpException) error).code()));
        }
        error.getMessage();
        ErrorReporter.INSTANCE.snapshot();
        ErrorReporter.report();
        loader.onLoadFailed();
        // The callback is optional and, when present, runs only after the loader has been told of
        // the failure.
        if (callback != null) {
            callback.onComplete();
        }
    }

    public UserDataErrorHandler(UserDataLoader loader, Context context, LoadCallback callback) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
    }
}

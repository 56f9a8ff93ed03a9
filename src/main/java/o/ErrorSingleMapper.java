/*
 * Recovers from an error by calling AccountSessionManager.handleError with the stored context and
 * always producing a Single of false.
 */
package o;

import android.content.Context;

import io.reactivex.Single;

public final class ErrorSingleMapper implements MapFunction {
    private AccountSessionManager sessionManager;
    private Context context;

    public ErrorSingleMapper(AccountSessionManager sessionManager, Context context) {
        this.sessionManager = sessionManager;
        this.context = context;
    }

    @Override
    public final Object apply(Object error) {
        Context context = this.context;
        AccountSessionManager.handleError(context);
        return Single.just(Boolean.FALSE);
    }
}

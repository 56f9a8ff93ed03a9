/*
 * Answers session checks by delegating to AuthComponent.lazy() and returning its Single result
 * unchanged.
 */
package o;

import android.content.Context;

import io.reactivex.Single;

final class AuthChecker
implements AuthCheckProvider {
    AuthChecker() {
    }

    @Override
    public final Single<Boolean> checkSession(Context context, String string) {
        return AuthComponent.lazy().isSessionValid(context, string);
    }
}

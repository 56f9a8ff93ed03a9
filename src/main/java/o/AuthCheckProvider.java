package o;

import android.content.Context;

import io.reactivex.Single;

/**
 * The session check AuthChecker provides: the result arrives later as a Single.
 */
public interface AuthCheckProvider {
    Single<Boolean> checkSession(Context context, String string);
}

package o;

import android.content.Context;

/**
 * Refreshes the signed-in user's token from a token source, then runs the given retry
 * (TokenExpiredConsumer). Nothing in the tree registers one yet.
 */
public interface TokenRefreshService {
    void refreshToken(Context context, AccessTokenSource tokenSource, Runnable onRefreshed);
}

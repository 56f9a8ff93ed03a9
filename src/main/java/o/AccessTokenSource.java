package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;

import io.reactivex.Single;

/** Gives the signed-in user's access token: a fresh one, or the one stored last. */
public interface AccessTokenSource {
    Single<BPmeAccessToken> tokenSingle(Context context);

    Single<BPmeAccessToken> cachedTokenSingle(Context context);
}

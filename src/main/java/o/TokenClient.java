package o;

import java.util.Map;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.SSOToken;

/**
 * Token operations report results asynchronously through a ResultListener. setAccessToken and read
 * return directly.
 */
public interface TokenClient {
    void exchangeCode(String code, PkceParams pkceParams, Map<String, String> params, ResultListener<AccessToken> listener);

    void getAccessToken(TokenOptions options, ResultListener<AccessToken> listener);

    void setAccessToken(AccessToken accessToken);

    void exchangeSsoToken(SSOToken ssoToken, Map<String, String> params, ResultListener<AccessToken> listener);

    boolean read();

    void write(ResultListener<Void> listener);
}

/*
 * Token client contract that AuthCodeExchangeStep uses to trade an authorization code and PKCE
 * values for an access token; other methods fetch, store or derive tokens from an SSO token.
 */
package o;

import java.util.Map;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.FRListener;
import org.forgerock.android.auth.SSOToken;

/**
 * Token operations report results asynchronously through an FRListener. setAccessToken and read
 * return directly.
 */
public interface TokenClient {
    /**
     * params holds extra request parameters, and AuthCodeExchangeStep always passes an empty map.
     */
    void exchangeCode(String code, PkceParams pkceParams, Map<String, String> params, FRListener<AccessToken> listener);

    void getAccessToken(TokenOptions options, FRListener<AccessToken> listener);

    void setAccessToken(AccessToken accessToken);

    void exchangeSsoToken(SSOToken ssoToken, Map<String, String> params, FRListener<AccessToken> listener);

    boolean read();

    void write(FRListener<Void> listener);
}

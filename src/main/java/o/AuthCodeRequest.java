package o;

/**
 * An authorization code to exchange for tokens, with the PKCE values of the request that got it.
 */
public final class AuthCodeRequest {
    public final String code;
    public final PkceParams pkce;

    public AuthCodeRequest(String code, PkceParams pkce) {
        this.code = code;
        this.pkce = pkce;
    }
}

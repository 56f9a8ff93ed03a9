package o;

/**
 * The PKCE values of an authorization request: the code challenge, its method and the verifier
 * sent with the code exchange.
 */
public final class PkceParams {
    public final String challenge;
    public final String challengeMethod;
    public final String verifier;

    public PkceParams(String challenge, String challengeMethod, String verifier) {
        this.challenge = challenge;
        this.challengeMethod = challengeMethod;
        this.verifier = verifier;
    }
}

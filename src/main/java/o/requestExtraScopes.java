package o;

/** The result of the Google sign-in: the Google ID token GoogleSignInFragment read from the credential. */
public final class requestExtraScopes {
    public final String token;

    public requestExtraScopes(String token) {
        this.token = token;
    }
}

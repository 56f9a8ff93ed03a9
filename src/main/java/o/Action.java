/*
 * Decides whether an access token belongs to the stored SSO session.
 */
package o;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.SSOToken;

public final class Action implements setTarget {
    private SSOToken ssoToken;
    private TokenOwner tokenStore;

    public Action(TokenOwner owner, SSOToken ssoToken) {
        this.tokenStore = owner;
        this.ssoToken = ssoToken;
    }

    @Override
    public final boolean matches(AccessToken accessToken) {
        TokenOwner owner = this.tokenStore;
        SSOToken token = this.ssoToken;
        // With no stored session, a token with no session token matches. One that has a session
        // token matches only if owner.receiver can accept it, and it is then handed over. For
        // example, a session token with canAccept false gives false.
        if (token == null) {
            if (accessToken.getSessionToken() == null) {
                return true;
            }
            if (owner.receiver.canAccept()) {
                owner.receiver.accept(accessToken.getSessionToken());
                return true;
            }
            return false;
        } else if (accessToken.getSessionToken() == null || !accessToken.getSessionToken().equals(token)) {
            return false;
        } else {
            return true;
        }
    }
}

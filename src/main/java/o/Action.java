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
        if (token == null) {
            if (accessToken.MediaDescriptionCompat == null) {
                return true;
            }
            if (owner.receiver.canAccept()) {
                owner.receiver.accept(accessToken.MediaDescriptionCompat);
                return true;
            }
            return false;
        } else if (accessToken.MediaDescriptionCompat == null || !accessToken.MediaDescriptionCompat.equals(token)) {
            return false;
        } else {
            return true;
        }
    }
}

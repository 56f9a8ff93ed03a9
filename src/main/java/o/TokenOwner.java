package o;

import org.forgerock.android.auth.SSOToken;

/**
 * What o.Action hands a token's session to when it was made without one (guess: a holder of the
 * receiver that takes it; nothing else pins it).
 */
public final class TokenOwner {
    public Receiver receiver;

    public interface Receiver {
        boolean canAccept();

        void accept(SSOToken token);
    }
}

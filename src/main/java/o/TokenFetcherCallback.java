/*
 * Bridges the token client's listener back into a flow chain, so a token continues the chain and
 * an error goes to the chain's listener.
 */
package o;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.FRListener;

final class TokenFetcherCallback implements FRListener {
    private FlowStep.Chain callback;
    private AuthCodeExchangeStep hostname;

    TokenFetcherCallback(AuthCodeExchangeStep hostname, FlowStep.Chain callback) {
        this.hostname = hostname;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast relies on the client delivering an AccessToken, as the exchangeCode listener
        // type declares.
        AccessToken token = (AccessToken) result;
        this.callback.proceed(token);
    }

    @Override
    public final void onException(Exception e) {
        // When the chain has no listener, the exception is dropped and the chain does not proceed.
        FRListener listener = this.callback.getListener();
        if (listener != null) {
            listener.onException(e);
        }
    }
}

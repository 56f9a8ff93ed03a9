/*
 * A flow step that exchanges an authorization code for an access token by copying the request's
 * PKCE values and handing the exchange to the token client.
 */
package o;

import java.util.Collections;

public final class AuthCodeExchangeStep implements FlowStep {
    private final TokenClient client;

    public AuthCodeExchangeStep(TokenClient client) {
        this.client = client;
    }

    @Override
    public final void process(FlowStep.Chain callback, Object input) {
        PkceParams pkceParams;
        AuthCodeRequest request = (AuthCodeRequest) input;
        pkceParams = new PkceParams(request.pkce.challenge, request.pkce.challengeMethod, request.pkce.verifier);
        // No extra request parameters are sent, and TokenFetcherCallback continues the chain with
        // the token or reports the failure.
        this.client.exchangeCode(request.code, pkceParams, Collections.emptyMap(), new TokenFetcherCallback(this, callback));
    }
}

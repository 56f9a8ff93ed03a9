/*
 * Deferred Function0 that, when invoked, folds the provider's current requests into the captured
 * state's acknowledgement through TransactionStates.buildAcknowledgement; copyWithSubscription
 * wraps it in a lazy value.
 */
package app;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class TransactionStates$ProviderAcknowledgement extends Lambda
implements Function0 {
    private SubscriptionLambda provider;
    private TransactionState state;

    TransactionStates$ProviderAcknowledgement(TransactionState state, SubscriptionLambda provider) {
        super(0);
        this.state = state;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return TransactionStates.buildAcknowledgement(this.state, this.provider.getRequests());
    }
}

/*
 * Applies an update to a GraphQL callback: reads its current value, passes it with a list of the
 * default primary and secondary analytics clients to RefreshCustomerCardBalancesResponse.read, and
 * hands the result back through the callback's one-argument read, returning Unit.
 */
package o;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TokenizeResponseHandler extends Lambda implements Function1 {

    public static final TokenizeResponseHandler INSTANCE = new TokenizeResponseHandler();

    TokenizeResponseHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        GraphQLCallback graphQLCallback = (GraphQLCallback) obj;
        NullChecks.checkNotNull(graphQLCallback, "");
        graphQLCallback.read(RefreshCustomerCardBalancesResponse.read(graphQLCallback.read(), (Iterable) CollectionsKt.listOf(new AnalyticsClient[]{AnalyticsClients.Defaults.primaryClient, AnalyticsClients.Defaults.secondaryClient})));
        return Unit.INSTANCE;
    }
}

/*
 * Builds a CardNonceSession from two flags and three endpoint or id objects, either directly
 * through make or with Kotlin-style default arguments chosen by a bitmask. makeWithDefaults
 * resolves the defaults and then forwards to make. make null-checks the three objects, casts each
 * to its base class and constructs the session.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CardNonceFactory {
    // Each set bit in mask replaces the matching argument with its default value.
    public static CardNonceSession makeWithDefaults(boolean z, boolean z2, ClientApiUrl clientApiUrl,
            PayPalClientId payPalClientId, GraphQLUrl graphQLUrl, int mask) {
        // Bit value 1 is never tested, so z is always passed through. For example, mask 6 (binary
        // 110) forces z2 to true and uses DefaultClientApiUrl, while the given id and GraphQL URL
        // are kept.
        return make(z, (mask & 2) != 0 ? true : z2,
                (mask & 4) != 0 ? (ClientApiUrl) DefaultClientApiUrl.INSTANCE : clientApiUrl,
                (mask & 8) != 0 ? (PayPalClientId) ((PayPalClientId.Defaults) null).DEFAULT : payPalClientId,
                (mask & 0x10) != 0 ? (GraphQLUrl) GraphQLUrl.Default.INSTANCE : graphQLUrl);
    }

    public static final CardNonceSession make(boolean z, boolean z2, ClientApiUrl clientApiUrl, PayPalClientId payPalClientId, GraphQLUrl graphQLUrl) {
        Intrinsics.checkNotNull(clientApiUrl, "");
        Intrinsics.checkNotNull(payPalClientId, "");
        Intrinsics.checkNotNull(graphQLUrl, "");
        // Each cast throws ClassCastException if the argument does not extend the matching base
        // class.
        ClientApiUrlBase clientApiUrlBase = (ClientApiUrlBase) clientApiUrl;
        PayPalClientIdBase payPalClientIdBase = (PayPalClientIdBase) payPalClientId;
        GraphQLUrlBase graphQLUrlBase = (GraphQLUrlBase) graphQLUrl;
        return new CardNonceSession(z, z2, clientApiUrlBase, payPalClientIdBase, graphQLUrlBase);
    }
}

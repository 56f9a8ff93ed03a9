/*
 * Abstract strategy with hooks for finding, refining, looking up and listing payload objects, plus
 * a Default singleton that does no real work. Default requires non-null arguments and otherwise
 * leaves everything unchanged. needsRefinement returns false, findRevocation and lookup return
 * null, refine and prepare return their argument cast to the other type, and payloadsOf returns
 * the owner's payloads as given. CardNonceFactory falls back to Default, and
 * SupportedNetworks.mapAll calls refine for each item.
 */
package o;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public abstract class GraphQLUrl extends GraphQLUrlBase {

    public static final class Default extends GraphQLUrl {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public final boolean needsRefinement(RefinementTarget refinementTarget) {
            Intrinsics.checkNotNull(refinementTarget, "");
            return false;
        }

        @Override
        public final TokenRevocation findRevocation(ClassId classId) {
            Intrinsics.checkNotNull(classId, "");
            return null;
        }

        @Override
        public final ApiPayload refine(SaveConfiguration saveConfiguration) {
            Intrinsics.checkNotNull(saveConfiguration, "");
            // The cast succeeds only when the SaveConfiguration object is also an ApiPayload;
            // otherwise it throws ClassCastException.
            return (ApiPayload) saveConfiguration;
        }

        @Override
        public final SaveConfiguration prepare(SaveConfiguration saveConfiguration) {
            Intrinsics.checkNotNull(saveConfiguration, "");
            return (SaveConfiguration) (ApiPayload) saveConfiguration;
        }

        @Override
        public final LookupResult lookup(LookupKey lookupKey) {
            Intrinsics.checkNotNull(lookupKey, "");
            return null;
        }

        @Override
        public final Collection<ApiPayload> payloadsOf(TokenRevocation tokenRevocation) {
            Intrinsics.checkNotNull(tokenRevocation, "");
            Collection<ApiPayload> payloads = tokenRevocation.getOwner().getPayloads();
            // A null collection from the owner throws here instead of being returned as null.
            Intrinsics.checkNotNullExpressionValue(payloads, "");
            return payloads;
        }
    }

    public abstract TokenRevocation findRevocation(ClassId classId);

    public abstract boolean needsRefinement(RefinementTarget refinementTarget);

    public abstract ApiPayload refine(SaveConfiguration saveConfiguration);

    public abstract LookupResult lookup(LookupKey lookupKey);

    public abstract Collection<ApiPayload> payloadsOf(TokenRevocation tokenRevocation);
}

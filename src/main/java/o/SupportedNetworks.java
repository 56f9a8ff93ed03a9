/*
 * Applies a GraphQLUrl's refine step to every item of an iterable, keeping their order. The class
 * also holds one shared static Holder created with a fixed label.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SupportedNetworks {
    private static final Holder<TypeRefinerKey<VenmoEnvironment>> refiner = new Holder<>("KotlinTypeRefiner");

    public static final List<ApiPayload> mapAll(GraphQLUrl graphQLUrl, Iterable<? extends ApiPayload> iterable) {
        Intrinsics.checkNotNull(graphQLUrl, "");
        Intrinsics.checkNotNull(iterable, "");
        Intrinsics.checkNotNull(iterable, "");
        // A Collection sizes the list exactly; any other iterable starts at capacity 10 and grows
        // as needed.
        int size = iterable instanceof Collection ? ((Collection<? extends Object>) iterable).size() : 10;
        Collection arrayList = new ArrayList(size);
        for (ApiPayload apiPayload : iterable) {
            // Each item is cast to SaveConfiguration first, so an item that is not one throws
            // ClassCastException.
            arrayList.add(graphQLUrl.refine((SaveConfiguration) apiPayload));
        }
        return (List) arrayList;
    }

    public static final Holder<TypeRefinerKey<VenmoEnvironment>> getRefiner() {
        return refiner;
    }
}

package app;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the compiled Kotlin code; each one forwards to Kotlin's
 * {@link CollectionsKt}.
 */
public final class Payload$SiteDetails {
    private Payload$SiteDetails() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}

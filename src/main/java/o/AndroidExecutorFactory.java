package o;

import java.util.Set;

import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.DeferredFragmentIdentifier;

/**
 * Builds a copy through fresh builders, so the given subject is never modified.
 * The tree's copy of Apollo's withDeferredFragmentIds, on the served CustomScalarAdapters and
 * AdapterContext builders.
 */
public final class AndroidExecutorFactory {
    // Copies the subject's entries and queue, replacing the queue's channel set with the given one.
    public static final CustomScalarAdapters copyWithSet(CustomScalarAdapters container, Set<DeferredFragmentIdentifier> payloadContainerSet) {
        CustomScalarAdapters.Builder containerCopyBuilder = new CustomScalarAdapters.Builder();
        containerCopyBuilder.addAll(container);
        AdapterContext consumerQueue = container.getAdapterContext();
        AdapterContext.Builder queueBuilder = consumerQueue.newBuilder();
        // The given set replaces the original channels. Only the consumer carries over from the
        // original queue.
        queueBuilder.mergedDeferredFragmentIds(payloadContainerSet);
        containerCopyBuilder.adapterContext(queueBuilder.build());

        return containerCopyBuilder.build();
    }

}

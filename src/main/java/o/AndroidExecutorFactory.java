package o;

import java.util.Set;

/**
 * Builds a copy through fresh builders, so the given subject is never modified.
 */
public final class AndroidExecutorFactory {
    // Copies the subject's entries and queue, replacing the queue's channel set with the given one.
    public static final BehaviorSubject copyWithSet(BehaviorSubject container, Set<Channel> payloadContainerSet) {
        BehaviorSubject.Builder containerCopyBuilder = new BehaviorSubject.Builder();
        containerCopyBuilder.entries.putAll(BehaviorSubject.getEntries(container));
        ConsumerQueue consumerQueue = container.queue;
        ConsumerQueue.Builder queueBuilder = new ConsumerQueue.Builder();
        queueBuilder.consumer = consumerQueue.consumer;
        queueBuilder.channels = consumerQueue.channels;
        // The given set replaces the original channels. Only the consumer carries over from the
        // original queue.
        queueBuilder.channels = payloadContainerSet;
        containerCopyBuilder.queue = new ConsumerQueue(queueBuilder.consumer, queueBuilder.channels, null);

        return new BehaviorSubject(containerCopyBuilder.entries, containerCopyBuilder.queue, null);
    }

}

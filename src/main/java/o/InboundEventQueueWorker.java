package o;

/**
 * What InternalModule refreshes on each value it consumes. Guess: nothing else in the tree pins
 * its shape, so it holds only the called hook.
 */
public interface InboundEventQueueWorker {
    void refresh();

    static void refresh(InboundEventQueueWorker worker) {
        worker.refresh();
    }
}

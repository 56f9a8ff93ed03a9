package internal;

/**
 * A scheduled task that can be cancelled once and asked whether it was.
 */
interface Cancellable {
    void cancel();

    boolean isCancelled();
}

/*
 * Runs a job either right away through execute or after a delay through schedule.
 */
package app;

public interface DelayedExecutor {
    void execute(Runnable job);

    void schedule(long delay, Runnable job);
}

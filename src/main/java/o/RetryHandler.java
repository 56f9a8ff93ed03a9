/*
 * Callback contract that adds a single retry() method to BaseCallback.
 */
package o;

public interface RetryHandler
extends BaseCallback {
    public void retry();
}

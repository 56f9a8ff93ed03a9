/*
 * Stops polling for a PollingState. While holding the state's lock it closes any open handle,
 * marks the state as not running, clears the handle and logs the stop. After that it notifies the
 * optional callback.
 */
package o;

public final class StopPollingTask implements Runnable {
    private Callback<Void> callback;
    private PollingState state;

    @Override // java.lang.Runnable
    public final void run() {
        PollingState pollingStateOwner = this.state;
        Callback<Void> callback = this.callback;
        synchronized (pollingStateOwner) {
            PollingHandle handle = pollingStateOwner.handle;
            if (handle != null) {
                handle.close();
            }
            pollingStateOwner.running = false;
            pollingStateOwner.handle = null;
            pollingStateOwner.clientContext.logger.log(LogLevel.DEBUG, "Stopped.");
        }
        // The callback runs after the lock is released, and a null callback is simply skipped.
        if (callback != null) {
            callback.onResult(null);
        }
    }

    public StopPollingTask(PollingState state, Callback<Void> callback) {
        this.state = state;
        this.callback = callback;
    }
}

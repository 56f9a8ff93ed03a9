package o;

/**
 * Settings of the app's worker thread pools.
 */
public final class ThreadPools {
    private ThreadPools() {
    }

    /**
     * The Android thread priority (android.os.Process) that a pool's tasks run at.
     */
    public static final class PriorityConfig {
        public final int threadPriority;

        public PriorityConfig(int threadPriority) {
            this.threadPriority = threadPriority;
        }
    }
}

package o;

import java.util.concurrent.Callable;

/**
 * Each scheduler except the immediate one is built once, when this class initializes, and is read
 * through its hook on every call.
 */
public final class AppSchedulers {
    private static TaskScheduler defaultScheduler;
    private static TaskScheduler backgroundScheduler;
    private static TaskScheduler immediateScheduler;
    private static TaskScheduler dedicatedScheduler;

    static {
        // The returned scheduler is not kept.
        SchedulerHooks.initSharedScheduler(new SharedTask());
        // The Callable is passed to the hook instead of the scheduler itself. A holder class, and
        // so its scheduler, is created only when its call() runs.
        defaultScheduler = SchedulerHooks.initDefaultScheduler(new DefaultTask());
        backgroundScheduler = SchedulerHooks.initBackgroundScheduler(new BackgroundTask());
        immediateScheduler = ImmediateSchedulers.instance();
        dedicatedScheduler = SchedulerHooks.initDedicatedScheduler(new DedicatedTask());
    }

    public static TaskScheduler defaultScheduler() {
        return SchedulerHooks.onDefaultScheduler(defaultScheduler);
    }

    public static TaskScheduler backgroundScheduler() {
        return SchedulerHooks.onBackgroundScheduler(backgroundScheduler);
    }

    public static TaskScheduler immediateScheduler() {
        // Unlike the other getters, this one skips the hooks and returns the stored instance.
        return immediateScheduler;
    }

    public static TaskScheduler dedicatedScheduler() {
        return SchedulerHooks.onDedicatedScheduler(dedicatedScheduler);
    }

    /**
     * The JVM initializes a holder class only on first access to INSTANCE, and only once.
     */
    static final class DefaultHolder {
        static final TaskScheduler INSTANCE = new DefaultTaskScheduler();
    }

    static final class DefaultTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return DefaultHolder.INSTANCE;
        }
    }

    static final class BackgroundTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return BackgroundHolder.INSTANCE;
        }
    }

    static final class BackgroundHolder {
        static final TaskScheduler INSTANCE = new BackgroundTaskScheduler();
    }

    static final class DedicatedHolder {
        static final TaskScheduler INSTANCE = new DedicatedTaskScheduler();
    }

    static final class DedicatedTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return DedicatedHolder.INSTANCE;
        }
    }

    static final class SharedHolder {
        static final TaskScheduler INSTANCE = new SharedTaskScheduler();
    }

    static final class SharedTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return SharedHolder.INSTANCE;
        }
    }
}

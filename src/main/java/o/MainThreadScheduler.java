package o;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class MainThreadScheduler {
    private static final TaskScheduler scheduler;

    // The main-thread scheduler may be replaced by an installed init hook.
    static {
        // MAIN is built only on first access to MainHolder. So the main-looper Handler is never
        // created unless this callable runs.
        Callable<TaskScheduler> callable = new Callable<TaskScheduler>() {
            @Override
            public final TaskScheduler call() throws Exception {
                return MainHolder.MAIN;
            }
        };
        Objects.requireNonNull(callable, "scheduler == null");
        SchedulerHook hook = SchedulerHooks.initHook;
        TaskScheduler initial;
        if (hook == null) {
            initial = SchedulerHooks.callScheduler(callable);
        } else {
            initial = (TaskScheduler) SchedulerHooks.applyHook(hook, callable);
            // A hook that yields null fails class initialisation here rather than on later use.
            Objects.requireNonNull(initial, "Scheduler Callable returned null");
        }
        scheduler = initial;
    }

    static final class MainHolder {
        static final TaskScheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    public static TaskScheduler mainThread() {
        TaskScheduler current = scheduler;
        Objects.requireNonNull(current, "scheduler == null");
        // The hook is read on every call, so installing one later still affects later callers.
        SchedulerHook hook = SchedulerHooks.mainThreadHook;
        if (hook == null) {
            return current;
        }
        return (TaskScheduler) SchedulerHooks.applyHook(hook, current);
    }
}

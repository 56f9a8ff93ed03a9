package o;

import io.reactivex.Scheduler;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class MainThreadScheduler {
    private static final Scheduler scheduler;

    // The main-thread scheduler may be replaced by an installed init hook.
    static {
        // MAIN is built only on first access to MainHolder. So the main-looper Handler is never
        // created unless this callable runs.
        Callable<Scheduler> callable = new Callable<Scheduler>() {
            @Override
            public final Scheduler call() throws Exception {
                return MainHolder.MAIN;
            }
        };
        Objects.requireNonNull(callable, "scheduler == null");
        SchedulerHook hook = SchedulerHooks.initHook;
        Scheduler initial;
        if (hook == null) {
            initial = SchedulerHooks.callScheduler(callable);
        } else {
            initial = (Scheduler) SchedulerHooks.applyHook(hook, callable);
            // A hook that yields null fails class initialisation here rather than on later use.
            Objects.requireNonNull(initial, "Scheduler Callable returned null");
        }
        scheduler = initial;
    }

    static final class MainHolder {
        static final Scheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    public static Scheduler mainThread() {
        Scheduler current = scheduler;
        Objects.requireNonNull(current, "scheduler == null");
        // The hook is read on every call, so installing one later still affects later callers.
        SchedulerHook hook = SchedulerHooks.mainThreadHook;
        if (hook == null) {
            return current;
        }
        return (Scheduler) SchedulerHooks.applyHook(hook, current);
    }
}

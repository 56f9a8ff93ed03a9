package o;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
        // An installed init hook may replace it; a hook that yields null fails class initialisation
        // here rather than on later use.
        scheduler = RxAndroidPlugins.initMainThreadScheduler(callable);
    }

    static final class MainHolder {
        static final Scheduler MAIN = AndroidSchedulers.from(Looper.getMainLooper());
    }

    public static Scheduler mainThread() {
        // The hook is read on every call, so installing one later still affects later callers.
        return RxAndroidPlugins.onMainThreadScheduler(scheduler);
    }

    public static Scheduler get() {
        return mainThread();
    }
}

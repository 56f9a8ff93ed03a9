/*
 * Sets up one shared Scheduler of each RxJava kind and hands them out through static accessors.
 * The static block registers each scheduler through RxJavaPlugins init hooks, passing a Callable
 * whose holder class creates the scheduler only when call() first touches it. Each accessor except
 * immediateScheduler then passes the stored scheduler through the matching RxJavaPlugins on-hook,
 * so a handler installed later can swap it per call. The trampoline scheduler bypasses both hooks.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class AppSchedulers {
    /**
     * Holds whatever the computation init hook returned, not necessarily DefaultHolder.INSTANCE.
     */
    private static Scheduler defaultScheduler;
    private static Scheduler backgroundScheduler;
    private static Scheduler immediateScheduler;
    private static Scheduler dedicatedScheduler;

    static {
        // The returned scheduler is not kept.
        RxJavaPlugins.initSingleScheduler(new SharedTask());
        // The init hooks run the Callable, or an installed init handler, and reject a null result.
        defaultScheduler = RxJavaPlugins.initComputationScheduler(new DefaultTask());
        backgroundScheduler = RxJavaPlugins.initIoScheduler(new BackgroundTask());
        immediateScheduler = TrampolineScheduler.instance();
        dedicatedScheduler = RxJavaPlugins.initNewThreadScheduler(new DedicatedTask());
    }

    public static Scheduler defaultScheduler() {
        // Read on every call, so changing the plugin handler after startup affects later callers.
        return RxJavaPlugins.onComputationScheduler(defaultScheduler);
    }

    public static Scheduler backgroundScheduler() {
        return RxJavaPlugins.onIoScheduler(backgroundScheduler);
    }

    public static Scheduler immediateScheduler() {
        // No hook here, so plugin handlers cannot replace the trampoline scheduler.
        return immediateScheduler;
    }

    public static Scheduler dedicatedScheduler() {
        return RxJavaPlugins.onNewThreadScheduler(dedicatedScheduler);
    }

    /**
     * Nested holders defer building each scheduler until its Callable runs, through the JVM's lazy
     * class initialization.
     */
    static final class DefaultHolder {
        static final Scheduler INSTANCE = new ComputationScheduler();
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
        static final Scheduler INSTANCE = new IoScheduler();
    }

    static final class DedicatedHolder {
        static final Scheduler INSTANCE = new NewThreadScheduler();
    }

    static final class DedicatedTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return DedicatedHolder.INSTANCE;
        }
    }

    static final class SharedHolder {
        static final Scheduler INSTANCE = new SingleScheduler();
    }

    static final class SharedTask implements Callable {
        @Override
        public final Object call() throws Exception {
            return SharedHolder.INSTANCE;
        }
    }
}

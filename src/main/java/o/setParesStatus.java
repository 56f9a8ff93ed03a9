/*
 * Supplies an RxJava 3 Scheduler bound to the Android main looper. The holder class creates that
 * scheduler only when the static initializer first reads it. Both the initial creation and each
 * mainThread() call can be replaced through hook functions read from getActionCode.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class setParesStatus {
    private static final io.reactivex.rxjava3.core.Scheduler scheduler;

    static {
        // The lambda delays access to MainHolder, so the main-looper scheduler is built only when
        // this callable is invoked.
        Callable callable = () -> MainHolder.MAIN;
        Objects.requireNonNull(callable, "scheduler == null");
        io.reactivex.rxjava3.functions.Function initHook = getActionCode.callableHandler;
        io.reactivex.rxjava3.core.Scheduler serverJwt;
        // With no init hook the callable is invoked directly; with a hook, its result is used
        // instead and must not be null.
        if (initHook == null) {
            serverJwt = getActionCode.callRequireNonNull(callable);
        } else {
            serverJwt = (io.reactivex.rxjava3.core.Scheduler) getActionCode.apply(initHook, callable);
            Objects.requireNonNull(serverJwt, "Scheduler Callable returned null");
        }
        scheduler = serverJwt;
    }

    public static io.reactivex.rxjava3.core.Scheduler mainThread() {
        io.reactivex.rxjava3.core.Scheduler serverJwt = scheduler;
        Objects.requireNonNull(serverJwt, "scheduler == null");
        // The schedule hook is read on every call, so a hook set later still changes what is
        // returned.
        io.reactivex.rxjava3.functions.Function decodejwt = getActionCode.scheduleHandler;
        return decodejwt == null ? serverJwt : (io.reactivex.rxjava3.core.Scheduler) getActionCode.apply(decodejwt, serverJwt);
    }

    static final class MainHolder {
        static final io.reactivex.rxjava3.core.Scheduler MAIN = fromLooper(Looper.getMainLooper(), true);
    }

    private static io.reactivex.rxjava3.core.Scheduler fromLooper(Looper looper, boolean z) {
        // Below API 16 the async flag is always false, whatever the caller passed.
        if (Build.VERSION.SDK_INT < 16) {
            z = false;
        } else if (Build.VERSION.SDK_INT < 22) {
            Message obtain = Message.obtain();
            try {
                obtain.setAsynchronous(true);
            } catch (NoSuchMethodError unused) {
                z = false;
            }
            obtain.recycle();
        } else {
            // From API 22 up the flag is always true.
            z = true;
        }
        // The result wraps a Handler on the given looper together with the flag decided above.
        return new getValidated(new Handler(looper), z);
    }
}

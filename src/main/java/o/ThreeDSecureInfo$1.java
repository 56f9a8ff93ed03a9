/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy once by reflection, when the class
 * loads, and lets callers switch it on for a given executor. Every failure ends in false rather
 * than an exception: the executor being of another type, the method not being found, or the call
 * throwing.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ThreeDSecureInfo$1 {
    private static final Method setRemoveOnCancelPolicy;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
        } catch (Throwable unused) {
            // A null method marks the feature as unavailable, so enableRemoveOnCancel returns
            // false without trying.
            method = null;
        }
        setRemoveOnCancelPolicy = method;
    }

    // Turns on removal of cancelled tasks when the executor supports it; returns whether it succeeded.
    public static final boolean enableRemoveOnCancel(Executor executor) {
        Executor scheduledExecutor;
        try {
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledExecutor = null;
            }
            if (scheduledExecutor == null) {
                return false;
            }
            Method method = setRemoveOnCancelPolicy;
            if (method == null) {
                return false;
            }
            // Passing true makes the executor remove a cancelled task from its work queue at once.
            method.invoke(scheduledExecutor, new Object[]{Boolean.TRUE});
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }
}

package o;

import java.util.concurrent.Callable;

public final class getActionCode {
    public static volatile decodeJwt<ServerJwt, ServerJwt> scheduleHandler;
    public static volatile decodeJwt<Callable<ServerJwt>, ServerJwt> callableHandler;

    public static ServerJwt callRequireNonNull(Callable<ServerJwt> callable) {
        try {
            ServerJwt call = callable.call();
            if (call != null) {
                return call;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable th) {
            throw setAccount.RemoteActionCompatParcelizer(th);
        }
    }

    public static <T, R> R apply(decodeJwt<T, R> function, T t) {
        try {
            return function.MediaBrowserCompat$CustomActionResultReceiver(t);
        } catch (Throwable th) {
            throw setAccount.RemoteActionCompatParcelizer(th);
        }
    }
}

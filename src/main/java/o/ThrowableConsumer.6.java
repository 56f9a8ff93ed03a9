/*
 * Shared singleton error consumer that casts its argument to Throwable, then calls
 * DiskBasedCache.handleError without passing it on.
 */
package o;

public final class ThrowableConsumer implements getCachedJWT$lambda_14 {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    private ThrowableConsumer() {
    }

    @Override // o.getCachedJWT$lambda_14
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        DiskBasedCache.handleError();
    }
}

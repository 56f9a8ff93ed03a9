/*
 * Keeps one process-wide cache that maps each message class to a schema object. The factory builds
 * a schema the first time a class is requested, and every later request returns the cached schema.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class getAccountsLDToast {
    private static final getAccountsLDToast instance = new getAccountsLDToast();
    private final ConcurrentMap<Class<?>, setSystemSnackbarDisplayed<?>> cache = new ConcurrentHashMap<>();
    /**
     * Builds schemas only on a cache miss.
     */
    private final setUnsupportedPaymentMethods factory = new setDeviceSessionID();

    private getAccountsLDToast() {
    }

    public static getAccountsLDToast getInstance() {
        return instance;
    }

    public final <T> setSystemSnackbarDisplayed<T> read(Class<T> cls) {
        IDTokenCustomAttributes$1.MediaBrowserCompat$CustomActionResultReceiver(cls, "messageType");
        setSystemSnackbarDisplayed schema = this.cache.get(cls);
        if (schema == null) {
            // Two threads that miss at the same time may both build a schema here.
            schema = this.factory.RemoteActionCompatParcelizer(cls);
            IDTokenCustomAttributes$1.MediaBrowserCompat$CustomActionResultReceiver(cls, "messageType");
            IDTokenCustomAttributes$1.MediaBrowserCompat$CustomActionResultReceiver(schema, "schema");
            // putIfAbsent keeps whichever schema was stored first, so both racing callers return
            // that same object and the extra one is dropped.
            setSystemSnackbarDisplayed existing = this.cache.putIfAbsent(cls, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }
}

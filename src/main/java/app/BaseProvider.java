package app;

/**
 * Injection provider under the name app.InstanceProvider extends: javax.inject.Provider, whose get()
 * returns the provided instance (app.PackPromoter calls get() on its InstanceProviders).
 */
public interface BaseProvider<T> extends javax.inject.Provider<T> {
}

/*
 * Contract for getting and setting a typed navigator and releasing resources.
 */
package o;

public interface AppStoreRatingInteractionLauncher<T extends StoreNavigator> {
    T getNavigator();

    void setNavigator(T t);

    void dispose();
}

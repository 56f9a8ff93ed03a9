/*
 * Links a launcher of navigator type V with observing a lifecycle owner.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

public interface AppStoreRatingInteractionTypeConverter<V extends StoreNavigator, T extends AppStoreRatingInteractionLauncher<V>> {
    T getLauncher();

    void observe(LifecycleOwner lifecycleOwner);
}

/*
 * Contract for registering and unregistering Consumer callbacks that receive a Configuration. Each
 * method takes the listener to add or to remove.
 */
package o;

import android.content.res.Configuration;

public interface FullLifecycleObserverAdapter {

    void removeOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> configuration);

    void addOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> configuration);
}

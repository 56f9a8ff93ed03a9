/*
 * Supplies view-model defaults: implementers must provide a factory, and the creation extras
 * default to the empty androidx instance.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface DefaultViewModelOwner {

    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}

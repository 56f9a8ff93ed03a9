/*
 * Builds the saved-state Bundle by copying any held savedState first, then adding each store
 * handle's own state under its key.
 */
package app

import android.os.Bundle

import androidx.savedstate.SavedStateRegistry

class HandleBundleProvider constructor(
    val registry: SavedStateRegistry,
    owner: StoreOwner,
) :
    SavedStateRegistry.SavedStateProvider {
    var savedState: Bundle? = null
    var restored = false
    val store: Lazy<HandleStore> = lazy { HandleStoreLookup.storeFor(owner) }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        val savedState = savedState
        if (savedState != null) {
            bundle.putAll(savedState)
        }
        val entries = store.value.handles.entries
        for ((key, value) in entries) {
            val state = value.provider.saveState()
            // A handle state that is Bundle.EMPTY is skipped, so that key keeps whatever value was
            // copied from savedState.
            if (state != Bundle.EMPTY) {
                bundle.putBundle(key, state)
            }
        }
        restored = false
        return bundle
    }
}

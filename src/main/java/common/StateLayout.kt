package common

import androidx.lifecycle.LifecycleOwner

/**
 * A layout driven by a [LayoutViewModel]: it hands out its view model and starts observing it once
 * attached to a lifecycle owner.
 */
interface StateLayout<V : LayoutState, T : LayoutViewModel<V>> {
    fun viewModel(): T

    fun observe(lifecycleOwner: LifecycleOwner)
}

package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Gives a custom layout, which has no view model store of its own, the view model it works
 * with: made on first use through the class's no-argument constructor.
 */
object ViewModelInjector {
    @JvmStatic
    fun <T : ViewModel> lazyViewModel(modelClass: Class<T>): Lazy<T> =
        lazy { ViewModelProvider.NewInstanceFactory().create(modelClass) }
}

package common

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * View model behind an MVVM custom layout. [state] is what the layout saves and restores; [detach]
 * runs each time the layout leaves its window and drops the subscriptions made for it.
 */
abstract class LayoutViewModel<V : LayoutState> : ViewModel() {
    open var state: V? = null

    val disposables = CompositeDisposable()

    open fun detach() {
        disposables.clear()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}

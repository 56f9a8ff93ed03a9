package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import o.UserInfoProvider

/**
 * SupportPresenterImpl's base: load() runs the subclass's loadItems. No caller pins the other support
 * presenter calls (guess: the loading ones drive the view's progress, the rest do nothing).
 */
abstract class BaseDataPresenter<V : BaseView>(dataSource: UserInfoProvider, schedulers: BaseSchedulerProvider) :
    BasePresenterImpl<V>() {
    abstract fun screenTag(): String

    abstract fun loadItems()

    fun load() = loadItems()

    fun showLoading() {
        view?.showProgress()
    }

    fun hideLoading() {
        view?.hideProgress()
    }

    fun showContent() {}

    fun showEmpty() {}

    fun showError() {}

    fun submit(onStart: () -> Unit, onResult: (String, Boolean) -> Unit, onError: (Throwable) -> Unit) {}
}

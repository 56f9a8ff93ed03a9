package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * Presenter of the web screen. Bound to its view when made; the toolbar back tap leaves the
 * screen through the view's onRetry, which pops the back stack.
 */
class WebPresenterImpl(view: WebContract) : BasePresenterImpl<WebContract>(), WebPresenter {

    init {
        initView(view)
    }

    override fun onBackClicked() {
        getView()?.onRetry()
    }
}

package o

import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

class SimpleFragment : BaseFragment() {
    // No presenter of its own: the plain one keeps the view and reports the screen view.
    override fun getPresenter(): BasePresenter = object : BasePresenterImpl<BaseView>() {}

    /**
     * Adds nothing beyond the superclass's own view teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

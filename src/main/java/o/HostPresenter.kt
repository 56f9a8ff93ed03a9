package o

import androidx.fragment.app.FragmentActivity
import app.HttpNetwork
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * TextModalDialogHost's presenter: keeps what the host hands it, with the host as its view.
 * Guess: nothing in the tree pins what it does with them.
 */
class HostPresenter(
    val activity: FragmentActivity?,
    val provider: TextModalProvider,
    view: BaseView,
    val schedulerProvider: BaseSchedulerProvider,
    val network: HttpNetwork
) : BasePresenterImpl<BaseView>() {
    init {
        initView(view)
    }
}

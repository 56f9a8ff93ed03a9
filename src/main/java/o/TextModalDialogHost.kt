package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

class TextModalDialogHost : TextModalLauncher() {

    /**
     * A new presenter is built on every call, with this host as its view.
     */
    override fun getPresenter(): BasePresenter {
        return HostPresenter(
            activity,
            TextModalSpecialProvider(),
            this,
            EnjoymentDialogFragmentHelper.schedulerProvider(),
            HttpNetwork()
        )
    }
}

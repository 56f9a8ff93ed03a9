package o

import app.HttpNetwork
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
            SchedulerProvider.getInstance(), // guess: the app's scheduler provider, as other presenters take it
            HttpNetwork()
        )
    }
}

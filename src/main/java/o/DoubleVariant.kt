package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * The help screen's presenter (EncodingService builds it): shows the message-us row to a
 * signed-in user only, and keeps the app version the screen reports.
 */
class DoubleVariant(
    private val context: Context,
    private val identity: DispatcherAudienceResponseIdentityAudienceManager,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<HelpView>(), HelpPresenter {
    var version: String? = null
        private set

    override fun start() {
        // Guess: messages need an account, so the row shows only with a signed-in session.
        view?.setMessageUsVisible(identity.isLoggedIn())
    }

    override fun setVersion(version: String) {
        this.version = version
    }
}

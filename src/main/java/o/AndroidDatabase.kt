package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/**
 * The join-rewards screen's presenter (built by o.AndroidCompressedFileService). Guess: nothing in
 * the tree says what loading, joining or calling customer service sends, so only skip does something.
 */
class AndroidDatabase(
    private val context: Context,
    private val callback: AdobeCallback,
    private val router: ActivityRouter,
    private val schedulers: BaseSchedulerProvider
) : BasePresenterImpl<AndroidDataStore>(), AndroidDatabaseService {
    override fun loadData() {}
    override fun onViewReady() {}
    override fun onSkipClicked() {
        view?.navigateBack()
    }
    override fun onJoinClicked() {}
    override fun onJoinFailed() {}
    override fun onAccept() {}
    override fun onAcknowledged() {}
    override fun onCallCustomerClicked() {}
    override fun onCallCustomerConfirmed() {}
}

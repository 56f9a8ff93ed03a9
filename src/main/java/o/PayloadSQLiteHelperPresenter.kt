package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The presenter of the pump-unlocked screen (PayloadSQLiteHelper), with the calls the screen makes.
 * Nothing in the tree says what it loads, confirms or cancels: the pump-transaction event service
 * (J4) it would follow is missing, so each call only keeps or lets go of the view.
 */
class PayloadSQLiteHelperPresenter(private val context: Context, private var view: PumpUnlockedView?) :
    PumpUnlockedPresenter, PayloadPresenterHolder {

    override fun initView(view: BaseView) {
        this.view = view as PumpUnlockedView
    }

    override fun destroy() {
        view = null
    }

    override fun registerAppScreenViewedEvent(context: Context) {
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun dispose() {
        view = null
    }

    override fun confirm() {
    }

    override fun cancelPayment() {
    }

    override fun registerPendingCard() {
    }

    override fun reset() {
    }

    override fun load() {
    }
}

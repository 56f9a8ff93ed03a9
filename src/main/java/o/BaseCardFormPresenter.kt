package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/** Base of the card form presenters: keeps what they are built with and saves a card. */
abstract class BaseCardFormPresenter<V : BaseView>(
    protected val context: Context,
    protected val dataSource: WalletDataSource,
    protected val schedulerProvider: BaseSchedulerProvider,
) : BasePresenterImpl<V>() {

    /** The card form's settings. */
    class CardSettings {
        /** Guess: nothing pins a switch for the new flow, so it stays off. */
        fun isNewFlowEnabled(): Boolean = false
    }

    fun cardSettings(): CardSettings = CardSettings()

    /** Guess: nothing pins what saving does; it does nothing. */
    open fun saveCard(response: CardDetails, error: String?) {
    }

    /** Guess: nothing pins what the new flow does; it does nothing. */
    fun saveCardWithNewFlow(response: CardDetails, error: String?) {
    }
}

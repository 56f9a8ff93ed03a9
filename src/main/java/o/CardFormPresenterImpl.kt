/*
 * Chooses how a card is saved: when cardSettings reports the new flow enabled, saveCard uses
 * saveCardWithNewFlow, otherwise the inherited BaseCardFormPresenter implementation, with the same
 * arguments.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

class CardFormPresenterImpl constructor(
    context: Context,
    dataSource: WalletDataSource,
    schedulerProvider: BaseSchedulerProvider,
) : BaseCardFormPresenter<CardFormView>(context, dataSource, schedulerProvider), CardFormPresenter {

    override fun saveCard(response: CardDetails, error: String?) {
        if (cardSettings().isNewFlowEnabled()) {
            saveCardWithNewFlow(response, error)
        } else {
            super.saveCard(response, error)
        }
    }
}

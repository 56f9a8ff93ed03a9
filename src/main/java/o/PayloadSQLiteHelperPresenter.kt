package o

import android.content.Context

/**
 * The presenter of the pump-unlocked screen (PayloadSQLiteHelper): the first commit's PayloadQueue,
 * which binds the payment event service and follows the started transaction's fuelling events, for
 * the amount and card the flow chose (AmountProvider).
 */
class PayloadSQLiteHelperPresenter(context: Context, view: PumpUnlockedView) :
    PayloadQueue(context, view, AmountProvider(context), null), PayloadPresenterHolder {

    // A reload lets the service go and binds it again, which follows the transaction anew.
    override fun reset() {
        stop()
        dispose()
    }

    override fun load() = bindPaymentService()
}

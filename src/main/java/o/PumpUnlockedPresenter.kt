package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the pump-unlocked screen (Payload) asks of its presenter: start following the fuelling,
 * confirm or cancel the payment, register a pending card, and stop and let go when the view goes.
 */
interface PumpUnlockedPresenter : BasePresenter {
    fun start()

    fun stop()

    fun dispose()

    fun confirm()

    fun cancelPayment()

    fun registerPendingCard()
}

package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * The pump selection screen's presenter. The pumps are the list the pay-for-fuel flow saved for
 * the station (AmountDefaults.iconList, its first entry the "None selected" placeholder, see
 * PaymentFlowHelper), and the picked pump is stored by the screen itself.
 */
class PumpPresenterImpl : BasePresenterImpl<PumpView>(), PumpPresenter {

    override fun loadPumps() {
        view?.showPumpNumbers()
    }

    override fun pumpNames(): Array<String>? = AmountDefaults.iconList.toTypedArray()

    // Guess: the placeholder in front (picker value 1) is no pump, so only a real pump can be confirmed.
    override fun selectPump(pump: Int) {
        view?.setConfirmEnabled(pump > 1)
    }

    override fun onPumpChosen() {
        // The screen has stored the pump (AmountDefaults.mediaItemText, "selected_pump_number").
    }

    // The next step is the car-wash picker when the site offers washes, else the amount screen; its review button leads on to check details.
    override fun onContinue() {
        if (!SelectionStore.selectedEvents().isNullOrEmpty()) {
            view?.navigateTo(MessageCenterFragment(), TransitionType.SLIDE_RIGHT)
            return
        }
        view?.navigateTo(FuelAmountFragment.newInstance(), TransitionType.SLIDE_RIGHT)
    }
}

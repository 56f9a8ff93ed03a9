package o

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache

/** Continues to pay for fuel from the home screen once the fuel-card dialog is done (a guess: its one caller makes it and never calls it). */
class PayForFuelDialogCallback(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        (fragment.basePresenter as HomePresenter).payForFuel(PayForFuelCache.externalId)
    }
}

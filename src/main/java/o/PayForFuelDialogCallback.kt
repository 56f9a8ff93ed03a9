package o

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache

/** Continues to pay for fuel from the home screen when the fuel-card dialog's Continue is tapped. */
class PayForFuelDialogCallback(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        (fragment.basePresenter as HomePresenter).payForFuel(PayForFuelCache.externalId)
    }
}

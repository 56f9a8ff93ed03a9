/*
 * Declares the calls the check-details screen makes on its presenter, with no call order enforced
 * here; getSelectedAccount is the only one that returns a value, and that value is nullable.
 */
package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The presenter of the pay-for-fuel check-details screen (EngagementManifest, app.PointsBurnFragment):
 * [IntegrationConfig].
 */
interface IntegrationConfigItem : BasePresenter {
    fun openFragment(fragment: Fragment, options: TransitionType)
    fun loadNickname(defaultName: String)
    fun checkFuelAccount()
    fun loadCardIcon()
    fun checkAuthentication()
    fun unlockPump()
    fun loadLoyaltyCard()
    fun continueToPayment()
    fun startThreeDsAuthorisation(amount: String, currencyCode: String)
    fun saveServerJwt(jwt: String)
    fun loadDetails()
    fun getSelectedAccount(): PayloadResponse?
    fun loadFuelDetails()
    fun loadData()
    fun render()
}

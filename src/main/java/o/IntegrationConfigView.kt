package o

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest
import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.Single

/** The selected card's payment screen as its presenter ([IntegrationConfig]) drives it. */
interface IntegrationConfigView : BaseView {
    fun openFragment(fragment: Fragment, addToBackStack: Boolean, options: FragmentOptions)
    fun showNickname(nickname: String)
    fun showFuelAccount()
    fun showCardIcon(icon: Int)
    fun showAuthentication()
    fun showUnlockAuthentication()
    fun showErrorDialog(title: String, message: String, buttonText: Int)
    fun setLoyaltyVisibility(visibility: Int)
    fun showLoyaltyDetails(details: List<String>) // guess: the element type is pinned by nothing
    fun proceed()
    fun startThreeDsFlow()
    fun showPaymentFailed()
    fun onJwtSaved()
    fun showDetails(title: String, subtitle: String, description: String, value: String)
}

/** The members [IntegrationConfig] overrides (the tree's IntegrationConfigItem is the check-details presenter). */
interface IntegrationConfigPresenter : BasePresenter {
    fun openFragment(fragment: Fragment, options: FragmentOptions)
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
}

/** What [IntegrationConfig] reads and keeps for the selected card's payment and its 3-D Secure steps. */
interface InvocationData {
    fun selectedAccount(): PayloadResponse?
    fun loyaltyDetails(): List<String>
    fun savePreAuthorize(result: Payload.PreAuthorize)
    fun saveThreeDsResult(result: Payload.PreAuthorize)
    fun saveServerJwt(jwt: String)
    fun resetThreeDs()
    fun isJwtValidationEnabled(): Boolean
    fun generate3dsToken(request: Generate3DSTokenRequest, merchantId: String): Single<Result>
    fun initCardinal(context: Context, token: String?): Single<Result>
    fun preAuthorize(request: PreAuthorizeRequest, merchantId: String): Single<Result>
    fun continueCardinal(activity: Activity, transactionId: String, jwt: String): Single<Result>
    fun validateJwt(jwt: String, merchantId: String): Single<Result>
    fun detailsTitle(): String
    fun detailsSubtitle(): String
    fun detailsDescription(): String
    fun detailsValue(): String
}

/** The constructor's second argument; [IntegrationConfig] calls nothing on it. */
interface ReadConfig

/** Guess: nothing in the tree holds the merchant id, so none is set. */
object PaymentSettings {
    fun merchantId(): String = ""
}

package o

import android.content.Context
import android.net.Uri
import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The refer-a-friend screen's presenter (LifecycleV2DataStoreCache): loads the user's loyalty data
 * through the screen's source and shows the referral code and referral points, and shares the invite link.
 */
class LifecycleV2StateManager(private val source: LifecycleV2DispatcherApplicationState) :
    BasePresenterImpl<LifecycleV2StateManager.State>(), ReferralPresenter {

    /** The refer-a-friend screen as the presenter drives it. */
    interface State : BaseView {
        fun showLoading(isLoading: Boolean)
        fun shareLink(uri: Uri?, code: String)
        fun showReferralCode(code: String)
        fun setMonthProgress(value: Int)
        fun setYearProgress(value: Int)
        fun setExpandEnabled(enabled: Boolean)
        fun showBanner()
        fun render(config: ViewConfig)
    }

    override fun loadReferralData(context: Context) {
        view?.showLoading(true)
        source.load(context, subscription, ConfigurationReader.instance.userInfoSource.userId(), object : UserDataCallback {
            override fun onSuccess(response: GetUserDataResponse) {
                val code = response.referralCode
                if (code.isNullOrEmpty()) {
                    onFailure()
                    return
                }
                view?.showLoading(false)
                view?.render(ViewConfig.Default())
                view?.showReferralCode(code)
                view?.setMonthProgress(response.referralPointsMonthly?.toIntOrNull() ?: 0)
                view?.setYearProgress(response.referralPointsYearly?.toIntOrNull() ?: 0)
                view?.setExpandEnabled(true)
            }

            // No code to share: the code cannot be copied and the error banner shows.
            override fun onFailure() {
                view?.showLoading(false)
                view?.render(ViewConfig.Disabled())
                view?.showBanner()
                showError(context)
            }

            override fun onError() = onFailure()
        })
    }

    override fun showError(context: Context) {
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
        }
        // The event name ReferralLinkCreator reports referral errors under.
        EnjoymentDialogInteraction.instance.trackEvent(context, "ReferralScreenErrorOccured")
    }

    override fun openLink(profileId: String?, uri: Uri, domainPrefix: String, packageName: String) {
        // No dynamic-link service shortens the link here (ReferralLinkCreator's Firebase call is not
        // in the build), so the invite link itself is shared with the code.
        view?.shareLink(uri, profileId ?: "")
    }
}

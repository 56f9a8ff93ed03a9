/*
 * Checks whether the signed-in user's email is verified and tells the gating view. onLoad pushes
 * the stored email to the view, taking it from the shared ConfigurationReader source rather than
 * the injected repository. onActionClicked fetches user info through the injected repository on
 * the io scheduler and reacts on the ui scheduler.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.functions.Consumer

class SharePointsGatingPresenterImpl<T : SharePointsGatingView>(
    var userInfoSource: UserInfoRepository,
    var schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<T>(), ActionPresenter {

    override fun onLoad() {
        view?.let {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // A null email becomes an empty string, and nothing is set when no view is attached.
            it.setEmail(ConfigurationReader.instance!!.userInfoSource.email().orEmpty())
        }
    }

    override fun onActionClicked() {
        view?.showProgress()
        subscription.add(
                userInfoSource.userInfo()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(Consumer<BPmeUserInfo> { userInfo ->
                            if(userInfoSource.isEmailVerified(userInfo)) {
                                // Progress stays visible on this path, and the view navigates away
                                // instead.
                                view?.onEmailVerified()
                            } else {
                                // An unverified email only hides progress, so the user stays on
                                // the gate and can retry.
                                view?.hideProgress()
                            }
                        }, GatingErrorConsumer(this)))
    }

    companion object {
        /**
         * Hides progress only; no message is shown for a failed fetch.
         */
        @JvmStatic
        fun onUserInfoError(presenter: SharePointsGatingPresenterImpl<*>) {
            presenter.view?.hideProgress()
        }
    }

}

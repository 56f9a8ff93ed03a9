/*
 * When the feature check passes, the presenter requests a token off the UI thread, then logs in
 * through the currently tracked activity with a TokenSaveCallback. On success, that callback
 * stores the user id and the token in PreferenceStore. On a token error or a login failure, the
 * view proceeds with the original options. The companion helpers let the nested callback reach the
 * presenter's private context and its view.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.google.gson.reflect.TypeToken

class AccessTokenPresenter(private val context: Context, private val schedulerProvider: BaseSchedulerProvider) :
    BasePresenterImpl<TextModalView>(),
    PresenterContract {

    /**
     * When the feature is off or loading the token fails, the view proceeds at once with the same
     * options; otherwise it proceeds only through TokenSaveCallback.onFailure.
     */
    // PresenterContract.showError(ErrorCallback) is this contract's one call, the options passed on.
    override fun showError(options: ErrorCallback) {
        if (InteractionAnswersValue.isEnabled(context)) {
            // The token request is added to the inherited subscription, and it is fetched on the
            // io scheduler with its result delivered on the ui scheduler.
            subscription.add(
                ConfigurationReader.instance.loginManager.requestToken(context)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { token ->
                            if (ConfigurationReader.instance == null) {
                                // Creating the reader when it is missing is what makes the
                                // non-null assertions below hold.
                                ConfigurationReader.instance = ConfigurationReader()
                            }
                            // Nothing happens when no activity is currently tracked
                            ConfigurationReader.instance!!.currentActivity?.get()?.also {
                                // The fetched token is cast to a nullable BPmeAccessToken, so a
                                // null result still reaches the callback along with the options.
                                ConfigurationReader.instance!!.loginManager.login(
                                    it,
                                    false,
                                    TokenSaveCallback(this, token as BPmeAccessToken?, options),
                                    false
                                )
                            }
                        },
                        { onTokenError(this, options) }
                    )
            )
        } else {
            this.getView()?.proceed(options)
        }
    }

    // Join (guess): LoginManager.login's listener, as LoginCallback; save = onSuccess, notifyView = onFailure.
    class TokenSaveCallback internal constructor(
        private val fragment: AccessTokenPresenter,
        private val token: BPmeAccessToken?,
        private val options: ErrorCallback
    ) : LoginListener {
        override fun onSuccess() {
            // Stored user info may be absent, and then user_id is written as an empty string.
            val bpMeUserInfo = PreferenceStore.readObject(
                contextOf(fragment),
                "user_info",
                object : TypeToken<BPmeUserInfo>() {}.type
            ) as BPmeUserInfo?

            PreferenceStore.putString(contextOf(fragment), "user_id", bpMeUserInfo?.salesforceId ?: "")
            // A null token is skipped, so any token already stored under this key stays in place.
            if (token != null) {
                PreferenceStore.putObject(contextOf(fragment), "login_bp_me_access_token_response", token)
            }
        }

        /**
         * Login failure hands the original options back to the view, the same outcome as a token
         * error.
         */
        override fun onFailure() {
            viewOf(fragment)?.proceed(options)
        }
    }

    companion object {
        /**
         * This is the error handler of the token request, and it does nothing when no view is
         * attached.
         */
        fun onTokenError(fragment: AccessTokenPresenter, options: ErrorCallback) {
            fragment.getView()?.proceed(options)
        }

        fun contextOf(fragment: AccessTokenPresenter): Context {
            return fragment.context
        }

        fun viewOf(fragment: AccessTokenPresenter): TextModalView? {
            return fragment.getView()
        }
    }
}

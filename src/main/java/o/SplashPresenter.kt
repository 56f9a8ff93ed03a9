package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.uk.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The splash screen's presenter (SplashBaseFragment): starts the swoosh; once the swoosh plays the
 * fragment asks it to load the configuration (SplashRepository), and then the view plays the
 * swoosh again and opens the next screen, or shows the error dialog whose OK loads again.
 */
class SplashPresenter(
    private val activity: FragmentActivity?,
    splashView: SplashView,
    private val repository: SplashRepository,
    private val services: ConfigurationReader,
) : BasePresenterImpl<SplashView>() {

    private var errorShown = false

    init {
        view = splashView
    }

    fun start() {
        view?.showSwoosh()
    }

    /** The swoosh is on screen; a progress overlay left from an earlier screen goes (my choice). */
    fun onSwooshLoaded() {
        view?.hideProgress()
    }

    fun isErrorShown(): Boolean = errorShown

    fun setErrorShown(shown: Boolean) {
        errorShown = shown
    }

    fun loadConfiguration() {
        val state = LoadState.instance ?: LoadState().also { LoadState.instance = it }
        state.loadingStarted = true
        val context = activity?.applicationContext
        subscription.add(
            repository.loadConfiguration(context, services)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.showSwooshAndNavigate() }, { onConfigurationFailed() })
        )
    }

    private fun onConfigurationFailed() {
        // The load is over, so the retry of the error dialog may start it again.
        LoadState.instance?.loadingStarted = false
        errorShown = true
        val context = activity ?: return
        view?.showErrorDialog(context.getString(R.string.splash_error_title), context.getString(R.string.splash_error_message))
    }

    /** Whether the Play Store can open this app's page (the fragment's dialog says when it cannot). */
    fun canProceed(): Boolean {
        val context = activity ?: return false
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
            .setPackage("com.android.vending")
        return intent.resolveActivity(context.packageManager) != null
    }

    /** The extras the app was opened with, handed to the host with proceed (my choice). */
    fun getNavigationArgs(): Bundle? = activity?.intent?.extras

    override fun destroy() {
        // A load this presenter started ends with it, so a later splash loads again.
        LoadState.instance?.loadingStarted = false
        super.destroy()
    }
}

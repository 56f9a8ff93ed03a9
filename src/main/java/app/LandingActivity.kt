package app

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.uk.R
import io.reactivex.disposables.Disposable
import o.BaseActivity
import o.ConfigurationReader
import o.FragmentHostActivity
import o.LandingHost
import o.SplashBaseFragment
import o.SplashProgressFragment
import o.TransitionType

/**
 * Hosts the landing, log-in and registration screens in R.id.contentFrame, with the toolbar and
 * progress overlay they share.
 */
class LandingActivity : FragmentHostActivity(), LandingHost, shared.StartupActivity {

    /** A running sign-in or logout request; a new screen is opened only once it is done. */
    private var pendingDisposable: Disposable? = null
    private var revokingToken = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentView()
        // The host starts on the splash, which opens the next screen itself; a restored host keeps its screen.
        if (savedInstanceState == null) {
            // The progress overlay goes in first: a screen may show progress while its own transaction runs.
            progressFragment
            showFragment(createStartFragment(), false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The tree holds no other rating prompt (no Play review or Apptentive engagement call): this host's
        // RatingDialogAction is its CHATBOT action, as the help screen registers o.RatingDialogAction.
        o.LandingAction.show(o.LandingAction.Action(o.LandingAction.actionTypes.CHATBOT, RatingDialogAction(this)))
    }

    override fun onDestroy() {
        pendingDisposable?.dispose()
        super.onDestroy()
    }

    /** The progress overlay, added to R.id.progress_container the first time progress is shown. */
    private val progressFragment: SplashProgressFragment?
        get() {
            val manager = supportFragmentManager
            val shown = manager.findFragmentByTag(PROGRESS_TAG) as SplashProgressFragment?
            if (shown != null || manager.isStateSaved) {
                return shown
            }
            val fragment = SplashProgressFragment.newInstance()
            manager.beginTransaction().replace(R.id.progress_container, fragment, PROGRESS_TAG).commitNow()
            return fragment
        }

    /** Screens call this as their view is created: the layout is set once, so the screen in it stays. */
    override fun addContentView() {
        if (findViewById<View>(R.id.contentFrame) == null) {
            setContentView(R.layout.activity_landing)
        }
    }

    override fun showContent() {
        findViewById<View>(R.id.contentFrame).visibility = View.VISIBLE
    }

    override fun refresh() {
        currentFragment?.let { fragment ->
            supportFragmentManager.beginTransaction().detach(fragment).commitNow()
            supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        }
    }

    override fun onPanelPrepared() {
        showContent()
    }

    override fun onLandingAttached() {
        hideToolbar()
    }

    override fun onLandingResumed() {
        hideToolbar()
        hideProgress()
    }

    override fun prepareSplashScreen() {
        hideToolbar()
    }

    override fun showProgressWithBackground() {
        progressFragment?.let { SplashProgressFragment.showProgressWithBackground(it, this) }
    }

    override fun showProgress() {
        progressFragment?.let { SplashProgressFragment.showPrimaryProgress(it, this) }
    }

    override fun hideProgress() {
        val shown = supportFragmentManager.findFragmentByTag(PROGRESS_TAG) as SplashProgressFragment?
        shown?.let { SplashProgressFragment.hideProgress(it, this) }
    }

    override fun setupToolbar(title: String?, navigationIcon: Int, background: Int,
                              navigationListener: View.OnClickListener?, menu: Int) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = title
        if (navigationIcon != 0) {
            toolbar.setNavigationIcon(navigationIcon)
        } else {
            toolbar.navigationIcon = null
        }
        toolbar.setNavigationOnClickListener(navigationListener)
        if (background != 0) {
            toolbar.setBackgroundResource(background)
        }
        toolbar.menu.clear()
        if (menu != 0) {
            toolbar.inflateMenu(menu)
        }
    }

    override fun showToolbar(title: String?, navigationIcon: Int, background: Int,
                             navigationListener: View.OnClickListener?, menu: Int) {
        setupToolbar(title, navigationIcon, background, navigationListener, menu)
        findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
    }

    fun hideToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
    }

    override fun showFragment(fragment: Fragment, animate: Boolean, wrapContent: Boolean) {
        replaceFragment(this, fragment, false, wrapContent,
            if (animate) TransitionType.SIMPLE_ANIMATION else TransitionType.NONE, null)
    }

    override fun navigateTo(fragment: Fragment, animate: Boolean, wrapContent: Boolean) {
        replaceFragment(this, fragment, true, false,
            if (animate) TransitionType.SLIDE_RIGHT else TransitionType.NONE, null)
    }

    /** Shows fragment with the given transition, optionally on the back stack and after clearing it. */
    override fun showFragmentWithTransition(fragment: Fragment, addToBackStack: Boolean, clear: Boolean,
                                   transition: TransitionType) {
        replaceFragment(this, fragment, addToBackStack, clear, transition, null)
    }

    /** Goes on to the next screen with args; the code shows the two texts nowhere, so they are not shown (my choice). */
    override fun proceed(title: String?, message: String?, args: Bundle?) {
        val next = ConfigurationReader.instance!!.navigator.createNextFragment()
        next.arguments = args
        showFragment(next, true, true)
    }

    /** After the splash's error dialog only a progress overlay could remain, so it goes (my choice). */
    override fun onErrorDismissed() {
        hideProgress()
    }

    /** Opens the station finder from the landing screen. */
    fun openStationFinder() {
        ConfigurationReader.instance?.stationFinder?.openStationFinder(false, TransitionType.SLIDE_RIGHT)
    }

    /** Shows the app rating prompt over the landing screen. */
    fun showRatingDialog() {
        ConfigurationReader.instance?.ratingDialog?.showRatingDialog()
    }

    companion object {
        private const val PROGRESS_TAG = "landing_progress"

        /** The screen the host starts on, and returns to after a logout: the splash. */
        @JvmStatic
        fun createStartFragment(): Fragment = SplashBaseFragment.newInstance()

        /** The screen after the start screen (the landing screen), as proceed opens it. */
        @JvmStatic
        fun openNextScreen(activity: LandingActivity) {
            activity.showFragment(ConfigurationReader.instance!!.navigator.createNextFragment(), true, true)
        }

        /** The user is signed in: the signed-in host, MainActivity, takes over from the landing screens. */
        @JvmStatic
        fun openMainScreen(activity: LandingActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }

        /** The request the activity is waiting for, if any. */
        @JvmStatic
        fun pendingDisposable(activity: LandingActivity): Disposable? = activity.pendingDisposable

        @JvmStatic
        fun setPendingDisposable(activity: LandingActivity, disposable: Disposable?) {
            activity.pendingDisposable?.dispose()
            activity.pendingDisposable = disposable
        }

        /** Whether a logout is still revoking the session tokens. */
        @JvmStatic
        fun isRevokingToken(activity: LandingActivity): Boolean = activity.revokingToken

        @JvmStatic
        fun setRevokingToken(activity: LandingActivity, revoking: Boolean) {
            activity.revokingToken = revoking
        }

        /** The token revocation of a logout has finished. */
        @JvmStatic
        fun onTokenRevoked(activity: LandingActivity) {
            activity.revokingToken = false
            activity.hideProgress()
        }

        /** Hides the progress of a request that failed, so the user can try again. */
        @JvmStatic
        fun showRetry(activity: LandingActivity) {
            activity.pendingDisposable = null
            activity.hideProgress()
        }

        /** After a logout that keeps the app session: the landing screen (guess: the tree pins no other screen). */
        @JvmStatic
        fun navigateAfterLogout(activity: LandingActivity) = openNextScreen(activity)

        /** Events the landing screen does not handle change nothing. */
        @JvmStatic
        fun handleDefaultEvent() {
        }
    }
}

package app

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bp.mobile.bpme.uk.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import o.ActivityResultHandler
import o.BaseActivity
import o.ConfigurationReader
import o.FragmentHostActivity
import o.FragmentNavigator
import o.EventBus
import o.TransitionType
import o.getToken

/**
 * The base of the signed-in host (MainActivity): screens in R.id.contentFrame under a toolbar, and
 * the bottom navigation whose tabs open home, pay for fuel, pre-order or the station finder,
 * rewards and the More menu through the services registered in ConfigurationReader.
 */
abstract class MessageManager : FragmentHostActivity(), FragmentNavigator, shared.StartupActivity {

    private var resultHandler: ActivityResultHandler? = null
    private var ready = false
    private var deletionDone: io.reactivex.disposables.Disposable? = null

    private val toolbar: Toolbar
        get() = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentView()
        initialize()
        // Once the account deletion is over (its success dialog's OK), the user is logged out.
        deletionDone = o.EventNotifier.events.filter { it == "deletion_process_completed" }
            .subscribe { ConfigurationReader.instance.sessionEvents.dispatch(o.ClickEvents.Logout) }
        // A restored host keeps its screen.
        if (savedInstanceState == null) {
            navigateToStart()
        }
    }

    override fun onResume() {
        super.onResume()
        // A link that came before this host (or AppsFlyer's) opens now.
        shared.DeepLinkRouter.openPending(this)
    }

    override fun onDestroy() {
        deletionDone?.dispose()
        super.onDestroy()
    }

    // Screens call this as they resume (check details does): the layout is set once, so the screen in it stays.
    override fun addContentView() {
        if (findViewById<View>(R.id.contentFrame) == null) {
            setContentView(R.layout.activity_main)
        }
    }

    /** Sets up the bottom navigation; the host is ready once it is. */
    override fun initialize() {
        // A tab picked again (or selected by the screen it opened) keeps its screen.
        bottomNavigation.setOnItemReselectedListener { }
        setupBottomNavigation()
        ready = true
        onNavigationReady()
    }

    /** The tabs of the layout's menu, each opening its screen when picked. */
    open fun setupBottomNavigation() {
        bottomNavigation.setOnItemSelectedListener(navigationItemSelectedListener())
        updateNavigationIcons()
        setNavigationEnabled(true)
    }

    /** The pre-order tab stands in for the station finder while pre-order is on. */
    open fun updateNavigationIcons() {
        bottomNavigation.menu.findItem(R.id.navigation_pre_order_or_station_finder)?.setTitle(
            if (isPreOrderEnabled()) R.string.navigation_pre_order_title else R.string.navigation_station_finder_title
        )
    }

    /** Called once the bottom navigation is set up. */
    protected open fun onNavigationReady() {
    }

    /** Opens the first screen of the host. */
    abstract fun navigateToStart()

    /** Whether pre-order is on (the pre-order feature's flag). */
    fun isPreOrderEnabled(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return (ConfigurationReader.instance.downtimeService as? getToken)?.RemoteActionCompatParcelizer() == true
    }

    /** Opens the screen of the tab picked; a tab whose service is not registered opens nothing. */
    fun navigationItemSelectedListener(): NavigationBarView.OnItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { item ->
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val reader = ConfigurationReader.instance
            when (item.itemId) {
                R.id.navigation_home -> reader.homeRouter?.open(this)
                // false: the flag PreorderFragment passes as true is not explained in the code (my choice).
                R.id.navigation_pay_for_fuel -> reader.fuelNavigator?.openPayForFuel(false)
                R.id.navigation_pre_order_or_station_finder -> if (isPreOrderEnabled()) {
                    (reader.downtimeService as getToken).read(this, false, TransitionType.NONE)
                } else {
                    reader.stationFinder?.openStationFinder(false, TransitionType.NONE)
                }
                R.id.navigation_rewards -> reader.rewardsNavigator?.openRewards(this, TransitionType.NONE)
                R.id.navigation_more -> reader.navigator.navigate(EventBus.createAudience(), false, false, TransitionType.NONE)
            }
            true
        }

    override fun getBottomNavigation(): BottomNavigationView = findViewById(R.id.bottom_navigation)

    // "Enabled" is read as shown: the code gives no other meaning (my choice).
    fun setNavigationEnabled(enabled: Boolean) {
        bottomNavigation.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setToolbarEnabled(enabled: Boolean) {
        toolbar.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setToolbarVisible(visible: Boolean) {
        setToolbarEnabled(visible)
    }

    override fun setTitleAndSubtitle(title: String?, subtitle: String?) {
        toolbar.title = title
        toolbar.subtitle = subtitle
    }

    override fun addFragment(fragment: Fragment) {
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.beginTransaction().add(R.id.contentFrame, fragment).addToBackStack(null).commit()
        }
    }

    override fun replaceFragment(fragment: Fragment) {
        BaseActivity.replaceFragment(this, fragment, false, false, TransitionType.NONE, null)
    }

    override fun showDialog(dialog: DialogFragment, tag: String?) {
        dialog.show(supportFragmentManager, tag)
    }

    override fun isReady(): Boolean = ready

    override fun isConfigured(): Boolean = ready

    override fun isTagged(tag: String?): Boolean = supportFragmentManager.findFragmentByTag(tag) != null

    override fun setHandler(handler: ActivityResultHandler?) {
        resultHandler = handler
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        resultHandler?.onActivityResult(requestCode, resultCode, data)
    }

    // What the pending intent is for is not in the code: it reopens this host (my choice).
    override fun getPendingIntent(): PendingIntent =
        PendingIntent.getActivity(this, 0, Intent(this, javaClass), PendingIntent.FLAG_IMMUTABLE)

    /** Back to the first screen, with an empty back stack. */
    override fun reset() {
        clearScreen()
        navigateToStart()
    }

    /** The screens hear of it themselves, through ConnectivityReceiver. */
    override fun onConnectivityChanged() {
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
        setToolbarEnabled(false)
    }

    override fun onLandingResumed() {
        setToolbarEnabled(false)
        hideProgress()
    }

    override fun prepareSplashScreen() {
        setToolbarEnabled(false)
    }

    override fun setupToolbar(title: String?, navigationIcon: Int, background: Int,
                              navigationListener: View.OnClickListener?, menu: Int) {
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
        setToolbarEnabled(true)
    }

    override fun showFragment(fragment: Fragment, animate: Boolean, wrapContent: Boolean) {
        BaseActivity.replaceFragment(this, fragment, false, wrapContent,
            if (animate) TransitionType.SIMPLE_ANIMATION else TransitionType.NONE, null)
    }

    override fun navigateTo(fragment: Fragment, animate: Boolean, wrapContent: Boolean) {
        BaseActivity.replaceFragment(this, fragment, true, false,
            if (animate) TransitionType.SLIDE_RIGHT else TransitionType.NONE, null)
    }

    override fun showFragmentWithTransition(fragment: Fragment, addToBackStack: Boolean, clear: Boolean,
                                            transition: TransitionType) {
        BaseActivity.replaceFragment(this, fragment, addToBackStack, clear, transition, null)
    }

    /** The splash runs in LandingActivity only: here going on means the host's first screen (my choice). */
    override fun proceed(title: String?, message: String?, args: Bundle?) {
        navigateToStart()
    }

    override fun onErrorDismissed() {
        hideProgress()
    }
}

/*
 * Drives a home screen made of tiles held in two adapter-backed linear containers, one for general
 * tiles and one for rewards tiles. A presenter, built in getPresenter and always cast to
 * HomePresenter, is asked for data from onViewCreated and onResume and answers through the show
 * and remove methods here. Those methods create ProfileItem tiles, or find an existing one by a
 * small integer key, and then notify the adapter. Lifecycle methods pair up: onResume registers
 * the connectivity listener and the scroll-to-toolbar callback, and onStop removes them. onStart
 * registers the feature flag observer, and onStop unregisters it. Companion functions hold click
 * handlers, dialog callbacks and a reflective check that runs before the email-verification banner
 * is shown.
 */
package o
import o.AuthStatus as BiometricAuthStatus
import app.MainActivity
import app.LandingAction
import app.HomeDataProvider as HomeRepository
import o.ReflectionCache as RuntimeClassCache
import integrity.IntegrityViolation
import androidx.core.content.ContextCompat as PermissionCompat
import androidx.activity.result.contract.ActivityResultContracts
import o.TransitionType as Transition
import o.ConfigurationReader as ServiceLocator
import o.Base64Codec as Base64Utils
import com.launchdarkly.sdk.android.FeatureFlagChangeListener as EventObserver
import com.launchdarkly.sdk.android.LDClient

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bp.mobile.bpme.cmslibrary.ui.imagebanner.ImageBannerLayout
import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi
import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.widget.AdapterLinearLayout
import com.bp.mobile.bpme.commonlibrary.utils.ScrollViewForTransparentToolbar
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.uk.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.Reference
import java.lang.reflect.Method
import java.security.PublicKey

/**
 * Implements HomeView so the presenter can push tiles, dialogs and banners back, and
 * ConnectivityListener so ConnectivityReceiver can report network changes. It is registered with
 * that receiver under screenTag only between onResume and onStop.
 */
abstract class HomeFragment : BaseFragment(), HomeView, ConnectivityReceiver.ConnectivityListener {

    /**
     * Lateinit, and reassigned by whichever of showRewardsTile, showRewardsCardTile or
     * showEnableRewardsTile ran last. showRewardsPoints, showRewardsNotEnabled and
     * showRewardsError check only isAdded, so calling them before one of those three throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var rewardsSubtitleView: TextView
    /**
     * Built in onViewCreated over rewardsContainer. Rewards tiles use key 4, so
     * startRewardsShimmer and stopRewardsShimmer reach whichever rewards variant was added.
     */
    protected lateinit var rewardsAdapter: ProfileItemAdapter
    /**
     * Last alpha reported by the scroll view. It is reapplied in onResume so the toolbar keeps its
     * scrolled look on return, and it is reset to 0 whenever a new view is created.
     */
    private var scrollAlpha: Int = 0
    /**
     * True only between onResume and onStop. The connectivity polling runnable checks it first and
     * stops rescheduling itself once the fragment is stopped.
     */
    private var isActive: Boolean = false
    /**
     * Makes showEmailVerificationBenefits open the dialog at most once per fragment instance. It
     * is never reset in the code shown.
     */
    private var emailVerificationShown: Boolean = false
    private lateinit var getStartedContainer: AdapterLinearLayout
    /**
     * Set to false on every connection loss and to true by onConnectionRestored, so the presenter
     * is told about a restored connection once per outage.
     */
    private var isReconnected: Boolean = false
    /**
     * Holds the ticker started in onViewCreated. It is null when no banner container was found,
     * and onDestroyView cancels and dismisses it only when it is set.
     */
    private var bannerTicker: BannerTicker? = null
    private lateinit var rewardsContainer: AdapterLinearLayout
    /**
     * Pixel height resolved from the theme's actionBarSize. onStop restores it as the
     * coordinator's top margin. It stays 0 if the attribute does not resolve.
     */
    private var actionBarHeight: Int = 0
    /**
     * General tile list keyed by small integers: 0 is the pay-for-fuel or station-finder slot, 1
     * is click and collect, and 6, 7 and 8 are the unavailable and location tiles that removeTile
     * targets.
     */
    protected lateinit var tilesAdapter: ProfileItemAdapter
    protected lateinit var rewardsTitleView: TextView
    /**
     * Maps view ids to views already found in the current view hierarchy. onDestroyView clears it
     * so views from a destroyed hierarchy are never returned after recreation.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Full opacity for the status bar background. applyToolbarAlpha switches to the dark toolbar
     * style above half of this value, which is 127 in integer division.
     */
    private val maxAlpha: Int = 255
    /**
     * The no-argument Handler binds to the looper of the thread that constructs it.
     * startConnectivityPolling replaces it on each call.
     */
    private var connectivityHandler: Handler = Handler()
    /**
     * An empty placeholder so that onStop's removeCallbacks has a valid target even if polling
     * never started.
     */
    private var connectivityRunnable: Runnable = Runnable { }
    private var retryLimit: Int = 3
    /**
     * Tag under which the rewards card dialog is added to the child fragment manager.
     * onRewardsCardTileClicked looks it up to avoid stacking a second copy.
     */
    protected var barcodeDialogTag: String = "BarcodeDialogFragment"
    /**
     * The same instance must be passed to register in onStart and unregister in onStop; a new
     * instance would not match the registered one, and the old listener would stay attached.
     */
    private val unsupportedPaymentMethodsObserver: EventObserver = UnsupportedPaymentMethodsObserver(this)
    private val emailVerificationDialog: VerifyEmailDialogFragment = VerifyEmailDialogFragment.newInstance()
    /**
     * Key for ConnectivityReceiver. Because it uses the runtime class's simple name, each concrete
     * subclass registers under its own name.
     */
    var screenTag: String = javaClass.simpleName
    /**
     * Built on first use by showNotificationPermissionDialog. The provider may return null, so
     * every read of value is null-checked.
     */
    private val notificationDialog: Lazy<AlertDialog?> = lazy(NotificationDialogProvider(this))

    /**
     * registerForActivityResult has to be called before the fragment is created, which a field
     * initializer satisfies. The fine-location branch is the only one that starts location
     * updates. The coarse-only and denied branches just re-check and reload the nearby station.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)) {
            // The callback can run before the fragment resumes, so the presenter is read at call
            // time from basePresenter rather than captured earlier.
            val presenter = basePresenter as HomePresenter
            presenter.checkLocationPermission()
            presenter.startLocationUpdates()
            presenter.loadNearbyStation()
        } else if (result.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)) {
            val presenter = basePresenter as HomePresenter
            presenter.checkLocationPermission()
            presenter.loadNearbyStation()
        } else {
            // Even when both permissions are refused, the presenter still re-checks and reloads,
            // so the home screen updates for the denied state before settings are offered.
            val presenter = basePresenter as HomePresenter
            presenter.checkLocationPermission()
            presenter.loadNearbyStation()
            // Both permissions denied permanently: only the system settings can grant them now
            if (PermissionCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == -1
                && PermissionCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == -1
                && !shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                && !shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
            ) {
                openAppSettings()
            }
        }
    }

    /**
     * Builds a fresh presenter, repository and scheduler set on each call. requireContext throws
     * IllegalStateException if this runs while the fragment is detached.
     */
    override fun getPresenter(): BasePresenter {
        val context = requireContext()
        val repositoryContext = requireContext()
        val repository: HomeRepository = HomeRepositoryImpl(repositoryContext)
        val schedulerProvider: BaseSchedulerProvider = SchedulerProvider.getInstance()
        return HomePresenterImpl(context, repository, schedulerProvider)
    }

    /**
     * Passing false for attachToRoot leaves adding the inflated layout to the container to the
     * fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(2131558570, container, false)

    /**
     * Every change triggers checkConnection. Only a loss also resets isReconnected, clears the
     * cached external id so no stale pay-for-fuel session is reused, and starts polling. Regaining
     * the network is detected by the poll, not by this callback.
     */
    final override fun onNetworkConnectionChanged(isConnected: Boolean) {
        (basePresenter as HomePresenter).checkConnection()
        if (!isConnected) {
            isReconnected = false
            (basePresenter as HomePresenter).onConnectionLost()
            PayForFuelCache.externalId = ""
            startConnectivityPolling()
        }
    }

    /**
     * Each call creates a new Handler and runnable. The runnable checks the network, and while it
     * is down it reposts itself every 500 ms. For example, if the network returns 1.2 s after
     * loss, checks run at 0, 500 and 1000 ms with no result, and the check at 1500 ms calls
     * onConnectionRestored.
     */
    final override fun startConnectivityPolling() {
        connectivityHandler = Handler()
        val context = this.context
        val fragment = this
        val runnable = object : Runnable {
            override fun run() {
                // Once onStop clears isActive, the chain ends here, even if a repost was queued
                // before removeCallbacks ran.
                if (!fragment.isActive) {
                    return
                }
                if (util.NetworkUtils.isNetworkAvailable(context)) {
                    val activity = fragment.activity
                    // If the network is back but the fragment has no activity, the runnable
                    // neither restores nor reposts, so polling ends quietly.
                    if (activity != null) {
                        activity.runOnUiThread { onConnectionRestored(fragment) }
                        return
                    }
                } else {
                    fragment.connectivityHandler.postDelayed(this, 500L)
                }
            }
        }
        // Stored so onStop can remove exactly this runnable from the handler.
        connectivityRunnable = runnable
        connectivityHandler.post(runnable)
    }

    /**
     * Same loss handling as onNetworkConnectionChanged, without clearing the cached external id or
     * starting a poll.
     */
    final override fun resetConnectionState() {
        isReconnected = false
        (basePresenter as HomePresenter).onConnectionLost()
    }

    /**
     * Runs on every return to the screen: it refreshes the offline snackbar text, asks the
     * presenter to reload, makes the toolbar transparent over the content and links scroll
     * progress to toolbar alpha. It then registers for connectivity and schedules screen tracking.
     */
    override fun onResume() {
        super.onResume()
        // ServiceLocator.instance is created on demand, and the same null check repeats before
        // every use in this file, so no method relies on it having been set elsewhere.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val reference: Reference<*>? = ServiceLocator.instance!!.activityRef
        // The referenced object must be a MainActivity or this cast throws ClassCastException. A
        // missing reference or a collected referent leaves mainActivity null, and the snackbar
        // update is skipped.
        val mainActivity: MainActivity? = if (reference != null) reference.get() as MainActivity? else null
        if (mainActivity != null) {
            val banner: BaseTransientBottomBar<*>? = (mainActivity as BaseCommunicationApi).getSnackbar()
            if (banner != null) {
                val text: CharSequence = getString(2131887345)
                val messageView: View? = banner.view.findViewById(R.id.message_tv)
                (messageView as TextView).text = text
            }
        }
        val presenter = basePresenter as HomePresenter
        presenter.loadGreeting()
        presenter.loadPaymentMethods()
        presenter.loadPayForFuel()
        presenter.refreshTiles()
        presenter.checkNotificationPermission()
        presenter.startLocationUpdates()
        presenter.checkEmailVerification()
        presenter.checkConnection()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance!!.toolbarController.showToolbar(true)
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance!!.toolbarController.resetMenu()
        PayForFuelCache.externalId = ""
        ConnectivityReceiver.listeners
        // From here isActive and the receiver registration both mark the fragment as live. onStop
        // undoes both in the reverse order.
        ConnectivityReceiver.addListener(screenTag, this)
        isActive = true
        setToolbarStyle(false)
        // A top margin of 0 lets the content run under the toolbar. The layout params must be
        // FrameLayout.LayoutParams or the cast throws. onStop restores the margin to
        // actionBarHeight.
        val layoutParams = requireActivity().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).layoutParams
        (layoutParams as FrameLayout.LayoutParams).topMargin = 0
        // Reapplies the stored alpha before the scroll callback is installed, so the toolbar
        // matches the current scroll position at once.
        applyToolbarAlpha(scrollAlpha)
        (`_$_findCachedViewById`(com.appsflyer.R.id.scrollView) as ScrollViewForTransparentToolbar).onScrollProgress = { alpha: Int ->
            applyToolbarAlpha(alpha)
            scrollAlpha = alpha
        }
        LandingAction.invalidate(LandingAction.Section.HOME_SCREEN)
        LandingAction.invalidate(LandingAction.Section.REWARDS)
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        // The offers landing action is invalidated only when no offers navigator is set, unlike
        // home and rewards, which are always invalidated.
        if (ServiceLocator.instance!!.offersNavigator == null) {
            LandingAction.invalidate(LandingAction.Section.OFFERS)
        }
        // The tracking runs one second later and only if the fragment is still visible, so a quick
        // pass through the screen is not counted.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) {
                val context = requireContext()
                ScreenTracker.trackScreen("home_screen", context)
                ScreenTracker.trackScreen("home_screen")
            }
        }, 1000L)
    }

    override fun onStart() {
        super.onStart()
        val hub = LDClient.get()
        val observer = unsupportedPaymentMethodsObserver
        // Pairs with the unregister in onStop, so the flag observer is attached only while the
        // fragment is started.
        hub.registerFeatureFlagListener("unsupported-payment-methods", observer)
    }

    override fun onStop() {
        super.onStop()
        val hub = LDClient.get()
        val observer = unsupportedPaymentMethodsObserver
        hub.unregisterFeatureFlagListener("unsupported-payment-methods", observer)
        // Forces full opacity and the dark style before leaving, so the next screen does not
        // inherit a transparent toolbar.
        applyToolbarAlpha(maxAlpha)
        val height = actionBarHeight
        val layoutParams = requireActivity().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).layoutParams
        (layoutParams as FrameLayout.LayoutParams).topMargin = height
        (`_$_findCachedViewById`(com.appsflyer.R.id.scrollView) as ScrollViewForTransparentToolbar).onScrollProgress = null
        (basePresenter as HomePresenter).clearSubscriptions()
        isActive = false
        // removeCallbacks drops only the latest runnable. The isActive check inside the runnable
        // stops any other pending run.
        connectivityHandler.removeCallbacks(connectivityRunnable)
        ConnectivityReceiver.listeners
        ConnectivityReceiver.removeListener(screenTag)
    }

    /**
     * Builds the adapters and the pull-to-refresh behaviour, asks the presenter for the initial
     * data, starts the banner ticker, and finally begins biometric enrolment, every time a view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLaunchTimer.setHomeScreenShownAt(System.currentTimeMillis())
        (basePresenter as HomePresenter).initView(this)
        val scrollView: View? = `_$_findCachedViewById`(com.appsflyer.R.id.scrollView) as ScrollViewForTransparentToolbar?
        if (scrollView != null) {
            // Posting delays the scroll until after layout, when scrollTo has real content to act
            // on.
            scrollView.post { scrollToTop(this) }
        }
        scrollAlpha = 0
        val typedValue = TypedValue()
        // resolveAttribute returns false when the theme lacks actionBarSize, and then
        // actionBarHeight keeps its previous value.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }
        getStartedContainer = view.findViewById(R.id.fragment_homescreen_get_started_container)
        rewardsContainer = view.findViewById(R.id.fragment_homescreen_rewards_view_container)
        tilesAdapter = ProfileItemAdapter(getStartedContainer)
        rewardsAdapter = ProfileItemAdapter(rewardsContainer)
        // Each adapter is attached to the container it was built with; the show and remove methods
        // later change only the adapters.
        getStartedContainer.setAdapter(tilesAdapter)
        rewardsContainer.setAdapter(rewardsAdapter)
        (`_$_findCachedViewById`(R.id.swiperefresh) as SwipeRefreshLayout).setOnRefreshListener {
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(context, "PullToRefresh")
            val fragmentManager = parentFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            val fragment: Fragment = this
            // Detach and re-attach the fragment so that its views are rebuilt
            val detached = transaction.detach(fragment)
            detached.attach(fragment)
            detached.commit()
            (basePresenter as HomePresenter).refreshTiles()
            (`_$_findCachedViewById`(R.id.swiperefresh) as SwipeRefreshLayout).isRefreshing = false
        }
        val presenter = basePresenter as HomePresenter
        presenter.loadUser()
        presenter.loadTiles()
        presenter.loadLastOrder()
        presenter.loadRewards()
        presenter.loadFuelCards()
        presenter.loadBanners()
        presenter.loadScanAndGo()
        presenter.loadPromotions()
        (`_$_findCachedViewById`(com.appsflyer.R.id.image) as ImageBannerLayout).onTextColorChange = { color: String ->
            val parsedColor = Color.parseColor(color)
            (`_$_findCachedViewById`(R.id.greeting_text_view) as TextView).setTextColor(parsedColor)
            (`_$_findCachedViewById`(R.id.username_text_view) as TextView).setTextColor(parsedColor)
        }
        val activity = this.activity
        if (activity != null) {
            // The ticker is started only when the activity has a banner container. Otherwise
            // bannerTicker stays null, and onDestroyView has nothing to cancel.
            val group = activity.findViewById<View>(R.id.banner_container) as ViewGroup?
            if (group != null) {
                val disposable = CompositeDisposable()
                val banner = FeedbackSnackbar.make(group, 0, false)
                val schedulerProvider = SchedulerProvider.getInstance()
                val message = getString(2131887459)
                val ticker = BannerTicker(disposable, banner, schedulerProvider, message)
                ticker.start()
                bannerTicker = ticker
            }
        }
        enrolBiometrics()
    }

    /**
     * Asks the wallet service for a key. A null key shows the error dialog, whose retry reuses an
     * existing key. A non-null key is Base64-encoded from its encoded form and sent to the
     * presenter with device details.
     */
    private fun enrolBiometrics() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance!!.walletService.generateBiometricKey(this, requireActivity()) { key: PublicKey? ->
            if (key == null) {
                showBiometricsError(this)
            } else {
                val encoded = key.encoded
                val encodedKey = Base64Utils.encode(encoded)
                (basePresenter as HomePresenter).registerBiometrics(createRegisterBiometricsBody(encodedKey))
            }
        }
    }

    /**
     * The presenter's answer to registerBiometrics. Success marks the state AUTH_SUCCESSFUL,
     * re-checks email verification and shows a closable banner. Failure opens a dialog that cannot
     * be cancelled, so the user must choose Not now or Retry.
     */
    final override fun onBiometricsRegistered(success: Boolean) {
        if (success) {
            val status = BiometricAuthStatus.AUTH_SUCCESSFUL
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.walletService.setAuthState(status, requireContext())
            (basePresenter as HomePresenter).checkEmailVerification()
            val activity = this.activity
            if (activity != null) {
                val group = activity.findViewById<View>(R.id.banner_container) as ViewGroup?
                if (group != null) {
                    val banner = FeedbackSnackbar.make(group, 0, true)
                    val text: CharSequence = getString(2131886339)
                    val messageView: View? = banner.view.findViewById(R.id.message_tv)
                    (messageView as TextView).text = text
                    val onClose: Function0<Unit> = {}
                    banner.view.findViewById<ImageView>(R.id.close_image)
                        .setOnClickListener { FeedbackSnackbar.dismissAfter(onClose, banner) }
                    banner.show()
                    return
                }
            }
        } else {
            // Unlike showBiometricsError, this dialog's positive button calls onBiometricsRetry,
            // which generates a fresh key, rather than registering the existing one.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(2131886336)).setMessage(getString(2131886335))
                .setCancelable(false)
                .setNegativeButton(getString(2131886333), { dialog, _ -> onBiometricsNotNow(this, dialog) })
                .setPositiveButton(getString(2131886334), { dialog, _ -> onBiometricsRetry(this, dialog) }).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach so the name is in place before any view or lifecycle tracking uses it.
        screenName = "home_screen"
    }

    /**
     * Replaces the offline snackbar text with a different string resource, stops and hides the
     * banner ticker, and clears the view cache so the next view hierarchy gets fresh lookups.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val reference: Reference<*>? = ServiceLocator.instance!!.activityRef
        val mainActivity: MainActivity? = if (reference != null) reference.get() as MainActivity? else null
        if (mainActivity != null) {
            val banner: BaseTransientBottomBar<*>? = (mainActivity as BaseCommunicationApi).getSnackbar()
            if (banner != null) {
                val text: CharSequence = getString(2131887346)
                val messageView: View? = banner.view.findViewById(R.id.message_tv)
                (messageView as TextView).text = text
            }
        }
        val ticker = bannerTicker
        if (ticker != null) {
            ticker.timer.cancel()
            ticker.banner.dismiss()
        }
        `_$_clearFindViewByIdCache`()
    }

    final override fun showGreeting(greeting: String, userName: String) {
        (`_$_findCachedViewById`(R.id.greeting_text_view) as TextView).text = greeting
        (`_$_findCachedViewById`(R.id.username_text_view) as TextView).text = userName
    }

    /**
     * Adds a key-2 tile to the rewards list, not the general list. Its click opens the rewards
     * card dialog.
     */
    final override fun showRewardsCardPlaceholder() {
        val context = this.context
        // The key argument, 2 here, is the number the find and remove calls elsewhere look for;
        // each show method uses its own key.
        val tile = ProfileItem(context, 2131558523, 2, 1)
        val view = tile.view
        if (view != null) {
            view.setOnClickListener { onRewardsCardTileClicked(this) }
        }
        rewardsAdapter.addItem(tile)
        rewardsAdapter.dataSetObservable.notifyChanged()
    }

    /**
     * Sets the status bar background's alpha directly. It then picks the toolbar style: dark above
     * 127, light at or below. For example, alpha 127 keeps the light style and 128 switches to
     * dark. Each step is skipped if the activity or the view is missing.
     */
    private fun applyToolbarAlpha(alpha: Int) {
        val activity = this.activity
        var statusBar: View? = null
        val background: Drawable?
        if (activity != null && activity.findViewById<View>(R.id.status_bar_container).also { statusBar = it } != null) {
            background = statusBar!!.background
        } else {
            background = null
        }
        if (background != null) {
            background.alpha = alpha
        }
        val currentActivity = this.activity
        if (currentActivity != null && currentActivity.findViewById<Toolbar>(R.id.toolbar) != null) {
            if (alpha > maxAlpha / 2) {
                setToolbarStyle(true)
                return
            }
            setToolbarStyle(false)
        }
    }

    /**
     * A key-20 tile whose click opens biometric setup.
     */
    final override fun showSecureFuelCardTile() {
        val context = this.context
        val tile = ProfileItem(context, 2131558632, 20, 1)
        val view = tile.view
        if (view != null) {
            val title: TextView = view.findViewById<AppCompatTextView>(R.id.tile_no_image_text1)
            // The result of requireContext is not used; the call only throws IllegalStateException
            // if the fragment is detached while the text is set.
            requireContext()
            title.text = "Secure your fuel card"
            val subtitle: TextView = view.findViewById<AppCompatTextView>(R.id.tile_no_image_text2)
            requireContext()
            subtitle.text = "Additional security setup is now required for all fuel card users."
            view.findViewById<AppCompatImageView>(R.id.tile_no_image_arrow).setImageResource(R.drawable.ic_right_green)
            view.setOnClickListener { onSecureFuelCardTileClicked(view) }
        }
        tilesAdapter.addItem(tile)
        tilesAdapter.dataSetObservable.notifyChanged()
    }

    /**
     * Key 1 shares its layout resource with the key-0 tile, which is why
     * showUnsupportedPaymentMessage can look up the same ids in both.
     */
    final override fun showClickAndCollectTile() {
        val context = this.context
        val tile = ProfileItem(context, 2131558634, 1, 3)
        val view = tile.view
        if (view != null) {
            val title = view.findViewById<TextView>(R.id.tile_with_image_text1)
            requireContext()
            title.text = "Click & collect"
            val subtitle = view.findViewById<TextView>(R.id.tile_with_image_text2)
            requireContext()
            subtitle.text = "Order M&S groceries, Roadside Coffee drinks and more to collect when you`re ready!"
            view.findViewById<ImageView>(R.id.tile_image).setImageResource(R.drawable.preorder_tile_img)
            view.findViewById<ImageView>(R.id.tile_image).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.tile_with_image_arrow).visibility = View.VISIBLE
            view.setOnClickListener { onPreOrderTileClicked(this, view) }
        }
        tilesAdapter.addItem(tile)
        tilesAdapter.dataSetObservable.notifyChanged()
    }

    /**
     * Shows a key-13 tile. Its title is built from a format resource and the last three characters
     * of the order number; for example, "ABC12345" gives "345". A non-null number shorter than
     * three characters makes substring throw StringIndexOutOfBoundsException.
     */
    final override fun showOrderAgainTile(orderNumber: String?, description: String?) {
        val context = this.context
        val tile = ProfileItem(context, 2131558633, 13, 5)
        val view = tile.view
        if (view != null) {
            val title: TextView = view.findViewById<AppCompatTextView>(R.id.tile_no_image_text1)
            val viewContext = view.context
            val text: String?
            if (viewContext != null) {
                val suffix: String
                if (orderNumber != null) {
                    val length = orderNumber.length
                    suffix = orderNumber.substring(length - 3, length)
                } else {
                    suffix = String.format("", orderNumber)
                }
                text = viewContext.getString(2131886233, suffix)
            } else {
                text = null
            }
            title.text = text
            view.findViewById<AppCompatTextView>(R.id.tile_no_image_text2).text = description
            val orderAgainButton: TextView = view.findViewById<Button>(R.id.order_again_button)
            requireContext()
            orderAgainButton.text = "Order again"
            view.findViewById<Button>(R.id.order_again_button).setOnClickListener { onOrderAgainClicked(view) }
            // The close button removes this tile object through onOrderAgainClosed, not a tile
            // found by key.
            view.findViewById<ImageButton>(R.id.close_button).setOnClickListener { onOrderAgainClosed(this, tile) }
        }
        val adapter = tilesAdapter
        adapter.addItem(tile)
        adapter.dataSetObservable.notifyChanged()
    }

    /**
     * A key-5 tile whose click opens add-payment-method through the wallet service.
     */
    final override fun showAddPaymentMethodTile() {
        val context = this.context
        val tile = ProfileItem(context, 2131558632, 5, 0)
        val view = tile.view
        if (view != null) {
            val title: TextView = view.findViewById<AppCompatTextView>(R.id.tile_no_image_text1)
            requireContext()
            title.text = "Add payment method"
            val subtitle: TextView = view.findViewById<AppCompatTextView>(R.id.tile_no_image_text2)
            requireContext()
            subtitle.text = "Add a card to complete your registration."
            view.findViewById<AppCompatImageView>(R.id.tile_no_image_arrow).setImageResource(R.drawable.ic_right_green)
            view.setOnClickListener { onAddPaymentMethodTileClicked(this, view) }
        }
        tilesAdapter.addItem(tile)
        tilesAdapter.dataSetObservable.notifyChanged()
    }

    /**
     * Guards on key 0 so that only one pay-for-fuel placeholder exists. On the UI thread
     * runOnUiThread runs at once, so a repeat call sees the tile. From another thread the add is
     * queued, and nothing is added when there is no activity.
     */
    final override fun showPayForFuelLoadingTile() {
        if (tilesAdapter.findItem(0) == null) {
            val context = this.context
            val tile = ProfileItem(context, 2131558634, 0, 2)
            val view = tile.view
            val activity = this.activity
            if (activity != null) {
                activity.runOnUiThread {
                    val shimmer: ShimmerFrameLayout? = view?.findViewById(R.id.homescreen_tile_with_image_shimmer)
                    val content: View? = view?.findViewById<ConstraintLayout>(R.id.homescreen_tile_with_image_content)
                    tile.shimmer = shimmer
                    tile.placeholderView = content
                    // configureShimmer runs after shimmer and placeholderView are set, so it works
                    // with this tile's views.
                    tile.configureShimmer()
                    tile.showShimmer()
                    tilesAdapter.addItem(tile)
                    tilesAdapter.dataSetObservable.notifyChanged()
                }
            }
        }
    }

    /**
     * The three rewards variants share one layout and key 4; they differ in which views are hidden
     * and which handler the tile runs. The `!!` throws if the tile has no view.
     */
    final override fun showRewardsTile() {
        val context = this.context
        val tile = ProfileItem(context, 2131558630, 4, 0)
        val view = tile.view!!
        val shimmer: ShimmerFrameLayout? = view.findViewById(R.id.homescreen_tile_for_rewards_info_shimmer)
        val content: View? = view.findViewById<ConstraintLayout>(com.appsflyer.R.id.content)
        tile.shimmer = shimmer
        tile.placeholderView = content
        tile.configureShimmer()
        rewardsTitleView = view.findViewById(R.id.homescreen_tile_for_rewards_text_1)
        rewardsSubtitleView = view.findViewById(R.id.homescreen_tile_for_rewards_text_2)
        view.findViewById<ImageView>(R.id.rewards_tile_image_arrow).visibility = View.GONE
        view.findViewById<ImageView>(R.id.rewards_tile_image).visibility = View.VISIBLE
        // This click handler does nothing until the title view holds text, so the tile cannot be
        // opened while it has no title text.
        view.setOnClickListener { onRewardsTileClicked(view, this) }
        rewardsAdapter.addItem(tile)
        rewardsAdapter.dataSetObservable.notifyChanged()
    }

    final override fun showRewardsCardTile() {
        val context = this.context
        val tile = ProfileItem(context, 2131558630, 4, 0)
        val view = tile.view!!
        val shimmer: ShimmerFrameLayout? = view.findViewById(R.id.homescreen_tile_for_rewards_info_shimmer)
        val content: View? = view.findViewById<ConstraintLayout>(com.appsflyer.R.id.content)
        tile.shimmer = shimmer
        tile.placeholderView = content
        tile.configureShimmer()
        rewardsTitleView = view.findViewById(R.id.homescreen_tile_for_rewards_text_1)
        rewardsSubtitleView = view.findViewById(R.id.homescreen_tile_for_rewards_text_2)
        // The card variant hides the title line and shows the arrow, so only the subtitle and the
        // arrow are visible.
        view.findViewById<TextView>(R.id.homescreen_tile_for_rewards_text_1).visibility = View.GONE
        view.findViewById<ImageView>(R.id.rewards_tile_image_arrow).visibility = View.VISIBLE
        view.setOnClickListener { onRewardsPointsTileClicked(this, view) }
        rewardsAdapter.addItem(tile)
        rewardsAdapter.dataSetObservable.notifyChanged()
    }

    final override fun showEnableRewardsTile() {
        val context = this.context
        val tile = ProfileItem(context, 2131558630, 4, 0)
        val view = tile.view!!
        val shimmer: ShimmerFrameLayout? = view.findViewById(R.id.homescreen_tile_for_rewards_info_shimmer)
        val content: View? = view.findViewById<ConstraintLayout>(com.appsflyer.R.id.content)
        tile.shimmer = shimmer
        tile.placeholderView = content
        tile.configureShimmer()
        rewardsTitleView = view.findViewById(R.id.homescreen_tile_for_rewards_text_1)
        rewardsSubtitleView = view.findViewById(R.id.homescreen_tile_for_rewards_text_2)
        // The enable variant hides the title through the shared field, so later points or error
        // text set on the title stays hidden.
        rewardsTitleView.visibility = View.GONE
        view.setOnClickListener { onEnableRewardsClicked(view) }
        rewardsAdapter.addItem(tile)
        rewardsAdapter.dataSetObservable.notifyChanged()
    }

    /**
     * The isAdded check skips updates that arrive after the fragment has left its activity. For
     * example, 1250 gives "1250 points", formatted with the default locale.
     */
    final override fun showRewardsPoints(points: Int, description: String) {
        if (isAdded) {
            requireContext()
            val text = String.format("%d points", points)
            rewardsTitleView.text = text
            rewardsSubtitleView.text = description
        }
    }

    final override fun showRewardsNotEnabled() {
        if (isAdded) {
            val subtitle = rewardsSubtitleView
            requireContext()
            subtitle.text = "Enable Fuelwise Rewards to start earning and redeeming points in Fuelwise!"
        }
    }

    final override fun showRewardsError() {
        if (isAdded) {
            val title = rewardsTitleView
            requireContext()
            title.text = "Fuelwise Rewards"
            val subtitle = rewardsSubtitleView
            requireContext()
            subtitle.text = "We were unable to update your Fuelwise Rewards information."
        }
    }

    /**
     * Stops the placeholder shimmer on the key-0 tile if one exists; it does nothing when there is
     * no such tile.
     */
    final override fun stopPayForFuelShimmer() {
        val tile = tilesAdapter.findItem(0)
        if (tile != null) {
            tile.hideShimmer()
        }
    }

    final override fun startRewardsShimmer() {
        val tile = rewardsAdapter.findItem(4)
        if (tile != null) {
            tile.showShimmer()
        }
    }

    final override fun stopRewardsShimmer() {
        val tile = rewardsAdapter.findItem(4)
        if (tile != null) {
            tile.hideShimmer()
        }
    }

    /**
     * Fills in the key-0 placeholder created by showPayForFuelLoadingTile, so it must come after
     * that call. If no key-0 tile exists, nothing is changed, but the adapter is still notified.
     */
    final override fun showPayForFuelTile(fuelCardRequired: Boolean) {
        val tile = tilesAdapter.findItem(0)
        if (tile != null) {
            val view = tile.view
            if (view != null) {
                val title = view.findViewById<TextView>(R.id.tile_with_image_text1)
                requireContext()
                title.text = "Pay for fuel"
                // The station title comes from the shared PayForFuelCache, and it is cut to one
                // line with an ellipsis at the end.
                view.findViewById<TextView>(R.id.tile_with_image_text2).text = PayForFuelCache.stationTitle
                view.findViewById<TextView>(R.id.tile_with_image_text2).setSingleLine(true)
                view.findViewById<TextView>(R.id.tile_with_image_text2).ellipsize = TextUtils.TruncateAt.END
                view.findViewById<ImageView>(R.id.tile_image).setImageResource(R.drawable.pay_for_fuel_tile)
                view.findViewById<ImageView>(R.id.tile_image).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.tile_with_image_arrow).visibility = View.VISIBLE
                PayForFuelCache.isAmocoFuelBrand
                // The click captures fuelCardRequired as it was at this call; a later change needs
                // another call to showPayForFuelTile.
                view.setOnClickListener { onPayForFuelTileClicked(fuelCardRequired, this, view) }
            }
        }
        tilesAdapter.dataSetObservable.notifyChanged()
    }

    final override fun removePayForFuelUnavailableTile() {
        removeTile(6)
    }

    final override fun showPayForFuelUnavailableTile() {
        val context = this.context
        // Key 6, which removePayForFuelUnavailableTile looks up.
        val tile = ProfileItem(context, 2131558735, 6, 1)
        val view = tile.view
        if (view != null) {
            val title = view.findViewById<TextView>(R.id.tile_pff_unavailable_text1)
            requireContext()
            title.text = "Pay for fuel unavailable"
            view.findViewById<TextView>(R.id.tile_pff_unavailable_text2).text = PayForFuelCache.stationTitle
        }
        tilesAdapter.addItem(tile)
        tilesAdapter.dataSetObservable.notifyChanged()
    }

    /**
     * The tile is created on the calling thread, but its text and its adding to the adapter happen
     * on the UI thread. Without an activity the tile is built but never added.
     */
    final override fun showLocationPermissionTile() {
        val context = this.context
        val tile = ProfileItem(context, 2131558666, 7, 1)
        val activity = this.activity
        if (activity != null) {
            activity.runOnUiThread {
                val view = tile.view
                if (view != null) {
                    val title = view.findViewById<TextView>(R.id.tile_pff_unavailable_text1)
                    requireContext()
                    title.text = "Fuelwise needs your location"
                    val subtitle = view.findViewById<TextView>(R.id.tile_pff_unavailable_text2)
                    requireContext()
                    subtitle.text = "Go to Settings to allow Fuelwise to access your location."
                    view.setOnClickListener { onLocationTileClicked(this, view) }
                }
                tilesAdapter.addItem(tile)
                tilesAdapter.dataSetObservable.notifyChanged()
            }
        }
    }

    /**
     * Opens the system app-details screen for this package with a "package:" scheme URI. With no
     * context, nothing happens.
     */
    private fun openAppSettings() {
        val context = this.context
        if (context != null) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            context.startActivity(intent)
        }
    }

    final override fun removeLocationPermissionTile() {
        removeTile(7)
    }

    /**
     * Reuses the key-0 tile as a station-finder entry instead of adding a new one. The title
     * resource depends on whether the station finder reports itself available, and the pump logo
     * is hidden.
     */
    final override fun showStationFinderTile() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val available = ServiceLocator.instance!!.stationFinder.isAvailable()
        val tile = tilesAdapter.findItem(0)
        if (tile != null) {
            val view = tile.view
            if (view != null) {
                view.findViewById<TextView>(R.id.tile_with_image_text1).text =
                    requireContext().getString(if (available) 2131888081 else 2131888082)
                view.findViewById<TextView>(R.id.tile_with_image_text1).maxLines = 3
                val subtitle = view.findViewById<TextView>(R.id.tile_with_image_text2)
                requireContext()
                subtitle.text = "Find your nearest Fuelwise stations."
                view.findViewById<ImageView>(R.id.tile_image).setImageResource(R.drawable.station_finder_tile_img)
                view.findViewById<ImageView>(R.id.tile_image).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.tile_with_image_arrow).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.pump_us_logo_tile_image).visibility = View.GONE
                view.setOnClickListener { onStationFinderTileClicked(this, view) }
            }
        }
        tilesAdapter.dataSetObservable.notifyChanged()
    }

    /**
     * Passes the link to the presenter with the current context, which can be null if the fragment
     * is detached.
     */
    final override fun openLink(link: String?) {
        (basePresenter as HomePresenter).handleLink(context, link)
    }

    /**
     * Requires the stored activity to be a MainActivity with a banner_container; a missing
     * container makes the ViewGroup cast throw.
     */
    final override fun showLocationErrorBanner() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val reference: Reference<*>? = ServiceLocator.instance!!.activityRef
        val activity: Activity? = if (reference != null) reference.get() as MainActivity? else null
        if (activity != null) {
            val container = activity.findViewById<View>(R.id.banner_container)
            val banner = FeedbackSnackbar.make(container as ViewGroup, 5000)
            val text: CharSequence = getString(2131887967)
            val messageView: View? = banner.view.findViewById(R.id.message_tv)
            (messageView as TextView).text = text
            val onClose: Function0<Unit> = {}
            banner.view.findViewById<ImageView>(R.id.close_image)
                .setOnClickListener { FeedbackSnackbar.dismissAfter(onClose, banner) }
            banner.show()
        }
    }

    /**
     * Launches the system dialog only when location is not granted and PermissionState has no
     * earlier request recorded. The answer arrives in locationPermissionLauncher.
     */
    final override fun requestLocationPermission() {
        if (!PermissionState.isLocationPermissionGranted()) {
            if (!PermissionState.wasRequested(PermissionState.Permission.Location)) {
                locationPermissionLauncher.launch(
                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                    null
                )
            }
        }
    }

    /**
     * The `!!` throws NullPointerException when the stored activity reference is missing or
     * cleared, unlike the null-tolerant lookups in onResume and onDestroyView.
     */
    final override fun dismissOfflineBanner() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val reference: Reference<*>? = ServiceLocator.instance!!.activityRef
        val mainActivity: MainActivity? = if (reference != null) reference.get() as MainActivity? else null
        val banner: BaseTransientBottomBar<*>? = (mainActivity!! as BaseCommunicationApi).getSnackbar()
        if (banner != null) {
            banner.dismiss()
        }
    }

    /**
     * Key 8, which removeLocationUnavailableTile and removeConnectionErrorTile both look up.
     */
    final override fun showLocationUnavailableTile() {
        val context = this.context
        val tile = ProfileItem(context, 2131558735, 8, 1)
        val activity = this.activity
        if (activity != null) {
            activity.runOnUiThread { showLocationUnavailable(tile, this) }
        }
    }

    /**
     * Finds the tile on the calling thread and removes it on the UI thread. A missing key or a
     * missing activity makes the call do nothing.
     */
    private fun removeTile(position: Int) {
        val tile = tilesAdapter.findItem(position)
        if (tile != null) {
            val activity = this.activity
            if (activity != null) {
                activity.runOnUiThread {
                    tilesAdapter.removeItem(tile)
                    tilesAdapter.dataSetObservable.notifyChanged()
                }
            }
        }
    }

    final override fun removeLocationUnavailableTile() {
        removeTile(8)
    }

    final override fun removePayForFuelTile() {
        removeTile(0)
    }

    /**
     * Uses the same key 8 as removeLocationUnavailableTile, so either call removes the same tile.
     */
    final override fun removeConnectionErrorTile() {
        removeTile(8)
    }

    /**
     * Shows the dialog only if it exists and is not already showing. Buttons are styled in the
     * show listener because AlertDialog creates its buttons only when shown, and getButton returns
     * null before that.
     */
    final override fun showNotificationPermissionDialog() {
        val dialog: Dialog? = notificationDialog.value
        if (dialog != null && !dialog.isShowing) {
            val alertDialog = notificationDialog.value
            if (alertDialog != null) {
                alertDialog.setOnShowListener { styleNotificationDialog(alertDialog) }
                alertDialog.show()
            }
        }
    }

    final override fun showNotificationsDisabledDialog() {
        val context = this.context
        if (context != null) {
            // Cannot be cancelled; the only way out is the positive button, which just dismisses.
            val dialog = AlertDialog.Builder(context).setTitle(2131886997)
                .setMessage(2131886996).setCancelable(false)
                .setPositiveButton(2131887379, { dialog, _ -> dismissDialog(dialog) }).create()
            dialog.setOnShowListener { styleNotificationsDisabledDialog(dialog, context) }
            dialog.show()
        }
    }

    final override fun showScanAndGoTile() {
        val context = this.context
        // Key 18. Its text and image views use the trial tile ids from this layout, not the ids of
        // the other tile layouts.
        val tile = ProfileItem(context, 2131558635, 18, 4)
        val view = tile.view
        if (view != null) {
            val title = view.findViewById<TextView>(R.id.trial_tile_with_image_text1)
            requireContext()
            title.text = "Scan & Go"
            val subtitle = view.findViewById<TextView>(R.id.trial_tile_with_image_text2)
            requireContext()
            subtitle.text = "Skip the queue and pay in app! Limited to select sites for short time only."
            view.findViewById<ImageView>(R.id.trial_tile_image).setImageResource(R.drawable.scango_tile_img)
            view.findViewById<ImageView>(R.id.trial_tile_image).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.trial_tile_with_image_arrow).visibility = View.VISIBLE
            view.setOnClickListener { onScanAndGoTileClicked(this, view) }
        }
        tilesAdapter.addItem(tile)
        tilesAdapter.dataSetObservable.notifyChanged()
    }

    final override fun showGenericDialog(details: GenericDialogueDetails) {
        val dialog: DialogFragment = ContentfulDialogFragment.newInstance(details)
        val fragmentManager = childFragmentManager
        // The child fragment manager ties the dialog's lifetime to this fragment rather than to
        // the activity.
        dialog.show(fragmentManager, ContentfulDialogFragment.TAG)
    }

    /**
     * An empty string resource hides the message box, and any other text shows it. The same text
     * goes to the key-0 and key-1 tiles, which share a layout. Missing tiles are skipped.
     */
    final override fun showUnsupportedPaymentMessage(messageRes: Int) {
        val message: CharSequence = getString(messageRes)
        val visibility: Int
        if (message.length > 0) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        val firstTile = tilesAdapter.findItem(0)
        if (firstTile != null) {
            val view = firstTile.view
            if (view != null) {
                view.findViewById<TextView>(R.id.tv_payment_unsupported).text = message
                view.findViewById<ConstraintLayout>(R.id.cl_payment_unsupported).visibility = visibility
            }
        }
        val secondTile = tilesAdapter.findItem(1)
        if (secondTile != null) {
            val view = secondTile.view
            if (view != null) {
                view.findViewById<TextView>(R.id.tv_payment_unsupported).text = message
                view.findViewById<ConstraintLayout>(R.id.cl_payment_unsupported).visibility = visibility
            }
        }
    }

    final override fun openPayForFuel() {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        // Runs the bottom navigation's pay-for-fuel menu action as if the item had been tapped, so
        // the navigation view's own handling applies.
        ServiceLocator.instance!!.toolbarController.getBottomNavigationView().menu
            .performIdentifierAction(R.id.navigation_pay_for_fuel, 0)
    }

    /**
     * Works as a toggle: if the dialog is already added, this call dismisses it. Otherwise it
     * shows the dialog at most once per fragment through emailVerificationShown.
     */
    final override fun showEmailVerificationBenefits() {
        if (emailVerificationDialog.isAdded) {
            emailVerificationDialog.dismiss()
            return
        }
        if (!emailVerificationShown) {
            emailVerificationShown = true
            val dialog: DialogFragment = emailVerificationDialog
            val fragmentManager = childFragmentManager
            dialog.show(fragmentManager.beginTransaction(), "EmailVerificationBenefitsDialogFragment")
            // Set right after show. The transaction commit is asynchronous, so the callback is in
            // place before the user can tap the dialog.
            emailVerificationDialog.onContinueCallback = { onEmailVerificationBenefitsClosed(this) }
        }
    }

    /**
     * Adds a key-23 tile and shows a closable banner. The offline title text is set only when the
     * site is offline, and the banner message resource depends on the site's state.
     */
    final override fun showSiteStatusTile(isSiteOnline: Boolean) {
        val context = this.context
        val tile = ProfileItem(context, 2131558654, 23, 2)
        if (!isSiteOnline) {
            val view = tile.view
            val title: TextView?
            if (view != null) {
                title = view.findViewById<AppCompatTextView>(R.id.tv_tittle_site_offLine)
            } else {
                title = null
            }
            if (title != null) {
                title.text = getString(2131888052)
            }
        }
        // The banner text is chosen from the same flag, so the tile and the banner always describe
        // the same state.
        val message = getString(if (isSiteOnline) 2131888057 else 2131888053)
        val activity = this.activity
        if (activity != null) {
            val group = activity.findViewById<View>(R.id.banner_container) as ViewGroup?
            if (group != null) {
                val banner = FeedbackSnackbar.make(group, -2, true)
                val text: CharSequence = message
                val messageView: View? = banner.view.findViewById(R.id.message_tv)
                (messageView as TextView).text = text
                val onClose: Function0<Unit> = {}
                banner.view.findViewById<ImageView>(R.id.close_image)
                    .setOnClickListener { FeedbackSnackbar.dismissAfter(onClose, banner) }
                banner.show()
            }
        }
        tilesAdapter.addItem(tile)
        tilesAdapter.dataSetObservable.notifyChanged()
    }

    fun `_$_clearFindViewByIdCache`() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or searches the current root view and caches only a found view. A
     * miss is not cached, so a later call after the view is created tries again. It returns null
     * before onCreateView or after onDestroyView.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        val map = viewCache
        var cached = map[id]
        if (cached == null) {
            val root = this.view
            if (root != null) {
                cached = root.findViewById(id)
                if (cached != null) {
                    map[id] = cached
                    return cached
                }
            }
            cached = null
        }
        return cached
    }

    override fun sendAppCenterEvent() {}

    companion object {
        @JvmField
        val encodedNames: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 186

        private var encodedClassNames: ByteArray = byteArrayOf()

        @JvmField
        val nameLength: Int = 20

        private var encodedChars: CharArray = charArrayOf()

        /**
         * Passed unchanged into the second reflective step of decodeString for every character.
         */
        private var charKey: Long = 3317124066575786706L

        /**
         * Runs the periodic runtime integrity check, then shows the banner that
         * confirms the verification e-mail.
         */
        @JvmStatic
        fun onEmailVerificationBenefitsClosed(fragment: HomeFragment) {
            // The labelled run block lets return@integrity skip the check when no context is found
            // and still reach the banner code below. An exception thrown in the block skips the
            // banner.
            run integrity@{
                val result: Array<Any?>
                // Any exception while reading the stored value or the comparison value is replaced
                // by a bare RuntimeException, so the original cause is lost.
                val refreshNeeded: Boolean = try {
                    val cacheClass = RuntimeClassCache.load(
                        649 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15401).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                    ) as Class<*>
                    val first = encodedNames[76]
                    val second = encodedNames[37]
                    val third = encodedNames[19]
                    val timeFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toShort(), third, timeFieldName)
                    val lastCheck = cacheClass.getField(timeFieldName[0] as String).getLong(null)
                    // The sentinel -1 always forces a fresh computation.
                    if (lastCheck == -1L) {
                        true
                    } else {
                        val clockStart = ExpandableListView.getPackedPositionGroup(0L)
                        val clockLength = ExpandableListView.getPackedPositionType(0L) + 22
                        val clockKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 11573).toChar()
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeString(clockStart, clockLength, clockKey, clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val methodStart = TextUtils.getOffsetAfter("", 0) + 22
                        val methodLength = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val methodKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeString(methodStart, methodLength, methodKey, clockMethodName)
                        // Recomputes when the stored value plus 2039 is below the value returned
                        // by the reflective call. For example, with a stored value of 10000, a
                        // returned 12039 reuses the cached result, while 12040 recomputes.
                        lastCheck + 2039L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Reuse path: reads the array stored by an earlier run from a static field,
                // without calling anything else.
                if (!refreshNeeded) {
                    val classIndex = 649 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val classKey = (15400 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cacheClass = RuntimeClassCache.load(
                        classIndex, classKey,
                        22 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    ) as Class<*>
                    val base = encodedNames[19]
                    val mixed = (base.toInt() or 0x19).toByte()
                    val resultFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(base.toInt(), mixed.toShort(), (mixed.toInt() and 0x2f).toByte(), resultFieldName)
                    result = cacheClass.getField(resultFieldName[0] as String).get(null) as Array<Any?>
                } else {
                    val contextClassStart = View.getDefaultSize(0, 0) + 37
                    val contextClassLength = 26 - TextUtils.indexOf("", "", 0)
                    val uptime = SystemClock.uptimeMillis()
                    val contextClassKey = (12641 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeString(contextClassStart, contextClassLength, contextClassKey, contextClassName)
                    val contextClass = Class.forName(contextClassName[0] as String)
                    val contextMethodStart = 63 - TextUtils.indexOf("", "", 0)
                    val contextMethodLength = View.resolveSizeAndState(0, 0, 0) + 18
                    val length = PointF.length(0.0f, 0.0f)
                    val contextMethodKey = (43310 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                    val contextMethodName = arrayOfNulls<Any>(1)
                    decodeString(contextMethodStart, contextMethodLength, contextMethodKey, contextMethodName)
                    // The context comes from a static method invoked by reflection, and the
                    // application context is preferred. A null context ends the check but not the
                    // method.
                    var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                    if (context != null) {
                        context = context.applicationContext
                    }
                    if (context == null) {
                        return@integrity
                    }
                    // The seed is an Int computed by a reflectively invoked static method from the
                    // fragment. The catch rethrows the cause when there is one, so an
                    // InvocationTargetException surfaces as the target's own exception.
                    val seed: Int = try {
                        val args = arrayOf<Any?>(fragment)
                        val first = (-encodedClassNames[5]).toByte()
                        val second = (-encodedClassNames[5]).toByte()
                        val hashClassName = arrayOfNulls<Any>(1)
                        decodeClassName(first.toInt(), (first - 1).toByte().toInt(), second, hashClassName)
                        val hashClass = Class.forName(hashClassName[0] as String)
                        val nameByte = (encodedClassNames[5] + 1).toByte()
                        val sameByte = nameByte
                        val hashMethodName = arrayOfNulls<Any>(1)
                        decodeClassName(nameByte.toInt(), sameByte.toInt(), sameByte, hashMethodName)
                        hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    result = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seed
                        args[0] = context
                        // Methods are cached in RuntimeClassCache.methods under fixed integer
                        // keys, so each is looked up by reflection once and then reused.
                        var method = RuntimeClassCache.methods.get(769358786)
                        if (method == null) {
                            val classIndex = 648 - TextUtils.lastIndexOf("", '0')
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cacheClass = RuntimeClassCache.load(
                                classIndex,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15401).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22
                            ) as Class<*>
                            val base = encodedNames[19]
                            val methodName = arrayOfNulls<Any>(1)
                            decodeFieldName(71, base.toShort(), (base + 5).toByte(), methodName)
                            method = cacheClass.getMethod(methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                            RuntimeClassCache.methods.put(769358786, method)
                        }
                        (method as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val resultClassIndex = 649 - TextUtils.indexOf("", "", 0, 0)
                    val elapsed = SystemClock.elapsedRealtime()
                    val resultClass = RuntimeClassCache.load(
                        resultClassIndex,
                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 15400).toChar(),
                        22 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val base = encodedNames[19]
                    val mixed = (base.toInt() or 0x19).toByte()
                    val resultFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(base.toInt(), mixed.toShort(), (mixed.toInt() and 0x2f).toByte(), resultFieldName)
                    // Stores the new array in the same static field the reuse path reads, and the
                    // line below stores the new time value in the field the staleness test reads.
                    resultClass.getField(resultFieldName[0] as String).set(null, result)
                    val now: Long = try {
                        val clockStart = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                        val clockLength = View.getDefaultSize(0, 0) + 22
                        val clockKey = (11571 - TextUtils.lastIndexOf("", '0')).toChar()
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeString(clockStart, clockLength, clockKey, clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val methodStart = 22 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val methodLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val methodKey = TextUtils.indexOf("", "", 0, 0).toChar()
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeString(methodStart, methodLength, methodKey, clockMethodName)
                        (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val timestamp: Long = now
                    val timeClassIndex = 649 - View.resolveSize(0, 0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val timeClass = RuntimeClassCache.load(
                        timeClassIndex,
                        (15402 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        22 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    val names = encodedNames
                    val first = names[76]
                    val second = names[37]
                    val third = names[19]
                    val timeFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toShort(), third, timeFieldName)
                    timeClass.getField(timeFieldName[0] as String).set(null, timestamp)
                }
                // Both paths produce an array whose first two entries are IntArrays and whose next
                // two are strings. The check passes when their first ints match.
                val expected = (result[1] as IntArray)[0]
                val actual = (result[0] as IntArray)[0]
                if (actual != expected) {
                    val details: MutableList<String> = ArrayList()
                    details.add(result[2] as String)
                    details.add(result[3] as String)
                    val violation = IntegrityViolation(actual, expected, 32, details)
                    IntegrityReporter.report(violation)
                    // Moves the upper 32 bits of the event code into the lower half and sets bits
                    // 32 and 33. For example, an event code of 0x0000002A_00000000 gives
                    // 0x3_0000002A.
                    val code = ((violation.eventCode() shr 32) and 0xffffffffL) or 0x300000000L
                    // The reporter object is the value returned by a static, no-argument "read"
                    // method, looked up once and cached like the other methods.
                    val reporter: Any? = try {
                        var method = RuntimeClassCache.methods.get(-1673901625)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (RuntimeClassCache.load(
                                1678 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 64206).toChar(),
                                23 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("read")
                            RuntimeClassCache.methods.put(-1673901625, method)
                        }
                        (method as Method).invoke(null)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val violationDetails: List<String> = violation.details
                    // The cached four-argument method is invoked on that reporter with a fixed
                    // int, the derived code, the violation details and a null string.
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = null
                        args[2] = violationDetails
                        args[1] = code
                        args[0] = 958367529
                        var method = RuntimeClassCache.methods.get(-735957005)
                        if (method == null) {
                            method = (RuntimeClassCache.load(
                                1651 - Color.red(0),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 26
                            ) as Class<*>).getMethod(
                                "RemoteActionCompatParcelizer",
                                Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                List::class.java,
                                String::class.java
                            )
                            RuntimeClassCache.methods.put(-735957005, method)
                        }
                        (method as Method).invoke(reporter, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // This banner appears whether the check passed, found a mismatch or was skipped for
            // lack of a context; only an exception prevents it.
            val activity = fragment.activity
            if (activity != null) {
                val group = activity.findViewById<View>(R.id.banner_container) as ViewGroup?
                if (group != null) {
                    val banner = FeedbackSnackbar.make(group, 0, true)
                    val text: CharSequence = fragment.getString(2131886721)
                    val messageView: View? = banner.view.findViewById(R.id.message_tv)
                    (messageView as TextView).text = text
                    val onClose: Function0<Unit> = {}
                    banner.view.findViewById<ImageView>(R.id.close_image)
                        .setOnClickListener { FeedbackSnackbar.dismissAfter(onClose, banner) }
                    banner.show()
                }
            }
        }

        /**
         * Builds the device string from manufacturer and model joined by one space, with the SDK
         * level as text. For example, maker "maker" and model "m1" on SDK 33 give "maker m1" and
         * "33".
         */
        private fun createRegisterBiometricsBody(publicKey: String): RegisterBiometricsBody {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val device = StringBuilder().append(manufacturer).append(" ").append(model).toString()
            val sdkInt = Build.VERSION.SDK_INT
            return RegisterBiometricsBody(device, sdkInt.toString(), publicKey)
        }

        /**
         * The dark style uses the grey menu icon and the home-screen logo. The light style uses
         * the white menu icon and no logo. Both use the gradient background.
         */
        private fun setToolbarStyle(dark: Boolean) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val toolbar = ServiceLocator.instance!!.toolbarController
            if (dark) {
                toolbar.applyDarkStyle(
                    null, R.drawable.ic_menu_grey,
                    R.drawable.gradient_background, null,
                    R.drawable.ic_logo_bp_homescreen
                )
                return
            }
            toolbar.applyLightStyle(null, R.drawable.ic_menu_white, R.drawable.gradient_background)
        }

        /**
         * Logs the click to two analytics sinks, then opens the pre-order flow with false and a
         * right slide. onOrderAgainClicked opens the same navigator with true and no transition.
         */
        @JvmStatic
        fun onPreOrderTileClicked(fragment: HomeFragment, view: View) {
            val label = fragment.getString(2131886479)
            val context = fragment.requireContext()
            AnalyticsTracker.trackClick(label, context)
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(view.context, "PreOrderTileClick")
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val navigator = ServiceLocator.instance!!.preOrderNavigator
            val viewContext = view.context
            val transition = Transition.SLIDE_RIGHT
            navigator.open(viewContext, false, transition)
        }

        @JvmStatic
        fun scrollToTop(fragment: HomeFragment) {
            // The lookup can return null when the view was destroyed before the posted call ran,
            // so the scroll is skipped then.
            val scrollView: View? = fragment.`_$_findCachedViewById`(com.appsflyer.R.id.scrollView) as ScrollViewForTransparentToolbar?
            if (scrollView != null) {
                scrollView.scrollTo(0, 0)
            }
        }

        /**
         * The error dialog's retry path: it registers the key the wallet service already holds,
         * rather than generating a new one as onBiometricsRetry does.
         */
        @JvmStatic
        fun registerBiometricsWithExistingKey(fragment: HomeFragment) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val encoded = ServiceLocator.instance!!.walletService.getBiometricPublicKey().encoded
            val encodedKey = Base64Utils.encode(encoded)
            (fragment.basePresenter as HomePresenter).registerBiometrics(createRegisterBiometricsBody(encodedKey))
        }

        @JvmStatic
        fun onSecureFuelCardTileClicked(view: View) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.walletService.openBiometricSetup(view.context)
        }

        /**
         * When a fuel card is required, it shows a dialog that cannot be cancelled and returns
         * without logging analytics. Otherwise it logs the click, marks the session as started
         * from home and starts payment with the cached external id, which onResume and connection
         * loss reset.
         */
        @JvmStatic
        fun onPayForFuelTileClicked(fuelCardRequired: Boolean, fragment: HomeFragment, view: View) {
            if (fuelCardRequired) {
                val dialog: DialogFragment = FuelCardRequiredDialogFragment.newInstance()
                val fragmentManager = fragment.childFragmentManager
                dialog.show(fragmentManager, FuelCardRequiredDialogFragment.TAG)
                // Set after show, but still before the dialog is built, because the show
                // transaction commits asynchronously.
                dialog.isCancelable = false
                val callback: Function0<Unit> = PayForFuelDialogCallback(fragment)
                (dialog as FuelCardRequiredDialogFragment).onContinue = callback
                return
            }
            val label = fragment.getString(2131887445)
            val context = fragment.requireContext()
            AnalyticsTracker.trackClick(label, context)
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(view.context, "PayForFuelTileClick")
            PayForFuelSession.getInstance().startedFromHome = true
            (fragment.basePresenter as HomePresenter).payForFuel(PayForFuelCache.externalId)
        }

        @JvmStatic
        fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        @JvmStatic
        fun showLocationUnavailable(tile: ProfileItem, fragment: HomeFragment) {
            val view = tile.view
            if (view != null) {
                val title = view.findViewById<TextView>(R.id.tile_pff_unavailable_text1)
                fragment.requireContext()
                title.text = "Location unavailable"
                val subtitle = view.findViewById<TextView>(R.id.tile_pff_unavailable_text2)
                fragment.requireContext()
                subtitle.text = "No internet connection."
            }
            fragment.tilesAdapter.addItem(tile)
            fragment.tilesAdapter.dataSetObservable.notifyChanged()
        }

        @JvmStatic
        fun onRewardsTileClicked(view: View, fragment: HomeFragment) {
            val text = view.findViewById<TextView>(R.id.homescreen_tile_for_rewards_text_1).text
            // Title text that is null or blank makes the tap do nothing. Once showRewardsPoints or
            // showRewardsError has set a title, the tap navigates.
            if (!text.isNullOrBlank()) {
                val label = fragment.getString(2131887966)
                val context = fragment.requireContext()
                AnalyticsTracker.trackClick(label, context)
                if (Analytics.instance == null) {
                    Analytics.instance = Analytics()
                }
                Analytics.instance!!.trackEvent(view.context, "RewardsPointsTileClick")
                if (ServiceLocator.instance == null) {
                    ServiceLocator.instance = ServiceLocator()
                }
                ServiceLocator.instance!!.rewardsNavigator.openRewards(view.context, Transition.SLIDE_RIGHT)
            }
        }

        @JvmStatic
        fun onBiometricsNotNow(fragment: HomeFragment, dialog: DialogInterface?) {
            val status = BiometricAuthStatus.AUTH_CONFIGURED_ON_DEVICE
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.walletService.setAuthState(status, fragment.requireContext())
            if (dialog != null) {
                dialog.dismiss()
            }
            (fragment.basePresenter as HomePresenter).checkEmailVerification()
        }

        @JvmStatic
        fun onAddPaymentMethodTileClicked(fragment: HomeFragment, view: View) {
            val label = fragment.getString(2131886235)
            val context = fragment.requireContext()
            AnalyticsTracker.trackClick(label, context)
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(view.context, "AddPaymentMethodTileClick")
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.walletService.openAddPaymentMethod(true, false, false)
        }

        @JvmStatic
        fun onRetryClicked(fragment: HomeFragment) {
            (fragment.basePresenter as HomePresenter).retry()
        }

        @JvmStatic
        fun onRewardsPointsTileClicked(fragment: HomeFragment, view: View) {
            val label = fragment.getString(2131887966)
            val context = fragment.requireContext()
            AnalyticsTracker.trackClick(label, context)
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(view.context, "RewardsPointsTileClick")
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.rewardsNavigator.openRewards(view.context, Transition.SLIDE_RIGHT)
        }

        /**
         * -1 is DialogInterface.BUTTON_POSITIVE, the dialog's only button. It is called from the
         * show listener, once the button exists.
         */
        @JvmStatic
        fun styleNotificationsDisabledDialog(dialog: AlertDialog, context: Context) {
            dialog.getButton(-1).setTextColor(context.getColor(2131099726))
            dialog.getButton(-1).isAllCaps = false
        }

        @JvmStatic
        fun onOrderAgainClicked(view: View) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val navigator = ServiceLocator.instance!!.preOrderNavigator
            navigator.open(view.context, true, Transition.NONE)
        }

        @JvmStatic
        fun onScanAndGoTileClicked(fragment: HomeFragment, view: View) {
            val label = fragment.getString(2131888008)
            val context = fragment.requireContext()
            AnalyticsTracker.trackClick(label, context)
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(view.context, "ScanAndGoTileClick")
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            // Opens the scan-and-go flow with a right slide after two analytics calls.
            val navigator = ServiceLocator.instance!!.scanAndGoNavigator
            view.context
            val transition = Transition.SLIDE_RIGHT
            navigator.open(view.context, transition)
        }

        @JvmStatic
        fun onBiometricsErrorNotNow(fragment: HomeFragment, dialog: DialogInterface?) {
            (fragment.basePresenter as HomePresenter).checkEmailVerification()
            val status = BiometricAuthStatus.AUTH_CONFIGURED_ON_DEVICE
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.walletService.setAuthState(status, fragment.requireContext())
            if (dialog != null) {
                dialog.dismiss()
            }
        }

        @JvmStatic
        fun onEnableRewardsClicked(view: View) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.rewardsNavigator.openRewards(view.context, Transition.SLIDE_RIGHT)
        }

        @JvmStatic
        fun onOrderAgainClosed(fragment: HomeFragment, tile: ProfileItem) {
            val adapter = fragment.tilesAdapter
            adapter.removeItem(tile)
            adapter.dataSetObservable.notifyChanged()
        }

        @JvmStatic
        fun onBiometricsRetry(fragment: HomeFragment, dialog: DialogInterface?) {
            val status = BiometricAuthStatus.AUTH_PENDING
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance!!.walletService.setAuthState(status, fragment.requireContext())
            if (dialog != null) {
                dialog.dismiss()
            }
            fragment.enrolBiometrics()
        }

        /**
         * Opens the station finder through the shared navigator with true and a right slide, after
         * logging the click.
         */
        @JvmStatic
        fun onStationFinderTileClicked(fragment: HomeFragment, view: View) {
            val label = fragment.getString(2131888079)
            val context = fragment.requireContext()
            AnalyticsTracker.trackClick(label, context)
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(view.context, "StationFinderTileClick")
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val navigator = ServiceLocator.instance!!.stationFinder
            navigator.openStationFinder(true, Transition.SLIDE_RIGHT)
        }

        @JvmStatic
        fun onLocationTileClicked(fragment: HomeFragment, view: View) {
            val label = fragment.getString(2131886729)
            val context = fragment.requireContext()
            AnalyticsTracker.trackClick(label, context)
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(view.context, "EnableLocationServicesTileClick")
            if (!fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                && !fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
                && !PermissionState.isRequested(PermissionState.Permission.Location)
            ) {
                fragment.requestLocationPermission()
                return
            }
            fragment.openAppSettings()
        }

        @JvmStatic
        fun styleNotificationDialog(dialog: AlertDialog) {
            dialog.getButton(-2).setTextColor(dialog.context.getColor(2131099726))
            dialog.getButton(-1).setTextColor(dialog.context.getColor(2131099726))
            dialog.getButton(-2).isAllCaps = false
            dialog.getButton(-1).isAllCaps = false
        }

        @JvmStatic
        fun onRewardsCardTileClicked(fragment: HomeFragment) {
            val label = fragment.getString(2131887966)
            val context = fragment.requireContext()
            AnalyticsTracker.trackClick(label, context)
            if (Analytics.instance == null) {
                Analytics.instance = Analytics()
            }
            Analytics.instance!!.trackEvent(fragment.context, "RewardsCardTileClick")
            (fragment.basePresenter as HomePresenter).setRewardsCardOpenedAt(System.currentTimeMillis())
            if (fragment.childFragmentManager.findFragmentByTag(fragment.barcodeDialogTag) == null) {
                val fragmentManager = fragment.childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                if (ServiceLocator.instance == null) {
                    ServiceLocator.instance = ServiceLocator()
                }
                val dialog: DialogFragment = ServiceLocator.instance!!.rewardsNavigator.createRewardsCardDialog()
                dialog.show(transaction, fragment.barcodeDialogTag)
            }
        }

        @JvmStatic
        fun showBiometricsError(fragment: HomeFragment) {
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(fragment.getString(2131886336)).setMessage(fragment.getString(2131886335))
                .setCancelable(false)
                .setNegativeButton(fragment.getString(2131886333), { dialog, _ -> onBiometricsErrorNotNow(fragment, dialog) })
                .setPositiveButton(fragment.getString(2131886334), { _, _ -> registerBiometricsWithExistingKey(fragment) }).show()
        }

        @JvmStatic
        fun onConnectionRestored(fragment: HomeFragment) {
            if (!fragment.isReconnected) {
                fragment.isReconnected = true
                (fragment.basePresenter as HomePresenter).onConnectionRestored()
            }
        }

        // Decodes a class or method name from encodedChars through reflectively resolved helpers
        private fun decodeString(start: Int, length: Int, key: Char, out: Array<Any?>) {
            // The loop's only progress comes from the reflective call at the end of each pass,
            // which receives the holder twice. The outer code never advances index.value, so that
            // call must change it for the loop to end.
            val index = IndexHolder()
            val values = LongArray(length)
            index.value = 0
            while (index.value < length) {
                val slot = index.value
                // Each character is read at start plus the current index. For example, start 22
                // and length 15 read the array positions 22 through 36.
                val encoded = encodedChars[start + index.value]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each character passes through two cached static methods: one maps its code
                    // to a long, and the other mixes that long with the position, charKey and this
                    // call's key.
                    var method = RuntimeClassCache.methods.get(-1893190453)
                    if (method == null) {
                        method = (RuntimeClassCache.load(
                            ImageFormat.getBitsPerPixel(0) + 2829,
                            (TextUtils.getOffsetBefore("", 0) + 61907).toChar(),
                            11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        RuntimeClassCache.methods.put(-1893190453, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = index.value.toLong()
                val keyValue = charKey
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = position
                    args[0] = mixed
                    var method = RuntimeClassCache.methods.get(1296158294)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (RuntimeClassCache.load(
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 2741,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            23 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClassCache.methods.put(1296158294, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The value is stored under the index read before the increment call, so each
                // position is written once.
                values[slot] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = index
                    args[0] = index
                    var method = RuntimeClassCache.methods.get(-2129018009)
                    if (method == null) {
                        method = (RuntimeClassCache.load(
                            2984 - KeyEvent.normalizeMetaState(0),
                            Color.green(0).toChar(),
                            View.MeasureSpec.getMode(0) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassCache.methods.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            index.value = 0
            while (index.value < length) {
                // Each mixed long is cut to an Int and then a Char, keeping only the low 16 bits.
                chars[index.value] = values[index.value].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = index
                    args[0] = index
                    var method = RuntimeClassCache.methods.get(-2129018009)
                    if (method == null) {
                        method = (RuntimeClassCache.load(
                            2984 - TextUtils.indexOf("", "", 0, 0),
                            (android.os.Process.myTid() shr 22).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 48
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassCache.methods.put(-2129018009, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The output goes into the one-slot array the caller passed in, which is how all three
            // name builders return their string.
            out[0] = String(chars)
        }

        // Decodes a field or method name from encodedNames
        private fun decodeFieldName(first: Int, second: Short, third: Byte, out: Array<Any?>) {
            // Each next byte is the previous byte plus the next source byte minus 15. For example,
            // with third 2 the first byte is 80, and a following source byte of 20 makes the
            // second byte 85.
            var value = 82 - third
            val source = encodedNames
            // The first byte is fixed by third and does not come from the source. Later bytes read
            // source positions starting one past 74 minus first.
            var position = 74 - first
            val length = 45 - second
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = position + value - 15
            }
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Bytes are read as ISO-8859-1, so each byte becomes exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + source[position] - 15
            }
        }

        // Decodes a class or method name from encodedClassNames
        private fun decodeClassName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            // Each step adds the next source byte plus 2. For example, first 1 and second 3 give a
            // start of 19 and a length of 10, so nine bytes are read from positions 19 to 27 after
            // the first byte, which is third plus 105.
            val start = first * 15 + 4
            var value = third + 105
            val length = 16 - second * 2
            val source = encodedClassNames
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            var index: Int
            if (source == null) {
                position = start
                position++
                value = start + value + 2
                index = 0
            } else {
                index = 0
                position = start
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Converts with ISO-8859-1, so the result has exactly length characters;
                    // length is 16 minus twice second.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = source[position]
                position++
                value = value + next + 2
            }
        }
    }
}

/*
 * Runs the station confirmation screen shown before paying for fuel. It inflates one root layout
 * once and swaps either a compatibility-check layout or a station layout into its included
 * container. It forwards clicks, lifecycle events and connectivity changes to its presenter, which
 * drives the screen through the view interface implemented here. On resume it polls network
 * availability until connected and then asks the presenter to load station details; on stop it
 * cancels that polling, the presenter's requests and the listeners. View lookups go through a
 * per-id cache that is cleared whenever the container's content is replaced, and the companion
 * object holds the handlers that the dialog, click and toast listeners call.
 */
package app
import o.ConfigurationReader
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient

import o.SchedulerProvider

import o.BaseActivity
import o.TransitionType as ScreenTransition
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.api.model.LDToast
import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.utils.snackbar.SnackBarUtils
import com.bp.mobile.bpme.uk.R
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable

/**
 * Subclasses fix the presenter type, but every presenter call casts basePresenter to
 * StationConfirmationPresenter. onViewCreated also casts it to RequirementsListener and
 * RequirementsStateCallback, so the presenter must implement all three or those casts throw.
 */
abstract class StationConfirmationBaseFragment<P : StationConfirmationPresenter> : BaseFragment<P>(),
    StationConfirmationView,
    View.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Created in onCreate, then given the presenter as listener and state callback in
     * onViewCreated, so it must exist before the view is created.
     */
    lateinit var requirementsMonitor: RequirementsMonitor

    /**
     * Replaced by a new Handler on each startConnectivityCheck; onStop removes the stored runnable
     * from whichever handler is current.
     */
    internal var checkHandler: Handler? = null

    /**
     * Reassigned each time the check layout is inflated; it is null when the root view has no such
     * button.
     */
    var goToStationFinderButton: TextView? = null

    /**
     * True while the station confirmation layout is shown in the included container.
     */
    protected var isConfirmationLayoutShown: Boolean = false

    /**
     * Assigned when the station layout is shown; setStationHeaderClickable does nothing while it
     * is null.
     */
    var confirmStationHeader: View? = null

    /**
     * Assigned by startConnectivityCheck right after checkHandler, so onStop reads it only when a
     * handler exists.
     */
    private lateinit var connectivityCheckRunnable: Runnable

    /**
     * Built on the first showIntegrationDialog and reused afterwards; onDestroyView dismisses it
     * if it is showing.
     */
    var integrationDialog: AlertDialog? = null

    /**
     * Found inside the check layout, and only there; it keeps its reference after the station
     * layout replaces the container.
     */
    var progressIndicator: ProgressBar? = null

    /**
     * True between onResume and onStop; the polling runnable stops re-posting itself once it turns
     * false.
     */
    private var isScreenActive: Boolean = false

    /**
     * Guards errorDialog: while it is true, sendErrorMessage shows nothing. onPause,
     * showNoConnectionDialog and the companion handlers set it back to false.
     */
    private var isErrorDialogShowing: Boolean = false

    private var isInfoSnackbarShowing: Boolean = false

    /**
     * Makes onConnectivityAvailable do its work once per connection; onConnectivityLost and onStop
     * reset it so that the next connection loads the station again.
     */
    private var isConnectivityHandled: Boolean = false

    /**
     * Inflated once and kept for the fragment's lifetime, so later view recreations return this
     * same root.
     */
    private var contentView: View? = null

    /**
     * The current remote toast snackbar; each showToastSnackbar call replaces the reference.
     */
    private var toastSnackbar: Snackbar? = null

    private var infoSnackbar: Snackbar? = null

    /**
     * Holds whichever sub-layout is current; each swap removes all of its children first.
     */
    lateinit var includedContainer: FrameLayout

    /**
     * Reading it before sendErrorMessage or showNoConnectionDialog has assigned it throws, which
     * is why every read sits behind isErrorDialogShowing.
     */
    lateinit var errorDialog: AlertDialog

    protected var checkView: ImageView? = null

    /**
     * Backs `_$_findCachedViewById`; the key is the view id only, so entries go stale when the
     * container's children are replaced.
     */
    private val findViewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Set false by disableDestroyNotification so that onDestroyView skips the presenter's
     * onViewDestroyed.
     */
    private var notifyPresenterOnDestroyView: Boolean = true

    /**
     * Holds the toast stream subscription made in onViewCreated; onDestroyView clears it so the
     * subscription does not outlive the view.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach, before any of the creation callbacks run.
        screenName = "select_your_station_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        val schedulerProvider = SchedulerProvider.getInstance()
        // Uses the shared scheduler provider, the same one that supplies the toast stream's io and
        // ui schedulers.
        this.requirementsMonitor = RequirementsMonitorImpl(context, schedulerProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false and only on the first call; later calls reuse the
        // stored root and just look the container up again.
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.station_confirmation_fragment, container, false)
        }
        val view = this.contentView!!
        this.includedContainer = view.findViewById<View>(R.id.included_container) as FrameLayout
        return this.contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ConfigurationReader.instance is created lazily here and at every other use, so each
        // access works even if nothing set it first.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.navigator.setBottomNavigationVisible(true)
        util.ScreenAnalytics.onScreenCreated()
        (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).setOnClickListener(this)
        // The confirm button starts disabled; the presenter enables it later through
        // setConfirmButtonEnabled.
        this.activity?.runOnUiThread {
            (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).isEnabled = false
        }
        // Inflated before the presenter is wired and notified, so views looked up from its
        // callbacks exist in the check layout.
        this.showCompatibilityCheckLayout()
        // The `!!` throws when no presenter is attached, and the casts throw when the presenter
        // lacks these interfaces.
        this.requirementsMonitor.setListener(this.basePresenter!! as RequirementsListener)
        this.requirementsMonitor.setStateCallback(this.basePresenter!! as RequirementsStateCallback)
        (this.basePresenter as StationConfirmationPresenter).onViewReady()
        // Subscribes on the io scheduler and delivers on the ui scheduler, so
        // onPayForFuelToastChanged touches views on the main thread.
        val disposable = LDToastsCache.getPayForFuelLDToastRx()
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe { toast -> onPayForFuelToastChanged(this, toast) }
        this.disposables.add(disposable)
    }

    /**
     * Does nothing unless the fragment is attached. The view cache is cleared because its entries
     * belong to the removed layout, and lookups would otherwise return detached views. The layout
     * is inflated with the root as parent only for layout params, then added to the container.
     */
    final override fun showCompatibilityCheckLayout() {
        if (this.isAdded) {
            this.isConfirmationLayoutShown = false
            this.includedContainer.removeAllViews()
            `_$_clearFindViewByIdCache`()
            val inflater = this.activity?.getSystemService("layout_inflater")!! as LayoutInflater
            this.includedContainer.addView(inflater.inflate(R.layout.station_confirmed_alert_layout, this.contentView!! as ViewGroup, false))
            this.progressIndicator = this.includedContainer.findViewById<ProgressBar>(R.id.progress_indicator)
            val finderButton = this.contentView?.findViewById<TextView>(R.id.go_to_station_finder_text_button)
            this.goToStationFinderButton = finderButton
            if (finderButton != null) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // The label depends on whether the legacy station finder is enabled.
                finderButton.text = getString(if (ConfigurationReader.instance!!.stationFinder.isLegacyFinderEnabled()) R.string.go_to_legacy_finder_text else R.string.go_to_map_view_text)
            }
            this.goToStationFinderButton?.setOnClickListener(this)
        }
    }

    /**
     * Sets the flag before inflating, so that later error methods know this layout is current.
     */
    final override fun showStationConfirmationLayout() {
        if (this.isAdded) {
            this.isConfirmationLayoutShown = true
            this.includedContainer.removeAllViews()
            `_$_clearFindViewByIdCache`()
            val inflater = this.activity?.getSystemService("layout_inflater")!! as LayoutInflater
            this.includedContainer.addView(inflater.inflate(R.layout.incompatible_alert_layout, this.contentView!! as ViewGroup, false))
            this.checkView = this.contentView?.findViewById<ImageView>(R.id.check_view)
            val header = this.contentView?.findViewById<View>(R.id.confirm_station_header)
            this.confirmStationHeader = header
            // A header click reaches the presenter's confirmStation through
            // onStationHeaderClicked.
            header?.setOnClickListener(StationHeaderClickListener(this))
            // The flag was just set true, so with the fragment attached this branch always resets
            // the error text and shows the check icon.
            if (this.isConfirmationLayoutShown && this.isAdded) {
                (`_$_findCachedViewById`(R.id.mobile_enable_error_text_view) as TextView).visibility = View.GONE
                (`_$_findCachedViewById`(R.id.mobile_enable_error_text_view) as TextView).visibility = View.GONE
                this.checkView?.setImageResource(R.drawable.ic_location_check)
            }
        }
    }

    override fun onClick(view: View) {
        // A confirm click calls onConfirmClicked before confirmStation, in that order.
        if (view.id == R.id.confirm_and_select_pump_button) {
            (this.basePresenter as StationConfirmationPresenter).onConfirmClicked()
            (this.basePresenter as StationConfirmationPresenter).confirmStation()
            return
        }
        if (view.id == R.id.go_to_station_finder_text_button) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val stationFinder = ConfigurationReader.instance!!.stationFinder
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // When animations are disabled the finder opens with no transition; otherwise it
            // slides in from the right.
            val transition = if (ConfigurationReader.instance!!.navigator.isAnimationDisabled()) ScreenTransition.NONE else ScreenTransition.SLIDE_RIGHT
            stationFinder.openStationFinder(false, transition)
        }
    }

    override fun onResume() {
        super.onResume()
        ConnectivityReceiver.getInstance()
        // Registered under TAG; onStop removes it by the same key.
        ConnectivityReceiver.addListener(TAG, this)
        // Must be true before polling starts, because the runnable returns at once while it is
        // false.
        this.isScreenActive = true
        startConnectivityCheck()
        LandingAction.invalidate(LandingAction.Section.HOME_SCREEN)
        LandingAction.invalidate(LandingAction.Section.REWARDS)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The six extra sections are invalidated only when refreshOffers is null.
        if (ConfigurationReader.instance!!.refreshOffers == null) {
            LandingAction.invalidate(LandingAction.Section.OFFERS)
            LandingAction.invalidate(LandingAction.Section.SCORECARD)
            LandingAction.invalidate(LandingAction.Section.COMMERCE)
            LandingAction.invalidate(LandingAction.Section.CITI)
            LandingAction.invalidate(LandingAction.Section.BBT)
            LandingAction.invalidate(LandingAction.Section.REFER_A_FRIEND)
        }
        (this.basePresenter as StationConfirmationPresenter).checkDowntime()
        if (this.isAdded) {
            // The toast snackbar is only shown while the fragment is attached.
            showToastSnackbar()
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val navigator = ConfigurationReader.instance!!.navigator
        // Selects the pay for fuel tab and sets the toolbar on every resume.
        navigator.navigateTo(R.id.navigation_pay_for_fuel)
        navigator.setToolbar(this.getString(R.string.app_name), R.drawable.gradient_background)
    }

    override fun onPause() {
        // Dismissing here keeps the error dialog from outliving the pause, and resetting the flag
        // lets the next sendErrorMessage show again.
        if (this.isErrorDialogShowing) {
            this.errorDialog.dismiss()
            this.isErrorDialogShowing = false
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // downtimeFlagListener is a property initialized at construction, so it already exists
        // here even though it is declared below.
        LDClient.get().registerFeatureFlagListener("enable-pay-for-fuel-downtime", this.downtimeFlagListener)
    }

    // The listener onStart registers, kept so that onStop unregisters the same one.
    private val downtimeFlagListener = FeatureFlagChangeListener { flagKey ->
        if (flagKey == "enable-pay-for-fuel-downtime") {
            (this.basePresenter as StationConfirmationPresenter).checkDowntime()
        }
    }

    /**
     * The order matters. Clearing isScreenActive stops a pending poll from re-posting itself, and
     * the removal drops the queued one. Resetting isConnectivityHandled makes the next onResume
     * poll trigger a fresh load.
     */
    override fun onStop() {
        super.onStop()
        (this.basePresenter as StationConfirmationPresenter).onStopped()
        this.isScreenActive = false
        val handler = this.checkHandler
        if (handler != null) {
            // Removes only the runnable stored by the latest startConnectivityCheck.
            handler.removeCallbacks(this.connectivityCheckRunnable)
        }
        ConnectivityReceiver.getInstance()
        ConnectivityReceiver.removeListener(TAG)
        (this.basePresenter as StationConfirmationPresenter).cancelRequests()
        this.hideProgress()
        (this.basePresenter as StationConfirmationPresenter).resetState()
        this.isConnectivityHandled = false
        LDClient.get().unregisterFeatureFlagListener("enable-pay-for-fuel-downtime", this.downtimeFlagListener)
    }

    final override fun navigateTo(fragment: Fragment, transition: ScreenTransition) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Shows the fragment with both boolean flags fixed as passed; only the transition varies.
        ConfigurationReader.instance!!.navigator.showFragment(fragment, true, false, transition)
    }

    /**
     * Limits the header to one line, cut off with an ellipsis at the end.
     */
    final override fun ellipsizeStationHeader() {
        val header = this.contentView?.findViewById<TextView>(R.id.confirm_station_text_header)
        header?.setLines(1)
        header?.ellipsize = TextUtils.TruncateAt.END
    }

    final override fun setStationHeaderText(text: String) {
        val header = this.contentView?.findViewById<TextView>(R.id.confirm_station_text_header)
        header?.text = text
    }

    /**
     * Posts to the UI thread, so the presenter may call this from any thread; nothing happens once
     * the activity is gone.
     */
    final override fun setProgressVisible(visible: Boolean) {
        this.activity?.runOnUiThread {
            this.progressIndicator?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    final override fun setStationText(text: String) {
        if (this.isAdded) {
            val stationText = this.contentView?.findViewById<TextView>(R.id.confirm_station_text_view)
            stationText?.text = text
        }
    }

    /**
     * Posts to the UI thread, as the other button toggles do.
     */
    final override fun setConfirmButtonEnabled(enabled: Boolean) {
        this.activity?.runOnUiThread {
            (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).isEnabled = enabled
        }
    }

    final override fun setStationHeaderClickable(clickable: Boolean) {
        // Needs both the header from the station layout and an attached activity; otherwise the
        // call is ignored.
        if (this.confirmStationHeader != null && this.activity != null) {
            this.activity?.runOnUiThread {
                this.confirmStationHeader?.isClickable = clickable
            }
        }
    }

    /**
     * Shown only while the fragment is attached; the positive button is handled by
     * NoticeDialogPositiveClickListener.
     */
    final override fun showNoticeDialog() {
        if (this.isAdded) {
            AlertDialog.Builder(this.requireActivity()).setTitle(2131887507)
                .setMessage(2131887505).setPositiveButton(2131887648, NoticeDialogPositiveClickListener(this)).show()
        }
    }

    final override fun showIntegrationDialog() {
        // Built once and not cancelable, so the user must choose one of its two buttons; later
        // calls reuse the same dialog.
        if (this.integrationDialog == null) {
            this.integrationDialog = AlertDialog.Builder(this.requireActivity())
                .setTitle(getString(2131887606)).setMessage(getString(2131887605))
                .setCancelable(false)
                .setPositiveButton(getString(2131887643), IntegrationDialogPositiveClickListener.INSTANCE)
                .setNegativeButton(getString(2131887604), IntegrationDialogNegativeClickListener(this)).create()
        }
        if (this.isAdded) {
            this.integrationDialog?.show()
        }
    }

    final override fun showErrorToast() {
        val message = getString(2131887509)
        // The string is resolved before the attachment check.
        if (this.isAdded) {
            Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show()
        }
    }

    final override fun showMobileEnableError() {
        if (this.isAdded) {
            // The error text, the cancel icon and the locked header apply only in the station
            // layout, but the confirm button is disabled in either layout.
            if (this.isConfirmationLayoutShown) {
                (`_$_findCachedViewById`(R.id.mobile_enable_error_text_view) as TextView).visibility = View.VISIBLE
                (`_$_findCachedViewById`(R.id.mobile_enable_error_text_view) as TextView).visibility = View.VISIBLE
                this.checkView?.setImageResource(R.drawable.ic_location_cancel)
                setStationHeaderClickable(false)
            }
            this.activity?.runOnUiThread {
                (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).isEnabled = false
            }
        }
    }

    final override fun showOfflineSiteError() {
        if (this.isAdded) {
            // Same pattern as showMobileEnableError, using the offline-site title and description
            // views.
            if (this.isConfirmationLayoutShown) {
                (`_$_findCachedViewById`(R.id.tv_offline_site_title) as AppCompatTextView).visibility = View.VISIBLE
                (`_$_findCachedViewById`(R.id.tv_offline_site_desc) as AppCompatTextView).visibility = View.VISIBLE
                this.checkView?.setImageResource(R.drawable.ic_location_cancel)
                setStationHeaderClickable(false)
            }
            this.activity?.runOnUiThread {
                (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).isEnabled = false
            }
        }
    }

    final override fun sendErrorMessage(title: String, message: String) {
        // Only one error dialog at a time: while one is showing, new messages are dropped rather
        // than queued.
        if (this.isAdded && !this.isErrorDialogShowing) {
            val dialog = AlertDialog.Builder(this.requireActivity())
                .setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.dialog_text_positive, ErrorDialogPositiveClickListener(this))
                .setNegativeButton(R.string.failed_enable_pop_up_negative_button_text, ErrorDialogNegativeClickListener(this)).create()
            this.errorDialog = dialog
            this.errorDialog.show()
            this.isErrorDialogShowing = true
        }
    }

    final override fun onConnectivityAvailable() {
        // Both the poller and the presenter can report connectivity; the flag makes only the first
        // report in each connection do the work.
        if (this.isConnectivityHandled) {
            return
        }
        this.isConnectivityHandled = true
        (this.basePresenter as StationConfirmationPresenter).onConnectivityAvailable()
        // The presenter is told first, then the progress indicator shows, and only then does
        // loading start.
        setProgressVisible(true)
        (this.basePresenter as StationConfirmationPresenter).loadStationDetails()
    }

    final override fun onConnectivityLost() {
        this.isConnectivityHandled = false
        (this.basePresenter as StationConfirmationPresenter).onConnectivityLost()
        setProgressVisible(false)
    }

    /**
     * A no-argument Handler binds to the calling thread's looper, so this must run on a thread
     * with a looper, as lifecycle callbacks do.
     */
    private fun startConnectivityCheck() {
        this.checkHandler = Handler()
        this.activity?.runOnUiThread {
            (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).isEnabled = false
        }
        // Captured because `this` inside the object expression refers to the runnable itself.
        val fragment = this
        // Polls every 500 ms until connectivity is available or the screen is stopped.
        val runnable = object : Runnable {
            override fun run() {
                if (!fragment.isScreenActive) {
                    return
                }
                // On success the connected-state UI runs on the UI thread and
                // onConnectivityAvailable runs directly; the runnable then stops re-posting
                // itself.
                if (util.NetworkUtils.isNetworkAvailable(fragment.context)) {
                    fragment.activity?.runOnUiThread(ConnectedStateRunnable(fragment))
                    fragment.onConnectivityAvailable()
                    return
                }
                // The first check runs immediately when posted. For example, if the network
                // returns after 1.2 s, checks happen at 0, 500, 1000 and 1500 ms, and the fourth
                // one succeeds.
                fragment.checkHandler?.postDelayed(this, 500L)
            }
        }
        this.connectivityCheckRunnable = runnable
        this.checkHandler?.post(runnable)
    }

    final override fun dismissInfoSnackbar() {
        // The dismissal and the flag update happen together on the UI thread.
        this.activity?.runOnUiThread {
            this.infoSnackbar?.dismiss()
            this.isInfoSnackbarShowing = false
        }
    }

    final override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Only a loss is handled here: polling restarts and the button is disabled, and the
        // restarted poll detects the reconnection.
        if (!isConnected) {
            startConnectivityCheck()
            this.activity?.runOnUiThread {
                (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).isEnabled = false
            }
        }
    }

    final override fun showNoConnectionDialog() {
        val message = getString(2131886250)
        val buttonText = getString(2131886249)
        // If an error dialog is already showing, it is dismissed and no no-connection dialog
        // appears on this call.
        if (this.isErrorDialogShowing) {
            this.errorDialog.dismiss()
            this.isErrorDialogShowing = false
            return
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val reference = ConfigurationReader.instance!!.activityReference
        // The dialog uses the activity held in ConfigurationReader's reference; when that is
        // empty, nothing is shown and the flag stays unchanged.
        val hostActivity = reference?.get() as BaseActivity?
        if (hostActivity != null) {
            val dialog = AlertDialog.Builder(hostActivity).setTitle(2131886252)
                .setMessage(message).setCancelable(false)
                .setPositiveButton(buttonText, NoConnectionDialogPositiveClickListener.INSTANCE).create()
            this.errorDialog = dialog
            this.errorDialog.show()
            this.isErrorDialogShowing = true
        }
    }

    final override fun showSupportDialog() {
        if (this.isAdded) {
            // Not cancelable; the positive and negative buttons go to
            // SupportDialogPositiveClickListener and SupportDialogNegativeClickListener.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(2131888162)).setMessage(getString(2131888161))
                .setCancelable(false).setPositiveButton(2131886386, SupportDialogPositiveClickListener(this))
                .setNegativeButton(2131886384, SupportDialogNegativeClickListener.INSTANCE).show()
        }
    }

    final override fun dismissToastSnackbar() {
        this.toastSnackbar?.dismiss()
    }

    final override fun refreshToastSnackbar() {
        // Rebuilds the snackbar from the current cache contents.
        if (this.isAdded) {
            showToastSnackbar()
        }
    }

    /**
     * Shows the cached pay for fuel toast as an indefinite snackbar.
     */
    private fun showToastSnackbar() {
        // Nothing is shown when no toast is cached, it was dismissed or its message is null. A dismissable toast
        // gets a "Dismiss" action, and any other toast gets an empty one.
        val payForFuelLDToast = LDToastsCache.getPayForFuelLDToast()
        // The presenter's shouldShowPayForFuelToast must also agree before anything is shown.
        if (payForFuelLDToast != null && (this.basePresenter as StationConfirmationPresenter).shouldShowPayForFuelToast()) {
            val message = payForFuelLDToast.message
            if (message != null) {
                val coordinator: View = requireActivity().findViewById(R.id.coordinator_container)
                this.toastSnackbar = SnackBarUtils.createSnackbar(coordinator, message, Snackbar.LENGTH_INDEFINITE)
                if (payForFuelLDToast.dismissable) {
                    val snackbar = this.toastSnackbar
                    if (snackbar != null) {
                        // The action label is null when the activity is gone.
                        snackbar.setAction(if (this.activity != null) "Dismiss" else null,
                            DismissToastClickListener(payForFuelLDToast, snackbar))
                    }
                } else {
                    this.toastSnackbar?.setAction("", null)
                }
                val constraintContainer: View = requireActivity().findViewById(R.id.constraint_container)
                // SnackBarUtils.moveUp is applied to the constraint container before the snackbar
                // shows.
                SnackBarUtils.moveUp(constraintContainer)
                this.toastSnackbar?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Runs first, while the views still exist, unless disableDestroyNotification was called.
        if (this.notifyPresenterOnDestroyView) {
            (this.basePresenter as StationConfirmationPresenter).onViewDestroyed()
        }
        if (this.activity != null) {
            this.infoSnackbar?.dismiss()
        }
        val dialog = this.integrationDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        // Cancels the toast subscription, so no emission reaches this view after it is destroyed.
        this.disposables.clear()
        super.onDestroyView()
        // Cleared after super, so the next view's lookups start from an empty cache.
        `_$_clearFindViewByIdCache`()
    }

    override fun showProgress() {
        // Blocks the UI and puts the confirm button into its loading state; hideProgress reverses
        // both, and onStop calls it.
        this.blockUi(true)
        (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).loading = true
    }

    override fun hideProgress() {
        this.blockUi(false)
        (`_$_findCachedViewById`(R.id.confirm_and_select_pump_button) as CustomLoadingButton).loading = false
    }

    final override fun showDowntime(downtime: SectionDowntime) {
        (`_$_findCachedViewById`(R.id.constraint_container) as ConstraintLayout).visibility = View.GONE
        // The downtime panel replaces the main container. A null title or description leaves the
        // previous text in place.
        `_$_findCachedViewById`(R.id.pay_for_fuel_downtime)!!.visibility = View.VISIBLE
        val description = downtime.description
        if (description != null) {
            (`_$_findCachedViewById`(R.id.pay_for_fuel_downtime)!!.findViewById<View>(R.id.maintenance_description) as TextView).text = description
        }
        val title = downtime.title
        if (title != null) {
            (`_$_findCachedViewById`(R.id.pay_for_fuel_downtime)!!.findViewById<View>(R.id.maintenance_title) as TextView).text = title
        }
    }

    /**
     * Reverses showDowntime, then tells the presenter the downtime has ended before rechecking
     * settings.
     */
    final override fun hideDowntime() {
        (`_$_findCachedViewById`(R.id.constraint_container) as ConstraintLayout).visibility = View.VISIBLE
        `_$_findCachedViewById`(R.id.pay_for_fuel_downtime)!!.visibility = View.GONE
        (this.basePresenter as StationConfirmationPresenter).onDowntimeEnded()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.settingsChecker()
            .checkSettings(requireContext(), this.activity)
        // The station is refreshed only when one is selected; the configuration is refreshed in
        // every case.
        if (this.isAdded && (this.basePresenter as StationConfirmationPresenter).isStationSelected()) {
            (this.basePresenter as StationConfirmationPresenter).refreshStation()
        }
        (this.basePresenter as StationConfirmationPresenter).refreshConfiguration()
    }

    final override fun disableDestroyNotification() {
        // Stays false for the rest of the fragment's life; nothing sets it back.
        this.notifyPresenterOnDestroyView = false
    }

    final override fun showRateUsDialog() {
        val fragment = RateUsDialogFragment.newInstance()
        val fragmentManager = this.childFragmentManager
        fragment.show(fragmentManager, RateUsDialogFragment.TAG)
        // The rate-us dialog cannot be dismissed by tapping outside it or pressing back.
        fragment.isCancelable = false
        val onDismiss: () -> Unit = {
            this.activity?.onBackPressed()
        }
    }

    fun `_$_clearFindViewByIdCache`() {
        this.findViewCache.clear()
    }

    /**
     * Returns the cached view when there is one. Otherwise it searches the fragment's view and
     * caches only non-null results, so a missing id is searched again on every call. It returns
     * null before the view exists or after it is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        val map = this.findViewCache
        var cachedView = map[id]
        if (cachedView == null) {
            val rootView = this.view
            if (rootView != null) {
                cachedView = rootView.findViewById(id)
                if (cachedView != null) {
                    map[id] = cachedView
                    return cachedView
                }
            }
            cachedView = null
        }
        return cachedView
    }

    companion object {

        /**
         * The key under which the connectivity listener is added and removed.
         */
        @JvmField
        var TAG: String? = StationConfirmationFragment::class.simpleName

        fun newInstance(): StationConfirmationFragment {
            return StationConfirmationFragment()
        }

        // Handlers invoked by the dialog, click and toast listeners of this screen.

        @JvmStatic
        fun openPlayStore(fragment: StationConfirmationBaseFragment<*>, dialog: DialogInterface) {
            val intent = Intent("android.intent.action.VIEW")
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val packageName = ConfigurationReader.instance!!.navigator.appPackageName()
            intent.data = Uri.parse(StringBuilder().append("https://play.google.com/store/apps/details?id=").append(packageName).toString())
            intent.setPackage("com.android.vending")
            val packageManager = fragment.activity?.packageManager
            if (packageManager != null) {
                if (intent.resolveActivity(packageManager) != null) {
                    fragment.startActivity(intent)
                } else {
                    val message = fragment.getString(2131886726)
                    val title = fragment.getString(2131886739)
                    val buttonText = fragment.getString(android.R.string.ok)
                    fragment.showSimpleDialogWithDismissOnPositiveButtonNoncancelable(title, message, false, buttonText)
                }
            } else {
                val message = fragment.getString(2131886726)
                val title = fragment.getString(2131886739)
                val buttonText = fragment.getString(android.R.string.ok)
                fragment.showSimpleDialogWithDismissOnPositiveButtonNoncancelable(title, message, false, buttonText)
            }
            dialog.dismiss()
        }

        @JvmStatic
        fun updateAppState(dialog: DialogInterface) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.appStateManager.setState(true, false, true)
            dialog.dismiss()
        }

        @JvmStatic
        fun resetToCheckLayout(fragment: StationConfirmationBaseFragment<*>, dialog: DialogInterface) {
            if (fragment.isAdded) {
                fragment.isConfirmationLayoutShown = false
                fragment.includedContainer.removeAllViews()
                fragment.`_$_clearFindViewByIdCache`()
                val inflater = fragment.activity?.getSystemService("layout_inflater")!! as LayoutInflater
                fragment.includedContainer.addView(inflater.inflate(2131558494, fragment.contentView!! as ViewGroup, false))
                fragment.checkView = fragment.includedContainer.findViewById<ImageView>(R.id.check_view)
                val finderButton = fragment.contentView?.findViewById<TextView>(R.id.go_to_station_finder_text_button)
                fragment.goToStationFinderButton = finderButton
                if (finderButton != null) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = ConfigurationReader()
                    }
                    finderButton.text = fragment.getString(if (ConfigurationReader.instance!!.stationFinder.isLegacyFinderEnabled()) R.string.go_to_legacy_finder_text else R.string.go_to_map_view_text)
                }
                fragment.goToStationFinderButton?.setOnClickListener(fragment)
            }
            fragment.isErrorDialogShowing = false
            dialog.dismiss()
        }

        @JvmStatic
        fun retryAndDismiss(fragment: StationConfirmationBaseFragment<*>, dialog: DialogInterface) {
            (fragment.basePresenter as StationConfirmationPresenter).retry()
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissToast(toast: LDToast, snackbar: Snackbar) {
            val toastsMap = LDToastsCache.getToastsMap()
            val cachedToast = toastsMap?.get(toast.type)
            cachedToast?.dismissed = true
            snackbar.dismiss()
        }

        @JvmStatic
        fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        @JvmStatic
        fun closeDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onPayForFuelToastChanged(fragment: StationConfirmationBaseFragment<*>, toast: LDToast) {
            val type: CharSequence? = toast.type
            if (!type.isNullOrEmpty()) {
                if (fragment.isAdded) {
                    fragment.showToastSnackbar()
                }
                return
            }
            fragment.toastSnackbar?.dismiss()
        }

        @JvmStatic
        fun onStationHeaderClicked(fragment: StationConfirmationBaseFragment<*>) {
            (fragment.basePresenter as StationConfirmationPresenter).confirmStation()
        }

        @JvmStatic
        fun dialPhoneNumber(fragment: StationConfirmationBaseFragment<*>, dialog: DialogInterface) {
            Handler().postDelayed({
                val uri = Uri.fromParts("tel", fragment.getString(2131886397), null)
                fragment.startActivity(Intent("android.intent.action.DIAL", uri))
            }, 500L)
            dialog.dismiss()
        }

        @JvmStatic
        fun restartConnectivityCheck(fragment: StationConfirmationBaseFragment<*>, dialog: DialogInterface) {
            (fragment.basePresenter as StationConfirmationPresenter).resetState()
            fragment.startConnectivityCheck()
            fragment.isErrorDialogShowing = false
            dialog.dismiss()
        }

        @JvmStatic
        fun noOp() {
        }
    }
}

/*
 * Shows the signed-out landing screen and sends its buttons and registered landing actions into
 * the sign-in or station-finder flows, each run through doIfHasInternetConnectivity. onAttach
 * casts the context to LandingHost, and the permission callback, resume handling and the action
 * classes reach the host through it, so attach must come first. One permission launcher serves
 * both the notification request made in onViewCreated and the location request made by
 * requestLocationPermission, and its callback picks a branch by which permissions came back
 * granted. The status bar is white while the screen is resumed and goes back to the navigation
 * colour when the view is destroyed or the station finder opens.
 */
package o
import androidx.activity.result.contract.ActivityResultContracts
import o.TransitionType as ScreenTransition

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.CookieManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import core.AdobeUtils as AppAdobeUtils
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventMaterialButton
import com.bp.mobile.bpme.cmslibrary.ui.tutorial.TutorialLayout
import com.bp.mobile.bpme.uk.R

/**
 * Entry point for users who are not signed in.
 * It displays the tutorial pager together with the get started and store finder buttons.
 */

abstract class LandingFragment : BaseFragment<BasePresenter>(), SurveyResponsePayload.AnswerData {
    /**
     * Set in onAttach. Reading it before attach throws UninitializedPropertyAccessException, and
     * the cast there throws ClassCastException if the context does not implement LandingHost.
     */
    internal lateinit var host: LandingHost

    // Handles the result of the notification and location permission requests
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.getOrDefault(Manifest.permission.POST_NOTIFICATIONS, false)) {
            // getOrDefault reads a permission that was not part of this request as false, so a
            // result from the location request never takes this branch, and a notification result
            // never takes the location branch.
            AppAdobeUtils().registerDevice(requireContext())
        } else if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
            // Fine location granted: the host puts its content view back and the status bar
            // returns to the navigation colour before the station finder opens with a slide-right
            // transition.
            host.addContentView()
            resetStatusBar()
            // The shared ConfigurationReader is created on first use here and at every other use
            // in this class, so whichever call runs first creates it.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.stationFinder.openStationFinder(false, ScreenTransition.SLIDE_RIGHT)
            if (EnjoymentDialogInteraction.instance == null) {
                EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
            }
            // activity is null if the fragment has detached by the time the result arrives.
            EnjoymentDialogInteraction.instance.onLocationPermissionGranted(activity)
        } else if (!permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) &&
            CompositeGeneratedAdaptersObserver.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_DENIED &&
            CompositeGeneratedAdaptersObserver.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_DENIED &&
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // Reached only when coarse was not granted, neither location permission is held and no
            // rationale is due for either, a denial the system will not prompt for again, so the
            // settings page is the remaining way to grant it.
            openAppSettings()
        }
    }

    companion object {
        val TAG: String = javaClass.simpleName

        /**
         * The class is abstract, so the factory returns the concrete DefaultLandingFragment.
         */
        fun newInstance(): DefaultLandingFragment = DefaultLandingFragment()
    }

    /**
     * Builds a new LandingPresenter on each call, so it needs an attached context.
     */
    override fun getPresenter(): BasePresenter = LandingPresenter(
        requireContext(),
        LocalLandingDataSource(requireContext()),
        SchedulerProvider.getInstance()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_landing, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as LandingHost
        screenName = "landing_screen"
        // Registers one handler per landing screen key; the station finder, registration, video
        // and closest station handlers record tracking before they act.
        LandingAction.register(
            LandingAction.Item(LandingAction.Screen.STATION_FINDER) {
                LandingAction.track(LandingAction.Screen.STATION_FINDER)
                doIfHasInternetConnectivity(SignedInNavigationAction(this))
            },
            LandingAction.Item(LandingAction.Screen.REGISTRATION) {
                LandingAction.track(LandingAction.Screen.REGISTRATION)
                doIfHasInternetConnectivity(SignInAction(this))
            },
            LandingAction.Item(LandingAction.Screen.ADD_CARD) {
                // ADD_CARD and HOME_SCREEN start sign-in only while LandingAction.isEnabled()
                // returns false, and record no tracking.
                if (!LandingAction.isEnabled()) {
                    doIfHasInternetConnectivity(SignInAction(this))
                }
            },
            LandingAction.Item(LandingAction.Screen.HOME_SCREEN) {
                if (!LandingAction.isEnabled()) {
                    doIfHasInternetConnectivity(SignInAction(this))
                }
            },
            LandingAction.Item(LandingAction.Screen.PLAY_VIDEO) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val configurationReader = ConfigurationReader.instance
                val videoUrl = app.VideoSettings.getVideoUrl()
                LandingAction.track(LandingAction.Screen.PLAY_VIDEO)
                // An empty video URL still records the tap but starts nothing.
                if (videoUrl.isNotEmpty()) {
                    startActivity(
                        configurationReader.videoIntentFactory.createIntent(requireContext(), videoUrl)
                    )
                }
            },
            LandingAction.Item(LandingAction.Screen.CLOSEST_STATION) {
                LandingAction.track(LandingAction.Screen.CLOSEST_STATION)
                // Records ClosestStation as the interaction response, then runs the same
                // location-permission flow as the store finder button.
                app.InteractionResponseData.setResponse(app.InteractionResponseData.Source.ClosestStation)
                doIfHasInternetConnectivity(SignedInNavigationAction(this))
            },
        )
        // The host is told only after every action handler is registered.
        host.onLandingAttached()
    }

    override fun sendAppCenterEvent() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as LandingPresenterContract).initView(this)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions
        // neither the request nor device registration happens here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (CompositeGeneratedAdaptersObserver.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When a rationale is due, nothing is requested and the device is not registered
                // on this pass.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS,
                        ),
                        null,
                    )
                }
            } else {
                // Already granted: registers the device directly, the same call the launcher makes
                // on a grant.
                AppAdobeUtils().registerDevice(requireContext())
            }
        }

        // A missing arguments bundle or key reads as false, so the tutorial animates only when
        // LANDING_PAGE_ANIMATION_KEY_2 is explicitly true.
        requireView().findViewById<TutorialLayout>(R.id.tutorial_layout).withAnimation =
            arguments?.getBoolean(
                "LANDING_PAGE_ANIMATION_KEY_2",
            ) == true
        requireView().findViewById<TutorialLayout>(R.id.tutorial_layout)
            .fragmentManager = childFragmentManager

        requireView().findViewById<CustomLoadingButton>(R.id.button_get_started)
            .setOnClickListener {
                doIfHasInternetConnectivity(SignInAction(this))
            }
        (requireView().findViewById(R.id.button_store_finder) as AppCenterEventMaterialButton).apply {
            setOnClickListener {
                doIfHasInternetConnectivity(SignedInNavigationAction(this@LandingFragment))
            }
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // Only the label depends on whether the store finder is enabled; the click handler is
            // the same in both cases.
            val storeFinderEnabledKey =
                if (ConfigurationReader.instance.stationFinder.isStoreFinderEnabled()) R.string.store_finder_enabled else R.string.store_finder_disabled
            text = getString(storeFinderEnabledKey)
        }

        // The 2000 ms fade-in of the bottom frame plays once: removing the key afterwards means a
        // recreated view shows the frame at once.
        if (arguments?.getBoolean("LANDING_PAGE_ANIMATION_KEY_1", false) == true) {
            val animation: Animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = 2000
            requireView().findViewById<LinearLayout>(R.id.bottom_frame_content).animation =
                animation
            requireArguments().remove("LANDING_PAGE_ANIMATION_KEY_1")
        }
    }

    /**
     * Clears stored auth data, every web cookie and the auth session. removeAllCookies with a null
     * callback does not wait for the removal to finish. Sign-in calls this before starting, and so
     * does handleError.
     */
    internal fun clearSession() {
        AuthManager.clearStoredData(requireContext())
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        context?.let { appContext ->
            AuthManager.clearSession(appContext)
        }
    }

    /**
     * Ends the session first, then shows the generic error dialog; subclasses can override it.
     */
    open fun handleError(message: String = "") {
        clearSession()
        showError()
    }

    fun showError() {
        // Skipped when the fragment is not added, so an error that arrives after leaving the
        // screen shows nothing.
        if (isAdded) {
            val alertDialogBuilder = AlertDialog.Builder(activity)
            alertDialogBuilder.setTitle("Error")
            alertDialogBuilder.setMessage("Sorry, something went wrong. Please try again.")
            alertDialogBuilder.setPositiveButton(requireContext().getString(android.R.string.ok), null)

            // Not cancelable, so the dialog stays until its button is pressed.
            alertDialogBuilder.setCancelable(false)

            // create the dialog and show
            alertDialogBuilder.show()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.statusBarColor = resources.getColor(R.color.white, null)
        host.onLandingResumed()
        // A link that came before this screen (or AppsFlyer's) opens now.
        shared.DeepLinkRouter.openPending(requireActivity())
        hideKeyboard()
        // Screen tracking waits one second and fires only if the fragment is still visible, so a
        // quick pass through the screen is not counted.
        Handler(Looper.getMainLooper()).postDelayed({
            if (this@LandingFragment.isVisible) {
                ScreenTracker.trackScreen(
                    "landing_screen",
                    requireContext(),
                )
            }
        }, 1000)
    }

    override fun onStop() {
        super.onStop()
        screenChangeListener?.onScreenChanged(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resetStatusBar()
    }

    /**
     * Opens this app's page in the system settings through a package URI, and does nothing when
     * the fragment has no context.
     */
    private fun openAppSettings() {
        context?.let {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
            it.startActivity(intent)
        }
    }

    private fun resetStatusBar() {
        activity?.window?.statusBarColor = resources.getColor(R.color.bottom_nav_backgound, null)
    }

    /**
     * Asks for fine and coarse location together only when no rationale is due for either. If one
     * is due, it opens the app settings instead of asking.
     */
    internal fun requestLocationPermission() {
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                null,
            )
            return
        }
        openAppSettings()
    }
}

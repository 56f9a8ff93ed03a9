/*
 * Shows the screen that asks the user to turn on location, and runs the permission request behind
 * its button. When the view is created it enables the shared location helper and, once that helper
 * is ready, starts the location service. The button either asks for fine and coarse location
 * through the permission launcher or, when the system says a rationale is due, opens this app's
 * settings page. The launcher's result pops the fragment off the back stack when fine location is
 * granted, and switches the labels to a settings prompt when only coarse is. When both are denied
 * and no rationale is due, it opens the settings.
 */
package o

import androidx.activity.result.contract.ActivityResultContracts
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R

class LocationPermissionFragment : BaseFragment(), MessageCenterActivity {
    companion object {

        /**
         * Builds the fragment with an empty arguments bundle; no parameters are passed in.
         */
        fun newInstance(): LocationPermissionFragment {
            val args = Bundle()
            val fragment = LocationPermissionFragment()
            fragment.arguments = args
            return fragment
        }

        /** The enable button's click: asks for the location permissions or opens the settings. */
        @JvmStatic
        fun handleClick(fragment: LocationPermissionFragment) {
            fragment.requestLocationPermissions()
        }
    }

    override fun getPresenter(): BasePresenter {
        return LocationPermissionPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_enable_location_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ConfigurationReader.instance is created on demand before each access, so the dereference
        // that follows has an object to use.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.locationHelper.isEnabled = true
        view.findViewById<AppCompatTextView>(R.id.button_enable_location_services).setOnClickListener { requestLocationPermissions() }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The service start waits until the location helper signals it is ready. The instance is
        // checked again inside because the callback runs later.
        ConfigurationReader.instance.locationHelper.whenReady {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.locationService().start(this@LocationPermissionFragment.context)
        }
    }

    override fun onStop() {
        super.onStop()
        // The safe call makes this a no-op when no screenChangeListener is set.
        screenChangeListener?.removeListener(null)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        LocationUtils.reset()
        // When isLocationEnabled returns true, the three labels switch to the settings-prompt
        // text; otherwise the layout's own text stays. The presenter then reloads with the current
        // context on every resume.
        if (LocationUtils.isLocationEnabled(context)) {
            view!!.findViewById<TextView>(R.id.location_services_unavailable).setText(resources.getString(R.string.location_services_disabled))
            view!!.findViewById<TextView>(R.id.tag_text).setText(resources.getString(R.string.allow_location_permission_message))
            view!!.findViewById<AppCompatTextView>(R.id.button_enable_location_services).setText(resources.getString(R.string.open_settings))
        }
        (basePresenter as LocationPresenter).load(requireContext())
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The callback map holds one Boolean per requested permission,
     * and a missing entry reads as not granted.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            val fineLocationGranted = isGranted.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
            // With fine location granted, the activity held in activityRef pops this screen. If
            // that reference is unset or cleared, nothing happens.
            if (fineLocationGranted) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.activityRef?.get()?.let { activity ->
                    activity.supportFragmentManager.popBackStack()
                }

            } else {
                val coarseLocationGranted = isGranted.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
                // With only coarse location granted, the labels switch to the same settings prompt
                // that onResume uses.
                if (coarseLocationGranted) {
                    view!!.findViewById<TextView>(R.id.location_services_unavailable)
                        .setText(getString(R.string.location_services_disabled))
                    view!!.findViewById<TextView>(R.id.tag_text)
                        .setText(getString(R.string.allow_location_permission_message))
                    view!!.findViewById<AppCompatTextView>(R.id.button_enable_location_services)
                        .setText(getString(R.string.open_settings))
                } else {
                    // Both permissions denied and no rationale to show: the user has to grant them in the settings
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        (CompositeGeneratedAdaptersObserver.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_DENIED && CompositeGeneratedAdaptersObserver.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_DENIED)
                    ) {
                        openAppSettings() // Open app settings
                    }
                }

            }

        }

    /**
     * Asks for both permissions in one system dialog, unless the system reports a rationale for
     * either one. In that case the user goes straight to the settings page instead.
     */
    private fun requestLocationPermissions() {
        val isFineLocationPermissionRationaleRequired = shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val isCoarseLocationPermissionRationaleRequired = shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (isFineLocationPermissionRationaleRequired || isCoarseLocationPermissionRationaleRequired) {
            openAppSettings()
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Opens the system details page for this package. When the fragment is detached, context is
     * null and nothing is started.
     */
    private fun openAppSettings() {
        context?.let {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            it.startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

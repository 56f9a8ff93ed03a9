/*
 * Drives a screen that asks the user for location permission and reacts to the answer. The button
 * calls requestLocationPermissions, which either launches the system request for fine and coarse
 * location or opens the app's settings page. The launcher's callback then pops this screen off the
 * back stack on a fine grant, or switches the texts to a settings prompt on a coarse-only grant.
 * If both are denied and neither needs a rationale, it opens settings. onViewCreated enables the
 * shared location helper and starts the location service once it is ready, and onResume refreshes
 * the texts and reloads the presenter. The ConfigurationReader singleton is created and stored on
 * first access at each use site.
 */
package o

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R

class TextViewButton : BaseFragment(), MessageCenterActivity {
    override fun getPresenter(): BasePresenter {
        return LocationPermissionPresenter()
    }

    /**
     * Registered in a property initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires; the callback receives a map from permission
     * name to granted flag.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            if (fineLocationGranted) {
                // Precise location granted: leave this screen
                (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
                    .activityReference?.get()?.let { referenced ->
                        (referenced as BaseActivity).let { activity ->
                            activity.supportFragmentManager.popBackStack()
                        }
                    }
            } else {
                val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
                if (coarseLocationGranted) {
                    requireView().findViewById<TextView>(R.id.location_services_unavailable)
                        .setText(getString(R.string.location_services_disabled))
                    requireView().findViewById<TextView>(R.id.tag_text)
                        .setText(getString(R.string.allow_location_permission_message))
                    requireView().findViewById<AppCompatTextView>(R.id.button_enable_location_services)
                        .setText(getString(R.string.open_settings))
                } else if (
                    CompositeGeneratedAdaptersObserver.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_DENIED && CompositeGeneratedAdaptersObserver.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_DENIED
                    && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    openAppSettings()
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_enable_location_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
            .locationHelper.isEnabled = true
        requireView().findViewById<AppCompatTextView>(R.id.button_enable_location_services).setOnClickListener {
            requestLocationPermissions(this)
        }

        (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
            .locationHelper.whenReady {
                (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it })
                    .locationService().start(context)
            }
    }

    override fun onStop() {
        super.onStop()
        // The safe call skips this when no listener is set.
        screenChangeListener?.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        LocationUtils.reset()
        // When this check passes, resume sets the same three texts that a coarse-only grant sets.
        if (LocationUtils.isLocationEnabled(context)) {
            requireView().findViewById<TextView>(R.id.location_services_unavailable)
                .setText(getString(R.string.location_services_disabled))
            requireView().findViewById<TextView>(R.id.tag_text)
                .setText(getString(R.string.allow_location_permission_message))
            requireView().findViewById<AppCompatTextView>(R.id.button_enable_location_services)
                .setText(getString(R.string.open_settings))
        }
        (basePresenter as LocationPresenter).load(requireContext())
    }

    companion object {
        fun newInstance(): TextViewButton {
            val fragment = TextViewButton()
            // An empty Bundle still leaves arguments non-null.
            fragment.arguments = Bundle().apply {
            }
            return fragment
        }

        @JvmStatic
        fun requestLocationPermissions(fragment: TextViewButton) {
            // shouldShowRequestPermissionRationale is false both before a first request and after
            // a permanent denial, so a true result for either permission routes to settings
            // instead of the request.
            val noRationaleNeeded =
                (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        !fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION))

            if (noRationaleNeeded) {
                val permissionsToRequest = mutableListOf<String>()

                permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
                permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)

                // Both permissions go in one request, and null means no launch options.
                fragment.permissionLauncher.launch(permissionsToRequest.toTypedArray(), null)
            } else {
                fragment.openAppSettings()
            }
        }
    }

    private fun openAppSettings() {
        // Does nothing when the fragment is not attached to a context.
        context?.let { context ->
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds a package URI for this app so that settings opens this app's details
                // page.
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Fragment screen with one activity-tracking switch, driven by a ConfigurationPresenterImpl over
 * the real data source. On view creation it gives the presenter this fragment, loads the stored
 * flag into the switch, sets up the shared toolbar, and only then listens to the switch. Each
 * change goes through ActivityTrackingListener and applyTracking to the presenter's setTracking.
 * The presenter answers through the ConfigurationListenerRequestContent methods,
 * setActivityTracking for the loaded value and showError on a failed update.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.uk.R
import com.google.android.material.switchmaterial.SwitchMaterial

open class ConfigurationExtension : BaseFragment(), ConfigurationListenerRequestContent {

    /**
     * Builds the presenter from a fresh ConfigurationDataSourceImpl and the io and ui schedulers
     * of SchedulerProvider.
     */
    override fun getPresenter(): BasePresenter {
            val dataSource = ConfigurationDataSourceImpl()
            return ConfigurationPresenterImpl(requireContext(), dataSource, SchedulerProvider.getInstance())
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558534, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (basePresenter as ConfigurationPresenter).run {
            // The view is handed over before loadData, because loadData returns without effect
            // while the presenter has no view.
            initView(this@ConfigurationExtension)
            loadData()
        }

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.toolbar.setup(getString(2131886203), R.drawable.ic_back, R.drawable.gradient_background)

        // The listener is attached after loadData has set the switch, so that first isChecked
        // assignment does not start an update through setTracking.
        val activityTracking = requireView().findViewById<SwitchMaterial>(R.id.activity_tracking)
        activityTracking.setOnCheckedChangeListener(ActivityTrackingListener(this))
    }

    /**
     * Once the listener is attached, setting isChecked to a different value fires onCheckedChanged
     * and so another setTracking request.
     */
    final override fun setActivityTracking(isEnabled: Boolean) {
        requireView().findViewById<SwitchMaterial>(R.id.activity_tracking).apply {
            isChecked = isEnabled
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through OK, which ResetDialogClickListener
     * turns into a plain dismiss; the switch keeps whatever state it had.
     */
    final override fun showError() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(2131886198))
            .setMessage(getString(2131886197))
            .setPositiveButton(android.R.string.ok, ResetDialogClickListener)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConfigurationExtension()

        /**
         * Static bridge for ActivityTrackingListener; the cast throws ClassCastException if the
         * fragment's presenter is not a ConfigurationPresenter.
         */
        @JvmStatic
        fun applyTracking(fragment: ConfigurationExtension, isEnabled: Boolean) {
            (fragment.basePresenter as ConfigurationPresenter).setTracking(isEnabled)
        }

        /**
         * Called by ResetDialogClickListener for the OK button of the error dialog.
         */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}

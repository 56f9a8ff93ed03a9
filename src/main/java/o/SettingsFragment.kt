package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.bp.mobile.bpme.uk.R

/**
 * The settings screen: a switch, a checkbox and a done button, driven by the presenter through
 * SettingsView. A subclass supplies the presenter and hands the done click on to it.
 */
abstract class SettingsFragment : BaseFragment(), SettingsView {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.settings_done).setOnClickListener { onActionClick(it) }
        open(R.id.settings_activity_tracking) { ConfigurationExtension.newInstance() }
        open(R.id.settings_tabs) { ConfigurationTabsFragment() }
        open(R.id.settings_debug_flags) { ConfigurationListenerRequestIdentity.newInstance() }
        // The communication preferences open in the flow host (GiftingActivity), as JoinRewardsLauncher opens its screen.
        view.findViewById<View>(R.id.settings_comms_preferences).setOnClickListener {
            startActivity(android.content.Intent(requireContext(), GiftingActivity::class.java)
                .putExtra(GiftingActivity.SCREEN, CommsPreferenceFragment::class.java.name))
        }
        open(R.id.settings_delete_account) { DeleteAccountFragment.newInstance() }
    }

    private fun open(row: Int, screen: () -> androidx.fragment.app.Fragment) {
        requireView().findViewById<View>(row).setOnClickListener {
            ConfigurationReader.instance.navigator.navigate(screen(), true, false, TransitionType.SLIDE_RIGHT)
        }
    }

    /**
     * The outcome of an earlier action is cleared before the next one starts; the switch's and the
     * checkbox's choices join the consents the presenter sends.
     */
    open fun onActionClick(view: View) {
        showError(false)
        this.view?.findViewById<View>(R.id.settings_success)?.visibility = View.GONE
        (basePresenter as? SettingsPresenterImpl<*>)?.consents?.apply {
            addConsentRequest("Track and Target", requireView().findViewById<SwitchCompat>(R.id.settings_switch).isChecked, null, null)
            addConsentRequest("General Marketing", requireView().findViewById<CheckBox>(R.id.settings_checkbox).isChecked, null, null)
        }
    }

    override fun setSwitchEnabled(enabled: Boolean) {
        view?.findViewById<SwitchCompat>(R.id.settings_switch)?.isEnabled = enabled
    }

    /** The done button cannot be pressed again while the presenter is busy. */
    override fun setLoading(enabled: Boolean) {
        view?.findViewById<ProgressBar>(R.id.settings_loading)?.visibility =
            if (enabled) View.VISIBLE else View.GONE
        if (enabled) setDoneEnabled(false)
    }

    override fun showError(enabled: Boolean) {
        view?.findViewById<TextView>(R.id.settings_error)?.visibility =
            if (enabled) View.VISIBLE else View.GONE
    }

    override fun showSuccess() {
        setLoading(false)
        view?.findViewById<TextView>(R.id.settings_success)?.visibility = View.VISIBLE
    }

    /** A null or empty action leaves its button out; the dialog closes on any button. */
    override fun showDialog(
        title: String?,
        description: String?,
        showCancel: Boolean,
        messageContext: String?,
        positiveAction: String?,
        negativeAction: String?,
        neutralAction: String?
    ) {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setCancelable(showCancel)
        if (!positiveAction.isNullOrEmpty()) builder.setPositiveButton(positiveAction, null)
        if (!negativeAction.isNullOrEmpty()) builder.setNegativeButton(negativeAction, null)
        if (!neutralAction.isNullOrEmpty()) builder.setNeutralButton(neutralAction, null)
        builder.show()
    }

    override fun setCheckboxChecked(checked: Boolean) {
        view?.findViewById<CheckBox>(R.id.settings_checkbox)?.isChecked = checked
    }

    override fun setDoneEnabled(shouldEnable: Boolean) {
        view?.findViewById<View>(R.id.settings_done)?.isEnabled = shouldEnable
    }

    companion object {
        /** EventListener is the settings screen with its presenter. */
        @JvmStatic
        fun newInstance(): SettingsFragment = EventListener()
    }
}

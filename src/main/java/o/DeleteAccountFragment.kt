/*
 * Screen where the user confirms deleting their account. The confirmation field's text goes to the
 * presenter on every change, and the confirmation button starts deletion. The presenter reports
 * back through the IdentityView methods: showMessage for the result, showDeleteFailed on failure,
 * showBpmeBrand for button enablement, and setProgressVisible. A successful deletion shows a
 * dialog and leaves the screen; its OK button sends a completion event through DismissListener.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText

class DeleteAccountFragment : BaseFragment(), IdentityView {

    /**
     * The presenter is given this view, the shared scheduler provider and a tracker that logs the
     * deletion. Later code casts basePresenter to EventDataPresenter, so a different type would
     * throw ClassCastException.
     */
    override fun getPresenter(): BasePresenter = AnalyticsPresenter(this, SchedulerProvider.getInstance(),
            AccountDeletionTrackerImpl()
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2131558551, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen name is set on attach, before any view exists.
        screenName = "delete_bpme_account_screen"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the shared ConfigurationReader if it does not exist yet, before its toolbar is
        // configured.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.toolbar.setToolbar(
            getString(2131886632),
            R.drawable.ic_back,
            0
        )
        requireView()
            .findViewById<CustomLoadingButton>(R.id.delete_account_confrimation_button)
            .setOnClickListener { handleClick(this) }
        val textWatchers = AccessibilityHelper
        val confirmationText = requireView().findViewById<TextInputEditText>(R.id.confirmation_text)
        // Each text change looks the field up again and sends its full current text to checkBrand.
        textWatchers.addTextListener(confirmationText) {
            (basePresenter as EventDataPresenter).checkBrand(
                requireView().findViewById<TextInputEditText>(R.id.confirmation_text).text.toString()
            )
        }
    }

    override fun showMessage(message: String) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(2131886624)
            setMessage(message)
            // The dialog cannot be cancelled, so only OK closes it and triggers DismissListener.
            setCancelable(false)
            setPositiveButton(android.R.string.ok, DismissListener)
        }.show()
        // The back stack is popped as soon as the dialog is shown, without waiting for OK.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun showDeleteFailed() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(2131886622)
            setMessage(2131886621)
            setCancelable(false)
            // A null listener only dismisses the dialog, and the user stays on this screen.
            setPositiveButton(android.R.string.ok, null)
        }.show()
    }

    override fun showBpmeBrand(enabled: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.delete_account_confrimation_button).isEnabled =
            enabled
    }

    override fun setProgressVisible(loading: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.delete_account_confrimation_button).loading = false
    }

    companion object {

        @JvmStatic
        fun newInstance(): DeleteAccountFragment {
            return DeleteAccountFragment()
        }

        /**
         * The confirmation button's click: the button shows loading before deletion starts;
         * setProgressVisible clears it.
         */
        @JvmStatic
        fun handleClick(fragment: DeleteAccountFragment) {
            fragment.requireView().findViewById<CustomLoadingButton>(R.id.delete_account_confrimation_button).loading = true
            (fragment.basePresenter as EventDataPresenter).deleteAccount(fragment.requireContext())
        }

        /**
         * Sends the completion event and is called from DismissListener.
         */
        fun onDeletionConfirmed() {
            EventNotifier.send("deletion_process_completed")
        }
    }
}

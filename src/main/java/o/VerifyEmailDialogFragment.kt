/*
 * Shows an email-verification prompt as a full-screen dialog with a transparent background, acting
 * as the view for a presenter built in onCreate. The close and maybe-later buttons only dismiss
 * the dialog, while resend hands off to the presenter. The presenter can call back into
 * showResendLoading, showErrorDialog and onContinue, and every dismissal is reported to it.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R

class VerifyEmailDialogFragment : BaseDialogFragment(), VerifyEmailView {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: VerifyEmailPresenterContract

    /**
     * Set by the host; when it is null, onContinue still dismisses the dialog.
     */
    var onContinueCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(): VerifyEmailDialogFragment = VerifyEmailDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = VerifyEmailPresenter(SchedulerProvider.getInstance(), this, VerifyEmailRouter())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullScreenDialogStyle).apply {
            this.window?.also {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Passing the same flag as both value and mask turns on FLAG_WATCH_OUTSIDE_TOUCH
                // and leaves the other window flags unchanged.
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(2131558519, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.maybe_later_button).setOnClickListener {
            dismiss()
        }

        view.findViewById<AppCompatImageView>(R.id.verify_account_close_button).setOnClickListener {
            dismiss()
        }

        view.findViewById<CustomLoadingButton>(R.id.resend_email_button).setOnClickListener {
            presenter.resendEmail(requireContext())
        }
    }

    /**
     * The alert is not cancelable, so it closes only through its positive button.
     */
    override fun showErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(2131886720))
            .setMessage(getString(2131886719))
            .setCancelable(false)
            .setPositiveButton(getString(2131887379), DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
            .show()
    }

    /**
     * The callback runs before dismiss(); onDismiss then notifies the presenter.
     */
    override fun onContinue() {
        onContinueCallback?.invoke()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.onViewDismissed()
    }

    override fun showResendLoading(isLoading: Boolean) {
        // The view must exist here, because view!! throws before onCreateView or after the view is
        // destroyed.
        view!!.findViewById<CustomLoadingButton>(R.id.resend_email_button).loading = isLoading
    }

}

package o

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/** The dialog telling the benefits of verifying one's email; onClosed runs when it goes. Nothing in the tree gives its content. */
class EmailVerificationBenefitsDialogFragment : DialogFragment() {
    var onClosed: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EmailVerificationBenefitsDialogFragment = EmailVerificationBenefitsDialogFragment()
    }
}

package o

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bp.mobile.bpme.uk.R

/**
 * The dialog the home screen shows when paying for fuel needs a fuel card first. Nothing in the tree gives its
 * content, so it is a plain message whose Continue button goes on with paying for fuel.
 */
class FuelCardRequiredDialogFragment : DialogFragment() {
    /** What Continue runs: the home screen's pay-for-fuel continuation (PayForFuelDialogCallback). */
    var onContinue: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.payment_methods_add_fuel_card)
            .setPositiveButton(R.string.continue_label) { _, _ -> onContinue?.invoke() }
            .create()

    companion object {
        const val TAG: String = "FuelCardRequiredDialogFragment"

        @JvmStatic
        fun newInstance(): FuelCardRequiredDialogFragment = FuelCardRequiredDialogFragment()
    }
}

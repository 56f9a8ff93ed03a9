package o

import androidx.fragment.app.DialogFragment

/** The dialog the home screen shows when paying for fuel needs a fuel card first. Nothing in the tree gives its content. */
class FuelCardRequiredDialogFragment : DialogFragment() {
    companion object {
        const val TAG: String = "FuelCardRequiredDialogFragment"

        @JvmStatic
        fun newInstance(): FuelCardRequiredDialogFragment = FuelCardRequiredDialogFragment()
    }
}

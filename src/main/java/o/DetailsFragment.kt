package o

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Guess: the account module's details screen (AccountModuleImpl); nothing in the tree shows its content. */
class DetailsFragment : Fragment() {

    /** Guess: nothing in the tree says what a button of the details dialog does beyond closing it. */
    fun onDialogButtonClick(dialog: DialogInterface) {
        dialog.dismiss()
    }

    companion object {
        /** The static form DetailsDialogClickListener calls. */
        @JvmStatic
        fun onDialogButtonClick(fragment: DetailsFragment, dialog: DialogInterface) {
            fragment.onDialogButtonClick(dialog)
        }
    }
}

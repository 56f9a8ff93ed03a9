/*
 * Dismisses the code-retrieve-failed dialog through the fragment's companion helper, which also
 * clears its shown flag.
 */
package o

import android.content.DialogInterface

class RetrieveFailedDialogListener constructor(private var fragment: RewardsFragmentBase<*>) : DialogInterface.OnClickListener {
   override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Routing through the companion lets it reset the fragment's private dialogShown, so a
        // later failure can show the dialog again.
        RewardsFragmentBase.dismissRetrieveFailedDialog(fragment,dialogInterface)
    }

}

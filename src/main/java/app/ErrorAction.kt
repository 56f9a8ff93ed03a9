package app

import androidx.fragment.app.DialogFragment

/**
 * What a link in an ErrorDisplay text does; here the blocked-card text's link closes the dialog
 * it is shown in (a guess: the code names no other target).
 */
class ErrorAction(private val dialog: DialogFragment) {
    fun run() {
        dialog.dismiss()
    }
}

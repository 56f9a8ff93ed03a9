package app

import android.content.Context
import com.bp.mobile.bpme.uk.R
import o.ToastUtils

/**
 * Tells the user the phone number was updated, when the code screen was reached from the account
 * details screen.
 */
object SuccessMessage {
    // Guess: the tree pins no text; the profile screen's phone-update success message.
    fun show(context: Context) {
        ToastUtils.showToast(context.getString(R.string.phoneUpdateSuccessMessage), context)
    }
}

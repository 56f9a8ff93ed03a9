package o

import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R

/**
 * Run on the UI thread when sign-in fails: it stops the button's loading state (as LoginRunnable
 * does), then the landing screen clears the session and shows its error, given the failure's message.
 */
internal class SignInErrorTask(private val fragment: LandingFragment, private val error: Exception) : Runnable {
    override fun run() {
        fragment.requireView().findViewById<CustomLoadingButton>(R.id.button_get_started).loading = false
        fragment.handleError(error.message ?: "")
    }
}

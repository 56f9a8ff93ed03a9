package o

import android.content.Context

/** What the "verify your account" dialog asks of its presenter. */
interface VerifyEmailPresenterContract {
    /** Sends the verification email again. */
    fun resendEmail(context: Context)

    /** The dialog has closed: work still running for it is dropped. */
    fun onViewDismissed()
}

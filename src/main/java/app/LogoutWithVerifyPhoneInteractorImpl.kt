package app

import android.content.Context

/**
 * The logout / verify-phone dialog's interactor: made with the dialog's context and handed to its
 * presenter (no member of it is called).
 */
class LogoutWithVerifyPhoneInteractorImpl(private val context: Context)

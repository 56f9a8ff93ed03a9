package o

/** The user repository (o.AppUserRepository) as the logout dialog and the confirm-receipt-email screen call it: reset, setUserDetails, and the receipt email's verification resend. */
interface SessionHelperService {
    fun finish()

    fun send(context: String, submitLabel: String, logged: Boolean)

    fun send(showLoading: Boolean, clearSession: Boolean, logged: Boolean)
}

package o

/** Ends the session, or sends the session event a screen reports. */
interface SessionHelperService {
    fun finish()

    fun send(context: String, submitLabel: String, logged: Boolean)

    fun send(showLoading: Boolean, clearSession: Boolean, logged: Boolean)
}

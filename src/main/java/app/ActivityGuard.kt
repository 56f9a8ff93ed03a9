package app

/**
 * Set while the code screen hands a link to another app (VerifyNumberFragment.openUrl) and
 * cleared when that screen resumes.
 */
object ActivityGuard {
    private var busy: Boolean = false

    @JvmStatic
    fun setBusy(busy: Boolean) {
        this.busy = busy
    }
}

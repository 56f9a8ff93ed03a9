package app

object ActivityHelper {
    /** Once the tokens are revoked, the landing host waits for no request (guess: the tree pins nothing more). */
    @JvmStatic
    fun reset(activity: LandingActivity) = LandingActivity.setPendingDisposable(activity, null)
}

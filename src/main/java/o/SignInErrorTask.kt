package o

/**
 * Run on the UI thread when sign-in fails: the landing screen clears the session and shows its
 * error, given the failure's message.
 */
internal class SignInErrorTask(private val fragment: LandingFragment, private val error: Exception) : Runnable {
    override fun run() {
        fragment.handleError(error.message ?: "")
    }
}

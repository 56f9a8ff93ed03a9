package o

/**
 * The pay-for-fuel session: where it started and how it ends.
 */
class PayForFuelSession {
    /** Set when the flow was started from the home screen's tile. */
    var startedFromHome = false

    companion object {
        private val instance = PayForFuelSession()

        @JvmStatic
        fun getInstance(): PayForFuelSession = instance

        /**
         * Ends the whole session: the flow's kept choices are cleared and its screens closed.
         */
        @JvmStatic
        fun cancel() {
            AmountDefaults.reset()
            instance.startedFromHome = false
            // Guess: the flow's screens are the host's back stack, closed back to its first screen.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.navigator.host()?.supportFragmentManager?.let {
                if (!it.isStateSaved) it.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}

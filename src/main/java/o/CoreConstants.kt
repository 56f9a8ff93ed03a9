package o

import androidx.fragment.app.Fragment

/**
 * Holder of the help screen base its callers name as CoreConstants.EventDataKeys.Configuration.
 */
object CoreConstants {
    object EventDataKeys {
        /**
         * The help screen base (ConfigurationFragment) opened from the More menu; the subclass supplies the presenter.
         */
        abstract class Configuration : ConfigurationFragment<HelpPresenter>() {
            companion object {
                /**
                 * Returns the concrete help screen, since this class is abstract.
                 */
                @JvmStatic
                fun helpFragment(): Fragment = EncodingService()

                /** Guess: what a click on the help screen (o.DataMarshaller) runs; nothing pins an action. */
                @JvmStatic
                fun `MediaBrowserCompat$CustomActionResultReceiver`(configuration: Configuration) {
                }
            }
        }
    }
}

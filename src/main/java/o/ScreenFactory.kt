package o

import androidx.fragment.app.Fragment

/**
 * Makes the screen for an event type, as the logout / verify-phone dialog asks for it
 * (ConfigurationReader.screenFactory): the two flags and the name of the class that asks.
 */
interface ScreenFactory {
    fun create(eventType: String, first: Boolean, second: Boolean, origin: String): Fragment
}

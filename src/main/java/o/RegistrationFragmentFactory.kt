package o

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The registration flow's screens as the phone-verification screen asks for them
 * (ConfigurationReader.fragmentFactory): its close button resets the flow and opens the flow's
 * first screen again; after verification a user with a wallet leaves the flow when the check passes.
 */
interface RegistrationFragmentFactory {
    fun reset()

    fun createFragment(): Fragment

    fun isEnabled(context: Context?): Boolean
}

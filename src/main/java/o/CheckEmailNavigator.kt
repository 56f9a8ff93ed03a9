package o

import android.content.Context

/**
 * Where the check-email screen (EventDataVariantSerializer) goes next; the app's modules register
 * one in ConfigurationReader (resultReceiverHelper, tokenHelper).
 */
interface CheckEmailNavigator {
    /** The name of the screen that opens check-email with its own back navigation. */
    fun defaultComingFrom(): String

    fun navigateBack(context: Context)

    /** Goes on to the passwordless sign-in with the verified number and address. */
    fun sendPasswordless(phoneNumber: String, emailAddress: String, isVerified: Boolean)

    /** Returns to the screen named comingFromName (share points after its email gate). */
    fun write(transition: TransitionType, addToBackStack: Boolean, comingFromName: String)
}

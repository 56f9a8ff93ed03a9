package o

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Where the check-email screen (EventDataVariantSerializer) goes next (ConfigurationReader.resultReceiverHelper
 * and tokenHelper, registered by BPApplication), and the share points gate's check-email screen and way back
 * (conversationToken, sessionDialogManager).
 */
class AppCheckEmailNavigator : CheckEmailNavigator, BackStackNavigator, ConversationLauncher {
    // Guess: the profile form pushes the screen (slide right), so it is the one that gets a back arrow.
    override fun defaultComingFrom(): String = ProfileFormScreen::class.java.name

    // Back to the screen that pushed check-email.
    override fun navigateBack(context: Context) {
        (context as FragmentActivity).supportFragmentManager.popBackStack()
    }

    // Guess: the passwordless email gate ("update_phone_number_gate_screen") goes on to the phone-number entry
    // with the user's prefix and number; the flag is its change-number flow (the code screen's passwordless user).
    override fun sendPasswordless(phoneNumber: String, emailAddress: String, isVerified: Boolean) {
        ConfigurationReader.instance.navigator.navigate(
            BasePhoneNumberFragment.newInstance(phoneNumber, emailAddress, isVerified), true, false, TransitionType.SLIDE_RIGHT
        )
    }

    // Back to the screen named comingFromName, as the share points gate goes back once the email is verified.
    override fun write(transition: TransitionType, inclusive: Boolean, comingFromName: String) {
        ConfigurationReader.instance.navigator.host()?.supportFragmentManager
            ?.popBackStack(comingFromName, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
    }

    // The share points gate goes back the same way once the email is verified.
    override fun popBackStack(transition: TransitionType, inclusive: Boolean, comingFrom: String?) {
        if (comingFrom == null) ConfigurationReader.instance.navigator.host()?.supportFragmentManager?.popBackStack()
        else write(transition, inclusive, comingFrom)
    }

    // The share points gate's check-email screen for the address to verify (its share-points mode).
    override fun buildRequest(email: String?, isCardStatusRequired: Boolean, comingFromFragmentName: String?): Fragment =
        EventDataVariantSerializer.read(email ?: "", false, isCardStatusRequired, comingFromFragmentName ?: "")

    // Guess: runs the flow now, for the signed-in user's address.
    override fun execute() {
        ConfigurationReader.instance.navigator.navigate(
            buildRequest(ConfigurationReader.instance.userInfoSource.email(), false, null), true, false, TransitionType.SLIDE_RIGHT
        )
    }
}

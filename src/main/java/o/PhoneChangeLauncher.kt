package o

/**
 * Starts the change of the user's phone number (ConfigurationReader.phoneUpdater, registered by
 * BPApplication): the profile screen's phone row opens the phone-entry screen with the number it
 * shows, which sends the new number for a code. Guess: a change from the profile is the screen's
 * change-number flow.
 */
class PhoneChangeLauncher : PhoneUpdater {
    override fun updatePhone(phonePrefix: String, phoneNumber: String, fromProfile: Boolean) {
        ConfigurationReader.instance.navigator.navigate(
            BasePhoneNumberFragment.newInstance(phonePrefix, phoneNumber, fromProfile), true, false, TransitionType.SLIDE_RIGHT
        )
    }
}

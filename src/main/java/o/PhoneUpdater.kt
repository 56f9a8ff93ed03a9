package o

/** Starts the change of the user's phone number. */
interface PhoneUpdater {
    fun updatePhone(phonePrefix: String, phoneNumber: String, fromProfile: Boolean)
}

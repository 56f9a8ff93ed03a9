package o

/**
 * Channel a verification code is sent through (PhoneEntryPresenter, PhoneSubmitAction); value is
 * the name the requests carry.
 */
enum class VerificationChannel(val value: String) {
    // Guess: the tree names no value; "sms" as the app's other SMS channels (ShareChannel).
    SMS("sms")
}

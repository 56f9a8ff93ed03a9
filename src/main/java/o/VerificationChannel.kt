package o

/**
 * Channel a verification code is sent through (PhoneEntryPresenter, PhoneSubmitAction).
 */
enum class VerificationChannel {
    SMS
}

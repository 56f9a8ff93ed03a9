package app

/**
 * How a partner verification ended (QffVerificationPresenter); the presenter only references these.
 */
sealed class VerificationOutcome {
    object Success : VerificationOutcome()
    object UserMismatch : VerificationOutcome()
    object InvalidToken : VerificationOutcome()
    object Failed : VerificationOutcome()
}

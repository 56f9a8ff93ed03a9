package o

/** Whether registering the biometric key succeeded. */
enum class RegistrationOutcome {
    Registered,
    NotRegistered
}

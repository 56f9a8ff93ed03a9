package app

/**
 * Events the code screen sends once a number is verified; each goes out under its name.
 */
enum class AnalyticsEvent {
    PasswordlessUpdate,
    RegistrationStep,
}

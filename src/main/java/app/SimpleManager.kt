package app

/**
 * The provider ApptentiveActivityCallback makes: it holds the limit and the timeout it was made
 * with (guess: nothing reads more of it).
 */
class SimpleManager(val limit: Int, val timeout: Long) : CustomDataProvider

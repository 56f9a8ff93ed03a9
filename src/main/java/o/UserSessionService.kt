package o

/** The signed-in session the service locator holds as userSession. */
interface UserSessionService {
    /** The user's id; null or empty when none is known. */
    fun getIdentifier(): String?
}

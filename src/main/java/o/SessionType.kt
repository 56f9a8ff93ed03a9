package o

/**
 * Kind of a stored SessionData; a new SessionData starts as NONE.
 */
enum class SessionType {
    NONE
}

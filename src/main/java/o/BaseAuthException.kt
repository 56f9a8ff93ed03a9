package o

/**
 * Base of the authentication errors (NoCurrentUser); the message may be null.
 */
open class BaseAuthException(message: String?) : Exception(message)

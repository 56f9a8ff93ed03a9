package o

/**
 * A single sentinel that tells an unset cache slot apart from a stored null.
 */
object UninitializedMarker

package o

/**
 * Finds the message for a server error code: the two arrays pair up by index; an unknown code
 * gives null.
 */
object ErrorMessageResolver {
    @JvmStatic
    fun resolve(keys: Array<String>, messages: Array<String>, code: String): String? {
        val index = keys.indexOf(code)
        return if (index in messages.indices) messages[index] else null
    }
}

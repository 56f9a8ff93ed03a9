/*
 * A single shared function object with no arguments; every call returns null.
 */
package o

object NullResultFunction : () -> Any? {

    override fun invoke(): Any? {
        return null
    }
}

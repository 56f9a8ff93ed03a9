/*
 * Singleton with no state whose toString returns one fixed class-name string.
 */
package o

object NullRequestData {
    override fun toString(): String {
        return "coil.request.NullRequestData"
    }
}

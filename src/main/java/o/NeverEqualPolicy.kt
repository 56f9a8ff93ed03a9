/*
 * An equality policy that treats any two values as different, even identical ones.
 */
package o

object NeverEqualPolicy : EqualityPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return false
    }

    override fun toString(): String {
        return "NeverEqualPolicy"
    }
}

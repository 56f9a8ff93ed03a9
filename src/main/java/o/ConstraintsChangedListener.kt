/*
 * An empty key-value map in which no key is ever present.
 */
package o

object ConstraintsChangedListener : KeyValueMap() {
    override fun <T> get(key: TypedKey<T>): T {
        // Any lookup fails, because contains reports false for every key.
        throw IllegalStateException("".toString())
    }

    override fun contains(key: TypedKey<*>): Boolean {
        return false
    }
}

/*
 * A Kotlin object whose static getInstance returns the single instance for Java callers.
 */
package o

object SingletonHolder {
    @JvmStatic
    fun getInstance(): SingletonHolder {
        return SingletonHolder
    }
}

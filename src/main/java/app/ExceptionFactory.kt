package app

/**
 * Builds the copy function for an exception class from its public constructors, preferring
 * (message, cause), then (cause), then (message), then the no-argument one. A class with none of
 * them gets a function that hands the original back.
 */
internal object ExceptionFactory {
    fun create(exceptionClass: Class<out Throwable>): (Throwable) -> Throwable {
        val constructors = exceptionClass.constructors
        fun find(vararg types: Class<*>) = constructors.firstOrNull { it.parameterTypes.contentEquals(types) }
        find(String::class.java, Throwable::class.java)?.let { c -> return { c.newInstance(it.message, it) as Throwable } }
        find(Throwable::class.java)?.let { c -> return { c.newInstance(it) as Throwable } }
        find(String::class.java)?.let { c -> return { (c.newInstance(it.message) as Throwable).also { copy -> copy.initCause(it) } } }
        find()?.let { c -> return { (c.newInstance() as Throwable).also { copy -> copy.initCause(it) } } }
        return { it }
    }
}

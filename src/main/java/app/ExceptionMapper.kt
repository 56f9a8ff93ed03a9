package app

/**
 * Finds, for an exception class, the function that makes a copy of an exception of that class
 * (the copy takes the original as its cause).
 */
internal abstract class ExceptionMapper {
    abstract fun lookup(exceptionClass: Class<out Throwable>): (Throwable) -> Throwable
}

package o

/**
 * Ignores its argument and returns the value supplied by [function].
 */
class SupplierFunction(private val function: () -> Any?) : (Any) -> Any? {
    /**
     * The argument is ignored, so every call yields whatever function returns now.
     */
    override fun invoke(previous: Any): Any? = function()
}

package o

/**
 * Stateless singleton; its init block runs once, on first access.
 */
object MutableHttpHeaders : OnCreateDialogLambda {
    init {
        // The lists are created but not kept
        val headerNames: MutableList<Any?> = ArrayList()
        val headerValues: MutableList<Any?> = ArrayList()
        val headerEntries: MutableList<Any?> = ArrayList()
    }
}

package app

abstract class MainDispatcher : BaseDispatcher() {

    /**
     * Immediate variant of this dispatcher; may throw [UnsupportedOperationException].
     */
    abstract fun immediate(): MainDispatcher?

    override fun toString(): String {
        val s = mainName()
        return s ?: "${DebugStrings.className(this)}@${DebugStrings.hash(this)}"
    }

    override fun restrictTo(parallelism: Int): BaseDispatcher {
        // The argument is checked, but this same dispatcher is returned, so no parallelism limit
        // is applied here.
        ParallelismChecks.check(parallelism)
        return this
    }

    // Name of this dispatcher if it is the main one or its immediate variant, else null
    protected fun mainName(): String? {
        val code = DispatcherRegistry.main()
        if (this === code) return "Dispatchers.Main"
        // immediate() may throw UnsupportedOperationException, which counts as having no immediate
        // variant, so the result falls through to null.
        val code1: MainDispatcher? = try {
            code.immediate()
        } catch (e: UnsupportedOperationException) {
            null
        }
        return if (this === code1) "Dispatchers.Main.immediate" else null
    }
}

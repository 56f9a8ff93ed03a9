package o

/**
 * Treats every result as failure: hides loading first, then shows the error.
 */
class ErrorHandler(private val test: ConditionalTest) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        test.view.hideLoading()
        val errorType = ErrorType.GENERIC_ERROR
        test.view.showError()
    }

    companion object {
        // Guess: the handler's own error path, as its callers name it.
        @JvmStatic
        fun onError(handler: ErrorHandler) = handler.accept(null)
    }
}

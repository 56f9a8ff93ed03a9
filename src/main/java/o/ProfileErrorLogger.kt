package o

class ProfileErrorLogger(private val logger: Logger) : ErrorConsumer<Throwable> {

    /**
     * The error value is ignored; only the logger is handed to handleError.
     */
    override fun accept(error: Throwable?) {
        Logger.handleError(logger)
    }

}

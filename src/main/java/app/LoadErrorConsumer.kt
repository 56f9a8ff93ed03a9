/*
 * Routes any error from the load stream into the presenter's static error handler, which then
 * shows the failed state.
 */
package app

class LoadErrorConsumer(private val presenter: SupportPresenterImpl) : ValueConsumer<Throwable> {
    override fun accept(error: Throwable) {
        SupportPresenterImpl.handleError(presenter)
    }
}

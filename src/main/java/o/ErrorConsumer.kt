/*
 * Error callback for the tracking update: the Throwable is dropped, and the view has its progress
 * hidden and the error dialog shown through onError.
 */
package o

import io.reactivex.functions.Consumer

class ErrorConsumer(private val view: ConfigurationListenerRequestContent) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        ConfigurationPresenterImpl.onError(view)
    }
}

package o

import io.reactivex.functions.Consumer

/**
 * Receives the tracking setting once a change is stored; the switch already shows it, so only
 * the progress is hidden.
 */
class ConfigurationListenerBootEvent(private val view: ConfigurationListenerRequestContent) : Consumer<Boolean> {

    override fun accept(isEnabled: Boolean) {
        ConfigurationPresenterImpl.onComplete(view)
    }
}

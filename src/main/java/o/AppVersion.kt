package o

import java.util.Observable

/**
 * Holds the notifier that [Log] fires before its level or sink changes.
 */
object AppVersion {
    @JvmField
    val notifier = Notifier()

    /**
     * Notifies every added observer on each call (no separate changed flag to set first).
     */
    class Notifier : Observable() {
        override fun notifyObservers() {
            setChanged()
            super.notifyObservers()
        }
    }
}

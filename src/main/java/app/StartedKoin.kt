/*
 * Wraps a newly built container, and each create call gets its own container.
 */
package app

import org.koin.core.Koin as KoinContainer

class StartedKoin private constructor() {
    @JvmField
    val koin = KoinContainer()

    private var enabled = true

    companion object {
        fun create(): StartedKoin {
            return StartedKoin()
        }
    }
}

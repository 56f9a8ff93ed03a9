/*
 * Wraps a Config built from two flags and an init block that runs after them, so the block can
 * override either flag. Equality and hash depend only on that config. nextId returns increasing
 * ids from a shared atomic counter, starting at 1.
 */
package o

import java.util.concurrent.atomic.AtomicInteger

class ConfigurationElement(
    primaryFlag: Boolean, secondaryFlag: Boolean,
    init: ConfigReceiver.() -> Unit,
    info: InfoBuilder.() -> Unit = InfoDefaults.noInfo()
) : InfoProvider(info), ConfigurationProvider {

    override val config: Config = Config().also {
        it.primaryFlag = primaryFlag
        it.secondaryFlag = secondaryFlag
        init(it)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationElement) return false
        return config == other.config
    }

    override fun hashCode(): Int = config.hashCode()

    companion object {
        private var counter = AtomicInteger(0)

        fun nextId(): Int {
            return counter.addAndGet(1)
        }
    }
}

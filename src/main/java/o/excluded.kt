/*
 * Supplies the store repository's location refresh distance, creating ConfigurationReader first
 * when needed, as a lazy Double initializer.
 */
package o

import kotlin.jvm.functions.Function0

internal object excluded : Function0<Double> {
    override operator fun invoke(): Double {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.storeRepository.getLocationRefreshDistance()
    }
}

/*
 * Supplies the pump store's radius, creating the shared ConfigurationReader first if none exists
 * yet.
 */
package o

internal object DefaultRadiusProvider : () -> Double {
    override fun invoke(): Double {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance.pumpStore.radius()
    }
}

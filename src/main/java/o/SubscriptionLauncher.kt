package o

/**
 * Starts the coffee subscription offer (ConfigurationReader.subscriptionLauncher); null when none is installed.
 */
interface SubscriptionLauncher {
    fun launch()
}

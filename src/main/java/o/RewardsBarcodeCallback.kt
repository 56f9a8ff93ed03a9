/*
 * Tracks an analytics event for the payload sender's current fragment, passing that fragment and
 * its class's simple name.
 */
package o

internal object RewardsBarcodeCallback : () -> Unit {

    override fun invoke() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Inside with, this and javaClass refer to the current fragment, not to the callback
        // object.
        with(ConfigurationReader.instance.payloadSender.currentFragment()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.analytics.track(this, javaClass.simpleName)
        }
    }
}

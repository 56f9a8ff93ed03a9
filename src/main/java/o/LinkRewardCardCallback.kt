/*
 * Resets the shared payload sender; run by LinkRewardCardAction only when a description is set.
 */
package o

internal object LinkRewardCardCallback : () -> Unit {

    override fun invoke() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.payloadSender.reset()
    }
}

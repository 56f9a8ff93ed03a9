/*
 * Run by DeepLinkDestination.launch through Scheduler.later; it creates the shared
 * ConfigurationReader if missing and requires a person id.
 */
package o
import o.TransitionType as BuildType

internal object DeepLinkNavigatorCallback : () -> Unit {

    override fun invoke() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The !! throws NullPointerException when no person id is set, ending the callback here.
        ConfigurationReader.instance.personId!!
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val personId = ConfigurationReader.instance.personId
        val buildType = BuildType.NONE
    }
}

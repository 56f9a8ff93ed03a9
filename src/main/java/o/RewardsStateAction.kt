/*
 * Navigates to the FNBO application complete destination, then reads personId from the shared
 * ConfigurationReader, creating the reader if needed.
 */
package o

internal object RewardsStateAction: () -> Unit {

    override fun invoke() = perform()

    fun perform() {
        LandingAction.navigate(LandingAction.Destination.FNBO_APPLICATION_COMPLETE)
        val personId = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).personId
    }
}

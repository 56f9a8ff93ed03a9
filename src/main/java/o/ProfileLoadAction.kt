/*
 * Navigates to monthly rewards progress and executes the default interaction request. It then
 * reads a newly created interaction request into InteractionResponseData and makes sure the shared
 * ConfigurationReader exists.
 */
package o

internal object ProfileLoadAction: () -> Unit {

    override fun invoke() = load()

    fun load() {
        LandingAction.navigate(LandingAction.Destination.MONTHLY_REWARDS_PROGRESS)
        val paymentCards = InteractionResponseData.Request.Default
        InteractionResponseData.execute(paymentCards)
        InteractionRequestFactory.create().let { InteractionResponseData.read(it) }
        // Creates and stores the reader when it is absent, so the ?. access on the next line finds
        // an instance.
        ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }
        val personId =  ConfigurationReader.instance?.personId
    }
}

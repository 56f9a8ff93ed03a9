/*
 * Executes the conversation token when the shared configuration holds a queue item and otherwise
 * navigates to rewards cards. The reader instance is created on first access.
 */
package o

internal object QueueItemAction: () -> Unit {

    override fun invoke() = check()

    fun check() {
        val queueItem = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).queueItem
        // A null queueItem is the only case that leads to navigation.
        if (queueItem != null) {
            val token = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).conversationToken
            token.let { it.execute() }
        } else LandingAction.navigate(LandingAction.Destination.REWARDS_CARDS)
    }
}

package app

/**
 * Remote source of the user's subscriptions, over the service SubscriptionManager builds.
 */
class SubscriptionDataSource(private val api: SubscriptionApi)

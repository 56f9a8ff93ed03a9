package o

/**
 * Whether the rewards overview shows the coffee subscription button, and with which title.
 */
sealed class CoffeeSubscriptionState {
    object Hidden : CoffeeSubscriptionState()
    object Subscribed : CoffeeSubscriptionState()
    object NotSubscribed : CoffeeSubscriptionState()
}

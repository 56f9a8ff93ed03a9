package o

/**
 * The More menu screen with the items only the full menu has: refer a friend, share points,
 * the chatbot and the coffee subscription.
 */
interface MoreMenuView : EventDataKeys.Identity {
    fun setReferAFriendVisible(visibility: Boolean)

    fun setSharePointsVisible(visibility: Boolean)

    fun setChatbotVisible(visibility: Boolean)

    fun setCoffeeSubscriptionVisible(visibility: Boolean)
}

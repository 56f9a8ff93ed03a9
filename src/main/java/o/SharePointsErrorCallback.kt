package o

/**
 * The share-points row's error: progress hides and a conversation opens with the message, as the
 * passwordless row's error does.
 */
internal class SharePointsErrorCallback(private val fragment: MoreMenuFragment) : (String, Throwable) -> Unit {

    override fun invoke(message: String, cause: Throwable) {
        fragment.hideProgress()
        EventBus.openConversation(message)
    }
}

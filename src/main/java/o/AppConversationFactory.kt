package o

import androidx.fragment.app.Fragment

/**
 * The More menu's and the /account link's account destination, and the screen its passwordless row
 * opens with a message (ConfigurationReader.conversationFactory, registered by BPApplication).
 */
class AppConversationFactory : ConversationFactory {
    // The account screen as the pre-order screen's account menu opens it (the wallet's openAccountScreen,
    // which always opens without a transition).
    override fun openDefaultConversation(transition: TransitionType) =
        ConfigurationReader.instance.accountService.openAccountScreen(ConfigurationReader.instance.appInfoProvider.getAppContext(), false)

    // A guess: nothing in the tree pins this screen. Its one first-commit caller is the passwordless row's
    // error (EventBus.openConversation); the only screen with a passwordless gate taking a text and a flag
    // is the check-email screen (the text is the address shown, the flag its passwordless mode).
    override fun createRequest(message: String, send: Boolean): Fragment =
        EventDataVariantSerializer.read(message, send, MoreMenuFragment::class.java.name)
}

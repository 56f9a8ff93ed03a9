package o

import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount

object MessageJsonWithListenerFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, MessageJsonWithListener> {

    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): MessageJsonWithListener {
        // ConversationListener must be resolvable from the scope without a qualifier, or creation
        // fails.
        return MessageJsonWithListener(
                conversationListener = scope.get(ConversationListener::class, null, null)
        )
    }

}

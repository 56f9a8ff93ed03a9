package o

import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount

object MessageStateWithListenerFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, MessageStateHolder> {

    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): MessageStateHolder {
        // Uses the same unqualified ConversationListener lookup as MessageJsonWithListenerFactory.
        return MessageStateHolder(
                conversationListener = scope.get(ConversationListener::class, null, null)
        )
    }

}

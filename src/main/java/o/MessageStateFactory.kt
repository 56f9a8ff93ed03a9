package o

import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount

object MessageStateFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, MessageState> {

    /**
     * Ignores scope and parameters; each call returns a new MessageState.
     */
    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): MessageState {
        return MessageState()
    }

}

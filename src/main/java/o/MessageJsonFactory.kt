package o

import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount

object MessageJsonFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, MessageJson> {

    /**
     * Ignores scope and parameters; each call returns a new MessageJson.
     */
    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): MessageJson {
        return MessageJson()
    }

}

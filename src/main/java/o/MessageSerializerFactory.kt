package o

import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount

object MessageSerializerFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, MessageSerializer> {

    /**
     * Ignores scope and parameters; each call returns a new MessageSerializer.
     */
    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): MessageSerializer {
        return MessageSerializer()
    }

}

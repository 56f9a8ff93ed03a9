package o

import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount

object CreatedAtDefaultFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, CreatedAt> {

    /**
     * Ignores scope and parameters; each call returns a new CreatedAt.
     */
    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): CreatedAt {
        return CreatedAt()
    }

}

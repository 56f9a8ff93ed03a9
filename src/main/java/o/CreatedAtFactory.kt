package o

import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount

object CreatedAtFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, CreatedAtSetter> {

    /**
     * Ignores scope and parameters; each call returns a new CreatedAtSetter.
     */
    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): CreatedAtSetter {
        return CreatedAtSetter()
    }

}

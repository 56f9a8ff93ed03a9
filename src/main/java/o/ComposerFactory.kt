package o

import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount

object ComposerFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, Composer> {

    /**
     * Ignores scope and parameters; each call returns a new Composer.
     */
    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): Composer {
        return Composer()
    }

}

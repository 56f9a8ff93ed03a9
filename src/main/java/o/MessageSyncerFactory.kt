package o

import android.app.Application
import io.reactivex.disposables.CompositeDisposable
import o.CloudMessage
import o.getSavedDefaultGoogleSignInAccount
import o.getSavedDefaultGoogleSignInOptions

object MessageSyncerFactory : Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, MessageSorter> {

    override fun invoke(scope: CloudMessage, parameters: getSavedDefaultGoogleSignInAccount): MessageSorter {
        // The CompositeDisposable is looked up with the key qualifier, so it must be registered
        // under that same qualifier.
        return DefaultMessageSorter(
                scope.IconCompatParcelizer(Application::class, null, null),
                scope.IconCompatParcelizer(CompositeDisposable::class, getSavedDefaultGoogleSignInOptions(key), null)
        )
    }

}

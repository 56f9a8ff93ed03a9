/*
 * Supplies the MessageSorter binding as a DefaultMessageSorter built from an Application and a
 * CompositeDisposable, both obtained through scope.IconCompatParcelizer.
 */
package o

import android.app.Application
import io.reactivex.disposables.CompositeDisposable
import o.getSavedDefaultGoogleSignInOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageSyncerFactory : Function2<Scope, ParametersHolder, MessageSorter> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageSorter {
        // The CompositeDisposable lookup passes key from MessageCenterModules through
        // getSavedDefaultGoogleSignInOptions, where the Application lookup passes null.
        return DefaultMessageSorter(
                scope.IconCompatParcelizer(Application::class, null, null),
                scope.IconCompatParcelizer(CompositeDisposable::class, getSavedDefaultGoogleSignInOptions(key), null)
        )
    }

}

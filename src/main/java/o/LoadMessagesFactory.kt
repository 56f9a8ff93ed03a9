/*
 * Supplies a DefaultMessageSerializer as MessageSerializer from two scope lookups. The first is
 * the Application, fetched without a qualifier; the second is a CompositeDisposable, fetched under
 * a qualifier built from the current messaging key.
 */
package o

import android.app.Application
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadMessagesFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): MessageSerializer {
        val application = message.IconCompatParcelizer(Reflection.getOrCreateKotlinClass(Application::class.java), null, null) as Application
        val key: String = MessagingModule.currentKey()
        // The key is read on every create call, so the qualifier used for the CompositeDisposable
        // lookup follows whatever currentKey returns at that moment. Both lookups are cast, so a
        // result of the wrong type throws ClassCastException.
        val qualifier: getSavedRefreshToken = getSavedDefaultGoogleSignInOptions(key)
        return DefaultMessageSerializer(
            application,
            message.IconCompatParcelizer(Reflection.getOrCreateKotlinClass(CompositeDisposable::class.java), qualifier, null) as CompositeDisposable
        )
    }
}

package o

import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Gives the Koin definition a new CompositeDisposable on each call to create. The scope and
 * parameters go unused, so each resolution yields an independent, empty container.
 */
internal object CompositeDisposableFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): CompositeDisposable {
        return CompositeDisposable()
    }
}

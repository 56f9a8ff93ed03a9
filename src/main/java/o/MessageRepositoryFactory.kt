/*
 * Creates a new DefaultMessageRepository on each invocation without reading the Koin scope or
 * parameters, so nothing else needs to be registered first.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope


internal object MessageRepositoryFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): DefaultMessageRepository {
        return DefaultMessageRepository()
    }
}

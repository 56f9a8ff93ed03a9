/*
 * Produces a new, empty DefaultMessageRepository.MessageEntry on each call. Neither the scope nor
 * the parameters are consulted, so the result never depends on other bindings.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope


internal object EmptyMessageEntryFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): DefaultMessageRepository.MessageEntry {
        return DefaultMessageRepository.MessageEntry()
    }
}

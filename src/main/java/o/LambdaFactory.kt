/*
 * Resolves SharedComponent by returning whatever SharedComponent.getInstance yields. The scope and
 * parameters are not read, so the result depends only on that call.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LambdaFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): SharedComponent {
        return SharedComponent.getInstance()
    }
}

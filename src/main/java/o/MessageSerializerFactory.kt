/*
 * Returns a fresh MessageSerializer on each call; the scope and parameters are not consulted.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageSerializerFactory : Function2<Scope, ParametersHolder, MessageSerializer> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageSerializer {
        return MessageSerializer()
    }

}

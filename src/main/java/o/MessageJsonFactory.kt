/*
 * Ignores the scope and parameters and builds a fresh MessageJson on each call.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageJsonFactory : Function2<Scope, ParametersHolder, MessageJson> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageJson {
        return MessageJson()
    }

}

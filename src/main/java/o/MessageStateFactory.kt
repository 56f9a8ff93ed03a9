/*
 * Ignores the scope and parameters and builds a fresh MessageState on each call.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageStateFactory : Function2<Scope, ParametersHolder, MessageState> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageState {
        return MessageState()
    }

}

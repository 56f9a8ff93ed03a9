/*
 * Ignores the scope and parameters and builds a fresh CreatedAt on each call.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreatedAtDefaultFactory : Function2<Scope, ParametersHolder, CreatedAt> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CreatedAt {
        return CreatedAt()
    }

}

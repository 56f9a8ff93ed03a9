/*
 * Ignores the scope and parameters and builds a fresh Composer on each call.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComposerFactory : Function2<Scope, ParametersHolder, Composer> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Composer {
        return Composer()
    }

}

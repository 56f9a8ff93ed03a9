/*
 * Returns a fresh CreatedAtSetter, not a CreatedAt, on each call; the scope and parameters go
 * unused.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreatedAtFactory : Function2<Scope, ParametersHolder, CreatedAtSetter> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CreatedAtSetter {
        return CreatedAtSetter()
    }

}

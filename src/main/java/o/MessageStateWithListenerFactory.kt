/*
 * Returns a new MessageStateHolder on each call, passing it a ConversationListener resolved from
 * the scope by type with no qualifier.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageStateWithListenerFactory : Function2<Scope, ParametersHolder, MessageStateHolder> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageStateHolder {
        return MessageStateHolder(
                conversationListener = scope.get(ConversationListener::class, null, null)
        )
    }

}

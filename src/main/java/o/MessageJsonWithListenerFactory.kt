/*
 * Builds a new MessageJsonWithListener on each call, resolving its ConversationListener from the
 * scope by type with no qualifier or parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageJsonWithListenerFactory : Function2<Scope, ParametersHolder, MessageJsonWithListener> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageJsonWithListener {
        return MessageJsonWithListener(
                conversationListener = scope.get(ConversationListener::class, null, null)
        )
    }

}

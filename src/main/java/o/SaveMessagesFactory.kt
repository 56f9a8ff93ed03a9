/*
 * Supplies a MessageStore built from a ConversationHandler and an ApiClient. Both are resolved
 * from the scope without a qualifier and cast to their types, and the handler is resolved first.
 * The parameters are unused.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveMessagesFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): MessageStore {
        // Each lookup result is cast to its type, so a result of another type throws
        // ClassCastException before MessageStore is constructed.
        val handler = message.IconCompatParcelizer(Reflection.getOrCreateKotlinClass(ConversationHandler::class.java), null, null) as ConversationHandler
        val client = message.IconCompatParcelizer(Reflection.getOrCreateKotlinClass(ApiClient::class.java), null, null) as ApiClient
        return MessageStore(handler, client)
    }
}

/*
 * On each call it picks a scope, using the extension's own scope when it is a ScopeOwner and
 * otherwise its container registry's root scope. From that scope it loads
 * MessageCenterInteraction.Status with the stored token and function, then returns the result.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Reflection

class SessionLoaderAction(private val extension: CloudMessageSource, private val token: SavedRefreshToken, private val function: Function0<Unit>) : Function0<Any?> {

    override fun invoke(): Any? {

        val loader = if (extension is ScopeOwner) extension.scope() else extension.container().registry.rootScope
        val messageClass = Reflection.getOrCreateKotlinClass(MessageCenterInteraction.Status::class.java)

        return loader.load(messageClass, token, function)
    }
}

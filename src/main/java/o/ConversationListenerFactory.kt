/*
 * Supplies a DefaultConversationListener as ConversationListener. create decodes a class name from
 * the byte table, loads it and takes that instance from the scope. It casts the instance to
 * Context, which throws ClassCastException for any other type, and passes it to the listener.
 */
package o

import android.content.Context
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationListenerFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    private val encodedTypeName = byteArrayOf(
        62, 71, -4, -64, 21, -2, 22, 5,
        2, 3, -46, 61, 20, 7, 14, -7,
        17, 14, -62, 29, 52, 7, 14, -7,
        27, 4
    )

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): ConversationListener {
        val context = Reflection.getOrCreateKotlinClass(Class.forName(decodeTypeName()))
            .let { message.get<Any>(it, null, null) as Context }

        return DefaultConversationListener(context)
    }

    // Each character is the previous one shifted by the stored delta.
    private fun decodeTypeName(): String {
        val decoded = ByteArray(23)
        var value = 97
        var index = 3
        var position = 0
        while (true) {
            // index is bumped before the write, so the first delta read is entry 4 and the last is
            // entry 25. The break at position 22 stops the loop before a 24th write.
            index++
            decoded[position] = value.toByte()
            val next = position + 1
            if (position == 22) break
            position = next
            value = value + encodedTypeName[index] - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }
}

/*
 * Supplies a DefaultConversationHandler as ConversationHandler. create decodes a class name and
 * loads it. It then fetches that instance from the scope as Any and casts it to Context, so an
 * instance of another type makes the cast throw ClassCastException before the handler is built.
 */
package o

import android.content.Context
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationChangedFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    private val encodedTypeName = byteArrayOf(
        73, 99, 127, -34, -21, 2, -22, -5,
        -2, -3, 46, -61, -20, -7, -14, 7,
        -17, -14, 62, -29, -52, -7, -14, 7,
        -27, -4
    )

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): ConversationHandler {
        val context = Reflection.getOrCreateKotlinClass(Class.forName(decodeTypeName()))
            .let { message.get<Any>(it, null, null) as Context }

        return DefaultConversationHandler(context)
    }

    // Each character is the previous one shifted back by the stored delta.
    private fun decodeTypeName(): String {
        val decoded = ByteArray(23)
        var value = 97
        var index = 4
        var position = 0
        while (true) {
            decoded[position] = value.toByte()
            if (position == 22) break
            // The delta is read before index moves on, so entries 4 to 25 feed the 22 later bytes.
            // Each byte is the previous one minus the delta minus 8, wrapped to 8 bits by toByte.
            val delta = encodedTypeName[index]
            position++
            index++
            value = value - delta - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }
}

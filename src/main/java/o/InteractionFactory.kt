/*
 * Builds a MessageCenterInteraction from one Context resolved in the scope, decoding that
 * Context's class name at runtime the same way GreetingFactory does, but with subtraction.
 */
package o

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InteractionFactory : Function2<Scope, ParametersHolder, MessageCenterInteraction> {

    /**
     * From index 4 onward these bytes are the negations of GreetingFactory's, and decodeClassName
     * subtracts where GreetingFactory adds, so both decode the same name.
     */
    private val encodedClassName = byteArrayOf(5, 119, 30, -9, -21, 2, -22, -5, -2, -3, 46,
            -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageCenterInteraction {
        val context: Context = scope.get(Class.forName(decodeClassName()).kotlin, null, null)
        return MessageCenterInteraction(
                context
        )
    }

    // Decodes the name of the class that is looked up in the scope.
    private fun decodeClassName(): String {
        val decoded = ByteArray(23)
        var value = 97
        var index = 4
        var position = 0
        while (true) {
            decoded[position++] = value.toByte()
            if (position == 23) break
            value = value - encodedClassName[index++] - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }

}

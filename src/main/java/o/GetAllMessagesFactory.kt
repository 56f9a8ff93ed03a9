/*
 * Supplies a MessageFetcher built from a Context and a new ApptentiveNullClient. create decodes a
 * class name, loads it and resolves that instance from the scope as a Context; the parameters are
 * unused.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllMessagesFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    private val encodedTypeName = byteArrayOf(
        117, -24, -104, -86, -21, 2, -22, -5,
        -2, -3, 46, -61, -20, -7, -14, 7,
        -17, -14, 62, -29, -52, -7, -14, 7,
        -27, -4
    )

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): MessageFetcher {
        val context = Reflection.getOrCreateKotlinClass(Class.forName(decodeTypeName()))
            .let { message.get<Context>(it, null, null) }

        return MessageFetcher(
            context,
            ApptentiveNullClient()
        )
    }

    // Length, start index and first character are derived from the stored data;
    // each further character is the previous one shifted back by the stored delta.
    private fun decodeTypeName(): String {
        // Everything below hangs on entry 8. seed is entry 8 plus 1 and step is seed plus 1. The
        // length is three times step plus 23, the first delta is read at seed plus 5 and the first
        // byte is twice step plus 97, so editing that entry changes every output byte.
        val seed = (encodedTypeName[8] + 1).toByte()
        val step = (seed + 1).toByte()
        val length = step * 3 + 23
        var index = seed + 4
        var value = step * 2 + 97
        val decoded = ByteArray(length)
        var position = 0
        while (true) {
            index++
            decoded[position] = value.toByte()
            if (++position == length) break
            value = value - encodedTypeName[index] - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }
}

/*
 * Supplies a DefaultBodyProvider under the BodyProvider type. create rebuilds a class name from
 * the byte table, loads it, resolves that instance from the scope as a Context and builds the
 * provider from it; the parameters are not read.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CloseBodyFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    private val encodedTypeName = byteArrayOf(
        100, 30, -15, 84, 21, -2, 22, 5,
        2, 3, -46, 61, 20, 7, 14, -7,
        17, 14, -62, 29, 52, 7, 14, -7,
        27, 4
    )

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): BodyProvider {
        val context = Reflection.getOrCreateKotlinClass(Class.forName(decodeTypeName()))
            .let { message.get<Context>(it, null, null) }

        return DefaultBodyProvider(context)
    }

    // Each character is the previous one shifted by the stored delta.
    private fun decodeTypeName(): String {
        val decoded = ByteArray(23)
        var value = 97
        var index = 3
        var position = 0
        while (true) {
            decoded[position] = value.toByte()
            // next is computed before the check but only applied after it, so position stops at 22
            // and the 23-byte array is never overrun. The added deltas come from entries 4 to 25.
            val next = position + 1
            if (position == 22) break
            index++
            position = next
            value = value + encodedTypeName[index] - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }
}

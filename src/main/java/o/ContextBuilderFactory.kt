/*
 * Supplies a ContextBuilder. The byte table is turned into a class name and Class.forName loads
 * it. The scope's instance of that class, typed as Context, then becomes the builder's only
 * argument.
 */
package o

import android.content.Context
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextBuilderFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    private val encodedTypeName = byteArrayOf(
        2, 115, -95, 3, 21, -2, 22, 5,
        2, 3, -46, 61, 20, 7, 14, -7,
        17, 14, -62, 29, 52, 7, 14, -7,
        27, 4
    )

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): ContextBuilder {
        val context = Reflection.getOrCreateKotlinClass(Class.forName(decodeTypeName()))
            .let { message.get<Context>(it, null, null) }

        return ContextBuilder(context)
    }

    // Each character is the previous one shifted by the stored delta.
    private fun decodeTypeName(): String {
        val decoded = ByteArray(23)
        var value = 97
        // index starts at 4 and is read before it is incremented, so the 22 deltas come from
        // entries 4 to 25. Each delta is added to the previous byte, less 8, and toByte keeps the
        // low 8 bits.
        var index = 4
        var position = 0
        while (true) {
            decoded[position] = value.toByte()
            if (position == 22) break
            value = value + encodedTypeName[index] - 8
            index++
            position++
        }
        return String(decoded, Charsets.ISO_8859_1)
    }
}

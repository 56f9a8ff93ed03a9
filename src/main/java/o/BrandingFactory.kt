/*
 * Supplies a BrandingProvider to Koin: create decodes a class name from the byte table, loads it
 * with Class.forName, takes that instance from the scope as a Context and wraps it. If the class
 * cannot be found, Class.forName throws before the scope is asked.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrandingFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    private val encodedTypeName = byteArrayOf(
        36, -12, -92, 103, -21, 2, -22, -5,
        -2, -3, 46, -61, -20, -7, -14, 7,
        -17, -14, 62, -29, -52, -7, -14, 7,
        -27, -4
    )

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): BrandingProvider {
        val context = Reflection.getOrCreateKotlinClass(Class.forName(decodeTypeName()))
            .let { message.get<Context>(it, null, null) }

        return BrandingProvider(context)
    }

    // Each character is the previous one shifted back by the stored delta.
    private fun decodeTypeName(): String {
        val decoded = ByteArray(23)
        var value = 97
        var index = 3
        // position starts at -1, so the first increment writes slot 0. index is bumped after each
        // write, so the deltas come from entries 4 to 25.
        var position = -1
        while (true) {
            position++
            decoded[position] = value.toByte()
            index++
            if (position == 22) break
            value = value - encodedTypeName[index] - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }
}

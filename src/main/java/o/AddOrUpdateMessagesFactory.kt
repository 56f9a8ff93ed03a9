/*
 * Supplies a MessageUpdater to Koin: invoke forwards to create, which rebuilds a class name from
 * the byte table and loads that class with Class.forName. It then fetches the scope's instance of
 * that class as a Context and passes it to the constructor. The parameters holder is never read.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddOrUpdateMessagesFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    private val encodedTypeName = byteArrayOf(
        39, 36, -102, 83, -21, 2, -22, -5,
        -2, -3, 46, -61, -20, -7, -14, 7,
        -17, -14, 62, -29, -52, -7, -14, 7,
        -27, -4
    )

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = create(p1, p2)

    fun create(message: Scope, account: ParametersHolder): MessageUpdater {
        val context = Reflection.getOrCreateKotlinClass(Class.forName(decodeTypeName()))
            .let { message.get<Context>(it, null, null) }

        return MessageUpdater(context)
    }

    // Each character is the previous one shifted back by the stored delta.
    private fun decodeTypeName(): String {
        // Writes 23 bytes starting with 97. index reaches 4 before the first delta is read, so
        // only entries 4 to 25 are used and entries 0 to 3 are skipped.
        val decoded = ByteArray(23)
        var value = 97
        var index = 3
        var position = 0
        while (true) {
            index++
            decoded[position] = value.toByte()
            if (position == 22) break
            position++
            value = value - encodedTypeName[index] - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }
}

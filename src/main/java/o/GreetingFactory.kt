/*
 * Builds a Greeting from two dependencies resolved in the given scope: a BaseSchedulerProvider and
 * a Context whose lookup class is named by a string rebuilt at runtime from a byte array.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GreetingFactory : Function2<Scope, ParametersHolder, Greeting> {

    /**
     * decodeClassName reads only indexes 4 through 25, and each byte it reads is the step between
     * two consecutive output characters.
     */
    private val encodedClassName = byteArrayOf(70, 113, -113, -67, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17,
            14, -62, 29, 52, 7, 14, -7, 27, 4)

    override fun invoke(scope: Scope, parameters: ParametersHolder): Greeting {
        val schedulerProvider: BaseSchedulerProvider = scope.get(BaseSchedulerProvider::class, null, null)
        // Class.forName throws ClassNotFoundException if the decoded name is not a loadable class,
        // and then no Greeting is built.
        val context: Context = scope.get(Class.forName(decodeClassName()).kotlin, null, null)
        return Greeting(
                schedulerProvider,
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
            // The sum is Int arithmetic and toByte keeps only its low eight bits; the loop exits
            // after writing 23 bytes, so it never reads past index 25.
            value = value + encodedClassName[index++] - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }

}

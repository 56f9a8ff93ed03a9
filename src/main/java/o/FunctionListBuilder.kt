/*
 * A zero-argument function object that maps each element of detail.RemoteActionCompatParcelizer()
 * through getFixedAmount, paired with the detail. It returns the results as a list of KFunction
 * objects in input order.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction

internal class FunctionListBuilder(
    private val detail: FuelAccessDetail,
) : Lambda<List<*>>(0),
    Function0<List<*>> {
    override fun invoke(): List<*> = functions()

    fun functions(): List<*> {
        val iterable = detail.RemoteActionCompatParcelizer() as Iterable<*>
        val detail = this.detail
        // The list is pre-sized to the collection size, or to 10 when the source is a plain
        // Iterable of unknown size.
        val i = if (iterable is Collection) iterable.size else 10
        val collection = ArrayList<KFunction<*>>(i)
        for (lambda in iterable) {
            // A ClassCastException is thrown if an element, or the value getFixedAmount returns,
            // is not of the cast type.
            lambda as `CipAccessTokenRepository$$ExternalSyntheticLambda1`
            collection.add(
                getFixedAmount(
                    detail as getAcceptancePartnertUri,
                    lambda as `SalesforceAccessTokenRepository$$ExternalSyntheticLambda0`,
                ) as KFunction<*>,
            )
        }

        return collection
    }
}

/*
 * Wraps IntegrationConfig.displayStartAgainErrorDialog as a no-argument function. The
 * JWT-validation subscription calls it for a non-validated response or a failed request, and
 * invoke returns Unit.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntegrationConfigStartAgainReference (receiver: Any?) :
    FunctionReferenceImpl (0, receiver, IntegrationConfig::class.java, "displayStartAgainErrorDialog", "displayStartAgainErrorDialog()V", 0),
    Function0<Any?> {
    fun displayStartAgainErrorDialog() {
        (receiver as IntegrationConfig).displayStartAgainErrorDialog()
    }

    override fun invoke(): Any? {
        displayStartAgainErrorDialog()
        return kotlin.Unit
    }
}

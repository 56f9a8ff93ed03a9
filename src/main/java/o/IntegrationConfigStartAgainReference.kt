package o

import kotlin.jvm.functions.Function0

internal class IntegrationConfigStartAgainReference (receiver: Any?) :
    FunctionReferenceBase (0, receiver, IntegrationConfig::class.java, "displayStartAgainErrorDialog", "displayStartAgainErrorDialog()V", 0),
    Function0<kotlin.Unit> {
    fun displayStartAgainErrorDialog() {
        (receiver as IntegrationConfig).displayStartAgainErrorDialog()
    }

    override fun invoke() {
        displayStartAgainErrorDialog()
    }
}

/*
 * Wraps IntegrationConfig.handle3DS2transactionValidJwtSteps as a one-argument function taking a
 * CcaContinue. invoke stores the server JWT and emits the result through the presenter, then
 * returns Unit, so the validation subscription can call it as a plain function.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.Payload

internal class IntegrationConfigValidJwtReference (receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl (1, receiver, IntegrationConfig::class.java, "", "handle3DS2transactionValidJwtSteps(Lcom/bp/mobile/bpme/mbasslibrary/model/Payload\$CcaContinue;)V", 0),
    Function1<Payload.CcaContinue, Any?> {
    fun handle3DS2transactionValidJwtSteps(p1: Payload.CcaContinue) {
        (receiver as IntegrationConfig).handle3DS2transactionValidJwtSteps(p1)
    }

    override fun invoke(p1: Payload.CcaContinue): Any? {
        handle3DS2transactionValidJwtSteps(p1)
        return kotlin.Unit
    }

}

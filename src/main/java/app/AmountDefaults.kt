package app

import com.bp.mobile.bpme.mbasslibrary.model.Result

/**
 * The amount settings the fuel amount screen reads: the pre-authorisation amount, kept in
 * o.AmountDefaults, and the last site details response.
 */
object AmountDefaults {

    /** The last site details response the pay-for-fuel flow loaded (PaymentFlowHelper.showStoreFlow); null until then. */
    @JvmStatic
    var response: Result? = null

    @JvmStatic
    fun currentResponse(): Result? = response

    @JvmStatic
    fun formattedWriteText(): String = o.AmountDefaults.formattedWriteText()

    /** Guess: the pre-authorisation state PaymentFeatureModel reads and lowers is o.AmountDefaults.preAuthResult. */
    @JvmStatic
    fun currentState(): o.ValueType? = o.AmountDefaults.preAuthResult

    @JvmStatic
    fun updateState(state: o.ValueType) {
        o.AmountDefaults.preAuthResult = state
    }

    /** Guess: the default update's amount is the stored amount. */
    @JvmStatic
    fun getDefaultValue(): Int = o.AmountDefaults.amountValue.toInt()
}

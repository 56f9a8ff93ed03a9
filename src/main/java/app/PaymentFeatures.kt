package app

import o.ValueType

/** The pay-for-fuel feature switches and pre-authorisation amount (PaymentFeatureModel). */
interface PaymentFeatures {
    fun isPayWithPointsEnabled(): Boolean
    fun isSupportedByDevice(): Boolean
    fun isAboveThreshold(): Boolean
    fun hasAccountType(): Boolean
    fun isWriteEnabled(): Boolean
    fun currentState(): ValueType?
    fun applyUpdate(action: AmountUpdate)
    fun isAvailable(): Boolean
    fun isReady(): Boolean
    fun reset()
}

/** An update to the pre-authorised amount: a given amount, or the default one. */
sealed class AmountUpdate
class SDK(val amount: Double?) : AmountUpdate()
object DefaultAmountUpdate : AmountUpdate()

/** Guess: nothing in the tree names what the device check reads, so both answers are off, as the flags fall back to. */
object DeviceSupport {
    fun isSupported() = false
    fun isWriteEnabled() = false
}

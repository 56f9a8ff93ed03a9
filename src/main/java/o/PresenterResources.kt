/*
 * Exposes the payment flow's station, pump, transaction, verification, payment-method and
 * pre-authorisation state, and lets the reader start verification or select an item.
 */
package o

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime

/** What o.VersionHistory reads of the payment flow (its delegate). */
interface PresenterResources {
    fun isPaymentEnabled(): Boolean
    fun isStationSelected(): Boolean
    fun isPumpSelected(): Boolean
    fun isTransactionActive(): Boolean
    fun isVerificationRequired(): Boolean
    fun startVerification()
    fun hasPaymentMethod(): Boolean
    fun getPaymentMethod(): Any?
    fun hasPreAuthorisation(): Boolean
    /**
     * Nullable, so callers must handle a missing pre-authorisation result.
     */
    fun getPreAuthResult(): ValueType?
    fun getDowntime(): RewardsSectionDowntime
    fun selectItem(item: SelectableItem)
}

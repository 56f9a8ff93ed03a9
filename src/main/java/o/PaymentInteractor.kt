/*
 * Hands the result presenter its figures as plain values, with amounts as String and points and
 * wash code id as Int, alongside the calls that store, save, reset and submit a rating.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentResult

/** The transaction's amounts, points, wash code and rating, as the pay-for-fuel result presenter (PayloadSender) reads them; MessageCreator implements it. */
interface PaymentInteractor {
    /**
     * Each getter that takes a transaction accepts null, so an implementation must still answer
     * when no transaction is held.
     */
    fun getFuelAmount(transaction: Serializers?): String
    fun getEarnedPoints(transaction: Serializers?): Int
    fun getWashCodeId(transaction: Serializers?): Int
    fun getWashCode(transaction: Serializers?): String
    fun getWashLocation(transaction: Serializers?): String?
    fun getCarWashOrder(transaction: Serializers?): MessageCenterService?
    fun getPaymentAccount(): PayloadResponse
    /**
     * Nullable, so callers must tell an absent discount from 0.0.
     */
    fun getDiscount(): Double?
    fun isPromotionEnabled(): Boolean
    fun isFeedbackEnabled(): Boolean
    fun isPointsCardUsed(): Boolean
    /**
     * previous is nullable, so a comparison may have no earlier result to compare with.
     */
    fun hasPointsResult(current: PaymentResult, previous: PaymentResult?): Boolean
    fun storeRating(rating: Float)
    fun saveRating(rating: Float)
    fun resetRating()
    fun submitRating(url: String, rating: Float, transactionId: String)
    fun formatTotalAmountPaid(serializers: Serializers?): String
    fun getLoyaltyPointsRedeemed(serializers: Serializers?): Int
    fun getPaidOrRefundAmount(serializers: Serializers?): String
    fun getPreviousPaidAmount(serializers: Serializers?): String
    fun isRatingPending(): Boolean
    fun getRating(): Int?
    fun canShowRating(): Boolean
}

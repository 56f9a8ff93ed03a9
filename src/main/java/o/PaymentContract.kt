/*
 * Declares what the result screen may ask of its presenter: binding the payment event service,
 * showing the result, closing, rating and feedback, offers, and filling a terms TextView.
 */
package o

import android.widget.TextView

/** What the pay-for-fuel result screen asks of its presenter (PayloadSender). */
interface PaymentContract {
    fun bindPaymentService()
    fun showPaymentResult()
    fun onCloseClicked()
    fun release()
    fun getTransaction(): Serializers?
    fun onDoneClicked()
    fun onRatingSubmitted(feedback: Float)
    fun submitRating(feedback: Float, isReview: Boolean)
    fun onRatingChanged(feedback: Float, isReview: Boolean)
    fun showOffers()
    fun logFeedback(message: FeedbackRequest?)
    fun setFeedbackRequest(callback: FeedbackRequest?)
    fun onFeedbackFinished()
    fun bindTerms(view: TextView)
    fun clearResponse()
}

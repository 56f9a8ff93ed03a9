package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData

/**
 * Sends the user's feedback now, or keeps it to be sent later.
 */
interface FeedbackManager {
    fun submitFeedback(email: String?, rating: Float?, transactionId: String?)

    fun sendLater(context: Context?, feedbackData: FeedbackData)
}

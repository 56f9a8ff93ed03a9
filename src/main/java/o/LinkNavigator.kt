package o

import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData

/**
 * What the feedback presenter (NavigateToLinkInteraction.Target) asks of the app: send the
 * feedback, the contact options, and the Yes/No answer an option stands for.
 */
interface LinkNavigator {
    fun sendFeedback(data: FeedbackData)

    fun options(): Array<String>

    fun yesNo(s: String): String
}

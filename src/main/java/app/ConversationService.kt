package app

import android.content.Context
import io.reactivex.Single

/** ConfigurationReader.conversationService as app.UserConsentsConsumer reads it; nothing registers one. */
interface ConversationService {
    fun buildRequest(context: Context): Any?

    fun requestConversation(context: Context, request: Any?): Single<*>
}

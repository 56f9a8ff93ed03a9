package app

import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache
import o.`ConversationTokenRequestData$Companion`

/** The user's consents as last loaded (the consents cache). */
object ConsentStore {
    @JvmStatic
    fun isAccepted(consentType: String): Boolean =
        `ConversationTokenRequestData$Companion`.isAccepted(consentType, UserConsentsCache.getInstance().responseGetUserConsents)
}

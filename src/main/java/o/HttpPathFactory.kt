package o

import kotlin.jvm.functions.Function2

internal object HttpPathFactory : `AddFuelCardMockData$Companion`(2), Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, Any?> {
    override fun invoke(p1: CloudMessage, p2: getSavedDefaultGoogleSignInAccount): Any? = create(p1, p2)

    /**
     * Always returns a fresh ApptentiveNullClient as the ContentService.
     */
    fun create(message: CloudMessage, account: getSavedDefaultGoogleSignInAccount): ContentService {
        return ApptentiveNullClient()
    }
}

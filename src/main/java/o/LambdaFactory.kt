package o

import kotlin.jvm.functions.Function2

internal object LambdaFactory : `AddFuelCardMockData$Companion`(2), Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, Any?> {
    override fun invoke(p1: CloudMessage, p2: getSavedDefaultGoogleSignInAccount): Any? = create(p1, p2)

    /**
     * Delegates to SharedComponent.getInstance() rather than constructing, unlike the other
     * factories here.
     */
    fun create(message: CloudMessage, account: getSavedDefaultGoogleSignInAccount): SharedComponent {
        return SharedComponent.getInstance()
    }
}

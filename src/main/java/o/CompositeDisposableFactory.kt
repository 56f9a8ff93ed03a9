package o

import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.functions.Function2

internal object CompositeDisposableFactory : `AddFuelCardMockData$Companion`(2), Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, Any?> {
    override fun invoke(p1: CloudMessage, p2: getSavedDefaultGoogleSignInAccount): Any? = create(p1, p2)

    /**
     * A fresh container per call, so disposing one consumer's subscriptions leaves other
     * consumers' containers untouched.
     */
    fun create(message: CloudMessage, account: getSavedDefaultGoogleSignInAccount): CompositeDisposable {
        return CompositeDisposable()
    }
}

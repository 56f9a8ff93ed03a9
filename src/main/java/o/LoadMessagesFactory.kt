package o

import android.app.Application
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.functions.Function2

internal object LoadMessagesFactory : `AddFuelCardMockData$Companion`(2), Function2<CloudMessage, getSavedDefaultGoogleSignInAccount, Any?> {
    override fun invoke(p1: CloudMessage, p2: getSavedDefaultGoogleSignInAccount): Any? = create(p1, p2)

    fun create(message: CloudMessage, account: getSavedDefaultGoogleSignInAccount): MessageSerializer {
        val application = message.IconCompatParcelizer(`CancelVerificationMockData$Companion`.read(Application::class.java), null, null) as Application
        // The qualifier is rebuilt from the key current at each call, so the CompositeDisposable
        // lookup follows key changes between calls. The Application lookup takes no qualifier.
        val key: String = MessagingModule.currentKey()
        val qualifier: getSavedRefreshToken = getSavedDefaultGoogleSignInOptions(key)
        return DefaultMessageSerializer(
            application,
            message.IconCompatParcelizer(`CancelVerificationMockData$Companion`.read(CompositeDisposable::class.java), qualifier, null) as CompositeDisposable
        )
    }
}

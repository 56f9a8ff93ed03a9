package o

import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import o.getTotalInterest
import o.sendVaultRequest

/**
 * Default message repository.
 */
internal class DefaultMessageRepository : MessageRepository() {

    class MessageEntry(
        private val request: sendVaultRequest = getTotalInterest.RemoteActionCompatParcelizer(),
        private val path: SingleSourceProvider = ApptentiveNullClient()
    ) {
        /**
         * Awaits the [GenericDialogueDetails] from [path] on the [request] context.
         */
        suspend fun fetchDetails(): GenericDialogueDetails = withContext(request) {
            // Suspends on the request context until the source delivers; a source failure is
            // thrown from fetchDetails.
            path.source().await()
        }
    }
}

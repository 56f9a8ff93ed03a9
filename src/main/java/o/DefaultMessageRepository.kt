package o

import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Default message repository. (Its base class is not in this build: o.MessageRepository is a click listener.)
 */
internal class DefaultMessageRepository {

    class MessageEntry(
        private val request: CoroutineContext = Dispatchers.IO, // guess: the IO dispatcher
        private val path: ContentService = ApptentiveNullClient()
    ) {
        /**
         * Awaits the [GenericDialogueDetails] from [path] on the [request] context.
         */
        suspend fun fetchDetails(): GenericDialogueDetails = withContext(request) {
            // Suspends on the request context until the source delivers; a source failure is
            // thrown from fetchDetails.
            path.getGenericDialogueDetails().await()
        }
    }
}

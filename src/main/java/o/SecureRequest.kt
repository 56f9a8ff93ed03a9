/*
 * Encodes a public key, or the shared configuration's secret key when none is given, then passes
 * it to the listener's write, turns that output into a source through PaymentRequests.write, and
 * suspends until the source yields one Result, all within the request's coroutine context.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.Result
import kotlinx.coroutines.withContext
import java.security.PublicKey

class SecureRequest(
    private val request: VaultRequest = DefaultRequests.vaultRequest(),
    private val listener: ConversationListener,
) {

    suspend fun fetch(key: PublicKey?): Result = withContext(request) {
        // Without a usable key, the key held by the shared configuration is encoded instead.
        val encodedKey = key?.encoded?.let(Encodings::encode) ?: run {
            // The shared reader is created on first use, so later calls reuse the same instance.
            if (ConfigurationReader.read == null) {
                ConfigurationReader.read = ConfigurationReader()
            }
            ConfigurationReader.read.playbackState.secretKey().encoded.let(Encodings::encode)
        }
        val source = listener.write(encodedKey).let(PaymentRequests::write)
        awaitSingle(source)
    }
}

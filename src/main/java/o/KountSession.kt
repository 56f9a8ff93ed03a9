package o

import android.util.Base64

/**
 * The Kount fraud-check session id as the add-card request sends it (PaymentManager's
 * KOUNT_SESSION_ID entry): base64-encoded, as the payment payloads send it.
 */
object KountSession {
    // Guess: standard base64 without line breaks; the tree names the encoding but not its flags.
    @JvmStatic
    fun sessionId(sessionId: String): String =
        Base64.encodeToString(sessionId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

package payment

import android.util.Base64

/** Guess: both encodings are the UTF-8 text in Base64 without line breaks. */
object SessionEncoder {
    fun encodeForSession(sessionId: String): String = Base64.encodeToString(sessionId.toByteArray(), Base64.NO_WRAP)
    fun encodeCorrelationId(id: String): String? = encodeForSession(id)
}

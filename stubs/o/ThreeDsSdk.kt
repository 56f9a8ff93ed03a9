package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing; it completes each authentication it is given.
import android.app.Activity
import android.content.Context
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse

/**
 * The SDK entry point. The stand-in has no 3-D Secure server: set-up makes a session from the JWT it
 * is given, and a challenge completes the authentication it is given (SUCCESS, handing back its JWT
 * as the server JWT), so the app's flow goes on.
 */
class ThreeDsSdk private constructor() {
    /** The state the app's configuration is kept in. */
    class State {
        var configuration: LinkGenerator? = null
    }

    companion object {
        const val UNAVAILABLE = 10001
        private const val UNAVAILABLE_MESSAGE = "3-D Secure SDK not available"
        private val instance = ThreeDsSdk()

        @JvmStatic
        val cardinalState = State()

        @JvmStatic
        fun getInstance(): ThreeDsSdk = instance

        @JvmStatic
        fun initialize(jwt: String, listener: InitListener) {
            if (jwt.isEmpty()) {
                listener.onValidated(ValidateResponse(ValidationActionCode.ERROR, UNAVAILABLE, UNAVAILABLE_MESSAGE), null)
            } else {
                listener.onSetupCompleted(java.util.UUID.nameUUIDFromBytes(jwt.toByteArray()).toString())
            }
        }

        @JvmStatic
        fun continueChallenge(
            jwt: String,
            transactionId: String,
            activity: Activity,
            receiver: (Context, ValidateResponse, String?) -> Unit
        ) {
            receiver(activity, ValidateResponse(ValidationActionCode.SUCCESS, 0, ""), jwt)
        }
    }
}

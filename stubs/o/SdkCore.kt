package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
import android.content.Context
import java.lang.ref.WeakReference

object SdkCore {
    /** The SDK run-time state. */
    object Runtime {
        @JvmStatic
        var state: CardinalSdkState = CardinalSdkState.Created
        @JvmStatic
        val logger = SdkLogger()
        @JvmStatic
        var contextRef: WeakReference<Context>? = null
        @JvmStatic
        var sdkConfig: LinkGenerator? = null
        @JvmStatic
        var hasLasso: Boolean = false
        private val values = HashMap<String, String>()

        /** The app id the SDK reports: the package name. */
        @JvmStatic
        fun getSdkAppId(context: Context): String = context.packageName

        /** Refreshes the run-time values; the stand-in has no server session, so none are set. */
        @JvmStatic
        fun update() {
            values.clear()
        }

        @JvmStatic
        fun resolve(key: String): String? = values[key]
    }
}

/*
 * Keeps a lazily created singleton with a flag, countdown timer, counter and stored Retrofit
 * response; its nested timer clears the flag on finishing, and a companion helper reads a
 * LaunchDarkly boolean flag.
 */
package o

import retrofit2.Response as ApiResponse
import android.os.CountDownTimer
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException

class TokenTimerState private constructor() : ReviewCallbackInterface {

    var flag: Boolean = false

    var timer: CountDownTimer? = null

    var count: Int = 0

    var launcher: ApiResponse<RatingDialogInteractionLauncher>? = null

    /**
     * Counts down in one-second steps but does nothing per tick; only onFinish changes state.
     */
    class TimerTick constructor(private val owner: TokenTimerState, millis: Long) 
        : CountDownTimer(millis, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            /* no tick */
        }

        override fun onFinish() {
            owner.flag = false
        }
    }

    companion object {

        private var cached: TokenTimerState? = null

        @JvmStatic
        fun isUserAccountIconEnabled(): Boolean {
            try {
                // Defaults to false when the flag has no value; a thrown LaunchDarklyException,
                // e.g. from an uninitialized client, also yields false.
                return LDClient.get().boolVariation("enable-user-account-icon-topnav", false)
            } catch (e: LaunchDarklyException) {
                return false
            }

        }

        @JvmStatic
        fun instance(): TokenTimerState? {
            // The first call creates the instance; later calls return that same object.
            if (cached == null) {
                cached = TokenTimerState()
            }
            return cached
        }
    }
}

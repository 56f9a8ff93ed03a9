package o

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * The shared loyalty-card holder: RequestQueue publishes the partner enrolment state into it, and the
 * web back click (RequestQueue$1) calls write.
 */
class LoyaltyCardManager {
    @JvmField
    val enrollmentState = MutableLiveData<PartnerEnrollmentState>()

    // Guess: its one caller passes false and nothing in the tree pins what write does, so it does nothing.
    fun write(context: Context?, flag: Boolean) {
    }

    companion object {
        private val instance = LoyaltyCardManager()

        @JvmStatic
        fun getInstance(): LoyaltyCardManager = instance
    }
}

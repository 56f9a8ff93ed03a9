package o

import android.content.Context

/** Shared app helper (13 callers); here only what the join-rewards screen (o.RequestDelegate) calls. */
class StringSerializer private constructor() {
    /** Guess: nothing says what the device event records, so nothing is recorded. */
    fun createFileNode(context: Context?, type: DeviceType) {}

    companion object {
        private val instance = StringSerializer()

        @JvmStatic
        fun getInstance() = instance
    }
}

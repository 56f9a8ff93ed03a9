package o

import android.content.Context
import io.reactivex.Observable

/**
 * Whether the user allows usage tracking, and the switch that changes it.
 */
interface TrackingService {
    fun isEnabled(): Boolean

    /** Stores the choice; emits the setting now in force. */
    fun setEnabled(isEnabled: Boolean, context: Context): Observable<Boolean>
}

package o

import android.content.Context
import io.reactivex.Observable

// Guess: the code names no key; the settings switch's id.
private const val KEY = "activity_tracking"

/** The settings screen's activity-tracking choice, kept in the app's preferences; never chosen reads as off. */
class TrackingPreference(private val context: Context) : TrackingService {
    override fun isEnabled() = PreferenceStore.getBoolean(context, KEY)

    override fun setEnabled(isEnabled: Boolean, context: Context): Observable<Boolean> =
        Observable.fromCallable { PreferenceStore.putBoolean(context, KEY, isEnabled); isEnabled }
}

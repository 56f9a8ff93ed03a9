/*
 * Resolves a greeting for the current local time and publishes it, with a comma appended, paired
 * with the second value from greetingFor.
 */
package o

import android.content.Context
import java.util.Calendar
import kotlinx.coroutines.withContext

internal suspend fun ratingContinuation(button: SaveButton, context: Context) {
    val rightNow = Calendar.getInstance()
    // HOUR_OF_DAY runs from 0 to 23, so 14:30 becomes 14 * 60 + 30 = 870 below.
    val hour = rightNow.get(Calendar.HOUR_OF_DAY)
    val minute = rightNow.get(Calendar.MINUTE)
    val dayState = SaveButton.dayStateFor(button)
    // the time of day is passed as minutes since midnight
    val pair = withContext(dayState.dispatcher) { dayState.greetingFor(hour * 60 + minute) }
    val greeting = StringResolver.resolve(pair.first, context)
    val complete = "$greeting,"
    button.greetingState.dispatch(Pair(complete, pair.second))
}

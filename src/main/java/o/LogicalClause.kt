package o

import android.location.Location

/** Distance of the station screens' location checks (guess: metres, as android.location.Location measures it). */
object LogicalClause {
    @JvmStatic
    fun distanceBetween(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, results)
        return results[0].toDouble()
    }
}

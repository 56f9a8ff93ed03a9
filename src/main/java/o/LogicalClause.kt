package o

import android.location.Location

object LogicalClause {
    /** Metres between two points; callers pass both latitudes, then both longitudes. */
    @JvmStatic
    fun distanceBetween(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, result)
        return result[0].toDouble()
    }
}

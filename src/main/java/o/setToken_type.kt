package o

import com.google.android.gms.maps.model.IndoorBuilding

/**
 * Told when the map activates a level of an indoor building: getUtcoffset forwards the map's
 * indoor-state events to it.
 */
interface setToken_type {
    fun onLevelActivated(building: IndoorBuilding)
}

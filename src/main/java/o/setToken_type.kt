package o

import com.google.android.gms.maps.model.IndoorBuilding

/**
 * Told when an indoor building gains focus or the map activates one of its levels: getUtcoffset
 * forwards the map's indoor-state events to it.
 */
interface setToken_type {
    fun onBuildingFocused() {}

    fun onLevelActivated(building: IndoorBuilding)
}

package o

import com.google.android.gms.maps.model.IndoorBuilding

/**
 * Implementation of [setToken_type] that does nothing.
 */
object IDPUserInfoResponse : setToken_type {
    /**
     * Ignores the building and has no effect.
     */
    override fun onLevelActivated(building: IndoorBuilding) {
    }
}

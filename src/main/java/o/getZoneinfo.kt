package o

import com.google.android.gms.maps.GoogleMap

/**
 * The camera stopped: the state is no longer moving and keeps where it stopped.
 */
class getZoneinfo(private val owner: getUtcoffset) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        owner.accessTokenResponse.isMoving.value = false
        owner.accessTokenResponse.positionState.value = owner.map.cameraPosition
    }
}

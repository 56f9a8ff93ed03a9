package o

import com.google.android.gms.maps.GoogleMap

/**
 * The camera started moving: the state is moving, for the map's reason (UNKNOWN for a code it lacks).
 */
class setAddress(private val owner: getUtcoffset) : GoogleMap.OnCameraMoveStartedListener {
    override fun onCameraMoveStarted(reason: Int) {
        owner.accessTokenResponse.moveStartedReason.value =
                setLocality.values().firstOrNull { it.code == reason } ?: setLocality.UNKNOWN
        owner.accessTokenResponse.isMoving.value = true
    }
}

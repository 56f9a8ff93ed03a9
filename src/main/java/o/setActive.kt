package o

import com.google.android.gms.maps.GoogleMap

/**
 * The camera move was cancelled: the state is no longer moving.
 */
class setActive(private val owner: getUtcoffset) : GoogleMap.OnCameraMoveCanceledListener {
    override fun onCameraMoveCanceled() {
        owner.accessTokenResponse.isMoving.value = false
    }
}

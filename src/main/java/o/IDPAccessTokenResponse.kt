package o

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * Without an argument, the state starts at latitude 0, longitude 0, zoom 0, tilt 0, bearing 0.
 */
class IDPAccessTokenResponse(
        position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
) {
    /**
     * Pending request, dropped whenever the associated map changes.
     */
    private interface Pending

    /**
     * Whether the camera is currently moving.
     */
    internal val isMoving = mutableStateOf(false)

    /**
     * Contains the reason why the camera move started.
     */
    internal val moveStartedReason = mutableStateOf(setLocality.NO_MOVEMENT_YET)

    /**
     * Contains the current camera position.
     */
    @JvmField
    val positionState = mutableStateOf(position)

    private var pending: Pending? = null

    /**
     * The GoogleMap currently associated with this state.
     */
    @JvmField
    var googleMap: GoogleMap? = null

    /**
     * Lock for thread synchronization of `googleMap` and `pending`.
     */
    @JvmField
    val lock = Any()

    /**
     * Associates this state with a [GoogleMap] or disassociates it with a `null`.
     * A state can only be associated with one map at a time.
     *
     * @throws IllegalStateException if an old [GoogleMap] has not been disassociated with a `null`
     * value.
     */
    fun setMap(newMap: GoogleMap?) {
        synchronized(lock) {
            // Detaching when nothing is attached does nothing and leaves pending untouched.
            if (googleMap == null && newMap == null) return
            // Switching directly from one map to another throws. The old map must be detached with
            // null first.
            check(googleMap == null || newMap == null) {
                "CameraPositionState may only be associated with one GoogleMap at a time"
            }
            googleMap = newMap
            if (newMap == null) {
                // A detached state cannot be moving, so the flag is reset.
                isMoving.value = false
            } else {// Move map to the stored position
                // A newly attached map jumps to the stored position, so it shows the saved camera
                // rather than its own default.
                newMap.moveCamera(
                        CameraUpdateFactory.newCameraPosition(positionState.value))
            }

            // Clear any pending requests now that we either have or don't have a map
            pending?.let {

                // Any attach or detach drops the pending request.
                pending = null
            }
        }
    }

    companion object {
        fun saver():
                Saver<IDPAccessTokenResponse, CameraPosition> {
            return positionSaver
        }

        /**
         * Only the camera position is saved. A restored state has no map, no pending request and a
         * fresh lock.
         */
        private val positionSaver = object : Saver<IDPAccessTokenResponse, CameraPosition> {
            override fun save(scope: getChildVerticalGravity, state: IDPAccessTokenResponse) = state.positionState.value
            override fun restore(position: CameraPosition) = IDPAccessTokenResponse(position)
        }
    }
}

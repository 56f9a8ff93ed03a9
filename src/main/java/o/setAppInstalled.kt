package o

import com.google.android.gms.maps.GoogleMap

/**
 * The map has loaded: runs the loaded action, if one is set.
 */
class setAppInstalled(private val owner: getUtcoffset) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        owner.urls.onMapLoaded.value?.invoke()
    }
}

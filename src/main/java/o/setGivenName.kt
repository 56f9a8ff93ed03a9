package o

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * A long press on the map runs the long-press action, if one is set.
 */
class setGivenName(private val owner: getUtcoffset) : GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(latLng: LatLng) {
        owner.urls.onMapLongClick.value?.invoke(latLng)
    }
}

package o

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * A tap on the map runs the tap action, if one is set.
 */
class setCustomAttributes(private val owner: getUtcoffset) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        owner.urls.onMapClick.value?.invoke(latLng)
    }
}

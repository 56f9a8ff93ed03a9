package o

import com.google.android.gms.maps.GoogleMap
import android.location.Location

/**
 * A tap on the my-location dot runs its action, if one is set.
 */
class setFamilyName(private val owner: getUtcoffset) : GoogleMap.OnMyLocationClickListener {
    override fun onMyLocationClick(location: Location) {
        owner.urls.onMyLocationClick.value?.invoke(location)
    }
}

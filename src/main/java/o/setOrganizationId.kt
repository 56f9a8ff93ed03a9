package o

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PointOfInterest

/**
 * A tap on a point of interest runs its action, if one is set.
 */
class setOrganizationId(private val owner: getUtcoffset) : GoogleMap.OnPoiClickListener {
    override fun onPoiClick(poi: PointOfInterest) {
        owner.urls.onPoiClick.value?.invoke(poi)
    }
}

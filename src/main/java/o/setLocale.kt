package o

import com.google.android.gms.maps.GoogleMap

/**
 * A tap on the my-location button runs its action; without one the map moves to the location as usual.
 */
class setLocale(private val owner: getUtcoffset) : GoogleMap.OnMyLocationButtonClickListener {
    override fun onMyLocationButtonClick() =
            owner.urls.onMyLocationButtonClick.value?.invoke() ?: false
}

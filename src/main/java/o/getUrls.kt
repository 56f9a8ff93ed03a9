package o

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest

/**
 * What a map's events run, read by getUtcoffset's listeners: the indoor listener starts as
 * IDPUserInfoResponse, which does nothing; guess: the others, in the indoor one's shape, start unset.
 */
class getUrls {
    @JvmField val provider = mutableStateOf<setToken_type>(IDPUserInfoResponse)
    @JvmField val onMapClick = mutableStateOf<((LatLng) -> Unit)?>(null)
    @JvmField val onMapLongClick = mutableStateOf<((LatLng) -> Unit)?>(null)
    @JvmField val onMapLoaded = mutableStateOf<(() -> Unit)?>(null)
    @JvmField val onMyLocationButtonClick = mutableStateOf<(() -> Boolean)?>(null)
    @JvmField val onMyLocationClick = mutableStateOf<((Location) -> Unit)?>(null)
    @JvmField val onPoiClick = mutableStateOf<((PointOfInterest) -> Unit)?>(null)
}

package o

import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse

/** A position (longitude first), the store found there and the stores nearby. */
data class NavigateToLinkInteractionTypeConverter(
    val lon: Double,
    val lat: Double,
    val storeResponse: StoreResponse,
    val stores: List<Any?>
)

package o

/**
 * Row events: an offer activation with its code, or a place item tap.
 */
interface ScreenshotCallback {
    fun activateOffer(offerCode: String, callback: WebCallback?)
    fun onPlaceClicked(item: PlaceItem)
}

package o

/**
 * Row events: a selection with its write text, or a place item tap.
 */
interface ScreenshotCallback {
    fun onSelected(writeText: String, callback: WebCallback)
    fun onPlaceItemClick(item: PlaceItem)
}

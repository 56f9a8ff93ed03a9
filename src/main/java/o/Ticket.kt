/*
 * Holds fifteen optional values of text, number and flag types, each defaulting to null so that
 * Ticket() with no arguments is valid.
 */
package o

/**
 * As a data class it gets equals, hashCode and copy over all fifteen constructor properties, while
 * the toString below prints them in the same constructor order.
 */
data class Ticket(
    var title: String? = null,
    var timestamp: Long? = null,
    var subtitle: String? = null,
    var code: String? = null,
    var note: String? = null,
    var rating: Float? = null,
    var count: Int? = null,
    var weight: Float? = null,
    var label: String? = null,
    var amount: Double? = null,
    var index: Int? = null,
    var enabled: Boolean? = null,
    var priority: Int? = null,
    var level: Int? = null,
    var code2: Int? = null
) {
    // The printed labels differ from the property names.
    override fun toString(): String =
        "Ticket(MediaBrowserCompat\$MediaItem\$1=$title, MediaDescriptionCompat\$1=$timestamp, write=$subtitle, " +
            "MediaBrowserCompat\$ItemReceiver=$code, MediaDescriptionCompat=$note, " +
            "MediaBrowserCompat\$CustomActionResultReceiver=$rating, MediaMetadataCompat=$count, " +
            "MediaMetadataCompat\$1=$weight, RatingCompat=$label, read=$amount, IconCompatParcelizer=$index, " +
            "RatingCompat\$1=$enabled, MediaBrowserCompat\$MediaItem=$priority, " +
            "MediaBrowserCompat\$SearchResultReceiver=$level, RemoteActionCompatParcelizer=$code2)"
}

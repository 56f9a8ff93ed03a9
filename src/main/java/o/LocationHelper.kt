package o

/** Location services for the screens: whether they are on, and a hook run once they are ready. */
interface LocationHelper {
    var isEnabled: Boolean

    /** Runs callback once location services are ready. */
    fun whenReady(callback: () -> Unit)
}

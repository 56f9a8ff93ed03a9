/*
 * Adds two named properties to a SharedElementCallback's holder list: "state", carrying the
 * button, and then "scale", carrying the boolean. invoke just calls write, so an instance can be
 * passed wherever a function is expected.
 */
package o

/**
 * Records the "state" and "scale" properties on the given [SharedElementCallback].
 */
class SharedElementStateScaler (private val button: AppCompatButton, private val scale: Boolean) : (SharedElementCallback) -> Unit {
    fun write(callback: SharedElementCallback) {
        callback.getHolder().list.add(SharedElementProperty(
            "state",
            button
        ))
        callback.getHolder().list.add(SharedElementProperty(
            "scale",
            scale
        ))
    }

    override fun invoke(callback: SharedElementCallback) {
        write(callback)
    }
}

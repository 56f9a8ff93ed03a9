package o

/** The LocationHelper the app registers: ready once enabled; callbacks given before then wait for it. */
class EnabledLocationHelper : LocationHelper {
    private val waiting = mutableListOf<() -> Unit>()

    override var isEnabled: Boolean = false
        set(value) {
            field = value
            if (value) {
                val ready = waiting.toList()
                waiting.clear()
                ready.forEach { it() }
            }
        }

    override fun whenReady(callback: () -> Unit) {
        if (isEnabled) callback() else waiting.add(callback)
    }
}

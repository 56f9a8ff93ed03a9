package app

/**
 * The landing screen's answer to the user's choice: which choice it came from (the default
 * landing result or the closest-station shortcut), kept until the next choice replaces it.
 */
object InteractionResponseData {

    enum class Source { Default, ClosestStation }

    @JvmStatic
    var source: Source = Source.Default
        private set

    /** What the landing screen handed on with its answer (guess: nothing reads it yet). */
    private var data: Any? = null

    @JvmStatic
    fun setData(data: Any?) {
        this.data = data
    }

    @JvmStatic
    fun setResponse(response: Source) {
        source = response
    }
}

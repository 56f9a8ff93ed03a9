package app

/**
 * Progress of a request: started, percent done, and completed with its result.
 */
interface RequestCallback {
    fun onStart()

    fun onProgress(percent: Int)

    fun onComplete(result: RequestResult)
}

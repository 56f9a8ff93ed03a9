/*
 * A request callback whose start, progress and completion handlers all do nothing.
 */
package app

class SupportRequestCallback internal constructor() : RequestCallback {

    override fun onStart() {
    }

    override fun onProgress(percent: Int) {
    }

    override fun onComplete(result: RequestResult) {
    }
}

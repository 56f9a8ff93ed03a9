/*
 * When results arrive, hides the selector's progress, then shows success or error and reports the
 * matching outcome to it.
 */
package o

class ProgressResultListener(private var method: HttpMethodSelector) : ClauseConverter.Listener {

    override fun onResult(allSuccess: Boolean) {

        method.hideProgress()

        if (allSuccess) {
            method.show().read()
            method.onSuccess()
        } else {
            method.showError()
            method.onFailure()
        }
    }

}

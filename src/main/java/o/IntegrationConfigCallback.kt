package o

/** Answers a marketing offers request (IntegrationConfigRequestData). */
interface IntegrationConfigCallback {
    fun onSuccess(data: IntegrationConfigRequestData)
    fun onFailure(code: Int)
    fun onFailure(error: Throwable)
}

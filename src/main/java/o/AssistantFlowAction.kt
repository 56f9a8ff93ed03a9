/*
 * Marks the pay-for-fuel cache as entered from the assistant and started, then reads the device id
 * through the shared ConfigurationReader.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache

internal object AssistantFlowAction: () -> Unit {

    override fun invoke() = start()

    fun start() {
        PayForFuelCache.isFromGoogleAssistant = true
        PayForFuelCache.isAssistantFlowStarted = true
        // Creates and stores ConfigurationReader.instance when it is null, so later calls reuse
        // the same reader.
        val deviceId = (ConfigurationReader.instance ?: ConfigurationReader().also { ConfigurationReader.instance = it }).deviceId
        deviceId.read(true)
    }
}

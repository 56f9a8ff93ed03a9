/*
 * When invoked, marks the interaction response as coming from the default source and then stores
 * the landing data returned by LandingDataProvider.
 */
package app

import kotlin.jvm.internal.Lambda

internal class LandingResponseAction(private val interaction: LandingActivity) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() = applyLandingResponse()


    fun applyLandingResponse() {
        InteractionResponseData.setResponse(InteractionResponseData.Source.Default)
        InteractionResponseData.setData(LandingDataProvider.provide())
    }
}

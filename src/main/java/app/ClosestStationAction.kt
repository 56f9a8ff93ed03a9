/*
 * When invoked with no arguments, records the closest-station landing state and response source,
 * then asks the landing activity to open its station finder.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ClosestStationAction(private val interaction: LandingActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = openClosestStation()

    fun openClosestStation() {
        LandingAction.setState(LandingAction.State.CLOSEST_STATION)
        InteractionResponseData.setResponse(InteractionResponseData.Source.ClosestStation)
        interaction.openStationFinder()
    }
}

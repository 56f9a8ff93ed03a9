/*
 * Turns a LoyaltyBalanceResponse into a cached points summary made of the summed Pounds balance
 * and the latest-dated Pounds expiry forecast. When all three values are set, cachePoints
 * dispatches a PointsExpiryEvent and writes the values into PointsCache. refreshCache pushes a
 * state to PointsCache.stateEmitter.
 */
package o

import java.util.Collections

object PointsBalanceHelper : PointsProvider {

    @JvmStatic
    fun cachePoints(pointsResponse: LoyaltyBalanceResponse) {
        val balances = pointsResponse.balanceObject?.balances
        val forecasts = pointsResponse.forecastObject?.forecasts

        var availableBalance = 0.0
        var amountToBeExpired = 0.0
        var expirationDate: String? = null

        // If either list is null, nothing is cached.
        if (balances != null && forecasts != null) {
            availableBalance = balances.asSequence()
                    .filter { it.pointsType == "Pounds" }
                    .sumByDouble { it.bpPoints }

            // Sorts ascending by the yyyyMMdd date; a forecast with a null date compares equal to
            // any other.
            val dateSort = Comparator<PointsExpiry> { forecast1, forecast2 ->
                if (forecast1.expirationDate != null
                        && forecast2.expirationDate != null) {
                    DateFormatter.parse(
                            forecast1.expirationDate,
                            "yyyyMMdd"
                    ).compareTo(
                            DateFormatter.parse(
                                    forecast2.expirationDate,
                                    "yyyyMMdd"
                            )
                    )
                } else 0
            }

            if (forecasts.size > 1) {
                // Sorts the response's own list in place.
                Collections.sort(forecasts, dateSort)
            }

            // Later matches overwrite earlier ones, so the last Pounds forecast in date order
            // wins; for example, Pounds forecasts of 5 then 10 points in sorted order leave 10.
            for (forecast in forecasts) {
                if (forecast.pointsTypeCode == "Pounds") {
                    amountToBeExpired = forecast.numberOfPointsToExpire
                    expirationDate = forecast.expirationDate
                }
            }
        }

        // A zero balance or a zero expiring amount skips both the event and the cache update.
        if (availableBalance != 0.0 && amountToBeExpired != 0.0 && expirationDate != null) {
            if (PointsEventHub.instance == null) {
                PointsEventHub.instance = PointsEventHub()
            }
            // The event is dispatched before PointsCache is updated.
            PointsEventHub.instance!!.cacheEvents.dispatch(
                    PointsExpiryEvent(
                            availableBalance,
                            amountToBeExpired,
                            expirationDate
                    )
            )

            PointsCache.instance().let {
                it.balance = availableBalance
                it.pointsToExpire = amountToBeExpired
                it.expirationDate = expirationDate
            }
        }
    }

    @JvmStatic
    fun refreshCache() {
        val instance = PointsCache.instance()
        val state = PointsCache.State.ERROR

        if (!instance.loaded && state == PointsCache.State.SUCCESS) {
            instance.loaded = true
        }

        PointsCache.stateEmitter.dispatch(state)
    }

    @JvmField
    var pointsLabel: String = "REWARD POINTS"

}

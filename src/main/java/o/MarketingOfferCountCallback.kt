/*
 * Turns a marketing-offer response into a pair sent on a flow channel: first the non-pending
 * count, then the offers that need an opt-in and have not ended. Every outcome sends once and then
 * closes the channel, and both failures send (-1, -1).
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class MarketingOfferCountCallback internal constructor(
    private val emitter: ProducerScope<in Pair<Int, Int>>
) : IntegrationConfigCallback {

    override fun onSuccess(data: IntegrationConfigRequestData) {
        // Offers that still need an opt-in and have not ended yet
        val pendingCount = data.marketingOfferList?.count { offer ->
            if (offer.isOptedIn != 1 && offer.isOptInNeeded == 1) {
                val endDate = offer.endDate
                // A null end date counts as still open; otherwise the yyyyMMdd date must lie after
                // now.
                endDate == null || DateFormatter.parse(endDate, "yyyyMMdd").time > System.currentTimeMillis()
            } else {
                false
            }
        } ?: 0
        val offers = data.marketingOfferList
        // For example, five offers with two pending give (3, 2), and a null list gives (0, 0).
        val otherCount = if (offers != null) offers.size - pendingCount else 0
        emitter.trySend(Pair(otherCount, pendingCount))
        emitter.channel.close(null)
    }

    override fun onFailure(code: Int) {
        emitter.trySend(Pair(-1, -1))
        emitter.channel.close(null)
    }

    override fun onFailure(error: Throwable) {
        emitter.trySend(Pair(-1, -1))
        emitter.channel.close(null)
    }
}

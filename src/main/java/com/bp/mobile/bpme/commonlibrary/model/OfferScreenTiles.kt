/*
 * Pairs a tile ID with the action to run and a subscription state that defaults to never
 * subscribed.
 */
package com.bp.mobile.bpme.commonlibrary.model

import com.bp.mobile.bpme.commonlibrary.api.model.SubscriptionState

/**
 * Data-class equality compares action by reference, so equal-looking tiles with different lambdas
 * differ.
 */
data class OfferScreenTiles(
    val id: Int,
    val action: () -> Unit,
    var subscriptionState: SubscriptionState = SubscriptionState.NeverSubscribedToPriceMatchV3
) {
    companion object {
        const val TILE_BPME_REWARDS_VISA = 0
        const val TILE_PRICE_MATCH = 1
        const val TILE_SUPPORT_COMMUNITY = 2
        const val TILE_SUPPORT_COMMUNITY_HOME_SCREEN = 3
    }
}

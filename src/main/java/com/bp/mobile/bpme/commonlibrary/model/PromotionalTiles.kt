/*
 * A sealed promotional tile type whose only variant carries a subscription state.
 */
package com.bp.mobile.bpme.commonlibrary.model

import com.bp.mobile.bpme.commonlibrary.api.model.SubscriptionState

sealed class PromotionalTiles {
data class PriceMatchTileV3(
    val subscriptionState: SubscriptionState,
): PromotionalTiles()
}

/*
 * Closed set of four singleton subscription states, so a when over them can be exhaustive without
 * an else branch.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

sealed class SubscriptionState {
    object CancelledToPriceMatchV3 : SubscriptionState()
    object NeverSubscribedToPriceMatchV3 : SubscriptionState()
    object SubscribedToPriceMatch : SubscriptionState()
    object NotSubscribedToAny : SubscriptionState()
}

/*
 * Names the screen a price match flow was entered from, as a fixed set of singleton cases that can
 * be passed wherever a Serializable value is needed.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import java.io.Serializable

/**
 * Being sealed, a when over these cases can be exhaustive; Java deserialization makes a new object
 * instance, so match cases with is rather than ===.
 */
sealed class PriceMatchNavigationOrigin : Serializable {

    object AddCardFragment : PriceMatchNavigationOrigin()

    object PaymentSelectScreen : PriceMatchNavigationOrigin()

    object HomeScreen : PriceMatchNavigationOrigin()

    object OffersScreen : PriceMatchNavigationOrigin()

    object MoreScreen : PriceMatchNavigationOrigin()

    object PaymentSuccessfulScreen : PriceMatchNavigationOrigin()
}

/*
 * A rewards result: a cents value from one of two sources, or an error.
 */
package com.bp.mobile.bpme.commonlibrary.model

sealed class HomeScreenRewards<out R> {
    data class ShowBPmeRewards<out T>(val cents: T) : HomeScreenRewards<T>()
    data class ShowFNBORewards<out T>(val cents: T) : HomeScreenRewards<T>()
    /**
     * Typed Nothing, so it fits any HomeScreenRewards<T>.
     */
    object RewardsError : HomeScreenRewards<Nothing>()
}

/*
 * A monthly savings result: an amount of any type, zero, or error.
 */
package com.bp.mobile.bpme.commonlibrary.model

sealed class HomeScreenMonthlySaved<out R> {
    data class ShowMonthlySavedMoney<out T>(val monthlySaved: T) : HomeScreenMonthlySaved<T>()
    /**
     * Typed Nothing, so it fits any HomeScreenMonthlySaved<T>.
     */
    object ZeroSaved : HomeScreenMonthlySaved<Nothing>()
    object Error :HomeScreenMonthlySaved<Nothing>()
}

package app

import common.JavascriptPresenter

/**
 * Drives CoffeeClubView: fetches the signed-in user's token and hands the view the club URL.
 */
interface CoffeeClubPresenter : JavascriptPresenter {
    fun loadCoffeeClub()
}

package o

/**
 * Where the rewards account screen opens: its "redirect_destination" argument picks the page, the
 * alternate destination the stamp card (the pager's second page), any other the rewards page.
 */
class RedirectConfig private constructor() {
    // The destination names are a guess: nothing in the tree names them.
    val defaultDestination = "rewards"
    val alternateDestination = "stamp_card"
    val defaultPage = 0
    val alternatePage = 1

    companion object {
        private val INSTANCE = RedirectConfig()

        @JvmStatic
        fun getInstance(): RedirectConfig = INSTANCE
    }
}

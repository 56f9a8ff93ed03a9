package o

/**
 * The rewards screen's offers list. Guess: the tree keeps no offer list layout or adapter, so it
 * keeps the offers it is given and shows nothing of its own.
 */
class AllOffersFragment : FullScreenTakeoverFragment() {
    private var offers: List<Any> = emptyList()

    fun setOffers(offers: List<Any>) {
        this.offers = offers
    }

    companion object {
        @JvmStatic
        fun newInstance() = AllOffersFragment()
    }
}

package o

/** Shows the offer, with its terms line when it has a terms link (guess: the view reads the link as set). */
class OfferTermsPresenter(private val terms: OfferTermsView) : BaseOfferDetailsPresenter(terms) {
    override fun bindOffer(offer: Offer) {
        super.bindOffer(offer)
        if (offer.link == null) terms.hideTerms() else terms.setupTermsText()
    }
}

package o

/** The offer details screen with the offer's terms line (o.OfferTermsFragment). */
interface OfferTermsView : OfferView {
    fun setupTermsText()

    fun hideTerms()
}

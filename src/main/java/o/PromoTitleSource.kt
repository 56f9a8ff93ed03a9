package o

/** The promo title the support screen shows; empty when there is no promo. */
interface PromoTitleSource {
    fun title(): String
}

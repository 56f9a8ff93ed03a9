package o

/** Which summary the pay-for-fuel result shows: the wash code, the points earned or the payment. */
sealed class SummaryType {
    class WashCode : SummaryType()
    class EarnedPoints : SummaryType()
    class Payment : SummaryType()
}

package o

/** The app's feature switches as PaymentFlowHelper reads them. Guess: nothing in the tree sets them, so off. */
object FeatureConfig {
    @JvmStatic
    fun get() = this

    var newUiEnabled = false
    var siteResourcesEnabled = false
}

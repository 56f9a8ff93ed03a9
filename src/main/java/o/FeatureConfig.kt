package o

/** The app's feature switches as PaymentFlowHelper reads them. Nothing in the tree sets them: the new UI is off; the site's resources (its car washes, for the car-wash picker) are read. */
object FeatureConfig {
    @JvmStatic
    fun get() = this

    var newUiEnabled = false
    var siteResourcesEnabled = true
}

package o

/**
 * Told when the user closes the car-wash picker (MessageCenterFragment) from its toolbar.
 */
object SdkDistributionVersion {
    /** Plain choice (nothing in the tree says more): leaves the screen in front, as the picker's own buttons do. */
    @JvmStatic
    fun onScreenClosed() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.navigator.pop()
    }
}

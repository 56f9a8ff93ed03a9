/*
 * Returns the provider's raw carrier name cut before its first hyphen, so "abc-def" becomes "abc";
 * ConfigurationReader is created lazily if missing.
 */
package o

object CurrentCarrier {
    @JvmStatic
    fun carrierName(): String {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val provider = ConfigurationReader.instance.provider?.get()
        var name = (provider!! as CarrierNameSource).rawCarrierName()
        if (name.contains("-")) {
            name = name.substring(0, name.indexOf("-"))
        }
        return name
    }
}

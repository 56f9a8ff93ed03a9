/*
 * Fetches the LandingHost from the shared ConfigurationReader and either clears its request or
 * sets its total, depending on the modal flag.
 */
package o

object PersonHelper {
    fun routeLanding(modal: Boolean) {
        if (ConfigurationReader.instance == null) ConfigurationReader.instance = ConfigurationReader()

        val ref = ConfigurationReader.instance?.providerRef
        // A missing provider throws NullPointerException. A provider that is not a LandingHost
        // throws ClassCastException from the cast.
        val api = ref?.get() as LandingHost? ?: throw NullPointerException()

        // Modal passes null to setRequest; otherwise the InvokedTotal object goes to setTotal.
        if (modal == true) {
            api.setRequest(null)
        } else {
            api.setTotal(InvokedTotal)
        }
    }
}

package o

/**
 * Tells the help screen's presenter who is using the app: whether a signed-in session is stored.
 */
class DispatcherAudienceResponseIdentityAudienceManager {
    fun isLoggedIn(): Boolean {
        if (ConfigurationReader.instance == null) ConfigurationReader.instance = ConfigurationReader()
        return ConfigurationReader.instance!!.navigator.isLoggedIn
    }
}

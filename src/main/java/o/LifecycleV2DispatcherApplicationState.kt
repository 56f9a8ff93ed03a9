package o

/**
 * The refer-a-friend screen's source: the user's referral code and the points referrals earned this
 * month and this year, as the loyalty user data (ConfigurationReader.userData) holds them; null
 * until that data is loaded.
 */
class LifecycleV2DispatcherApplicationState {
    fun userData(): UserData? {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance.userData
    }
}

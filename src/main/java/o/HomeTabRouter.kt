package o

import android.content.Context
import app.HomescreenFlags

/**
 * The home router the app registers as ConfigurationReader.homeRouter (the bottom navigation's home tab),
 * and as the secure-card confirmation's session (ConfigurationReader.authSession): a device with no lock
 * opens its settings to set one up; the refresh opens the home screen, whose enrolment
 * (HomeFragment.enrolBiometrics) registers the biometric key while the status is pending.
 */
class HomeTabRouter : HomeRouter, AuthSession {
    override fun open(context: Context) {
        HomescreenFlags.openHomescreen(context)
    }

    override fun setAuthenticated(authenticated: Boolean) {
        val activity = ConfigurationReader.instance.activityReference?.get()
        if (authenticated && activity != null) {
            Migration.Identity.openEnrollment(activity)
        }
    }

    override fun refresh() = open(ConfigurationReader.instance.appInfoProvider.getAppContext())
}

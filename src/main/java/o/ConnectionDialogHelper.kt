/*
 * Shows the internet connection dialog on the activity held by ConfigurationReader, creating that
 * reader on demand, and adds the dialog only if no fragment is already stored under its fixed tag.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

object ConnectionDialogHelper {

    private val lock = Any()

    @JvmStatic
    fun showInternetConnectionDialog() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // A missing activity makes listener null, and the next line then throws
        // NullPointerException. A held activity that is not a BaseActivity fails the cast instead.
        val listener: FragmentActivity? = ConfigurationReader.instance.activityReference?.get() as BaseActivity?
        val supportFragmentManager: FragmentManager = listener!!.supportFragmentManager
        val fragment = InternetConnectionDialog.getInstance()
        if (supportFragmentManager.findFragmentByTag("internetConnectionDialog") == null) {
            synchronized(lock) {
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                transaction.add(fragment as Fragment, "internetConnectionDialog")
                // commitNow adds the fragment synchronously, so a later call on the same thread
                // finds the tag and skips adding.
                transaction.commitNow()
            }
        }
    }
}

package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.LandingActivity
import app.LogoutAndShowAuthAction
import app.LogoutThenRunAction
import com.bp.mobile.bpme.uk.R
import java.util.Locale

/**
 * Navigation shared by the onboarding screens: the locale they ask content for, the logout
 * question of their menu, and the step after them.
 */
object NavigationHelper {

    /** The device's current locale, as language_COUNTRY. */
    fun getCurrentLocale(context: Context): String =
        context.resources.configuration.locales[0]?.toString() ?: Locale.getDefault().toString()

    /** Asks whether to log out; yes clears the session and shows the start screen. */
    fun showLogoutDialog(context: Context, fragmentManager: FragmentManager, showAuth: Boolean) {
        AlertDialog.Builder(context)
            .setMessage(R.string.terms_logout_question)
            .setPositiveButton(R.string.terms_logout_yes) { _, _ ->
                LogoutThenRunAction(LogoutAndShowAuthAction(fragmentManager, showAuth, false, false)).invoke()
            }
            .setNegativeButton(R.string.terms_logout_no, null)
            .show()
    }

    /**
     * Guess: the terms were the last step before the signed-in app, so the landing host hands over
     * to the main screen; the flags select nothing in this tree.
     */
    fun openNextScreen(context: Context?, fragment: Fragment, animate: Boolean, isPasswordlessRegistration: Boolean,
                       clear: Boolean) {
        val activity = fragment.activity
        if (activity is LandingActivity) {
            LandingActivity.openMainScreen(activity)
        }
    }
}

package o

import android.content.Context
import app.HomescreenFragment

/**
 * The home router the app registers as ConfigurationReader.homeRouter (the bottom navigation's home
 * tab): it opens the home screen as HomescreenFlags.openHomescreen does.
 */
class HomeTabRouter : HomeRouter {
    override fun open(context: Context) {
        ConfigurationReader.instance.navigator.replaceFragment(HomescreenFragment(), true, true, TransitionType.NONE)
    }
}

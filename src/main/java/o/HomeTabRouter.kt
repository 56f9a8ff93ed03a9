package o

import android.content.Context
import app.HomescreenFlags

/** The home router the app registers as ConfigurationReader.homeRouter (the bottom navigation's home tab). */
class HomeTabRouter : HomeRouter {
    override fun open(context: Context) {
        HomescreenFlags.openHomescreen(context)
    }
}

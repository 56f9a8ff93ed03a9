package o

import android.content.Context

/** The installed app's version name, as the help screen reports it. */
class AppVersionProvider {
    fun getVersion(context: Context?): String? {
        if (context == null) return null
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}

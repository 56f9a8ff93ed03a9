package o

import android.content.Context

/** What the More menu reads from the device: the app's version. */
class DefaultMoreMenuRepository(private val context: Context) {

    fun versionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}

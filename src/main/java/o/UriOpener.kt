package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link outside the app, in whatever app handles viewing it (usually the browser).
 */
object UriOpener {
    @JvmStatic
    fun openUri(uri: Uri, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Started from a non-activity context, the viewer needs a task of its own.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

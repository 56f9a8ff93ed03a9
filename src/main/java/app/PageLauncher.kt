package app

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a page of the endpoint in a browser (guess: a view intent on endpoint + target). */
object PageLauncher {
    @JvmStatic
    fun open(context: Context, target: String?, endpoint: String?) {
        val url = (endpoint ?: return) + (target ?: "")
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

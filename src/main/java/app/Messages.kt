package app

import android.content.Context
import android.widget.Toast

/**
 * Short messages shown to the user over the current screen.
 */
object Messages {

    @JvmStatic
    fun show(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

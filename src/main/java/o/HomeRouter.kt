package o

import android.content.Context

/**
 * Opens the home screen.
 */
interface HomeRouter {
    fun open(context: Context)
}

/*
 * Module contract: initialize with a context, report whether it is enabled and ready, and start
 * with an activity.
 */
package o

import android.app.Activity
import android.content.Context

interface StartableModule {
    fun initialize(context: Context)

    fun isEnabled(): Boolean

    fun start(
        context: Context,
        activity: Activity,
    )

    fun isReady(): Boolean
}

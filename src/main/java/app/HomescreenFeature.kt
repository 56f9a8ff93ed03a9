package app

import android.app.Activity
import android.content.Context

/** The home screen's entry: opening it, starting it after launch, and which version the flags turn on. */
interface HomescreenFeature {
    fun openHomescreen(context: Context)

    fun startHomescreen(context: Context, activity: Activity)

    fun isHomescreenV2Enabled(): Boolean

    fun isHomescreenV3Enabled(): Boolean
}

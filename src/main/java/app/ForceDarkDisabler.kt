/*
 * Turns off the platform's automatic force-dark recoloring for one given view.
 */
package app

import android.view.View

internal object ForceDarkDisabler {
    @JvmStatic
    fun disableForceDark(view: View) {
        view.isForceDarkAllowed = false
    }
}
